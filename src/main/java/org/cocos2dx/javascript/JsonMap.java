/*
 * Copies the top level of a JSON object into a HashMap; nested objects and arrays stay org.json
 * values, and any parse failure leaves the map empty after an error log.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JsonMap {

    /**
     * The keys of a JSON object mapped to their values; empty when the text is no JSON object.
     */
    public static Map<String, Object> getMap(String json) {
        Map<String, Object> map = new HashMap<>();
        try {
            // Throws for text such as "[1]" or "{\"a\": " before any key is put, which is why a
            // failure returns an empty map.
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.get(key));
            }
        } catch (JSONException e) {
            Log.e(Consts.TAG, "not a JSON object: " + json, e);
        }
        return map;
    }
}
