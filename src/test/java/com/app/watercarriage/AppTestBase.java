/*
 * Base for the app's Robolectric tests. Each test gets a fresh order server, and the JVM HTTP
 * proxy properties send the app's plain-HTTP requests to it whatever host they name. signIn goes
 * through the real login screen, then builds MainActivity from the intent that screen started.
 * Responses arrive on background threads, so waitFor alternates between draining the main looper
 * and polling a condition, and fails after 15 seconds.
 */
package com.app.watercarriage;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.app.watercarriage.activity.LoginActivity;
import com.app.watercarriage.activity.MainActivity;
import com.app.watercarriage.fragment.SendWaterFragment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import orderserver.OrderServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the order server of stubs/ for each test and points the app's requests at it through the
 * JVM's proxy settings; signs a driver in through the launcher as the app does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected OrderServer server;
	protected ActivityController<MainActivity> main;

	@Before
	public void startServer() throws Exception {
		server = new OrderServer("stubs/orderserver/orders.json");
		// start(0) lets the server pick a free port, and the port it returns is used for the
		// proxy.
		int port = server.start(0);
		// Only the http.* properties are set, so only plain-HTTP requests are redirected.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	/** Answers the app's requests still on their way within this test, then stops the server. */
	@After
	public void stopServer() {
		// Waits for the server's 300 ms quiet spell and an idle main looper, so late callbacks of
		// this test finish before the server stops.
		waitFor(() -> server.quietFor(300) && shadowOf(Looper.getMainLooper()).isIdle());
		server.stop();
	}

	/** Signs uid in on LoginActivity and starts the MainActivity that it opens. */
	protected MainActivity signIn(String uid) {
		LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
		((EditText) login.findViewById(R.id.et_username)).setText(uid);
		login.findViewById(R.id.btn_login).performClick();
		// The controller is kept so tests can drive the lifecycle, for example pause and resume.
		main = Robolectric.buildActivity(MainActivity.class, next(login)).setup();
		return main.get();
	}

	/** The intent that activity started last. */
	protected static Intent next(Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Fails the test at once when nothing was started.
		assertTrue("an activity was started", intent != null);
		return intent;
	}

	/** Waits until the order list of a holds the colleagues that GetUserList answered (a transfer offers them). */
	protected static void waitForColleagues(MainActivity a) throws ReflectiveOperationException {
		// Both fragments share this container, and the lookup returns the one added last, the
		// order list.
		Object list = a.getSupportFragmentManager().findFragmentById(R.id.fl);
		// The private field is read by reflection. It stays null until a colleague answer has been
		// applied, so a non-null value means that answer arrived.
		Field men = SendWaterFragment.class.getDeclaredField("sendManList");
		men.setAccessible(true);
		waitFor(() -> {
			try {
				return men.get(list) != null;
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		});
	}

	/** Runs the main looper until condition holds (the app's requests answer on other threads). */
	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			// Runs queued main-thread work first, so callbacks posted by network threads take
			// effect before the check.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			// The deadline is checked only after a failed check, so a condition that already holds
			// returns without delay.
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				// A short sleep lets background threads deliver responses between polls.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
