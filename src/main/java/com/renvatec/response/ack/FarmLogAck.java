/*
 * Decodes the reply for command 89, a farm log: an operation type byte, then a counted list of log
 * entries. Each entry's fields land in eight parallel arrays, so index i of the visitor id, farm
 * owner id, level, icon, action type, extra info, target name and time arrays forms one log line.
 * Strings are read with readUTF between fixed-size fields, and a per-entry length prefix lets the
 * loop realign after each entry. The Response constructor decodes at once, while the no-argument
 * constructor leaves size at 0 and every array null.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 返回农场日志列表
 * 
 */
public class FarmLogAck extends AckBean
{
    /**
     *操作类型  0、表示全部刷新  1、表示新的数据加入
     */
    private byte opType;
    /**
     *偷菜者id
     */
    private long[] pidArry;
    /**
     *农场主id
     */
    private long[] fuidArry;
    /**
     *农场主等级
     */
    private int[] lvArry;
    /**
     *农场主头像
     */
    private String[] iconArry;
    /**
     *操作类型:0，偷菜1，除虫2，除草3，浇水6，帮助除草，除虫，浇水8，帮助得到粮食
     */
    private byte[] typeArry;
    /**
     *载体物品
     */
    private String[] extraInfoArry;
    /**
     *果实名字
     */
    private String[] tarNameArry;
    /**
     *发生时间
     */
    private long[] timeArry;
    /**
     * Number of log entries decoded, public and also returned by getArraySize; 0 until decode
     * runs.
     */
    public short size;
    private Response response;

    public FarmLogAck()
    {
        command = 89;
        size = 0;
    }

    public FarmLogAck(Response value)
    {
        command = 89;
        size = 0;
        this.response = value;
        decode();
    }

    /**
     * 此方法将二进制数据包解析成消息结构对象.
     */
    public void decode()
    {
        // The operation type is only stored here. How a full refresh or an append is applied is up
        // to the code that reads it.
        this.opType = (response.readByte());

        size = 0;
        size = response.readShort();
        // With a count of zero or less, none of the eight arrays is created, so every array getter
        // returns null.
        if (size > 0) {
            pidArry = new long[size];
            fuidArry = new long[size];
            lvArry = new int[size];
            iconArry = new String[size];
            typeArry = new byte[size];
            extraInfoArry = new String[size];
            tarNameArry = new String[size];
            timeArry = new long[size];
            for (int i = 0; i < size; i++) {
                // The position is saved before the length prefix, so the prefix measures the whole
                // entry including its own bytes.
                int tmpCurrPos = response.getCurrPos();
                int tmpArrayLen = response.readShort();
                // These reads must stay in this order. Each field starts where the previous one
                // ended, so a reorder would misread all that follow, strings included.
                this.pidArry[i] = response.readLong();
                this.fuidArry[i] = response.readLong();
                this.lvArry[i] = response.readInt();
                this.iconArry[i] = response.readUTF();
                this.typeArry[i] = response.readByte();
                this.extraInfoArry[i] = response.readUTF();
                this.tarNameArry[i] = response.readUTF();
                this.timeArry[i] = response.readLong();
                // If the fields end before the entry's declared end, the remainder is skipped. For
                // example, an entry at 300 with a prefix of 80 whose reads stop at 360 skips 20
                // bytes, so the next entry begins at 380. An overrun is left uncorrected.
                if( response.getCurrPos()!=(tmpCurrPos+tmpArrayLen) ) {
                    if( response.getCurrPos()<(tmpCurrPos+tmpArrayLen) ) {
                        int skip = (tmpCurrPos+tmpArrayLen) - response.getCurrPos();
                        response.skipBytes(skip);
                    }
                }
            }
        }
    }

    /**
     * 获取操作类型
     * 0、表示全部刷新
     * 1、表示新的数据加入
     * 
     * @return byte
     */
    public byte getOpType()
    {
        return this.opType;
    }

    /**
     * 设置操作类型
     * 0、表示全部刷新
     * 1、表示新的数据加入
     * 
     * @param byte
     */
    public void setOpType(byte value)
    {
        this.opType = value;
    }

    /**
     * 获取偷菜者id
     * 
     * @return long[]
     */
    public long[] getPidArry()
    {
        // Returns the decoded array itself rather than a copy; it shares its index with the other
        // seven arrays.
        return this.pidArry;
    }

    /**
     * 设置偷菜者id
     * 
     * @param long[]
     */
    public void setPidArry(long[] value)
    {
        this.pidArry = value;
    }

    /**
     * 获取农场主id
     * 
     * @return long[]
     */
    public long[] getFuidArry()
    {
        return this.fuidArry;
    }

    /**
     * 设置农场主id
     * 
     * @param long[]
     */
    public void setFuidArry(long[] value)
    {
        this.fuidArry = value;
    }

    /**
     * 获取农场主等级
     * 
     * @return int[]
     */
    public int[] getLvArry()
    {
        return this.lvArry;
    }

    /**
     * 设置农场主等级
     * 
     * @param int[]
     */
    public void setLvArry(int[] value)
    {
        this.lvArry = value;
    }

    /**
     * 获取农场主头像
     * 
     * @return String[]
     */
    public String[] getIconArry()
    {
        return this.iconArry;
    }

    /**
     * 设置农场主头像
     * 
     * @param String[]
     */
    public void setIconArry(String[] value)
    {
        this.iconArry = value;
    }

    /**
     * 获取操作类型:0，偷菜
     * 1，除虫
     * 2，除草
     * 3，浇水
     * 6，帮助除草，除虫，浇水
     * 8，帮助得到粮食
     * 
     * @return byte[]
     */
    public byte[] getTypeArry()
    {
        // Action types come back as raw bytes; this class does not check them against the
        // documented codes.
        return this.typeArry;
    }

    /**
     * 设置操作类型:0，偷菜
     * 1，除虫
     * 2，除草
     * 3，浇水
     * 6，帮助除草，除虫，浇水
     * 8，帮助得到粮食
     * 
     * @param byte[]
     */
    public void setTypeArry(byte[] value)
    {
        this.typeArry = value;
    }

    /**
     * 获取载体物品
     * 
     * @return String[]
     */
    public String[] getExtraInfoArry()
    {
        return this.extraInfoArry;
    }

    /**
     * 设置载体物品
     * 
     * @param String[]
     */
    public void setExtraInfoArry(String[] value)
    {
        this.extraInfoArry = value;
    }

    /**
     * 获取果实名字
     * 
     * @return String[]
     */
    public String[] getTarNameArry()
    {
        return this.tarNameArry;
    }

    /**
     * 设置果实名字
     * 
     * @param String[]
     */
    public void setTarNameArry(String[] value)
    {
        this.tarNameArry = value;
    }

    /**
     * 获取发生时间
     * 
     * @return long[]
     */
    public long[] getTimeArry()
    {
        return this.timeArry;
    }

    /**
     * 设置发生时间
     * 
     * @param long[]
     */
    public void setTimeArry(long[] value)
    {
        this.timeArry = value;
    }

    /**
     * 获取数组长度
     * 
     * @return short
     */
    public short getArraySize(){
        // Equals the length of every array when positive; otherwise the arrays are null.
        return this.size;
    }
}
