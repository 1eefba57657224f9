/*
 * Keeps a level for each of ten named beauty effects, all starting at 0, and sends them to a
 * VideoRecorder. apply sets the beauty and makeup switches on TextureSettings from the overall
 * strengths. When filters is non-null, it then sends each effect's value from params, falling back
 * to the stored level through valueOrDefault. setLevel writes stored levels only for the known
 * keys. pushTo sends every stored level with a final argument of true, whereas apply always passes
 * false.
 */
package com.mm.sysalia.utils;

import app.beauty.VideoRecorder;
import com.talvetra.moment.texture.TextureSettings;
import com.dorviria.mcamera.mask.MaskModel;
import sysalia.recorder.filter.FilterPipeline;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class BeautyParams {
  /**
   * Each key maps to its stored level; the constructor fills all ten keys with 0, and setLevel
   * never adds a key outside validKeys, so the map keeps exactly these ten entries.
   */
  private Map<String, Float> levels = new HashMap<>();
  /**
   * Holds the same ten keys as the initial map and acts as the whitelist that setLevel checks
   * before writing.
   */
  private final Set<String> validKeys;

  public BeautyParams() {
    this.levels.put("big_eye", 0.0F);
    this.levels.put("thin_face", 0.0F);
    this.levels.put("skin_smooth", 0.0F);
    this.levels.put("skin_whitening", 0.0F);
    this.levels.put("skin_ruddy", 0.0F);
    this.levels.put("skin_sharpen", 0.0F);
    this.levels.put("eye_brighten", 0.0F);
    this.levels.put("teeth_whiten", 0.0F);
    this.levels.put("remove_pouch", 0.0F);
    this.levels.put("remove_nasolabial_floads", 0.0F);
    this.validKeys = new HashSet<>();
    this.validKeys.add("big_eye");
    this.validKeys.add("thin_face");
    this.validKeys.add("skin_smooth");
    this.validKeys.add("skin_whitening");
    this.validKeys.add("skin_ruddy");
    this.validKeys.add("skin_sharpen");
    this.validKeys.add("eye_brighten");
    this.validKeys.add("teeth_whiten");
    this.validKeys.add("remove_pouch");
    this.validKeys.add("remove_nasolabial_floads");
  }

  /**
   * The params field for each effect takes priority over the stored level, so a caller can
   * override one effect and pass a negative value to leave the others at their stored levels.
   */
  public void apply(MaskModel maskModel, MakeupsAdapter.Params params, TextureSettings settings, FilterPipeline filters, VideoRecorder recorder) {
    // Only a strength strictly above zero turns a switch on; 0 or any negative value turns it off.
    settings.setBeautyEnabled(params.beautyStrength > 0.0F);
    settings.setMakeupEnabled(params.makeupStrength > 0.0F);
    if (filters != null) {
      recorder.setBeautyParam("big_eye", this.valueOrDefault(params.bigEye, "big_eye"), false);
      recorder.setBeautyParam("thin_face", this.valueOrDefault(params.thinFace, "thin_face"), false);
      recorder.setBeautyParam("skin_smooth", this.valueOrDefault(params.skinSmooth, "skin_smooth"), false);
      recorder.setBeautyParam("skin_whitening", this.valueOrDefault(params.skinWhitening, "skin_whitening"), false);
      recorder.setBeautyParam("skin_ruddy", this.valueOrDefault(params.skinRuddy, "skin_ruddy"), false);
      recorder.setBeautyParam("skin_sharpen", this.valueOrDefault(params.skinSharpen, "skin_sharpen"), false);
      recorder.setBeautyParam("eye_brighten", this.valueOrDefault(params.eyeBrighten, "eye_brighten"), false);
      recorder.setBeautyParam("teeth_whiten", this.valueOrDefault(params.teethWhiten, "teeth_whiten"), false);
      recorder.setBeautyParam("remove_pouch", this.valueOrDefault(params.removePouch, "remove_pouch"), false);
      recorder.setBeautyParam("remove_nasolabial_floads", this.valueOrDefault(params.removeNasolabial, "remove_nasolabial_floads"), false);
      // The flag is stored on the recorder before the check below, and when makeup is active the
      // texture intensity is forced to 0.
      recorder.makeupEnabled = MakeupsAdapter.isMakeupActive(maskModel);
      if (recorder.makeupEnabled) {
        settings.setIntensity(0.0F);
      }
    }

  }

  // A negative (or NaN) value falls back to the stored level for the key.
  private float valueOrDefault(float value, String key) {
    // For example, with "thin_face" stored at 0.4, a value of -1 returns 0.4, while 0 is returned
    // as 0 because 0 >= 0 holds.
    return !(value >= 0.0F) ? this.getLevel(key) : value;
  }

  /**
   * A key that is absent, or mapped to null, yields 0 rather than failing.
   */
  public float getLevel(String key) {
    Float v = this.levels.get(key);
    return v == null ? 0.0F : v.floatValue();
  }

  /**
   * Sends all stored levels in HashMap order, which is unspecified, so the recorder must not
   * depend on the order of the calls.
   */
  public void pushTo(VideoRecorder recorder) {
    Iterator<String> iterator = this.levels.keySet().iterator();

    while (iterator.hasNext()) {
      String key = iterator.next();
      Float v = this.levels.get(key);
      recorder.setBeautyParam(key, v == null ? 0.0F : v.floatValue(), true);
    }

  }

  /**
   * Unknown keys are dropped without an error, and the value is stored without any range check.
   */
  public void setLevel(String key, float value) {
    if (this.validKeys.contains(key)) {
      this.levels.put(key, value);
    }

  }
}
