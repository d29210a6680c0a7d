/*
 * The pay-sign test expects the sign request on this address's path.
 */
package com.lanvelor.fnsdk.platform;

public class FNConfigBilibili {
    public static String payNotiryUrl = "https://api.example/sdk/api/bilibili_sign.php";
}
