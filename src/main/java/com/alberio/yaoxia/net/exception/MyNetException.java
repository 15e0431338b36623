/*
 * A checked exception that pairs a code with a message. The message is also passed to Exception,
 * so getMessage() and getErrMessage() return the same text.
 */
package com.alberio.yaoxia.net.exception;

/**
 * A request failure with the server's (or the client's, e.g. "-996" offline) code and message.
 */
public class MyNetException extends Exception {

    private final String errCode;
    private final String errMessage;

    public MyNetException(String errCode, String errMessage) {
        super(errMessage);
        this.errCode = errCode;
        this.errMessage = errMessage;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMessage() {
        return errMessage;
    }
}
