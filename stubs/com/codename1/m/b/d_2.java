// Stands in for the UI framework's REST request builder: a GET queued on the network manager whose JSON answer becomes a Map.
package com.codename1.m.b;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class d_2 {
    private final String url;
    private com.codename1.y.b.b_2 onError;
    private a_2 onErrorCode;
    private com.codename1.y.b.b_2 onFailure;
    private final Map<String, String> headers = new LinkedHashMap<>();

    private d_2(String url) {
        this.url = url;
    }

    /** Starts a GET request to the URL. */
    public static d_2 a(String url) {
        return new d_2(url);
    }

    /** Adds a request header. */
    public d_2 a(String name, String value) {
        headers.put(name, value);
        return this;
    }

    /** Sets the listener for a failed connection. */
    public d_2 a(com.codename1.y.b.b_2 listener) {
        onError = listener;
        return this;
    }

    /** Sets the handler for an HTTP error code. */
    public d_2 a(a_2 handler) {
        onErrorCode = handler;
        return this;
    }

    /** Fetches the answer as a JSON map; the callback gets a c_2 on the EDT. Returns this, to add a failure handler. */
    public d_2 b(com.codename1.z.m callback) {
        com.codename1.m.f_2 req = new com.codename1.m.f_2() {
            {
                l(url);
                headers.putAll(d_2.this.headers);
            }

            @Override
            protected void a(InputStream input) throws IOException {
                Object data;
                try {
                    data = toMap(new String(input.readAllBytes(), StandardCharsets.UTF_8));
                } catch (JSONException e) {
                    throw new IOException(e);
                }
                c_2 res = new c_2(data);
                com.codename1.y.u.c().a(() -> callback.a(res));
            }

            @Override
            protected void a(int code, String message) {
                com.codename1.y.u.c().a(() -> {
                    if (onErrorCode != null) onErrorCode.a(new c_2(message));
                    if (onFailure != null) onFailure.a(new com.codename1.y.b.a_2(message));
                });
            }

            @Override
            protected void a(Exception err) {
                com.codename1.y.u.c().a(() -> {
                    if (onError != null) onError.a(new com.codename1.y.b.a_2(err));
                    if (onFailure != null) onFailure.a(new com.codename1.y.b.a_2(err));
                });
            }
        };
        com.codename1.m.s.f().b(req);
        return this;
    }

    /** Sets the handler run on the EDT when the fetch fails: an error code or no connection. */
    public d_2 c(com.codename1.y.b.b_2 handler) {
        onFailure = handler;
        return this;
    }

    /** Parses JSON text into Maps and Lists; a top-level array is kept under "root". */
    static Map<String, Object> toMap(String json) throws JSONException {
        Object v = new JSONTokener(json.trim().isEmpty() ? "{}" : json).nextValue();
        Object java = toJava(v);
        if (java instanceof Map) return (Map<String, Object>) java;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("root", java);
        return m;
    }

    private static Object toJava(Object v) throws JSONException {
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            Map<String, Object> m = new LinkedHashMap<>();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                m.put(k, toJava(o.get(k)));
            }
            return m;
        }
        if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) l.add(toJava(a.get(i)));
            return l;
        }
        return v == JSONObject.NULL ? null : v;
    }
}
