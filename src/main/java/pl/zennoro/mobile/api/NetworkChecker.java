/*
 * Reports whether the device has a connected active network, using the ConnectivityManager looked
 * up from the context on first use and kept afterwards.
 */
package pl.zennoro.mobile.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

public class NetworkChecker {

    private final Context context;
    private ConnectivityManager connectivityManager;

    @Inject
    public NetworkChecker(Context context) {
        this.context = context;
    }

    public boolean isOnline() {
        if (this.connectivityManager == null) {
            this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no default network, which counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }
}
