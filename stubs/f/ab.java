// Stands in for the HTTP client's response: status code and body.
package f;

import java.io.Closeable;

public class ab implements Closeable {
    private final int code;
    private final ac body;

    ab(int code, ac body) {
        this.code = code;
        this.body = body;
    }

    /** Whether the status is 2xx. */
    public boolean a() {
        return code >= 200 && code < 300;
    }

    /** The body. */
    public ac j() {
        return body;
    }

    @Override
    public void close() {
        body.close();
    }
}
