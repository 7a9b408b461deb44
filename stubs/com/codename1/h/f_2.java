// Stands in for the UI framework's image viewer component: keeps the image it shows.
package com.codename1.h;

import com.codename1.y.ac;

public class f_2 extends com.codename1.y.o {
    private final ac image;

    public f_2(ac image) {
        this.image = image;
    }
}
