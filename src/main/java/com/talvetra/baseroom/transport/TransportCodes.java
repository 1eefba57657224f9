/*
 * Groups integer codes as constants, each named after its own value, in a 5xx range and a 15xx
 * range. Because interface fields are implicitly public static final, a class can implement this
 * interface to use the names unqualified.
 */
package com.talvetra.baseroom.transport;

public interface TransportCodes {
    public static final int CODE_519 = 519;
    public static final int CODE_1501 = 1501;
    public static final int CODE_1502 = 1502;
    public static final int CODE_1503 = 1503;
    public static final int CODE_1504 = 1504;
    public static final int CODE_1505 = 1505;
    public static final int CODE_1506 = 1506;
    /**
     * Declaration order is not numeric: 515, 527, 517 and 518 sit among the 15xx values, so do not
     * rely on the listing to find gaps.
     */
    public static final int CODE_515 = 515;
    public static final int CODE_1507 = 1507;
    public static final int CODE_1508 = 1508;
    public static final int CODE_1509 = 1509;
    public static final int CODE_1510 = 1510;
    public static final int CODE_1511 = 1511;
    public static final int CODE_1512 = 1512;
    public static final int CODE_1513 = 1513;
    public static final int CODE_1514 = 1514;
    public static final int CODE_527 = 527;
    public static final int CODE_1515 = 1515;
    public static final int CODE_1516 = 1516;
    public static final int CODE_1517 = 1517;
    public static final int CODE_1522 = 1522;
    public static final int CODE_1523 = 1523;
    public static final int CODE_1524 = 1524;
    public static final int CODE_1527 = 1527;
    public static final int CODE_1528 = 1528;
    public static final int CODE_517 = 517;
    public static final int CODE_518 = 518;
}
