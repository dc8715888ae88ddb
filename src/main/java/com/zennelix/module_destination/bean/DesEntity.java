/*
 * Models one destination record as a tree of plain fields. The top level carries ids, names and
 * timestamps, and destinationPage groups the page sections, most of which pair an open flag with a
 * config list. No class here declares setters or constructors, and at the top level only
 * destinationPage can be read. HomeBackgroundBean.ConfigBean entries are what BannerHolder binds,
 * and ConfigBean also implements BaseBannerInfo so the same entries can feed an XBanner.
 */
package com.zennelix.module_destination.bean;

import com.jalvotec.lib_common.views.bean.home.Config;
import com.jalvotec.lib_common.views.bean.home.IconNavigationConfig;
import com.jalvotec.lib_common.views.bean.home.HomeMenuChild;
import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.util.List;

public class DesEntity {
    /**
     * createTime and updateTime are boxed Long fields, so they default to null rather than 0, and
     * callers that unbox them must check for null first.
     */
    private Long createTime;
    private String createUserId;
    private String destination;
    private DestinationPageBean destinationPage;
    /**
     * Boxed Integer as well, so the default is null rather than 0.
     */
    private Integer destinationType;
    private String id;
    private String modelCode;
    private String name;
    private String tenantId;
    private Long updateTime;

    public DestinationPageBean getDestinationPage() {
        return destinationPage;
    }

    /**
     * Holds the page sections. line, playStrategy, recommendHotel and recommendScenic all share
     * the HomeMenuChild shape from lib_common.
     */
    public static class DestinationPageBean {
        private BannerBean banner;
        private CalendarBean calendar;
        private HomeBackgroundBean homeBackground;
        private IconNavigationBean iconNavigation;
        private HomeMenuChild line;
        private HomeMenuChild playStrategy;
        private HomeMenuChild recommendHotel;
        private HomeMenuChild recommendScenic;

        public CalendarBean getCalendar() {
            return calendar;
        }

        public HomeMenuChild getRecommendHotel() {
            return recommendHotel;
        }

        public HomeMenuChild getLine() {
            return line;
        }

        public BannerBean getBanner() {
            return banner;
        }

        public IconNavigationBean getIconNavigation() {
            return iconNavigation;
        }

        public HomeBackgroundBean getHomeBackground() {
            return homeBackground;
        }

        public HomeMenuChild getPlayStrategy() {
            return playStrategy;
        }

        public HomeMenuChild getRecommendScenic() {
            return recommendScenic;
        }


        /**
         * Has no accessors, so its config (of unspecified element type), name and open cannot be
         * read through this class.
         */
        public static class CalendarBean {
            private List<?> config;
            private String name;
            private Boolean open;
        }

        public static class HomeBackgroundBean {
            /**
             * Each entry is one banner page image; BannerHolder loads its url.
             */
            private List<ConfigBean> config;
            private String name;
            private Boolean open;
            private String type;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public List<ConfigBean> getConfig() {
                return config;
            }

            /**
             * open is a Boolean, so it can be null, and callers that use it in a condition must
             * handle that case.
             */
            public Boolean getOpen() {
                return open;
            }

            /**
             * getXBannerUrl returns the same url as getUrl, and getXBannerTitle always returns
             * null, so an XBanner fed with these entries shows no titles.
             */
            public static class ConfigBean implements BaseBannerInfo {

                private String id;
                private String url;
                private String name;

                public String getName() {
                    return name;
                }

                public String getId() {
                    return id;
                }

                public String getUrl() {
                    return url;
                }

                @Override
                public Object getXBannerUrl() {
                    return url;
                }

                @Override
                public String getXBannerTitle() {
                    return null;
                }
            }
        }

        /**
         * IconNavigationBean and BannerBean have the same shape: an open flag plus a config list
         * of lib_common types.
         */
        public static class IconNavigationBean {
            private List<IconNavigationConfig> config;
            private Boolean open;

            public List<IconNavigationConfig> getConfig() {
                return config;
            }

            public Boolean getOpen() {
                return open;
            }
        }

        public static class BannerBean {
            private List<Config> config;
            private Boolean open;

            public List<Config> getConfig() {
                return config;
            }

            public Boolean getOpen() {
                return open;
            }
        }
    }
}
