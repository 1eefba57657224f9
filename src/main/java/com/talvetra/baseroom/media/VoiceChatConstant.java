/*
 * Integer role codes: 2 for a speaker, 3 for an audience member.
 */
package com.talvetra.baseroom.media;

public class VoiceChatConstant {

    public static final int ROLE_SPEAKER = 2;
    public static final int ROLE_AUDIENCE = 3;

}
