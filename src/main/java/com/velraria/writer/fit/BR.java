/*
 * Holds a single data-binding id constant, _all, set to zero.
 */
package com.velraria.writer.fit;

public class BR {

    public static final int _all = 0;
}
