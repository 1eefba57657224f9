package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.CallInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The camera screen before a video call: its 美颜 panel's options lie in the window and take a touch. */
@RunWith(RobolectricTestRunner.class)
public class BeforVideoRoomActiviyTest {

    @Test
    public void aBeautyOptionOfThePanelIsPickedByATouch() throws Exception {
        TestSupport.server();
        String partner = TestSupport.appSignIn("13900048504");
        TestSupport.appSignIn("13900048503");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BeforVideoRoomActiviy.class)
                .putExtra("audio", new CallInfo.Audio()).putExtra("remoteUid", partner).putExtra("from", "video_play");
        ActivityController<BeforVideoRoomActiviy> screen = Robolectric.buildActivity(BeforVideoRoomActiviy.class, intent).setup();
        BeforVideoRoomActiviy camera = screen.get();

        TestSupport.tapWord(camera.findViewById(R.id.lin_beauty), "美颜");
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TestSupport.tapWord(panel, "美白");

        assertEquals("美白", ((TextView) panel.findViewById(R.id.beauty_nick_tv)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        screen.pause().stop().destroy();
    }
}
