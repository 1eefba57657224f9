package com.pelrotia.matchmaker.bean;

/** Posted when the other side hangs up a call. */
public class HangUpBean {
}
