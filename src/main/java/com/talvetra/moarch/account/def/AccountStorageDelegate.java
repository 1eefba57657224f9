/*
 * Adapts the KeyValueStore interface to AccountStorage. Each method passes its arguments unchanged
 * to the AccountStorage returned by AppAsm.f(AccountStorage.class), fetching it anew on every
 * call, so the class holds no state of its own. The only renamed call is contains, which maps to
 * hasKey.
 */
package com.talvetra.moarch.account.def;

import android.content.ContentValues;

import com.talvetra.moarch.account.KeyValueStore;

import info.torvemex.android.appasm.AppAsm;

/**
 * Account 数据存储的委托实现
 */
public class AccountStorageDelegate implements KeyValueStore {
    @Override
    public int getInt(String key, int defaultValue) {
        return AppAsm.f(AccountStorage.class).getInt(key, defaultValue);
    }

    @Override
    public boolean contains(String key) {
        return AppAsm.f(AccountStorage.class).hasKey(key);
    }

    @Override
    public void putInt(String key, int value) {
        AppAsm.f(AccountStorage.class).putInt(key, value);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return AppAsm.f(AccountStorage.class).getString(key, defaultValue);
    }

    @Override
    public void saveValues(ContentValues kvs) {
        AppAsm.f(AccountStorage.class).saveValues(kvs);
    }

    @Override
    public void putString(String key, String value) {
        AppAsm.f(AccountStorage.class).putString(key, value);
    }

    @Override
    public void remove(String key) {
        AppAsm.f(AccountStorage.class).remove(key);
    }
}
