/*
 * Sends command 156: an int id, a short pair count, then interleaved item id and quantity ints.
 * The overloads fill in a null handler and useCache false, store the caller's arrays on a fresh
 * bean and call encode. encode writes everything in that fixed order and sends.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

//兵车强化
public class WarChariotStrengthenReq extends RequestBean 
{
	private int id;
	private int size = 0;
	private int[] itemIdArry;
	private int[] conutsArry;
	public Request request;
	
	public WarChariotStrengthenReq(){
		this.command = 156;
	}

	public static WarChariotStrengthenReq request(Http net,int id,int[] itemIdArry,int[] conutsArry,boolean waitResponse)
	{
		return WarChariotStrengthenReq.request(null, net, id, itemIdArry, conutsArry, waitResponse, false);
	}
	
	public static WarChariotStrengthenReq request(NetDelegate handler,Http net,int id,int[] itemIdArry,int[] conutsArry,boolean waitResponse)
	{
		return WarChariotStrengthenReq.request(handler, net, id, itemIdArry, conutsArry, waitResponse, false);
	}

	
	public static WarChariotStrengthenReq request(NetDelegate handler,Http net,int id,int[] itemIdArry,int[] conutsArry,boolean waitResponse,boolean useCache)
	{
		WarChariotStrengthenReq warChariotStrengthenReq = new WarChariotStrengthenReq();
		warChariotStrengthenReq.setId(id);
		// Only records the count; false skips allocation because the caller's arrays are stored
		// directly.
		warChariotStrengthenReq.setReccnt(itemIdArry.length, false);
		warChariotStrengthenReq.setItemIdArry(itemIdArry);
		// Replaces the count from the line above with conutsArry.length. For two arrays of length
		// 4, size is 4 and four pairs go out. Mismatched lengths either drop trailing items or
		// make the loop index past the end of itemIdArry.
		warChariotStrengthenReq.setReccnt(conutsArry.length, false);
		warChariotStrengthenReq.setConutsArry(conutsArry);
		
		warChariotStrengthenReq.encode(handler, waitResponse, net, useCache);
		
		return warChariotStrengthenReq;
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

	/**
	 * Allocates both arrays zero-filled at the same length, discarding any arrays set before.
	 */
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
