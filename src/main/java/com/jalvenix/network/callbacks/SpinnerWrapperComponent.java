/*
 * A container that draws a "SpinnerOverlay" style on top of its normal painting and widens the
 * size returned by a() to fit that style's I() value. refresh() is an empty hook, run before
 * sizing when bC() is false and after every e() call.
 */
package com.jalvenix.network.callbacks;

public abstract class SpinnerWrapperComponent extends com.codename1.y.r {
    private com.codename1.y.g.g_2 spinnerOverlay;

    public SpinnerWrapperComponent() {
        super(new com.codename1.y.e.b_2(1));
        a("SpinnerWrapper");
        spinnerOverlay = X().a("SpinnerOverlay");
        e(spinnerOverlay);
    }

    @Override
    protected com.codename1.y.c.a_2 a() {
        if (!bC()) {
            refresh();
        }

        com.codename1.y.c.a_2 size = super.a();

        // at least as large as what the overlay draws
        if (spinnerOverlay.I() != null) {
            // Each dimension can only grow: an overlay e() of 40 against a size of 30 yields 40,
            // while 25 would keep 30.
            size.a(Math.max(spinnerOverlay.I().e(), size.a()));
            size.b(Math.max(spinnerOverlay.I().d(), size.b()));
        }
        return size;
    }

    @Override
    protected void e() {
        super.e();
        refresh();
    }

    void refresh() {
    }

    @Override
    public void a(String text) {
        super.a(text);
    }

    @Override
    public void h(boolean isRTL) {
        super.h(isRTL);
        // The style is fetched again after super.h, so spinnerOverlay matches what X() now returns
        // for the new direction.
        spinnerOverlay = X().a("SpinnerOverlay");
        e(spinnerOverlay);
    }

    com.codename1.y.o createSeparator() {
        com.codename1.y.ah separator = new com.codename1.y.ah(" ") {
            @Override
            public void s_() {
                // Calls to s_() on the separator are redirected to au().
                au().s_();
            }

        };
        separator.a("SpinnerSeparator");
        return separator;
    }

    // draws the overlay after the default painting
    @Override
    protected void r(com.codename1.y.aa g) {
        super.r(g);
        paintOverlay(g);
    }

    // paints the overlay style shifted by au()'s offsets
    private void paintOverlay(com.codename1.y.aa g) {
        if (au() != null) {
            int cursorLeft = au().aB();
            int cursorTop = au().aC();
            g.a(cursorLeft, cursorTop);
            if (spinnerOverlay.I() != null) {
                spinnerOverlay.I().a(g, this);
                spinnerOverlay.I().b(g, this);
            } else {
                spinnerOverlay.J().a(g, aQ());
            }
            // This undoes the earlier translate. Without it, everything painted afterwards would
            // stay shifted by the au() offsets.
            g.a(-cursorLeft, -cursorTop);
        }
    }
}
