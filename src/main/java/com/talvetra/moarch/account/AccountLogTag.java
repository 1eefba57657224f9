/*
 * Log tag under which DefaultAccountStore prints caught exceptions through MDLog.
 */
package com.talvetra.moarch.account;

public interface AccountLogTag {
    String TAG = "MMAccount";
}
