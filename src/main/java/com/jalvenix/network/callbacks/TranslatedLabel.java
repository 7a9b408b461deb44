/*
 * Label whose text, in both text constructors and in b(String), is passed through
 * Strings.translate and then AppLog.formatText before it reaches the ah superclass.
 */
package com.jalvenix.network.callbacks;

import com.codename1.y.ah;

/**
 * Translated Label.
 */
public class TranslatedLabel extends ah {
    
    /**
     * Passes no text to the superclass, so nothing is translated until b(String) is called.
     */
    public TranslatedLabel() {
        
    }
    
    public TranslatedLabel(String elem) {
        super(AppLog.getInstance().formatText(Strings.getInstance().translate(elem)));   
    }
    
    public TranslatedLabel(String text, String uiid) {
        super(AppLog.getInstance().formatText(Strings.getInstance().translate(text)), uiid);
    }
    
    @Override
    public void b(String elem) {
        super.b(AppLog.getInstance().formatText(Strings.getInstance().translate(elem)));
        
    }
}
