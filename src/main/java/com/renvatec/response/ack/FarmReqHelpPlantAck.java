/*
 * Decodes the reply for command 142, a request for farm help, into a single result byte that the
 * Response constructor reads straight away.
 */
package com.renvatec.response.ack;

import com.net.Response;
import com.renvatec.AckBean;

/**
 * 农场请求帮助协议
 * 
 */
public class FarmReqHelpPlantAck extends AckBean
{
    /**
     *结果:0失败1成功
     */
    private byte result;
    private Response response;

    public FarmReqHelpPlantAck()
    {
        command = 142;
    }

    /**
     * Only this constructor sets response and calls decode. An instance from the no-argument
     * constructor keeps result at its default of 0.
     */
    public FarmReqHelpPlantAck(Response value)
    {
        command = 142;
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
     * 获取结果:0失败1成功
     * 
     * @return byte
     */
    public byte getResult()
    {
        return this.result;
    }

    /**
     * 设置结果:0失败1成功
     * 
     * @param byte
     */
    public void setResult(byte value)
    {
        this.result = value;
    }

}
