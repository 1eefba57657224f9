/*
 * Stand-in for the screen-size adaptation library's marker interface (me.jessyan.autosize, not
 * served): a page that implements it keeps the system density. No adaptation runs here, so the
 * marker changes nothing.
 */
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
