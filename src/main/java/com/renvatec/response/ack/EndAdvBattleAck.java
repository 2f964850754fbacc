/*
 * Decodes the reply for command 18 after an adventure battle: a result byte, four ints for
 * experience and the time, car and kill scores, then a counted reward list. Each reward is split
 * over three parallel arrays, so index i of the type, id and number arrays together describe one
 * reward. The Response constructor decodes at once. The no-argument constructor only sets the
 * command and a size of 0, leaving every array null.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 结束冒险返回
 * 
 */
public class EndAdvBattleAck extends AckBean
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
     *积分消息
     */
    private int r_timeScore;
    private int r_carScore;
    private int r_killScore;
    /**
     *奖励
     */
    private int[] r_typeArry;
    private int[] r_idArry;
    private int[] r_numArry;
    /**
     * Reward count as read from the stream, public and also returned by getArraySize. It stays 0
     * until decode runs.
     */
    public short size;
    private Response response;

    public EndAdvBattleAck()
    {
        command = 18;
        size = 0;
    }

    public EndAdvBattleAck(Response value)
    {
        command = 18;
        size = 0;
        this.response = value;
        decode();
    }

    /**
     * 此方法将二进制数据包解析成消息结构对象.
     */
    public void decode()
    {
        // Reads follow the stream layout field by field, so inserting or reordering one shifts
        // every value after it.
        this.result = (response.readByte());
        this.fightAddExp = (response.readInt());
        this.r_timeScore = (response.readInt());
        this.r_carScore = (response.readInt());
        this.r_killScore = (response.readInt());

        size = 0;
        // A count of zero or less allocates nothing, so the reward arrays stay null rather than
        // empty and callers must check for null.
        size = response.readShort();
        if (size > 0) {
            r_typeArry = new int[size];
            r_idArry = new int[size];
            r_numArry = new int[size];
            for (int i = 0; i < size; i++) {
                // The start position is taken before the length prefix is read, so the prefix
                // measures the whole entry including itself.
                int tmpCurrPos = response.getCurrPos();
                int tmpArrayLen = response.readShort();
                this.r_typeArry[i] = response.readInt();
                this.r_idArry[i] = response.readInt();
                this.r_numArry[i] = response.readInt();
                // Only a shortfall is corrected. For example, an entry starting at position 100
                // with a prefix of 20 whose reads end at 114 has 6 bytes skipped, so the next
                // entry starts at 120. If the reads ran past the end, nothing is adjusted.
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

    public int getR_timeScore() {
        return r_timeScore;
    }

    public void setR_timeScore(int r_timeScore) {
        this.r_timeScore = r_timeScore;
    }

    public int getR_carScore() {
        return r_carScore;
    }

    public void setR_carScore(int r_carScore) {
        this.r_carScore = r_carScore;
    }

    public int getR_killScore() {
        return r_killScore;
    }

    public void setR_killScore(int r_killScore) {
        this.r_killScore = r_killScore;
    }

    /**
     * 获取奖励类型
     * 1：道具；6：料理；
     * 
     * @return int[]
     */
    public int[] getR_typeArry()
    {
        // Returns the array decode filled, not a copy, so changes made by a caller show up here.
        return this.r_typeArry;
    }

    /**
     * 设置奖励类型
     * 1：道具；6：料理；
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
        // Equals the length of each reward array when positive; when zero or negative the arrays
        // are null.
        return this.size;
    }
}
