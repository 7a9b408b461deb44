// Stands in for the UI framework's encoded image class: an image together with its PNG/JPEG bytes.
package com.codename1.y;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

public class w extends ac {
    private w(byte[] data, BufferedImage pixels) { super(data, pixels); }

    /** The image encoded as JPEG (jpeg true) or PNG; an image made from bytes of that format keeps them. */
    public static w a(ac image, boolean jpeg) {
        if (image.data != null && jpeg != (image.data.length > 0 && image.data[0] == (byte) 0x89)) return new w(image.data, null);
        BufferedImage src = image.pixels();
        if (jpeg) {
            BufferedImage rgb = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
            rgb.createGraphics().drawImage(src, 0, 0, java.awt.Color.WHITE, null);
            src = rgb;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(src, jpeg ? "jpg" : "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // In this stub the pixels are the source's, while the framework's encoded image decodes
        // them from its bytes.
        return new w(out.toByteArray(), image.pixels());
    }

    /** The encoded bytes. */
    public byte[] a() { return data; }
}
