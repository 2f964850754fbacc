/*
 * Marks command 151. decode reads no bytes, so the stored response is held but nothing is parsed
 * from it.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 阵型调整
 * 
 */
public class PvpLadderVegChangeAck extends AckBean{
	private Response response;
	public PvpLadderVegChangeAck(){
		this.command = 151;
	}
	
	public PvpLadderVegChangeAck(Response response){
		this.command = 151;
		this.response = response;
		decode();
	}
	
	public void decode() {		
		
	}

}
