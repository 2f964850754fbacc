/*
 * Wraps CRC32 for save checks; GetDigest casts the unsigned 32-bit value to int, so digests at or
 * above 2^31 come out negative.
 */
package com.fentera.GameEngine;

import java.util.zip.CRC32;

/** 存档校验用的CRC32 */
public class SocoCRC {
	private CRC32 crc = new CRC32();

	public void Update(byte[] data) {
		crc.update(data);
	}

	public int GetDigest() {
		return (int) crc.getValue();
	}
}
