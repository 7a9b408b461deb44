// Stands in for the UI framework's progress component (a bar shown while something loads): nothing is drawn.
package com.codename1.h;

public class e_2 extends com.codename1.y.o {
}
