/*
 * Writes a LocalDateTime as a JSON string for Gson, so the deserializer beside it can read it back
 * with the same formatter.
 */
package com.torrinex.mykindergartenemployee.shared.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

// Converts LocalDateTime to ISO-formatted String when encoding JSON.
public final class LocalDateTimeSerializer implements JsonSerializer<LocalDateTime> {

    @Override
    public final JsonElement serialize(LocalDateTime localDateTime, Type typeOfSrc, JsonSerializationContext jsonSerializationContext) {
        // Fractional seconds appear only when they are nonzero, and no zone or offset is written.
        String formattedDate = localDateTime != null ? localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME) : null;
        return new JsonPrimitive(formattedDate);
    }


}
