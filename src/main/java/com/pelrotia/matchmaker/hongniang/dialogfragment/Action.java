/*
 * Single-method contract; implementers supply the work run on execute.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

public interface Action {
    void execute();
}
