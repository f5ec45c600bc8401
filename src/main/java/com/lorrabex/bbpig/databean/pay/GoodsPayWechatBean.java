/*
 * Empty type with no fields or methods; an instance carries only its class.
 */
package com.lorrabex.bbpig.databean.pay;

public class GoodsPayWechatBean {
}
