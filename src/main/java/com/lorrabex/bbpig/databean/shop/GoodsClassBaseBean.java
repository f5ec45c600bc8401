/*
 * Pairs a debug_id with a list of GoodsClassitemBean entries. The list is kept and returned by
 * reference, so it is null until set and is shared with whoever passed it in or fetched it.
 */
package com.lorrabex.bbpig.databean.shop;

import java.util.List;

public class GoodsClassBaseBean {
       private String debug_id;

        private List<GoodsClassitemBean> data;

        public String getDebug_id() {
            return debug_id;
        }

        public void setDebug_id(String debug_id) {
            this.debug_id = debug_id;
        }

        public List<GoodsClassitemBean> getData() {
            return data;
        }

        public void setData(List<GoodsClassitemBean> data) {
            this.data = data;
        }
      
    }
