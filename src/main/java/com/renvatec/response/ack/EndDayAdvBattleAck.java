/*
 * Decodes the reply for command 154 after a daily adventure battle: a result byte, an experience
 * int, then a count of rewards stored in three parallel arrays. Index i of type, id and number
 * belongs to one reward. Constructing with a Response decodes straight away, while the no-argument
 * constructor leaves the arrays null and size at 0.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 结束日常冒险返回
 * 
 */
public class EndDayAdvBattleAck extends AckBean
{
    /**
     *结果 1：成功 ；0：失败
     */
    private byte result;
    /**
     *可获得经验
     */
    private int fightAddExp;
    /**
     *奖励
     */
    private int[] r_typeArry;
    private int[] r_idArry;
    private int[] r_numArry;
    /**
     * Number of rewards decoded, public and also exposed through getArraySize; 0 until decode
     * runs.
     */
    public short size;
    private Response response;

    public EndDayAdvBattleAck()
    {
        command = 154;
        size = 0;
    }

    public EndDayAdvBattleAck(Response value)
    {
        command = 154;
        size = 0;
        this.response = value;
        decode();
    }

    /**
     * 此方法将二进制数据包解析成消息结构对象.
     */
    public void decode()
    {
        // The result and experience precede the reward count in the stream, so they must be read
        // first.
        this.result = (response.readByte());
        this.fightAddExp = (response.readInt());

        size = 0;
        // Only a positive count creates the arrays; with 0 or a negative count they stay null.
        size = response.readShort();
        if (size > 0) {
            r_typeArry = new int[size];
            r_idArry = new int[size];
            r_numArry = new int[size];
            for (int i = 0; i < size; i++) {
                // Each entry starts with a length prefix measured from this saved position, which
                // lets the loop realign after an entry of unexpected size.
                int tmpCurrPos = response.getCurrPos();
                int tmpArrayLen = response.readShort();
                this.r_typeArry[i] = response.readInt();
                this.r_idArry[i] = response.readInt();
                this.r_numArry[i] = response.readInt();
                // When the entry ends beyond the reads, skip reads the rest. For example, start
                // 40, prefix 16 and reads ending at 54 give a skip of 2 bytes. An overrun is left
                // as it is.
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
     * 获取结果
     * 1：成功；0：奖励数已达到限制，未执行奖励
     * 
     * @return byte
     */
    public byte getResult()
    {
        return this.result;
    }

    /**
     * 设置结果
     * 1：成功；0：奖励数已达到限制，未执行奖励
     * 
     * @param byte
     */
    public void setResult(byte value)
    {
        this.result = value;
    }

    /**
     * 获取可获得经验
     * 
     * @return int
     */
    public int getFightAddExp()
    {
        return this.fightAddExp;
    }

    /**
     * 设置可获得经验
     * 
     * @param int
     */
    public void setFightAddExp(int value)
    {
        this.fightAddExp = value;
    }

    /**
     * 获取奖励类型
     * 1:道具   4:建筑物    5:宠物     6:料理
     * 
     * @return int[]
     */
    public int[] getR_typeArry()
    {
        // Hands back the decoded array itself, so the caller shares the same storage as this
        // object.
        return this.r_typeArry;
    }

    /**
     * 设置奖励类型
     * 1:道具   4:建筑物    5:宠物     6:料理
     * 
     * @param int[]
     */
    public void setR_typeArry(int[] value)
    {
        this.r_typeArry = value;
    }

    /**
     * 获取奖励ID
     * 
     * @return int[]
     */
    public int[] getR_idArry()
    {
        return this.r_idArry;
    }

    /**
     * 设置奖励ID
     * 
     * @param int[]
     */
    public void setR_idArry(int[] value)
    {
        this.r_idArry = value;
    }

    /**
     * 获取奖励数量
     * 
     * @return int[]
     */
    public int[] getR_numArry()
    {
        return this.r_numArry;
    }

    /**
     * 设置奖励数量
     * 
     * @param int[]
     */
    public void setR_numArry(int[] value)
    {
        this.r_numArry = value;
    }

    /**
     * 获取数组长度
     * 
     * @return short
     */
    public short getArraySize(){
        return this.size;
    }
}
