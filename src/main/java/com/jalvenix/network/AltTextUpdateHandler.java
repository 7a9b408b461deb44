/*
 * Captures a NetworkService, a t connection, three strings and a Boolean when create is called.
 * Each time its b_2 method a fires, it passes all six, followed by the incoming a_2 event, to
 * NetworkService.access$12100. It keeps no other state and never changes its fields.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.t;

final class AltTextUpdateHandler implements b_2
{
    private final NetworkService owner;
    private final t connection;
    private final String primaryText;
    private final String secondaryText;
    private final String tertiaryText;
    /**
     * Boxed Boolean, so null can be captured and handed on unchanged; nothing here unboxes it, so
     * a null raises no error at this point.
     */
    private final Boolean enabled;
    
    private AltTextUpdateHandler(final NetworkService networkService, final t connection, final String primaryText, final String secondaryText, final String tertiaryText, final Boolean enabled) {
        this.owner = networkService;
        this.connection = connection;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.enabled = enabled;
    }
    
    /**
     * Each call builds a new handler and returns it as the b_2 interface type, so callers never
     * need to name this class.
     */
    public static b_2 create(final NetworkService networkService, final t connection, final String primaryText, final String secondaryText, final String tertiaryText, final Boolean enabled) {
        return new AltTextUpdateHandler(networkService, connection, primaryText, secondaryText, tertiaryText, enabled);
    }
    
    @Override
    public void a(final a_2 event) {
        NetworkService.access$12100(this.owner, this.connection, this.primaryText, this.secondaryText, this.tertiaryText, this.enabled, event);
    }
}
