package com.jalvenix.network.model;

import com.codename1.y.ac;
import com.jalvenix.network.callbacks.Base64Codec;

public class AvatarHolder {
    /** The gallery image's id (hex), the member it belongs to and its note. */
    public String id;
    public String sourceMemberId;
    public String note;
    public String name;
    public String encodedData;
    public String mimeType;

    public ac image;
    public ac placeholder;

    /**
     * Decodes the Base64 text and replaces image; placeholder is never changed here.
     */
    public void setImage(String encodedData){
        byte[] data = Base64Codec.decode(encodedData);
        ac currentPlaceholder = placeholder;
        image = ac.a(data, 0, data.length);
    }
}
