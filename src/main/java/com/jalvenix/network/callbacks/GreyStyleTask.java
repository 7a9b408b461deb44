/*
 * A Runnable kept as onOpen. The constructor runs it once, and the pointer listeners run it again
 * each time they set collapsed to true. It builds the W() value for the captured mode just as the
 * Blue and Red tasks do, and also sets extra values on owner.W() in each branch. bZ() is skipped
 * while initializing is true, so the call made from the constructor, before the panels are added,
 * does not reach it.
 */
package com.jalvenix.network.callbacks;

final class GreyStyleTask implements Runnable {
    private final NavigationContainer owner;
    private final int mode;
    private final float scale;
    private final int padding;
    private final int margin;

    private GreyStyleTask(NavigationContainer owner, int mode, float scale, int padding, int margin) {
        this.owner = owner;
        this.mode = mode;
        this.scale = scale;
        this.padding = padding;
        this.margin = margin;
    }

    public static Runnable create(NavigationContainer owner, int mode, float scale, int padding, int margin) {
        return new GreyStyleTask(owner, mode, scale, padding, margin);
    }

    @Override
    public void run() {
        com.codename1.y.g.a_2 editorSelector;
        int backgroundColour;
        if (this.mode == NavigationContainer.POSITION_START) {
            editorSelector = com.codename1.y.g.a_2.i(2, 12566463);
            com.codename1.y.g.a_2 fill = com.codename1.y.g.a_2.g();
            editorSelector = com.codename1.y.g.a_2.a(fill, editorSelector, fill, fill);
            // START and MIDDLE set h(0) here, while END sets h(255). Blue and Red set h only in
            // END, so in START or MIDDLE the value stays 0 after onClose runs.
            owner.W().h(0);
            // The byte array and j(5) are applied only when isAndroid is false; on Android this
            // branch sets only h(0).
            if (!this.owner.isAndroid) {
                owner.W().a(new byte[]{0});
                owner.W().j(5);
            }
        } else if (this.mode == NavigationContainer.POSITION_MIDDLE) {
            backgroundColour = !owner.initializing && AppState.getInstance().darkMode ? AppLog.getInstance().themeColor(16777215) : 16777215;
            editorSelector = com.codename1.y.g.e_2.u().a(true).f(backgroundColour).j(100).h(255).i(14079702).a(1.0F, false);
            owner.W().h(0);
        } else if (this.mode == NavigationContainer.POSITION_END) {
            // Unlike Blue's END branch, this one also passes the computed colour to
            // owner.W().a(int).
            backgroundColour = !owner.initializing && AppState.getInstance().darkMode ? AppLog.getInstance().themeColor(16777215) : 16777215;
            editorSelector = com.codename1.y.g.f_2.u().g(scale).f(255).i(100).j(14079702).g(14079702).a(padding, false).h(margin);
            owner.W().a(backgroundColour);
            owner.W().h(255);
        } else {
            editorSelector = null;
        }

        owner.W().a(editorSelector);
        if (!owner.initializing) {
            owner.bZ();
        }

    }
}
