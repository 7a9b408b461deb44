// Stands in for the HTTP client's response body, read in full when the response came.
package f;

import java.io.Closeable;
import java.nio.charset.StandardCharsets;

public class ac implements Closeable {
    private final byte[] bytes;

    ac(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The body as UTF-8 text. */
    public String e() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public void close() {
    }
}
