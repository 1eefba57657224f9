/*
 * Gson TypeToken that captures the generic type List<TextMoreConfBean>, so JSON can be parsed into
 * that list despite type erasure; it keeps the holder that creates it.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.pelrotia.matchmaker.hongniang.bean.TextMoreConfBean;

import java.util.List;

public class CommonMoreConfTypeToken extends TypeToken<List<TextMoreConfBean>> {
    public static ChangeQuickRedirect changeQuickRedirect;
    final FamilyMessageAdapter.CommonMoreConfHolder owner;

    CommonMoreConfTypeToken(FamilyMessageAdapter.CommonMoreConfHolder holder) {
        this.owner = holder;
    }
}
