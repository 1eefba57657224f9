/*
 * Builds one flat JSON object field by field and renders it with toString. Each public put method
 * pairs a key from ByteStrings.decode with its argument and passes both to putOrDefault, which
 * swaps null or empty strings for a fallback, turns lists into JSON arrays and absorbs JSON
 * errors, so no put method throws or reports failure. Calling a put method twice, or two methods
 * whose keys decode to the same string, keeps only the later value, since JSONObject.put
 * overwrites.
 */
package com.talvetra.utils.tools;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.constants.strings.ByteStrings;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParams {
    
    private final JSONObject json;
    /**
     * Fallback for string, object and list fields, decoded once per instance; most int and long
     * fields use -1 instead.
     */
    private final String defaultValue;
    
    public JsonParams() {
        this.json = new JSONObject();
        this.defaultValue = ByteStrings.decode(new byte[]{});
    }
    
    // Null or empty strings are replaced by the given default; lists go in as JSON arrays.
    private void putOrDefault(final String key, final Object value, final Object defaultValue) {
        // JSONObject.put throws for a null key or a NaN or infinite number; the catch then stores
        // the fallback instead, and a second failure leaves the key unset.
        try {
            // Only null and zero-length strings count as missing; an empty JSONObject or empty
            // list is kept, and a boxed int or long is never null, so e.g. putInt1(0) stores 0.
            Object actualValue = (value == null || value instanceof String && TextUtils.isEmpty((String)value)) ? defaultValue : value;
            // A List becomes a JSONArray of its elements, e.g. an empty list renders as []; other
            // values, JSONObject included, are stored unchanged.
            this.json.put(key, actualValue instanceof List ? new JSONArray((List<?>) actualValue) : actualValue);
        } catch (JSONException ex) {
            try {
                this.json.put(key, defaultValue);
            } catch (JSONException ex2) {}
        }
    }
    
    public void putString1(final String value) {
        // The key is decoded again on every call; null and "" both store defaultValue rather than
        // omitting the key.
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString2(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    /**
     * Each JSONObject becomes one array element; a null list stores defaultValue, so the field
     * then holds a string, not an array.
     */
    public void putJsonObjectList1(final List<JSONObject> value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putJsonObject1(final JSONObject value) {
        // A null object stores defaultValue; an empty object is nested as {}.
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString3(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString4(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putJsonObjectList2(final List<JSONObject> value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString5(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putInt1(final int value) {
        // Stored as a JSON number, with -1 as the fallback where string fields use defaultValue.
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, -1);
    }
    
    public void putJsonObject2(final JSONObject value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putJsonObject3(final JSONObject value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putInt2(final int value) {
        // Passes defaultValue rather than -1, so the field would hold a string only if storing the
        // int failed.
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString6(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString7(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString8(final String value) {
        // Same null-and-empty handling as putString1.
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString9(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString10(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString11(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString12(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putJsonObject4(final JSONObject value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString13(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putJsonObject5(final JSONObject value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putInt3(final int value) {
        // Same rule as putInt1: the number is stored as given.
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, -1);
    }
    
    public void putJsonObject6(final JSONObject value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString14(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putInt4(final int value) {
        // The int is turned into text first, so e.g. 42 is stored as the JSON string "42", not a
        // number; such text is never empty, so defaultValue is not substituted.
        this.putOrDefault(ByteStrings.decode(new byte[]{}), "" + value, this.defaultValue);
    }
    
    public void putInt5(final int value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, -1);
    }
    
    public void putString15(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString16(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString17(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString18(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putInt6(final int value) {
        // Number stored as given, -1 fallback.
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, -1);
    }
    
    public void putString19(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString20(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString21(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString22(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putJsonObject7(final JSONObject value) {
        // A null object stores defaultValue in place of a nested object.
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putJsonObject8(final JSONObject value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString23(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString24(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putLong1(final long value) {
        // The fallback System.currentTimeMillis() is evaluated on every call, before putOrDefault
        // inspects the value.
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, System.currentTimeMillis());
    }
    
    public void putString25(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putJsonObject9(final JSONObject value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putLong2(final long value) {
        // The -1 literal boxes to Integer, so a fallback here would be an int, not a long.
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, -1);
    }
    
    public void putJsonObject10(final JSONObject value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString26(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putStringList1(final List<String> value) {
        // Strings become string elements; null or empty entries inside the list are not replaced,
        // since only the list itself is checked.
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putJsonObjectList3(final List<JSONObject> value) {
        // Same rule as putJsonObjectList1; the list's order is kept in the array.
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString27(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putJsonObject11(final JSONObject value) {
        // Null object becomes defaultValue; empty object stays {}.
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putInt7(final int value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, -1);
    }
    
    public void putString28(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString29(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString30(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString31(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString32(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString33(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putInt8(final int value) {
        // Number stored as given, -1 fallback.
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, -1);
    }
    
    public void putString34(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putInt9(final int value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, -1);
    }
    
    public void putJsonObject12(final JSONObject value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString35(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putJsonObjectList4(final List<JSONObject> value) {
        // Same conversion as the other JSONObject lists; a null list stores defaultValue.
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString36(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    @Override
    @NonNull
    public String toString() {
        return this.json.toString();
    }
    
    public void putLong3(final long value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, -1);
    }
    
    public void putLong4(final long value) {
        // Uses defaultValue as the fallback, like putInt2.
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString37(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putString38(final String value) {
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
    
    public void putInt10(final int value) {
        // Same rule as the other int fields: value stored as given.
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, -1);
    }
    
    public void putString39(final String value) {
        // Same null-and-empty handling as putString1.
        this.putOrDefault(ByteStrings.decode(new byte[]{}), value, this.defaultValue);
    }
}
