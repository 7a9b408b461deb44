// Stands in for the camera kit's event: the picture's bytes, or the error's type and message.
package com.codename1.c;

public class a_2 {
    private final byte[] image;
    private final String error;

    a_2(byte[] image, String error) {
        this.image = image;
        this.error = error;
    }

    /** The error's type. */
    public String a() { return "error"; }

    /** The error's message. */
    public String b() { return error; }

    /** The picture, JPEG bytes. */
    public byte[] c() { return image; }
}
