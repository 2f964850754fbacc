/*
 * Decodes the reply to command 5: a file name string followed by the file bytes, which
 * readFileData reads from the same Response right after the name.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//请求下载文件
public class DownLoadFileAck extends AckBean {
	private String name;
	private byte[] data;
	private Response response;

	public DownLoadFileAck() {
		this.command = 5;
	}

	public DownLoadFileAck(Response response) {
		this.command = 5;
		this.response = response;
		decode();
	}

	public void decode() {
		name = response.readUTF();
		data = response.readFileData();
	}

	public String getName() {
		return name;
	}

	public byte[] getData() {
		return data;
	}
}
