/*
 * An empty listener type that Transport.setListener accepts; it declares no callbacks.
 */
package com.talvetra.baseroom.transport;

public interface TransportListener {
}
