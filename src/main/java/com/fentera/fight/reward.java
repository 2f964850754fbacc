/*
 * Shows a dropped reward for REMAINTIME at a position clamped inside the screen margins. The
 * constructor picks a spine action from the drop type, except for gem, gold and reduce, which get
 * no spine. update raises the label during the first half of the time, then retires the reward and
 * spawns effect 53 for the clear type. paint draws the spine and the amount label above it through
 * the sprite manager.
 */
package com.fentera.fight;

import com.fentera.GameEngine.GameConfig;
import com.fentera.net.DropDto;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.SpineUtil;

public class reward {
	public static final int STATE_ACTIVE = 0;
	public static final int STATE_NONE = 1;
	public static final int REWARD_NONE = 101;
	public static final int REWARD_Double = 102;
	public static final int REWARD_REDUCE = 103;
	public static final int REWARD_CLEAR = 104;// 清除全部敌人
	public static final int REWARD_GEM = 1;// 宝石
	public static final int REWARD_GOLD = 2;// 金币
	DropDto drop;
	int type;
	float x;
	float y;
	public long activeTime;
	SpineUtil spine;
	public static final long REMAINTIME = 1000;
	float y_move;
	int state;
	int count;

	public reward(DropDto drop, float x, float y, float w) {

		this.drop = drop;
		this.type = drop.getType();
		this.x = x;
		this.y = y;

		// x is clamped to the range [w, SW - w].
		if (this.x < w) {
			this.x = w;
		}
		if (this.x >GameConfig.SW - w) {
			this.x = GameConfig.SW - w;
		}

		if (type == REWARD_GEM || drop.getType() == REWARD_GOLD || drop.getType() == REWARD_REDUCE) {

		} else {
			spine = new SpineUtil();
			String action = "std1";
			// Type 101 uses std2, type 102 uses std3, and every other type falls back to std1.
			switch (type) {
			case REWARD_NONE:
				action = "std2";
				break;
			case REWARD_Double:
				action = "std3";
				break;
			case REWARD_CLEAR:
				action = "std1";
				break;
			}
			spine.init(SpineDef.spine_UI_Item_json, null);
			spine.setAction(action, false, null);
		}

		activeTime = System.currentTimeMillis();
	}

	public void paint() {
		if (state == STATE_NONE) {
			return;
		}
		if (spine != null) {
			spine.draw();
		}
		float y_plus = 0;
		// The amount label sits above the spine's collision height plus the rising offset.
		if (spine != null && spine.getCollisionRect() != null) {
			y_plus = spine.getCollisionRect().height;
		}
		GameFight.getInstance().spriteManager.drawRewardInfo(type, drop.getNum(), x, y + y_plus + y_move,
				count);
	}

	public void update() {
		if (state == STATE_NONE) {
			return;
		}
		if (spine != null) {
			spine.update(x, y, 1f, 1f, 0, false, false, null);
		}
		// After 1000 ms the state becomes STATE_NONE and update returns early from then on, so
		// effect 53 is spawned only once.
		if (System.currentTimeMillis() - activeTime > REMAINTIME) {
			if (type == REWARD_CLEAR) {//删除全部敌人
				GameFight.getInstance().spriteManager.addGameEffect(53, null, x, y,
						0, 0.5f);

			}
			state = STATE_NONE;
		}
		if (System.currentTimeMillis() - activeTime < REMAINTIME / 2) {
			// The label rises 2 units per update during the first 500 ms.
			y_move += 2;
		}
		// count is passed to drawRewardInfo as the number of updates so far.
		count++;
	}

}
