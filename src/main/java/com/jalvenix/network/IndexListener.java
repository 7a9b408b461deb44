/*
 * Forwards each a(event) call to CallbackDispatcher.onIndexSelect with the int array and button
 * captured by create. The array is held by reference, so changes made to it elsewhere show up on
 * later calls.
 */
package com.jalvenix.network;

final class IndexListener implements com.codename1.y.b.b_2 {
    private final int[] indices;
    private final com.codename1.y.f_2 cancelButton;

    private IndexListener(int[] indices, com.codename1.y.f_2 cancelButton) {
        this.indices = indices;
        this.cancelButton = cancelButton;
    }

    public static com.codename1.y.b.b_2 create(int[] indices, com.codename1.y.f_2 cancelButton) {
        return new IndexListener(indices, cancelButton);
    }

    @Override
    public void a(com.codename1.y.b.a_2 event) {
        CallbackDispatcher.onIndexSelect(indices, cancelButton, event);
    }
}
