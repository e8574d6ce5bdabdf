/*
 * Gives every screen one reused loading dialog and a short toast.
 */
package com.app.watercarriage.base;

import android.app.ProgressDialog;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

/**
 * 所有页面的基类：加载进度条和提示
 */
public class BaseActivity extends FragmentActivity {

	private ProgressDialog progressDialog;

	public void showProgressDialog() {
		// The dialog is built on first use and then kept, so repeated calls show the same
		// instance.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage("加载中...");
		}
		progressDialog.show();
	}

	public void removeProgressDialog() {
		// Does nothing if the dialog was never built or is already hidden.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	public void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}
}
