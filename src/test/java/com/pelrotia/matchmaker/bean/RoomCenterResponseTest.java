package com.pelrotia.matchmaker.bean;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

import java.util.ArrayList;

/** Rooms are told apart by their room id, also when the response left one out. */
public class RoomCenterResponseTest {

    @Test
    public void roomWithoutRoomIdIsNotInTheList() {
        RoomCenterResponse.Room listed = new RoomCenterResponse.Room();
        listed.roomid = "42";
        ArrayList<RoomCenterResponse.Room> rooms = new ArrayList<>();
        rooms.add(listed);

        assertFalse(rooms.contains(new RoomCenterResponse.Room()));
    }
}
