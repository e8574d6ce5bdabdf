/*
 * Wraps the PullableListView declared as its first child and adds a hidden header and footer that
 * it inflates itself. All touches pass through dispatchTouchEvent. A drag becomes a pull only
 * while the list reports being at its top (drag down) or fully at its bottom (drag up). The list
 * then gets a cancel, and the header or footer shows a hint that changes once the drag passes the
 * threshold. Releasing past the threshold calls the listener, which must later call refreshFinish
 * or loadmoreFinish to show a result and hide the view one second later.
 */
package com.app.watercarriage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.watercarriage.R;

/**
 * 下拉刷新、上拉加载的布局，内含一个 PullableListView：
 * 在第一行下拉超过一定距离后松开即刷新，在最后一行上拉超过一定距离后松开即加载更多
 */
public class PullToRefreshLayout extends LinearLayout {

	/** 刷新或加载的结果：0 成功，1 失败 **/
	public static final int SUCCEED = 0;
	public static final int FAIL = 1;
	private static final int NONE = 0;
	private static final int PULL_DOWN = 1;
	private static final int PULL_UP = 2;

	private OnRefreshListener mListener;
	private PullableListView listView;
	private View headView, loadmoreView;
	private TextView stateTv, loadstateTv;
	/** 触发刷新或加载的拉动距离 **/
	private float threshold;
	/**
	 * Y of the gesture's down event. Every move measures its drag from here, not from the previous
	 * move.
	 */
	private float downY;
	/**
	 * Which pull the current gesture is. It is reset on every down and after every up or cancel.
	 */
	private int mode = NONE;

	public interface OnRefreshListener {
		void onRefresh(PullToRefreshLayout pullToRefreshLayout);

		void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
	}

	public PullToRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// Threshold of 60 dp in pixels, for example 120 px at density 2.0.
		threshold = 60 * getResources().getDisplayMetrics().density;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// This is read before the header is inserted, while index 0 is still the list from the
		// layout XML.
		listView = (PullableListView) getChildAt(0);
		LayoutInflater inflater = LayoutInflater.from(getContext());
		headView = inflater.inflate(R.layout.refresh_head, this, false);
		loadmoreView = inflater.inflate(R.layout.load_more, this, false);
		stateTv = (TextView) headView.findViewById(R.id.state_tv);
		loadstateTv = (TextView) loadmoreView.findViewById(R.id.loadstate_tv);
		headView.setVisibility(GONE);
		loadmoreView.setVisibility(GONE);
		// The header goes above the list and the footer below it. Both start gone, so the list
		// alone fills the layout.
		addView(headView, 0);
		addView(loadmoreView);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		mListener = listener;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Computed for every event. On a down it uses the previous gesture's downY, but the value
		// is not read in that case.
		float dy = ev.getY() - downY;
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getY();
			mode = NONE;
			break;
		case MotionEvent.ACTION_MOVE:
			if (mode == NONE) {
				// Direction is fixed on the first move that the list allows. A move that fits
				// neither case falls through to the list unchanged and is checked again on the
				// next move.
				if (dy > 0 && listView.canPullDown()) {
					mode = PULL_DOWN;
				} else if (dy < 0 && listView.canPullUp()) {
					mode = PULL_UP;
				} else {
					break;
				}
				// 拉动开始后，列表不再处理这次触摸
				MotionEvent cancel = MotionEvent.obtain(ev);
				// The copy keeps the move's position and only switches its action to cancel. This
				// makes the list end its own press or scroll.
				cancel.setAction(MotionEvent.ACTION_CANCEL);
				super.dispatchTouchEvent(cancel);
				cancel.recycle();
			}
			if (mode == PULL_DOWN) {
				// At density 2 the threshold is 120 px. A 100 px downward drag shows the pull
				// hint, and a 130 px drag shows the release hint. An upward drag compares -dy the
				// same way.
				show(headView, stateTv, dy > threshold ? R.string.release_to_refresh
						: R.string.pull_to_refresh);
			} else {
				show(loadmoreView, loadstateTv, -dy > threshold ? R.string.release_to_load
						: R.string.pullup_to_load);
			}
			// The event is consumed while pulling, so the list does not scroll during a pull.
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// A gesture that never became a pull is passed on to the list unchanged.
			if (mode == NONE) {
				break;
			}
			// Only a real up past the threshold in the pull's direction, with a listener set,
			// starts a refresh or load. A cancel never does.
			boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP
					&& Math.abs(dy) > threshold && mListener != null;
			if (mode == PULL_DOWN && release) {
				show(headView, stateTv, R.string.refreshing);
				mListener.onRefresh(this);
			} else if (mode == PULL_UP && release) {
				show(loadmoreView, loadstateTv, R.string.loading);
				mListener.onLoadMore(this);
			} else {
				headView.setVisibility(GONE);
				loadmoreView.setVisibility(GONE);
			}
			// The reset makes the next gesture start undecided, even while a refresh is still
			// running.
			mode = NONE;
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}

	/** 刷新完成，显示结果后收起头部 **/
	public void refreshFinish(int refreshResult) {
		// Any value other than SUCCEED shows the failure text.
		finish(headView, stateTv, refreshResult == SUCCEED ? R.string.refresh_succeed
				: R.string.refresh_fail);
	}

	/** 加载完成，显示结果后收起底部 **/
	public void loadmoreFinish(int refreshResult) {
		// Any value other than SUCCEED shows the failure text.
		finish(loadmoreView, loadstateTv, refreshResult == SUCCEED ? R.string.load_succeed
				: R.string.load_fail);
	}

	private void show(View view, TextView state, int text) {
		view.setVisibility(VISIBLE);
		state.setText(text);
	}

	private void finish(final View view, TextView state, int text) {
		state.setText(text);
		// The result text stays visible for 1000 ms before the view is hidden.
		postDelayed(new Runnable() {
			@Override
			public void run() {
				view.setVisibility(GONE);
			}
		}, 1000);
	}
}
