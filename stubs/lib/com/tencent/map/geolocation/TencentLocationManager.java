// Stand-in for the Tencent location SDK (a device, native only): reports the fix that the settings
// give, the system properties location.latitude, location.longitude, location.name and
// location.address.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TencentLocationManager {
    private static TencentLocationManager instance;

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    /**
     * Ignores the request and always reports error 0, ERROR_OK; the real SDK asks the device and
     * can report a failure.
     */
    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        final double latitude = Double.parseDouble(System.getProperty("location.latitude", "36.6512"));
        final double longitude = Double.parseDouble(System.getProperty("location.longitude", "117.1201"));
        final String name = System.getProperty("location.name", "泉城广场");
        final String address = System.getProperty("location.address", "山东省济南市历下区泺源大街");
        TencentLocation fix = new TencentLocation() {
            public String getAddress() { return address; }
            public String getName() { return name; }
            public double getLatitude() { return latitude; }
            public double getLongitude() { return longitude; }
        };
        new Handler(looper).post(() -> listener.onLocationChanged(fix, 0, "OK"));
        return 0;
    }
}
