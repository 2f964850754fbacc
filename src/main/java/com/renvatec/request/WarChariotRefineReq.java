/*
 * Sends command 157: an int id followed by a short count and that many pairs of item id and
 * quantity. The static request overloads default the handler to null and useCache to false, copy
 * the caller's arrays into a new bean, then call encode to write and send.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

//兵车精炼
public class WarChariotRefineReq extends RequestBean 
{
	private int id;
	/**
	 * Pair count written by encode; both arrays must hold at least this many entries.
	 */
	private int size = 0;
	private int[] itemIdArry;
	private int[] conutsArry;
	public Request request;
	
	public WarChariotRefineReq(){
		this.command = 157;
	}

	public static WarChariotRefineReq request(Http net,int id,int[] itemIdArry,int[] conutsArry,boolean waitResponse)
	{
		return WarChariotRefineReq.request(null, net, id, itemIdArry, conutsArry, waitResponse, false);
	}
	
	public static WarChariotRefineReq request(NetDelegate handler,Http net,int id,int[] itemIdArry,int[] conutsArry,boolean waitResponse)
	{
		return WarChariotRefineReq.request(handler, net, id, itemIdArry, conutsArry, waitResponse, false);
	}

	
	public static WarChariotRefineReq request(NetDelegate handler,Http net,int id,int[] itemIdArry,int[] conutsArry,boolean waitResponse,boolean useCache)
	{
		WarChariotRefineReq warChariotRefineReq = new WarChariotRefineReq();
		warChariotRefineReq.setId(id);
		warChariotRefineReq.setReccnt(itemIdArry.length, false);
		warChariotRefineReq.setItemIdArry(itemIdArry);
		// This second call overwrites the count from the first, so size ends up as
		// conutsArry.length. With 3 item ids and 2 counts, only two pairs are sent. With 2 item
		// ids and 3 counts, encode reads itemIdArry[2] and throws ArrayIndexOutOfBoundsException.
		warChariotRefineReq.setReccnt(conutsArry.length, false);
		warChariotRefineReq.setConutsArry(conutsArry);
		
		warChariotRefineReq.encode(handler, waitResponse, net, useCache);
		
		return warChariotRefineReq;
	}

	@Override
	public void encode(NetDelegate handler, boolean waitResponse, Http net, boolean useCache) 
	{
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(handler);
		
		request.writeInt(id);
		request.writeShort(size);
		if(size > 0){
			for(int i=0; i<size; i++){
				// Pairs are interleaved: each item id is followed by its quantity from the same
				// index.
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
	 * 道具ID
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

	public void setReccnt(int size, boolean isArrayContainer) {
		this.size = size;
		if(isArrayContainer)
		setReccnt(size);
	}
}
