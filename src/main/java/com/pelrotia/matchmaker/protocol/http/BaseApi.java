package com.pelrotia.matchmaker.protocol.http;

/**
 * The base of the app's request helpers that call its server directly (MKWebApi); they are
 * singletons made through their own getInstance().
 */
public class BaseApi {
}
