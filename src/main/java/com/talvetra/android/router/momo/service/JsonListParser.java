/*
 * Converts a JSONArray into a list of strings and renders such a list, together with an optional
 * string map, into a Context.
 */
package com.talvetra.android.router.momo.service;

import android.content.Context;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;

public interface JsonListParser {

    void render(
            @NotNull Context context,
            @Nullable List<String> list,
            @Nullable Map<String, String> map
    );

    @Nullable
    List<String> parse(@Nullable JSONArray jsonArray);
}
