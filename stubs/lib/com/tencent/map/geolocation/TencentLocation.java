// Stand-in for the Tencent location SDK (a device; native only): a location fix.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;

    String getAddress();

    String getName();

    double getLatitude();

    double getLongitude();
}
