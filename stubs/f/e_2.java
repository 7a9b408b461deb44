// Stands in for the HTTP client's call: runs the request over HttpURLConnection, now or on a thread of its own.
package f;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class e_2 {
    private final z request;

    e_2(z request) {
        this.request = request;
    }

    /** Runs the request and returns the response. */
    public ab a() throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(request.url).openConnection();
        c.setConnectTimeout(10000);
        c.setReadTimeout(10000);
        if (request.body != null) {
            c.setDoOutput(true);
            c.setRequestMethod("POST");
            if (request.body.type() != null) c.setRequestProperty("Content-Type", request.body.type().toString());
            c.setFixedLengthStreamingMode(request.body.length());
            try (OutputStream out = c.getOutputStream()) {
                request.body.write(out);
            }
        }
        int code = c.getResponseCode();
        try (InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream()) {
            return new ab(code, new ac(in == null ? new byte[0] : in.readAllBytes()));
        }
    }

    /** Runs the request on a thread of its own and tells the callback. */
    public void a(f_2 callback) {
        new Thread(() -> {
            ab response;
            try {
                response = a();
            } catch (IOException e) {
                callback.a(this, e);
                return;
            }
            try {
                callback.a(this, response);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }, "http-call").start();
    }
}
