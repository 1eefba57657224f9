/*
 * Sends each string from the Flutter goto channel straight to GotoUtils.openUri, with no filtering
 * and no reply. The handler is attached in the constructor. HnBasicMessageChannel uses the same
 * channel name, so on one messenger the handler registered later replaces the earlier one.
 */
package com.pelrotia.matchmaker.hongniang.activity.flutter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.router.GotoUtils;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

public class HnGotoBasicMessageChannel implements BasicMessageChannel.MessageHandler<String> {

    private BasicMessageChannel<String> channelGoto;


    public HnGotoBasicMessageChannel(BinaryMessenger messenger) {
        channelGoto = new BasicMessageChannel(messenger, "samples.flutter.io/goto", new StandardMessageCodec());
        channelGoto.setMessageHandler(this);
    }

    @Override
    public void onMessage(@Nullable String o, @NonNull BasicMessageChannel.Reply<String> reply) {
        GotoUtils.openUri(GameApplication.getContext(), o);
    }
}
