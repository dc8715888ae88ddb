/*
 * Keeps one shared helper that writes objects to MMKV's default instance as Gson JSON strings and
 * parses them back into a given class.
 */
package com.jalvotec.lib_network.storage;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * Objects kept in MMKV as JSON; putting null removes the key.
 */
public class MmkvHelper {
    private static final MmkvHelper INSTANCE = new MmkvHelper();
    private final Gson gson = new Gson();

    public static MmkvHelper getInstance() {
        return INSTANCE;
    }

    public MMKV getMmkv() {
        // The instance is looked up on each call rather than held in a field.
        return MMKV.defaultMMKV();
    }

    public <T> T getObject(String key, Class<T> clazz) {
        String json = getMmkv().decodeString(key);
        // A key never stored decodes to null, which is returned without parsing.
        return json == null ? null : gson.fromJson(json, clazz);
    }

    public void putObject(String key, Object value) {
        if (value == null) {
            getMmkv().removeValueForKey(key);
        } else {
            getMmkv().encode(key, gson.toJson(value));
        }
    }
}
