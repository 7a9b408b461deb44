// Stands in for the maps library's native implementation (registered by class only).
package com.codename1.l;

public class c_2 implements a_2 {
}
