/*
 * Signs a driver in without any password check. The trimmed ID becomes both the user ID and the
 * display name of a new User, which is stored in BaseApplication. MainActivity then starts and
 * this screen closes.
 */
package com.app.watercarriage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.app.watercarriage.R;
import com.app.watercarriage.base.BaseActivity;
import com.app.watercarriage.bean.User;
import com.app.watercarriage.manager.BaseApplication;

/**
 * 登录页面：登录服务的替身（登录服务不属于本程序）。
 * 不校验密码，输入的工号即成为当前登录的送水员，然后进入主页面。
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

	private EditText et_username;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		et_username = (EditText) findViewById(R.id.et_username);
		findViewById(R.id.btn_login).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String userId = et_username.getText().toString().trim();
		// Input of only spaces trims to empty, so it is rejected like an empty field and no user
		// is stored.
		if (userId.length() == 0) {
			showToast("请输入工号");
			return;
		}
		User user = new User();
		user.setU_Userid(userId);
		user.setU_Cn_Name(userId);
		BaseApplication.getInstance().setLoginUser(user);
		startActivity(new Intent(this, MainActivity.class));
		// Finishing here takes the login screen off the back stack, so Back on the main screen
		// does not return to it.
		finish();
	}
}
