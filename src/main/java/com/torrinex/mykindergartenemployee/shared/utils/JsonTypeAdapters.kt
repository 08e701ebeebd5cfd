/*
 * Holds single shared instances of the LocalDateTime deserializer and serializer, created when the
 * object first loads.
 */
package com.torrinex.mykindergartenemployee.shared.utils

object JsonTypeAdapters {

    val secondaryAdapter = LocalDateTimeDeserializer()

    val defaultAdapter = LocalDateTimeSerializer()
}
