package navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.io.Serializable;

import core.Extra;

/**
 * Starts a screen with its extras, each put under its key by the type of its value.
 */
public final class Navigator {
    public static void open(Context context, Class<?> target, Extra... extras) {
        Intent intent = new Intent(context, target);
        for (Extra extra : extras) {
            Object value = extra.value;
            if (value instanceof Parcelable) {
                intent.putExtra(extra.key, (Parcelable) value);
            } else if (value == null || value instanceof String) {
                intent.putExtra(extra.key, (String) value);
            } else {
                intent.putExtra(extra.key, (Serializable) value);
            }
        }
        context.startActivity(intent);
    }
}
