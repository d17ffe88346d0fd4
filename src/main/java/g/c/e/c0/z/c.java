package g.c.e.c0.z;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.JavaVersion;
import com.google.gson.internal.PreJava9DateFormatProvider;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class c extends TypeAdapter<Date>
{

    public final static TypeAdapterFactory b_3 = new TypeAdapterFactory()
    {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type)
        {
            return type.getRawType() == Date.class ? (TypeAdapter<T>) new c() : null;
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
        if (JavaVersion.isJava9OrLater())
        {
            a_4.add(PreJava9DateFormatProvider.getUSDateTimeFormat(DateFormat.DEFAULT, DateFormat.DEFAULT));
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL)
        {
            in.nextNull();
            return null;
        } else
        {
            String date = in.nextString();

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
                    return ISO8601Utils.parse(date, new ParsePosition(0));
                } catch (ParseException e)
                {
					throw new JsonSyntaxException(date, e);
				}
            }
        }
    }

    @Override
    public void write(JsonWriter out, Date date) throws IOException {
        synchronized (this) {
            if (date == null) {
                out.nullValue();
            } else {
                out.value(a_4.get(0).format(date));
            }
        }
    }
}
