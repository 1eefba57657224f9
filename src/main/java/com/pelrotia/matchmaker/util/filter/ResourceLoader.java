/*
 * Source that reports whether it is open and yields one resource.
 */
package com.pelrotia.matchmaker.util.filter;

public interface ResourceLoader<Resource extends Object> {
    boolean isOpen();

    Resource getResource();
}
