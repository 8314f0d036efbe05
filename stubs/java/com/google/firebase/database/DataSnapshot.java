/*
 * Stand-in for com.google.firebase.database.DataSnapshot: one node of the JSON tree read by
 * DatabaseReference: a Gson JsonElement, or null where the path holds nothing.
 */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    /** The child nodes in file order; none when this node is not a JSON object. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JsonObject) {
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) value).entrySet()) {
                children.add(new DataSnapshot(entry.getValue()));
            }
        }
        return children;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(value instanceof JsonObject ? ((JsonObject) value).get(path) : null);
    }

    /** String, Double, Boolean, Map or List as the JSON holds it; null where there is nothing. */
    public Object getValue() {
        return new Gson().fromJson(value, Object.class);
    }
}
