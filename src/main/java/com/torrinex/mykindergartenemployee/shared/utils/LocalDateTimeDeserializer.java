/*
 * Turns a JSON string into a LocalDateTime for Gson, using the ISO local date-time pattern that
 * the serializer in this package writes.
 */
package com.torrinex.mykindergartenemployee.shared.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

// Converts from ISO-formatted String into LocalDateTime when decoding JSON.
public final class LocalDateTimeDeserializer implements JsonDeserializer<LocalDateTime> {

    @Override
    public final LocalDateTime deserialize(JsonElement json, Type typeOfT,
                                 JsonDeserializationContext context) {
        String dateString = json.getAsString();
        // ISO_LOCAL_DATE_TIME allows no zone or offset, so text that carries one fails with
        // DateTimeParseException.
        return LocalDateTime.parse(dateString, DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

}
