// Stands in for the UI framework's painter interface: paints over a form in the given clip.
package com.codename1.y;

public interface an {
    void a(aa g, com.codename1.y.c.h clip);
}
