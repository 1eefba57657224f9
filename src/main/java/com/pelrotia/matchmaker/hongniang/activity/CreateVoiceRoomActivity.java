/*
 * Lets the user name a room, creates it on the server, then opens the created room and closes
 * itself. The mode comes from the launch extra and is "friend" when empty; the city id is whatever
 * was last passed to updateCityId. One request runs at a time, and its callback reads the new room
 * id and picks the screen by mode.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity;
import com.pelrotia.matchmaker.net.httpimpl.IBaseRoomHttp;
import com.pelrotia.matchmaker.util.StringUtils;
import com.talvetra.baseroom.RoomHandler;
import com.talvetra.baseroom.RoomKit;
import com.talvetra.baseroom.api.RoomCallback;
import com.talvetra.mmutil.toast.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates a room of the given mode ("friend" or "superVoice") with the typed name and the user's
 * city, then opens it. The city comes from the location lookup of
 * CreateVoiceRoomActivityOnCreateLambda, which also fills the address line.
 */
public class CreateVoiceRoomActivity extends GameBaseActivity implements View.OnClickListener {

    private String mode;
    private String cityId = "";
    /**
     * True from sending the create request until its callback runs, so repeated taps send only one
     * request.
     */
    private boolean creating;

    public static void start(Activity activity, String mode) {
        Intent intent = new Intent(activity, CreateVoiceRoomActivity.class);
        intent.putExtra("mode", mode);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_voice_room);
        mode = StringUtils.isEmpty(getIntent().getStringExtra("mode")) ? "friend" : getIntent().getStringExtra("mode");
        findViewById(R.id.btn_create_room).setOnClickListener(this);
        new CreateVoiceRoomActivityOnCreateLambda(this).invoke();
    }

    /** The city the room is created in; "" while the location is unknown. */
    public void updateCityId(String cityId) {
        this.cityId = cityId == null ? "" : cityId;
    }

    @Override
    public void onClick(View v) {
        String title = ((EditText) findViewById(R.id.et_room_name)).getText().toString().trim();
        if (StringUtils.isEmpty(title)) {
            ToastUtil.show("请输入房间名称");
            return;
        }
        if (creating) {
            return;
        }
        creating = true;
        Map<String, String> params = new HashMap<>();
        params.put("title", title);
        params.put("mode", mode);
        params.put("cityId", cityId);
        // The HTTP client is set on RoomKit before each request.
        RoomKit.getInstance().setHttpClient(new IBaseRoomHttp());
        new RoomHandler().requestKickOut(params, new RoomCallback() {
            @Override
            public void callback(int code, String msg, Map<String, Object> data) {
                // Reset first so the user can try again after any failure.
                creating = false;
                // The id is read from data["data"]["roomId"]. For example, {"data":{"roomId":123}}
                // gives 123, passed on as "123". A missing map or id counts as failure and shows
                // the server message or a default toast.
                Object room = data == null ? null : data.get("data");
                Object roomId = room instanceof Map ? ((Map<?, ?>) room).get("roomId") : null;
                if (code != 0 || roomId == null) {
                    ToastUtil.show(StringUtils.isEmpty(msg) ? "创建房间失败" : msg);
                    return;
                }
                // "friend" rooms open FriendRoomActivity. Every other mode opens
                // CommonRoomActivity with the mode as both type and mode and source "create_room".
                // finish() then removes this form.
                if ("friend".equals(mode)) {
                    FriendRoomActivity.start(CreateVoiceRoomActivity.this, String.valueOf(roomId), mode, "create_room", "");
                } else {
                    CommonRoomActivity.start(CreateVoiceRoomActivity.this, mode, String.valueOf(roomId), mode, "create_room", "", "", null);
                }
                finish();
            }

            @Override
            public void callbackOb(int code, String msg, String data) {
            }
        });
    }
}
