package info.torvemex.android.appasm

/**
 * Names a bean among several of one type; resolveBean keys named definitions by toString.
 */
interface Qualifier
