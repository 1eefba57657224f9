package com.pelrotia.matchmaker.bean;

import java.io.Serializable;

/**
 * The line of one recent wish record: text, in which the sender's and the receiver's names are
 * highlighted.
 */
public class MsgItemBean implements Serializable {
    private String sendName;
    private String receiveName;
    private String text;

    public String getSendName() {
        return sendName;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getText() {
        return text;
    }
}
