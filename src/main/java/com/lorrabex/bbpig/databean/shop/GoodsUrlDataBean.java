/*
 * Gathers the link forms for one goods item, namely url, short_url, command and schema_url, plus a
 * GoToWXLittleAppBaseBean under wx. Each field is set on its own, and nothing here fills one from
 * another or checks which ones are present, so callers must expect any of them to be null.
 */
package com.lorrabex.bbpig.databean.shop;

import com.lorrabex.bbpig.databean.base.GoToWXLittleAppBaseBean;

public  class GoodsUrlDataBean {
        /**
     *   url:          商品（或优惠券）链接
             short_url:    短链接
             command:      淘口令
             schema_url:   打开京东商品（或优惠券）的schema协议。
     */
        private String url;
        private String short_url;
        private String command;
        private String schema_url;
        /**
         * The only non-string field here. It starts null like the others, so code choosing among
         * these links must null-check it as well.
         */
        private GoToWXLittleAppBaseBean wx;

        public void setWx(GoToWXLittleAppBaseBean wx) {
            this.wx = wx;
        }

        public GoToWXLittleAppBaseBean getWx() {
            return wx;
        }

        public void setCommand(String command) {
            this.command = command;
        }

        public String getCommand() {
            return command;
        }

        public String getSchema_url() {
            return schema_url;
        }

        public void setSchema_url(String schema_url) {
            this.schema_url = schema_url;
        }

        public String getShort_url() {
            return short_url;
        }

        public void setShort_url(String short_url) {
            this.short_url = short_url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
