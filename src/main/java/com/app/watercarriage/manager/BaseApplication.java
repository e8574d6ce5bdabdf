/*
 * Process-wide holder for the signed-in driver and the colleague list. Other code reaches it
 * through the static instance assigned in onCreate.
 */
package com.app.watercarriage.manager;

import android.app.Application;

import com.app.watercarriage.bean.SendMan;
import com.app.watercarriage.bean.User;

import java.util.List;

/**
 * 全局应用：保存当前登录的送水员和派送员列表
 */
public class BaseApplication extends Application {

	private static BaseApplication instance;
	/** 当前登录的送水员 **/
	private User loginUser;
	/** 派送员列表 **/
	private List<SendMan> allUser;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	/**
	 * Returns null until the application's onCreate has run. Activities are created after it, so
	 * they always see the instance.
	 */
	public static BaseApplication getInstance() {
		return instance;
	}

	public User getLoginUser() {
		return loginUser;
	}

	public void setLoginUser(User loginUser) {
		this.loginUser = loginUser;
	}

	public void setAllUser(List<SendMan> allUser) {
		this.allUser = allUser;
	}
}
