/*
 * Shows one water-delivery order and lets the courier accept it, sign for it with bucket counts,
 * or reject it with a reason. onCreate reads the order from the intent and calls getOrderInfo,
 * which posts the order code and parses the reply. A Handler then renders the details and sets
 * currentphase, list and waterCounts. The +/- buttons change the int counters and copy them into
 * the EditText fields. The sign button reads those fields back and routes to acceptOrder or
 * waterSign, and the reject dialog ends in signOut. The sign button needs GET_SUCCESS to have run,
 * because currentphase and waterCounts stay null until it does.
 */
package com.app.watercarriage.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.watercarriage.R;
import com.app.watercarriage.adapter.PopSignOutAdapter;
import com.app.watercarriage.base.BaseActivity;
import com.app.watercarriage.bean.Product;
import com.app.watercarriage.bean.Remark;
import com.app.watercarriage.bean.TaskOrder;
import com.app.watercarriage.bean.User;
import com.app.watercarriage.bean.WaterSignCache;
import com.app.watercarriage.manager.BaseApplication;
import com.app.watercarriage.utils.SharedDataTool;
import com.app.watercarriage.utils.ToolsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签收页面
 */
public class SignOrderActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Result code passed to setResult when the back button closes this screen; the caller also
	 * gets the order's current phase under the extra "zhuangtai".
	 */
	private static final int resultCode = 10;
	/**
	 * Minus (jiashao) and plus (zengjia) buttons for each bucket counter; onClick maps each id to
	 * its int counter and its count field.
	 */
	private ImageButton ibtn_yatong_jiashao, ibtn_yatong_zengjia,
			ibtn_tuitong_jiashao, ibtn_tuitong_zengjia, ibtn_zengtong_jiashao,
			ibtn_zengtong_zengjia, ibtn_huantong_jiashao, ibtn_huantong_zengjia,
			ibtn_qiantong_jiashao, ibtn_qiantong_zengjia,
			ibtn_shoutong_jiashao, ibtn_shoutong_zengjia,
			ibtn_loutong_jiashao, ibtn_loutong_zengjia, ibtn_zcq_jiashao,
			ibtn_zcq_zengjia,ibtn_fzcq_jiashao,ibtn_fzcq_zengjia;// 压桶，退桶，增桶，换桶，欠桶，收桶，漏桶,正常桶
	private RequestQueue mRequestQueue;
	private PopupWindow popSignOutWindow;

	/**
	 * Total filled by GET_SUCCESS: the sum of CNUMBER over products whose ISWARTER is "0". For
	 * example, products with 2 and 3 give 5. The handler only adds to it and never resets it.
	 */
	private int mOrderWaterCount = 0;// 订单总水数

	private Button btn_judan, btn_qianshou;
	/**
	 * Counters start at 0 and are changed only by the +/- buttons. The buttons work from these
	 * ints, not from the field text, so a number typed into a field is overwritten by the next
	 * click on that row.
	 */
	private int yatongcount, tuitongcount, zengtongcount, huantongcount,
			qiantongcount, shoutongcount, loutongcount, zcqcount,fzcqcount;
	/**
	 * Text read from the count fields when the sign button is pressed; waterSign sends these
	 * strings as the NUM and ZCPSL-related parameters.
	 */
	private String yatong, tuitong, zengtong, huantong, qiantong, shoutong,
			loutong, zcq,fzcq;// 压桶，退桶，增桶，换桶，欠桶，收桶，漏桶
	private EditText et_yatongmoney;// 压桶金额
	private EditText tv_yatong_count, tv_tuitong_count, tv_zengtong_count,
			tv_huantong_count, tv_qiantong_count, tv_shoutong_count,
			tv_loutong_count, tv_zcp_count, tv_fzcq_count;// 压桶，退桶，增桶，换桶，欠桶，收桶，漏桶,正常桶，非正常桶
	/**
	 * Order code from the intent extras, defaulting to "". getOrderInfo uses it when it is
	 * non-empty and otherwise falls back to the code of the serialized order.
	 */
	private String ordercode;
	private String yatongmoney;
	private LinearLayout ll_tickettype_sign, ll_endtime_sign,
			ll_reminder_sign, ll_ESQreminder, ll_yatong, ll_tuitong,
			ll_zengtong, ll_huantong, ll_qiantong, ll_shoutong,
			ll_loutong, ll_reminder_beizhu, ll_btn_sigh, ll_qiao,
			ll_qianshouxinxi, ll_peisongxinxi, ll_kehucuidan;
	private TextView tv_Orderdetail_sign, tvnumber_sign, tvtime_sign,
			tvname_sign, tvphone_sign, tvaddress_sign, tv_ddzt_sign,
			tv_tickettype_sign, tvendtime_sign, tv_reminder_sign,
			tv_ESQreminder, ddlx_qs, tv_reminder_beizhu, tv_qianshouxinxi,
			tv_peisongxinxi_time, tv_peisongxinxi_Distance,
			tv_kehucuidan_count, tv_kefucuidan_count;
	private TextView tv_ishave_bucket_sign, tv_title;// 是否带桶,头部标题
	private RelativeLayout rl_call;
	private TextView tvwatering, tvcall_sign;// 我要加水；
	private Button btn_waterback;// 返回
	private TextView tv_sendman_remark_sign;
	/**
	 * Comma-separated CNUMBER values in list order, built in GET_SUCCESS and sent as WaterCount by
	 * waterSign; it is null until GET_SUCCESS runs.
	 */
	private StringBuffer waterCounts;

	/**
	 * Starts as the order passed in the intent and is replaced by the first object of the server's
	 * "msg" array when the detail request succeeds.
	 */
	private TaskOrder morder;
	/**
	 * Phase code copied from the loaded order; the sign button uses it to choose between accepting
	 * and signing.
	 */
	private String currentphase;

	private TextView tv_cd_qs;
	private TextView tv_ji_qs;
	private TextView tv_xiao_qs;
	private TextView tv_gai_qs;

	/**
	 * Products of the order, parsed from the "msg5" array of the detail reply.
	 */
	private ArrayList<Product> list;
	private ArrayList<Remark> remarks;

	/**
	 * Text of tv_reminder_sign at the moment of signing, sent as REMARK.
	 */
	private String remark;
	// Handler 消息类型
	private static final int GET_SUCCESS = 1;
	private static final int GET_FAILD = 2;
	private static final int SIGN_SUCCESS = 3;
	private static final int SIGN_FAILD = 4;
	/**
	 * Handler created with the no-argument constructor on the UI thread, so handleMessage runs on
	 * the main looper and may touch views. Network callbacks hand results to it as message ids,
	 * and failure text travels in the message Bundle under "msg".
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {

			case GET_SUCCESS:
				// The code may hold several parts joined by commas, and only the first is shown;
				// "A100,B200" shows "A100".
				String[] split = morder.getORDERCODE().split(",");
				tvnumber_sign.setText(split[0]);
				tvtime_sign.setText(morder.getCREATEDATE());
				tvname_sign.setText(morder.getCONTACT());
				tvphone_sign.setText(morder.getCONTACTPHONE());
				tvendtime_sign.setText(morder.getLASTUPDATEDATE());

				// 初始化是否需要水桶
				if (morder.getISBUCKET().equals("1")) {
					tv_ishave_bucket_sign.setText("是");
				} else {
					tv_ishave_bucket_sign.setText("否");
				}

				// 设置骑士的四个状态 1启用，0禁用
				/*
				 * 用户点击小状态显示，0消失，1显示 用户点击【改】状态显示，0消失，1显示
				 * 用户点击【急】状态显示，0消失，1显示 用户点击车点状态显示，0消失，1显示
				 */
				if ("1".equals(morder.getORDEROPERATION0())) {
					tv_xiao_qs.setVisibility(View.VISIBLE);
				} else {
					tv_xiao_qs.setVisibility(View.GONE);
				}
				if ("1".equals(morder.getORDEROPERATION1())) {
					tv_gai_qs.setVisibility(View.VISIBLE);
				} else {
					tv_gai_qs.setVisibility(View.GONE);
				}
				if ("1".equals(morder.getORDEROPERATION2())) {
					tv_ji_qs.setVisibility(View.VISIBLE);
				} else {
					tv_ji_qs.setVisibility(View.GONE);
				}
				if ("1".equals(morder.getORDEROPERATION3())) {
					tv_cd_qs.setVisibility(View.VISIBLE);
				} else {
					tv_cd_qs.setVisibility(View.GONE);
				}

				tvaddress_sign.setText(morder.getADDRESS());

				// 送水备注
				tv_sendman_remark_sign.setText(morder.getREMARK());

				// Builds the readable detail "name*count" joined by commas, and in step the bare
				// counts for waterCounts. For example, two products named P with 2 and Q with 1
				// give "P*2,Q*1" and "2,1"; the last item gets no trailing comma.
				StringBuffer sb = new StringBuffer();
				waterCounts = new StringBuffer();
				for (int i = 0; i < list.size(); i++) {
					if (i == list.size() - 1) {
						sb.append(list.get(i).getCOMNAME() + "*"
								+ list.get(i).getCNUMBER());
						waterCounts.append(list.get(i).getCNUMBER());
					} else {
						sb.append(list.get(i).getCOMNAME() + "*"
								+ list.get(i).getCNUMBER());
						sb.append(",");

						waterCounts.append(list.get(i).getCNUMBER() + ",");
					}
				}
				tv_Orderdetail_sign.setText(sb.toString());
				// 支付类型 1电子水票,2到后付票,3在线支付企
				if (morder.getPAYMENTTYPE().equals("1")) {
					tv_tickettype_sign.setText("电子水票");
					ll_qiao.setVisibility(View.GONE);
					ddlx_qs.setText("电");
					ddlx_qs.setBackgroundResource(R.drawable.bg_3);
				} else if (morder.getPAYMENTTYPE().equals("2")) {
					tv_tickettype_sign.setText("到后付票");
					ll_qiao.setVisibility(View.VISIBLE);
					ddlx_qs.setText("纸");
					ddlx_qs.setBackgroundResource(R.drawable.bg_4);
				} else if (morder.getPAYMENTTYPE().equals("3")) {
					tv_tickettype_sign.setText("在线支付企");
					ll_qiao.setVisibility(View.VISIBLE);
					ddlx_qs.setText("企");
					ddlx_qs.setBackgroundResource(R.drawable.bg_5);
				}
				// Order_15待接单，Order_6待签收，Order_9已完成，Order_13已取消
				currentphase = morder.getCURRENTPHASE();
				if (currentphase.equals("Order_15")) {
					btn_judan.setVisibility(View.GONE);
					ll_endtime_sign.setVisibility(View.GONE);
					btn_qianshou.setVisibility(View.VISIBLE);
					btn_qianshou.setText("确认接单");
					tv_title.setText("待接单");
					ll_qiao.setVisibility(View.GONE);
					ll_reminder_sign.setVisibility(View.GONE);
				} else if (currentphase.equals("Order_6")) {
					ll_yatong.setVisibility(View.VISIBLE);
					ll_tuitong.setVisibility(View.VISIBLE);
					ll_zengtong.setVisibility(View.VISIBLE);
					ll_huantong.setVisibility(View.VISIBLE);
					ll_qiantong.setVisibility(View.VISIBLE);
					ll_shoutong.setVisibility(View.VISIBLE);
					ll_endtime_sign.setVisibility(View.GONE);
					tv_title.setText("订单签收");
					ll_loutong.setVisibility(View.VISIBLE);
					ll_btn_sigh.setVisibility(View.VISIBLE);
					ll_reminder_sign.setVisibility(View.GONE);
				} else if (currentphase.equals("Order_9")) {
					tv_ddzt_sign.setVisibility(View.VISIBLE);
					ll_endtime_sign.setVisibility(View.VISIBLE);
					tv_ddzt_sign.setText("已完成");
					ll_qianshouxinxi.setVisibility(View.VISIBLE);
					ll_peisongxinxi.setVisibility(View.VISIBLE);
					ll_kehucuidan.setVisibility(View.VISIBLE);
					ll_btn_sigh.setVisibility(View.GONE);
					ll_qiao.setVisibility(View.GONE);
					ll_ESQreminder.setVisibility(View.GONE);
					tv_title.setText("订单完成");
					ll_reminder_sign.setVisibility(View.GONE);
				} else if (currentphase.equals("Order_13")) {
					tv_ddzt_sign.setVisibility(View.VISIBLE);
					ll_endtime_sign.setVisibility(View.VISIBLE);
					tv_ddzt_sign.setText("已取消");
					ll_qianshouxinxi.setVisibility(View.VISIBLE);
					ll_peisongxinxi.setVisibility(View.VISIBLE);
					ll_kehucuidan.setVisibility(View.VISIBLE);
					ll_btn_sigh.setVisibility(View.GONE);
					ll_qiao.setVisibility(View.GONE);
					ll_ESQreminder.setVisibility(View.GONE);
					tv_title.setText("订单完成");
					ll_reminder_sign.setVisibility(View.GONE);
				}

				// 查看订单总水数
				for (Product water : list) {
					if ("0".equals(water.getISWARTER())) {
						mOrderWaterCount += Integer.valueOf(water.getCNUMBER());
					}
				}

				break;
			case GET_FAILD:
				Bundle b = msg.getData();
				showToast(b.getString("msg"));
				break;
			// After a successful sign, every cached WaterSignCache whose order code matches this
			// order is removed, and the shortened list is written back through SharedDataTool.
			case SIGN_SUCCESS:
				// 取出桶缓存数据
				ArrayList<WaterSignCache> failedSignCaches = SharedDataTool
						.getInstance().getWaterSignCaches();
				// A null or empty cache is left untouched and nothing is written.
				if (failedSignCaches != null && !failedSignCaches.isEmpty()) {
					for (int i = 0; i < failedSignCaches.size(); i++) {
						WaterSignCache temp = failedSignCaches.get(i);
						if (temp != null && temp.getOrderCode() != null
								&& morder.getORDERCODE().equals(temp.getOrderCode())) {
							// 删除缓存数据
							failedSignCaches.remove(i);
						}
					}
					// 更新缓存
					SharedDataTool.getInstance().putWaterSignCaches(
							failedSignCaches);
				}
				showToast("签收成功");
				break;
			case SIGN_FAILD:
				showToast("签收失败");
				break;

			default:
				break;
			}
		};
	};

	/**
	 * Order of steps matters. morder must be read before getOrderInfo, whose getParams can fall
	 * back to its code. The queue must exist before any request is added, and initview must bind
	 * the views the Handler later fills.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sign_order);
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// The intent must carry extras with a serializable TaskOrder under "order"; without
		// extras, bundle is null and onCreate throws.
		morder = (TaskOrder) bundle.getSerializable("order");
		ordercode = intent.getExtras().getString("ordercode", "");
		mRequestQueue = Volley.newRequestQueue(getApplicationContext());
		initview();
		getOrderInfo();
	}

	/**
	 * Stopping the queue ends request dispatching for this screen once it is destroyed.
	 */
	@Override
	protected void onDestroy() {
		mRequestQueue.stop();
		super.onDestroy();
	}

	/**
	 * Binds every view by id, loads the reject reasons, and registers this activity as click
	 * listener for the back, add-water, counter and action buttons.
	 */
	private void initview() {
		tv_title = (TextView) findViewById(R.id.textView7);
		btn_waterback = (Button) findViewById(R.id.btn_waterback);
		tvwatering = (TextView) findViewById(R.id.tvwatering);
		tvnumber_sign = (TextView) findViewById(R.id.tvnumber_sign);
		tvtime_sign = (TextView) findViewById(R.id.tvtime_sign);
		ll_endtime_sign = (LinearLayout) findViewById(R.id.ll_endtime_sign);
		tvendtime_sign = (TextView) findViewById(R.id.tvendtime_sign);
		tvname_sign = (TextView) findViewById(R.id.tvname_sign);
		rl_call = (RelativeLayout) findViewById(R.id.rl_call);
		tvphone_sign = (TextView) findViewById(R.id.tvphone_sign);
		tvcall_sign = (TextView) findViewById(R.id.tvcall_sign);
		tv_Orderdetail_sign = (TextView) findViewById(R.id.tv_Orderdetail_sign);
		tv_ishave_bucket_sign = (TextView) findViewById(R.id.tv_ishave_bucket_sign);
		tvaddress_sign = (TextView) findViewById(R.id.tvaddress_sign);
		tv_sendman_remark_sign = (TextView) findViewById(R.id.tv_sendman_remark_sign);
		ll_tickettype_sign = (LinearLayout) findViewById(R.id.ll_tickettype_sign);
		tv_tickettype_sign = (TextView) findViewById(R.id.tv_tickettype_sign);
		ll_reminder_sign = (LinearLayout) findViewById(R.id.ll_reminder_sign);
		tv_reminder_sign = (TextView) findViewById(R.id.tv_reminder_sign);
		ll_ESQreminder = (LinearLayout) findViewById(R.id.ll_ESQreminder);
		tv_ESQreminder = (TextView) findViewById(R.id.tv_ESQreminder);
		tv_ddzt_sign = (TextView) findViewById(R.id.tv_ddzt_sign);
		ddlx_qs = (TextView) findViewById(R.id.ddlx_qs);
		ll_yatong = (LinearLayout) findViewById(R.id.ll_yatong);
		ibtn_yatong_jiashao = (ImageButton) findViewById(R.id.ibtn_yatong_jiashao);
		ibtn_yatong_zengjia = (ImageButton) findViewById(R.id.ibtn_yatong_zengjia);
		tv_yatong_count = (EditText) findViewById(R.id.tv_yatong_count);
		et_yatongmoney = (EditText) findViewById(R.id.et_yatongmoney);
		ll_tuitong = (LinearLayout) findViewById(R.id.ll_tuitong);
		ibtn_tuitong_jiashao = (ImageButton) findViewById(R.id.ibtn_tuitong_jiashao);
		ibtn_tuitong_zengjia = (ImageButton) findViewById(R.id.ibtn_tuitong_zengjia);
		tv_tuitong_count = (EditText) findViewById(R.id.tv_tuitong_count);
		ll_zengtong = (LinearLayout) findViewById(R.id.ll_zengtong);
		ibtn_zengtong_jiashao = (ImageButton) findViewById(R.id.ibtn_zengtong_jiashao);
		ibtn_zengtong_zengjia = (ImageButton) findViewById(R.id.ibtn_zengtong_zengjia);
		tv_zengtong_count = (EditText) findViewById(R.id.tv_zengtong_count);
		ll_huantong = (LinearLayout) findViewById(R.id.ll_huantong);
		ibtn_huantong_jiashao = (ImageButton) findViewById(R.id.ibtn_huantong_jiashao);
		ibtn_huantong_zengjia = (ImageButton) findViewById(R.id.ibtn_huantong_zengjia);
		tv_huantong_count = (EditText) findViewById(R.id.tv_huantong_count);
		ll_qiantong = (LinearLayout) findViewById(R.id.ll_qiantong);
		ibtn_qiantong_jiashao = (ImageButton) findViewById(R.id.ibtn_qiantong_jiashao);
		ibtn_qiantong_zengjia = (ImageButton) findViewById(R.id.ibtn_qiantong_zengjia);
		tv_qiantong_count = (EditText) findViewById(R.id.tv_qiantong_count);
		ll_shoutong = (LinearLayout) findViewById(R.id.ll_shoutong);
		ibtn_shoutong_jiashao = (ImageButton) findViewById(R.id.ibtn_shoutong_jiashao);
		ibtn_shoutong_zengjia = (ImageButton) findViewById(R.id.ibtn_shoutong_zengjia);
		tv_shoutong_count = (EditText) findViewById(R.id.tv_shoutong_count);
		ll_loutong = (LinearLayout) findViewById(R.id.ll_loutong);
		ibtn_loutong_jiashao = (ImageButton) findViewById(R.id.ibtn_loutong_jiashao);
		ibtn_loutong_zengjia = (ImageButton) findViewById(R.id.ibtn_loutong_zengjia);
		tv_loutong_count = (EditText) findViewById(R.id.tv_loutong_count);
		tv_reminder_beizhu = (TextView) findViewById(R.id.tv_reminder_beizhu);
		ll_reminder_beizhu = (LinearLayout) findViewById(R.id.ll_reminder_beizhu);
		ll_btn_sigh = (LinearLayout) findViewById(R.id.ll_btn_sigh);
		btn_qianshou = (Button) findViewById(R.id.btn_qianshou);
		btn_judan = (Button) findViewById(R.id.btn_judan);
		ll_qianshouxinxi = (LinearLayout) findViewById(R.id.ll_qianshouxinxi);
		tv_qianshouxinxi = (TextView) findViewById(R.id.tv_qianshouxinxi);
		ll_peisongxinxi = (LinearLayout) findViewById(R.id.ll_peisongxinxi);
		tv_peisongxinxi_time = (TextView) findViewById(R.id.tv_peisongxinxi_time);
		tv_peisongxinxi_Distance = (TextView) findViewById(R.id.tv_peisongxinxi_Distance);
		ll_kehucuidan = (LinearLayout) findViewById(R.id.ll_kehucuidan);
		tv_kehucuidan_count = (TextView) findViewById(R.id.tv_kehucuidan_count);
		tv_kefucuidan_count = (TextView) findViewById(R.id.tv_kefucuidan_count);
		ll_qiao = (LinearLayout) findViewById(R.id.ll_qiao);
		ibtn_zcq_jiashao = (ImageButton) findViewById(R.id.ibtn_zcq_jiashao);
		ibtn_zcq_zengjia = (ImageButton) findViewById(R.id.ibtn_zcq_zengjia);
		tv_zcp_count = (EditText) findViewById(R.id.tv_zcp_count);
		tv_fzcq_count = (EditText) findViewById(R.id.tv_fzcq_count);

		// Reject reasons shown in the popup list of createDialog, read from a string-array
		// resource.
		reasons = getResources().getStringArray(R.array.sign_out_reasons);

		// 用户点击车点状态显示
		tv_cd_qs = (TextView) findViewById(R.id.tv_cd_qs);
		// 用户点击【急】状态显示
		tv_ji_qs = (TextView) findViewById(R.id.tv_ji_qs);
		// 用户点击小状态显示
		tv_xiao_qs = (TextView) findViewById(R.id.tv_xiao_qs);
		// 用户点击【改】状态显示
		tv_gai_qs = (TextView) findViewById(R.id.tv_gai_qs);

		btn_waterback.setOnClickListener(this);
		tvwatering.setOnClickListener(this);
		ibtn_yatong_jiashao.setOnClickListener(this);
		ibtn_yatong_zengjia.setOnClickListener(this);
		ibtn_tuitong_jiashao.setOnClickListener(this);
		ibtn_tuitong_zengjia.setOnClickListener(this);
		ibtn_zengtong_jiashao.setOnClickListener(this);
		ibtn_zengtong_zengjia.setOnClickListener(this);
		ibtn_huantong_jiashao.setOnClickListener(this);
		ibtn_huantong_zengjia.setOnClickListener(this);
		ibtn_qiantong_jiashao.setOnClickListener(this);
		ibtn_qiantong_zengjia.setOnClickListener(this);
		ibtn_shoutong_jiashao.setOnClickListener(this);
		ibtn_shoutong_zengjia.setOnClickListener(this);
		ibtn_loutong_jiashao.setOnClickListener(this);
		ibtn_loutong_zengjia.setOnClickListener(this);
		btn_judan.setOnClickListener(this);
		btn_qianshou.setOnClickListener(this);
		ibtn_zcq_zengjia.setOnClickListener(this);
		ibtn_zcq_jiashao.setOnClickListener(this);
	}

	/**
	 * Single click handler for every registered view, dispatched on the view id.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Returns the phase of the currently loaded order to the caller so its list can refresh,
		// then closes.
		case R.id.btn_waterback:
			Intent backToMain = new Intent(getApplicationContext(),
					MainActivity.class);
			backToMain.putExtra("zhuangtai", morder.getCURRENTPHASE());
			setResult(resultCode, backToMain);
			finish();
			break;
		case R.id.tvwatering:
			Intent intent = new Intent(this, FindUserActivity.class);
			startActivity(intent);
			break;
		// Every minus button follows one rule: at 0 it only shows a toast, otherwise it decrements
		// and writes the new value into its field. A plus button has no upper limit.
		case R.id.ibtn_yatong_jiashao:
			if (yatongcount == 0) {
				showToast("最少是0个哦");
			} else {
				yatongcount--;
				tv_yatong_count.setText(yatongcount + "");
			}
			break;
		case R.id.ibtn_yatong_zengjia:
			yatongcount++;
			tv_yatong_count.setText(yatongcount + "");
			break;
		case R.id.ibtn_tuitong_jiashao:
			if (tuitongcount == 0) {
				showToast("最少是0个哦");
			} else {
				tuitongcount--;
				tv_tuitong_count.setText(tuitongcount + "");
			}
			break;
		case R.id.ibtn_tuitong_zengjia:
			tuitongcount++;
			tv_tuitong_count.setText(tuitongcount + "");
			break;
		case R.id.ibtn_zengtong_jiashao:
			if (zengtongcount == 0) {
				showToast("最少是0个哦");
			} else {
				zengtongcount--;
				tv_zengtong_count.setText(zengtongcount + "");
			}
			break;
		case R.id.ibtn_zengtong_zengjia:
			zengtongcount++;
			tv_zengtong_count.setText(zengtongcount + "");
			break;
		case R.id.ibtn_huantong_jiashao:
			if (huantongcount == 0) {
				showToast("最少是0个哦");
			} else {
				huantongcount--;
				tv_huantong_count.setText(huantongcount + "");
			}
			break;
		case R.id.ibtn_huantong_zengjia:
			huantongcount++;
			tv_huantong_count.setText(huantongcount + "");
			break;
		case R.id.ibtn_qiantong_jiashao:
			if (qiantongcount == 0) {
				showToast("最少是0个哦");
			} else {
				qiantongcount--;
				tv_qiantong_count.setText(qiantongcount + "");
			}
			break;
		case R.id.ibtn_qiantong_zengjia:
			qiantongcount++;
			tv_qiantong_count.setText(qiantongcount + "");
			break;
		case R.id.ibtn_shoutong_jiashao:
			if (shoutongcount == 0) {
				showToast("最少是0个哦");
			} else {
				shoutongcount--;
				tv_shoutong_count.setText(shoutongcount + "");
			}
			break;
		case R.id.ibtn_shoutong_zengjia:
			shoutongcount++;
			tv_shoutong_count.setText(shoutongcount + "");
			break;
		case R.id.ibtn_loutong_jiashao:
			if (loutongcount == 0) {
				showToast("最少是0个哦");
			} else {
				loutongcount--;
				tv_loutong_count.setText(loutongcount + "");
			}
			break;
		case R.id.ibtn_loutong_zengjia:
			loutongcount++;
			tv_loutong_count.setText(loutongcount + "");
			break;
		case R.id.ibtn_zcq_jiashao:
			if (zcqcount == 0) {
				showToast("最少是0个哦");
			} else {
				zcqcount--;
				tv_zcp_count.setText(zcqcount + "");
			}
			break;
		case R.id.ibtn_zcq_zengjia:
			zcqcount++;
			tv_zcp_count.setText(zcqcount + "");
			break;
		case R.id.btn_judan:// 拒单
			createDialog();
			break;
		// Signing reads all count fields and the deposit amount as trimmed text, so an untouched
		// field sends its current text as it stands.
		case R.id.btn_qianshou:// 签收
			yatong = tv_yatong_count.getText().toString().trim();
			tuitong = tv_tuitong_count.getText().toString().trim();
			zengtong = tv_zengtong_count.getText().toString().trim();
			huantong = tv_huantong_count.getText().toString().trim();
			qiantong = tv_qiantong_count.getText().toString().trim();
			shoutong = tv_shoutong_count.getText().toString().trim();
			loutong = tv_loutong_count.getText().toString().trim();
			yatongmoney = et_yatongmoney.getText().toString().trim();
			zcq = tv_zcp_count.getText().toString().trim();
			fzcq = tv_fzcq_count.getText().toString().trim();

			remark = tv_reminder_sign.getText().toString();
			if (remark == null) {
				remark = "";
			}
			// 到后付票订单：待接单时接单，否则需填写收票或收现
			if (morder.getPAYMENTTYPE().equals("2")) {
				if (currentphase.equals("Order_15")) {
					acceptOrder(morder, "Distribution/ReceiveWaterOrder.ashx");
				} else {
					Integer fzcqNumber,zcqNumber;
					try {
						fzcqNumber = fzcq.isEmpty() ? 0 : Integer.valueOf(fzcq);
						zcqNumber = zcq.isEmpty() ? 0 : Integer.valueOf(zcq);
					} catch (Exception e) {
						 fzcqNumber = 0;
						 zcqNumber = 0;
					}
					
					if (fzcqNumber==0&&zcqNumber==0) {
						showToast("收票和收现至少填写一项");
					} else {
						waterSign();
					}
				}
			} else {
				waterSign();
			}

			break;
		default:
			break;
		}
	}

	// 接单
	public void acceptOrder(final TaskOrder order, final String url) {
		showProgressDialog();
		// 创建StringRequest请求对象
		StringRequest stringRequest = new StringRequest(Method.POST,
				"http://order-service.example/app/" + url, new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						removeProgressDialog();
						Log.i("----", "---" + response);
						try {
							JSONObject json = new JSONObject(response);
							if (json.getString("status").equals("1")) {
								ToolsUtils.showToast(SignOrderActivity.this,
										json.optString("msg"));
								finish();
							} else {
								ToolsUtils.showToast(SignOrderActivity.this,
										json.optString("msg"));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError arg0) {
						removeProgressDialog();
					}
				}) {
			// 如果StringRequest没有覆写该方法，一般用于发送get请求。
			@Override
			protected Map<String, String> getParams() {
				// 封装参数
				Map<String, String> map = new HashMap<String, String>();
				// The application object must be BaseApplication with a logged-in user; getParams
				// runs when the queue sends the request.
				BaseApplication application = (BaseApplication) getApplicationContext();
				User user = application.getLoginUser();
				map.put("OrderCode", order.getORDERCODE());
				map.put("uid", user.getU_Userid());
				return map;
			}
		};
		// 50-second timeout with Volley's default retry count and backoff multiplier; every
		// request in this class uses the same policy.
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000,
				DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		// 获取RequestQueue对象：mRequestQueue
		mRequestQueue.add(stringRequest);
	}

	// 拒单提示框
	private String[] reasons;
	/**
	 * Builds the reject dialog. A tap on the content area opens a popup list of preset reasons
	 * below it, as wide as that area and 500 pixels high. A chosen reason fills the editable text;
	 * OK validates it and calls signOut, and Cancel only closes the dialog.
	 */
	private void createDialog(){
		//加载布局生成view树
		View layout= getLayoutInflater().inflate(R.layout.app_prompt_dialog,(ViewGroup)findViewById(R.id.app_dialog));
		final RelativeLayout rl = (RelativeLayout)layout.findViewById(R.id.rl_dialog_content);
		final EditText tvContent = (EditText)layout.findViewById(R.id.tv_dialog_content);
		Button btn_ok = (Button)layout.findViewById(R.id.btn_dialog_ok);
		Button btn_cancel = (Button)layout.findViewById(R.id.btn_dialog_cancel);
		
		final Dialog dialog=new Dialog(this,R.style.MyDialog);
		dialog.setContentView(layout);
		
		rl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				View view=getLayoutInflater().inflate(R.layout.dialog_remark, null);
				popSignOutWindow = new PopupWindow(view, rl.getWidth(), 500, true);
				// A background drawable is set so the focusable popup closes when the user touches
				// outside it.
				popSignOutWindow.setBackgroundDrawable(new BitmapDrawable());
				popSignOutWindow.setFocusable(true);
				popSignOutWindow.showAsDropDown(rl);
				
				ListView lvPop = (ListView) view.findViewById(R.id.lv_dialog_remark);
				PopSignOutAdapter adapter=new PopSignOutAdapter(SignOrderActivity.this, reasons);
				lvPop.setAdapter(adapter);
				adapter.notifyDataSetChanged();
				
				
				lvPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						tvContent.setText(reasons[position]);
						popSignOutWindow.dismiss();
						// Puts the cursor after the inserted reason so further typing appends to
						// it.
						tvContent.setSelection(reasons[position].length());
					}
				});
			}
		});
	
	
		
		btn_ok.setOnClickListener(new View.OnClickListener() {
			@SuppressLint("NewApi") @TargetApi(3)
			@Override
			public void onClick(View arg0) {
				String content = tvContent.getText().toString();
				// The reason must not be empty, the prompt text "拒单理由：", or the literal "null";
				// only then is the keyboard hidden and the request sent.
				if (!("".equals(content))&&!(content.equals("拒单理由："))&&!(content.equals("null"))) {
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					boolean isOpen=imm.isActive();
					if(isOpen){
						 imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); // 强制隐藏键盘
					}
					dialog.dismiss();
					signOut(content);
				}else {
					ToolsUtils.showToast(SignOrderActivity.this, "请输入拒单理由");
				}
			}
		});
		
		btn_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
		dialog.show();//显示出来
	}
	


	// 获取订单详情数据请求
	private void getOrderInfo() {
		if (!ToolsUtils.isNetworkConnected(getApplicationContext())) {
			ToolsUtils.showNoticeDialog(this);
		} else {
			// 网络链接正常时，弹出加载进度条
			showProgressDialog();
			StringRequest stringRequest = new StringRequest(Method.POST,
					"http://order-service.example/app/good/OrderDetail.ashx",
					new Response.Listener<String>() {

						@Override
						public void onResponse(String content) {
							removeProgressDialog();
							try {
								JSONObject json = new JSONObject(content);
								System.out.println("aaa=" + json);
								if ("1".equals(json.getString("status"))) {
									JSONArray array = json.optJSONArray("msg");
									// Only the first object of "msg" is used; both fields are
									// assigned before GET_SUCCESS is sent, so the Handler sees the
									// new order and list together.
									morder = new Gson().fromJson(array.optJSONObject(0)
											.toString(), TaskOrder.class);
									list = new Gson().fromJson(json
											.optJSONArray("msg5").toString(),
											new TypeToken<List<Product>>() {
											}.getType());
									mHandler.sendEmptyMessage(GET_SUCCESS);
								} else {
									// 服务器返回失败
									Message msg = new Message();
									msg.what = GET_FAILD;
									Bundle b = new Bundle();
									b.putString("msg", json.getString("msg"));
									msg.setData(b);
									mHandler.sendMessage(msg);
								}
							} catch (Exception e) {
								// 请求结果解析错误
								Message msg = new Message();
								msg.what = GET_FAILD;
								Bundle b = new Bundle();
								b.putString("msg", "出错了...");
								msg.setData(b);
								mHandler.sendMessage(msg);
								e.printStackTrace();
							}
						}
					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError arg0) {
							removeProgressDialog();
							Message msg = new Message();
							msg.what = GET_FAILD;
							Bundle b = new Bundle();
							b.putString("msg", "响应错误");
							msg.setData(b);
							mHandler.sendMessage(msg);
						}
					}) {
				// 如果StringRequest没有覆写该方法，一般用于发送get请求。

				@Override
				protected Map<String, String> getParams() {
					// 封装所需要的参数
					Map<String, String> map = new HashMap<String, String>();
					// A non-empty intent code wins; otherwise the code of the serialized order is
					// sent.
					if (ordercode != null && !ordercode.equals("")) {
						map.put("OrderCode", ordercode);
					} else {
						map.put("OrderCode", morder.getORDERCODE());
					}
					return map;
				}
			};
			stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000,
					DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
					DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
			mRequestQueue.add(stringRequest);
		}
	}

	// 桶签收结果请求
	private void waterSign() {
		// 桶签收请求
		// 弹出加载进度条
		showProgressDialog();
		StringRequest strReg = new StringRequest(Method.POST,
				"http://order-service.example/app/Distribution/SignWarter.ashx",

				new Response.Listener<String>() {
					// 网络请求成功，返回结果
					@Override
					public void onResponse(String response) {
						removeProgressDialog();
						try {
							JSONObject json = new JSONObject(response);
							if (json.getString("status").equals("1")) {
								mHandler.sendEmptyMessage(SIGN_SUCCESS);
								finish();
							} else {

								ToolsUtils.showToast(SignOrderActivity.this,
										json.optString("msg"));
							}
						} catch (JSONException e) {
							// A reply that is not valid JSON queues SIGN_FAILD, which shows
							// "签收失败".
							mHandler.sendEmptyMessage(SIGN_FAILD);
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					// 网络请求失败
					@Override
					public void onErrorResponse(VolleyError arg0) {
						removeProgressDialog();
						ToolsUtils.showToast(SignOrderActivity.this, "服务器错误");
						finish();
					}
				}) {
			// 封装参数
			@Override
			protected Map<String, String> getParams() {
				// 获取当前用户ID
				BaseApplication application = (BaseApplication) getApplicationContext();
				User user = application.getLoginUser();

				Map<String, String> map = new HashMap<String, String>();
				// Counts go as NUM1 (yatong), NUM2 (tuitong), NUM3 (zengtong), NUM4 (huantong),
				// NUM5 (qiantong), NUM7 (shoutong) and NUM8 (loutong), with the deposit amount as
				// AMOUNT1.
				map.put("uid", user.getU_Userid() + "");
				map.put("OrderCode", morder.getORDERCODE());
				map.put("NUM1", yatong);
				map.put("AMOUNT1", yatongmoney);
				map.put("NUM2", tuitong);
				map.put("NUM3", zengtong);
				map.put("NUM4", huantong);
				map.put("NUM5", qiantong);
				map.put("NUM7", shoutong);
				map.put("NUM8", loutong);
				map.put("REMARK", remark);
				map.put("WaterCount", waterCounts.toString());
				// Ticket counts ZCPSL and FZCPSL are sent from the fields only for payment type 2;
				// any other type, or a null type, sends "0" for both. Integer.valueOf throws if
				// the type is not numeric.
				if (morder.getPAYMENTTYPE() != null) {
					if (Integer.valueOf(morder.getPAYMENTTYPE()) == 2) {
						map.put("ZCPSL", tv_zcp_count.getText().toString());
						map.put("FZCPSL", tv_fzcq_count.getText().toString());
						
					} else {
						map.put("ZCPSL", "0");
						map.put("FZCPSL", "0");
					}
				} else {
					map.put("ZCPSL", "0");
					map.put("FZCPSL", "0");
				}
				System.out.println("正常跑" + zcq+"正常跑++="+fzcq);
				return map;
			}
		};
		strReg.setRetryPolicy(new DefaultRetryPolicy(50000,
				DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		// 添加请求到请求队列
		mRequestQueue.add(strReg);
	}

	// 拒单逻辑：
	// 传递订单编号做发送网络请求，参数获取该订单详情中的 信息
	// 请求参数：{uid,OrderCode，remark}
	public void signOut(final String content) {
		// 拒单
		// 弹出加载进度条
		showProgressDialog();
		StringRequest strReg = new StringRequest(Method.POST,
				"http://order-service.example/app//Distribution/ToSingleOrder.ashx",

				new Response.Listener<String>() {
					// 网络请求成功，返回结果
					@Override
					public void onResponse(String response) {
						removeProgressDialog();
						try {
							JSONObject json = new JSONObject(response);
							if (json.getString("status").equals("1")) {
								ToolsUtils.showToast(SignOrderActivity.this,
										"拒单成功");
								finish();
							} else {
								ToolsUtils.showToast(SignOrderActivity.this,
										json.optString("msg"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}, new Response.ErrorListener() {
					// 网络请求失败
					@Override
					public void onErrorResponse(VolleyError arg0) {
						removeProgressDialog();
					}
				}) {
			// 封装参数
			@Override
			protected Map<String, String> getParams() {
				// 获取当前用户ID
				BaseApplication application = (BaseApplication) getApplicationContext();
				User user = application.getLoginUser();

				Map<String, String> map = new HashMap<String, String>();
				map.put("uid", user.getU_Userid() + "");
				map.put("OrderCode", morder.getORDERCODE());
				map.put("remark", content);

				return map;
			}
		};
		strReg.setRetryPolicy(new DefaultRetryPolicy(50000,
				DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		// 添加请求到请求队列
		mRequestQueue.add(strReg);

	}

}
