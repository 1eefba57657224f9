// Stand-in for Flutter's io.flutter.plugin.common.MessageCodec: how a channel's messages are
// encoded between Dart and Java.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
