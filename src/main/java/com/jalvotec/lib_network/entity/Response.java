package com.jalvotec.lib_network.entity;

/**
 * The envelope of every answer: code 200 means success, msg tells what went wrong otherwise.
 */
public class Response<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
