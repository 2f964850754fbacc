/*
 * Turns drop expressions into DropDto rewards and merges reward lists. Expressions are
 * '|'-separated entries with '*'-separated fields. getDrop and dropsNoPacket start each entry with
 * a low-high range tested against one roll of Library2.throwDice(1, 1000), while dropShop and
 * getItemInfo take entries without a range. Type 10 names a packet, which getPacketById builds and
 * openPacket opens.
 */
package com.fentera.net;

import com.fentera.game.Library2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @ClassName: AwardService
 * @Description: 掉落基类
 * 
 */
public class AwardService {

	private static AwardService instance;
	private static Object lock = new Object();
	
	
	

	/**
	 * Creates the shared instance on first use; the inner null check stops a thread that waited on
	 * the lock from creating a second one.
	 */
	public static AwardService getInstance() {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					instance = new AwardService();
					init();
				}
			}
		}

		return instance;
	}
	
	private static void init()
	{
		
	}
	
	

	/**
	* @Title: getPacketById 
	* @Description: 获取礼包
	* @param packetId
	* @return PacketDto
	 */
	public PacketDto getPacketById(int packetId)
	{
		PacketDto packet=new PacketDto();
		packet.setId(packetId);
		return packet;
	}
	
	/**
	 * @Title: getDrop
	 * @Description: 完整掉落控制
	 * @param dropExp
	 * @return DropDto
	 */
	public DropDto getDrop(String dropExp)
	{
		if(dropExp ==null || dropExp.equals("") || dropExp.equals("0"))
		{
			return null;
		}
		
		// Entry format is low-high*id*type*count, for example 1-300*101*1*2-5. A roll of 150 lies
		// in [1, 300), so count is throwDice(2, 5). Only the first matching entry is returned.
		String[] checkList = dropExp.split("\\|");
		
		int roll = Library2.throwDice(1, 1000);
		
		for(int i=0; i<checkList.length; i++)
		{
			String[] temp = checkList[i].split("\\*");
			int checkRoll_down = Integer.parseInt(temp[0].split("-")[0]);
			int checkRoll_up = Integer.parseInt(temp[0].split("-")[1]);

			if (roll >= checkRoll_down && roll < checkRoll_up )
			{
				int id = Integer.parseInt(temp[1]); 
				int type = Integer.parseInt(temp[2]); // 掉落类型
				int num = 0;
				// 类型1和2的数量是随机区间，其他类型是固定数量
				if(type == 1 || type == 2)
				{
					num = Library2.throwDice(Integer.parseInt(temp[3].split("-")[0]), Integer.parseInt(temp[3].split("-")[1]));
				}
				else
				{
					num = Integer.parseInt(temp[3]);
				}
				
				DropDto d = new DropDto(id, type, num);
				return d;

			}
		}
		
		return null;
	}
	
	
	/**
	 * @Title: dropsNoPacket
	 * @Description: 不计较礼包版掉落 
	 * @param dropExpression
	 * @return List<DropDto>
	 */
	public List<DropDto> dropsNoPacket(String dropExpression)
	{
		if(dropExpression ==null || dropExpression.equals("") || dropExpression.equals("0"))
		{
			return new ArrayList<DropDto>();
		}
		String[] checkList = dropExpression.split("\\|");
		List<DropDto> li = new ArrayList<DropDto>();
		int roll = Library2.throwDice(1, 1000);
		int t = checkList.length;
		for(int i=0; i<t; i++)
		{
			String checkStr = checkList[i];
			String[] temp = checkStr.split("\\*");
			int checkRoll_down = Integer.parseInt(temp[0].split("-")[0]);
			int checkRoll_up = Integer.parseInt(temp[0].split("-")[1]);

			// Unlike getDrop, every matching entry yields drops, and a roll of exactly 1000
			// matches each entry; the count is always a plain number here.
			if (roll >= checkRoll_down && roll < checkRoll_up || roll == 1000)
			{
				int id = Integer.parseInt(temp[1]);
				int type = Integer.parseInt(temp[2]);
				int num = Integer.parseInt(temp[3]);
				if(type==10)
				{
					// 礼包
					PacketDto packet=getPacketById(id);
					// A packet entry with count 3 opens the packet three times and adds one
					// DropDto for each opening.
					for(int j=0;j<num;j++)
					{
						DropDto dto=packet.openPacket();
						li.add(dto);
					}
				}
				else
				{
					DropDto dto = new DropDto(id, type, num);
					li.add(dto);
				}
			}
		}	
		
		return li;
	}
	
	
	
	/**
	* @Title: dropShop 
	* @Description: 商店抽奖用
	* @param dropExpression
	* @return List<DropDto>
	 */
	public List<DropDto> dropShop(String dropExpression)
	{
		// There is no roll here: each id*type*count entry yields one drop, and a packet is opened
		// once with its result taking the entry's count.
		String[] checkList = dropExpression.split("\\|");
		List<DropDto> li = new ArrayList<DropDto>();
		int t = checkList.length;
		for(int i=0; i<t; i++)
		{
			String[] temp = checkList[i].split("\\*");
			int id = Integer.parseInt(temp[0]);
			int type = Integer.parseInt(temp[1]);
			int num = Integer.parseInt(temp[2]);
			if(type==10)
			{
				// 礼包
				PacketDto packet=getPacketById(id);
				DropDto dto=packet.openPacket();
				dto.setNum(num);
				li.add(dto);
			}
			else
			{
				DropDto dto = new DropDto(id, type, num);
				li.add(dto);
			}		
		}
		return li;
	}
	
	
	
	// 并list掉落
	public List<DropDto> mergeDrops(List<DropDto> dropMany, List<DropDto> dropLow)
	{
		// Holds dropMany collapsed by type*id with counts summed. It is null when dropMany is null
		// or empty, and then dropLow is returned unchanged, even if null.
		Map<String, DropDto> dropMap = listToMap(dropMany);
		
		
		
		if(dropMap!=null)
		{
			if(dropLow!=null)
			{
				for(DropDto dropDto: dropLow)
				{				
					int type = dropDto.getType();
					int id = dropDto.getId();
					// A matched dropLow entry takes the map's count and its key is removed, so
					// only the first dropLow entry per key absorbs it. For example, dropMany 1*5
					// x2 and 1*5 x3 with dropLow 1*5 x4 give one 1*5 x9.
					String key = type+"*"+id;
					// 类型8不合并
					if(type!= 8 && dropMap.containsKey(key))
					{
						int num = dropDto.getNum();
						dropDto.setNum(num+dropMap.get(key).getNum());
						dropMap.remove(key);
					}
				}
			}
			
			Set<String> key = dropMap.keySet();
			
			if(dropLow==null)
			{
				dropLow = new ArrayList<DropDto>();
			}
			// Unmatched map entries, including every type 8 one, are appended in HashMap order,
			// which is unspecified.
			for (Iterator<String> it = key.iterator(); it.hasNext();) {  
			 
				dropLow.add(dropMap.get(it.next()));
			}
			return dropLow;
		}
		else
		{
			return dropLow;
		}
	}
	
	
	private Map<String, DropDto> listToMap(List<DropDto> mtDrops)
	{
		Map<String, DropDto> dropMap;
		if(mtDrops==null || mtDrops.size()==0)
		{
			// 如果高的list无掉落返回低级的
			dropMap=null;
		}
		else
		{
			// list转map
			dropMap = new HashMap<String, DropDto>();
			for(DropDto dropDto:mtDrops)
			{
				// Duplicate keys are summed into the first DTO seen for that key, so the caller's
				// objects are changed.
				String key = dropDto.getType()+"*"+dropDto.getId();
				// 包含了
				if(dropMap.containsKey(key))
				{
					DropDto d = dropMap.get(key);
					d.setNum(d.getNum()+dropDto.getNum());
				}
				else
				{
					dropMap.put(key, dropDto);
				}
			}
		}
		
		return dropMap;
	}
	
	/**
	 * Uses the same id*type*count order as dropShop; 7*3*20 gives {7, 3, 20}.
	 */
	public int[] getItemInfo(String itemExpression)
	{
		String[] temp = itemExpression.split("\\*");
		int id = Integer.parseInt(temp[0]);
		int type = Integer.parseInt(temp[1]);
		int num = Integer.parseInt(temp[2]);
		return new int[]{id, type, num};
	}
	
}
