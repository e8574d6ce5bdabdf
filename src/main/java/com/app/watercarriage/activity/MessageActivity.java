/*
 * Shows the message list screen by inflating its layout; all other behaviour comes from
 * BaseActivity.
 */
package com.app.watercarriage.activity;

import android.os.Bundle;

import com.app.watercarriage.R;
import com.app.watercarriage.base.BaseActivity;

/**
 * 消息列表
 */
public class MessageActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message);
	}
}
