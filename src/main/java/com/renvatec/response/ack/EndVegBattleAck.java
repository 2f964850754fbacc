/*
 * Decodes the reply for command 159 that ends an instance battle: a result byte, an experience
 * int, then a counted reward list. The rewards are held in three parallel arrays of type, id and
 * number, one index per reward. The Response constructor runs decode at once, and the no-argument
 * constructor leaves size at 0 and the arrays null. The result byte is only stored; nothing here
 * checks it before reading rewards.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 结束副本战斗返回
 * 
 */
public class EndVegBattleAck extends AckBean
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
     * Count of decoded rewards, public and returned by getArraySize.
     */
    public short size;
    private Response response;

    public EndVegBattleAck()
    {
        command = 159;
        size = 0;
    }

    public EndVegBattleAck(Response value)
    {
        command = 159;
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
        // Experience is read between the result and the count, so it must stay at this point in
        // the sequence.
        this.fightAddExp = (response.readInt());

        size = 0;
        // A non-positive count leaves the three arrays null, so callers must check for null before
        // indexing them.
        size = response.readShort();
        if (size > 0) {
            r_typeArry = new int[size];
            r_idArry = new int[size];
            r_numArry = new int[size];
            for (int i = 0; i < size; i++) {
                // The start position is saved before the length prefix, so the prefix spans the
                // entire entry.
                int tmpCurrPos = response.getCurrPos();
                int tmpArrayLen = response.readShort();
                this.r_typeArry[i] = response.readInt();
                this.r_idArry[i] = response.readInt();
                this.r_numArry[i] = response.readInt();
                // Only a shortfall is corrected. An entry at 60 with prefix 20 whose reads stop at
                // 74 skips 6 bytes to reach 80. If the reads went past 80, the position is left
                // alone.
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
     * 小于0:非法 0:奖励信息错误，以下奖励无效 1:成功； 16:已通关；17:扫荡信息错误，以下奖励无效，此次只收取扫荡卷费用
     * 
     * @return byte
     */
    public byte getResult()
    {
        return this.result;
    }

    /**
     * 设置结果
     * 小于0:非法 0:奖励信息错误，以下奖励无效 1:成功； 16:已通关；17:扫荡信息错误，以下奖励无效，此次只收取扫荡卷费用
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
     * 
     * @return int[]
     */
    public int[] getR_typeArry()
    {
        // Returns the decoded array itself, shared with this object, or null when no rewards came
        // back.
        return this.r_typeArry;
    }

    /**
     * 设置奖励类型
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
