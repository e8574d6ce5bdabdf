/*
 * Cache entry keyed by order code; SharedDataTool stores a list of these as JSON.
 */
package com.app.watercarriage.bean;

import java.io.Serializable;

/**
 * 桶签收缓存
 */
public class WaterSignCache implements Serializable {

	private String orderCode;// 订单编号

	public String getOrderCode() {
		return orderCode;
	}
}
