// Stands in for a bundled library's native implementation (registered by class only).
package com.codename1.a.a;

public class g_2 implements e_2 {
}
