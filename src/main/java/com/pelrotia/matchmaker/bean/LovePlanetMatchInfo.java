package com.pelrotia.matchmaker.bean;

/** The love planet room's current pair: the two seats with their star values, and the room's star value and tip. */
public class LovePlanetMatchInfo {
    public String starTip;
    public String starValue;
    public Person leftPerson;
    public Person rightPerson;

    public static class Person {
        public SeatInfo seatInfo;
        public String starValue;
    }

    public static class SeatInfo {
        public String uid;
        public String name;
        public String avatar;
        public String sex;
    }
}
