/*
 * Holds at most one update registration for the whole app, in static fields. register clears any
 * earlier one, picks the best enabled fine-accuracy provider, hands over the last known fix and
 * forwards updates until unregister. isLocationEnabled and openGpsSettings let callers check and
 * fix settings first. getAddress turns coordinates into an address.
 */
package com.ixvera.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import java.util.List;
import java.util.Locale;

/** The device's location through Android's LocationManager, and its address through Geocoder. */
public class LocationUtils {
    /**
     * Static and shared by every caller; register sets it and unregister clears it.
     */
    private static LocationManager locationManager;
    private static LocationListener locationListener;

    public interface OnLocationChangeListener {
        void getLastKnownLocation(Location location);

        void onLocationChanged(Location location);

        void onStatusChanged(String provider, int status, Bundle extras);
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either GPS or the network provider being on counts as enabled.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static void openGpsSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // NEW_TASK lets a non-activity context start the settings screen.
        context.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Starts location updates (at most every minTime ms and minDistance m) to the listener, which
     * first gets the last known location; false when no provider is on or the permission is missing.
     */
    @SuppressLint("MissingPermission")
    public static boolean register(Context context, long minTime, long minDistance, OnLocationChangeListener listener) {
        if (listener == null) {
            return false;
        }
        // Drops any earlier registration first, so a second register replaces the first instead of
        // adding to it.
        unregister();
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        // Passing true limits the choice to enabled providers; null means none is on.
        String provider = locationManager.getBestProvider(criteria, true);
        if (provider == null) {
            return false;
        }
        try {
            // Without location permission, this call and requestLocationUpdates throw
            // SecurityException, which is caught below and returns false.
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                listener.getLastKnownLocation(last);
                if (locationManager == null) {
                    // The listener took the last known location and unregistered: no updates.
                    return true;
                }
            }
            // Forwards updates and status changes to the caller's listener; provider on and off
            // events are dropped.
            locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onLocationChanged(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                    listener.onStatusChanged(provider, status, extras);
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // This overload delivers on the calling thread's Looper, so register from a thread
            // that has one, such as the main thread. The long minDistance is widened to float.
            locationManager.requestLocationUpdates(provider, minTime, minDistance, locationListener);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }

    public static void unregister() {
        if (locationManager != null && locationListener != null) {
            // Calling unregister with nothing registered only resets both fields to null.
            locationManager.removeUpdates(locationListener);
        }
        locationListener = null;
        locationManager = null;
    }

    /** The address at the coordinates, or null when Geocoder finds none. */
    public static Address getAddress(Context context, double latitude, double longitude) {
        try {
            // Geocoder blocks during the lookup, possibly over the network, so call this off the
            // main thread. An IOException when no geocoding service is available ends in null.
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (Exception e) {
            return null;
        }
    }
}
