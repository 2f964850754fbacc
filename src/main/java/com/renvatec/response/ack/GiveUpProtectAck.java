/*
 * Decodes the reply for command 168, giving up protection, into one result byte read by the
 * Response constructor.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 放弃保护回馈
 * 
 */
public class GiveUpProtectAck extends AckBean
{
    /**
     *结果 1表示成功
     */
    private byte result;
    private Response response;

    public GiveUpProtectAck()
    {
        command = 168;
    }

    /**
     * Only this constructor supplies response and runs decode; otherwise result keeps its default
     * of 0.
     */
    public GiveUpProtectAck(Response value)
    {
        command = 168;
        this.response = value;
        decode();
    }

    /**
     * 此方法将二进制数据包解析成消息结构对象.
     */
    public void decode()
    {
        this.result = (response.readByte());
    }

    /**
     * 获取结果
     * 1表示成功
     * 
     * @return byte
     */
    public byte getResult()
    {
        // Returns the raw byte as decoded, without interpreting it.
        return this.result;
    }

    /**
     * 设置结果
     * 1表示成功
     * 
     * @param byte
     */
    public void setResult(byte value)
    {
        this.result = value;
    }

}
