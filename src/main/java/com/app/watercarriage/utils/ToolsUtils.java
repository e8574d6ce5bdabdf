/*
 * Static helpers for toasts, network status, a no-network dialog and a non-empty string test.
 */
package com.app.watercarriage.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * 工具类
 */
public class ToolsUtils {

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/** 网络是否可用 **/
	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network this is null, which counts as disconnected.
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** 提示网络未连接 **/
	public static void showNoticeDialog(Context context) {
		// The confirm button has no listener, so tapping it only closes the dialog.
		new AlertDialog.Builder(context).setTitle("提示")
				.setMessage("网络未连接，请检查网络设置")
				.setPositiveButton("确定", null).show();
	}

	/** 字符串非空 **/
	public static boolean isNotNull(String text) {
		// Null and "" both give false. A string of spaces is not trimmed, so it counts as
		// non-empty.
		return text != null && text.length() > 0;
	}
}
