/*
 * Forwards the extra API "biliCreateRole" to the Bilibili game SDK. init keeps the activity and
 * casts the general adapter to FNAdapterBilibili. invoke reads "uid" and "username" from the
 * params and passes them to createRole. init must run before invoke, because createRole uses the
 * stored adapter.
 */
package com.lanvelor.fnsdk.platform;

import android.app.Activity;

import com.lanvelor.fnsdk.core.LogUtil;
import com.lanvelor.fnsdk.core.SsjjFNAdapter;
import com.lanvelor.fnsdk.core.SsjjFNListener;
import com.lanvelor.fnsdk.core.SsjjFNParams;
import com.lanvelor.fnsdk.core.SsjjFNSpecialAdapter;

public class FNSpecialAdapterBilibili extends SsjjFNSpecialAdapter {
    private static final String bili_createRole = "biliCreateRole";

    private Activity mActivity = null;
    private FNAdapterBilibili mAdapter = null;

    @Override
    public void init(Activity activity, SsjjFNAdapter fnAdapter) {

        mActivity = activity;
        mAdapter = (FNAdapterBilibili)fnAdapter;
    }

    @Override
    public boolean isSurportApi(String api) {
        return isIn(api, bili_createRole);
    }

    @Override
    public void invoke(Activity activity, String api, SsjjFNParams in, SsjjFNListener listener) {
        // The name is compared ignoring case. Any other name does nothing, and the listener is
        // never called here.
        if(bili_createRole.equalsIgnoreCase(api)) {
            String roleId = in.get("uid");
            String roleName = in.get("username");
            createRole(roleName, roleId);
        }
    }

    private void createRole(String roleName, String roleId) {
        LogUtil.i("invoke bili createRole: roleId=" + roleId + ", roleName=" + roleName);
        // roleName comes first here, though invoke reads roleId first.
        mAdapter.gameSdk.createRole(roleName, roleId);
    }
}
