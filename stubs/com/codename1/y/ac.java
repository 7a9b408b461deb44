// Stands in for the UI framework's image class: real pixels (decoded lazily from the bytes it was made from).
package com.codename1.y;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import javax.imageio.ImageIO;

public class ac {
    /** The encoded bytes the image was made from, or null. */
    byte[] data;
    private BufferedImage pixels;

    ac(byte[] data, BufferedImage pixels) {
        this.data = data;
        this.pixels = pixels;
    }

    BufferedImage pixels() {
        if (pixels == null) {
            try {
                pixels = ImageIO.read(new ByteArrayInputStream(data));
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
            if (pixels == null) throw new IllegalArgumentException("Not an image");
        }
        return pixels;
    }

    /** An image from encoded bytes (PNG, JPEG ...). */
    public static ac a(byte[] bytes, int offset, int length) {
        return new ac(Arrays.copyOfRange(bytes, offset, offset + length), null);
    }

    /** An image from a file path (file:// URLs too). */
    public static ac b(String path) throws IOException {
        return new ac(Files.readAllBytes(Paths.get(path.startsWith("file:") ? path.replaceFirst("^file:/*", "/") : path)), null);
    }

    /** Width in pixels. */
    public int m_() { return pixels().getWidth(); }

    /** Height in pixels. */
    public int b() { return pixels().getHeight(); }

    /** A copy scaled to the width, keeping the aspect ratio. */
    public ac b(int width) { return c(width, Math.max(1, width * b() / m_())); }

    /** A copy scaled to the height, keeping the aspect ratio. */
    public ac c(int height) { return c(Math.max(1, height * m_() / b()), height); }

    /** A copy scaled to the size. */
    public ac c(int width, int height) {
        BufferedImage out = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(pixels(), 0, 0, width, height, null);
        g.dispose();
        return new ac(null, out);
    }

    /** The given part of the image. */
    public ac a(int x, int y, int width, int height, boolean processAlpha) {
        BufferedImage out = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(pixels().getSubimage(x, y, width, height), 0, 0, null);
        g.dispose();
        return new ac(null, out);
    }

    /** A mask made of this image's alpha channel, for images of its size. */
    public Object u() { return c(m_(), b()).pixels(); }

    /** A copy with the mask applied: each pixel keeps the share of its alpha that the mask lets through. */
    public ac a(Object mask) {
        BufferedImage m = (BufferedImage) mask, src = pixels();
        BufferedImage out = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                // Takes the mask's alpha; the framework's mask uses the blue channel instead.
                int p = src.getRGB(x, y), alpha = (p >>> 24) * (m.getRGB(x, y) >>> 24) / 255;
                out.setRGB(x, y, alpha << 24 | p & 0xffffff);
            }
        }
        return new ac(null, out);
    }

    /** The pixels as ARGB, row by row. */
    public int[] v() { return pixels().getRGB(0, 0, m_(), b(), null, 0, m_()); }

    /** An image of the size from ARGB pixels, row by row. */
    public static ac a(int[] argb, int width, int height) {
        BufferedImage out = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        out.setRGB(0, 0, width, height, argb, 0, width);
        return new ac(null, out);
    }

    /** Graphics that draw into this image's pixels (an image made by scaling, cropping or from pixels). */
    public aa k() { data = null; return new aa(pixels().createGraphics()); }

    /** A box-blurred copy (radius in pixels). */
    ac blur(int radius) {
        int n = 2 * Math.max(1, radius) + 1;
        float[] k = new float[n * n];
        Arrays.fill(k, 1f / (n * n));
        BufferedImage src = c(m_(), b()).pixels();
        return new ac(null, new ConvolveOp(new Kernel(n, n, k), ConvolveOp.EDGE_NO_OP, null).filter(src, null));
    }
}
