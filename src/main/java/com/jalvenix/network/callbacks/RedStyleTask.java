/*
 * A Runnable kept as onReset and run only through NavigationContainer.reset(). For the captured
 * mode it builds the value for owner.W().a(...) with the same builder chains as the Blue task,
 * passing its own colour constant. Like the Grey task, its END branch also passes a background
 * colour to owner.W(). It always finishes with owner.bZ(), even while initializing.
 */
package com.jalvenix.network.callbacks;

final class RedStyleTask implements Runnable {
    private final NavigationContainer owner;
    private final int mode;
    private final float scale;
    private final int padding;
    private final int margin;

    private RedStyleTask(NavigationContainer owner, int mode, float scale, int padding, int margin) {
        this.owner = owner;
        this.mode = mode;
        this.scale = scale;
        this.padding = padding;
        this.margin = margin;
    }

    public static Runnable create(NavigationContainer owner, int mode, float scale, int padding, int margin) {
        return new RedStyleTask(owner, mode, scale, padding, margin);
    }

    @Override
    public void run() {
        com.codename1.y.g.a_2 editorSelector;
        int backgroundColour;
        // A mode matching no POSITION_* value yields null, which is still passed to W().a.
        if (this.mode == NavigationContainer.POSITION_START) {
            editorSelector = com.codename1.y.g.a_2.i(2, 16711680);
            com.codename1.y.g.a_2 fill = com.codename1.y.g.a_2.g();
            editorSelector = com.codename1.y.g.a_2.a(fill, editorSelector, fill, fill);
        } else if (this.mode == NavigationContainer.POSITION_MIDDLE) {
            // Dark-mode colouring applies only after the constructor has cleared initializing.
            backgroundColour = !owner.initializing && AppState.getInstance().darkMode ? AppLog.getInstance().themeColor(16777215) : 16777215;
            editorSelector = com.codename1.y.g.e_2.u().a(true).f(backgroundColour).j(100).h(255).i(16711680).a(1.0F, false);
        } else if (this.mode == NavigationContainer.POSITION_END) {
            backgroundColour = !owner.initializing && AppState.getInstance().darkMode ? AppLog.getInstance().themeColor(16777215) : 16777215;
            editorSelector = com.codename1.y.g.f_2.u().g(scale).f(255).i(100).j(16711680).g(16711680).a(padding, false).h(margin);
            // Only END also sets h(255) on owner.W(); START and MIDDLE keep whatever value the
            // Grey task left.
            owner.W().a(backgroundColour);
            owner.W().h(255);
        } else {
            editorSelector = null;
        }

        owner.W().a(editorSelector);
        owner.bZ();
    }
}
