package anda.travel.network;

/**
 * A response whose envelope code is not 200: the server's code and message.
 */
public class RequestError extends RuntimeException {

    private final int returnCode;
    private final String msg;

    public RequestError(int returnCode, String msg) {
        super(msg);
        this.returnCode = returnCode;
        this.msg = msg;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getMsg() {
        return msg;
    }
}
