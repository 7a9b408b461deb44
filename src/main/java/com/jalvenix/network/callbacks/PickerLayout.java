/*
 * Abstract base whose preferred size is a square content side plus four style values.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.aa;
import com.codename1.y.ay;
import com.codename1.y.u;
import com.codename1.y.c.a_2;
import com.codename1.y.g.g_2;

public abstract class PickerLayout extends ay {
    private int widthPercent = 30; 
    private int fixedWidth = -1; 

    // Square content area (fixed width or a share of the display width) plus the style's padding
    @Override
    protected a_2 a() {
        g_2 style = this.bk();
        // With fixedWidth at its -1 default, a D() of 1080 and widthPercent 30 give 1080*30/100 =
        // 324, multiplying before dividing. Any fixedWidth above 0 is used instead.
        int width = this.fixedWidth > 0 
            ? this.fixedWidth 
            : u.c().D() * this.widthPercent / 100;
        int height = width 
            + style.b(false, 0) 
            + style.b(false, 2);
        // The width extras read style entries 3 and 1 passing bJ(), while the height extras read
        // entries 0 and 2 passing false.
        int spacing = style.b(this.bJ(), 3) 
            + style.b(this.bJ(), 1);
        return new a_2(
            width + spacing,
            height
        );
    }

    @Override
    public void m(aa graphics) {
    }
}
