/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.lorrabex.bbpig.databean.welfare;

public class SginTaskDataBean {
}
