/*
 * Pairs an image resource id with a label for one function item on the my-page grid.
 */
package com.app.watercarriage.bean;

/**
 * 我的页面的功能项
 */
public class SelfGvItem {
	public int imageId;
	public String name;
}
