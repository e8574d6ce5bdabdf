/*
 * Read-only colleague record. Its Chinese name fills the rows of the transfer list.
 */
package com.app.watercarriage.bean;

import java.io.Serializable;

/**
 * 派送员（转单对象）
 */
public class SendMan implements Serializable {

	private String U_USERID;// 用户ID
	private String U_CN_NAME;// 中文名

	public String getU_USERID() {
		return U_USERID;
	}

	public String getU_CN_NAME() {
		return U_CN_NAME;
	}
}
