/*
 * A Runnable that NavigationContainer keeps as onClose. It runs when a listener sets collapsed to
 * false: the pointer-press listener, the anonymous release listener and InputChangeListener. For
 * the stored mode it builds a value with the com.codename1.y.g builders, hands it to
 * owner.W().a(...) and then calls owner.bZ(). mode, scale, padding and margin are captured once at
 * creation, so later changes on the owner are not seen.
 */
package com.jalvenix.network.callbacks;

final class BlueStyleTask implements Runnable {
    private final NavigationContainer owner;
    private final int mode;
    private final float scale;
    private final int padding;
    private final int margin;

    private BlueStyleTask(NavigationContainer owner, int mode, float scale, int padding, int margin) {
        this.owner = owner;
        this.mode = mode;
        this.scale = scale;
        this.padding = padding;
        this.margin = margin;
    }

    public static Runnable create(NavigationContainer owner, int mode, float scale, int padding, int margin) {
        return new BlueStyleTask(owner, mode, scale, padding, margin);
    }

    @Override
    public void run() {
        com.codename1.y.g.a_2 editorSelector;
        int backgroundColour;
        // mode is compared with the public, non-final POSITION_* fields as they stand at run time.
        // A mode matching none of them falls through to null.
        if (this.mode == NavigationContainer.POSITION_START) {
            editorSelector = com.codename1.y.g.a_2.i(2, 2712319);
            com.codename1.y.g.a_2 fill = com.codename1.y.g.a_2.g();
            editorSelector = com.codename1.y.g.a_2.a(fill, editorSelector, fill, fill);
        } else if (this.mode == NavigationContainer.POSITION_MIDDLE) {
            // themeColor is consulted only after the constructor has cleared initializing; until
            // then the plain constant is used.
            backgroundColour = !owner.initializing && AppState.getInstance().darkMode ? AppLog.getInstance().themeColor(16777215) : 16777215;
            editorSelector = com.codename1.y.g.e_2.u().a(true).f(backgroundColour).j(100).h(255).i(2712319).a(1.0F, false);
        } else if (this.mode == NavigationContainer.POSITION_END) {
            editorSelector = com.codename1.y.g.f_2.u().g(this.scale).f(255).i(100).j(2712319).g(2712319).a(this.padding, false).h(this.margin);
            // Only the END branch sets h(255) on the owner's W(). In START and MIDDLE the value
            // left by the Grey task stays in place.
            owner.W().h(255);
        } else {
            editorSelector = null;
        }

        // This also runs with a null value when the mode matched no branch.
        owner.W().a(editorSelector);
        owner.bZ();
    }
}
