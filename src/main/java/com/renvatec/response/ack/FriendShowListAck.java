/*
 * Decodes the reply for command 64, the friend list on the energy exchange screen: an operation
 * type byte, then a counted list of friends. Each friend's fields go into nine parallel arrays, so
 * index i of id, nickname, level, icon, last adventure number, send time and the three energy
 * state arrays describes one friend. A length prefix on each entry lets the loop realign when an
 * entry holds more bytes than are read. The Response constructor decodes immediately, and the
 * no-argument constructor leaves size at 0 and the arrays null.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 体力交换界面上的好友显示列表
 * 
 */
public class FriendShowListAck extends AckBean
{
    /**
     *操作类型   0表示增量   1表示全量刷新
     */
    private byte opType;
    /**
     *好友的fuid
     */
    private long[] fuidArry;
    /**
     *好友的昵称
     */
    private String[] nickNameArry;
    /**
     *好友等级
     */
    private byte[] lvArry;
    /**
     *头像图片
     */
    private String[] iconArry;
    /**
     *最后冒险编号
     */
    private int[] actIdArry;
    /**
     *操作时间
     */
    private long[] sendTimeArry;
    /**
     *好友赠送状态   1表示可赠送    2表示已赠送  3表示体力已到达上限
     */
    private byte[] enerStateArry;
    /**
     *请求能量状态   1表示可请求   2表示还处于冷却时间    3表示已收到能量
     */
    private byte[] demandEnerStateArry;
    /**
     *对好友敲门状态   1表示你被动被敲门   2表示自己曾经敲过这个好友
     */
    private byte[] fdEnerStateArry;
    /**
     * Count of friend entries, public and returned by getArraySize; it stays 0 until decode.
     */
    public short size;
    private Response response;

    public FriendShowListAck()
    {
        command = 64;
        size = 0;
    }

    public FriendShowListAck(Response value)
    {
        command = 64;
        size = 0;
        this.response = value;
        decode();
    }

    /**
     * 此方法将二进制数据包解析成消息结构对象.
     */
    public void decode()
    {
        // The operation type is stored only; whether the list adds to or replaces earlier data is
        // decided by the caller.
        this.opType = (response.readByte());

        size = 0;
        size = response.readShort();
        // A count of zero or less creates no arrays, so all nine stay null and their getters
        // return null.
        if (size > 0) {
            fuidArry = new long[size];
            nickNameArry = new String[size];
            lvArry = new byte[size];
            iconArry = new String[size];
            actIdArry = new int[size];
            sendTimeArry = new long[size];
            enerStateArry = new byte[size];
            demandEnerStateArry = new byte[size];
            fdEnerStateArry = new byte[size];
            for (int i = 0; i < size; i++) {
                // Saving the position before the length prefix means the prefix counts the whole
                // entry, itself included.
                int tmpCurrPos = response.getCurrPos();
                int tmpArrayLen = response.readShort();
                // The read order mirrors the stream layout. The two strings sit between fixed
                // fields, so moving any read would shift everything after it.
                this.fuidArry[i] = response.readLong();
                this.nickNameArry[i] = response.readUTF();
                this.lvArry[i] = response.readByte();
                this.iconArry[i] = response.readUTF();
                this.actIdArry[i] = response.readInt();
                this.sendTimeArry[i] = response.readLong();
                // The three state bytes close each entry and are kept raw, with no range check
                // against the documented codes.
                this.enerStateArry[i] = response.readByte();
                this.demandEnerStateArry[i] = response.readByte();
                this.fdEnerStateArry[i] = response.readByte();
                // Unread trailing bytes are skipped. An entry at 500 with a prefix of 60 whose
                // reads end at 552 skips 8 bytes, landing on 560 for the next entry. If the reads
                // overran, the position is kept.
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
     * 0表示增量
     * 1表示全量刷新
     * 
     * @return byte
     */
    public byte getOpType()
    {
        return this.opType;
    }

    /**
     * 设置操作类型
     * 0表示增量
     * 1表示全量刷新
     * 
     * @param byte
     */
    public void setOpType(byte value)
    {
        this.opType = value;
    }

    /**
     * 获取好友的fuid
     * 
     * @return long[]
     */
    public long[] getFuidArry()
    {
        // Returns the decoded array itself, not a copy, indexed in step with the other eight
        // arrays.
        return this.fuidArry;
    }

    /**
     * 设置好友的fuid
     * 
     * @param long[]
     */
    public void setFuidArry(long[] value)
    {
        this.fuidArry = value;
    }

    /**
     * 获取好友的昵称
     * 
     * @return String[]
     */
    public String[] getNickNameArry()
    {
        return this.nickNameArry;
    }

    /**
     * 设置好友的昵称
     * 
     * @param String[]
     */
    public void setNickNameArry(String[] value)
    {
        this.nickNameArry = value;
    }

    /**
     * 获取好友等级
     * 
     * @return byte[]
     */
    public byte[] getLvArry()
    {
        // Levels are Java bytes, so they are signed and any value above 127 would come back
        // negative.
        return this.lvArry;
    }

    /**
     * 设置好友等级
     * 
     * @param byte[]
     */
    public void setLvArry(byte[] value)
    {
        this.lvArry = value;
    }

    /**
     * 获取头像图片
     * 
     * @return String[]
     */
    public String[] getIconArry()
    {
        return this.iconArry;
    }

    /**
     * 设置头像图片
     * 
     * @param String[]
     */
    public void setIconArry(String[] value)
    {
        this.iconArry = value;
    }

    /**
     * 获取最后冒险编号
     * 
     * @return int[]
     */
    public int[] getActIdArry()
    {
        return this.actIdArry;
    }

    /**
     * 设置最后冒险编号
     * 
     * @param int[]
     */
    public void setActIdArry(int[] value)
    {
        this.actIdArry = value;
    }

    /**
     * 获取操作时间
     * 
     * @return long[]
     */
    public long[] getSendTimeArry()
    {
        return this.sendTimeArry;
    }

    /**
     * 设置操作时间
     * 
     * @param long[]
     */
    public void setSendTimeArry(long[] value)
    {
        this.sendTimeArry = value;
    }

    /**
     * 获取好友赠送状态
     * 1表示可赠送
     * 2表示已赠送
     * 3表示体力已到达上限
     * 
     * @return byte[]
     */
    public byte[] getEnerStateArry()
    {
        return this.enerStateArry;
    }

    /**
     * 设置好友赠送状态
     * 1表示可赠送
     * 2表示已赠送
     * 3表示体力已到达上限
     * 
     * @param byte[]
     */
    public void setEnerStateArry(byte[] value)
    {
        this.enerStateArry = value;
    }

    /**
     * 获取请求能量状态
     * 1表示可请求
     * 2表示还处于冷却时间
     * 3表示已收到能量
     * 
     * @return byte[]
     */
    public byte[] getDemandEnerStateArry()
    {
        return this.demandEnerStateArry;
    }

    /**
     * 设置请求能量状态
     * 1表示可请求
     * 2表示还处于冷却时间
     * 3表示已收到能量
     * 
     * @param byte[]
     */
    public void setDemandEnerStateArry(byte[] value)
    {
        this.demandEnerStateArry = value;
    }

    /**
     * 获取对好友敲门状态
     * 1表示你被动被敲门
     * 2表示自己曾经敲过这个好友
     * 
     * @return byte[]
     */
    public byte[] getFdEnerStateArry()
    {
        return this.fdEnerStateArry;
    }

    /**
     * 设置对好友敲门状态
     * 1表示你被动被敲门
     * 2表示自己曾经敲过这个好友
     * 
     * @param byte[]
     */
    public void setFdEnerStateArry(byte[] value)
    {
        this.fdEnerStateArry = value;
    }

    /**
     * 获取数组长度
     * 
     * @return short
     */
    public short getArraySize(){
        // Matches each array's length when positive; with zero or a negative count the arrays are
        // null.
        return this.size;
    }
}
