/*
 * Keeps one process-wide in-memory cache of gift list results keyed by app id, plus a single
 * balance shared by all entries. Results enter through cacheGiftResult, which also takes that
 * result's balance. getCachedGiftResult returns an entry only while the fetch time stored in
 * SpUtil for that app id is under an hour old, and writes the shared balance onto it first.
 * applyToken goes through the same freshness check before writing a token.
 */
package com.talvetra.baseroom.gift.base;

import com.talvetra.baseroom.RoomKit;
import com.talvetra.baseroom.gift.bean.CommonGetGiftResult;
import com.pelrotia.matchmaker.util.SpUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class GiftDataProvider {
 private static final long CACHE_TIMEOUT_MS = 3600000;
 private static transient boolean[] $jacocoData;
 /**
  * There is one balance for all app ids: whichever of cacheGiftResult or setBalance ran last wins,
  * and clearCache resets it to 0.
  */
 private long balance;
 private Map<String, CommonGetGiftResult> resultCache;

 /**
  * The holder class is initialized on the first getInstance call, so the single instance is
  * created lazily, and JVM class initialization runs that creation only once.
  */
 public static class GiftCacheHolder {
  private static final GiftDataProvider INSTANCE;
  private static transient boolean[] $jacocoData;

  static {
   boolean[] $jacocoInit = $jacocoInit();
   INSTANCE = new GiftDataProvider();
   $jacocoInit[2] = true;
  }

  private GiftCacheHolder() {
   boolean[] $jacocoInit = $jacocoInit();
   $jacocoInit[0] = true;
  }

  private static boolean[] $jacocoInit() {
   boolean[] data = $jacocoData;
   if (data != null) {
    return data;
   }
   boolean[] probes = Offline.getProbes(1362691156175087598L, "com/talvetra/baseroom/gift/base/GiftDataProvider$GiftCacheHolder", 3);
   $jacocoData = probes;
   return probes;
  }
 }

 private static boolean[] $jacocoInit() {
  boolean[] data = $jacocoData;
  if (data != null) {
   return data;
  }
  boolean[] probes = Offline.getProbes(-6378089757496421770L, "com/talvetra/baseroom/gift/base/GiftDataProvider", 29);
  $jacocoData = probes;
  return probes;
 }

 private GiftDataProvider() {
  boolean[] $jacocoInit = $jacocoInit();
  $jacocoInit[0] = true;
  this.resultCache = new HashMap<>();
  $jacocoInit[1] = true;
 }

 public static GiftDataProvider getInstance() {
  boolean[] $jacocoInit = $jacocoInit();
  GiftDataProvider instance = GiftCacheHolder.INSTANCE;
  $jacocoInit[2] = true;
  return instance;
 }

 /**
  * The result must be non-null, since its balance is read; an existing entry for the same app id
  * is replaced.
  */
 public void cacheGiftResult(String appId, CommonGetGiftResult commonGetGiftResult) {
  boolean[] $jacocoInit = $jacocoInit();
  if (this.resultCache == null) {
   $jacocoInit[16] = true;
   return;
  }
  this.resultCache.put(appId, commonGetGiftResult);
  $jacocoInit[17] = true;
  this.balance = commonGetGiftResult.getBalance();
  $jacocoInit[18] = true;
 }

 public void clearCache() {
  boolean[] $jacocoInit = $jacocoInit();
  if (this.resultCache == null) {
   $jacocoInit[14] = true;
   return;
  }
  this.resultCache.clear();
  this.balance = 0;
  $jacocoInit[15] = true;
 }

 // A cached result is only returned within an hour of the last gift list fetch.
 public CommonGetGiftResult getCachedGiftResult(String appId) {
  boolean[] $jacocoInit = $jacocoInit();
  if (this.resultCache == null) {
   $jacocoInit[3] = true;
   return null;
  }
  // A stored time of 0, which is also the default when nothing is saved, yields null. Otherwise
  // the elapsed milliseconds are compared with 3600000: a fetch 59 minutes ago gives 3540000,
  // which is under the limit, so the entry is returned, while 61 minutes gives 3660000 and null.
  // Expired entries stay in the map but are not returned.
  long lastFetchTime = SpUtil.getLong(RoomKit.getInstance().getAppContext(), "KEY_LAST_GET_GIFT_LIST_TIME" + appId, 0L);
  $jacocoInit[4] = true;
  Date date = new Date();
  $jacocoInit[5] = true;
  long time = date.getTime() - lastFetchTime;
  if (lastFetchTime == 0) {
   $jacocoInit[6] = true;
  } else if (time < 3600000) {
   $jacocoInit[8] = true;
   CommonGetGiftResult commonGetGiftResult = this.resultCache.get(appId);
   if (commonGetGiftResult == null) {
    $jacocoInit[9] = true;
   } else {
    $jacocoInit[10] = true;
    // The returned object is the cached instance itself, so this write also changes the stored
    // entry's balance.
    commonGetGiftResult.setBalance(this.balance);
    $jacocoInit[11] = true;
   }
   $jacocoInit[12] = true;
   return commonGetGiftResult;
  } else {
   $jacocoInit[7] = true;
  }
  $jacocoInit[13] = true;
  return null;
 }

 /**
  * Removes only the entry and leaves the shared balance as it is.
  */
 public void removeGiftResult(String appId) {
  boolean[] $jacocoInit = $jacocoInit();
  if (this.resultCache == null) {
   $jacocoInit[19] = true;
  } else {
   $jacocoInit[20] = true;
   this.resultCache.remove(appId);
   $jacocoInit[21] = true;
  }
  $jacocoInit[22] = true;
 }

 public void setBalance(long balance) {
  boolean[] $jacocoInit = $jacocoInit();
  this.balance = balance;
  $jacocoInit[23] = true;
 }

 /**
  * Writes into the stored object, because getCachedGiftResult returns the cached reference; with
  * no fresh entry the token is dropped.
  */
 public void applyToken(String token, String appId) {
  boolean[] $jacocoInit = $jacocoInit();
  CommonGetGiftResult cachedGiftResult = getCachedGiftResult(appId);
  if (cachedGiftResult == null) {
   $jacocoInit[24] = true;
  } else {
   $jacocoInit[25] = true;
   cachedGiftResult.setToken(token);
   $jacocoInit[26] = true;
  }
  $jacocoInit[27] = true;
 }
}
