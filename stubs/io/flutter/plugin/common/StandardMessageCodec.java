// Stand-in for Flutter's io.flutter.plugin.common.StandardMessageCodec: the codec of plain values
// (strings, numbers, lists, maps).
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {
}
