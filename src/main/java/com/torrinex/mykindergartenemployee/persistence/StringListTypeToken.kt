/*
 * Gson TypeToken subclass that keeps the List<String> type argument available at runtime.
 */
package com.torrinex.mykindergartenemployee.persistence

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
