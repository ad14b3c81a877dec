package no.angellmoe.service;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds the JSON objects that the endpoints answer; unlike Map.of it keeps nulls and the key order. */
public final class Json {

    private Json() {
    }

    public static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
