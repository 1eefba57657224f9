/*
 * Plain holder pairing a text with a list of avatar strings.
 */
package com.pelrotia.matchmaker.bean;

import java.util.List;

public class SquareEntryBean {
    public String    text;
    public List<String> avatarList;
}
