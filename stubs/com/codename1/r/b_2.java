// Stands in for the UI framework's purchase callback interface.
package com.codename1.r;

public interface b_2 {
    /** The item was purchased. */
    void b(String sku);

    /** The purchase of the item failed. */
    void a(String sku, String error);
}
