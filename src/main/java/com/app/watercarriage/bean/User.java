/*
 * Mutable session record for the signed-in driver. LoginActivity sets both fields to the same
 * typed ID, and BaseApplication keeps the instance.
 */
package com.app.watercarriage.bean;

import java.io.Serializable;

/**
 * 登录的送水员
 */
public class User implements Serializable {

	private String U_Userid;// 用户ID
	private String U_Cn_Name;// 中文名

	public String getU_Userid() {
		return U_Userid;
	}

	public void setU_Userid(String U_Userid) {
		this.U_Userid = U_Userid;
	}

	public String getU_Cn_Name() {
		return U_Cn_Name;
	}

	public void setU_Cn_Name(String U_Cn_Name) {
		this.U_Cn_Name = U_Cn_Name;
	}
}
