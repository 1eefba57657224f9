/*
 * Holds one guard gift effect entry as three strings: value, key and type.
 */
package com.pelrotia.matchmaker.bean;

public class GuardGiftEffect {
    public String value;
    public String key;
    public String type;

    @Override
    public String toString() {
        // Quotes each field, so a null prints as 'null'.
        return "GuardGiftEffect{" +
                "value='" + value + '\'' +
                ", key='" + key + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
