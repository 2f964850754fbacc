/*
 * Wraps one Spine skeleton for a libGDX game: it loads its data, runs its animation track 0,
 * renders it, and reads collision shapes out of bounding-box slots by fixed names ("box",
 * "atkbox", "polygon", "cool"). init must run first, since every other instance method uses the
 * skeleton, state and root bone it creates. Each frame, update poses the skeleton and moves the
 * cached polygon, then draw renders it. setAction, addAction and isComplete drive and query track
 * 0. The getters turn slot attachments into world-space rectangles or polygons through the slot's
 * bone transform.
 */
package com.fentera.util.libgdx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonBounds;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonMeshRenderer;
import com.esotericsoftware.spine.Slot;
import com.esotericsoftware.spine.attachments.BoundingBoxAttachment;
import com.esotericsoftware.spine.attachments.RegionAttachment;
import com.fentera.GameEngine.GameConfig;

public class SpineUtil {

	/**
	 * Replacing this through the setter does not rebuild skeleton or state, which keep the data
	 * init loaded.
	 */
	private SkeletonData skeletonData;
	private Skeleton skeleton;
	private AnimationState state;
	private Bone root;
	/**
	 * Copy of the root bone's setup values taken in init; update writes per-frame values into the
	 * live root data and then restores them from this copy, so each frame starts from the same
	 * baseline.
	 */
	private BoneData saveRootData;
	private SkeletonBounds bounds;
	/**
	 * Returned by getCurrentActionName when track 0 is empty; starts as "" until setAction or
	 * addAction runs.
	 */
	private String lastActionName = "";
	/**
	 * Static, so one renderer is shared by every instance.
	 */
	private static final SkeletonMeshRenderer renderer = new SkeletonMeshRenderer();

	public void init(String jsonFileName, String action) {
		skeletonData = SpineData.getData(jsonFileName);
		skeleton = new Skeleton(skeletonData);
		root = skeleton.getRootBone();
		AnimationStateData stateData = new AnimationStateData(skeletonData);
		state = new AnimationState(stateData);
		if (action == null) {
			// With no action named, the first animation in the data is played looping; data with
			// no animations makes this get fail.
			action = skeletonData.getAnimations().get(0).getName();
		}
		state.setAnimation(0, action, true);
		// Copy constructor with a null parent, so later edits to the root's data do not reach this
		// snapshot.
		saveRootData = new BoneData(root.getData(), null);
	}

	public boolean setAction(String action, boolean loop,
			AnimationState.AnimationStateAdapter listener) {
		// Resets bones and slots to setup first, so keys set by the previous animation but not by
		// the new one do not linger.
		skeleton.setToSetupPose();
		if (listener == null) {
			state.setAnimation(0, action, loop);
		} else {
			state.setAnimation(0, action, loop).setListener(listener);
		}
		lastActionName = action;

		// Always true; there is no failure path.
		return true;
	}
	
	public void addAction(String action, boolean loop){
		AnimationState.TrackEntry enTmp = state.getCurrent(0);
		float delay = 0;
		if(enTmp != null){
			// Queues after the current entry's animation-last time, so the new action starts where the
			// current one has reached, not at once.
			delay = enTmp.getAnimationLast();
		}
		state.addAnimation(0, action, loop, delay);
		lastActionName = action;
	}

	public String getCurrentActionName() {
		return state.getCurrent(0) == null ? lastActionName : state
				.getCurrent(0).getAnimation().getName();
	}

	/**
	 * Walks the queued entries from the current one; it stops at the first incomplete entry and
	 * returns false, and returns true only if every entry is complete or the track is empty.
	 */
	public boolean isComplete() {
		AnimationState.TrackEntry en = state.getCurrent(0);
		for (; en != null; en = en.getNext()) {
			if (!en.isComplete()) {
				break;
			}
		}

		if (en == null) {
			return true;
		} else {
			return en.isComplete();
		}
	}

	public float getPercentage() {
		AnimationState.TrackEntry en = state.getCurrent(0);
		if (en == null) {
			return 1;
		} else {
			// Track time over animation end: 0.5s into a 2s animation gives 0.25; a looping entry
			// keeps growing past 1, and an empty track reports 1.
			return en.getTrackTime() / en.getAnimationEnd();
		}
	}

	public AnimationState getState() {
		return state;
	}

	public void setSkin(String skin) {
		skeleton.setSkin(skin);
		skeleton.setToSetupPose();
	}

	public void update(float x, float y, float scaleX, float scaleY,
			float rotation, boolean flipX, boolean flipY, Color color) {
		

		// Mirrors the root offset from the saved value, not the live one, so a flipped frame never
		// negates an already negated x or y.
		if (flipX) {
			root.getData().setX(-saveRootData.getX());
		}
		if (flipY) {
			root.getData().setY(-saveRootData.getY());
		}

		root.getData().setScaleX(scaleX);
		root.getData().setScaleY(scaleY);
		root.getData().setRotation(rotation);

		// Pushes the overridden setup values into the root bone before the animation is applied on
		// top of them.
		root.setToSetupPose();

		state.update(Gdx.graphics.getDeltaTime());
		state.apply(skeleton);
		skeleton.setX(x);
		skeleton.setY(y);
		skeleton.setFlipX(flipX);
		skeleton.setFlipY(flipY);
		skeleton.updateWorldTransform();
		// Runs after updateWorldTransform, so bones and the collision polygon below use this
		// frame's pose.
		skeleton.update(Gdx.graphics.getDeltaTime());

		if (color != null) {
			skeleton.getColor().set(color);
		}

		// 更新多边形碰撞

		updatePolygonCollision(x, y);

		// Restores the root data from the snapshot; without this, next frame's flip and scale
		// would build on this frame's values.
		root.getData().setX(saveRootData.getX());
		root.getData().setY(saveRootData.getY());
		root.getData().setScaleX(saveRootData.getScaleX());
		root.getData().setScaleY(saveRootData.getScaleY());
		root.getData().setRotation(saveRootData.getRotation());
		root.setToSetupPose();
	}

	public void draw() {
		if(GameConfig.SHOW_SPINE_BOUNDING){
			Rectangle r = getCollisionRect();
			if(r != null){
				// Draws the box inset by 2 units on the left and bottom only when the debug flag
				// is set.
				DrawUtil.drawRect(r.x + 2, r.y + 2, r.width - 2, r.height - 2, Color.GREEN, ShapeRenderer.ShapeType.Line);
			}
			Polygon p = getAtkCollisonRect();
			if(p != null){
				DrawUtil.polygon(p, Color.GREEN);
			}
		}
		
		
		DrawUtil.batchBegin();
		renderer.draw(DrawUtil.batch, skeleton);
	}

	/**
	 * Static: it resets the projection of the shared batch to cover width by height pixels from
	 * the origin.
	 */
	public static void resize(int width, int height) {
		DrawUtil.batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
	}

	public SkeletonData getSkeletonData() {
		return skeletonData;
	}

	public void setSkeletonData(SkeletonData skeletonData) {
		this.skeletonData = skeletonData;
	}

	/**
	 * Returns the axis-aligned bounds of the named bounding box in attachment-local space, before
	 * any bone transform. For example, vertices (0,0),(10,0),(10,5),(0,5) give
	 * Rectangle(0,0,10,5). A missing slot yields null.
	 */
	public Rectangle getLocalCollisionRect(String name) {
		Slot s = skeleton.findSlot(name);
		if (s != null) {
			// Throws ClassCastException if the slot holds something other than a bounding box; the
			// null case is printed and yields no rectangle.
			BoundingBoxAttachment b = (BoundingBoxAttachment) s.getAttachment();
			if(b == null){
				System.out.println(skeleton.toString());
				return null;
			}
			float[] vs = b.getVertices();
			float left = vs[0];
			float bottom = vs[1];
			float right = vs[0];
			float top = vs[1];

			// Even indices are x values and odd indices are y values, so two passes find the x
			// range and the y range.
			for (int i = 2; i < vs.length; i += 2) {
				if (vs[i] < left) {
					left = vs[i];
				}
				if (vs[i] > right) {
					right = vs[i];
				}
			}

			for (int i = 3; i < vs.length; i += 2) {
				if (vs[i] < bottom) {
					bottom = vs[i];
				}
				if (vs[i] > top) {
					top = vs[i];
				}
			}

			return new Rectangle(left, bottom, right - left, top - bottom);
		}
		return null;
	}
	
	/**
	 * Collision polygon shared by updatePolygonCollision and getPolygonCollision; it stays null
	 * until the "polygon" slot has an attachment.
	 */
	Polygon p;

	
	public void updatePolygonCollision(float x, float y){
		Slot s = skeleton.findSlot("polygon");
		if (s != null) {
			// The polygon is built once from local vertices; later calls only move it to (x, y),
			// so animated changes to the box are not picked up.
			if(p == null){
				BoundingBoxAttachment b = (BoundingBoxAttachment) s.getAttachment();
				if(b == null){
					return;
				}
				float[] vs = b.getVertices();
				p =  new Polygon(vs);
			}
			p.setPosition(x, y);
		}
	}
	
	public Polygon getPolygonCollision(){
		if(p == null){
			// Before any update it tries to build the polygon at the origin; the result is still
			// null if the slot or its attachment is absent.
			updatePolygonCollision(0, 0);
		}
		return p;
	}

	public Rectangle  getCollisionRect() {
		return getRect("box");
	}

	/**
	 * Same transform as getRect, but keeps the four transformed corners as a polygon, so a rotated
	 * bone gives a rotated box rather than a widened axis-aligned one.
	 */
	public Polygon  getAtkCollisonRect() {
		String name = "atkbox";
		Slot s = skeleton.findSlot(name);
		if (s != null) {
			Rectangle r = getLocalCollisionRect(name);
			if (r == null) {
				return null;
			}
			// A throwaway region centred on the local rectangle, used only to run the slot bone's
			// transform over its four corners.
			RegionAttachment b = new RegionAttachment(name);
			b.setX(r.x + r.width/2);
			b.setY(r.y + r.height/2);
			b.setWidth(r.width);
			b.setHeight(r.height);
			b.updateOffset();

			b.updateWorldVertices(s, false);

		
			// World vertices hold five floats per corner with x and y first, so indices 0, 5, 10
			// and 15 are the x values and the next index of each is its y.
			float[] vs =new float[]{
					b.getWorldVertices()[0],
					b.getWorldVertices()[1],
					
					b.getWorldVertices()[5],
					b.getWorldVertices()[6],
					
					b.getWorldVertices()[10],
					b.getWorldVertices()[11],
					
					b.getWorldVertices()[15],
					b.getWorldVertices()[16]
				
			};
			
			return new Polygon(vs);
		}
		return null;
	}
	
	/**
	 * Takes a quad as eight floats, with x and y for four points, and gives the angle of one of
	 * its sides. From point 1 it compares the squared distances to the other three and picks the
	 * one that is neither largest nor smallest; in a rectangle that is the longer side, not the
	 * diagonal. Corners (0,0),(4,0),(4,2),(0,2) give 16, 20 and 4, so point 2 is used and the
	 * angle is 0. When distances tie, point 2 is the fallback.
	 */
	public static float calDir(float[] vs1){
		int x1 = 0;
		int y1 = 1;
		int x2 = 2;
		int y2 = 3;
		int x3 = 4;
		int y3 = 5;
		int x4 = 6;
		int y4 = 7;
		
		float d1 = (vs1[x2] - vs1[x1]) * (vs1[x2] - vs1[x1]) + (vs1[y2] - vs1[y1]) * (vs1[y2] - vs1[y1]);
		float d2 = (vs1[x3] - vs1[x1]) * (vs1[x3] - vs1[x1]) + (vs1[y3] - vs1[y1]) * (vs1[y3] - vs1[y1]);
		float d3 = (vs1[x4] - vs1[x1]) * (vs1[x4] - vs1[x1]) + (vs1[y4] - vs1[y1]) * (vs1[y4] - vs1[y1]);
		
		
		//选取距离居中的那个顶点的方向（即较长边）
		if((d2 < d1 && d2 > d3) || (d2 > d1 && d2 < d3)){
			return calDir(vs1[x1], vs1[y1], vs1[x3], vs1[y3]);
		}
		if((d3 < d1 && d3 > d2) || (d3 > d1 && d3 < d2)){
			return calDir(vs1[x1], vs1[y1], vs1[x4], vs1[y4]);
		}
		return calDir(vs1[x1], vs1[y1], vs1[x2], vs1[y2]);

	}
	
	/**
	 * Angle in degrees from (x, y) towards (dx, dy), mapped into 0 to 360 by quadrant. A step of
	 * (-1,1) gives atan of -1, about -45, plus 180, or about 135. A step of (0,-1) gives -90 + 360
	 * = 270. Equal points give 0/0 and so NaN.
	 */
	public static float calDir(float x, float y, float dx, float dy){
		float mx = dx - x;
		float my = dy - y;
		double d = Math.atan(my/mx) / 3.14f * 180.0;
		if(!(my >= 0 && mx >= 0)){
			if(mx < 0 && my >= 0){
				d += 180;
			} else if(mx < 0 && my < 0){
				d += 180;
			} else if(mx >= 0 && my < 0){
				d += 360;
			}
		}
		
		return (float)d;
	}
	
	public Rectangle getCoolRect(){
		Rectangle r = getRect("cool");
		if(r == null){
			// Falls back to the "box" rectangle when the skeleton has no usable "cool" slot.
			r = getCollisionRect();
		}
		
		return r;
	}
	
	/**
	 * Transforms the named slot's local rectangle by its bone into world space, then returns the
	 * axis-aligned bounds of the four corners. A rotated bone therefore yields a larger box than
	 * the local one.
	 */
	public Rectangle getRect(String name){
		Slot s = skeleton.findSlot(name);
		if (s != null) {
			Rectangle r = getLocalCollisionRect(name);
			if (r == null) {
				return null;
			}
			RegionAttachment b = new RegionAttachment(name);
			b.setX(r.x + r.width/2);
			b.setY(r.y + r.height/2);
			b.setWidth(r.width);
			b.setHeight(r.height);
			b.updateOffset();

			b.updateWorldVertices(s, false);

			float[] vs = b.getWorldVertices();
			float left = vs[0];
			float bottom = vs[1];
			float right = vs[0];
			float top = vs[1];

			// The step of 5 moves to the next corner's x, and starting at 6 moves through the y
			// values.
			for (int i = 5; i < vs.length; i += 5) {
				if (vs[i] < left) {
					left = vs[i];
				}

				if (vs[i] > right) {
					right = vs[i];
				}
			}

			for (int i = 6; i < vs.length; i += 5) {
				if (vs[i] < bottom) {
					bottom = vs[i];
				}
				if (vs[i] > top) {
					top = vs[i];
				}
			}

			return new Rectangle(left, bottom, right - left, top - bottom);
		}
		
		return null;
	}

	/**
	 * Created on first use and then reused; each call recomputes it from the current pose with
	 * AABB updating enabled.
	 */
	public SkeletonBounds getSkeletonBounds() {
		if (bounds == null) {
			bounds = new SkeletonBounds();
		}
		bounds.update(skeleton, true);
		return bounds;
	}
}
