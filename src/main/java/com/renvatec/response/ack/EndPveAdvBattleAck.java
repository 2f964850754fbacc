/*
 * Decodes the reply for command 179 that ends a PVE adventure: a result byte, then a reward count
 * and three parallel arrays of type, id and number indexed per reward. Constructing with a
 * Response decodes at once. The no-argument constructor leaves size at 0 and the arrays null.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 结束PVE冒险 回馈协议
 * 
 */
public class EndPveAdvBattleAck extends AckBean
{
    /**
     *结果 1：成功 ；0：失败
     */
    private byte result;
    /**
     *奖励
     */
    private int[] r_typeArry;
    private int[] r_idArry;
    private int[] r_numArry;
    /**
     * Public reward count, also returned by getArraySize; it is 0 until decode reads it.
     */
    public short size;
    private Response response;

    public EndPveAdvBattleAck()
    {
        command = 179;
        size = 0;
    }

    public EndPveAdvBattleAck(Response value)
    {
        command = 179;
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
        // The count is read right after the result byte. If it is not positive, the arrays are
        // never created and stay null.
        size = response.readShort();
        if (size > 0) {
            r_typeArry = new int[size];
            r_idArry = new int[size];
            r_numArry = new int[size];
            for (int i = 0; i < size; i++) {
                // The length prefix is counted from this saved position, so it includes its own
                // bytes as well as the three ints.
                int tmpCurrPos = response.getCurrPos();
                int tmpArrayLen = response.readShort();
                this.r_typeArry[i] = response.readInt();
                this.r_idArry[i] = response.readInt();
                this.r_numArry[i] = response.readInt();
                // A longer entry is realigned by skipping its unread tail. For example, start 10,
                // prefix 18 and reads ending at 24 skip 4 bytes. If the reads go past the end, the
                // position is not moved back.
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
     * 一般情况下为1：成功；0：失败（通知ACT_END配置信息有误）; 获取奖励次数超过限制（超过当日剩余的冒险次数，获取奖励数量不准确，也会返回0）
     * 
     * @return byte
     */
    public byte getResult()
    {
        return this.result;
    }

    /**
     * 设置结果
     * 一般情况下为1：成功；0：失败（通知ACT_END配置信息有误）; 获取奖励次数超过限制（超过当日剩余的冒险次数，获取奖励数量不准确，也会返回0）
     * 
     * @param byte
     */
    public void setResult(byte value)
    {
        this.result = value;
    }

    /**
     * 获取奖励类型
     * 1:道具   6：烹饪
     * 
     * @return int[]
     */
    public int[] getR_typeArry()
    {
        // Returns the stored array, not a copy; null when no rewards were decoded.
        return this.r_typeArry;
    }

    /**
     * 设置奖励类型
     * 1:道具   6：烹饪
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
