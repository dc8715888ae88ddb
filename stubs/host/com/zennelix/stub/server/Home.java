// Stand-in for the app's backend, which can't be had: the home page and the live weather.
package com.zennelix.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * GET {@code wlruntime/destination_information/applications/destination_bag/home_page}: the home
 * page configuration of {@code home/home_page.json}.
 * GET {@code wlruntime/weather/observe?area=&type=observe&nationCode=&cityCode=}: the live weather of
 * the area ({@code home/weather.json}), keyed by its station: {"observe":{station:{"1001002":
 * {"001": weather code, "002": temperature}}}}. Another type, or an area the file lacks, is refused.
 */
public final class Home {
    static final String HOME_PAGE = "wlruntime/destination_information/applications/destination_bag/home_page";
    static final String WEATHER = "wlruntime/weather/observe";

    private Home() {
    }

    static void routes() {
        BackendServer.route("GET", HOME_PAGE, request -> {
            JsonElement page = Data.read("home/home_page.json");
            if (page == null) {
                throw Reply.refuse(500, "首页未配置");
            }
            return page;
        });
        BackendServer.route("GET", WEATHER, Home::weather);
    }

    private static Object weather(Request request) {
        if (!"observe".equals(request.param("type"))) {
            throw Reply.refuse(400, "不支持的天气类型");
        }
        JsonElement areas = Data.read("home/weather.json");
        String area = request.param("area", "");
        if (areas == null || !areas.getAsJsonObject().has(area)) {
            throw Reply.refuse(404, "该地区暂无天气数据");
        }
        JsonObject live = areas.getAsJsonObject().getAsJsonObject(area);
        JsonObject now = new JsonObject();
        now.addProperty("001", live.get("code").getAsString());
        now.addProperty("002", live.get("temperature").getAsString());
        JsonObject station = new JsonObject();
        station.add("1001002", now);
        JsonObject observe = new JsonObject();
        observe.add(live.get("station").getAsString(), station);
        JsonObject result = new JsonObject();
        result.addProperty("identification", area);
        result.add("observe", observe);
        return result;
    }
}
