/*
 * Exercises the delivery tab's order list against the stub server. It covers the three status tabs
 * and their rows, the report of orders to accept, paging by pull-up, reloading by pull-down, the
 * row buttons, long-press transfer to a colleague and the keep-alive post. Gestures are synthetic
 * MotionEvents dispatched from a container view, so they go through
 * PullToRefreshLayout.dispatchTouchEvent like finger input. The server's order and reports
 * accessors show what the app sent.
 */
package com.app.watercarriage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.NetworkDispatcher;
import com.app.watercarriage.activity.FindUserActivity;
import com.app.watercarriage.activity.MainActivity;
import com.app.watercarriage.activity.SignOrderActivity;
import com.app.watercarriage.bean.TaskOrder;
import com.app.watercarriage.fragment.SendWaterFragment;
import com.app.watercarriage.view.PullableListView;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OrderListTest extends AppTestBase {

	private MainActivity a;
	private PullableListView list;

	/** Signs 1001 in and waits for the first page of orders to accept. */
	private void start() {
		a = signIn("1001");
		list = (PullableListView) a.findViewById(R.id.waterlist);
		// The first tab is clicked explicitly, and the test waits until its first row shows the
		// expected order code.
		showTab(R.id.water_order_0, "SO2026120001");
	}

	private void showTab(int tab, String firstCode) {
		a.findViewById(tab).performClick();
		// Both conditions are needed, because a child count alone could be met by rows left from
		// the previous tab.
		waitFor(() -> list.getChildCount() > 0 && firstCode.equals(text(0, R.id.tvnumber)));
	}

	private String text(int row, int id) {
		return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
	}

	private void touch(int action, float y) {
		// x is fixed at 5 px. y is in the coordinates of the receiving view, so y 5 lands in the
		// first row.
		MotionEvent e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 5, y, 0);
		// Dispatched at the rl_send_water view, so the event takes the normal dispatch path down
		// to the list rather than reaching it directly.
		a.findViewById(R.id.rl_send_water).dispatchTouchEvent(e);
		e.recycle();
	}

	/** A drag by dy pixels on the list, released (up) or not (cancel). */
	private void drag(float dy, boolean release) {
		// One move from 130 to 130 + dy, so dy -100 ends at 30. The final cancel ends the gesture
		// without calling the listener.
		touch(MotionEvent.ACTION_DOWN, 130);
		touch(MotionEvent.ACTION_MOVE, 130 + dy);
		touch(release ? MotionEvent.ACTION_UP : MotionEvent.ACTION_CANCEL, 130 + dy);
	}

	private String head() {
		return ((TextView) a.findViewById(R.id.state_tv)).getText().toString();
	}

	private String foot() {
		return ((TextView) a.findViewById(R.id.loadstate_tv)).getText().toString();
	}

	private void idle(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Scrolls the list to its end, then drags it up past the threshold. */
	private void pullUpAtBottom() {
		// Drags that are not released scroll the list, for at most 30 tries, until its last row is
		// fully shown. The last drag is released and so starts a load-more.
		for (int i = 0; i < 30 && !list.canPullUp(); i++) {
			drag(-100, false);
		}
		drag(-100, true);
	}

	private void scrollToTop() {
		// Scrolls down through the list's own handling until its first row is fully shown, for at
		// most 30 tries.
		for (int i = 0; i < 30 && !list.canPullDown(); i++) {
			drag(100, false);
		}
	}

	private void longPressFirstRow() {
		touch(MotionEvent.ACTION_DOWN, 5);
		// Advancing the looper by 1000 ms lets the list's long-press timeout fire before the up
		// arrives.
		idle(1000);
		touch(MotionEvent.ACTION_UP, 5);
	}

	private String str(int id) {
		return a.getString(id);
	}

	private static String code(Intent intent) {
		return ((TaskOrder) intent.getSerializableExtra("order")).getORDERCODE();
	}

	private Map<String, String> lastReport(String action) {
		// Keeps the last match in the server's report list, that is, the most recent one.
		Map<String, String> found = null;
		for (Map<String, String> r : server.reports()) {
			if (action.equals(r.get("action"))) {
				found = r;
			}
		}
		return found;
	}

	private static long threads(Class<?> kind, String name) {
		// Counts live threads of the given class whose names start with the prefix. An empty
		// prefix matches every name.
		return Thread.getAllStackTraces().keySet().stream()
				.filter(t -> kind.isInstance(t) && t.getName().startsWith(name)).count();
	}

	@Test
	public void tabsListTheDriversOrdersAndTheOnesToAcceptAreReported() {
		start();
		assertEquals(3, list.getCount());
		assertEquals("电", text(0, R.id.ddlx));
		assertEquals("2026-12-01 08:10:00", text(0, R.id.tvtime));
		assertEquals("陈先生", text(0, R.id.tvname));
		assertEquals("13800000001", text(0, R.id.tvphone));
		assertEquals("北京市朝阳区建国路1号", text(0, R.id.tvaddress));
		assertEquals("桶装水*2, 水票*1", text(0, R.id.tv_Orderdetail));
		assertEquals("是", text(0, R.id.tv_ishave_bucket));
		assertEquals("接收订单", text(0, R.id.btn_okjiedan));
		// The report of orders to accept arrives after the list loads, so the test waits for it.
		// Its context joins all order codes of the first page with commas.
		waitFor(() -> lastReport("adduhis") != null);
		assertEquals("1001", lastReport("adduhis").get("userid"));
		assertEquals("SO2026120001,SO2026120002,SO2026120003", lastReport("adduhis").get("context"));

		showTab(R.id.water_order_1, "SO2026120005");
		assertEquals("签收订单", text(0, R.id.btn_okjiedan));
		showTab(R.id.water_order_2, "SO2026120008");
		assertEquals(2, list.getCount());
		assertEquals("已完成", text(0, R.id.tv_ddzt));
		assertEquals("2026-11-29 15:00:00", text(0, R.id.tvendtime));
		// Finished orders hide the row's button bar.
		assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.ll_but).getVisibility());
	}

	@Test
	public void pullingUpLoadsTheNextPageUntilAllAreLoadedAndPullingDownReloadsPageOne() {
		start();
		waitFor(() -> lastReport("adduhis") != null);
		showTab(R.id.water_order_1, "SO2026120005");
		// back on the first tab: onResume asks for page one, and so does the tab listener, three times
		main.pause().resume();
		// Four adduhis reports confirm that all those page-one loads have answered before the
		// pull-up starts.
		waitFor(() -> server.reports().stream().filter(r -> "adduhis".equals(r.get("action"))).count() == 4);
		// idle(0) runs whatever the last answer posted, so the list is laid out before the drag.
		idle(0);
		pullUpAtBottom();
		// The footer already shows the success text when the drag returns. The fourth row arrives
		// afterwards.
		assertEquals(str(R.string.load_succeed), foot());
		waitFor(() -> list.getCount() == 4);
		assertEquals("SO2026120004", ((TaskOrder) list.getItemAtPosition(3)).getORDERCODE());

		pullUpAtBottom();
		// A second pull-up finds no further orders, so only a toast appears and the count stays at
		// four.
		waitFor(() -> ShadowToast.showedToast("已获取全部任务"));
		assertEquals(4, list.getCount());

		scrollToTop();
		// Pull-down reloads only page one, so the count falls back to three.
		drag(100, true);
		assertEquals(str(R.string.refresh_succeed), head());
		waitFor(() -> list.getCount() == 3);
		// 1100 ms passes the one-second delay after which the header is hidden.
		idle(1100);
		assertEquals(View.GONE, a.findViewById(R.id.head_view).getVisibility());
	}

	@Test
	public void aShortPullDoesNotRefreshAndAPartlyShownLastRowDoesNotStartAPullUp() {
		start();
		touch(MotionEvent.ACTION_DOWN, 130);
		// A 30 px drag stays below the threshold (60 px at density 1), so the header shows only
		// the pull hint.
		touch(MotionEvent.ACTION_MOVE, 160);
		assertEquals(View.VISIBLE, a.findViewById(R.id.head_view).getVisibility());
		assertEquals(str(R.string.pull_to_refresh), head());
		// Releasing below the threshold hides the header and leaves its text unchanged.
		touch(MotionEvent.ACTION_UP, 160);
		assertEquals(View.GONE, a.findViewById(R.id.head_view).getVisibility());
		assertEquals(str(R.string.pull_to_refresh), head());

		// Scrolls until the third item is at least partly visible.
		for (int i = 0; i < 30 && list.getLastVisiblePosition() < 2; i++) {
			drag(-100, false);
		}
		View last = list.getChildAt(list.getChildCount() - 1);
		int bottom = last.getBottom();
		// The last row extends below the list, so canPullUp is false.
		assertTrue("the last row is partly shown", bottom > list.getHeight());
		// This drag goes to the list as a scroll, so no footer appears and the row moves up.
		drag(-100, true);
		assertEquals(View.GONE, a.findViewById(R.id.loadmore_view).getVisibility());
		assertEquals(str(R.string.pullup_to_load), foot());
		assertTrue("the list scrolled instead", last.getBottom() < bottom);
	}

	@Test
	public void theRowButtonAcceptsAnOrderToAcceptAndTheListReloads() {
		start();
		// Dispatcher threads are counted before the accept. An unchanged count afterwards shows no
		// extra request queue was started.
		long dispatchers = threads(NetworkDispatcher.class, "");
		list.getChildAt(0).findViewById(R.id.btn_okjiedan).performClick();
		waitFor(() -> "SO2026120002".equals(text(0, R.id.tvnumber)));
		// The accept moves the order to phase Order_6 on the server, and the reloaded list starts
		// with the next order.
		assertEquals("Order_6", server.order("SO2026120001").get("CURRENTPHASE"));
		assertTrue(ShadowToast.showedToast("接单成功"));
		assertEquals("the accept and the reload use the list's request queue", dispatchers, threads(NetworkDispatcher.class, ""));
		// A tap on the first row after the reload must open the reloaded order, which shows that
		// row clicks read the new data.
		touch(MotionEvent.ACTION_DOWN, 5);
		touch(MotionEvent.ACTION_UP, 5);
		idle(500);
		assertEquals("the reloaded row opens", "SO2026120002", code(next(a)));
	}

	@Test
	public void tappingARowOrTheSignButtonOpensTheOrder() {
		start();
		touch(MotionEvent.ACTION_DOWN, 5);
		touch(MotionEvent.ACTION_UP, 5);
		// Half a second of looper time lets the list's deferred click handling run.
		idle(500);
		Intent tapped = next(a);
		assertEquals(SignOrderActivity.class.getName(), tapped.getComponent().getClassName());
		assertEquals("SO2026120001", code(tapped));

		showTab(R.id.water_order_1, "SO2026120005");
		// On the to-sign tab, the row button opens the order instead of accepting it.
		list.getChildAt(0).findViewById(R.id.btn_okjiedan).performClick();
		Intent sign = next(a);
		assertEquals(SignOrderActivity.class.getName(), sign.getComponent().getClassName());
		assertEquals("SO2026120005", code(sign));
	}

	@Test
	public void thePhoneButtonDialsTheContact() {
		start();
		// The call button must start a dial intent carrying the row's phone number as a tel URI.
		list.getChildAt(0).findViewById(R.id.tvcall).performClick();
		Intent dial = next(a);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:13800000001", dial.getDataString());
	}

	@Test
	public void aLongPressOnAnOrderToSignTransfersItToTheChosenColleague() throws Exception {
		start();
		// The colleagues must be loaded first, because the transfer dialog lists them.
		waitForColleagues(a);
		longPressFirstRow();
		// The latest dialog has no colleague list, so a long press on an order to accept opened no
		// transfer dialog.
		assertNull("no dialog for an order to accept", ShadowDialog.getLatestDialog().findViewById(R.id.lv_dialog_task));

		showTab(R.id.water_order_1, "SO2026120005");
		longPressFirstRow();
		ListView men = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_dialog_task);
		// idle(0) lays out the dialog's list so its rows exist.
		idle(0);
		assertEquals(2, men.getCount());
		assertEquals("李师傅", ((TextView) men.getChildAt(0).findViewById(R.id.tv_item_pop_address)).getText().toString());
		// Choosing the first colleague hands the order to 1002 on the server and reloads the list
		// without it, leaving two rows.
		men.performItemClick(men.getChildAt(0), 0, 0);
		waitFor(() -> "SO2026120006".equals(text(0, R.id.tvnumber)));
		assertEquals("1002", server.order("SO2026120005").get("TRANSPORTER"));
		assertEquals(2, list.getCount());
	}

	@Test
	public void transferringTheLastOrderToSignEmptiesTheList() throws Exception {
		// 1002 has a single order to sign, so handing it to the first colleague, 1001, must leave
		// an empty list.
		a = signIn("1002");
		list = (PullableListView) a.findViewById(R.id.waterlist);
		showTab(R.id.water_order_1, "SO2026120011");
		waitForColleagues(a);
		longPressFirstRow();
		ListView men = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_dialog_task);
		idle(0);
		men.performItemClick(men.getChildAt(0), 0, 0);
		waitFor(() -> "1001".equals(server.order("SO2026120011").get("TRANSPORTER")) && list.getCount() == 0);
	}

	@Test
	public void theWaterLinkOpensFindUser() {
		start();
		a.findViewById(R.id.tvwatering).performClick();
		assertEquals(FindUserActivity.class.getName(), next(a).getComponent().getClassName());
	}

	@Test
	public void theKeepAlivePostsEmptyToTheServer() throws Exception {
		start();
		// Timer threads are counted before a pause and resume. The count returning to that value
		// shows the resume left no extra keep-alive timer running.
		long timers = threads(Thread.class, "Timer-");
		main.pause().resume();
		waitFor(() -> threads(Thread.class, "Timer-") == timers);
		// keepAlive() is the body of the five-minute keep-alive Timer task; call it rather than wait.
		SendWaterFragment f = (SendWaterFragment) a.getSupportFragmentManager().findFragmentById(R.id.fl);
		Method keepAlive = SendWaterFragment.class.getDeclaredMethod("keepAlive");
		keepAlive.setAccessible(true);
		keepAlive.invoke(f);
		// The keep-alive reaches the server as a report with the action "empty".
		waitFor(() -> lastReport("empty") != null);
	}
}
