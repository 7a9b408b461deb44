// Stands in for a bundled library's native interface (registered by class only).
package com.codename1.a.a;

public interface e_2 {
}
