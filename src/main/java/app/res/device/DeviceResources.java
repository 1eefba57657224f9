/*
 * Class with no members; its only constructor is private, so it cannot be instantiated.
 */
package app.res.device;

public final class DeviceResources {
  private DeviceResources() {
  }
}
