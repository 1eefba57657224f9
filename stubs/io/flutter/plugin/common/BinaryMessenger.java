// Stand-in for the Flutter engine's io.flutter.plugin.common.BinaryMessenger (the engine is not
// here): the engine side that channels register their handlers with, one handler a channel name.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMessageHandler(String channel, BasicMessageChannel.MessageHandler<?> handler);
}
