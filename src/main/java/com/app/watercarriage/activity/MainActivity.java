package com.app.watercarriage.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.app.watercarriage.R;
import com.app.watercarriage.base.BaseActivity;
import com.app.watercarriage.fragment.MySelfFragment;
import com.app.watercarriage.fragment.SendWaterFragment;

/**
 * 主页面：底部栏切换送水管理和我的
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

	private SendWaterFragment sendWaterFragment;
	private MySelfFragment mySelfFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findViewById(R.id.ll_sendwater).setOnClickListener(this);
		findViewById(R.id.ll_myself).setOnClickListener(this);
		sendWaterFragment = new SendWaterFragment();
		mySelfFragment = new MySelfFragment();
		showFragment(sendWaterFragment);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_sendwater:
			showFragment(sendWaterFragment);
			break;
		case R.id.ll_myself:
			showFragment(mySelfFragment);
			break;
		default:
			break;
		}
	}

	private void showFragment(Fragment fragment) {
		if (!fragment.isAdded()) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.fl, fragment).commit();
		}
	}
}
