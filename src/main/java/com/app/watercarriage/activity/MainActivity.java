/*
 * Hosts two bottom-bar tabs, order delivery and the driver's own page, as fragments stacked in one
 * container. Both fragments are added once in onCreate and later only shown or hidden. Each one
 * therefore keeps its views while the other is on screen. The delivery fragment is added last, so
 * a lookup by the container id finds it.
 */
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
		// 两个页面都保留在主页面上，切换时只显示其一
		getSupportFragmentManager().beginTransaction()
				.add(R.id.fl, mySelfFragment).add(R.id.fl, sendWaterFragment)
				.hide(mySelfFragment).commit();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_sendwater:
			showFragment(sendWaterFragment, mySelfFragment);
			break;
		case R.id.ll_myself:
			showFragment(mySelfFragment, sendWaterFragment);
			break;
		default:
			break;
		}
	}

	/**
	 * Shows one fragment and hides the other in a single transaction. The fragments are never
	 * removed or created again after onCreate, so switching tabs does not rebuild their views.
	 */
	private void showFragment(Fragment show, Fragment hide) {
		getSupportFragmentManager().beginTransaction().show(show).hide(hide)
				.commit();
	}
}
