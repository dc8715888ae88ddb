/*
 * Holds fragment route paths, built the same way as RouterActivityPath by joining a group prefix
 * with a page segment. Several prefixes here also appear there (/home, /me, /user, /more), so only
 * the final segment, sometimes only its case, tells a fragment path from an activity path.
 */
package com.zennelix.base.router;

/**
 * 碎片页面路由地址
 */
public class RouterFragmentPath {

    public static class Home {
        private static final String HOME = "/home";
        /**
         * Resolves to /home/Home; the two constants below give /home/First and /home/Second.
         */
        public static final String PAGER_HOME = HOME + "/Home";
        public static final String PAGER_HOME_FIRST = HOME + "/First";
        public static final String PAGER_HOME_SECOND = HOME + "/Second";
    }


    public static class Destination {
        private static final String DESTINATION = "/destination";
        /**
         * Resolves to /destination/destination.
         */
        public static final String PAGER_HDESTINATION = DESTINATION + "/destination";
    }


    public static class Discover {
        private static final String DISCOVER = "/discover";
        public static final String PAGER_DISCOVER = DISCOVER + "/discover";
    }

    public static class Mall {
        private static final String MALL = "/mall";
        public static final String PAGER_MALL = MALL + "/mall";
    }

    public static class Community {
        private static final String COMMUNITY = "/community";
        public static final String PAGER_COMMUNITY = COMMUNITY + "/Community";
    }

    public static class Me {
        private static final String ME = "/me";
        public static final String PAGER_ME = ME + "/me";
    }

    public static class Mine {
        private static final String USER = "/user";
        /**
         * Resolves to /user/User, which shares its prefix with the activity paths /user/Login and
         * /user/attention.
         */
        public static final String PAGER_USER = USER + "/User";
    }

    public static class More {
        private static final String MORE = "/more";
        /**
         * Resolves to /more/More, which differs from the activity path /more/more only in case.
         */
        public static final String PAGER_MORE = MORE + "/More";
    }
}
