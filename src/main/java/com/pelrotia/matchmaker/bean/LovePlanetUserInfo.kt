/*
 * Pairs a star value string with room seat info, which may be null; isUpSeat defaults to true when
 * omitted.
 */
package com.pelrotia.matchmaker.bean

class LovePlanetUserInfo(
    var starValue: String,
    var isUpSeat: Boolean = true,
    var seatInfo: RoomResponse.RoomSeatInfosBean?
)
