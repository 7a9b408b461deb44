// Stands in for the camera kit's native implementation (registered by class only).
package com.codename1.c.a;

public class f_2 implements d_2 {
}
