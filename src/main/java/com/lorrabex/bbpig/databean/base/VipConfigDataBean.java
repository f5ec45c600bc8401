/*
 * Read-only config holding a tutor_url, a banner list and a list of video entries. Each list
 * getter returns the stored reference, or null if absent.
 */
package com.lorrabex.bbpig.databean.base;

import java.util.List;

public class VipConfigDataBean {
    private String tutor_url;
    private List<BannerItemBean> banners;
    private List<VideosBean> videos;

    public String getTutor_url() {
        return tutor_url;
    }

    public List<BannerItemBean> getBanners() {
        return banners;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    /**
     * Declared static so it can be created without an outer instance; holds a cover and a
     * video_url.
     */
    public static class VideosBean {
        private String cover;
        private String video_url;

        public String getCover() {
            return cover;
        }

        public String getVideo_url() {
            return video_url;
        }
    }
}
