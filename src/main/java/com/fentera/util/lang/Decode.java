/*
 * Inflates zlib-compressed bytes into a new array, reading 4096 bytes at a time until the stream
 * reports its end.
 */
package com.fentera.util.lang;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.InflaterInputStream;

/** zlib 解压 */
public class Decode {
	public byte[] inflate(byte[] data) throws IOException {
		InflaterInputStream in = new InflaterInputStream(new ByteArrayInputStream(data));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		// A read can return fewer bytes than the buffer holds, so only n bytes are copied.
		// Malformed input surfaces as an IOException.
		for (int n; (n = in.read(buf)) != -1;) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}
}
