/*
 * On its own thread, appends every map entry as a query argument to a fixed ping endpoint and
 * sends the resulting URL through UrlPinger.
 */
package ads.ping;

import android.net.Uri;

import java.util.Map;
import java.util.Set;

final class PingThread extends Thread {

    final Map params;

    PingThread(PingSender pingSender, Map map) {
        params = map;
    }

    // Sends the parameters as query arguments to the ad ping endpoint.
    @Override
    public final void run() {
        Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
        for (String key : (Set<String>) params.keySet()) {
            // Keys and values are cast to String, so any other type throws ClassCastException and
            // the ping is not sent.
            builder.appendQueryParameter(key, (String) params.get(key));
        }
        UrlPinger.ping(builder.build().toString());
    }
}
