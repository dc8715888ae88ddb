// Stand-in for the Tencent location SDK (a device; native only).
package com.tencent.map.geolocation;

public class TencentLocationRequest {
}
