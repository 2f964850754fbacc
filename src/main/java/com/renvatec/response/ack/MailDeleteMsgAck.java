/*
 * Decodes the reply for command 171, deleting a message, into one state byte read by the Response
 * constructor.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 删除消息
 * 
 */
public class MailDeleteMsgAck extends AckBean
{
    /**
     *操作结果
     */
    private byte state;
    private Response response;

    public MailDeleteMsgAck()
    {
        command = 171;
    }

    /**
     * Decoding happens here; an instance from the no-argument constructor keeps state at 0.
     */
    public MailDeleteMsgAck(Response value)
    {
        command = 171;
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
     * 
     * @param byte
     */
    public void setS(byte value)
    {
        this.state = value;
    }

}
