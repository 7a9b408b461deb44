// Stands in for the HTTP client's request body: a media type, a length and the bytes it writes.
package f;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public abstract class aa {
    /** The media type, or null. */
    public abstract u type();

    /** The length in bytes. */
    public abstract long length();

    /** Writes the content. */
    public abstract void write(OutputStream out) throws IOException;

    /** A body holding the text as UTF-8. */
    public static aa a(String content, u type) {
        // Always UTF-8 here; the client uses the given type's charset.
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        return new aa() {
            public u type() { return type; }
            public long length() { return bytes.length; }
            public void write(OutputStream out) throws IOException { out.write(bytes); }
        };
    }

    /** A body reading the file when it is sent. */
    public static aa a(u type, File file) {
        return new aa() {
            public u type() { return type; }
            public long length() { return file.length(); }
            public void write(OutputStream out) throws IOException { Files.copy(file.toPath(), out); }
        };
    }
}
