/*
 * Holds a pack id, which should be set before opening, and turns it into one drop. It reads the
 * drop column of that pack's row in the packet table and passes it to AwardService. The id is 0
 * until set.
 */
package com.fentera.net;

import com.fentera.data.localData.Data_Load;

/**
 * 礼包: 打开时按 tbl_packet 中该礼包的掉落表达式掉落一次
 */
public class PacketDto {
	private int id;

	public void setId(int id) {
		this.id = id;
	}

	public DropDto openPacket() {
		return AwardService.getInstance().getDrop(Data_Load.readValueString("data/localData/tbl_packet", String.valueOf(id), "drop"));
	}
}
