package com.jalvenix.network.callbacks;

import com.codename1.y.f.c_2;

/**
 * Spinner of numbers (a list that scrolls through a RangeModel), showing its selected value
 * through its renderer.
 */
public class SpinnerModel extends com.codename1.y.aj {
    /**
     * When true the renderer shows labels in place of the numbers.
     */
    public boolean customLabels;
    private RangeModel model;
    private c_2 renderer = new c_2();
    private String prototype;

    /**
     * A spinner of the numbers min up to max (not included) in steps of step, current selected.
     */
    public static SpinnerModel create(int min, int max, int current, int step) {
        SpinnerModel spinner = new SpinnerModel();
        // At creation no model exists yet, so current is clamped only against this new range.
        spinner.a(new RangeModel(min, max, current, step));
        return spinner;
    }

    public c_2 O() {
        return renderer;
    }

    public void a(c_2 cellRenderer) {
        renderer = cellRenderer;
    }

    /**
     * Replaces the numbers offered, keeping the selected value where the new range has it.
     */
    public void a(RangeModel range) {
        if (model != null) {
            // The old selection is moved into the new range, to its nearest offered number at or
            // below it, or to the range's end.
            range.setValue(model.value);
        }
        model = range;
    }

    /**
     * Sets the widest text a cell is sized for.
     */
    public void b(String text) {
        prototype = text;
    }

    /**
     * Shows the selected value through the renderer.
     */
    public void h() {
        // This is the index of the selected value. With min 5, step 5 and value 15 it is 2.
        renderer.a(this, p(), (model.value - model.min) / model.step, true);
    }

    public Object p() {
        return model.value;
    }

    public void d(Integer value) {
        // The value is clamped to an offered number before it is shown.
        model.setValue(value);
        h();
    }
}
