package com.talvetra.resdownloader.s;

import android.content.Context;

/**
 * The environment the resource downloader runs in: the app's context, and whether lookups go
 * through the HTTP DNS (DnsProvider).
 */
public class ResourceEnv {
    public static Context appContext;
    public static boolean useHttpDns;
}
