/*
 * Decodes the reply for command 174 after a sparring battle into two bytes, an operation state and
 * a battle outcome flag, read in that order by the Response constructor.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 切磋结果回馈消息包
 * 
 */
public class EndRandFriendBattleAck extends AckBean
{
    /**
     *操作结果   1表示成功
     */
    private byte state;
    /**
     *1表示战斗胜利
     */
    private byte rBattle;
    private Response response;

    public EndRandFriendBattleAck()
    {
        command = 174;
    }

    /**
     * Decodes immediately. Only this constructor sets response, so decode must not run on an
     * instance made with the no-argument constructor.
     */
    public EndRandFriendBattleAck(Response value)
    {
        command = 174;
        this.response = value;
        decode();
    }

    /**
     * 此方法将二进制数据包解析成消息结构对象.
     */
    public void decode()
    {
        // The state byte precedes the battle flag in the stream, so swapping these reads would
        // swap the two values.
        this.state = (response.readByte());
        this.rBattle = (response.readByte());
    }

    /**
     * 获取操作结果
     * 1表示成功
     * 
     * @return byte
     */
    public byte getState()
    {
        return this.state;
    }

    /**
     * 设置操作结果
     * 1表示成功
     * 
     * @param byte
     */
    public void setState(byte value)
    {
        this.state = value;
    }

    /**
     * 获取1表示战斗胜利
     * 
     * @return byte
     */
    public byte getRBattle()
    {
        return this.rBattle;
    }

    /**
     * 设置1表示战斗胜利
     * 
     * @param byte
     */
    public void setRBattle(byte value)
    {
        this.rBattle = value;
    }

}
