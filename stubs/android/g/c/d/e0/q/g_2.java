// Stand-in for Firebase Remote Config: fetches the configs over HTTP from the URL in the system property
// remote.config.url, unless the fetched ones are younger than the minimum interval. No URL fails the fetch.
package g.c.d.e0.q;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;

public final class g_2 implements Continuation<f_2, Task<f_2>> {
    private final k_2 fetcher;
    private final long minimumFetchInterval;

    public g_2(k_2 fetcher, long minimumFetchInterval) {
        this.fetcher = fetcher;
        this.minimumFetchInterval = minimumFetchInterval;
    }

    @Override
    public Task<f_2> then(Task<f_2> cached) throws Exception {
        f_2 last = cached.getResult();
        if (last != null && System.currentTimeMillis() - last.c.getTime() < minimumFetchInterval * 1000) {
            return cached;
        }
        String url = System.getProperty("remote.config.url");
        if (url == null) {
            throw new IOException("remote.config.url is not set");
        }
        // A plain GET whose whole body becomes the values; Firebase instead fetches with a POST
        // from its own service.
        try (InputStream in = new URL(url).openStream()) {
            JSONObject values = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return fetcher.e.c(new f_2(values, new Date(), new JSONArray(), new JSONObject()));
        }
    }
}
