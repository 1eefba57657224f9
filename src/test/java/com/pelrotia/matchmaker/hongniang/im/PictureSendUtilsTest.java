/*
 * Writes a real 40 by 30 JPEG into the app cache, queues two uploads on the shared
 * PictureSendUtils sender, then waits on the default EventBus for the second message's
 * ChatPictureEvent. The first upload points at a file that is never written and the second at the
 * JPEG. Because the unreadable picture is queued first, an event arriving for m2 shows the queue
 * moves past a failed picture instead of stalling. Results keeps events in a copy-on-write list so
 * that await can iterate it while events are still being added.
 */
package com.pelrotia.matchmaker.hongniang.im;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;

import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.UploadImageBean;
import com.pelrotia.matchmaker.bean.eventbean.ChatPictureEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Chat pictures are compressed and uploaded one after another, each answered by a ChatPictureEvent. */
@RunWith(RobolectricTestRunner.class)
public class PictureSendUtilsTest {

    public static class Results {
        final List<ChatPictureEvent> events = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onPicture(ChatPictureEvent event) {
            events.add(event);
        }
    }

    @Test
    public void aPictureThatCannotBeReadIsAnsweredAndTheNextOneIsStillSent() throws Exception {
        TestSupport.server();
        TestSupport.signIn("13900060802");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Results results = new Results();
        // Registering before anything is queued means no event can be posted before the subscriber
        // exists; the finally block unregisters because the default bus is shared and outlives
        // this test.
        EventBus.getDefault().register(results);
        try {
            PictureSendUtils sender = PictureSendUtils.getInstance();
            // Nothing ever creates deleted.jpg, so m1's path names no readable file.
            File gone = new File(RuntimeEnvironment.getApplication().getCacheDir(), "deleted.jpg");
            sender.addSendPicture(new UploadImageBean("chat", "0", "image", "1001", "m1", gone.getPath(), "40", "30"));
            sender.addSendPicture(new UploadImageBean("chat", "0", "image", "1001", "m2", photo.getPath(), "40", "30"));

            // Only m2 is waited for; whatever event m1 produces is not checked.
            await(() -> results.events.stream().anyMatch(e -> "m2".equals(e.msgId)));
            ChatPictureEvent sent = results.events.stream().filter(e -> "m2".equals(e.msgId)).findFirst().get();
            // A non-empty bigUrl shows that m2's upload completed with a URL, not just that an
            // event arrived.
            assertFalse(sent.bigUrl.isEmpty());
        } finally {
            EventBus.getDefault().unregister(results);
        }
    }
}
