/*
 * Plain holder whose constructor copies its eight arguments into the same-named public fields with
 * no checks or conversion; callers read the fields directly.
 */
package com.fentera.ui;

public class MineralHold_info {
	
	public byte typeArry;
	public String pidArry;
	
	public String midArry;
	public long fuidArry;
	
	public String nameArry;
	public long timeArry;
	
	public String awardsArry;
	public long msgTimeArry;
	
	public MineralHold_info(byte typeArry, String pidArry, String midArry, long fuidArry, String nameArry, long timeArry, String awardsArry, long msgTimeArry)
	{
		this.typeArry = typeArry;
		this.pidArry = pidArry;
		this.midArry = midArry;
		this.fuidArry = fuidArry;
		this.nameArry = nameArry;
		this.timeArry = timeArry;
		this.awardsArry = awardsArry;
		this.msgTimeArry = msgTimeArry;
	}
}
