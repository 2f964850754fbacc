/*
 * Builds and sends a command-94 request with advId, carId and a counted list of int ids. The long
 * request overload sets the two ids, records vegIdArry.length as size, stores the array reference
 * and calls encode. encode writes the two ints, then size as a short, then size ints from the
 * array.
 */
package com.renvatec.request;

import com.net.Http;
import com.net.NetDelegate;
import com.net.Request;
import com.renvatec.RequestBean;

public class StartHardAdvBattleReq extends RequestBean {
	private int advId;
	private int carId;
	private int[] vegIdArry;
	/**
	 * This is the count written before the list. It starts at 0, so an encode without setReccnt
	 * writes an empty list.
	 */
	private int size;


	public Request request;

	public StartHardAdvBattleReq() {
		super();
		command = 94;
		size=0;
	}

	public static StartHardAdvBattleReq request(Http net, int advId,int carId,int[] vegIdArry,boolean sync) {
		return StartHardAdvBattleReq.request(null, net, advId,carId,vegIdArry, sync, false);
	}

	public static StartHardAdvBattleReq request(NetDelegate d, Http net, int advId,int carId, int[] vegIdArry, boolean sync) {
		return StartHardAdvBattleReq.request(d, net, advId,carId,vegIdArry, sync, false);
	}

	public static StartHardAdvBattleReq request(NetDelegate d, Http net, int advId,int carId, int[] vegIdArry, boolean sync,boolean parallel) {
		StartHardAdvBattleReq req = new StartHardAdvBattleReq();
		req.setAdvId(advId);
		req.setCarId(carId);
		// Passing false only records the count, and the caller's array is kept as given. A null
		// vegIdArry throws NullPointerException here.
		req.setReccnt(vegIdArry.length, false);
		req.setVegIdArry(vegIdArry);
		req.encode(d, sync, net, parallel);
		return req;
	}

	public void encode(NetDelegate d, boolean sync, Http net,boolean parallel) {
		request = Request.newRequest(command);
		request.requestBean = this;
		request.setDelegate(d);
		request.writeInt(advId);
		request.writeInt(carId);
		// Example: an array of 3 ids writes short 3 and then the 3 ints. vegIdArry must hold at
		// least size entries, or indexing throws ArrayIndexOutOfBoundsException.
		request.writeShort(size);
		if (size > 0) {
			int i;
			for (i = 0; i < size; i++) {
				request.writeInt(vegIdArry[i]);
			
			}
		}
		request.send(sync, net, parallel);

	}

	public int getAdvId() {
		return advId;
	}

	public void setAdvId(int advId) {
		this.advId = advId;
	}


	public int getCarId() {
		return carId;
	}

	public void setCarId(int carId) {
		this.carId = carId;
	}

	public void setReccnt(int i) {
		vegIdArry = new int[i];
		
	}

	public int[] getVegIdArry() {
		return vegIdArry;
	}

	public void setVegIdArry(int[] vegIdArry) {
		this.vegIdArry = vegIdArry;
	}

	/**
	 * With array true, this also allocates a new zero-filled vegIdArry of length reccnt, dropping
	 * any array set before.
	 */
	public void setReccnt(int reccnt, boolean array) {
		this.size = reccnt;
		if (array) {
			setReccnt(reccnt);
		}
	}

	


}
