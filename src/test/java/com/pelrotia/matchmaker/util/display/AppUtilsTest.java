/*
 * Checks that AppUtils.buildSignature ignores a parameter whose value is an empty string: a map
 * with an extra "uid" of "" must give the same signature as the map without it.
 */
package com.pelrotia.matchmaker.util.display;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void anEmptyLastParameterIsLeftOutOfTheSignature() {
        HashMap<String, Object> withEmpty = new HashMap<>();
        withEmpty.put("page", "2");
        withEmpty.put("uid", "");
        HashMap<String, Object> without = new HashMap<>();
        without.put("page", "2");

        assertEquals(AppUtils.buildSignature(without), AppUtils.buildSignature(withEmpty));
    }
}
