package com.fentera.ui;

import com.fentera.GameEngine.MotionEvent;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.CCImageView;
import com.fentera.util.ui.CCLabel;
import com.fentera.util.ui.Component;

/**
 * 新技能的显示和操作类
 */
public class Skill {

	CCButton buttonUI;

	private String name;// 技能名字
	private int baseValue;// 基础值
	private int upValue;// 加成基础值
	private int id;// 技能id

	private int index;

	private int lv;// 本技能的等级
	private int upPrice;// 升级金币消耗
	private String des;// 技能详细描述

	Component ButtonUI;
	CCButton btnAdd;
	// 按钮常量信息
	public static String buttonStr = "skill";
	// 加号按钮常量
	public static String buttonAddStr = "sk1_buttom";
	CCLabel label_name;
	CCImageView image;

	public int getBaseValue() {
		return baseValue;
	}

	public void setBaseValue(int baseValue) {
		this.baseValue = baseValue;
	}

	public int getUpValue() {
		return upValue;
	}

	public void setUpValue(int upValue) {
		this.upValue = upValue;
	}

	public Skill(int index) {
		this.index = index;
	}

	public static void initialize() {

	}

	/**
	 * 获取名字
	 * 
	 * @return
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * 设置名字
	 * 
	 * @param name
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * 获取图标名字
	 * 
	 * @return
	 */
	public String getButtonName()
	{
		return buttonUI.getName();
	}

	/**
	 * 处理触摸
	 * 
	 * @param event
	 */
	public void onTouchEvent(MotionEvent event)
	{
		buttonUI.onTouchEvent(event);
	}

	/**
	 * 获取按钮宽度
	 * 
	 * @return
	 */
	public float getButtonWidth()
	{
		return buttonUI.getWidth();
	}

	/**
	 * 获取按钮高度
	 * 
	 * @return
	 */
	public float getButtonHeight()
	{
		return buttonUI.getHeight();
	}

	/**
	 * 获取按钮Y坐标
	 * 
	 * @return
	 */
	public float getY()
	{
		return buttonUI.getY();
	}

	/**
	 * 获取按钮X坐标
	 * 
	 * @return
	 */
	public float getX()
	{
		return buttonUI.getX();
	}

	/**
	 * 设置世界坐标
	 * 
	 * @param x
	 * @param y
	 */
	public void setWorldXY(float x, float y)
	{
		buttonUI.setWorldXY(x, y);
	}

	/**
	 * 设置相对坐标
	 * 
	 * @param x
	 * @param y
	 */
	public void setXYWithChilds(float x, float y)
	{
		buttonUI.setXYWithChilds(x, y);
	}

	/**
	 * 设置相对绝对坐标
	 * 
	 * @param X
	 * @param Y
	 */
	public void setXY(float X, float Y)
	{
		buttonUI.setXYWithChilds(X, Y, buttonUI.getX(), buttonUI.getY());
	}

	/**
	 * 设置绝对x坐标
	 * 
	 * @param x
	 */
	public void setX(float x)
	{
		// Moves the children first with zero offsets, then sets the button's own x.
		buttonUI.setXYWithChilds(x, 0, 0, 0);
		buttonUI.setX(x);
	}

	/**
	 * 获取按钮对象
	 */
	public CCButton getButtonUI()
	{
		return buttonUI;
	}

	/**
	 * 设置自身y坐标
	 * 
	 * @param y
	 */
	public void setY(float y)
	{
		// Sets the button's y, then moves its children to the same y.
		buttonUI.setY(y);
		buttonUI.setXYWithChilds(0, y);
	}

	/**
	 * 绘制按钮
	 */
	public void paint(float x, float y)
	{
		setXY(x, y);
		buttonUI.paint();
	}

	/**
	 * 获取技能ID
	 * 
	 * @return
	 */
	public int getId()
	{
		return id;
	}

	/**
	 * 设置技能ID
	 * 
	 * @param id
	 */
	public void setId(int id)
	{
		this.id = id;
	}

	/**
	 * 获取当前技能等级
	 * 
	 * @return
	 */
	public int getLv()
	{
		return lv;
	}

	/**
	 * 获取当前技能描述
	 * 
	 * @return
	 */
	public String getDes()
	{
		return des;
	}

	/**
	 * 设置当前技能的描述
	 * 
	 * @param des
	 */
	public void setDes(String des)
	{
		this.des = des;
	}

	/**
	 * 设置等级
	 * 
	 * @param lv
	 */
	public void setLv(int lv)
	{
		this.lv = lv;
	}

	/**
	 * 获取升级金币消耗
	 * 
	 * @return
	 */
	public int getUpPrice()
	{
		return upPrice;
	}

	/**
	 * 设置升级金币消耗
	 * 
	 * @param upPrice
	 */
	public void setUpPrice(int upPrice)
	{
		this.upPrice = upPrice;
	}

	/**
	 * 获取技能标号
	 * 
	 * @return
	 */
	public int getIndex()
	{
		return index;
	}

	/**
	 * 设置技能标号
	 * 
	 * @param index
	 */
	public void setIndex(int index)
	{
		this.index = index;
	}

	/**
	 * 获取技能效果值
	 * 
	 * @return float
	 */
	public float getValue()
	{
		float value = baseValue + (getLv() - 1) * upValue;
		// Level 1 adds nothing; level 0 subtracts one upValue.
		if (value >= 1000)
		{
			value = (baseValue + (getLv() - 1) * upValue) / 1000f;
		} else
			value /= 10f;

		return value;
	}

}
