// Stands in for the upload-progress library's body wrapper: tells the listener as the bytes are written.
package net.upload.progress.body;

import f.aa;
import f.u;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CountingRequestBody extends aa {
    private final aa body;
    private final ProgressListener listener;

    private CountingRequestBody(aa body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    /** Wraps the body so that writing it reports progress to the listener. */
    public static aa create(aa body, ProgressListener listener) {
        return new CountingRequestBody(body, listener);
    }

    public u type() {
        return body.type();
    }

    public long length() {
        return body.length();
    }

    public void write(OutputStream out) throws IOException {
        long total = length(), start = System.currentTimeMillis();
        listener.onPreExecute();
        body.write(new FilterOutputStream(out) {
            long written;

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                out.write(b, off, len);
                written += len;
                float secs = Math.max(1, System.currentTimeMillis() - start) / 1000f;
                listener.onRequestProgress(written, total, 100f * written / Math.max(1, total), written / secs);
            }
        });
    }
}
