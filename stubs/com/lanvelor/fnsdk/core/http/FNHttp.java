// Stand-in for the SDK core's HTTP client; -Dfnsdk.server=host:port takes all requests.
package com.lanvelor.fnsdk.core.http;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class FNHttp {
    private String url, method, query = "";
    private FNHttpOnResponseListener listener;

    public static FNHttp create() { return new FNHttp(); }
    public FNHttp url(String url) { this.url = url; return this; }
    public FNHttp method(String method) { this.method = method; return this; }
    public FNHttp addParam(String key, String value) { query += (query.isEmpty() ? "?" : "&") + key + "=" + Uri.encode(value); return this; }
    public FNHttp onResponse(FNHttpOnResponseListener listener) { this.listener = listener; return this; }

    public void exec(Context context) {
        new Thread(() -> {
            FNHttpResponse response = new FNHttpResponse();
            try {
                String server = System.getProperty("fnsdk.server");
                String to = server == null ? url : "http://" + server + new URL(url).getPath();
                HttpURLConnection c = (HttpURLConnection) new URL(to + query).openConnection();
                c.setRequestMethod(method);
                try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
                    response.data = s.hasNext() ? s.next() : "";
                }
            } catch (Exception e) {
                Log.w("FNHttp", e);
            }
            if (listener != null) listener.onResponse(response);
        }).start();
    }
}
