/*
 * Hashes the string's UTF-8 bytes and writes each digest byte as two hex digits, giving 40
 * characters. On an exception, including a null argument, it prints the stack trace and returns
 * whatever was built, which is normally nothing.
 */
package com.fentera.technology;

import java.security.MessageDigest;

/** SHA-1摘要，十六进制小写 */
public class SHA {
	public String Digest(String str) {
		StringBuilder sb = new StringBuilder();
		try {
			for (byte b : MessageDigest.getInstance("SHA-1").digest(str.getBytes("UTF-8")))
				sb.append(String.format("%02x", b & 0xff));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.toString();
	}
}
