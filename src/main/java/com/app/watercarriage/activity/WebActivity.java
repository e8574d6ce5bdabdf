/*
 * Shows the web screen by inflating its layout; all other behaviour comes from BaseActivity.
 */
package com.app.watercarriage.activity;

import android.os.Bundle;

import com.app.watercarriage.R;
import com.app.watercarriage.base.BaseActivity;

/**
 * 网页
 */
public class WebActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
	}
}
