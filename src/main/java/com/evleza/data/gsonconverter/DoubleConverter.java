/*
 * Reads any JSON value as text and parses it to a Double, with blank text read as zero. Writes a
 * Double back as a quoted string, or as JSON null for null.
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

public class DoubleConverter implements JsonSerializer<Double>, JsonDeserializer<Double> {

    public Double deserialize(JsonElement element, Type type,
                              JsonDeserializationContext context) throws JsonParseException {
        String doubleStr = element.getAsString();
        // A blank or whitespace-only string such as "  " is replaced by "0", so it reads as 0.0
        // instead of failing.
        if (doubleStr == null || "".equals(doubleStr.trim())) {
            doubleStr = "0";
        }
        // parseDouble ignores surrounding whitespace, so " 2.5 " gives 2.5. Other non-numeric text
        // throws NumberFormatException out of deserialize.
        return Double.parseDouble(doubleStr);
    }

    @Override
    public JsonElement serialize(Double value, Type type,
                                 JsonSerializationContext context) {

        if (value == null) {
            return JsonNull.INSTANCE;
        } else {
            // The number goes out as a JSON string: 2.5 becomes "2.5" with quotes, and deserialize
            // reads it back through getAsString.
            return new JsonPrimitive(value.toString());
        }
    }

}
