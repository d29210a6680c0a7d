// Stand-in for Bilibili's game SDK: it logs the call.
package bilibili;

import android.util.Log;

public class GameSdk {
    public void createRole(String roleName, String roleId) {
        Log.i("GameSdk", "createRole " + roleName + " " + roleId);
    }
}
