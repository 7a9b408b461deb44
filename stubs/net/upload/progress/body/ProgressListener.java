// Stands in for the upload-progress library's listener.
package net.upload.progress.body;

public abstract class ProgressListener {
    /** Called before the body is written. */
    public void onPreExecute() {
    }

    /** Bytes written so far, total length, percent done and bytes per second. */
    public abstract void onRequestProgress(long bytesWritten, long contentLength, float progress, float speed);

    /** Bytes downloaded so far. */
    public void onDownloadProgress(long progress) {
    }
}
