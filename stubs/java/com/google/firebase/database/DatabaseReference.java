/*
 * Stand-in for com.google.firebase.database.DatabaseReference: a path of keys in the JSON tree of
 * the file named by the Java system property "firebase.data" (default "stubs/firebase.json",
 * relative to the working directory). A read parses the file with Gson and, like the real
 * asynchronous SDK, delivers the node at the path on the main thread through a Handler post; a
 * missing or unreadable file gives onCancelled with a DatabaseError instead.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {

    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(pathString);
        return new DatabaseReference(childPath);
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        String file = System.getProperty("firebase.data", "stubs/firebase.json");
        Runnable delivery;
        try (Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
            JsonElement node = new JsonParser().parse(reader);
            for (String key : path) {
                node = node instanceof JsonObject ? ((JsonObject) node).get(key) : null;
            }
            final DataSnapshot snapshot = new DataSnapshot(node);
            delivery = new Runnable() {
                @Override
                public void run() {
                    listener.onDataChange(snapshot);
                }
            };
        } catch (Exception e) {
            final DatabaseError error = new DatabaseError(file + ": " + e);
            delivery = new Runnable() {
                @Override
                public void run() {
                    listener.onCancelled(error);
                }
            };
        }
        new Handler(Looper.getMainLooper()).post(delivery);
    }
}
