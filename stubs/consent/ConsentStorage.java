// Stand-in for the UMP (consent) SDK's consent store: the SDK's own SharedPreferences file; the stored infos map is what that file holds.
package consent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class ConsentStorage {
    public final SharedPreferences sharedPreferences;

    public ConsentStorage(Context context) {
        this.sharedPreferences = context.getSharedPreferences("__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__", Context.MODE_PRIVATE);
    }

    public Map<String, String> getStoredInfosMap() {
        Map<String, String> infos = new HashMap<>();
        for (Map.Entry<String, ?> entry : this.sharedPreferences.getAll().entrySet()) {
            infos.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return infos;
    }
}
