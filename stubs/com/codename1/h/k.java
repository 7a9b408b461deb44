// Stands in for the UI framework's share button: a button that, pressed, hands its file to the device's share
// sheet (ACTION_SEND of the file with its type, in a chooser).
package com.codename1.h;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import java.io.File;

public class k extends com.codename1.y.f_2 implements com.codename1.y.b.b_2 {
    private String path;
    private String mimeType;

    public k() {
        super("Share");
        g(this);
    }

    /** The file to share and its type. */
    public void a(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    /** Pressed: opens the share sheet with the file. */
    @Override
    public void a(com.codename1.y.b.a_2 evt) {
        Context context = com.codename1.impl.android.AndroidNativeUtil.getContext();
        Intent send = new Intent(Intent.ACTION_SEND).setType(mimeType)
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
