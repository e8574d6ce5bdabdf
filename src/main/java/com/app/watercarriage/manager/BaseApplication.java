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
	private User user_2;
	/** 派送员列表 **/
	private List<SendMan> allUser;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static BaseApplication getInstance() {
		return instance;
	}

	public User getUser_2() {
		return user_2;
	}

	public void setUser_2(User user_2) {
		this.user_2 = user_2;
	}

	public void setAllUser(List<SendMan> allUser) {
		this.allUser = allUser;
	}
}
