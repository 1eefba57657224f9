/*
 * A predicate that decides whether a packet matches; implementations may throw any exception.
 */
package com.talvetra.baseroom.transport;

import com.talvetra.baseroom.packet.Packet;

public interface PacketFilter {
    boolean matches(Packet packet) throws Exception;
}
