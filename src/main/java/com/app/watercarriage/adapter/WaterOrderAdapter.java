/*
 * Renders a list of TaskOrder objects as rows, and lets a row's action button move the order
 * along. getView fills a recycled Holder from one order, choosing labels and which sections show
 * from the payment type, the operation flags and CURRENTPHASE. For phase Order_6 the button opens
 * SignOrderActivity with the order. For Order_15 it posts an accept request through the shared
 * Volley queue, and on success getTaskOrderList reloads the list in place. The reload sends the
 * type last given to setData, so setData should run before any accept can happen.
 */
package com.app.watercarriage.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.watercarriage.R;
import com.app.watercarriage.activity.SignOrderActivity;
import com.app.watercarriage.bean.TaskOrder;
import com.app.watercarriage.bean.User;
import com.app.watercarriage.manager.BaseApplication;
import com.app.watercarriage.utils.ToolsUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Backs each row with the TaskOrder at the same index of the shared list, which getTaskOrderList
 * may clear and refill in place.
 */
public class WaterOrderAdapter extends BaseAdapter{
	private Context context;
	private ArrayList<TaskOrder> list;
	/**
	 * Defaults to 0 until setData runs, and is only read when building the reload request's "type"
	 * parameter.
	 */
	private int type;
	/**
	 * One queue per adapter, created from the given context; both network calls enqueue on it.
	 */
	private RequestQueue mRequestQueue;
	public WaterOrderAdapter(Context context, ArrayList<TaskOrder> list) {
		this.context = context;
		this.list = list;
		mRequestQueue = Volley.newRequestQueue(context);
	}
	
	/**
	 * Swaps in a new list reference rather than copying, so later in-place reloads mutate the
	 * caller's list.
	 */
	public void setData(ArrayList<TaskOrder> list,int type) {
		this.list=list;
		this.type=type;
		this.notifyDataSetChanged();
	}


	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they are not stable across reloads that reorder the list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		// Inflates and looks up every child view only for a new row; recycled rows reuse the
		// Holder stored in the tag, so each branch below must set any state a previous order may
		// have left.
		if (convertView == null) {
			holder = new Holder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.task_order_item, null);
			holder.tvnumber = (TextView)convertView.findViewById(R.id.tvnumber);
			holder.tvname = (TextView)convertView.findViewById(R.id.tvname);
			holder.tvTime = (TextView)convertView.findViewById(R.id.tvtime);
			holder.tvphone = (TextView)convertView.findViewById(R.id.tvphone);
			holder.tvaddress = (TextView)convertView.findViewById(R.id.tvaddress);
			holder.tvRemark=(TextView)convertView.findViewById(R.id.tv_sendman_remark);
			holder.tv_Orderdetail=(TextView)convertView.findViewById(R.id.tv_Orderdetail);
			holder.btnsign=(TextView) convertView.findViewById(R.id.btn_okjiedan);
			holder.tvHaveBucket=(TextView)convertView.findViewById(R.id.tv_ishave_bucket);
			holder.tvEndTime = (TextView) convertView.findViewById(R.id.tvendtime);
			holder.btnCall = (TextView) convertView.findViewById(R.id.tvcall);
			holder.btnlookmap = (TextView) convertView.findViewById(R.id.btn_lookmap);
			holder.llEndTime = (LinearLayout) convertView.findViewById(R.id.ll_endtime);
			holder.llshifuyoutong = (LinearLayout) convertView.findViewById(R.id.ll_shifuyoutong);
			holder.lladdress = (LinearLayout) convertView.findViewById(R.id.ll_address);
			holder.llremark = (LinearLayout) convertView.findViewById(R.id.ll_remark);
			holder.llOrderdetail = (LinearLayout) convertView.findViewById(R.id.ll_Orderdetail);
			holder.llbut = (LinearLayout) convertView.findViewById(R.id.ll_but);
			holder.tv_ddzt = (TextView) convertView.findViewById(R.id.tv_ddzt);
			holder.tv_ddlx = (TextView) convertView.findViewById(R.id.ddlx);
			holder.tv = (TextView) convertView.findViewById(R.id.tv);
			holder.layout = (RelativeLayout) convertView.findViewById(R.id.layout1);
			holder.tv_cui=(TextView)convertView.findViewById(R.id.tv_cd);
			holder.tv_ji=(TextView)convertView.findViewById(R.id.tv_ji);
			holder.tv_xiao=(TextView)convertView.findViewById(R.id.tv_xiao);
			holder.tv_gai=(TextView)convertView.findViewById(R.id.tv_gai);
			convertView.setTag(holder);
		}else {
			holder = (Holder) convertView.getTag();
		}

		// Declared final so the click listeners created below capture this row's order.
		final TaskOrder order = list.get(position);
		// Only codes "1", "2" and "3" set the badge; any other code leaves whatever text and
		// background the recycled row had.
		if (order.getPAYMENTTYPE().equals("1")) {
			holder.tv_ddlx.setText("电");
			holder.tv_ddlx.setBackgroundResource(R.drawable.bg_3);
		} else if (order.getPAYMENTTYPE().equals("2")) {
			holder.tv_ddlx.setText("纸");
			holder.tv_ddlx.setBackgroundResource(R.drawable.bg_4);
		} else if (order.getPAYMENTTYPE().equals("3")) {
			holder.tv_ddlx.setText("企");
			holder.tv_ddlx.setBackgroundResource(R.drawable.bg_5);
		}
		
		// Each operation flag shows its marker only for the exact string "1"; a null flag hides it
		// because the literal is compared first.
		if ("1".equals(order.getORDEROPERATION0())) {
			holder.tv_xiao.setVisibility(View.VISIBLE);
		}else {
			holder.tv_xiao.setVisibility(View.GONE);
		}
		if ("1".equals(order.getORDEROPERATION1())) {
			holder.tv_gai.setVisibility(View.VISIBLE);
		}else {
			holder.tv_gai.setVisibility(View.GONE);
		}
		if ("1".equals(order.getORDEROPERATION2())) {
			holder.tv_ji.setVisibility(View.VISIBLE);
		}else {
			holder.tv_ji.setVisibility(View.GONE);
		}
		if ("1".equals(order.getORDEROPERATION3())) {
			holder.tv_cui.setVisibility(View.VISIBLE);
		}else {
			holder.tv_cui.setVisibility(View.GONE);
		}
		
		// Shows only the text before the first comma of the order code, e.g. "A1,B2" displays
		// "A1". acceptOrder still sends the full code.
		String[] s = order.getORDERCODE().split(",");
		holder.tvnumber.setText(s[0]);
		holder.tvTime.setText(order.getCREATEDATE());
		holder.tvname.setText(order.getCONTACT());
		
		String phone=order.getCONTACTPHONE();
		holder.tvphone.setText(phone);
		String address=order.getADDRESS();
		holder.tvaddress.setText(address);
		
		// Pairs names and counts by index, with the separator left off the last pair; e.g. COMNAME
		// "Tea,Cup" and CNUMBER "2,5" give "Tea*2, Cup*5". The loop runs by the number of names.
		String[] comNames = order.getCOMNAME().split(",");
		String[] cnumbers = order.getCNUMBER().split(",");
		StringBuffer detail = new StringBuffer();
		for (int i = 0; i < comNames.length; i++) {
			String one = comNames[i]+"*"+cnumbers[i]+", ";
			if (i == comNames.length - 1) {
				detail.append(comNames[i]+"*"+cnumbers[i]);
			} else {
				detail.append(one);
			}
		}
		holder.tv_Orderdetail.setText(detail.toString());

		String remark=order.getREMARK();
		// Treats an empty string, the literal text "null", or a real null as no remark, so the row
		// shows an empty remark instead.
		if("".equals(remark) || "null".equals(remark) || remark==null){
			remark="";
		}
		holder.tvRemark.setText(remark);
		// Final so the sign button's listener can compare it at click time; the same value drives
		// both the layout branch and the click action.
		final String currentphase = order.getCURRENTPHASE();
		if(ToolsUtils.isNotNull(currentphase)){
			// Order_6 and Order_15 both show the action button and the address, remark and bucket
			// sections; they differ only in the button label and in what onClick does.
			if(currentphase.equals("Order_6")){
				holder.layout.setBackgroundResource(R.drawable.bg_1);
				holder.btnsign.setVisibility(View.VISIBLE);
				holder.llEndTime.setVisibility(View.GONE);
				holder.btnsign.setText("签收订单");
				holder.tv_ddzt.setVisibility(View.GONE);
				holder.llbut.setVisibility(View.VISIBLE);
				holder.lladdress.setVisibility(View.VISIBLE);
				holder.llremark.setVisibility(View.VISIBLE);
				holder.llshifuyoutong.setVisibility(View.VISIBLE);
				holder.llOrderdetail.setBackgroundResource(R.drawable.bg_7);
			}else if(currentphase.equals("Order_15")){
				holder.layout.setBackgroundResource(R.drawable.bg_1);
				holder.tv_ddzt.setVisibility(View.GONE);
				holder.btnsign.setVisibility(View.VISIBLE);
				holder.llEndTime.setVisibility(View.GONE);
				holder.btnsign.setText("接收订单");
				holder.llbut.setVisibility(View.VISIBLE);
				holder.lladdress.setVisibility(View.VISIBLE);
				holder.llremark.setVisibility(View.VISIBLE);
				holder.llshifuyoutong.setVisibility(View.VISIBLE);
				holder.llOrderdetail.setBackgroundResource(R.drawable.bg_7);
			}else if(currentphase.equals("Order_9")){	//已完单
				holder.tv_ddzt.setVisibility(View.VISIBLE);
				holder.tv_ddzt.setText("已完成");
				holder.layout.setBackgroundResource(R.drawable.bg_1);
				holder.llEndTime.setVisibility(View.VISIBLE);
				holder.tvEndTime.setVisibility(View.VISIBLE);
				holder.lladdress.setVisibility(View.GONE);
				holder.llremark.setVisibility(View.GONE);
				holder.llshifuyoutong.setVisibility(View.GONE);
				holder.tvEndTime.setText(order.getLASTUPDATEDATE());
				holder.llbut.setVisibility(View.GONE);
				holder.llEndTime.setBackgroundResource(R.drawable.bg_7);
				holder.llOrderdetail.setBackgroundResource(R.drawable.bg_8);
				
			}else if(currentphase.equals("Order_13")){	//已取消
				holder.tv_ddzt.setVisibility(View.VISIBLE);
				holder.tv_ddzt.setText("已取消");
				holder.layout.setBackgroundResource(R.drawable.bg_hui);
				// Forces this marker visible for cancelled orders even when ORDEROPERATION0 hid it
				// above, since this branch runs later.
				holder.tv_xiao.setVisibility(View.VISIBLE);
				holder.llEndTime.setVisibility(View.VISIBLE);
				holder.tvEndTime.setVisibility(View.VISIBLE);
				holder.lladdress.setVisibility(View.GONE);
				holder.llremark.setVisibility(View.GONE);
				holder.llshifuyoutong.setVisibility(View.GONE);
				holder.tvEndTime.setText(order.getLASTUPDATEDATE());
				holder.llbut.setVisibility(View.GONE);
				holder.llEndTime.setBackgroundResource(R.drawable.bg_7);
				holder.llOrderdetail.setBackgroundResource(R.drawable.bg_8);
			}else{
				holder.btnsign.setVisibility(View.GONE);
				holder.btnsign.setText("");
				holder.tvEndTime.setVisibility(View.GONE);
				holder.layout.setBackgroundResource(R.drawable.bg_1);
			}
		}else{
			holder.btnsign.setVisibility(View.GONE);
			holder.tvEndTime.setVisibility(View.GONE);
			holder.layout.setBackgroundResource(R.drawable.bg_1);
		}
		
		// Only the exact value "1" counts as having a bucket; anything else shows the other label.
		if( order.getISBUCKET().equals("1") ){
			holder.tvHaveBucket.setText("是");
		}else{
			holder.tvHaveBucket.setText("否");
		}
		// The listener is rebound on every getView, so it always acts on the order now shown in
		// the row. For phases other than Order_6 and Order_15, clicking does nothing.
		holder.btnsign.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(currentphase.equals("Order_6")){
					startWaterOrderActivity(order);
				}else if(currentphase.equals("Order_15")){
					acceptOrder(order,"Distribution/ReceiveWaterOrder.ashx");
				}
			}
		});
		
		holder.btnlookmap.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// TODO 查看定位
			}
		});
		
		// Opens the dialer with the number pre-filled rather than placing the call, so it needs no
		// call permission.
		holder.btnCall.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_DIAL);
	            Uri data = Uri.parse("tel:" + order.getCONTACTPHONE());
	            intent.setData(data);
	            context.startActivity(intent);
			}
		});
		return convertView;
	}
	
	/**
	 * Caches the child views of one inflated row so that recycled rows skip findViewById;
	 * tvSendmanName and tv are never read in getView.
	 */
	public final class Holder {
		public TextView tvnumber;
		public TextView tvname;
		public TextView tvTime;
		public TextView tvphone;
		public TextView tvSendmanName;
		public TextView btnsign;
		public TextView tvaddress;
		private TextView tvRemark;
		private TextView tvHaveBucket;
		private TextView tvEndTime;
		public TextView btnCall;
		public TextView btnlookmap;
		private  LinearLayout llEndTime;
		private LinearLayout llshifuyoutong;
		private LinearLayout lladdress;
		private LinearLayout llremark;
		public TextView tv_Orderdetail;
		private LinearLayout llOrderdetail;
		private LinearLayout llbut;
		private TextView tv_ddzt;
		private TextView tv_ddlx;
		private TextView tv;
		private RelativeLayout layout;
		private TextView tv_gai;
		private TextView tv_xiao;
		private TextView tv_ji;
		private TextView tv_cui;
	}
	
	//相应任务单点击事件,transfer送水工详细任务单
	private void startWaterOrderActivity(TaskOrder task) {
		Intent intent = new Intent(context, SignOrderActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("order", task);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
	
	//订单接收
	public void acceptOrder(final TaskOrder task, String url) {
		StringRequest request = new StringRequest(Request.Method.POST, "http://pt.example/app/" + url,
		new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				Log.i("----", "---"+response);
				try {
					JSONObject jsondata = new JSONObject(response);
					// A status of "1" means success: it shows the server message, then reloads the
					// list so the accepted order shows its new phase. Any other status only shows
					// the message.
					if(jsondata.getString("status").equals("1")){
						ToolsUtils.showToast(context, jsondata.optString("msg"));
						getTaskOrderList();
					} else {
						ToolsUtils.showToast(context, jsondata.optString("msg"));
					}
				} catch (Exception e) {
					e.printStackTrace();
	            }
			}
		},
		new Response.ErrorListener() {
			public void onErrorResponse(VolleyError error) {
				ToolsUtils.showToast(context, "网络访问失败");
			}
		}) {
			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<String, String>();
				BaseApplication ba = (BaseApplication) context.getApplicationContext();
				User user = ba.getLoginUser();
				params.put("OrderCode", task.getORDERCODE() );
				params.put("uid", user.getU_Userid() );
				return params;
			}
		};
		mRequestQueue.add(request);
	}
	//获取任务订单列表/app/Distribution/WaterOrderList.ashx (post)  ,参数  uid类型
	public void getTaskOrderList() {
		StringRequest request = new StringRequest(Request.Method.POST, "http://pt.example/app/Distribution/WaterOrderList.ashx",
		new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				try {
					JSONObject jsondata = new JSONObject(response);
					System.out.println("订单列表="+jsondata);
					if(jsondata.getString("status").equals("1")){
						Gson g = new Gson();
						JSONArray array = jsondata.optJSONArray("msg");
						// Clears and refills the same list object rather than replacing it, so any
						// other holder of this reference sees the reloaded orders too; nothing
						// changes if the status is not "1".
						list.clear();
						list.addAll(g.fromJson(array.toString(), new TypeToken<List<TaskOrder>>(){}.getType()));
						notifyDataSetChanged();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		},
		new Response.ErrorListener() {
			public void onErrorResponse(VolleyError error) {
				ToolsUtils.showToast(context, "网络访问失败");
			}
		})  {
			@Override
			protected Map<String, String> getParams() {
				Map<String, String> params = new HashMap<String, String>();
				BaseApplication ba = (BaseApplication) context.getApplicationContext();
				User user = ba.getLoginUser();
				params.put("uid", ""+user.getU_Userid() );
				// Sends the type from the last setData call, or 0 if setData has never run.
				params.put("type", String.valueOf(type));
				params.put("pageindex", "1");
				return params;
			}
		};
		mRequestQueue.add(request);
	}
}
