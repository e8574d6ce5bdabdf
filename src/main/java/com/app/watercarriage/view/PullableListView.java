/*
 * Reports whether the list sits at its top or its bottom edge, judging from the child views
 * currently laid out. The pull layout asks this before treating a drag as a pull.
 */
package com.app.watercarriage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 可下拉刷新、上拉加载的 ListView
 */
public class PullableListView extends ListView {

	public PullableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** 第一行是否完全显示（没有数据时也可下拉） **/
	public boolean canPullDown() {
		// An empty list can always be pulled down to refresh but never pulled up.
		if (getCount() == 0) {
			return true;
		}
		View first = getChildAt(0);
		return getFirstVisiblePosition() == 0 && first != null
				&& first.getTop() >= 0;
	}

	/** 最后一行是否完全显示 **/
	public boolean canPullUp() {
		if (getCount() == 0) {
			return false;
		}
		// Children are indexed from the first visible position, so this difference selects the
		// last visible child.
		View last = getChildAt(getLastVisiblePosition()
				- getFirstVisiblePosition());
		// True only when the last item is visible and its bottom lies within the list's height. A
		// partly shown last row gives false.
		return getLastVisiblePosition() == getCount() - 1 && last != null
				&& last.getBottom() <= getHeight();
	}
}
