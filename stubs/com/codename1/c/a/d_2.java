// Stands in for the camera kit's native interface (registered by class only).
package com.codename1.c.a;

public interface d_2 {
}
