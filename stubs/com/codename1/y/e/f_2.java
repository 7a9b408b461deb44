// Stands in for the UI framework's layout base class.
package com.codename1.y.e;

public abstract class f_2 {
}
