/*
 * Runnable that pairs a NetworkService with one string and, when run, passes both to
 * NetworkService.access$4500; create only stores them.
 */
package com.jalvenix.network;

final class TextTask2 implements Runnable
{
    private final NetworkService owner;
    private final String text;
    
    private TextTask2(final NetworkService owner, final String text) {
        this.owner = owner;
        this.text = text;
    }
    
    public static Runnable create(final NetworkService networkService, final String text) {
        return new TextTask2(networkService, text);
    }
    
    @Override
    public void run() {
        NetworkService.access$4500(this.owner, this.text);
    }
}
