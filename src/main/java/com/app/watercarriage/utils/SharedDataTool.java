/*
 * Stores the bucket-sign cache list as one JSON string under a fixed key in a private preferences
 * file. Gson reads and writes the whole list at once.
 */
package com.app.watercarriage.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.watercarriage.bean.WaterSignCache;
import com.app.watercarriage.manager.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 本地缓存：桶签收缓存以 JSON 保存在 SharedPreferences 中
 */
public class SharedDataTool {

	private static final String WATER_SIGN_CACHES = "water_sign_caches";
	private SharedPreferences preferences;

	private SharedDataTool(Context context) {
		preferences = context.getSharedPreferences("watercarriage",
				Context.MODE_PRIVATE);
	}

	public static SharedDataTool getInstance() {
		// Each call wraps the application context in a new object. The only thing instances share
		// is the preferences file itself.
		return new SharedDataTool(BaseApplication.getInstance());
	}

	public ArrayList<WaterSignCache> getWaterSignCaches() {
		String json = preferences.getString(WATER_SIGN_CACHES, null);
		// If nothing has been saved yet, this returns an empty mutable list rather than null.
		if (json == null) {
			return new ArrayList<WaterSignCache>();
		}
		return new Gson().fromJson(json,
				new TypeToken<ArrayList<WaterSignCache>>() {
				}.getType());
	}

	public void putWaterSignCaches(ArrayList<WaterSignCache> caches) {
		// The whole list replaces the stored value, so callers must pass the full list, not only
		// new entries. commit() writes before returning.
		preferences.edit()
				.putString(WATER_SIGN_CACHES, new Gson().toJson(caches))
				.commit();
	}
}
