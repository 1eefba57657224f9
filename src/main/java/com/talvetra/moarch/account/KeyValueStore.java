/*
 * Minimal key-value contract that DefaultAccountStore persists through; saveValues writes a
 * ContentValues batch holding both string and int entries.
 */
package com.talvetra.moarch.account;

import android.content.ContentValues;

public interface KeyValueStore {
    int getInt(String key, int defaultValue);

    boolean contains(String key);

    void putInt(String key, int value);

    String getString(String key, String defValue);

    void saveValues(ContentValues values);

    void putString(String key, String value);

    void remove(String key);
}
