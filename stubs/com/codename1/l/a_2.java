// Stands in for the maps library's native interface (registered by class only).
package com.codename1.l;

public interface a_2 {
}
