/*
 * Maps the server's active-module code, read from ApiData, to named app modules. Each constant
 * carries a numeric string code, and each is* method compares the current code with one constant's
 * code. getActiveModule checks the modules in a fixed order and returns the name of the first
 * match.
 */
package com.obvalor.Utilites;

import com.obvalor.Network.ApiData;

public enum ActiveModule {
    ONLINE_ORDER("1"),
    FOOD_COURT("2"),
    RETAIL("3"),
    BARS("4"),
    NEAR_BY("5"),
    HAPPY_HOURS("6"),
    RESERVATION("7"),
    PRE_ORDER("8"),
    CHECK_IN("9");

    /**
     * Numeric string code the server uses for this module, compared with ApiData's active module
     * value.
     */
    private final String key;

    ActiveModule(String val) {
        this.key = val;
    }

    public String getKey() {
        return key;
    }


    /**
     * Returns the matching constant's name, except that RETAIL gives "STORE". When no code
     * matches, the result is an empty string. For example, an active module of "4" returns "BARS".
     */
    public static String getActiveModule() {
        if (isOnlineOrder())
            return ONLINE_ORDER.name();
        else if (isBars())
            return BARS.name();
        else if (isCheckIn())
            return CHECK_IN.name();
        else if (isFoodCourt())
            return FOOD_COURT.name();
        else if (isHappyHours())
            return HAPPY_HOURS.name();
        else if (isNearBy())
            return NEAR_BY.name();
        else if (isPreOrder())
            return PRE_ORDER.name();
        else if (isReservation())
            return RESERVATION.name();
        else if (isRetail())
            return "STORE";
        else return "";
    }

    public static boolean isOnlineOrder() {
        // Plain string equality, so a code such as " 1" or "01" does not match.
        return ApiData.getInstance().getActiveModule().equals(ONLINE_ORDER.getKey());
    }

    public static boolean isFoodCourt() {
        return ApiData.getInstance().getActiveModule().equals(FOOD_COURT.getKey());
    }

    public static boolean isRetail() {
        return ApiData.getInstance().getActiveModule().equals(RETAIL.getKey());
    }

    public static boolean isBars() {
        return ApiData.getInstance().getActiveModule().equals(BARS.getKey());
    }

    public static boolean isNearBy() {
        return ApiData.getInstance().getActiveModule().equals(NEAR_BY.getKey());
    }

    public static boolean isHappyHours() {
        return ApiData.getInstance().getActiveModule().equals(HAPPY_HOURS.getKey());
    }

    public static boolean isReservation() {
        return ApiData.getInstance().getActiveModule().equals(RESERVATION.getKey());
    }

    public static boolean isPreOrder() {
        return ApiData.getInstance().getActiveModule().equals(PRE_ORDER.getKey());
    }

    public static boolean isCheckIn() {
        return ApiData.getInstance().getActiveModule().equals(CHECK_IN.getKey());
    }

    /* 4- BARS, 5- Near By 7- Reservation*/
}
