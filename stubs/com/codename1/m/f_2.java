// Stands in for the UI framework's connection request: runs over HttpURLConnection and calls its callbacks; the framework's cloud refuses device registration.
package com.codename1.m;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class f_2 {
    /** Host suffix of the UI framework's cloud, which refuses this app's calls. */
    static final String FRAMEWORK_CLOUD = ".appspot.com";
    private String url;
    private boolean post, failSilently;
    private final StringBuilder args = new StringBuilder();
    private byte[] body;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    byte[] responseData;

    /** Sets the URL. */
    public void l(String url) {
        this.url = url;
    }

    /** POST (true) or GET. */
    public void e(boolean post) {
        this.post = post;
    }

    /** When true, failures call no error callback. */
    public void b(boolean failSilently) {
        this.failSilently = failSilently;
    }

    /** Adds a form argument. */
    public void e(String key, String value) {
        if (args.length() > 0) args.append('&');
        args.append(URLEncoder.encode(key, StandardCharsets.UTF_8)).append('=')
                .append(URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8));
    }

    /** Sets the raw request body (sent as is, makes the request a POST). */
    public void f(String body) {
        this.body = body.getBytes(StandardCharsets.UTF_8);
        post = true;
    }

    /** Reads the response body; keeps it by default. */
    protected void a(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        input.transferTo(out);
        responseData = out.toByteArray();
    }

    /** An HTTP error code came back. */
    protected void a(int code, String message) {
    }

    /** The request failed. */
    protected void a(Exception err) {
    }

    /** Runs the request on the network thread of the manager. */
    void run(s manager) {
        try {
            URL u = new URL(post || args.length() == 0 ? url : url + (url.contains("?") ? "&" : "?") + args);
            // Refused here with a ConnectException; the framework's own request would connect to
            // these hosts.
            if (u.getHost().endsWith(FRAMEWORK_CLOUD)) {
                throw new ConnectException("refused: " + u.getHost());
            }
            HttpURLConnection c = (HttpURLConnection) u.openConnection();
            c.setConnectTimeout(manager.timeout);
            c.setReadTimeout(manager.timeout);
            headers.forEach(c::setRequestProperty);
            if (post) {
                c.setDoOutput(true);
                if (!headers.containsKey("Content-Type")) {
                    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                }
                try (OutputStream o = c.getOutputStream()) {
                    o.write(body != null ? body : args.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = c.getResponseCode();
            if (code >= 400) {
                if (!failSilently) a(code, c.getResponseMessage());
                return;
            }
            try (InputStream in = manager.progress(this, c.getInputStream(), c.getContentLength())) {
                a(in);
            }
        } catch (Exception e) {
            if (!failSilently) a(e);
        }
    }
}
