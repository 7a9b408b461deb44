package com.jalvenix.network.callbacks;

import com.codename1.y.ac;
import com.codename1.y.ah;
import com.codename1.y.f_2;
import com.codename1.y.r;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One line of a chat message, built from its markup: an image ({@code <img …>}), a file
 * ({@code < file …>}) or text shown without its tags, keeping a {@code color} and a link
 * ({@code href}). The markup's attributes stay in the public fields that the message row reads.
 */
public class ItemSource extends r {

    private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)='([^']*)'");

    public boolean isImage;
    public boolean isFile;
    public String fileId;
    public String fileName;
    /** Size in KB as the sender wrote it, "???" when the markup gives none. */
    public String fileSize;
    /** "0" while a received file is not on the device, "1" once it is; null when not given. */
    public String downloaded;
    /** The upload flag ("0") while a sent file is still uploading, else null. */
    public String pendingUpload;
    /** Base64 of the blurred preview, or null. */
    public String preview;
    /** Base64 of the image shown in the bubble, or null while only the preview is there. */
    public String imageBase64;
    /** The image itself; null until it is on the device. */
    public ac image;
    public ac thumbnail;
    /** Button showing the image, or the preview until the image is there. */
    public f_2 imageButton;
    /** Run once the file has been downloaded and saved. */
    public Runnable onDownloaded;

    /**
     * Parses one markup line and adds the component that shows it; uiid styles text lines.
     */
    public ItemSource(String line, String uiid, Boolean incoming) {
        super(com.codename1.y.e.b_2.a());
        Map<String, String> attributes = new HashMap<>();
        Matcher matcher = ATTRIBUTE.matcher(line);
        while (matcher.find()) {
            attributes.put(matcher.group(1), matcher.group(2));
        }
        isImage = line.startsWith("<img");
        isFile = line.matches("<\\s*file\\b.*");
        fileId = attributes.get("id");
        fileName = attributes.get("fileName");
        fileSize = attributes.containsKey("fileSize") ? attributes.get("fileSize") : "???";
        downloaded = attributes.get("downloaded");
        pendingUpload = "0".equals(attributes.get("uploaded")) ? "0" : null;
        preview = attributes.get("preview");
        if (isImage) {
            imageBase64 = attributes.get("src64");
            image = decode(imageBase64);
            imageButton = new f_2();
            ac shown = image != null ? image : decode(preview);
            if (shown != null) {
                imageButton.a(shown);
            }
            r(imageButton);
        } else if (isFile) {
            ah label = new ah(fileName);
            label.a('\ue24d', 3.0F);
            r(label);
        } else if (line.startsWith("<end>")) {
            // the end marker only keeps the last line's room for the time and status row
            r(new ah(" "));
        } else {
            // the end marker closing a text line only keeps room for the time row
            String text = line.replaceAll("<end>.*</end>", "").replaceAll("<[^>]*>", "");
            String href = attributes.get("href");
            if (href != null) {
                f_2 link = new f_2(text);
                link.g(evt -> com.codename1.y.u.c().b(href));
                r(link);
            } else {
                ah label = new ah(text, uiid);
                if (attributes.containsKey("color")) {
                    label.W().e(Integer.parseInt(attributes.get("color")));
                }
                r(label);
            }
        }
    }

    private static ac decode(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        byte[] bytes = Base64Codec.decode(base64);
        return ac.a(bytes, 0, bytes.length);
    }
}
