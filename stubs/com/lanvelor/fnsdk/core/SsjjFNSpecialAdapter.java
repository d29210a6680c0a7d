// Stand-in for the SDK core's base of special-API adapters.
package com.lanvelor.fnsdk.core;

import android.app.Activity;

public abstract class SsjjFNSpecialAdapter {
    public abstract void init(Activity activity, SsjjFNAdapter fnAdapter);
    public abstract boolean isSurportApi(String api);
    public abstract void invoke(Activity activity, String api, SsjjFNParams in, SsjjFNListener listener);

    protected boolean isIn(String api, String... names) {
        for (String name : names) if (name.equalsIgnoreCase(api)) return true;
        return false;
    }
}
