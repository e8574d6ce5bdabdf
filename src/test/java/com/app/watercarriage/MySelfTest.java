/*
 * Drives the my page. It checks that the check-in button toggles between its two states and
 * matches the server's record, that a refused driver gets a failure toast, and that the four rows
 * open their screens.
 */
package com.app.watercarriage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.app.watercarriage.activity.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MySelfTest extends AppTestBase {

	private Button myPage(String uid) {
		MainActivity a = signIn(uid);
		a.findViewById(R.id.ll_myself).performClick();
		// Polls until the check-in button is part of the activity's views after the tab switch.
		waitFor(() -> a.findViewById(R.id.btn_qiandao) != null);
		return (Button) a.findViewById(R.id.btn_qiandao);
	}

	private static int art(Button b) {
		// Identifies the button's look by the drawable resource its background was created from.
		return shadowOf(b.getBackground()).getCreatedFromResId();
	}

	@Test
	public void tappingCheckInChecksOutThenInAgain() {
		Button b = myPage("1001");
		assertTrue(b.isEnabled());
		b.performClick();
		waitFor(() -> ShadowToast.showedToast("\u7b7e\u9000\u6210\u529f"));
		// The server's check-in record for the driver reads "0" after the first tap and "1" after
		// the second.
		assertEquals("0", server.checkIn("1001"));
		assertEquals(R.drawable.shape_check_out, art(b));
		assertEquals("\u5df2\u7b7e\u9000", b.getText().toString());
		// A pause and resume must keep the checked-out look and text.
		main.pause().resume();
		assertEquals(R.drawable.shape_check_out, art(b));
		assertEquals("\u5df2\u7b7e\u9000", b.getText().toString());

		b.performClick();
		waitFor(() -> ShadowToast.showedToast("\u7b7e\u5230\u6210\u529f"));
		assertEquals("1", server.checkIn("1001"));
		assertEquals(R.drawable.shape_check_in, art(b));
		assertEquals("\u5df2\u7b7e\u5230", b.getText().toString());
	}

	@Test
	public void aDriverTheServerRefusesGetsTheFailureToast() {
		// The stub server refuses 9999, so the tap only toasts a failure and the button keeps its
		// check-in background.
		Button b = myPage("9999");
		b.performClick();
		waitFor(() -> ShadowToast.showedToast("\u64cd\u4f5c\u5931\u8d25"));
		assertEquals(R.drawable.shape_check_in, art(b));
	}

	@Test
	public void theFourRowsOpenTheirScreens() {
		myPage("1001");
		MainActivity a = main.get();
		int[] rows = { R.id.rl_paycount, R.id.rl_message, R.id.rl_setting, R.id.tv_download };
		Class<?>[] screens = { DataActivity.class, MessageActivity.class, SettingActivity.class, WebActivity.class };
		for (int i = 0; i < rows.length; i++) {
			// Each row must start exactly its screen. Building that screen from the intent then
			// checks that it can be created.
			a.findViewById(rows[i]).performClick();
			Intent in = next(a);
			assertEquals(screens[i].getName(), in.getComponent().getClassName());
			Robolectric.buildActivity(screens[i].asSubclass(Activity.class), in).setup();
		}
	}
}
