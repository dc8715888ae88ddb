// Stand-in for the app's backend, which can't be had: its data files.
package com.zennelix.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The data folder: system property {@code backend.data}, else {@code stubs/data} under the working
 * directory (the project root for the tests and the run command).
 */
public final class Data {
    private static final Map<String, List<JsonObject>> FORMS = new ConcurrentHashMap<>();

    private Data() {
    }

    public static Path dir() {
        return Path.of(System.getProperty("backend.data", "stubs/data")).toAbsolutePath().normalize();
    }

    /** A file under the data folder; null when the name climbs out of it. */
    public static Path file(String relative) {
        Path file = dir().resolve(relative).normalize();
        return file.startsWith(dir()) ? file : null;
    }

    /** A JSON file of the data folder, parsed; null when there is no such file. */
    public static JsonElement read(String relative) {
        Path file = file(relative);
        if (file == null || !Files.isRegularFile(file)) {
            return null;
        }
        try {
            return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The records of {@code forms/<form>.json} (a JSON array), read once and kept: the list may be
     * added to (new records live until the JVM ends). Empty when the file doesn't exist.
     */
    public static List<JsonObject> form(String form) {
        return FORMS.computeIfAbsent(form, name -> new CopyOnWriteArrayList<>(records("forms/" + name + ".json")));
    }

    /** The records of a data file holding a JSON array (a fresh copy on each read); empty when missing. */
    public static List<JsonObject> records(String relative) {
        List<JsonObject> records = new ArrayList<>();
        JsonElement json = read(relative);
        if (json != null) {
            json.getAsJsonArray().forEach(record -> records.add(record.getAsJsonObject()));
        }
        return records;
    }

    /** Forgets what was read and added, so the files are read again. */
    public static void reload() {
        FORMS.clear();
    }
}
