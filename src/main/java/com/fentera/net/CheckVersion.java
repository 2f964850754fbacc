/*
 * Compares local data-table versions with the versions the server reports and queues downloads for
 * tables that differ. initVersion reads each type 1 or 4 table's local version through getVersion,
 * from a length-prefixed JSON string in version.dat. It queues changed names in updateList,
 * overwrites their fileVersion entry with the server version, then asks Netsender for each
 * download. saveVersion writes fileVersion back to version.dat; all state is static and shared.
 */
package com.fentera.net;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.net.NetDelegate;
import com.net.io.ByteArrayDataInputStream;
import com.renvatec.response.ack.CheckVersionAck;
import com.fentera.data.localData.Data_Load;
import com.fentera.util.libgdx.SaveData;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * @ClassName: CheckVersion
 * 
 */
public class CheckVersion {

	/** 
	 * 下载版本记录 
	 * */
	public static HashMap<String, String> fileVersion = new HashMap<String, String>();

	/** 
	 * 需要更新的文件列表 
	 * */
	public static ArrayList<String> updateList = new ArrayList<String>();

	/** 
	 * 已经下载的列表 
	 * */
	public static ArrayList<String> getList = new ArrayList<String>();

	public static final String FILENAME_FIGHT = "tbl_fight";
	public static final String FILENAME_NPC = "tbl_npc";

	public static final String PATH = "data/localData/";
	
	public static CheckVersionAck checkVersionAck;

	public static boolean isUpdate = false;

	/** 
	 * 将datas目录下面的tbl数据文件列表添加到本地访问 
	 * */

	ArrayList<FileHandle> datafileList = new ArrayList<FileHandle>();

	public CheckVersion()
	{
		
	}


	/** 
	 * 比较本地与服务器的数据文件版本，请求下载需要更新的文件
	 * @param del 网络回调
	 * @param check 服务器返回的版本信息
	 * */
	public static void initVersion(NetDelegate del, CheckVersionAck check)
	{
		checkVersionAck = check;
		// 从net获取到版本更新函数
		String[] fileName = check.getTblNameArry();
		String[] netVersion = check.getVersionArry();
		Data_Load.setFileList(fileName);
		
		// 第一次getVersion
		for(int i=0; i<fileName.length; i++)
		{
			// The three arrays from the ack are indexed together, and only entries whose type is 1
			// or 4 are version-checked.
			if(check.getTypeArry()[i]==1 || check.getTypeArry()[i]==4)
			{
				fileVersion.put(PATH+fileName[i], getVersion(PATH+fileName[i]));
			}
		}
		
		// 第一次比较版本,得到底层文件需要更新的哪些
		for(int i=0; i<fileName.length; i++)
		{
			if(check.getTypeArry()[i]==1 || check.getTypeArry()[i]==4)
			{
				updateVersion(fileVersion.get(PATH+fileName[i]), netVersion[i], PATH+fileName[i]);
			}
		}	
		
		// 发送从net请求下载的请求，等待net返回下载指令，即可
		for(int i=0; i<updateList.size(); i++)
		{
			String name = updateList.get(i);
			
			// The flag is true for every request except the final one; with three queued names it
			// goes true, true, false.
			Netsender.getInstance().requestFileDownLoad(del, name, i<updateList.size()-1);

		}
		isUpdate = true; 
	}

	public static boolean hasUpdate()
	{
		// True once initVersion has run and getList holds as many names as updateList. With
		// nothing queued both lists are empty, so it is true right after initVersion.
		return isUpdate && (updateList.size()==getList.size());
	}

	public boolean needUpdate()
	{
		return false;
	}

	/** 
	 * @param fileName 文件名字
	 * */
	private static void updateVersion(String localVersion, String netVersion, String fileName)
	{
		if(!localVersion.equals(netVersion))
		{
			// Queues the bare name after the last '/', so data/localData/tbl_npc becomes tbl_npc.
			// A name already queued is not re-added, and its version is not updated.
			String name = fileName.substring(fileName.lastIndexOf("/") + 1, fileName.length());
			// 将其将名字到下载队列
			if(!updateList.contains(name))
			{
				updateList.add(name);
				// 将新的版本添加到version集合
				fileVersion.put(fileName, netVersion);
			}
		}
	}


	// 一次加载
	public static JsonValue versionJson;
	/** 
	 * getVersion 在下载过文件之后，本地获取相关的版本记录
	 * @return String 
	 * */
	public static String getVersion(String fileName)
	{
		String versionFile = "data/localData/version.dat";
		// version.dat is parsed once and cached. When the file or its string is missing, 0.0.0 is
		// returned without caching, so the next call reads the file again.
		if(versionJson == null)
		{
			byte[] data = SaveData.loadFile(versionFile, false);
			if(data == null)
			{
				return "0.0.0";
			}

			ByteArrayDataInputStream bais = new ByteArrayDataInputStream(data);
			DataInputStream dis = new DataInputStream(bais);

			String json = readString(dis);
			if(json == null)
			{
				return "0.0.0";
			}
			versionJson = new JsonReader().parse(json);
		}

		JsonValue version = versionJson.get(fileName);

		// A table absent from the file also counts as 0.0.0, so any other server version queues
		// it.
		return version== null ? "0.0.0" :  versionJson.getString(fileName);
	}


	/** 
	 * saveVersion 将新下载完的数据保存
	 * */
	public static void saveVersion()
	{			
		String fileName = "data/localData/version.dat";
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);

		String json = hashMapToJson(fileVersion);
		writeString(dos, json);
		SaveData.saveFile(fileName, baos.toByteArray(), false); 

	}

	private static String hashMapToJson(HashMap<String, String> map)
	{
		// Keys and values are written unquoted, so one entry gives {data/localData/tbl_npc:1.0.2}.
		// Cutting at the last comma removes only the trailing separator, and an empty map gives
		// {}.
		String json = "{";
		Set<Map.Entry<String, String>> set = map.entrySet();
		Iterator<Map.Entry<String, String>> it = set.iterator();
		while(it.hasNext())
		{
			Map.Entry<String, String> e = it.next();
			json += e.getKey();
			json += ":";
			json += e.getValue() + ",";
		}
		if(json.lastIndexOf(",") > -1)
		{			
			json = json.substring(0, json.lastIndexOf(","));
		}
		json = json + "}";

		return json;
	}

	public static String readString(DataInputStream dis)
	{
		try {
			StringBuffer buf = new StringBuffer();
			// Mirrors writeString: an int count, then that many UTF-16 chars. Any read failure
			// gives null, which getVersion treats as no record.
			int len = dis.readInt();
			for(int i = 0; i < len; i++)
			{
				buf.append(dis.readChar());
			}
			return buf.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void writeString(DataOutputStream dos, String str)
	{
		try {
			dos.writeInt(str.length());
			dos.writeChars(str);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
