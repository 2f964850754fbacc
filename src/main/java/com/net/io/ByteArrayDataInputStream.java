/*
 * Adds nothing to ByteArrayInputStream; the constructor only passes the array on.
 */
package com.net.io;

import java.io.ByteArrayInputStream;

/**
 * The bytes of a downloaded or stored file, read through a DataInputStream.
 */
public class ByteArrayDataInputStream extends ByteArrayInputStream {
	public ByteArrayDataInputStream(byte[] data) {
		super(data);
	}
}
