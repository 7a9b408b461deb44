// Stands in for the camera kit's listener: a(event) on an error, b(event) with a picture.
package com.codename1.c;

public interface f_2 {
    void a(a_2 evt);

    void b(a_2 evt);
}
