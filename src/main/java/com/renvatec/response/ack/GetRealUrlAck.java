/*
 * Decodes the reply to command 119: an ip string, an int port and a realUrl string, read in that
 * fixed order because each read starts where the previous one stopped.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

//链接地址
public class GetRealUrlAck extends AckBean {
	private String ip;
	private int port;
	private String realUrl;
	private Response response;

	public GetRealUrlAck() {
		this.command = 119;
	}

	public GetRealUrlAck(Response response) {
		this.command = 119;
		this.response = response;
		decode();
	}

	public void decode() {
		ip = response.readUTF();
		port = response.readInt();
		realUrl = response.readUTF();
	}

	public String getIp() {
		return ip;
	}

	public int getPort() {
		return port;
	}

	public String getRealUrl() {
		return realUrl;
	}
}
