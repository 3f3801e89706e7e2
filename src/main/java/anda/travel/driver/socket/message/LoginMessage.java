/*
 * Login message for the socket. The constructor tags it with the LOGIN type, takes the app id from
 * AppConfig and records which side is logging in. The token stays null until setToken is called.
 */
package anda.travel.driver.socket.message;

import anda.travel.driver.common.AppConfig;
import anda.travel.driver.socket.message.base.Message;
import anda.travel.driver.socket.message.base.MessageType;

public class LoginMessage extends Message {

    private String        token;
    private String        appid;
    private LoginMessageFrom from;

    public LoginMessage(LoginMessageFrom from) {
        super.setType(MessageType.LOGIN);
        // The app id is read once, at construction, so a later change to AppConfig.appId only
        // reaches this message through setAppid.
        this.appid = AppConfig.appId;
        this.from = from;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public LoginMessageFrom getFrom() {
        return from;
    }

    public void setFrom(LoginMessageFrom from) {
        this.from = from;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

}
