/*
 * Decodes the reply for command 138, asking a friend for energy, into one state byte read when the
 * Response constructor runs.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 向好友请求体力
 * 
 */
public class FriendDemandEnerAck extends AckBean
{
    /**
     *操作结果   1表示成功
     */
    private byte state;
    private Response response;

    public FriendDemandEnerAck()
    {
        command = 138;
    }

    /**
     * Decoding happens here. Without a Response, state keeps its default of 0 and decode has
     * nothing to read from.
     */
    public FriendDemandEnerAck(Response value)
    {
        command = 138;
        this.response = value;
        decode();
    }

    /**
     * 此方法将二进制数据包解析成消息结构对象.
     */
    public void decode()
    {
        this.state = (response.readByte());
    }

    /**
     * 获取操作结果
     * 1表示成功
     * 
     * @return byte
     */
    public byte getS()
    {
        // The state field is read through getS and written through setS.
        return this.state;
    }

    /**
     * 设置操作结果
     * 1表示成功
     * 
     * @param byte
     */
    public void setS(byte value)
    {
        this.state = value;
    }

}
