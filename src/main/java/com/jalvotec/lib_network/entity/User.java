package com.jalvotec.lib_network.entity;

/**
 * The logged-in user (a guest has userType 0), as the login and token-refresh calls return it and
 * as it is stored under Constant.MMKV_USER.
 */
public class User {
    private String uid;
    private String userName;
    private int userType;
    private String token;
    private String skey;
    private long expiresIn;
    private long expiresTime;

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserType() {
        return userType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSkey() {
        return skey;
    }

    public void setSkey(String skey) {
        this.skey = skey;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }
}
