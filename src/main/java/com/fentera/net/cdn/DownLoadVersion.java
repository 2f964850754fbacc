package com.fentera.net.cdn;

public class DownLoadVersion{
	int v1 = 0;
	int v2 = 0;
	int v3 = 0;
	long time = 0;
	boolean isValid = false;
	
	String bigVersion; 
	
	/**
	 * Format "a.b.c-time"; "1.2.3-20" gives 1, 2, 3, time 20 and bigVersion "1.2". Any parse
	 * failure leaves isValid false.
	 */
	public DownLoadVersion(String ver) {
		try {
			String[] temp = ver.split("-");
			String[] vs = temp[0].split("\\.");
			v1 = Integer.parseInt(vs[0]);
			v2 = Integer.parseInt(vs[1]);
			v3 = Integer.parseInt(vs[2]);
			time = Long.parseLong(temp[1]);
			isValid = true;
			
			bigVersion = v1 + "." + v2;
		} catch (Exception e) {
		}
	}
	
	/**
	 * 相对于本地是否升级
	 * @param oldVerion
	 * @return
	 */
	public boolean needUpdateFromLocal(DownLoadVersion oldVerion){
		// A later part counts only when the earlier parts are equal, so 1.3.0 is newer than 1.2.5.
		return !isValid || v1 < oldVerion.v1 || (v1 == oldVerion.v1 && (v2 < oldVerion.v2 || (v2 == oldVerion.v2 && v3 < oldVerion.v3)));
	}
	
	/**	
	 * 相对于远端是否升级
	 * @param oldVerion
	 * @return
	 */
	public boolean needUpdateFromNet(DownLoadVersion oldVerion){
		boolean needUpdate = true;
		if(isValid){
			// A different major part never asks for an update from the net.
			if(v1 != oldVerion.v1){
				needUpdate = false;
			}else {
				if(v2 > oldVerion.v2 || (v2 == oldVerion.v2 && v3 >= oldVerion.v3)){
					needUpdate = false;
				}
			}
		}
		return needUpdate;
	}
}
