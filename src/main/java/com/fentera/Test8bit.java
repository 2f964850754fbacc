/*
 * Loading screen that walks a fixed asset directory recursively and queues every PNG it finds as a
 * texture. It exits the process once ResourceManager reports them all loaded.
 */
package com.fentera;

import com.fentera.demo.ui.GameLoading;
import com.fentera.util.libgdx.ResourceManager;

import java.io.File;

/**
 * 加载所有png图片,测试效果用
 *
 */
public class Test8bit extends GameLoading {

	public Test8bit() {
	}

	@Override
	public boolean initialize() {
		super.initialize();
		File f=new File("../v2sc-android/assets");
		test(f);
		return false;
	}
	
	private void test(File f){
		// listFiles returns null when the path is missing or is not a directory, which ends that
		// branch of the recursion.
		File[] fs=f.listFiles();
		if(fs==null)
			return;
		for (int i = 0; i < fs.length; i++) {
			if(fs[i].isDirectory())
				test(fs[i]);
			else if(fs[i].getName().endsWith(".png")){
				ResourceManager.addTexture(fs[i].getAbsolutePath());
			}
		}
	}

	@Override
	public void paint() {
	}

	@Override
	public void run() {
		if(ResourceManager.update()){
			System.out.println("结束");
			System.exit(0);
		}
	}

	@Override
	public void release() {
	}

}
