// Stands in for the HTTP client's multipart body: form fields and file parts between boundaries.
package f;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class v extends aa {
    private final String boundary = UUID.randomUUID().toString();
    private final u type;
    private final List<byte[]> heads = new ArrayList<>();
    private final List<aa> bodies = new ArrayList<>();

    private v(a_2 b) {
        type = u.a((b.type == null ? "multipart/mixed" : b.type.value) + "; boundary=" + boundary);
        for (int i = 0; i < b.names.size(); i++) {
            String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + b.names.get(i) + "\""
                    + (b.fileNames.get(i) == null ? "" : "; filename=\"" + b.fileNames.get(i) + "\"")
                    + (b.bodies.get(i).type() == null ? "" : "\r\nContent-Type: " + b.bodies.get(i).type())
                    + "\r\nContent-Length: " + b.bodies.get(i).length() + "\r\n\r\n";
            heads.add(head.getBytes(StandardCharsets.UTF_8));
            bodies.add(b.bodies.get(i));
        }
    }

    public u type() {
        return type;
    }

    public long length() {
        long n = boundary.length() + 6;
        for (int i = 0; i < heads.size(); i++) n += heads.get(i).length + bodies.get(i).length() + 2;
        return n;
    }

    public void write(OutputStream out) throws IOException {
        for (int i = 0; i < heads.size(); i++) {
            out.write(heads.get(i));
            bodies.get(i).write(out);
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
    }

    /** Stands in for the multipart body builder. */
    public static class a_2 {
        u type;
        final List<String> names = new ArrayList<>(), fileNames = new ArrayList<>();
        final List<aa> bodies = new ArrayList<>();

        /** Sets the multipart type (e.g. multipart/form-data). */
        public a_2 a(u type) {
            // Any media type is accepted here, unlike OkHttp, which throws unless the type is
            // multipart.
            this.type = type;
            return this;
        }

        /** Adds a form field. */
        public a_2 a(String name, String value) {
            return a(name, null, aa.a(value, null));
        }

        /** Adds a part with a file name. */
        public a_2 a(String name, String fileName, aa body) {
            names.add(name);
            fileNames.add(fileName);
            bodies.add(body);
            return this;
        }

        /** Builds the body. */
        public v a() {
            // A body with no parts builds here and writes only the closing boundary, unlike
            // OkHttp, which throws when no part was added.
            return new v(this);
        }
    }
}
