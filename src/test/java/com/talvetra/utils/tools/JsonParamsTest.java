/*
 * Puts a one-element list of JSON objects into JsonParams and parses its toString back. The value
 * under the first key must be a JSONArray whose object keeps id 7.
 */
package com.talvetra.utils.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The report parameters serialise as JSON. */
@RunWith(RobolectricTestRunner.class)
public class JsonParamsTest {

    @Test
    public void listOfObjectsIsWrittenAsJsonArray() throws Exception {
        JsonParams params = new JsonParams();
        params.putJsonObjectList1(Collections.singletonList(new JSONObject().put("id", 7)));

        JSONObject json = new JSONObject(params.toString());
        // The test does not name the key; it takes whichever key comes first.
        Object list = json.get(json.keys().next());
        assertTrue(String.valueOf(list), list instanceof JSONArray);
        assertEquals(7, ((JSONArray) list).getJSONObject(0).getInt("id"));
    }
}
