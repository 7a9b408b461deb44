package com.jalvenix.network.callbacks;

/**
 * Like ProgressTrackPainter but for RangeTrack, also carrying an offsets array; both arrays are
 * shared by reference with the creator.
 */
final class RangeTrackPainter implements com.codename1.y.an {
    private final RangeTrack owner;
    private final int index;
    private final int[] indices;
    private final int[] offsets;

    private RangeTrackPainter(RangeTrack owner, int index, int[] indices, int[] offsets) {
        this.owner = owner;
        this.index = index;
        this.indices = indices;
        this.offsets = offsets;
    }

    public static com.codename1.y.an create(RangeTrack owner, int index, int[] indices, int[] offsets) {
        return new RangeTrackPainter(owner, index, indices, offsets);
    }

    @Override
    public void a(com.codename1.y.aa g, com.codename1.y.c.h clip) {
        // Both arrays are passed by reference on every paint, so the track's later changes to
        // indices or offsets are drawn without a new painter.
        RangeTrack.access$2300(owner, index, indices, offsets, g, clip);
    }
}
