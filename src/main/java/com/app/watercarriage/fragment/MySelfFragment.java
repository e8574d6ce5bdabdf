/*
 * Drives a profile screen that greets the logged-in user, opens other screens on tap, and toggles
 * a check-in/check-out state with the server. A tap on btn_qiandao calls sign(), which posts the
 * opposite of AssessmentState. On success, sign() chains getAssessmentState(), which reads the
 * stored state back, restyles the button and posts a result code to mHandler for a toast.
 * AssessmentState is shared by the request parameters, the toast choice and the button styling in
 * onResume. Both requests cast the host to MainActivity to show and remove its progress dialog.
 */
package com.app.watercarriage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.watercarriage.R;
import com.app.watercarriage.activity.DataActivity;
import com.app.watercarriage.activity.MainActivity;
import com.app.watercarriage.activity.MessageActivity;
import com.app.watercarriage.activity.SettingActivity;
import com.app.watercarriage.activity.WebActivity;
import com.app.watercarriage.bean.SelfGvItem;
import com.app.watercarriage.bean.User;
import com.app.watercarriage.manager.BaseApplication;
import com.app.watercarriage.utils.ToolsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MySelfFragment extends Fragment implements View.OnClickListener {

	private View view;
	private Button btn_qiandao;
	private ImageView iv_touxiang;
	private TextView tv_day;
	private TextView tv_distance;
	private TextView tv_sendwatercount;
	private TextView tv_time;
	private TextView tv_jifei;
	private ImageView iv_xing1;
	private ImageView iv_xing2;
	private ImageView iv_xing3;
	private ImageView iv_xing4;
	private ImageView iv_xing5;
	private TextView tv_name;
	private TextView tv_userimpression;
	private RelativeLayout rl_paycount;
	private RelativeLayout rl_message;
	private RelativeLayout rl_setting;
	private RelativeLayout tv_download;
	/**
	 * Holds 1 for checked in and any other value for checked out, per the test in
	 * getAssessmentState; it starts at 1 in onCreateView and afterwards is only replaced by the
	 * server's msg value.
	 */
	private int AssessmentState;
	/**
	 * Kept so the callbacks of sign() dismiss the same progress dialog they showed;
	 * assessmentActivity does the same for getAssessmentState().
	 */
	private MainActivity signActivity;
	private MainActivity assessmentActivity;
	/**
	 * One Volley queue is built per onCreateView and both requests go through it; Volley delivers
	 * listeners on the main thread, so they may touch views directly.
	 */
	private RequestQueue requestQueue;
	private static final int SUCCESS = 1;
	private static final int FAILD = 2;
	private static final int TIMEOUT = 3;
	private static final int EXCEPTION = 4;
	/**
	 * Created as a field on the main thread, so it posts to the main looper; it only turns result
	 * codes from the request callbacks into toasts.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

			case SUCCESS:
				// Reads AssessmentState after getAssessmentState has stored the server value, so
				// the toast follows the new state, e.g. msg 1 picks the first text.
				if (AssessmentState == 1) {
					ToolsUtils.showToast(getActivity(), "\u7b7e\u5230\u6210\u529f");
				} else {
					ToolsUtils.showToast(getActivity(), "\u7b7e\u9000\u6210\u529f");
				}
				break;
			case FAILD:
				ToolsUtils.showToast(getActivity(), "\u64cd\u4f5c\u5931\u8d25");
				break;
			case EXCEPTION:
				ToolsUtils.showToast(getActivity(), "\u8bf7\u6c42\u5f02\u5e38");
				break;
			}
		};
	};
	/**
	 * mImageIds and mItems are paired by index and must each hold at least six entries, since
	 * initdata reads indices 0 to 5.
	 */
	private int mImageIds[] = { R.drawable.xinchou, R.drawable.xiaoxi,
			R.drawable.shezhi, R.drawable.down, R.drawable.down,
			R.drawable.down };
	private String mItems[] = { "\u6570\u636e\u7edf\u8ba1", "\u6d88\u606f\u4e2d\u5fc3", "\u8bbe\u7f6e\u4e2d\u5fc3",
			"\u63a8\u5e7f\u6d3b\u52a8", "\u7ba1\u7406\u4e2d\u5fc3", "\u626b\u7801\u4e0b\u5355", };
	private ArrayList<SelfGvItem> mList;
	private Intent intent;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent, so layout params from the container are not applied to the
		// root.
		view = inflater.inflate(R.layout.activity_myself, null);
		iv_touxiang = (ImageView) view.findViewById(R.id.iv_touxiang);
		tv_day = (TextView) view.findViewById(R.id.tv_day);
		tv_distance = (TextView) view.findViewById(R.id.tv_distance);
		tv_sendwatercount = (TextView) view.findViewById(R.id.tv_sendwatercount);
		tv_time = (TextView) view.findViewById(R.id.tv_time);
		tv_jifei = (TextView) view.findViewById(R.id.tv_jifei);
		iv_xing1 = (ImageView) view.findViewById(R.id.iv_xing1);
		iv_xing2 = (ImageView) view.findViewById(R.id.iv_xing2);
		iv_xing3 = (ImageView) view.findViewById(R.id.iv_xing3);
		iv_xing4 = (ImageView) view.findViewById(R.id.iv_xing4);
		iv_xing5 = (ImageView) view.findViewById(R.id.iv_xing5);
		tv_name = (TextView) view.findViewById(R.id.tv_name);
		tv_userimpression = (TextView) view.findViewById(R.id.tv_userimpression);
		btn_qiandao = (Button) view.findViewById(R.id.btn_qiandao);
		rl_paycount = (RelativeLayout) view.findViewById(R.id.rl_paycount);
		rl_message = (RelativeLayout) view.findViewById(R.id.rl_message);
		rl_setting = (RelativeLayout) view.findViewById(R.id.rl_setting);
		// Stays disabled until onResume enables it; onResume always runs after onCreateView, so
		// taps cannot reach sign() before the listeners are wired.
		btn_qiandao.setEnabled(false);// disabled initially
		requestQueue = Volley.newRequestQueue(getActivity());
		tv_download= (RelativeLayout) view.findViewById(R.id.tv_download);
		initdata();
		// Assumes a logged-in user is stored in BaseApplication; a null user would throw here.
		tv_name.setText("\u6b22\u8fce\u60a8!"+BaseApplication.getInstance().getLoginUser().getU_Cn_Name());
		// Starts as checked in without asking the server; onResume styles the button from this
		// value.
		AssessmentState=1;
		setclick();
		return view;
	}

	/**
	 * Builds six grid entries by zipping the icon and label arrays; calling it again replaces
	 * mList rather than appending to it.
	 */
	private void initdata() {
		mList = new ArrayList<SelfGvItem>();
		for (int i = 0; i < 6; i++) {
			SelfGvItem info = new SelfGvItem();
			info.imageId = mImageIds[i];
			info.name = mItems[i];
			mList.add(info);
		}
	}

	/**
	 * Serves mList as adapter rows; getItemId simply returns the position.
	 */
	class MyAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public SelfGvItem getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row view is inflated on every call; convertView is not reused.
			View view = View.inflate(getActivity(),
					R.layout.gv_item_layout, null);
			ImageView ivIcon = (ImageView) view
					.findViewById(R.id.iv_icon);
			TextView tvTitle = (TextView) view
					.findViewById(R.id.tv_icon_name);

			SelfGvItem info = getItem(position);
			ivIcon.setImageResource(info.imageId);
			tvTitle.setText(info.name);

			return view;
		}

	}

	@Override
	public void onResume() {
		// Restyles from the last known state each time the fragment resumes, so a state fetched
		// earlier survives switching away and back.
		btn_qiandao.setBackgroundResource(AssessmentState == 1 ? R.drawable.shape_check_in : R.drawable.shape_check_out);
		btn_qiandao.setText(AssessmentState == 1 ? "\u5df2\u7b7e\u5230" : "\u5df2\u7b7e\u9000");
		btn_qiandao.setEnabled(true);
		btn_qiandao.setTextColor(btn_qiandao.getResources().getColor(
				R.color.white));
		super.onResume();
	}

	private void setclick() {
		btn_qiandao.setOnClickListener(this);
		rl_paycount.setOnClickListener(this);
		rl_message.setOnClickListener(this);
		rl_setting.setOnClickListener(this);
		iv_touxiang.setOnClickListener(this);
		tv_download.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_message:
			Intent intent = new Intent(getActivity(), MessageActivity.class);
			startActivity(intent);
			break;
		case R.id.btn_qiandao:
			sign();
			break;
		case R.id.rl_paycount:
			Intent intent2 = new Intent(getActivity(), DataActivity.class);
			startActivity(intent2);
			break;
		case R.id.rl_setting:
			Intent intent3 = new Intent(getActivity(), SettingActivity.class);
			startActivity(intent3);
			break;
		case R.id.tv_download:
			Intent intent4 = new Intent(getActivity(), WebActivity.class);
			startActivity(intent4);
			break;
		}
	}

	/**
	 * Checks in or checks out.
	 */
	private void sign() {
		// The cast throws ClassCastException under any other host activity; the dialog shown here
		// is removed in both the success and error listeners.
		signActivity = (MainActivity) getActivity();
		signActivity.showProgressDialog();
		final String url = "http://service.example/app/Distribution/UserAssessment.ashx";
		StringRequest stringRequest = new StringRequest(Request.Method.POST,
				url, new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						signActivity.removeProgressDialog();
						try {
							JSONObject json = new JSONObject(response);
							int status = json.optInt("status");
							// On success the state is not flipped locally but re-read from the
							// server, so the button matches the stored value.
							if (status == 1) {
								getAssessmentState();
							} else {
								mHandler.sendEmptyMessage(FAILD);
							}
						} catch (JSONException e) {
							// Reached only when the body is not a JSON object; a missing status
							// reads as 0 and goes to FAILD instead.
							mHandler.sendEmptyMessage(EXCEPTION);
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {
						signActivity.removeProgressDialog();
						mHandler.sendEmptyMessage(EXCEPTION);
					}
				}) {
			@Override
			protected Map<String, String> getParams() {
				BaseApplication context = BaseApplication.getInstance();
				User user=context.getLoginUser();
				Map<String, String> map = new HashMap<String, String>();
				// Sends the opposite of the current state: with AssessmentState 1 the request
				// carries state 0, with 0 it carries 1, and any other value also yields 0.
				if (AssessmentState == 0) {
					map.put("state", "1");
				} else {
					map.put("state", "0");
				}
				map.put("uid", user.getU_Userid());
				return map;
			}
		};
		// The first attempt times out after 50000 ms, with one retry; Volley grows the timeout by
		// the 1.0 multiplier, so the retry waits 100000 ms, about 150 s in the worst case.
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));
		requestQueue.add(stringRequest);
	}

	/**
	 * Queries the current check-in / check-out state.
	 */
	private void getAssessmentState() {
		assessmentActivity = (MainActivity) getActivity();
		assessmentActivity.showProgressDialog();
		final String url = "http://service.example/app/Distribution/UserAssessmentState.ashx";
		StringRequest stringRequest = new StringRequest(Request.Method.POST,
				url, new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						assessmentActivity.removeProgressDialog();
						try {
							JSONObject json = new JSONObject(response);
							int status = json.optInt("status");
							if (status == 1) {
								// optInt returns 0 for a missing or non-numeric msg, which the
								// else branch then styles as checked out.
								AssessmentState = json.optInt("msg");
								if (AssessmentState == 1) {// state 1 means checked in
									// checked-in button style
									btn_qiandao
											.setBackgroundResource(R.drawable.shape_check_in);
									btn_qiandao.setText("\u5df2\u7b7e\u5230");
								} else {// otherwise checked out
									// checked-out button style
									btn_qiandao
											.setBackgroundResource(R.drawable.shape_check_out);
									btn_qiandao.setText("\u5df2\u7b7e\u9000");
								}
								// Sent after the button update, so handleMessage picks the toast
								// from the new AssessmentState.
								mHandler.sendEmptyMessage(SUCCESS);
							} else {
								mHandler.sendEmptyMessage(FAILD);
							}
						} catch (JSONException e) {
							mHandler.sendEmptyMessage(EXCEPTION);
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError volleyError) {
						assessmentActivity.removeProgressDialog();
						mHandler.sendEmptyMessage(EXCEPTION);
					}
				}) {
			@Override
			protected Map<String, String> getParams() {
				BaseApplication context = BaseApplication.getInstance();
				User user=context.getLoginUser();
				Map<String, String> map = new HashMap<String, String>();
				// Only uid is sent; the server alone supplies the state in its msg field.
				map.put("uid", user.getU_Userid());
				return map;
			}
		};
		// Same policy as in sign(): 50000 ms, then one retry at 100000 ms.
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));
		requestQueue.add(stringRequest);
	}
}
