/*
 * Reads any JSON value as text and parses it to an Integer, with blank text read as zero. Writes
 * an Integer back as a quoted string, or as JSON null for null.
 */
package com.evleza.data.gsonconverter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class IntConverter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {

    public Integer deserialize(JsonElement element, Type type,
                               JsonDeserializationContext context) throws JsonParseException {
        String intStr = element.getAsString();
        // Empty or whitespace-only text is read as "0", giving 0.
        if (intStr == null || "".equals(intStr.trim())) {
            intStr = "0";
        }
        // parseInt does not trim and accepts no decimals, so " 7 " and "7.0" both throw
        // NumberFormatException.
        return Integer.parseInt(intStr);
    }

    @Override
    public JsonElement serialize(Integer value, Type type,
                                 JsonSerializationContext context) {
        if (value == null) {
            return JsonNull.INSTANCE;
        } else {
            // The output is a JSON string, so 7 is written as "7".
            return new JsonPrimitive(value.toString());
        }
    }

}
