/*
 * Contract for delivering a named event with any payload object.
 */
package com.pelrotia.matchmaker.hongniang.im;

public interface EventDispatcher {

    public void dispatchEvent(String name, Object object);
}
