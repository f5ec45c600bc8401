/*
 * Read-only post entry that combines author data, text and media with an optional goods item. The
 * avatar is an ImageItem1Bean that holds only a thumb, while images uses ImageItemBean, which adds
 * a url. Any video is carried by video_url and video_cover_url. view_num and add_time are strings,
 * so counting or ordering by them needs parsing first.
 */
package com.lorrabex.bbpig.databean.goodgoods;

import com.lorrabex.bbpig.databean.userinfobean.ImageItemBean;
import com.lorrabex.bbpig.databean.userinfobean.ImageItem1Bean;
import com.lorrabex.bbpig.databean.shop.GoodsListItemBean;
import java.util.List;

public class GoodGoodsItemBean {
    private String id;
    private String nickname;
    private ImageItem1Bean avatar;
    private String content;
    private String comment;
    private String utag;
    private String view_num;
    private String add_time;
    /**
     * Returned as the stored reference and may be null or empty; each element carries both a thumb
     * and a url.
     */
    private List<ImageItemBean> images;
    private String video_url;
    private String video_cover_url;
    /**
     * Uses the shared GoodsListItemBean shape and is null when absent.
     */
    private GoodsListItemBean goods;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public ImageItem1Bean getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getComment() {
        return comment;
    }

    public String getUtag() {
        return utag;
    }

    public String getView_num() {
        return view_num;
    }

    public String getAdd_time() {
        return add_time;
    }

    public List<ImageItemBean> getImages() {
        return images;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVideo_cover_url() {
        return video_cover_url;
    }

    public GoodsListItemBean getGoods() {
        return goods;
    }
}
