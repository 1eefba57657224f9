/*
 * Receives integer error codes; the collector passes DUMP_FAILD's key, 1.
 */
package com.mm.coverage.controller;

public interface ErrorListener {
    void onError(int code);
}
