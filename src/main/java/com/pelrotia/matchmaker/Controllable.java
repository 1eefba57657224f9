/*
 * Contract for binding a Startable, with stop and release operations.
 */
package com.pelrotia.matchmaker;

public interface Controllable<T extends Startable> {
    void release();

    void stop();

    void bind(T t);
}
