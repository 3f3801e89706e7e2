/*
 * The fields of a WeChat pay request.
 */
package anda.travel.driver.data.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * WeChat PayReq fields.
 */
public class WxpayInfo {

    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;

    /**
     * The JSON key is "package", a Java keyword, so the field uses another name and is mapped to
     * that key.
     */
    @JSONField(name = "package")
    public String packageValue;
}
