/*
 * Builds a tree of UI components from a cocos UI JSON export and lays it out on the current
 * screen. load parses the export, caching it by file name, and genComponent picks a subclass for
 * each widget class name. read then walks the widget tree recursively, deriving each node's size,
 * design-space position and screen position from its options and from its parent's already-read
 * values. After building, init, update, paint and onTouchEvent walk the children list, which add
 * keeps sorted by zOrder. Setters such as setWorldXY, setPressing, setController and
 * setAdjustScale push one value down through all descendants.
 */
package com.fentera.util.ui;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.Json;
import com.fentera.GameEngine.GameConfig;
import com.fentera.GameEngine.MotionEvent;
import com.fentera.util.lang.LangUtil;
import com.fentera.util.libgdx.DrawUtil;
import com.fentera.util.libgdx.Log;
import com.fentera.util.libgdx.ResourceManager;
import com.fentera.util.ui.model.CCExport;
import com.fentera.util.ui.model.CCOption;
import com.fentera.util.ui.model.CCWidget;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;

/**
 * UI组件，由cocos UI导出的json数据构建组件树<br>
 * x,y是画点
 */
public abstract class Component {
	/**
	 * getX/getY add this offset to the local x,y, and setWorldXY gives every descendant the same
	 * offset.
	 */
	protected float worldX, worldY;// 世界坐标系，x,y是国内坐标系
	protected String name;
	protected TextureAtlas.AtlasRegion atlasRegion;
	protected float x;
	// getY获取的才是实际画点，y是国内坐标系
	public float y;
	protected float originX, originY;
	protected float zOrder;
	protected float width, height;
	protected float scaleX = 1f, scaleY = 1f;
	protected float rotation;
	/**
	 * Starts at GameConfig.f_zoomx; getWidth/getHeight multiply width and height by it, so those
	 * fields stay in design units with scale already applied.
	 */
	protected float zoom = GameConfig.f_zoomx;
	protected float azoom;
	protected boolean flipX, flipY;
	protected boolean visible = true;
	protected boolean touchAble = true;
	private boolean pressing;
	protected float alpha = 1f;
	protected String dir;
	protected String atlasDir;
	protected CCOption values;
	protected UITouchListener uITouchListener;

	private boolean hasInit;

	/**
	 * Left and bottom edge in design coordinates, i.e. the cocos position minus the anchor offset;
	 * adjustX/adjustY turn these into screen x,y, and children place themselves from the parent's
	 * values.
	 */
	protected float realx, realy;
	private Component parent;

	protected float anchorPointX, anchorPointY;
	
	protected boolean adjustScale = false;
	protected boolean noAdjustScale = false;
	/**
	 * While pressed, draw enlarges the image by 20% and moves it left and down by half that, 10%
	 * of the size, so it grows around its centre.
	 */
	public static final float pressScale = .2f;
	
	Color bgColor = null;
	Color color = null;

	/**
	 * Parses each file name once and reuses the cached model afterwards, but builds a new
	 * component tree on every call, so the returned trees share only the parsed data. The root is
	 * passed as its own root and has no parent.
	 */
	public static Component load(FileHandle jsonFile) {
		CCExport ccExport = exports.get(jsonFile.name());
		if (ccExport == null) {
			String str = jsonFile.readString("utf-8");
			Json json = new Json();
			json.setIgnoreUnknownFields(true);// 无视json多余出来的字段，否则报错
			ccExport = json.fromJson(CCExport.class, str);
			exports.put(jsonFile.name(), ccExport);
		}
		Component root = genComponent(ccExport.getWidgetTree().getClassname());
		root.read("", ccExport.getWidgetTree(), root);
		return root;
	}

	protected static HashMap<String, CCExport> exports = new HashMap<String, CCExport>();
	protected LinkedList<Component> comps = new LinkedList<Component>();
	private HashMap<String, Component> compMap = new HashMap<String, Component>();
	private Object controller;

	/**
	 * Button and TextButton both give CCButton; any name not listed throws GdxRuntimeException
	 * rather than returning null.
	 */
	public static Component genComponent(String cls) {
		Component comp = null;
		if (cls.equals("Panel"))
			comp = new CCPanel();
		else if (cls.equals("Button") || cls.equals("TextButton"))
			comp = new CCButton();
		else if (cls.equals("ImageView"))
			comp = new CCImageView();
		else if (cls.equals("LabelBMFont"))
			comp = new CCLabelBMFont();
		else if (cls.equals("LabelAtlas"))
			comp = new CCLabelAtlas();
		else if (cls.equals("Label"))
			comp = new CCLabel();
		else
			throw new GdxRuntimeException(cls + "不支持的coco UI");
		return comp;
	}

	/**
	 * Only anchors 0, 0.5 and 1 are accepted, matching the branches in adjustX and adjustY;
	 * anything else throws with the widget name.
	 */
	public void checkAnchorPoint(float ap) {
		if (ap == 0 || ap == .5f || ap == 1) {
			// ok
		} else
			throw new GdxRuntimeException(values.getName() + " 锚点不对");
	}
	
	public float getAnchorPointX() {
		return anchorPointX;
	}
	
	public float getAnchorPointY() {
		return anchorPointY;
	}

	/**
	 * The caller must set parent before calling, because scale and position are derived from the
	 * parent's already computed scaleX, originX and realx. Children are created, read and added in
	 * export order after this node is complete.
	 */
	public void read(String dir, CCWidget ccWidget, Component root) {// 读原始ccui文件数据，得出真实的文件数据
		atlasDir = "cocoUI";
		this.dir = dir;
		values = ccWidget.getOptions();
		name = values.getName();

		setVisible(values.isVisible());
		setTouchAble(values.isTouchAble());
		
		anchorPointX = values.getAnchorPointX();
		anchorPointY = values.getAnchorPointY();
		checkAnchorPoint(getAnchorPointX());
		checkAnchorPoint(getAnchorPointY());

		// Scale accumulates down the tree: a child scaled 0.5 under a parent scaled 2 ends at 1,
		// and width and height below already include it.
		scaleX = values.getScaleX();
		scaleY = values.getScaleY();
		if(parent!=null){
			scaleX *= parent.scaleX;
			scaleY *= parent.scaleY;
		}
		
		width = values.getWidth() * scaleX;
		height = values.getHeight() * scaleY;
		originX = values.getAnchorPointX() * width;
		originY = values.getAnchorPointY() * height;
		zOrder = values.getZOrder();
		rotation = values.getRotation();
		flipX = values.isFlipX();
		flipY = values.isFlipY();

		// 子节点的原始坐标相对父节点计算
		if(parent == null) {
			// Example: root x 100 with anchor 0.5 and width 40 gives originX 20 and realx 80.
			realx = values.getX() - originX;
			realy = values.getY() - originY;
		}else {
			// The child's cocos position is measured from the parent's anchor point in
			// parent-scaled units. Example: parent realx 80 and originX 20, child x 10 at parent
			// scale 1 and child originX 5 give 20 - (5 - 10) + 80 = 105.
			realx = parent.originX - (originX - values.getX() * parent.scaleX) + parent.realx;
			realy = parent.originY - (originY - values.getY() * parent.scaleY) + parent.realy;
		}

		x = adjustX();// 根据realx,realy调整
		y = adjustY();

		if (this instanceof CCLabelBMFont) {
			final CCLabelBMFont b = (CCLabelBMFont) this;
			b.setText(LangUtil.getLangString(values.getText()));// 语言包转换
			b.setSize(values.getFontSize());
			// Packs the colour channels into bits 16, 8 and 0 on top of a fixed high-byte
			// constant, the same way for both label types.
			b.setArgb(-16777216 + (values.getColorR() << 16) + (values.getColorG() << 8) + values.getColorB());
			b.setTextBoxFroCocoUI();
		} else if (this instanceof CCLabel) {
			final CCLabel b = (CCLabel) this;
			b.setText(LangUtil.getLangString(values.getText()));// 语言包转换
			b.setSize(values.getFontSize());
			b.setArgb(-16777216 + (values.getColorR() << 16) + (values.getColorG() << 8) + values.getColorB());
			b.setTextBoxFroCocoUI();
		}

		for (int i = 0; i < ccWidget.getChildren().size(); i++) {
			CCWidget ccwidget = (CCWidget) ccWidget.getChildren().get(i);
			Component c = Component.genComponent(ccwidget.getClassname());
			c.parent = this;
			c.read(dir, ccwidget, root);
			// The child gets whatever listener this node holds at read time; a later
			// addUITouchListener call replaces it across the whole subtree.
			c.addUITouchListener(uITouchListener);
			add(c);
		}
	}

	/**
	 * The hasInit flag makes reset run once per component, with the parent reset before its
	 * children are initialised; later calls do nothing.
	 */
	public void init() {
		if (!hasInit) {
			hasInit = true;

			reset();

			for (int i = 0; i < comps.size(); i++) {
				Component comp = comps.get(i);
				comp.init();
			}
		}
	}

	public void update() {
		if (!isVisible())
			return;

		// Only horizontal placement is tested here: a node lying fully left of 0 or right of SW
		// skips updateUI, but its children are still updated.
		Rectangle r = getBounds();
		boolean out = false;
		if (r.x + r.width < 0 || r.x > GameConfig.SW)
			out = true;

		if (!out)
			updateUI();// 自定义控件实现此方法来update
		for (int i = 0; i < comps.size(); i++) {
			Component comp = comps.get(i);
			comp.update();
		}
	}

	protected void updateUI() {
	}

	/**
	 * Draws the background, then this node's own region, then the children in list order, so
	 * higher-zOrder children land on top. The debug outline comes last so nothing covers it.
	 */
	public void paint() {
		if (!isVisible())
			return;

		Rectangle r = getBounds();
		boolean out = false;
		if (r.x + r.width < 0 || r.x > GameConfig.SW)
			out = true;
		else if(r.y + r.height < 0 || r.y > GameConfig.SH)
		    out = true;

		if (!out && bgColor != null) { // 如果背景图与边框重合，边框会遮盖背景，所以放在最前
			// The background reaches 2 units below and above the component.
			DrawUtil.drawRect(getX(), getY() - 2, getWidth(), getHeight() + 4, bgColor, ShapeRenderer.ShapeType.Filled);
		}

		if (atlasRegion != null && !out)
			draw(atlasRegion);

		for (int i = 0; i < comps.size(); i++) {
			Component comp = comps.get(i);
			comp.paint();
		}

		// 显示框边界
		if (GameConfig.SHOW_COCOUI_BOUNDING && !out) {
			DrawUtil.drawRect(r.x + 1, r.y + 1, r.width - 2, r.height - 2, Color.RED, ShapeRenderer.ShapeType.Line);
		}
	}

	/**
	 * With a press, a width of 100 gets scale ×1.2 and x moves left by 100 × 0.1 = 10, so both
	 * edges move out by 10. With pad adjustment the scale also grows by 1 + azoom, and x shifts by
	 * half of azoom times the width.
	 */
	public void draw(TextureAtlas.AtlasRegion atlasRegion) {
		float scaleX = this.scaleX, scaleY = this.scaleY;
		if (isPressing()) {
			scaleX *= 1.0f + pressScale;
			scaleY *= 1.0f + pressScale;
		}
		
		boolean adjust = isAdjustScale();
		float azoom = getAzoom();
		if (adjust) {
			scaleX *= 1 + azoom;
			scaleY *= 1 + azoom;
		}
		
		float originX = getOriginX(), originY = getOriginY();
		// Corrects the draw point because the renderer scales around originX/originY in unzoomed
		// units; at zoom 1 and scale 1, x equals getX().
		float x = getX() - (1 - zoom) * originX + (scaleX - 1) * originX * zoom; // zoom和scaleX没关系
		float y = getY() - (1 - zoom) * originY + (scaleY - 1) * originY * zoom;
		
		if (isPressing()) {
			x -= getWidth() * (pressScale / 2);
			y -= getHeight() * (pressScale / 2);
		}
		
		if (adjust) {
			x -= azoom / 2 * getWidth();
			y -= azoom / 2 * getHeight();
		}
		
		// The tint comes from color when it is set and from white otherwise, and alpha always
		// comes from getAlpha.
		if (color != null) {
			DrawUtil.setColor(color.r, color.g, color.b, getAlpha());
		} else {
			DrawUtil.setColor(1, 1, 1, getAlpha());
		}
		
		DrawUtil.draw(atlasRegion, // drawXXX里面没有宽高，那么采用默认的
				x, y, originX, originY, scaleX * zoom, scaleY * zoom, rotation, flipX, flipY);
	}

	/**
	 * Reassigns parent and registers the child by name; a duplicate name replaces the earlier map
	 * entry after a debug log, while both children stay in comps. zOrder is raised to at least the
	 * parent's, then the child is inserted after every child with equal or lower zOrder. Example:
	 * zOrders 0,1,1,3 and a new 1 stop the scan at index 2, and inserting at 3 gives 0,1,1,1,3.
	 */
	public void add(Component c) {
		c.parent = this;
		if (compMap.containsKey(c.getName()))
			Log.debug(c.getName() + " has allready exsit!!!");
		compMap.put(c.getName(), c);

		if (c.parent != null && c.zOrder < c.parent.zOrder)
			c.zOrder = c.parent.zOrder;
		int i = comps.size() - 1;
		for (; i >= 0; i--) {
			if (c.zOrder >= comps.get(i).zOrder)
				break;
		}
		comps.add(i + 1, c);
	}
	
	/**
	 * Checks this node's own map first, then searches each child's subtree depth-first in list
	 * order, returning the first match or null when nothing matches.
	 */
	public Component getComponent(String name) {
		Component comp = compMap.get(name);
		if (comp == null) {
			for (int i = 0; i < comps.size(); i++) {
				comp = comps.get(i).getComponent(name);
				if (comp != null) return comp;
			}
			return comp;
		} else {
			return comp;
		}
			
	}
	
	public HashMap<String, Component> getMap() {
		return compMap;
	}
	
	public LinkedList<Component> getLink() {
		return comps;
	}

	/**
	 * Children are visited from last to first, i.e. highest zOrder first; this base version passes
	 * the event to every child without stopping.
	 */
	public void onTouchEvent(MotionEvent event) {
		for (int i = comps.size() - 1; i >= 0; i--) {
			comps.get(i).onTouchEvent(event);
		}
	}
	
	public void addUITouchListener(UITouchListener uITouchListener) {
		this.uITouchListener = uITouchListener;
		for (int i = 0; i < comps.size(); i++) {
			comps.get(i).addUITouchListener(uITouchListener);
		}
	}

	/**
	 * Builds each path as dir + atlasDir + backslash + sub-directory + "Texture.atlas" and
	 * converts all backslashes to forward slashes. When needWait is true, it polls
	 * ResourceManager.update every millisecond after each queued atlas until it reports
	 * completion, blocking the calling thread.
	 */
	public void loadAllTextureAtlas(boolean needWait) {
		HashSet<String> list = new HashSet<String>();
		getAtlasList(list);
		for (String subDir : list) {
			String textureAtlas = dir + atlasDir + "\\" + subDir;
			ResourceManager.addTextureAtlas((textureAtlas + "Texture.atlas").replaceAll("\\\\", "/"));
			if (needWait) {
				while (!ResourceManager.update()) {
					try {
						Thread.sleep(1);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	public void unLoadAllTextureAtlas() {
		HashSet<String> list = new HashSet<String>();
		getAtlasList(list);
		for (String subDir : list) {
			String textureAtlas = dir + atlasDir + "\\" + subDir;
			ResourceManager.unload((textureAtlas + "Texture.atlas").replaceAll("\\\\", "/"));
		}
	}

	/**
	 * Gathers the directory part of each getAtlas value recursively, e.g. a/b/c.png gives a/b,
	 * skipping paths that contain GUI/; the set removes duplicates. The base getAtlas returns
	 * null, so only subclasses that override it contribute.
	 */
	protected void getAtlasList(HashSet<String> list) {
		String atlas = getAtlas();
		if (atlas != null && atlas.indexOf("GUI/") < 0) {
			int index = atlas.lastIndexOf("/");
			atlas = atlas.substring(0, index);
			list.add(atlas);// 相同的目录多次加入会自动去重
		}

		for (int i = 0; i < comps.size(); i++) {
			Component comp = comps.get(i);
			comp.getAtlasList(list);
		}
	}

	protected String getAtlas() {
		return null;
	}

	public LinkedList<Component> getChildrens() {
		return comps;
	}

	public void setChildrens(LinkedList<Component> childrens) {
		this.comps = childrens;
	}

	public void reset() {
	}

	public void setWorldXY(float worldX, float worldY) {
		this.worldX = worldX;
		this.worldY = worldY;

		for (int i = 0; i < comps.size(); i++) {
			Component c = comps.get(i);
			c.setWorldXY(worldX, worldY);
		}
	}

	/**
	 * Moves this node and every descendant by (x - px, y - py), keeping their relative layout; the
	 * other overload puts them all at the same absolute x,y instead.
	 */
	public void setXYWithChilds(float x, float y, float px, float py) {
		for (int i = 0; i < comps.size(); i++) {
			Component c = comps.get(i);
			c.setXYWithChilds(x, y, px, py);
		}

		this.x = this.x + x - px;
		this.y = this.y + y - py;
	}

	public void setXYWithChilds(float x, float y) {
		for (int i = 0; i < comps.size(); i++) {
			Component c = comps.get(i);
			c.setXYWithChilds(x, y);
		}

		this.x = x;
		this.y = y;
	}

	/**
	 * Maps the design-space left edge to screen x. Left or centre anchors with no parent or a
	 * CCPanel parent scale the anchor's position by SW/OSW; right anchors keep the same
	 * proportional distance from the right edge. Example with OSW 800, SW 1200, realx 80, width
	 * 40, anchor 0.5 and zoom 1: (20 + 80) / 800 × 1200 - 20 = 130.
	 */
	public float adjustX() {
		float ox, x;
		float ow, w;
		float osw, sw;
		float ax = getAnchorPointX();

		ox = realx;
		ow = width;
		w = getWidth();

		osw = GameConfig.OSW;
		sw = GameConfig.SW;

		if (ax <= 0.5f) {
			if(parent != null && !(parent instanceof CCPanel)){
				osw = GameConfig.OSW;
				// Here sw/osw equals w/ow, the zoom, so the offset from the parent's anchor point
				// is scaled like the component itself and added to the parent's already adjusted
				// x.
				sw = GameConfig.OSW*w/ow;
				
				float px = parent.x, pw = parent.getWidth(), opx=parent.realx, opw = parent.width;
				x = px+pw*ax - (opx+opw*ax-(ow*ax+ox))/osw*sw - w*ax;
			}else
			x = (ow * ax + ox) / osw * sw - w * ax;
		} else {
			x =  sw - w * ax - (osw - (ow * ax + ox)) / osw * sw;
		}

		return x;
	}

	/**
	 * Mirrors adjustX for height. Anchors 0 and 0.5 scale the position proportionally, with anchor
	 * 0 using the width pair OSW/SW as its ratio. Anchor 1 keeps the proportional distance from
	 * the top. Under a non-CCPanel parent, the gap to the parent's top edge is scaled by the zoom
	 * and measured down from parent.y plus its height.
	 */
	public float adjustY() {
		float oy, y;
		float oh, h;
		float osh, sh;
		float ay = getAnchorPointY();

		oy = realy;
		oh = height;
		h = getHeight();

		osh = GameConfig.OSH;
		sh = GameConfig.SH;
		if (ay == 0) {
			osh = GameConfig.OSW;
			sh = GameConfig.SW;
			y = (oh * ay + oy) / osh * sh - h * ay;
		} else if (ay <= 0.5f) {
			y = (oh * ay + oy) / osh * sh - h * ay;
		} else {
			osh = GameConfig.OSH;
			sh = GameConfig.SH;
			
			if(parent != null && !(parent instanceof CCPanel)){
				float ow = width;
				float w = getWidth();
				osh = GameConfig.OSW;
				sh = GameConfig.OSW*w/ow;
				
				float py = parent.y, ph = parent.getHeight(), opy=parent.realy, oph = parent.height;
				y =  py+ph - (opy+oph-(oy+oh))/osh*sh - h;
			}else
				y =  sh - h * ay - (osh - (oh * ay + oy)) / osh * sh;
		}

		return y;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getX() {
		return worldX + x;
	}

	public void setY(float y) {
		this.y = y;
	}

	public float getY() {
		return worldY + y;
	}

	public float getOriginX() {
		return originX;
	}

	public void setOriginX(float originX) {
		this.originX = originX;
	}

	public float getOriginY() {
		return originY;
	}

	public void setOriginY(float originY) {
		this.originY = originY;
	}

	/**
	 * Bounds use the world-offset position and the zoomed size, and ignore pressing, pad scaling
	 * and rotation.
	 */
	public Rectangle getBounds() {
		return new Rectangle(getX(), getY(), getWidth(), getHeight());
	}


	public float getWidth() {
		return width * zoom;
	}

	public float getHeight() {
		return height * zoom;
	}
	
	/**
	 * A node counts as hidden when it or any ancestor is hidden, so hiding a panel stops updating
	 * and painting its whole subtree.
	 */
	public boolean isVisible() {
		boolean b = true;
		if(parent!=null)
			b = parent.isVisible();
		if(b)
			b = visible;
		return b;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isTouchAble() {
		return true;
	}

	public void setTouchAble(boolean touchAble) {
		this.touchAble = touchAble;
	}

	public float getzOrder() {
		return zOrder;
	}

	public void setzOrder(float zOrder) {
		this.zOrder = zOrder;
	}

	public float getScaleX() {
		return scaleX;
	}

	/**
	 * Keeps width in step with scale: going from 1 to 2 doubles the width.
	 */
	public void setScaleX(float scaleX) {
		this.width *= scaleX / this.scaleX;
		this.scaleX = scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setScaleY(float scaleY) {
		this.height *= scaleY / this.scaleY;
		this.scaleY = scaleY;
	}

	public float getRotation() {
		return rotation;
	}

	public void setRotation(float rotation) {
		this.rotation = rotation;
	}

	public boolean isFlipX() {
		return flipX;
	}

	public void setFlipX(boolean flipX) {
		this.flipX = flipX;
	}

	public boolean isFlipY() {
		return flipY;
	}

	public void setFlipY(boolean flipY) {
		this.flipY = flipY;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public boolean isPressing() {
		return pressing;
	}

	public void setPressing(boolean pressing) {
		this.pressing = pressing;
		for (int i = 0; i < comps.size(); i++) {
			Component c = comps.get(i);
			c.setPressing(pressing);
		}
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public float getZoom() {
		return zoom;
	}

	public void setZoom(float zoom) {
		this.zoom = zoom;
	}

	public float getAlpha() {
		return alpha;
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}
	
	public void setAlphaAndAllChildren(float alpha){
		this.alpha = alpha;
		for (int i = 0; i < comps.size(); i++) {
			Component c = comps.get(i);
			c.setAlphaAndAllChildren(alpha);
		}
	}

	public float getWorldX() {
		return worldX;
	}

	public float getWorldY() {
		return worldY;
	}

	public void reSizeAtlasRegion(int w, int h) {
		atlasRegion.setRegionWidth(w);
		atlasRegion.setRegionHeight(h);
	}

	/**
	 * A hit needs the point inside this node's bounds while the node is visible and touchable;
	 * failing that, a hit in any descendant counts.
	 */
	public boolean contains(MotionEvent event) {
		boolean contain = getBounds().contains(event.getX(), event.getY());
		if(contain && isVisible() && isTouchAble())
			return true;
		for(int i=0; i< comps.size(); i++){
			if(comps.get(i).contains(event))
				return true;
		}
		return false;
	}

	public TextureAtlas.AtlasRegion getAtlasRegion() {
		return atlasRegion;
	}
	
	public UITouchListener getuITouchListener() {
		return uITouchListener;
	}
	
	public boolean isAdjustScale() {
		return adjustScale;
	}
	
	public void setNoAdjustScale(boolean noAdjustScale) {
		this.noAdjustScale = noAdjustScale;
	}
	
	/**
	 * Takes effect only when GameConfig.usePadAjust is on and setNoAdjustScale(true) was not
	 * called on this node; when blocked, the subtree is left unchanged as well.
	 */
	public void setAdjustScale(boolean adjustScale) {
		if (GameConfig.usePadAjust && !noAdjustScale) {
			this.adjustScale = adjustScale;
			
			for (int i = 0; i < comps.size(); i++) {
				Component c = comps.get(i);
				c.setAdjustScale(adjustScale);
			}
		}
	}
	
	/**
	 * Example: with ajustScale 1.6 on a 4:3 screen, 1.6 / 1.333 - 1 = 0.2, so draw enlarges the
	 * image by 20%.
	 */
	public static float getAzoom() {
		return GameConfig.ajustScale / ((float) GameConfig.SW / GameConfig.SH) - 1;
	}
	
	public Object getController() {
		return controller;
	}

	/**
	 * 设置controller，并传递给所有子组件
	 * @param controller
	 */
	public void setController(Object controller) {
		this.controller = controller;
		
		for (int i = 0; i < comps.size(); i++) {
			Component c = comps.get(i);
			c.setController(controller);
		}
	}
	
	public Color getBgColor() {
		return bgColor;
	}
	
	public void setBgColor(Color bgColor) {
		this.bgColor = bgColor;
	}
	
	public void setColor(Color color) {
		this.color = color;
	}
}
