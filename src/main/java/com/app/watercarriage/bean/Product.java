/*
 * Holds one product line of an order. Every field is a string with only a getter, so callers that
 * need the quantity as a number must parse it themselves.
 */
package com.app.watercarriage.bean;

import java.io.Serializable;

/**
 * 订单中的商品
 */
public class Product implements Serializable {

	private String COMNAME;// 商品名称
	private String CNUMBER;// 商品数量
	private String ISWARTER;// 是否是水，0是水

	public String getCOMNAME() {
		return COMNAME;
	}

	public String getCNUMBER() {
		return CNUMBER;
	}

	public String getISWARTER() {
		return ISWARTER;
	}
}
