/*
 * Spawns decorative birds and clouds that drift sideways across the map. Every 12 to 24 seconds
 * update adds one of a random type, at the left or right edge and at a random height. Each
 * CloudorBird moves its spines, offset by the world position passed in, and marks itself
 * STATE_NONE once all its spines have left the map; the next update then removes it. Spawn timing
 * and map bounds are static, so all instances share them.
 */
package com.fentera.sprites;

import com.fentera.GameEngine.GameConfig;
import com.fentera.game.Library2;
import com.fentera.resource.SpineDef;
import com.fentera.util.libgdx.SpineUtil;

import java.util.ArrayList;

public class UI_cloudBird {
	public final static int STATE_ACTIVE = 0;
	public final static int STATE_NONE = 1;
	/** 鸟 */
	public final static int BIRD = 0;
	/** 云1 */
	public final static int CLOUD1 = 1;
	/** 云2*/
	public final static int CLOUD2 = 2;
	/** 云3*/
	public final static int CLOUD3 = 3;
	/** 云4 */
	public final static int CLOUD4 = 4;
	/** 间隔刷新时间上限 */
	public final static long flushInterval_max = 1000 * 24;
	/** 间隔刷新时间下限 */
	public final static long flushInterval_min = 1000 * 12;

	/**
	 * Time of the last spawn. It starts at 0, as does flushInterval, so the first update spawns at
	 * once.
	 */
	public static long flushInterval_start;
	/** 本次刷新间隔 */
	public static long flushInterval ;
	
	public static float mapMax_y;
	/** 地图可以移动的范围 */
	public static float mapMax_x;
	/** 系统时间*/
	private long system_time;
	ArrayList<CloudorBird> cloudList = new ArrayList<CloudorBird>();

	public UI_cloudBird(float map_x, float map_y) {
		UI_cloudBird.mapMax_x = map_x;
		UI_cloudBird.mapMax_y = map_y;
	}

	public void paint() {
		for (int i = 0 ; i<cloudList.size() ; i++)
		{
			if(cloudList.get(i).state == STATE_ACTIVE)
			{
				cloudList.get(i).paint();
			}
		}
	}

	public void addCloud() {
		flushInterval_start = System.currentTimeMillis();
		
		// Draws the next gap between flushInterval_min and flushInterval_max, in milliseconds.
		flushInterval = Library2.throwDice((int)flushInterval_min, (int)flushInterval_max);

		// Selects BIRD or one of the four cloud types.
		int type = Library2.throwDice(0, 4);
		float x = 0;
		// Side 0 starts the object at x 0, any other value at mapMax_x; the constructor reads x ==
		// 0 to pick its heading.
		int direct = Library2.throwDice(0, 1);
		if (direct == 0)
		{
			x = 0;
		}
		else
		{
			x = mapMax_x ;
		}
		float y = Library2.throwDice(0, (int)mapMax_y);
		
		CloudorBird cb =  new CloudorBird(type,x,y);
		cloudList.add(cb);

	}

	public void update (float world_x,float world_y)
	{
		// Seconds since the previous call, capped at 0.1 so a long pause cannot cause a jump; a
		// 250 ms gap gives 0.1, and the first call gives 0.
		float time = 0 ; 
		if(system_time>0){
			time =(System.currentTimeMillis()-system_time)/1000.0f;
			if(time>0.1f)time=0.1f;
		}
		
		
		// Walks backwards so removals do not shift the indices still to be visited.
		for (int i =cloudList.size() -1 ;i>=0;i--)
		{
			if(cloudList.get(i).state == STATE_NONE)
			{
				cloudList.remove(i);
			}
		}
		
		for (int i = 0 ; i<cloudList.size() ; i++)
		{
			if(cloudList.get(i).state == STATE_ACTIVE)
			{
				cloudList.get(i).update(time,world_x,world_y);
			}
		}
		
		if(System.currentTimeMillis() - flushInterval_start > flushInterval)
		{
			addCloud();
		}
		system_time = System.currentTimeMillis() ;
	}
	
	class CloudorBird {

		SpineUtil[] spine;
		int type;
		float x;
		
		float y;
		public int state = STATE_ACTIVE ; 
		String action ;
		int atlasFrame ;
		float direct = 0;
		final float SPEED_UNIT = 20*GameConfig.f_zoomx;
		float speed ;
		float BLOCK ; 
		float size[];
		
		public CloudorBird(int type ,float x,float y)
		{
			this.type = type;
			this.x= x;
			this.y= y;
			BLOCK=20*GameConfig.f_zoomx;
			String action = SpineDef.spine_UI_Map_Bird_json ;
			switch(type)
			{
			case BIRD:
				action = SpineDef.spine_UI_Map_Bird_json;
				// A bird is a flock of six spines scaled 0.5, 0.7 up to 1.5.
				spine = new SpineUtil[6];
				size = new float[6];
				speed = SPEED_UNIT*1.5f ;
				break;
			case CLOUD1:
				action = SpineDef.spine_UI_Map_Cloud01_json ;
				spine = new SpineUtil[1];
				size = new float[1];
				speed = SPEED_UNIT*1f ;
				break;
			case CLOUD2:
				action = SpineDef.spine_UI_Map_Cloud02_json ;
				spine = new SpineUtil[1];
				size = new float[1];
				speed = SPEED_UNIT*1.5f ;
				break;
			case CLOUD3:
				action = SpineDef.spine_UI_Map_Cloud03_json ;
				spine = new SpineUtil[1];
				size = new float[1];
				speed = SPEED_UNIT*1f ;
				break;
			case CLOUD4:
				action = SpineDef.spine_UI_Map_Cloud04_json ;
				spine = new SpineUtil[1];
				size = new float[1];
				speed=SPEED_UNIT*0.5f;
			}
			float w = 0 ;
			for(int i = 0 ; i < spine.length ; i++)
			{
				spine[i] = new SpineUtil();
				
				if(type == BIRD)
				{

					spine[i].init(action,"UI_Map_Bird");
					spine[i].setAction("UI_Map_Bird",true,null);
				}else
				{

					spine[i].init(action,"std");
					spine[i].setAction("std",true,null);
				}
				if(type == BIRD)
				{
					size[i] = 0.5f + 0.2f * i ; 
				}else
				{
					size[i] = 1;
				}
			}
			// w is the object's width: one spine, or for the flock three birds plus two gaps. A
			// left-edge object is shifted left by w so it enters from off-screen.
			if(spine[0].getCollisionRect() != null)
			{
				if(spine.length == 1 )
				{
					w = spine[0].getCollisionRect().getWidth() ;
				}else
				{
					w = spine[0].getCollisionRect().getWidth() * 3 + BLOCK * 2 ;
				}
			}
			if(x == 0)
			{
				direct = 0;
				this.x  = x - w ; 
			}else
			{
				direct = 180;
			}
		}
		
		public void paint()
		{
			for(int i= 0 ; i < spine.length ; i++)
			{
				if(spine[i] != null)
				{
					spine[i].draw();	
				}
				
			}
		}
		
		public void update(float time,float world_x,float world_y)
		{
			boolean none = true ; 
			for(int i = 0 ; i < spine.length ; i++)
			{	
				float w = 0 ;
				float h = 0 ;
				if(spine[i] != null)
				{
					none = false ;
					if(spine[i] != null && spine[i].getCollisionRect() != null)
					{
						w= spine[i].getCollisionRect().getWidth();
						h= spine[i].getCollisionRect().getHeight();
					}
					// i % 3 picks the column and i / 3 the row, so the flock forms a 3 by 2 grid.
					// Example: i = 4 is drawn at x + (w/2 + 2·BLOCK), y + (h + BLOCK).
					float spineX  = x + (w/2+BLOCK*2)*(i%3);
					float spineY  = y + (h+BLOCK)*(i/3);
					spine[i].update(spineX - world_x, spineY - world_y, size[i], size[i], 0, direct ==180, false,null);
					
					// The position advances inside the loop once for every spine that is not null,
					// so the step per frame grows with the number of spines still alive.
					x+=Library2.getAngleX(direct, speed*time);
					y+=Library2.getAngleY(direct, speed*time);
					if(x> mapMax_x +w  || x< -w - mapMax_y )
					{
						spine[i] = null ; 
					}
				
				}
				
				
			}
			// Set only when every spine was already null at the start of this update; the outer
			// list removes the object on the next update.
			if(none)  
			{
				state =  STATE_NONE ;
			}
		}
	}
}
