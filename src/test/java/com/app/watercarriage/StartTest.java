/*
 * Robolectric tests of start-up: signing in shows MainActivity with its list and switches to the
 * greeting page, and an empty staff number keeps LoginActivity open.
 */
package com.app.watercarriage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.app.watercarriage.activity.LoginActivity;
import com.app.watercarriage.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTestBase {

	@Test
	public void signingInOpensTheListThenTheMyPageGreetsTheDriver() {
		MainActivity activity = signIn("1003");
		TextView name = (TextView) activity.findViewById(R.id.tv_name);
		assertTrue(activity.findViewById(R.id.waterlist).isShown());
		assertFalse(name.isShown());

		// the list (empty for 1003) answers while the my page shows
		activity.findViewById(R.id.ll_myself).performClick();
		// Waiting for the all-tasks toast ensures the list request has been answered before the
		// page state is checked.
		waitFor(() -> ShadowToast.showedToast("已获取全部任务"));
		assertTrue(name.isShown());
		assertFalse(activity.findViewById(R.id.waterlist).isShown());
		assertEquals("\u6b22\u8fce\u60a8!1003", name.getText().toString());
	}

	@Test
	public void anEmptyIdShowsAToastAndStays() {
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		login.findViewById(R.id.btn_login).performClick();
		assertEquals("请输入工号", ShadowToast.getTextOfLatestToast());
		// With no staff number, no activity is started and the login screen does not finish.
		assertNull(shadowOf(login).getNextStartedActivity());
		assertFalse(login.isFinishing());
	}
}
