/*
 * Names the KV store keys under which DeviceIdentifier persists each resolved device identifier
 * and the chosen uid type.
 */
package com.talvetra.momo.util.device;

public interface DeviceIdCacheKeys {
    String ANDROID_ID_CACHE_KEY = "androidid_cache";
    String IMEI_CACHE_KEY = "imei_cache";
    String INSTANCE_ID_CACHE_KEY = "instance_id_cache";
    String MMUID_KEY = "key_device_mmuid";
    String UID_CACHE_KEY = "_uid_cache";
    String UID_TYPE_CACHE_KEY = "_uid_type_cache";
}
