package com.jalvenix.network.callbacks;

/**
 * The form's glass pane painter for a ProgressTrack: each paint shades the screen around it, with
 * the shared indices array, which is held by reference.
 */
final class ProgressTrackPainter implements com.codename1.y.an {
    private final ProgressTrack owner;
    private final int index;
    private final int[] indices;

    private ProgressTrackPainter(ProgressTrack owner, int index, int[] indices) {
        this.owner = owner;
        this.index = index;
        this.indices = indices;
    }

    public static com.codename1.y.an create(ProgressTrack owner, int index, int[] indices) {
        return new ProgressTrackPainter(owner, index, indices);
    }

    @Override
    public void a(com.codename1.y.aa g, com.codename1.y.c.h clip) {
        // The same indices array is passed on every paint, so changes the track makes to it show
        // at the next paint without a new painter.
        ProgressTrack.access$2300(owner, index, indices, g, clip);
    }
}
