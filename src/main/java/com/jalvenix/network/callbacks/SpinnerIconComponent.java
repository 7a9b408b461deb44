/*
 * Paints two shapes over one square region, the second covering the last h()/y() share of the
 * first's angular span. It then draws m()'s text inside that square.
 */
package com.jalvenix.network.callbacks;

public class SpinnerIconComponent extends PickerLayout {
    private int margin;

    public SpinnerIconComponent() {
        margin = 10;
        f(true);
    }

    @Override
    public void a(com.codename1.y.aa g) {
        com.codename1.y.g.g_2 s = bk();
        int w = s.b(bJ(), 3) + s.b(bJ(), 1);
        int paddingTop = s.q(0);
        int h = (paddingTop + s.q(2));
        com.codename1.y.c.c_2 inner = new com.codename1.y.c.c_2();

        // The square's side is the smaller free extent; for example, ae()=120, w=20, ah()=90 and
        // h=10 give min(100, 80) = 80.
        int width1 = Math.min(ae() - w, ah() - h);
        int left = Y() + s.b(bJ(), 1) + margin / 2;
        int top = Z() + s.q(0) + margin / 2;

        if (s.m() == 4) {
            left = Y() + (ae() - width1) / 2;
        } else if (s.m() == 3) {
            left = Y() + ae() - (s.b(bJ(), 3) + margin / 2 + width1);
        }
        inner.b(left, top, width1, width1, -0.7853981633974483, 4.71238898038469);
        // margin is the first argument here as well as part of the position offsets, so changing
        // it affects both.
        com.codename1.y.az borderStroke1 = new com.codename1.y.az(margin, 1, 1, 4.0f);
        g.a(true);

        g.a(bk().c());
        g.a(inner, borderStroke1);

        int p1 = h();
        com.codename1.y.c.c_2 outer = new com.codename1.y.c.c_2();
        // The angles are -π/4 and 3π/2, and this start plus extent always ends at 5π/4, where the
        // first shape ends. For example, y()=100 and h()=25 give start 7π/8 and extent 3π/8. A y()
        // of zero gives non-finite doubles rather than an exception.
        outer.b(left, top, width1, width1,
                -0.7853981633974483 + (4.71238898038469 * (y() - p1)) / y(),
                p1 * 4.71238898038469 / y());

        g.a(bk().k());
        g.a(outer, borderStroke1);

        String text = m();
        g.a(s.l());
        // For example, margin=10, width1=80 and s.l().c(text)=30 place the text at left+30.
        g.a(text, left + (margin + width1 - s.l().c(text)) / 2, top + (width1 - s.l().j()) / 2);
    }
}
