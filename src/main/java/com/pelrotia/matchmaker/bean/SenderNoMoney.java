package com.pelrotia.matchmaker.bean;

/** Posted when the paying side of a call has too little balance left to go on. */
public class SenderNoMoney {
}
