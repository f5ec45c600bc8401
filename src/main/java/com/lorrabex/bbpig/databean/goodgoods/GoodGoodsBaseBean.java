/*
 * Holds one page of GoodGoodsItemBean entries together with its PagedBean and a debug_id string.
 * Each accessor pair stores or returns the field reference with no copying, validation or null
 * check.
 */
package com.lorrabex.bbpig.databean.goodgoods;

import com.lorrabex.bbpig.databean.userinfobean.PagedBean;

import java.util.List;

public class GoodGoodsBaseBean { 
        private PagedBean paged;

        private String debug_id;

        /**
         * Stays null until setData is called, so code that iterates this list must handle null as
         * well as an empty list.
         */
        private List<GoodGoodsItemBean> data;
 

        public PagedBean getPaged() {
            return paged;
        }

        public void setPaged(PagedBean paged) {
            this.paged = paged;
        }

        public String getDebug_id() {
            return debug_id;
        }

        public void setDebug_id(String debug_id) {
            this.debug_id = debug_id;
        }

        public List<GoodGoodsItemBean> getData() {
            return data;
        }

        public void setData(List<GoodGoodsItemBean> data) {
            this.data = data;
        }
    }
