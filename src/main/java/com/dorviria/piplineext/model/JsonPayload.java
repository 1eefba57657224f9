package com.dorviria.piplineext.model;

import com.google.gson.Gson;

public class JsonPayload {
    // field names and order are the serialized JSON keys
    public String b;
    public boolean a;

    public JsonPayload(String message, boolean success){
        this.b = message;
        this.a = success;
    }

    /**
     * The declared type is passed, so only JsonPayload's own fields are written.
     */
    public String toJson2() {
        return new Gson().toJson(this, JsonPayload.class);
    }
}
