// Stand-in for Firebase Remote Config: a configs container (the values and when they were fetched).
package g.c.d.e0.q;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public final class f_2 {
    public static final Date f = new Date(0L);
    public final JSONObject b;
    public final Date c;

    /**
     * Drops the experiments and personalization that Firebase's container keeps.
     */
    public f_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalization) throws JSONException {
        b = new JSONObject(configs.toString());
        c = fetchTime;
    }
}
