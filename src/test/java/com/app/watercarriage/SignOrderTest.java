/*
 * Robolectric tests of the order detail screen as it is reached from the main list. Each test
 * signs a driver in, opens one order by its code through open(), then taps buttons and checks the
 * screen, the toasts, the result intent and the order as the server then holds it. open() stores
 * the intent the list started in opened, and the back test needs that intent to hand the result
 * back to MainActivity. Tests that read server state first wait for the activity to finish, so the
 * request has been answered before the order is read.
 */
package com.app.watercarriage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.watercarriage.activity.FindUserActivity;
import com.app.watercarriage.activity.MainActivity;
import com.app.watercarriage.activity.SignOrderActivity;
import com.app.watercarriage.bean.TaskOrder;
import com.app.watercarriage.bean.WaterSignCache;
import com.app.watercarriage.utils.SharedDataTool;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SignOrderTest extends AppTestBase {

	/**
	 * The intent from the latest open() call. Each call overwrites it, and the back test replays
	 * it with receiveResult as the request that the result answers.
	 */
	private Intent opened;

	/** Shows tab on the list of m, taps the row of code and opens the sign screen with the intent the list starts. */
	private SignOrderActivity open(MainActivity m, int tab, String code) {
		ListView list = (ListView) m.findViewById(R.id.waterlist);
		waitFor(() -> list.getAdapter().getCount() > 0);
		m.findViewById(tab).performClick();
		// A one-element array lets the lambda record the matching row, because a lambda may only
		// capture effectively final locals. The scan repeats on every poll until the current tab's
		// rows include code, and at[0] then holds the last match.
		int[] at = {-1};
		waitFor(() -> {
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				if (code.equals(((TaskOrder) list.getAdapter().getItem(i)).getORDERCODE())) {
					at[0] = i;
				}
			}
			return at[0] >= 0;
		});
		// Both the position and the id are the row index, and the row view is null, so the list's
		// listener has to work from the position alone.
		list.performItemClick(null, at[0], at[0]);
		opened = next(m);
		// The screen is built from the recorded intent, so it gets exactly the extras the list put
		// in. setup() drives it through create, start and resume.
		SignOrderActivity s = Robolectric.buildActivity(SignOrderActivity.class, opened).setup().get();
		// The order number field only matches once the detail has loaded, so callers get a screen
		// that is already filled.
		waitFor(() -> text(s, R.id.tvnumber_sign).equals(code));
		return s;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Taps are made in argument order, so a repeated id counts as a repeated tap.
	 */
	private static void click(Activity a, int... ids) {
		for (int id : ids) {
			a.findViewById(id).performClick();
		}
	}

	/**
	 * Gives "header,status,buttons". The buttons part is empty when the bar is hidden; otherwise
	 * it is the sign button's label, prefixed with 拒单 when the reject button shows. For example, a
	 * shown bar with both buttons and the label 签收 gives "订单签收,,拒单签收".
	 */
	private static String look(SignOrderActivity s) {
		View judan = s.findViewById(R.id.btn_judan);
		return text(s, R.id.textView7) + "," + text(s, R.id.tv_ddzt_sign) + ","
				+ (s.findViewById(R.id.ll_btn_sigh).isShown() ? (judan.isShown() ? "拒单" : "") + text(s, R.id.btn_qianshou) : "");
	}

	@Test
	public void detailShowsTheOrderItsPaymentAndItsPhase() {
		MainActivity m = signIn("1001");
		SignOrderActivity s = open(m, R.id.water_order_0, "SO2026120001");
		// Joining the seven fields with | lets one assertion compare them all and show every field
		// in a failure message.
		assertEquals("2026-12-01 08:10:00|陈先生|13800000001|北京市朝阳区建国路1号|上午送到|是|桶装水*2,水票*1",
				String.join("|", text(s, R.id.tvtime_sign), text(s, R.id.tvname_sign), text(s, R.id.tvphone_sign),
						text(s, R.id.tvaddress_sign), text(s, R.id.tv_sendman_remark_sign),
						text(s, R.id.tv_ishave_bucket_sign), text(s, R.id.tv_Orderdetail_sign)));
		// Each row holds the tab, the order code, the payment label, the badge letter, the badge
		// background drawable and the expected look(). The completed and cancelled rows expect an
		// empty buttons part, which means the bar is hidden for those phases.
		Object[][] cases = {
				{R.id.water_order_0, "SO2026120001", "电子水票", "电", R.drawable.bg_3, "待接单,,确认接单"},
				{R.id.water_order_0, "SO2026120002", "到后付票", "纸", R.drawable.bg_4, "待接单,,确认接单"},
				{R.id.water_order_0, "SO2026120003", "在线支付企", "企", R.drawable.bg_5, "待接单,,确认接单"},
				{R.id.water_order_1, "SO2026120005", "电子水票", "电", R.drawable.bg_3, "订单签收,,拒单签收"},
				{R.id.water_order_2, "SO2026120008", "电子水票", "电", R.drawable.bg_3, "订单完成,已完成,"},
				{R.id.water_order_2, "SO2026120009", "到后付票", "纸", R.drawable.bg_4, "订单完成,已取消,"}};
		for (Object[] c : cases) {
			// Every case reopens from the same MainActivity, so open() also has to work when the
			// list is already on another tab.
			s = open(m, (Integer) c[0], (String) c[1]);
			TextView badge = (TextView) s.findViewById(R.id.ddlx_qs);
			assertEquals(c[1] + " payment", c[2] + " " + c[3], text(s, R.id.tv_tickettype_sign) + " " + badge.getText());
			// The drawable is identified by the resource it was inflated from, because two
			// Drawable objects cannot be compared for equality.
			assertEquals(c[1] + " badge", c[4], shadowOf(badge.getBackground()).getCreatedFromResId());
			assertEquals(c[1] + " look", c[5], look(s));
		}
	}

	@Test
	public void eachBucketCountStepsAndStopsAtZero() {
		SignOrderActivity s = open(signIn("1001"), R.id.water_order_1, "SO2026120006");
		int[][] pairs = {
				{R.id.ibtn_yatong_jiashao, R.id.ibtn_yatong_zengjia, R.id.tv_yatong_count},
				{R.id.ibtn_tuitong_jiashao, R.id.ibtn_tuitong_zengjia, R.id.tv_tuitong_count},
				{R.id.ibtn_zengtong_jiashao, R.id.ibtn_zengtong_zengjia, R.id.tv_zengtong_count},
				{R.id.ibtn_huantong_jiashao, R.id.ibtn_huantong_zengjia, R.id.tv_huantong_count},
				{R.id.ibtn_qiantong_jiashao, R.id.ibtn_qiantong_zengjia, R.id.tv_qiantong_count},
				{R.id.ibtn_shoutong_jiashao, R.id.ibtn_shoutong_zengjia, R.id.tv_shoutong_count},
				{R.id.ibtn_loutong_jiashao, R.id.ibtn_loutong_zengjia, R.id.tv_loutong_count},
				{R.id.ibtn_zcq_jiashao, R.id.ibtn_zcq_zengjia, R.id.tv_zcp_count}};
		for (int[] p : pairs) {
			// isShown is true only when the count and all its ancestors are visible, so each
			// bucket row must be on screen for this order.
			assertTrue(s.findViewById(p[2]).isShown());
			// Clearing the toasts ensures the toast read next comes from this pair's tap and not
			// from the previous pair.
			ShadowToast.reset();
			// Tapping minus at 0 must leave the count at 0 and show the minimum toast.
			click(s, p[0]);
			assertEquals("最少是0个哦", ShadowToast.getTextOfLatestToast());
			assertEquals("0", text(s, p[2]));
			// Plus, plus, minus steps the count 0→1→2→1, so the final 1 proves that both buttons
			// move the count by one.
			click(s, p[1], p[1], p[0]);
			assertEquals("1", text(s, p[2]));
		}
	}

	@Test
	public void signSendsCountsDepositRemarkProductsAndClearsThatOrdersCache() {
		Gson gson = new Gson();
		// The cache is seeded with entries for two orders. After 0005 is signed, only 0006 may
		// remain, which shows that signing removes just its own order's entry.
		SharedDataTool.getInstance().putWaterSignCaches(new ArrayList<>(List.of(
				gson.fromJson("{\"orderCode\":\"SO2026120005\"}", WaterSignCache.class),
				gson.fromJson("{\"orderCode\":\"SO2026120006\"}", WaterSignCache.class))));
		SignOrderActivity s = open(signIn("1001"), R.id.water_order_1, "SO2026120005");
		// Two yatong taps, one tuitong tap and one shoutong tap, checked below as NUM1 2, NUM2 1
		// and NUM7 1. NUM3 stays 0 because no tap was made for it.
		click(s, R.id.ibtn_yatong_zengjia, R.id.ibtn_yatong_zengjia, R.id.ibtn_tuitong_zengjia,
				R.id.ibtn_shoutong_zengjia);
		((EditText) s.findViewById(R.id.et_yatongmoney)).setText("20");
		click(s, R.id.btn_qianshou);
		waitFor(s::isFinishing);
		assertTrue(ShadowToast.showedToast("签收成功"));
		Map<String, String> o = server.order("SO2026120005");
		// The brackets make an empty REMARK visible as []. WaterCount holds the order's product
		// counts joined with commas.
		assertEquals("Order_9 2 20 1 0 1 [] 2,1", String.join(" ", o.get("CURRENTPHASE"), o.get("NUM1"),
				o.get("AMOUNT1"), o.get("NUM2"), o.get("NUM3"), o.get("NUM7"), "[" + o.get("REMARK") + "]",
				o.get("WaterCount")));
		List<WaterSignCache> left = SharedDataTool.getInstance().getWaterSignCaches();
		assertEquals(1, left.size());
		assertEquals("SO2026120006", left.get(0).getOrderCode());
	}

	@Test
	public void aPaperTicketOrderSignsOnlyWithTicketOrCash() {
		SignOrderActivity s = open(signIn("1001"), R.id.water_order_1, "SO2026120006");
		// With the default counts, the first tap must be refused by the ticket-or-cash rule, and
		// the screen must stay open.
		click(s, R.id.btn_qianshou);
		assertEquals("收票和收现至少填写一项", ShadowToast.getTextOfLatestToast());
		assertFalse(s.isFinishing());
		((EditText) s.findViewById(R.id.tv_zcp_count)).setText("");
		((EditText) s.findViewById(R.id.tv_fzcq_count)).setText("1");
		// Clearing the zcp count and typing 1 into the fzcq count meets the rule, so this second
		// tap signs.
		click(s, R.id.btn_qianshou);
		waitFor(s::isFinishing);
		// a sign sent by the first tap would have made the server refuse this one
		Map<String, String> o = server.order("SO2026120006");
		// ZCPSL reads [] because its field was cleared, and FZCPSL is the 1 that was typed.
		assertEquals("Order_9 [] 1", o.get("CURRENTPHASE") + " [" + o.get("ZCPSL") + "] " + o.get("FZCPSL"));
	}

	@Test
	public void confirmingAPaperTicketOrderAcceptsIt() {
		SignOrderActivity s = open(signIn("1001"), R.id.water_order_0, "SO2026120002");
		// For this paper ticket order in the first tab, the confirm button accepts: the phase
		// becomes Order_6 and the driver becomes the transporter.
		click(s, R.id.btn_qianshou);
		waitFor(s::isFinishing);
		assertTrue(ShadowToast.showedToast("接单成功"));
		Map<String, String> o = server.order("SO2026120002");
		assertEquals("Order_6 1001", o.get("CURRENTPHASE") + " " + o.get("TRANSPORTER"));
	}

	@Test
	public void confirmingAnETicketOrderToAcceptSignsIt() {
		SignOrderActivity s = open(signIn("1001"), R.id.water_order_0, "SO2026120001");
		// The same button on an electronic ticket order signs at once: the toast is 签收成功 and the
		// phase is Order_9, with no accepted step in between.
		click(s, R.id.btn_qianshou);
		waitFor(s::isFinishing);
		assertTrue(ShadowToast.showedToast("签收成功"));
		assertEquals("Order_9", server.order("SO2026120001").get("CURRENTPHASE"));
	}

	@Test
	public void rejectTakesAChosenReasonAndRefusesAnEmptyOne() {
		SignOrderActivity s = open(signIn("1001"), R.id.water_order_1, "SO2026120007");
		click(s, R.id.btn_judan);
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals(R.style.MyDialog, ((ContextThemeWrapper) d.getContext()).getThemeResId());
		// Pressing OK before a reason is chosen must only show a toast and keep the dialog open.
		d.findViewById(R.id.btn_dialog_ok).performClick();
		assertEquals("请输入拒单理由", ShadowToast.getTextOfLatestToast());
		assertTrue(d.isShowing());

		// Tapping the content area opens the reason popup, which is read back through the
		// application's latest popup window.
		d.findViewById(R.id.rl_dialog_content).performClick();
		PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(pop.isShowing());
		ListView reasons = (ListView) pop.getContentView().findViewById(R.id.lv_dialog_remark);
		// The adapter builds row 1 directly, so its text can be read without the list having laid
		// out its children.
		TextView row = (TextView) reasons.getAdapter().getView(1, null, reasons).findViewById(R.id.tv_item_pop_address);
		assertEquals("地址有误", row.getText().toString());
		// Picking a row must close the popup and copy the reason into the dialog.
		reasons.performItemClick(null, 1, 1);
		assertFalse(pop.isShowing());
		assertEquals("地址有误", ((TextView) d.findViewById(R.id.tv_dialog_content)).getText().toString());

		d.findViewById(R.id.btn_dialog_ok).performClick();
		waitFor(s::isFinishing);
		assertFalse(d.isShowing());
		assertTrue(ShadowToast.showedToast("拒单成功"));
		Map<String, String> o = server.order("SO2026120007");
		// After a reject the transporter is cleared, shown as [], and the chosen reason is stored.
		assertEquals("[] 地址有误", "[" + o.get("TRANSPORTER") + "] " + o.get("REJECTREASON"));
	}

	@Test
	public void backReturnsThePhaseAndTheListShowsItsTab() {
		MainActivity m = signIn("1001");
		SignOrderActivity s = open(m, R.id.water_order_2, "SO2026120008");
		click(s, R.id.btn_waterback);
		assertTrue(s.isFinishing());
		// The back button finishes the screen with result code 10 and puts the order's phase in
		// the zhuangtai extra.
		assertEquals(10, shadowOf(s).getResultCode());
		Intent back = shadowOf(s).getResultIntent();
		assertEquals("Order_9", back.getStringExtra("zhuangtai"));

		// The result is fed back with the recorded request intent. The main activity is then
		// paused and resumed, after which the completed-orders tab must be the checked one.
		shadowOf(m).receiveResult(opened, 10, back);
		main.pause().resume();
		assertEquals(R.id.water_order_2, ((RadioGroup) m.findViewById(R.id.rg_water_order)).getCheckedRadioButtonId());
	}

	@Test
	public void addingWaterOpensFindUser() {
		SignOrderActivity s = open(signIn("1001"), R.id.water_order_0, "SO2026120001");
		click(s, R.id.tvwatering);
		// Tapping add water must start FindUserActivity from the sign screen.
		assertEquals(FindUserActivity.class.getName(), next(s).getComponent().getClassName());
	}
}
