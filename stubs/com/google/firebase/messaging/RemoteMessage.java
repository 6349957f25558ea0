// Stand-in for Firebase's RemoteMessage: bundle = the message's extras, data = its data map (the receiver fills it from bundle).
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.SimpleArrayMap;

public final class RemoteMessage {

    public final Bundle bundle;
    public SimpleArrayMap<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
