/*
 * Lists the colleagues an order can be handed to. It reuses the popup row layout and shows each
 * SendMan's Chinese name in place of the default text.
 */
package com.app.watercarriage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.app.watercarriage.R;
import com.app.watercarriage.bean.SendMan;

import java.util.List;

/**
 * 转单派送员列表，每行显示派送员姓名
 */
public class TransferTaskAdapter extends ArrayAdapter<SendMan> {

	public TransferTaskAdapter(Context context, List<SendMan> list) {
		super(context, R.layout.item_pop_address, R.id.tv_item_pop_address,
				list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The base adapter first fills the row with the item's toString(). The next lines
		// overwrite that text with the name field, so a null name leaves the row blank.
		View view = super.getView(position, convertView, parent);
		TextView tv = (TextView) view.findViewById(R.id.tv_item_pop_address);
		tv.setText(getItem(position).getU_CN_NAME());
		return view;
	}
}
