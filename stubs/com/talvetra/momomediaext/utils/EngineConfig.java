// Stand-in for the live media SDK's engine settings (ids and rates the engine is created with).
package com.talvetra.momomediaext.utils;

public class EngineConfig {
    public String appId;
    public String appKey;
    public String userId;
    public String roomId;
    public String sdkType;
    public String businessType;
    public String sourceType;
    public String channelName;
    public String pullUrl;
    public String encodeFps;
    public String captureFps;
}
