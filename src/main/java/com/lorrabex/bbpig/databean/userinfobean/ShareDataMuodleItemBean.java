/*
 * Read-only share template holding an id, an img, update_tm and two placement records: qrcode for
 * a box and invite for text. Either record may be null, so check it before reading coordinates.
 */
package com.lorrabex.bbpig.databean.userinfobean;

public class ShareDataMuodleItemBean {
    private String id;
    private String img;
    private String update_tm;
    private ShareDataQrcodeXYBean qrcode;
    private ShareDataTxtXYBean invite;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getUpdate_tm() {
        return update_tm;
    }

    public ShareDataQrcodeXYBean getQrcode() {
        return qrcode;
    }

    public ShareDataTxtXYBean getInvite() {
        return invite;
    }
}
