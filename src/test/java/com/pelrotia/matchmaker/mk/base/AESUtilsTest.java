package com.pelrotia.matchmaker.mk.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web-session cache's cipher: what the app's key encrypts comes back; another password does not read it. */
@RunWith(RobolectricTestRunner.class)
public class AESUtilsTest {

    @Test
    public void sessionsEncryptedWithTheAppKeyDecryptOnlyWithIt() {
        String json = "[{\"domain\":\"localhost\",\"cookie\":\"sid=1\"}]";
        byte[] secret = AESUtils.encrypt(json);

        assertEquals(json, AESUtils.decrypt(secret));
        assertNotEquals(json, AESUtils.decrypt(secret, "another password"));
        assertNull(AESUtils.encrypt("", "pw"));
    }
}
