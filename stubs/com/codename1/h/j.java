// Stands in for the UI framework's scaled image label.
package com.codename1.h;

import com.codename1.y.ac;
import com.codename1.y.ah;

public class j extends ah {
    public j(ac image) {
        super(image);
        a("ScaleImageLabel");
    }
}
