/*
 * Feeds engine callbacks straight into MoMoRtcPushFilter's engineEvents and records what each
 * listener receives. A video channel becomes a call to the renderer listener. One error is passed
 * on to the event handler, the RTC event listener and the error listener. These calls are
 * delivered through the main looper, so each test idles it before asserting.
 */
package com.dorviria.piplineext.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorviria.momortc.MMRtcEngine;
import com.dorviria.pipline.MomoInterface.MomoCodec;
import com.dorviria.rtcbase.SurfaceViewRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The RTC push filter turns the engine's channel events into renderers for remote users, and errors into notices. */
@RunWith(RobolectricTestRunner.class)
public class MoMoRtcPushFilterTest {

    @Test
    public void remoteUsersGetRenderersAndErrorsReachTheListeners() {
        MMRtcEngine engine = new MMRtcEngine();
        MoMoRtcPushFilter.RtcConfig config = new MoMoRtcPushFilter.RtcConfig();
        config.userId = 7;
        MoMoRtcPushFilter filter = new MoMoRtcPushFilter(RuntimeEnvironment.getApplication(), engine, config);
        List<Object[]> renderers = new ArrayList<>();
        List<String> events = new ArrayList<>();
        // Each renderer call is kept as user id, renderer, width and height, so both the values
        // and the order can be checked.
        filter.setRendererListener((userId, renderer, w, h) -> renderers.add(new Object[]{userId, renderer, w, h}));
        filter.setEventHandler((what, arg1, arg2, source) -> events.add("event " + what + " " + arg1));
        filter.setErrorListener(code -> events.add("error " + code));
        filter.setRtcEventListener(new RtcEventAdapter() {
            @Override
            public void onUserOffline(long uid, int reason) {
                events.add("offline " + uid + " " + reason);
            }
        });
        filter.start();

        // A channel with a size yields a SurfaceViewRenderer, which is also bound as the engine's
        // remote canvas for user 42. A channel of 0 x 0 yields a null renderer.
        filter.engineEvents.onVideoChannelAdded(42, 320, 240, 0);
        filter.engineEvents.onVideoChannelAdded(43, 0, 0, 0);
        filter.engineEvents.onError(17);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, renderers.size());
        SurfaceViewRenderer video = (SurfaceViewRenderer) renderers.get(0)[1];
        assertNotNull(video);
        assertEquals(video, engine.getRemoteCanvas(42).view);
        assertNull(renderers.get(1)[1]);
        // When the engine reports a 0 x 0 channel, the listener still receives a width of 176.
        assertEquals(176, renderers.get(1)[2]);
        // The single error 17 produces, in this order: an event with the code as arg1, an offline
        // call for the configured user id 7 with reason 1, and then the error listener call.
        assertEquals(List.of("event 4352 17", "offline 7 1", "error 17"), events);
        // After handling the error, the codec is left in the WAIT state.
        assertEquals(MomoCodec.MomoCodecState.WAIT, filter.getCodecState());
    }

    @Test
    public void anErrorWithAudioOnAndNoEventHandlerStillReachesTheErrorListener() {
        MoMoRtcPushFilter.RtcConfig config = new MoMoRtcPushFilter.RtcConfig();
        config.audioEnabled = true;
        // Audio is enabled and no event handler is set, so this test shows that the error listener
        // is reached regardless of either.
        MoMoRtcPushFilter filter = new MoMoRtcPushFilter(RuntimeEnvironment.getApplication(), new MMRtcEngine(), config);
        List<Integer> errors = new ArrayList<>();
        filter.setErrorListener(errors::add);
        filter.start();

        filter.engineEvents.onError(17);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(17), errors);
    }
}
