/*
 * Prints decoded network responses to standard error. A negative protocol ID marks an error and
 * prints its message, while protocol IDs 1, 4, 5 and 38 are decoded into their ack types and their
 * fields printed. run lets the handler execute as a Runnable and passes the assigned Http to
 * handleMessage only while it is set and not closed, so setHttp must be called first.
 */
package com.main;

import com.net.Http;
import com.net.Response;
import com.renvatec.ResponseListener;
import com.renvatec.response.ack.CheckVersionAck;
import com.renvatec.response.ack.DownLoadFileAck;
import com.renvatec.response.ack.SocialInfoAck;
import com.renvatec.response.ack.ThatCardAck;

public class ResponseHandler extends ResponseListener implements Runnable {

	protected Http http;

	public void setHttp(Http http) {
		this.http = http;
	}

	@Override
	public void handle(Response resp) {

		if (resp.getProtocolID() < 0) {
			String error = resp.getErrorMessage();
			System.err.println("errorMsg = " + error);
			resp.getProtocolID();
		} else {
			// Protocol IDs without a case here are ignored.
			switch (resp.getProtocolID()) {
			case 1: {
				SocialInfoAck s = new SocialInfoAck(resp);
				System.err.println("userSocial sessionId = " + s.getSid());
				break;
			}
			case 4: {
				CheckVersionAck check = new CheckVersionAck(resp);
				String[] tableArray = check.getTblNameArry();
				for (int i = 0; i < tableArray.length; i++) {
					System.err.println("tableName = " + tableArray[i]);
				}

				String[] versions = check.getVersionArry();
				for (int i = 0; i < tableArray.length; i++) {
					System.err.println("versions" + i + " = " + versions[i]);
				}
				break;
			}
			case 5: {
				DownLoadFileAck down = new DownLoadFileAck(resp);
				System.err.println("downloadFile = " + down.getData());
				break;

			}
			case 38: {
				ThatCardAck thatCard = new ThatCardAck();
				int size = thatCard.getArraySize();
				for (int i = 0; i < size; i++) {
					System.err.println("i="+i+" id="+thatCard.getIdArry()[i]+" num="+thatCard.getNumArry()[i]+" type="+thatCard.getTypeArry()[i]);
				}
				break;
			}
			}
		}

	}

	@Override
	public void run() {
		// With no Http set, or once it is closed, run returns without handling anything.
		if (http != null && http.isClosed == false)
			handleMessage(http, false);
	}

}
