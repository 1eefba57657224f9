package com.pelrotia.matchmaker.bean;

/** The answer of bindInit: the id of the face verification that the face SDK then runs. */
public class AliTokenResponse {
    public String certifyId;
}
