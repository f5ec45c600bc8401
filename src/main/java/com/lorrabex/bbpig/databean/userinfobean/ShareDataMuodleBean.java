/*
 * Holds an invite_code, a share_url, a debug_id and a list of ShareDataMuodleItemBean posters.
 */
package com.lorrabex.bbpig.databean.userinfobean;

import java.util.List;

public class ShareDataMuodleBean {

    /**
     * invite_code and share_url are set separately; nothing here builds share_url from invite_code
     * or checks that they match.
     */
    private String invite_code;
    private String share_url;
    private String debug_id;
    /**
     * The posters list is stored and returned by reference, and it is null until setPosters runs.
     */
    private List<ShareDataMuodleItemBean> posters;

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getDebug_id() {
        return debug_id;
    }

    public void setDebug_id(String debug_id) {
        this.debug_id = debug_id;
    }

    public List<ShareDataMuodleItemBean> getPosters() {
        return posters;
    }

    public void setPosters(List<ShareDataMuodleItemBean> posters) {
        this.posters = posters;
    }
}
