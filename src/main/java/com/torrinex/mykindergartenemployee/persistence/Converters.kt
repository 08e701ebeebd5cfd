/*
 * Room type converters that store LanguageType values as their string codes.
 */
package com.torrinex.mykindergartenemployee.persistence

import androidx.room.TypeConverter
import com.torrinex.mykindergartenemployee.model.type.LanguageType

object Converters {
    /**
     * A null language is written as the BOKMAL code, so the column never receives null from here.
     */
    @JvmStatic
    @TypeConverter
    fun languageToString(type: LanguageType?): String =
        type?.code ?: LanguageType.BOKMAL.code

    @JvmStatic
    @TypeConverter
    fun fromStringToLanguage(value: String?): LanguageType = LanguageType.fromCode(value)
}
