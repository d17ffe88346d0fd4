package g.c.e.c0.z;

import g.c.e.a0;
import g.c.e.w;
import g.c.e.z;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class c extends z<Date>
{

    public final static a0 b_3 = new a0()
    {
        @Override
        public <T> z<T> a(g.c.e.j_2 gson, g.c.e.d0.a<T> type)
        {
            return type.a_4 == Date.class ? (z<T>) new c() : null;
        }
    };

    // Tried in order when reading; the first one is used when writing.
    public final List<DateFormat> a_4 = new ArrayList<>();

    public c()
    {
        a_4.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US));
        if (!Locale.getDefault().equals(Locale.US))
        {
            a_4.add(DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
        if (g.c.e.c0.p.a >= 9)
        {
            a_4.add(g.c.b.c.a.q(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
    }

    @Override
    public Date a(g.c.e.e0.a in) throws IOException {
        if (in.g0() == g.c.e.e0.b.NULL)
        {
            in.c0();
            return null;
        } else
        {
            String date = in.e0();

            synchronized (this)
            {
                for (DateFormat dateFormat : a_4)
                {
                    try
                    {
                        return dateFormat.parse(date);
                    }
                    catch (ParseException ignored)
                    {
                    }
                }

                // None of the formats matched; use the fallback parser.
                try
                {
                    return g.c.e.c0.z.t.a.b(date, new ParsePosition(0));
                } catch (ParseException e)
                {
					throw new w(date, e);
				}
            }
        }
    }

    @Override
    public void b(g.c.e.e0.c out, Date date) throws IOException {
        synchronized (this) {
            if (date == null) {
                out.T();
            } else {
                out.b0(a_4.get(0).format(date));
            }
        }
    }
}
