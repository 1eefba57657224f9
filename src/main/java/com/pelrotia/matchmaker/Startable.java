/*
 * Contract for objects started through a single no-argument start call.
 */
package com.pelrotia.matchmaker;

public interface Startable {
    void start();
}
