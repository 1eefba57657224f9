/*
 * Chooses the DNS for OkHttp: a new ResourceDns each call when ResourceEnv.useHttpDns is set,
 * otherwise the system resolver.
 */
package com.talvetra.resdownloader.q;

import com.talvetra.resdownloader.s.ResourceEnv;

import okhttp3.Dns;

/**
 * 提供OkHttp使用的DNS
 *
 */
public class DnsProvider {


    public static final Dns createDns() {
        return ResourceEnv.useHttpDns ? new ResourceDns() : Dns.SYSTEM;
    }
}
