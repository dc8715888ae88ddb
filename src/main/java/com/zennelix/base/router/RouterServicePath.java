/*
 * Holds a route path for a service, built the same way: /service/refresh.
 */
package com.zennelix.base.router;

public class RouterServicePath {

    public static class Service {
        private static final String SERVICE = "/service";
        // 刷新token
        public static final String REFRESH_SERVICE = SERVICE + "/refresh";
    }
}
