// Stands in for the UI framework's lazy value interface: a() computes the value.
package com.codename1.z;

public interface o {
    Object a();
}
