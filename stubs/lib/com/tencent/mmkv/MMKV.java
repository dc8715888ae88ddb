// Stand-in for MMKV (served only as native Android code, which can't load on the JVM): a key-value
// store kept in one properties file under the app's files folder, written on every change.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

public class MMKV {
    private static String rootDir;
    private static MMKV defaultInstance;

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (FileReader reader = new FileReader(file)) {
                values.load(reader);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
        defaultInstance = null;
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(new File(rootDir, "mmkv.default"));
        }
        return defaultInstance;
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, value);
        }
        return save();
    }

    /**
     * Doubles are kept here as their decimal text, so decodeString reads a stored 1.5 back as
     * "1.5"; MMKV itself keeps a double in a binary form.
     */
    public boolean encode(String key, double value) {
        return encode(key, Double.toString(value));
    }

    public String decodeString(String key) {
        return values.getProperty(key);
    }

    public double decodeDouble(String key) {
        String value = values.getProperty(key);
        return value == null ? 0 : Double.parseDouble(value);
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public String getString(String key, String defValue) {
        return values.getProperty(key, defValue);
    }

    public void removeValueForKey(String key) {
        values.remove(key);
        save();
    }

    private synchronized boolean save() {
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            values.store(writer, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
