/*
 * Game and platform ids, "1" by default; the order-check test expects them as gameid and pid.
 */
package com.lanvelor.fnsdk.platform;

public class FNConfig {
    public static String fn_gameId = "1";
    public static String fn_platformId = "1";
}
