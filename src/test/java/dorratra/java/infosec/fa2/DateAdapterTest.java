package dorratra.java.infosec.fa2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.PreJava9DateFormatProvider;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

public class DateAdapterTest {
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(g.c.e.c0.z.c.b_3).create();
    private final Date date = new Date(1577977445000L);

    @Test
    public void readsUsAndIsoDatesAndNullAndWritesUsForm() {
        String us = DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.US).format(date);
        assertEquals('"' + us + '"', gson.toJson(date));
        assertEquals(date, gson.fromJson('"' + us + '"', Date.class));
        String preJava9 = PreJava9DateFormatProvider.getUSDateTimeFormat(DateFormat.DEFAULT, DateFormat.DEFAULT).format(date);
        assertEquals(date, gson.fromJson('"' + preJava9 + '"', Date.class));
        assertEquals(date, gson.fromJson("\"2020-01-02T15:04:05Z\"", Date.class));
        assertNull(gson.fromJson("null", Date.class));
    }

    @Test(expected = JsonSyntaxException.class)
    public void aBadDateIsASyntaxError() {
        gson.fromJson("\"2nd of January\"", Date.class);
    }
}
