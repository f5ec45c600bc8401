/*
 * Groups the banner slots for a home screen: a top list, a single dialog entry, four mid lists and
 * one mid2_back string. Each slot is independent and may be null if it was never set. Lists are
 * kept by reference, so changes made through a getter's result show up in this object.
 */
package com.lorrabex.bbpig.databean.base;

import java.util.List;

public class HomeBannerBaseDataBean {
    private List<BannerItemBean> top;
    /**
     * Unlike the other banner slots, this is one entry rather than a list, so an absent dialog
     * shows as null and not as an empty list.
     */
    private BannerItemBean dialog;
    private List<BannerItemBean> mid1;
    private List<BannerItemBean> mid2;
    private String mid2_back;
    private List<BannerItemBean> mid3;
    private List<BannerItemBean> mid4;

    public void setMid4(List<BannerItemBean> mid4){
        this.mid4 = mid4;
    }

    public List<BannerItemBean> getMid4(){
        return this.mid4;
    }

    public void setMid2_back(String mid2_back){
        this.mid2_back = mid2_back;
    }

    public String getMid2_back(){
        return this.mid2_back;
    }

    public void setMid3(List<BannerItemBean> mid3){
        this.mid3 = mid3;
    }

    public List<BannerItemBean> getMid3(){
        return this.mid3;
    }

    public List<BannerItemBean> getTop() {
        return top;
    }

    public void setTop(List<BannerItemBean> top) {
        this.top = top;
    }

    public BannerItemBean getDialog() {
        return dialog;
    }

    public void setDialog(BannerItemBean dialog) {
        this.dialog = dialog;
    }

    public List<BannerItemBean> getMid1() {
        return mid1;
    }

    public void setMid1(List<BannerItemBean> mid1) {
        this.mid1 = mid1;
    }

    public List<BannerItemBean> getMid2() {
        return mid2;
    }

    public void setMid2(List<BannerItemBean> mid2) {
        this.mid2 = mid2;
    }
}
