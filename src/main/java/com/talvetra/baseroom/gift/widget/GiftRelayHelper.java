/*
 * Maps a relay level to one of five tunnel animation addresses, plus a separate picture animation
 * address. Levels 0 and 1 share the first address. Any level above 5, or any negative level, falls
 * through to the fifth.
 */
package com.talvetra.baseroom.gift.widget;

public class GiftRelayHelper {

  private static final String LEVEL_1 = "https://cdn.example/w/u/others/custom/20190530/gift/gift_relay_tunnel_level_1.svga";
  private static final String LEVEL_2 = "https://cdn.example/w/u/others/custom/20190530/gift/gift_relay_tunnel_level_2.svga";
  private static final String LEVEL_3 = "https://cdn.example/w/u/others/custom/20190530/gift/gift_relay_tunnel_level_3.svga";
  private static final String LEVEL_4 = "https://cdn.example/w/u/others/custom/20190530/gift/gift_relay_tunnel_level_4.svga";
  private static final String LEVEL_5 = "https://cdn.example/w/u/others/custom/20190530/gift/gift_relay_tunnel_level_5.svga";

  public static final String PIC_SVGA_URL = "https://cdn.example/w/u/others/custom/20190530/gift/gift_relay_tunnel_pic.svga";

  public static String getTunnelSvgaUrl(int level) {
    switch (level) {
      case 0:
      case 1:
        return LEVEL_1;
      case 2:
        return LEVEL_2;
      case 3:
        return LEVEL_3;
      case 4:
        return LEVEL_4;
      case 5:
        return LEVEL_5;
      // Catches both negative levels and levels above 5.
      default:
        return LEVEL_5;
    }
  }
}
