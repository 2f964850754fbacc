/*
 * Decodes the reply for command 163 after a mine battle: a result byte, then a counted reward
 * list. The rewards are spread over four parallel arrays of type, id, number and attack count, one
 * index per reward. No experience field sits here, so the count follows the result directly. The
 * Response constructor decodes immediately, and the no-argument constructor leaves the arrays
 * null.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 结束矿山战斗返回
 * 
 */
public class EndMineralBattleAck extends AckBean
{
    /**
     *结果 1：成功 ；0：失败
     */
    private byte result;
    /**
     *奖励信息列表
     */
    private int[] r_typeArry;
    private int[] r_idArry;
    private int[] r_numArry;
    private int[] r_atkNumArry;
    /**
     * Reward count from the stream, public and returned by getArraySize; 0 before decode.
     */
    public short size;
    private Response response;

    public EndMineralBattleAck()
    {
        command = 163;
        size = 0;
    }

    public EndMineralBattleAck(Response value)
    {
        command = 163;
        size = 0;
        this.response = value;
        decode();
    }

    /**
     * 此方法将二进制数据包解析成消息结构对象.
     */
    public void decode()
    {
        this.result = (response.readByte());

        size = 0;
        size = response.readShort();
        // A count of 0 or less skips allocation, so all four arrays remain null.
        if (size > 0) {
            r_typeArry = new int[size];
            r_idArry = new int[size];
            r_numArry = new int[size];
            r_atkNumArry = new int[size];
            for (int i = 0; i < size; i++) {
                // Saving the position before reading the length prefix makes the prefix cover the
                // whole entry, its own bytes included.
                int tmpCurrPos = response.getCurrPos();
                int tmpArrayLen = response.readShort();
                this.r_typeArry[i] = response.readInt();
                this.r_idArry[i] = response.readInt();
                this.r_numArry[i] = response.readInt();
                this.r_atkNumArry[i] = response.readInt();
                // Extra trailing bytes in an entry are skipped. With a start of 200, a prefix of
                // 24 and reads ending at 218, 6 bytes are skipped so the next entry begins at 224.
                // Reads that pass the end are not corrected.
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
     * 1：成功 9：奖励已超过最大值
     * 
     * @return byte
     */
    public byte getResult()
    {
        return this.result;
    }

    /**
     * 设置结果
     * 1：成功 9：奖励已超过最大值
     * 
     * @param byte
     */
    public void setResult(byte value)
    {
        this.result = value;
    }

    /**
     * 获取奖励类型
     * 1：道具
     * 
     * @return int[]
     */
    public int[] getR_typeArry()
    {
        return this.r_typeArry;
    }

    /**
     * 设置奖励类型
     * 1：道具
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
     * 获取攻打次数
     * 
     * @return int[]
     */
    public int[] getR_atkNumArry()
    {
        // Returns the decoded attack counts array itself, indexed like the other reward arrays, or
        // null if no rewards were decoded.
        return this.r_atkNumArry;
    }

    /**
     * 设置攻打次数
     * 
     * @param int[]
     */
    public void setR_atkNumArry(int[] value)
    {
        this.r_atkNumArry = value;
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
