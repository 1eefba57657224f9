/*
 * Class with no members that cannot be instantiated, because its constructor is private.
 */
package app.res.bytebeauty;

public final class ByteBeautyResources {
  private ByteBeautyResources() {
  }
}
