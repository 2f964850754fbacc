/*
 * Sends command 160: an int id, a short count, then that many pairs of item id and quantity. The
 * static overloads supply a null handler and useCache false, place the arguments on a new bean and
 * call encode. encode writes the fields in order and sends the Request.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

//兵车合成
public class WarChariotSynthesisReq extends RequestBean 
{
	private int id;
	private int size = 0;
	private int[] itemIdArry;
	private int[] conutsArry;
	public Request request;
	
	public WarChariotSynthesisReq(){
		this.command = 160;
	}

	public static WarChariotSynthesisReq request(Http net,int id,int[] itemIdArry,int[] conutsArry,boolean waitResponse)
	{
		return WarChariotSynthesisReq.request(null, net, id, itemIdArry, conutsArry, waitResponse, false);
	}
	
	public static WarChariotSynthesisReq request(NetDelegate handler,Http net,int id,int[] itemIdArry,int[] conutsArry,boolean waitResponse)
	{
		return WarChariotSynthesisReq.request(handler, net, id, itemIdArry, conutsArry, waitResponse, false);
	}

	
	public static WarChariotSynthesisReq request(NetDelegate handler,Http net,int id,int[] itemIdArry,int[] conutsArry,boolean waitResponse,boolean useCache)
	{
		WarChariotSynthesisReq warChariotSynthesisReq = new WarChariotSynthesisReq();
		warChariotSynthesisReq.setId(id);
		warChariotSynthesisReq.setReccnt(itemIdArry.length, false);
		warChariotSynthesisReq.setItemIdArry(itemIdArry);
		// The count is taken last, from conutsArry, so that array sets how many pairs encode
		// writes; itemIdArry must be at least as long.
		warChariotSynthesisReq.setReccnt(conutsArry.length, false);
		warChariotSynthesisReq.setConutsArry(conutsArry);
		
		warChariotSynthesisReq.encode(handler, waitResponse, net, useCache);
		
		return warChariotSynthesisReq;
	}

	@Override
	public void encode(NetDelegate handler, boolean waitResponse, Http net, boolean useCache) 
	{
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(handler);
		
		request.writeInt(id);
		// The count precedes the pairs; with empty arrays only the id and a zero count are sent.
		request.writeShort(size);
		if(size > 0){
			for(int i=0; i<size; i++){
				request.writeInt(itemIdArry[i]);
				request.writeInt(conutsArry[i]);
				
			}
		}
		request.send(waitResponse, net, useCache);
	}

	/**
	 * 兵车ID
	 * @return
	 */
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}

	public void setReccnt(int size) {
		this.itemIdArry = new int[size];
		this.conutsArry = new int[size];
	}
	/**
	 * 道具Id
0代表灵石 
1代表强化石
	 * @return
	 */
	public int[] getItemIdArry() {
		return itemIdArry;
	}
	public void setItemIdArry(int[] itemIdArry) {
		this.itemIdArry = itemIdArry;
	}

	/**
	 * 数量
	 * @return
	 */
	public int[] getConutsArry() {
		return conutsArry;
	}
	public void setConutsArry(int[] conutsArry) {
		this.conutsArry = conutsArry;
	}

	/**
	 * With true this also replaces both arrays with new zero-filled ones of the given size,
	 * keeping count and arrays in step; with false only the count changes.
	 */
	public void setReccnt(int size, boolean isArrayContainer) {
		this.size = size;
		if(isArrayContainer)
		setReccnt(size);
	}
}
