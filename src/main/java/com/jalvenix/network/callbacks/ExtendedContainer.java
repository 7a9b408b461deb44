package com.jalvenix.network.callbacks;

import com.codename1.y.bc;

/**
 * Container whose two pointer-handling overrides do nothing, so those events are not processed
 * here.
 */
public class ExtendedContainer extends bc {
    
    public ExtendedContainer(String uiid, String name, int x, int y) {
        super(uiid, name, x, y);
    }
    
    // Intentionally empty: suppresses the inherited handling.
    @Override
    public void c_(int pointerX, int pointerY) {
    }
    
    // Intentionally empty: suppresses the inherited handling.
    @Override
    public void c(int pointerX, int pointerY) {
    }
    
    
    /**
     * Only delegates to the parent; no extra behaviour.
     */
    @Override
    public void bz() {
        super.bz();
    }
    
}
