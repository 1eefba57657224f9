package com.mm.coverage.controller;

/**
 * One code and its name, as CoverageType and KibanaTypeEnum list them.
 */
public class KeyValue {
    private String key;
    private String value;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
