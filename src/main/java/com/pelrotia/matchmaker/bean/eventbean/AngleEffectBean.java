/*
 * Holds the data for one effect: a GiftEffect resource, an int effect type, two uids, a list of
 * typed key/value elements and a version range kept as a string. All fields are private and
 * reached only through plain getters and setters, which neither check nor copy their values.
 * Nothing in this class reads or interprets the effect type, the elements or the version range.
 */
package com.pelrotia.matchmaker.bean.eventbean;

import java.io.Serializable;
import java.util.List;

public class AngleEffectBean {
    private GiftEffect resource;
    private int effectType;
    private String uid;
    private String remoteUid;
    private List<EffectElement> elements;
    /**
     * Kept as the raw string; no parsing or range check happens here.
     */
    private String androidVersionRange;

    public GiftEffect getResource() {
        return resource;
    }

    public void setResource(GiftEffect resource) {
        this.resource = resource;
    }

    public int getEffectType() {
        return effectType;
    }

    public void setEffectType(int effectType) {
        this.effectType = effectType;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRemoteUid() {
        return remoteUid;
    }

    public void setRemoteUid(String remoteUid) {
        this.remoteUid = remoteUid;
    }

    /**
     * Returns the stored list reference itself, so a caller that edits it changes this bean's
     * elements.
     */
    public List<EffectElement> getElements() {
        return elements;
    }

    /**
     * Stores the caller's list as given, with null allowed, so later changes to that list show
     * through here.
     */
    public void setElements(List<EffectElement> elements) {
        this.elements = elements;
    }

    public String getAndroidVersionRange() {
        return androidVersionRange;
    }

    public void setAndroidVersionRange(String androidVersionRange) {
        this.androidVersionRange = androidVersionRange;
    }

    /**
     * One element of the effect: three free-form strings, type, key and value. Unlike the outer
     * class, it implements Serializable.
     */
    public static class EffectElement implements Serializable {
        private String type;
        private String key;
        private String value;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
