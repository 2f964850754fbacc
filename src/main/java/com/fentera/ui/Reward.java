package com.fentera.ui;

/**
 * The Class Reward.
 */
public class Reward {
	/**
	 * Reward type, one of the TYPE_ constants.
	 */
	int type;
	int id;
	int num;

	/** The Constant TYPE_GEM. */
	public static final int TYPE_GEM = 1;

	/** The Constant TYPE_GOLD. */
	public static final int TYPE_GOLD = 2;

	/** The Constant TYPE_EXP. */
	public static final int TYPE_EXP = 3;

	/** The Constant TYPE_EQUIP. */
	public static final int TYPE_EQUIP = 4;

	/** The Constant TYPE_EQUIP_MT. */
	public static final int TYPE_EQUIP_MT = 5;

	/** The Constant TYPE_JEWEL. */
	public static final int TYPE_JEWEL = 6;

	/** The Constant TYPE_VEG_MT. */
	public static final int TYPE_VEG_MT = 7;

	/** The Constant TYPE_VEG. */
	public static final int TYPE_VEG = 8;

	/** The Constant TYPE_CONSUME. */
	public static final int TYPE_CONSUME = 9;

	/** The Constant TYPE_GIFT. */
	public static final int TYPE_GIFT = 10;// GiftBox 礼包箱子

	/** The Constant TYPE_PROP. */
	public static final int TYPE_PROP = 11;
	/** The Constant TYPE_JINGJI. */
	public static final int TYPE_JINGJI = 12;
	/** The Constant TYPE_KAIXIN. */
	public static final int TYPE_KAIXIN = 13;
	/** The Constant TYPE_TILI. */
	public static final int TYPE_TILI = 14;

	/** 月卡 **/
	public static final int TYPE_GIFT_MONTH = 20;
	/** 新手礼包 **/
	public static final int TYPE_GIFT_NEW = 21;
	/** 豪华礼包 **/
	public static final int TYPE_GIFT_HAOHUA = 22;

	/**
	 * Instantiates a new reward.
	 *
	 * @param type
	 *            the type
	 * @param id
	 *            the id
	 * @param num
	 *            the num
	 */
	public Reward(int type, int id, int num) {
		this.type = type;
		this.id = id;
		this.num = num;
	}

	/**
	 * Leaves id and num at zero; only the type is set.
	 */
	public Reward(int type) {
		this.type = type;
	}

	/**
	 * Gets the type.
	 *
	 * @return the type
	 */
	public int getType() {
		return type;
	}

	/**
	 * Sets the type.
	 *
	 * @param type
	 *            the new type
	 */
	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Sets the num.
	 *
	 * @param num
	 *            the new num
	 */
	public void setNum(int num) {
		this.num = num;
	}

}
