/*
 * Holds one base_url string, returned exactly as set and null when never set.
 */
package com.lorrabex.bbpig.databean.configbean;

public class Mall {
    
 
    private String base_url;

    public void setBase_url(String base_url) {
        this.base_url = base_url;
    }

    public String getBase_url() {
        return base_url;
    }
}
