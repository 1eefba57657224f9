/*
 * Mutable holder of two public fields; set assigns both and clear nulls both.
 */
package com.mm.coverage.service;

public class Pair2<F, S> {
    public F first;
    public S second;


    public void set(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public void clear() {
        this.first = null;
        this.second = null;
    }

}
