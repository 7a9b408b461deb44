/*
 * A named list with a kind, its items and a count.
 */
package com.jalvenix.network.model;

import b.a.a.a.a_2;

public class ItemList {
    public String name;
    public String kind;
    public a_2 items;
    public int count;
}
