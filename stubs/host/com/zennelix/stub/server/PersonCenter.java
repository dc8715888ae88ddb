// Stand-in for the app's backend, which can't be had: the person-center (我的) data.
package com.zennelix.stub.server;

import com.google.gson.JsonElement;

/**
 * GET {@code wlruntime/wlt/app/personalCenter/info?appId=}: the menus of the Me tab and the about
 * data, from {@code forms/person_center.json} (one object per appId).
 */
final class PersonCenter {
    private PersonCenter() {
    }

    static void routes() {
        BackendServer.route("GET", "wlruntime/wlt/app/personalCenter/info", request -> {
            JsonElement apps = Data.read("forms/person_center.json");
            JsonElement app = apps == null ? null : apps.getAsJsonObject().get(request.param("appId", "1"));
            if (app == null) {
                throw Reply.refuse(404, "应用不存在");
            }
            return app;
        });
    }
}
