// Stands in for a class of the analytics SDK whose copy is in src/main/java (com/evsatec, app, dispatch, consent) and that the copy lacks (not served by any registry).
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import dispatch.EventDispatcher;

/** Asks for an upload of the waiting events whenever the device is online again. */
public final class NetworkChangeReceiver extends BroadcastReceiver {
    private final EventDispatcher eventDispatcher;

    public NetworkChangeReceiver(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        if (info != null && info.isConnected()) {
            eventDispatcher.requestUpload();
        }
    }
}
