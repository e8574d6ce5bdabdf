/*
 * Shows the logged-in user's water-delivery task orders in a pull-to-refresh list, split into
 * three categories chosen by a RadioGroup. getWaterList fetches one page per request, and its
 * response either replaces or extends mList. It then reaches the UI through mHandler, which
 * advances page and rebinds the adapter. Long-pressing an eligible order opens a dialog of
 * dispatchers loaded by getUserList, and transferTask then hands the order to the chosen one. A
 * Timer sends a keep-alive request every five minutes while the fragment is resumed.
 * onActivityResult stores a status that the next onResume uses to switch the category.
 */
package com.app.watercarriage.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.watercarriage.R;
import com.app.watercarriage.activity.FindUserActivity;
import com.app.watercarriage.activity.MainActivity;
import com.app.watercarriage.activity.SignOrderActivity;
import com.app.watercarriage.adapter.TransferTaskAdapter;
import com.app.watercarriage.adapter.WaterOrderAdapter;
import com.app.watercarriage.bean.SendMan;
import com.app.watercarriage.bean.TaskOrder;
import com.app.watercarriage.bean.User;
import com.app.watercarriage.manager.BaseApplication;
import com.app.watercarriage.utils.ToolsUtils;
import com.app.watercarriage.view.PullToRefreshLayout;
import com.app.watercarriage.view.PullableListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 送水管理
 *
 */
public class SendWaterFragment extends Fragment implements View.OnClickListener,
		RadioGroup.OnCheckedChangeListener {

	/**
	 * Created in onActivityCreated and rebound through setData in bindData, so it must exist
	 * before onResume calls notifyDataSetChanged.
	 */
	private WaterOrderAdapter mAdapter;
	private TextView view_watering;
	private RequestQueue requestQueue;
	private RadioGroup rg;
	/** 任务订单数据源 **/
	private ArrayList<TaskOrder> mList;
	/** listView */
	private PullableListView mListView;
	/** 分页查询获取第几页数据 **/
	private int page;
	/** 任务订单分类 **/
	public int type;
	/** 任务订单单号 **/
	private String orderNum;
	/** 最近一次请求是否成功 **/
	private boolean flag;
	/**
	 * Pull-down on this layout reloads page 1, and pull-up loads the next page.
	 */
	private PullToRefreshLayout rl;
	private Window window;
	private AlertDialog dialog;
	/**
	 * Dispatchers from getUserList; a long press opens the transfer dialog only when this is
	 * non-null and non-empty.
	 */
	private List<SendMan> sendManList;
	/** 转单派送人 **/
	private String sendManId;
	/**
	 * Message codes for mHandler: GET_SUCCESS carries the next page number in arg1, and GET_ALL
	 * means the server returned no rows.
	 */
	private static final int GET_SUCCESS = 1;
	private static final int GET_FAILD = 2;
	private static final int GET_ALL = 3;
	/**
	 * Assigned only in getWaterList's connected branch; transferTask shows and hides its progress
	 * dialog through this field.
	 */
	private MainActivity activity;
	/**
	 * Status returned by SignOrderActivity with result code 10; onResume consumes it once and then
	 * resets it to null.
	 */
	private String zhuangtai;
	/**
	 * Replaced on every onResume and cancelled in onPause, so keep-alive requests only run while
	 * the fragment is resumed.
	 */
	private Timer timer;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.sendwater_layout, null);
		// A new Volley queue is created each time the view is built, and every request in this
		// fragment goes through it.
		requestQueue = Volley.newRequestQueue(getActivity());
		view_watering = (TextView) view.findViewById(R.id.tvwatering);
		mListView = (PullableListView) view.findViewById(R.id.waterlist);
		rl = (PullToRefreshLayout) view.findViewById(R.id.rl_send_water);
		rg = (RadioGroup) view.findViewById(R.id.rg_water_order);
		return view;
	}

	@Override
	public void onResume() {
		// Records whether the network is up as the refresh state before any request is made.
		if (!ToolsUtils.isNetworkConnected(getActivity())) {
			flag = false;
		} else {
			flag = true;
		}

		page = 1;// 每次走这个页面都重置一次页数和订单类型
		type = 1;
		// 默认选中第一个分类
		rg.check(R.id.water_order_0);
		// Relies on onActivityCreated having run first, as the fragment lifecycle guarantees,
		// because mAdapter is created there.
		mAdapter.notifyDataSetChanged();
		// If rg.check above changed the selection, onCheckedChanged has already queued a type-1
		// request, and this one duplicates it. Only responses whose type still matches the current
		// type are used.
		getWaterList(page);
		// 根据签收页返回的订单状态切换分类
		if (ToolsUtils.isNotNull(zhuangtai)) {
			if (zhuangtai.equals("Order_6"))
			{
				type = 3;
				rg.check(R.id.water_order_1);
			}
			if (zhuangtai.equals("Order_15"))
			{
				type = 1;
				rg.check(R.id.water_order_0);
			}
			if (zhuangtai.equals("Order_9"))
			{
				type = 4;
				rg.check(R.id.water_order_2);
			}
			zhuangtai = null;
		}
		startTimer();
		super.onResume();
	}

	@Override
	public void onPause() {
		timer.cancel();
		super.onPause();
	}
	
	public void startTimer() {
		timer = new Timer();
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				keepAlive();
			}
		};
		// First run after 300000 ms, which is five minutes, then every five minutes after that.
		timer.schedule(task, 300000, 5*60*1000);
	}
	
	private void keepAlive() {
		// The response is only printed; failures are ignored silently.
		StringRequest strRequest = new StringRequest(Method.POST,
				"http://water.example/app/user/reg.ashx",
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						System.out.println(response);
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError arg0) {
					}
				}) {
			@Override
			protected Map<String, String> getParams() {
				Map<String, String> map = new HashMap<String, String>();
				map.put("action", "empty");
				return map;
			}
		};

		// 50-second timeout, one retry, backoff multiplier 1.
		strRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));
		requestQueue.add(strRequest);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		mList = new ArrayList<TaskOrder>();
		// Loads dispatchers early so the list is ready when a long press needs it.
		getUserList();
		mAdapter = new WaterOrderAdapter(getActivity(), mList);
		mListView.setAdapter(mAdapter);
		rg.setOnCheckedChangeListener(this);
		view_watering.setOnClickListener(this);
		// 实现下拉上拉加载
		rl.setOnRefreshListener(new MyRefreshListener());
		// ListView的item点击事件
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(getActivity(),
						SignOrderActivity.class);
				Bundle b = new Bundle();
				b.putSerializable("order", mList.get(position));
				intent.putExtras(b);
				// Request code 100. SignOrderActivity's result is read in onActivityResult, which
				// checks only the result code.
				startActivityForResult(intent, 100);
			}
		});
		// 任务订单转单
		mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Transfer is offered only for orders in phase "Order_6" or "Order_5" that are
				// assigned to the logged-in user. TRANSPORTER is concatenated with "" so that it
				// can be compared as a string.
				if (mList.get(position).getCURRENTPHASE().equals("Order_6")
						|| mList.get(position).getCURRENTPHASE()
								.equals("Order_5")) {
					if ((mList.get(position).getTRANSPORTER() + "").equals(BaseApplication.getInstance().getLoginUser().getU_Userid())) {
						orderNum = mList.get(position).getORDERCODE();
						if (sendManList != null && sendManList.size() > 0) {
							showDialogTransferTask();
						} else {
							ToolsUtils.showToast(getActivity(), "未查询到派送员");
						}
					}
				}
				// Returning true consumes the long press, so the item click that opens
				// SignOrderActivity does not also fire.
				return true;
			}
		});

		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// data is read only for result code 10; other codes leave zhuangtai unchanged.
		if (resultCode == 10) {
			zhuangtai = data.getStringExtra("zhuangtai");
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 获得任务订单数据
	 */
	public void getWaterList(final int page) {
		// 本次请求的订单分类，回来时已切到别的分类则丢弃
		final int type = this.type;
		// Offline, only a notice dialog appears; the list, page and flag are left as they are.
		if (!ToolsUtils.isNetworkConnected(getActivity())) {
			ToolsUtils.showNoticeDialog(getActivity());
		} else {
			activity = (MainActivity) getActivity();
			activity.showProgressDialog();
			StringRequest strRequest = new StringRequest(Method.POST,
					"http://water.example/app/Distribution/WaterOrderList.ashx", new Response.Listener<String>() {
						@Override
						public void onResponse(String response) {
							activity.removeProgressDialog();
							// Drops responses for a category the user has since left, for example
							// a type-1 page arriving after switching to type 3.
							if (type != SendWaterFragment.this.type) {
								return;
							}
							try {
								JSONObject json = new JSONObject(response);
								System.out.println("订单列表="+json);
								if (json.getString("status").equals("1")) {
									flag = true;
									Gson gson = new Gson();
									JSONArray array = json.optJSONArray("msg");
									if (array != null && array.length() > 0) {
										ArrayList<TaskOrder> list = gson
												.fromJson(
														array.toString(),
														new TypeToken<List<TaskOrder>>() {
														}.getType());
										// Page 1 replaces the list object. Because of that,
										// bindData must pass mList to the adapter again instead of
										// relying on the old reference.
										if (page == 1) {
											mList = list;
										} else {
											mList.addAll(list);
										}
										// arg1 = page + 1, so after page 2 succeeds, mHandler sets
										// page to 3 for the next load-more.
										mHandler.obtainMessage(GET_SUCCESS, page + 1, 0).sendToTarget();
									} else {
										// With an empty result, only page 1 clears the list; for
										// later pages the rows already loaded stay and page does
										// not advance.
										if (page == 1) {
											mList.clear();
										}
										mHandler.sendEmptyMessage(GET_ALL);
									}
									// 上报当前列表的订单号
									if(type == 1){
										 if(mList.size()!=0){
											   StringBuffer sb = new StringBuffer();
											   for(int i = 0;i < mList.size();i++){
												   if(i == mList.size() -1){
													   sb.append(mList.get(i).getORDERCODE());
												   }else{
													   sb.append(mList.get(i).getORDERCODE()+",");
												   }
											   }
											   String ordercode = sb.toString();
											   reportOperation(ordercode);
										 }else{
											 reportOperation("成功无数据");
										 }
									}
								} else {
									flag = false;
									mHandler.sendEmptyMessage(GET_FAILD);
									reportOperation("获取数据失败");
								}
							} catch (Exception e) {
								// Malformed JSON or a missing "status" key ends up here. It shows
								// the failure toast but, unlike the other failure paths, sends no
								// report.
								flag = false;
								mHandler.sendEmptyMessage(GET_FAILD);
								e.printStackTrace();
							}
						}
					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(VolleyError arg0) {
							flag = false;
							activity.removeProgressDialog();
							mHandler.sendEmptyMessage(GET_FAILD);
							reportOperation("服务器连接超时!!!");
						}
					}) {
				@Override
				protected Map<String, String> getParams() {
					Map<String, String> map = new HashMap<String, String>();
					BaseApplication app = (BaseApplication) getActivity().getApplicationContext();
					User user = app.getLoginUser();
					map.put("uid", user.getU_Userid() + "");//用户ID
					map.put("type", String.valueOf(type));//订单类型
					map.put("pageindex", String.valueOf(page));//页数
					return map;
				}
			};
			strRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1f));
			requestQueue.add(strRequest);
		}
	}
	
	/**
	 * 切换订单分类
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any category switch starts again from an empty list and page 1.
		mList.clear();
		page = 1;
		switch (checkedId) {
		case R.id.water_order_0:
			type = 1;
			break;
		case R.id.water_order_1:
			type = 3;
			break;
		case R.id.water_order_2:
			type = 4;
			break;
		// An unknown id keeps the previous type but still reloads page 1.
		default:
			break;
		}
		getWaterList(page);
	}
	

	 /**
     * 上报操作记录
     */
    public void reportOperation(final String record) {
		// Fire-and-forget: both the response and the error are ignored.
		StringRequest request = new StringRequest(Method.POST,
				"http://water.example/app/user/reg.ashx", new Response.Listener<String>() {
			@Override
			public void onResponse(String arg0) {
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError arg0) {
			}
		}) {
			@Override
			protected Map<String, String> getParams() {
				Map<String, String> map = new HashMap<String, String>();
				BaseApplication app = (BaseApplication) getActivity().getApplicationContext();
				User user = app.getLoginUser();
				// action "adduhis" with the user id and the text passed in as context.
				map.put("action", "adduhis");
				map.put("userid", user.getU_Userid());
				map.put("context", record);
				return map;
			}
		};
		request.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1.0f));
		requestQueue.add(request);
	}

    @Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvwatering:
			Intent intent = new Intent(getActivity(), FindUserActivity.class);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	public void bindData() {
		// Passes both the current list object and the category, because mList may have been
		// replaced by a page-1 load.
		mAdapter.setData(mList, type);

	}

	/**
	 * 获取派送员列表
	 */
	public void getUserList() {
		if (!ToolsUtils.isNetworkConnected(getActivity())) {
			Toast.makeText(getActivity(), "请检查网络", Toast.LENGTH_SHORT).show();
		} else {
			StringRequest request = new StringRequest(Method.POST,
					"http://water.example/app/Distribution/GetUserList.ashx", new Response.Listener<String>() {
						@Override
						public void onResponse(String response) {
							try {
								JSONObject jsonObject = new JSONObject(response);
								// If "msg" is missing, optJSONArray returns null and toString
								// throws. The exception is caught, so sendManList is left as this
								// empty list and a long press then shows "未查询到派送员".
								sendManList = new ArrayList<SendMan>();
								sendManList = new Gson().fromJson(
										jsonObject.optJSONArray("msg")
												.toString(),
										new TypeToken<List<SendMan>>() {
										}.getType());
								BaseApplication app = (BaseApplication) getActivity().getApplicationContext();
								// Also shares the dispatcher list through the application object.
								app.setAllUser(sendManList);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}, new Response.ErrorListener() {
						@Override
						public void onErrorResponse(VolleyError arg0) {
						}
					}) {
				@Override
				protected Map<String, String> getParams() {
					Map<String, String> map = new HashMap<String, String>();
					map.put("uid", BaseApplication.getInstance().getLoginUser().getU_Userid());
					return map;
				}
			};
			request.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1f));
			requestQueue.add(request);
		}
	}

	/**
	 * 显示转单对话框
	 */
	private void showDialogTransferTask() {
		dialog = new AlertDialog.Builder(getActivity()).create();
		// The content view is set after show(), so the dialog_task layout replaces the layout the
		// dialog builds when it is first shown.
		dialog.show();
		window = dialog.getWindow();
		window.setContentView(R.layout.dialog_task);
		ListView lvPop = (ListView) window.findViewById(R.id.lv_dialog_task);
		TransferTaskAdapter adapter = new TransferTaskAdapter(getActivity(),
				sendManList);
		lvPop.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		lvPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The chosen dispatcher's id is stored in a field, because transferTask reads
				// sendManId and orderNum when Volley builds its parameters.
				sendManId = sendManList.get(position).getU_USERID();
				transferTask();
				dialog.dismiss();
			}
		});
	}

	private void transferTask() {
		if (!ToolsUtils.isNetworkConnected(getActivity())) {
			Toast.makeText(getActivity(), "请检查网络", Toast.LENGTH_SHORT).show();
		} else {
			activity.showProgressDialog();
			StringRequest stringRequest = new StringRequest(Method.POST,
					"http://water.example/app/Distribution/TransferOrder.ashx", new Response.Listener<String>() {
						@Override
						public void onResponse(String response) {
							activity.removeProgressDialog();
							try {
								JSONObject json = new JSONObject(response);
								// On success the list reloads from page 1, so the transferred
								// order's new state is shown.
								if (json.getString("status").equals("1")) {
									page = 1;
									getWaterList(page);
								} else {
									ToolsUtils.showToast(getActivity(),
											json.optString("msg"));
								}
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(VolleyError arg0) {
							activity.removeProgressDialog();
						}

						// auid:转出人ID OrderCode:订单号 buid:被指派的人ID
					}) {
				@Override
				protected Map<String, String> getParams() {
					Map<String, String> map = new HashMap<String, String>();
					map.put("auid", BaseApplication.getInstance().getLoginUser().getU_Userid());
					map.put("OrderCode", orderNum);
					map.put("buid", sendManId);
					return map;
				}
			};
			stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 1, 1f));
			requestQueue.add(stringRequest);

		}
	}

	/**
	 * Created during field initialisation, so messages are handled on the main thread, where
	 * bindData and the toasts must run.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case GET_SUCCESS:
				// Stores the next page number computed in getWaterList; this is the only place
				// page advances.
				page = msg.arg1;
				bindData();
				break;
			case GET_FAILD:
				ToolsUtils.showToast(getActivity(), "获取列表失败");
				break;
			case GET_ALL:
				bindData();
				ToolsUtils.showToast(getActivity(), "已获取全部任务");
				break;
			}
		}
	};

	class MyRefreshListener implements PullToRefreshLayout.OnRefreshListener {

		// 0 表示成功，1 表示失败
		@Override
		public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
			page = 1;
			getWaterList(page);
			// getWaterList only queues its request, so flag here still holds the outcome of the
			// previous request or of the network check in onResume.
			if (flag) {
				pullToRefreshLayout.refreshFinish(0);
			} else {
				pullToRefreshLayout.refreshFinish(1);
			}
		}

		@Override
		public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
			// Requests the page that mHandler last advanced to; after a GET_ALL result, the same
			// page is asked for again.
			getWaterList(page);
			if (flag) {
				pullToRefreshLayout.loadmoreFinish(0);
			} else {
				pullToRefreshLayout.loadmoreFinish(1);
			}
		}
	}

}
