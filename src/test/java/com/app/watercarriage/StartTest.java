package com.app.watercarriage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.app.watercarriage.activity.LoginActivity;
import com.app.watercarriage.activity.MainActivity;
import com.app.watercarriage.fragment.MySelfFragment;
import com.app.watercarriage.fragment.SendWaterFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTestBase {

	@Test
	public void signingInOpensTheListThenTheMyPageGreetsTheDriver() {
		MainActivity activity = signIn("1001");
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl) instanceof SendWaterFragment);

		activity.findViewById(R.id.ll_myself).performClick();
		waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fl) instanceof MySelfFragment);
		TextView name = (TextView) activity.findViewById(R.id.tv_name);
		assertEquals("\u6b22\u8fce\u60a8!1001", name.getText().toString());
	}

	@Test
	public void anEmptyIdShowsAToastAndStays() {
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		login.findViewById(R.id.btn_login).performClick();
		assertEquals("请输入工号", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(login).getNextStartedActivity());
		assertFalse(login.isFinishing());
	}
}
