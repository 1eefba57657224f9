/*
 * Subtype of Callback that adds no methods of its own.
 */
package com.pelrotia.matchmaker.callback2;

public interface ResultCallback extends Callback {

}
