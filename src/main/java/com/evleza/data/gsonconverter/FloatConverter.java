/*
 * Reads any JSON value as text and parses it to a Float, with blank text read as zero. Writes a
 * Float back as a quoted string, or as JSON null for null.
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

public class FloatConverter implements JsonSerializer<Float>, JsonDeserializer<Float> {

    public Float deserialize(JsonElement element, Type type,
                             JsonDeserializationContext context) throws JsonParseException {
        String floatStr = element.getAsString();
        // Blank or whitespace-only text becomes "0", so the result is 0.0f rather than an
        // exception.
        if (floatStr == null || "".equals(floatStr.trim())) {
            floatStr = "0";
        }
        // parseFloat trims whitespace, and out-of-range text such as "1e40" yields Infinity, not
        // an error. Non-numeric text throws NumberFormatException.
        return Float.parseFloat(floatStr);
    }

    @Override
    public JsonElement serialize(Float value, Type type,
                                 JsonSerializationContext context) {

        if (value == null) {
            return JsonNull.INSTANCE;
        } else {
            // The output is a JSON string, for example "1.5", not a bare number.
            return new JsonPrimitive(value.toString());
        }
    }

}
