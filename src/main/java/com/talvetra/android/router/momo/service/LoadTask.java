package com.talvetra.android.router.momo.service;

/**
 * One file for FileLoader.load to fetch.
 */
public class LoadTask {
}
