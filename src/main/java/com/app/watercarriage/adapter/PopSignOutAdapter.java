/*
 * Lists refusal reasons as plain text rows, placing each string in the text view of the shared
 * popup row layout.
 */
package com.app.watercarriage.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.app.watercarriage.R;

/**
 * 拒单理由列表
 */
public class PopSignOutAdapter extends ArrayAdapter<String> {

	public PopSignOutAdapter(Context context, String[] reasons) {
		super(context, R.layout.item_pop_address, R.id.tv_item_pop_address,
				reasons);
	}
}
