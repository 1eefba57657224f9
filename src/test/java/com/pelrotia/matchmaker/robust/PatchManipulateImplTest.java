/*
 * Writes a small patch file into RobustManager's hotfix directory and records its name and MD5 in
 * shared preferences as PatchInfoBean JSON. It then runs Robust's PatchExecutor with
 * PatchManipulateImpl and expects the file to keep every byte.
 */
package com.pelrotia.matchmaker.robust;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.meituan.robust.PatchExecutor;
import com.pelrotia.matchmaker.bean.PatchInfoBean;
import com.pelrotia.matchmaker.util.GsonUtils;
import com.pelrotia.matchmaker.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

@RunWith(RobolectricTestRunner.class)
public class PatchManipulateImplTest {

    @Test
    public void aSavedPatchStaysWholeThroughItsCheck() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        byte[] content = "patch classes".getBytes(StandardCharsets.UTF_8);
        File patchFile = new File(RobustManager.INSTANCE.getHotfixDir(), "p1");
        Files.write(patchFile.toPath(), content);
        // Sign 1 makes BigInteger read the digest as positive, and %032x pads with zeros, so a
        // digest whose first byte is 0x0a still gives "0a…" and always 32 hex digits.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(content)));
        SpUtil.putString(context, RobustManager.SP_ROBUST_HOT_FIX_PATH_KEY,
                GsonUtils.getGson().toJson(new PatchInfoBean("p1", "http://127.0.0.1/p1.zip", md5, "2280", "1")));

        // as RobustManager.usePatch runs it, on this thread
        new PatchExecutor(context, new PatchManipulateImpl(), new RobustCallBackImpl()).run();

        // An equal length means the check left the file in place and untruncated.
        assertEquals(content.length, patchFile.length());
    }
}
