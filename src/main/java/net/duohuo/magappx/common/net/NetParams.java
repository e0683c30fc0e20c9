/*
 * Gathers the sender's network details as strings for a post. The constructor reads the network
 * provider's last known location once, and only when coarse location permission is granted. Every
 * getter returns an empty string, or "none" for the network state, when the value can't be found.
 */
package net.duohuo.magappx.common.net;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;

/**
 * What a post or comment says of where it was sent from: the last known place (when the app may
 * read it, else empty), the Wi-Fi MAC (empty when unknown) and the network (wifi, mobile, none).
 */
public class NetParams {
    final Context context;
    Location location;

    public NetParams(Context context) {
        this.context = context;
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            try {
                // The last known fix may be null; any exception here also leaves the location
                // null.
                location = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } catch (Exception e) {
                location = null;
            }
        }
    }

    public String getLongitude() {
        // Empty when permission was missing or no fix was known.
        return location == null ? "" : String.valueOf(location.getLongitude());
    }

    public String getLatitude() {
        return location == null ? "" : String.valueOf(location.getLatitude());
    }

    public String getMacAddress() {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            StringBuilder mac = new StringBuilder();
            // Each byte becomes two lowercase hex digits joined by colons. For example, bytes 0x0a
            // and 0xff give "0a:ff".
            for (byte b : wlan.getHardwareAddress()) {
                mac.append(mac.length() == 0 ? "" : ":").append(String.format("%02x", b));
            }
            return mac.toString();
        } catch (Exception e) {
            // A missing wlan0 interface or hardware address throws here, and that is reported as
            // "".
            return "";
        }
    }

    public String getNetworkState() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Any connected type other than Wi-Fi counts as "mobile".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }
}
