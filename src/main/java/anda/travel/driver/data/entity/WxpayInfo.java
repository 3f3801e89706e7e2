package anda.travel.driver.data.entity;

/**
 * WeChat PayReq fields.
 */
public class WxpayInfo {

    public String appid;
    public String partnerid;
    public String prepayid;
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
}
