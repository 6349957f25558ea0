// Stand-in for Firebase's RemoteMessage, under its obfuscated name: a = the message's extras, b = its data map (the receiver fills it from a).
package a9;

import android.os.Bundle;

import androidx.collection.SimpleArrayMap;

public final class r_2 {

    public final Bundle a;
    public SimpleArrayMap<String, String> b;

    public r_2(Bundle a) {
        this.a = a;
    }
}
