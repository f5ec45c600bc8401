/*
 * Read-only study entry holding a title, cover_img, video_url, study_num and view_num counts,
 * add_time, a share url and text, and a link with target and uitype. The counts are strings, so
 * they need parsing before arithmetic. Any field may be null until filled.
 */
package com.lorrabex.bbpig.databean.welfare;

public class StudyDataItemBean {
    private String title;
    private String cover_img;
    private String video_url;
    private String study_num;
    private String view_num;
    private String add_time;
    /**
     * share_url and share_content are separate from link, and nothing here ties them together.
     */
    private String share_url;
    private String share_content;
    private String link;
    private String target;
    private String uitype;

    public String getTitle() {
        return title;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getStudy_num() {
        return study_num;
    }

    public String getView_num() {
        return view_num;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getLink() {
        return link;
    }

    public String getTarget() {
        return target;
    }

    public String getUitype() {
        return uitype;
    }
}
