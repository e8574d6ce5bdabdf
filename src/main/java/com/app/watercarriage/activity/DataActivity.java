/*
 * Shows the detailed-data screen: it only inflates its layout and otherwise relies on the shared
 * BaseActivity helpers.
 */
package com.app.watercarriage.activity;

import android.os.Bundle;

import com.app.watercarriage.R;
import com.app.watercarriage.base.BaseActivity;

/**
 * 详细数据
 */
public class DataActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_data);
	}
}
