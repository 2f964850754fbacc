/*
 * Decodes the reply for command 202 into a result byte and a block of data, both read from the
 * Response passed to the constructor. After that, the getters and setters only hold these two
 * values.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 下载本地数据回馈
 * 
 */
public class DownLoadLocalDataAck extends AckBean
{
    /**
     * 操作是否成功
     */
    private byte result;
    /**
     * 数据内容
     */
    private byte[] data;
    private Response response;

    public DownLoadLocalDataAck()
    {
        command = 202;
    }

    /**
     * Decoding runs inside this constructor, so the fields are filled once it returns. Only this
     * constructor sets response, so decode must only run on an instance built with a Response.
     */
    public DownLoadLocalDataAck(Response value)
    {
        command = 202;
        this.response = value;
        decode();
    }

    /**
     * 此方法将二进制数据包解析成消息结构对象.
     */
    public void decode()
    {
        // The result byte comes before the data block in the stream, so these two reads must stay
        // in this order.
        this.result = (response.readByte());
        this.data = (response.readFileData());
    }

    /**
     * 获取操作是否成功
     * 
     * @return byte
     */
    public byte getResult()
    {
        return this.result;
    }

    /**
     * 设置操作是否成功
     * 
     * @param byte
     */
    public void setResult(byte value)
    {
        this.result = value;
    }

    /**
     * 获取数据内容
     * 
     * @return byte[]
     */
    public byte[] getData()
    {
        return this.data;
    }

    /**
     * 设置数据内容
     * 
     * @param byte[]
     */
    public void setData(byte[] value)
    {
        this.data = value;
    }

}
