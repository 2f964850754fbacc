/*
 * Steps a tutorial through the rows of the string table TD, showing one TeachUnit at a time. A
 * constructor stores the table, the owning module and the id, sets index to 0 and calls a first
 * overload. That overload builds a TeachUnit from row 0 with a target rectangle and an optional
 * target object, then hands it to GameManager.ChangeModule. Each next overload advances index and
 * shows the following row, copying the stored vegetable choice into it; when no row is left it
 * calls end. Touches reach the current unit only while one exists.
 */
package com.fentera.Teaching;

import com.fentera.GameEngine.GameManager;
import com.fentera.GameEngine.Module;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.fight.GameDefence;
import com.fentera.fight.GameFight;
import com.fentera.game.scenedata.WorldmapiconActor;
import com.fentera.sprites.Monster;
import com.fentera.sprites.Vegetable;
import com.fentera.ui.Card;
import com.fentera.ui.PerparCard;
import com.fentera.ui.World;
import com.fentera.util.libgdx.SpineUtil;
import com.fentera.util.ui.CCButton;
import com.fentera.util.ui.Component;

import java.util.ArrayList;

public class TeachsInModule {
	public int id;
	public int index;
	/**
	 * Current step; set to null by end and teachAction, which makes onTouchEvent ignore later
	 * touches.
	 */
	TeachUnit nowteach;
	public boolean nowisEnd;
	private int choseveg;
	Module AcitonModule;
	boolean end=false;
	float[] position=new float[4];
	/**
	 * Each row is passed whole to one TeachUnit, and index selects the row being shown.
	 */
	String[][] TD;
	/**
	 * The constructors differ only in the target object they pass to first. Since index starts at
	 * 0, TD needs at least one row or TD[index] throws.
	 */
	public TeachsInModule(int id,Module mod,String[][] td,float[] f) {
		TD=td;
		this.id=id;
		AcitonModule=mod;
		index=0;
		first(f);
	}
	public TeachsInModule(int id,Module mod,String[][] td,float[] f,com.fentera.fight.GameDefence gd) {
		TD=td;
		this.id=id;
		AcitonModule=mod;
		index=0;
		first(f,gd);
	}
	public TeachsInModule(int id,Module mod,String[][] td,float[] f,WorldmapiconActor wmiA) {
		TD=td;
		this.id=id;
		AcitonModule=mod;
		index=0;
		first(f,wmiA);
	}
	public TeachsInModule(int id,Module mod,String[][] td,float[] f,Monster mo) {
		TD=td;
		this.id=id;
		AcitonModule=mod;
		index=0;
		first(f,mo);
	}
	public TeachsInModule(int id,Module mod,String[][] td,float[] f,Card cd) {
		TD=td;
		this.id=id;
		AcitonModule=mod;
		index=0;
		first(f,cd);
	}
	public TeachsInModule(int id,Module mod,String[][] td,float[] f,World cd) {
		TD=td;
		this.id=id;
		AcitonModule=mod;
		index=0;
		first(f,cd);
	}
	public TeachsInModule(int id,Module mod,String[][] td,float[] f,SpineUtil su) {
		TD=td;
		this.id=id;
		AcitonModule=mod;
		index=0;
		first(f,su);
	}
	public TeachsInModule(int id,Module mod,String[][] td,float[] f,Component c) {
		TD=td;
		this.id=id;
		AcitonModule=mod;
		index=0;
		first(f,c);
	}
	public TeachsInModule(int id,Module mod,String[][] td,float[] f,ArrayList<Monster> lm) {
		TD=td;
		this.id=id;
		AcitonModule=mod;
		index=0;
		first(f,lm);
	}
	public void first(float[] f,Monster mo){
		nowteach=new TeachUnit(this,TD[index],f,mo);
		GameManager.ChangeModule(nowteach);
	}
	public void first(float[] f,World w){
		nowteach=new TeachUnit(this,TD[index],f,w);
		GameManager.ChangeModule(nowteach);
	}
	public void first(float[] f,GameDefence gd){
		nowteach=new TeachUnit(this,TD[index],f,gd);
		GameManager.ChangeModule(nowteach);
	}
	public void first(float[] f,ArrayList<Monster> lm){
		nowteach=new TeachUnit(this,TD[index],f,lm);
		GameManager.ChangeModule(nowteach);
	}
	public void first(float[] f,WorldmapiconActor wmiA){
		nowteach=new TeachUnit(this,TD[index],f,wmiA);
		GameManager.ChangeModule(nowteach);
	}
	public void first(float[] f,Component b,Vegetable v){
		nowteach=new TeachUnit(this,TD[index],f,b,v);
		GameManager.ChangeModule(nowteach);
	}
	public void first(float[] f,Component b){
		nowteach=new TeachUnit(this,TD[index],f,b);
		GameManager.ChangeModule(nowteach);
	}
	public void first(float[] f,Card c){
		nowteach=new TeachUnit(this,TD[index],f,c);
		GameManager.ChangeModule(nowteach);
	}
	public void first(float[] f,SpineUtil b){
		nowteach=new TeachUnit(this,TD[index],f,b);
		GameManager.ChangeModule(nowteach);
	}
	public void first(float[] f){
		nowteach=new TeachUnit(this,TD[index],f);
		GameManager.ChangeModule(nowteach);
	}
	/**
	 * Passes the button's own x, y, width and height as the four rectangle values.
	 */
	public void next(CCButton but){
		next(but, but.getX(), but.getY(), but.getWidth(), but.getHeight());
	}
	public void next(Component com){
		next(com, com.getX(), com.getY(), com.getWidth(), com.getHeight());
	}
	/**
	 * With three rows and index 2, the test 2+1 < 3 fails, so end runs and index stays 2. choseveg
	 * is copied into each new unit so the choice made through setChoseVeg carries across steps.
	 */
	public void next(float sx,float sy,float ex,float ey){
		if (index+1 < TD.length) {
			index ++;
			nowteach=new TeachUnit(this,TD[index],new float[]{sx,sy,ex,ey});
			nowteach.choseVeg=choseveg;
			GameManager.ChangeModule(nowteach);
		}else{
			end();
		}
		
	}
	public void next(World w,float sx,float sy,float ex,float ey){
		if (index+1 < TD.length) {
			index ++;
			nowteach=new TeachUnit(this,TD[index],new float[]{sx,sy,ex,ey},w);
			nowteach.choseVeg=choseveg;
			GameManager.ChangeModule(nowteach);
		}else{
			end();
		}
		
	}
	public void next(WorldmapiconActor wmiA,float sx,float sy,float ex,float ey){
		if (index+1 < TD.length) {
			index ++;
			nowteach=new TeachUnit(this,TD[index],new float[]{sx,sy,ex,ey},wmiA);
			nowteach.choseVeg=choseveg;
			GameManager.ChangeModule(nowteach);
		}else{
			end();
		}
	}
	public void next(PerparCard pc,float sx,float sy,float ex,float ey){
		if (index+1 < TD.length) {
			index ++;
			nowteach=new TeachUnit(this,TD[index],new float[]{sx,sy,ex,ey},pc);
			nowteach.choseVeg=choseveg;
			GameManager.ChangeModule(nowteach);
		}else{
			end();
		}
	}
	public void next(Component com,float sx,float sy,float ex,float ey){
		if (index+1 < TD.length) {
			index ++;
			nowteach=new TeachUnit(this,TD[index],new float[]{sx,sy,ex,ey},com);
			nowteach.choseVeg=choseveg;
			GameManager.ChangeModule(nowteach);
		}else{
			end();
		}
	}
	public void next(SpineUtil com,float sx,float sy,float ex,float ey){
		if (index+1 < TD.length) {
			index ++;
			nowteach=new TeachUnit(this,TD[index],new float[]{sx,sy,ex,ey},com);
			nowteach.choseVeg=choseveg;
			GameManager.ChangeModule(nowteach);
		}else{
			end();
		}
	}
	/**
	 * Clearing nowteach stops touch forwarding. The fight's paused countdown is resumed only when
	 * a fight exists and the id is not 11.
	 */
	public void end(){
		nowteach=null;
		teachData.endTch(id);
		if(GameFight.fight!=null&&id!=11)
			GameFight.fight.returnPauseCDtime();
	}
	public void onTouchEvent(MotionEvent e){
		if (nowteach!=null) {
		
			nowteach.onTouchEvent(e);
	
		}
	}
	/**
	 * Hands control back to AcitonModule with the id and the current step index and sets nowisEnd.
	 * Unlike end, it does not call teachData.endTch.
	 */
	public void teachAction(){
		nowteach=null;
		AcitonModule.teachAction(id,index);
		nowisEnd=true;
	}
	public void setID(int id){
		this.id=id;
	}
	/**
	 * The next overloads never move index past TD.length-1, so this becomes true only if index,
	 * which is public, is changed from outside.
	 */
	public boolean isEnd(){	
		return index>=TD.length;
	}
	/**
	 * Copies the first four values, so f must hold at least four elements.
	 */
	public void setPosition(float[] f){
		position[0]=f[0];
		position[1]=f[1];
		position[2]=f[2];
		position[3]=f[3];
	}
	/**
	 * The value reaches only units built by next; units built by first keep their own default.
	 */
	public void setChoseVeg(int chv) {
		choseveg=chv;
	}
	
}
