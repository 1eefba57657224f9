/*
 * Stand-in for the maker's utility library toast helper (com.talvetra.mmutil.toast): makes a
 * toast helper that keeps its own gravity.
 */
package com.talvetra.mmutil.toast;

public class ToastFactory {
    public static ToastUtil create() {
        return new ToastUtil();
    }
}
