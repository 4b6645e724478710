package com.talnerix.model.service;

/**
 * Key-value store behind a TokenClient; getStatus tells how the last getParam or setParam went.
 */
public abstract class ServiceStub {

    public abstract String getParam(String key);

    public abstract void setParam(String key, String value);

    public abstract ResultCode getStatus();

    public enum ResultCode {
        OK(0),
        NOT_FOUND(1);

        private final int code;

        ResultCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
