/*
 * Checks the app's handling of refusals from the order server. The cases are accepting an order in
 * the wrong phase, opening an unknown order, a refused colleague list, and transferring an order
 * that another screen already handed on. Adapter and listener methods are called directly instead
 * of touching views. Results are read from the log, toasts and the server's order records.
 */
package com.app.watercarriage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.app.watercarriage.activity.MainActivity;
import com.app.watercarriage.activity.SignOrderActivity;
import com.app.watercarriage.adapter.WaterOrderAdapter;
import com.app.watercarriage.bean.TaskOrder;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class OrderServerLinkTest extends AppTestBase {

	/** The to-sign list (Order_6) of 1001, freshly signed in and loaded, with its colleagues. */
	private ListView toSign() throws ReflectiveOperationException {
		MainActivity a = signIn("1001");
		ListView lv = (ListView) a.findViewById(R.id.waterlist);
		// Waits for the three orders of the first tab before switching to the to-sign tab.
		waitFor(() -> lv.getAdapter().getCount() == 3);
		a.findViewById(R.id.water_order_1).performClick();
		// Both conditions are required, so rows left over from the old tab cannot satisfy the
		// wait.
		waitFor(() -> lv.getAdapter().getCount() > 0 && "Order_6".equals(((TaskOrder) lv.getAdapter().getItem(0)).getCURRENTPHASE()));
		waitForColleagues(a);
		return lv;
	}

	private static void transfer(ListView lv, int to) {
		// The long-press listener is called with a null view at position 0. The colleague is then
		// chosen by position in the dialog's list.
		lv.getOnItemLongClickListener().onItemLongClick(lv, null, 0, 0);
		ListView people = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_dialog_task);
		people.getOnItemClickListener().onItemClick(people, null, to, to);
	}

	@Test
	public void theServerRefusesAWrongPhaseAndAnUnknownOrder() throws Exception {
		ListView lv = toSign();
		WaterOrderAdapter adapter = (WaterOrderAdapter) lv.getAdapter();
		TaskOrder order = (TaskOrder) adapter.getItem(0);
		Map<String, String> before = server.order(order.getORDERCODE());
		// Accepts an order already in phase Order_6 straight through the adapter. The server
		// refuses, the refusal is logged under the tag "----", and the order stays unchanged.
		adapter.acceptOrder(order, "Distribution/ReceiveWaterOrder.ashx");
		waitFor(() -> !ShadowLog.getLogsForTag("----").isEmpty());
		assertTrue(ShadowLog.getLogsForTag("----").get(0).msg.contains("订单当前状态不能接单"));
		assertEquals(before, server.order(order.getORDERCODE()));
		waitFor(() -> ShadowToast.showedToast("订单当前状态不能接单"));

		TaskOrder unknown = new TaskOrder();
		// The server does not know this order code, so opening SignOrderActivity with it must
		// produce the not-found toast.
		unknown.setORDERCODE("SO2099999999");
		Intent intent = new Intent(main.get(), SignOrderActivity.class).putExtra("order", unknown);
		Robolectric.buildActivity(SignOrderActivity.class, intent).setup();
		waitFor(() -> ShadowToast.showedToast("订单不存在"));
	}

	@Test
	public void aColleagueListTheServerRefusesLeavesNoColleagues() throws Exception {
		// Passes only if the refused answer still leaves the colleague field non-null.
		waitForColleagues(signIn("9999"));
	}

	@Test
	public void aTransferOfAnOrderHandedOnMeanwhileIsRefused() throws Exception {
		// Two sign-ins give two independent lists over the same order. This stale one keeps its
		// old copy after the other one transfers the order.
		ListView stale = toSign();
		String code = ((TaskOrder) stale.getAdapter().getItem(0)).getORDERCODE();
		// The fresh list hands the order to colleague 0, user 1002.
		transfer(toSign(), 0);
		waitFor(() -> "1002".equals(server.order(code).get("TRANSPORTER")));

		// The stale list then tries colleague 1. The server refuses because the order no longer
		// belongs to 1001, and the transporter stays 1002.
		transfer(stale, 1);
		waitFor(() -> ShadowToast.showedToast("该订单不属于您"));
		assertEquals("1002", server.order(code).get("TRANSPORTER"));
	}
}
