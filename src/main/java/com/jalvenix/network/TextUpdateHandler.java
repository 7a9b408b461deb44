/*
 * Captures the same six values as AltTextUpdateHandler (a NetworkService, a t connection, three
 * strings and a Boolean). Each a_2 event is forwarded with them to NetworkService.access$12000
 * rather than access$12100.
 */
package com.jalvenix.network;

import com.codename1.y.b.a_2;
import com.codename1.y.b.b_2;
import com.codename1.y.t;

final class TextUpdateHandler implements b_2
{
    private final NetworkService owner;
    private final t connection;
    private final String primaryText;
    private final String secondaryText;
    private final String tertiaryText;
    /**
     * Kept boxed, so null is stored and forwarded as-is without unboxing.
     */
    private final Boolean enabled;
    
    private TextUpdateHandler(final NetworkService networkService, final t connection, final String primaryText, final String secondaryText, final String tertiaryText, final Boolean enabled) {
        this.owner = networkService;
        this.connection = connection;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.enabled = enabled;
    }
    
    /**
     * Each call builds a fresh handler typed as b_2, so callers depend only on the interface.
     */
    public static b_2 create(final NetworkService networkService, final t connection, final String primaryText, final String secondaryText, final String tertiaryText, final Boolean enabled) {
        return new TextUpdateHandler(networkService, connection, primaryText, secondaryText, tertiaryText, enabled);
    }
    
    @Override
    public void a(final a_2 event) {
        NetworkService.access$12000(this.owner, this.connection, this.primaryText, this.secondaryText, this.tertiaryText, this.enabled, event);
    }
}
