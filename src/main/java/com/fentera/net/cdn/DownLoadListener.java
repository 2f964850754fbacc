package com.fentera.net.cdn;

/**
 * 
* @ClassName: DownLoadListener 
* @Description: 下载线程监听
 */
public interface DownLoadListener {
	
	/**
	 * 默认回调
	 * @param state 处理状态
	 * @param size 数据大小
	 * @param datas 数据
	 */
	public void callBack(int state, int size, Object datas);
}
