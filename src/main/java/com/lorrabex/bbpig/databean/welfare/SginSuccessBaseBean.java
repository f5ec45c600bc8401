/*
 * Wraps one SginSuccessDataBean in data, which is null when absent.
 */
package com.lorrabex.bbpig.databean.welfare;

public class SginSuccessBaseBean {
    private SginSuccessDataBean data;

    public SginSuccessDataBean getData() {
        return data;
    }
}
