/*
 * Holds the route path strings for activity screens, grouped into one nested class per feature.
 * Each public constant joins a private group prefix with a page segment, so changing a prefix
 * moves every path in that group. Segment case is kept exactly as written, and some paths differ
 * from others only by prefix or letter case.
 */
package com.zennelix.base.router;

public class RouterActivityPath {

    public static class Main {
        private static final String MAIN = "/main";
        private static final String HOME = "/home";
        /**
         * Resolves to /main/Main.
         */
        public static final String PAGER_MAIN = MAIN + "/Main";
        /**
         * Unlike the other Main path, the splash path has no /main prefix; its value is just
         * /Splash.
         */
        public static final String PAGER_SPLAH = "/Splash";
    }


    public static class City {
        private static final String CITY = "/city";
        /**
         * Resolves to /city/select.
         */
        public static final String PAGER_HDESTINATION_SELECT = CITY + "/select";
    }


    public static class Login {
        private static final String LOGIN = "/login";
        /**
         * Resolves to /login/login; Mine.PAGER_LOGIN is a separate path, /user/Login.
         */
        public static final String PAGER_LOGIN = LOGIN + "/login";
        public static final String PAGER_LOGIN_CODE = LOGIN + "/loginCode";
    }

    public static class Mine {
        private static final String USER = "/user";
        /**
         * Differs from Login.PAGER_LOGIN by prefix and by the capital L.
         */
        public static final String PAGER_LOGIN = USER + "/Login";
        public static final String PAGER_ATTENTION = USER + "/attention";
    }

    public static class Hot {
        /**
         * The field shares its class's name Hot; inside this class the bare name in an expression
         * refers to this field, giving /hot/hot.
         */
        private static final String Hot = "/hot";
        public static final String PAGER_HOT = Hot + "/hot";
    }

    public static class Strategy {
        private static final String STRATEGY = "/strategy";
        public static final String PAGER_STRATEGY = STRATEGY + "/strategy";
        public static final String PAGER_STRATEGY_LIST = STRATEGY + "/strategy_list";
    }

    public static class Village {
        private static final String VILLAGE = "/village";
        /**
         * Village reuses the strategy and strategy_list segments, giving /village/strategy and
         * /village/strategy_list; only the prefix keeps them apart from Strategy's paths.
         */
        public static final String PAGER_VILLAGE = VILLAGE + "/strategy";
        public static final String PAGER_VILLAGE_LIST = VILLAGE + "/strategy_list";
    }

    public static class Route {
        private static final String ROUTE = "/route";
        public static final String PAGER_ROUTE = ROUTE + "/route";
        public static final String PAGER_ROUTE_LIST = ROUTE + "/route_list";
    }

    public static class Sixteen {
        /**
         * As with Hot, the field name matches the class name, and the result is /sixteen/sixteen.
         */
        private static final String Sixteen = "/sixteen";
        public static final String PAGER_SIXTEEN = Sixteen + "/sixteen";
    }

    public static class Search {
        private static final String SEARCH = "/search";
        public static final String PAGER_SEARCH = SEARCH + "/search";
        public static final String PAGER_SEARCH_RESULT = SEARCH + "/search_result";
    }

    public static class Restaurant {
        private static final String RESTAURANT = "/restaurant";
        public static final String PAGER_RESTAURANT = RESTAURANT + "/restaurant";
        /**
         * Uses a camel-case segment, /restaurant/restaurantList, rather than the underscore form
         * used by most list paths here.
         */
        public static final String PAGER_RESTAURANT_LIST = RESTAURANT + "/restaurantList";

    }

    public static class Hotel {
        private static final String HOTEL = "/hotel";
        public static final String PAGER_HOTEL = HOTEL + "/Hotel";
        /**
         * Resolves to /hotel/moreHotel, next to /hotel/Hotel.
         */
        public static final String PAGER_MORE_HOTEL = HOTEL + "/moreHotel";

    }

    public static class Me {

        private static final String ME = "/me";
        /**
         * Shares the /me prefix with RouterFragmentPath.Me, whose page is /me/me, so the final
         * segment keeps the two apart.
         */
        public static final String PAGER_ABOUT = ME + "/about";
    }

    public static class WebView {

        /**
         * The prefix begins with a capital W, so every path here starts with /Web.
         */
        private static final String WebView = "/Web";
        public static final String PAGER_WebView = WebView + "/web";
        /**
         * Nested under the plain web path, giving /Web/web/ys.
         */
        public static final String PAGER_WebView_YS = WebView + "/web/ys";
        public static final String RECORDER_WEB_VIEW = WebView + "/recorder";
    }

    public static class More {

        private static final String MORE = "/more";
        /**
         * Resolves to /more/more; RouterFragmentPath.More.PAGER_MORE is /more/More and differs
         * only in letter case.
         */
        public static final String PAGER_MORE = MORE + "/more";
    }

    public static class ShoppingPlace {

        private static final String SHOPPINGPLACE = "/shoppingplace";
        public static final String PAGER_SHOPPINGPLACE = SHOPPINGPLACE + "/shoppingplace";
        public static final String PAGER_SHOPPINGPLACE_LIST = SHOPPINGPLACE + "/shoppingplace_list";
    }

    public static class Video {

        /**
         * Gives /video/Video, which is separate from Live's /livetravel/video.
         */
        private static final String VIDEO = "/video";
        // 视频播放
        public static final String PAGER_VIDEO = VIDEO + "/Video";
    }

    public static class Food {

        private static final String FOOD = "/food";
        public static final String PAGER_FOOD = FOOD + "/food";
        public static final String PAGER_FOOD_MORE = FOOD + "/food_more";
    }

    public static class PlayPlace {

        private static final String PLAYPLACE = "/playplace";
        public static final String PAGER_PLAYPLACE = PLAYPLACE + "/playplace";
        public static final String PAGER_PLAYPLACE_LIST = PLAYPLACE + "/playplace_list";
    }

    public static class News {

        private static final String NEWS = "/news";
        public static final String PAGER_NEWS = NEWS + "/news";
        public static final String PAGER_NEWS_LIST = NEWS + "/news_list";
    }

    public static class Live {

        private static final String LIVETRAVEL = "/livetravel";
        public static final String PAGER_LIVETRAVEL = LIVETRAVEL + "/livetravel";
        public static final String PAGER_LIVETRAVEL_DETAIL = LIVETRAVEL + "/livetravel_detail";
        /**
         * Resolves to /livetravel/video, a different path from Video.PAGER_VIDEO.
         */
        public static final String PAGER_LIVETRAVEL_VIDEO = LIVETRAVEL + "/video";
    }

    public static class VR {

        private static final String VR = "/vr";
        public static final String PAGER_VR = VR + "/vr";
    }

    public static class Spring {

        private static final String SPRING = "/spring";
        public static final String PAGER_SPRING = SPRING + "/spring";
        /**
         * Camel-case segment again: /spring/springList.
         */
        public static final String PAGER_SPRING_LIST = SPRING + "/springList";
    }

    public static class Cultural {

        private static final String CULTURAL = "/cultural";
        public static final String PAGER_CULTURAL = CULTURAL + "/cultural";
        public static final String PAGER_CULTURAL_LIST = CULTURAL + "/cultural_list";
    }

    public static class SportPlace {

        private static final String SPORTPLACE = "/sportplace";
        public static final String PAGER_SPORTPLACE = SPORTPLACE + "/sportplace";
        public static final String PAGER_SPORTPLACE_LIST = SPORTPLACE + "/sportplace_list";
    }

    public static class Comment {

        /**
         * The child constants resolve to /comment/add, /comment/all and /comment/detail.
         */
        private static final String COMMENT = "/comment";
        // 添加评论
        public static final String COMMENT_ADD = COMMENT + "/add";
        // 全部评论列表
        public static final String COMMENT_ALL = COMMENT + "/all";
        // 评论详情
        public static final String COMMENT_DETAIL = COMMENT + "/detail";
    }

    public static class Scenic {

        private static final String SCENIC = "/scenic";
        public static final String PAGER_SCENIC = SCENIC + "/scenic";
        /**
         * Resolves to /scenic/scenic_list.
         */
        public static final String PAGER_SCENIC_LIST = SCENIC + "/scenic_list";
    }
}
