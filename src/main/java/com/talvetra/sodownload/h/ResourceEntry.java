package com.talvetra.sodownload.h;

/**
 * One entry of the resource list: its name and its place in the load order.
 */
public class ResourceEntry {
    private String name;
    private int order;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
