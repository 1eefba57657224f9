package com.pelrotia.matchmaker.hongniang;

public class AbTestKit {
    /**
     * This is a mutable static shared by every caller; it stays null until some code assigns it.
     */
    public static String currentTest = null;

    /** The batch say-hi experiment's value, as the home tab last read it from the server. */
    public static String batchSayHiExp;
}
