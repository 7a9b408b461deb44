/*
 * Text-change listener that the NavigationContainer constructor installs on the editor. It enables
 * or disables the east-panel buttons as the text moves between empty and non-empty, and it adjusts
 * the editor's m(int) value on iOS. On the first edit after a collapse it runs onClose. The two
 * one-element arrays are created in the constructor and passed only to this listener, so the
 * previous length survives between calls.
 */
package com.jalvenix.network.callbacks;

import java.util.Iterator;

final class InputChangeListener implements com.codename1.y.b.e_2 {
    private final NavigationContainer owner;
    private final int[] currentLength;
    private final int[] previousLength;
    private final boolean isReadOnly;

    private InputChangeListener(NavigationContainer owner, int[] currentLength, int[] previousLength, boolean isReadOnly) {
        this.owner = owner;
        this.currentLength = currentLength;
        this.previousLength = previousLength;
        this.isReadOnly = isReadOnly;
    }

    public static com.codename1.y.b.e_2 create(NavigationContainer owner, int[] currentLength, int[] previousLength, boolean isReadOnly) {
        return new InputChangeListener(owner, currentLength, previousLength, isReadOnly);
    }

    @Override
    public void a(int type, int index) {
        NavigationContainer.NavButton button;
        Iterator<com.codename1.y.o> iterator;
        com.codename1.y.o _button;
        // The length read here drives every decision below, taken from m().length() of the editor.
        this.currentLength[0] = owner.editor.m().length();
        // Buttons are enabled only on the empty-to-non-empty step. For example, 0→3 enables them
        // all, 3→5 changes nothing, and 5→0 disables every button whose keepEnabled is false.
        if (this.previousLength[0] == 0 && this.currentLength[0] > 0) {
            iterator = owner.eastPanel.J(false).iterator();

            while(iterator.hasNext()) {
                _button = iterator.next();
                _button.b_(true);
            }
        } else if (this.currentLength[0] == 0) {
            iterator = owner.eastPanel.J(false).iterator();

            while(iterator.hasNext()) {
                _button = iterator.next();
                // Every child of eastPanel must be a NavButton, or this cast throws
                // ClassCastException.
                button = (NavigationContainer.NavButton)_button;
                if (!button.keepEnabled) {
                    _button.b_(false);
                }
            }
        }

        // previousLength is updated before the iOS step, so the check below sees the new length.
        // An empty field picks 1; otherwise a J() of 1, 2 or 3 maps to 3, 4 or 5, and any other
        // value leaves m unchanged.
        this.previousLength[0] = this.currentLength[0];
        int chosenIndex = owner.editor.J();
        // isReadOnly receives the constructor's editable argument, so this branch runs only when
        // editable was false.
        if (!this.isReadOnly && owner.isIos && owner.animationsEnabled) {
            if (this.previousLength[0] == 0) {
                owner.editor.m(1);
            } else if (chosenIndex == 1) {
                owner.editor.m(3);
            } else if (chosenIndex == 2) {
                owner.editor.m(4);
            } else if (chosenIndex == 3) {
                owner.editor.m(5);
            }
        }

        // The first edit while collapsed clears the flag and runs onClose once. Later edits skip
        // this until a pointer handler sets collapsed back to true.
        if (owner.collapsed) {
            owner.collapsed = false;
            owner.onClose.run();
            if (owner.isAndroid) {
                owner.editor.W().b(2, 0);
            }
        }

        owner.selfRef.bZ();
    }
}
