/*
 * Channel adapter that builds and holds one public GameSdk instance.
 */
package com.lanvelor.fnsdk.platform;

import com.lanvelor.fnsdk.core.SsjjFNAdapter;

public class FNAdapterBilibili extends SsjjFNAdapter {
    public bilibili.GameSdk gameSdk = new bilibili.GameSdk();
}
