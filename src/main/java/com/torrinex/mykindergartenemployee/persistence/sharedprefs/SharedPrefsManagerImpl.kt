/*
 * Implements SharedPrefsManager on one SharedPreferences file: plain strings are stored directly,
 * while user info, the child list and the diary draft are turned into JSON with Gson and parsed
 * back on read. Every write uses apply, so it reaches disk asynchronously but is visible at once
 * to later reads. saveMunicipality spreads one Municipality over the customer id, client context
 * and ACR value keys that separate getters read back.
 */
package com.torrinex.mykindergartenemployee.persistence.sharedprefs

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrinex.mykindergartenemployee.extensions.generateRandomToken
import com.torrinex.mykindergartenemployee.model.domain.AttendanceChild
import com.torrinex.mykindergartenemployee.model.domain.Municipality
import com.torrinex.mykindergartenemployee.model.domain.UserFullInfo
import com.torrinex.mykindergartenemployee.model.type.LanguageType
import com.torrinex.mykindergartenemployee.shared.utils.UrlConstants.Env
import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryAutoSave
import net.sqlcipher.database.SQLiteDatabase

class SharedPrefsManagerImpl(
    private val gson: Gson,
    private val sharedPreferences: SharedPreferences
) : SharedPrefsManager {

    override fun setEnvironment(value: Env) {
        sharedPreferences.edit().putString(PREF_ENVIRONMENT_KEY, value.name).apply()
    }

    override fun setProdEnvironment() {
        // Does not persist the environment
        Env.PROD
    }

    override fun setCustomerId(customerId: String?) =
        sharedPreferences.edit().putString(PREF_CUSTOMER_ID_KEY, customerId).apply()

    override fun getCustomerId() = sharedPreferences.getString(PREF_CUSTOMER_ID_KEY, null)

    override fun setKindergartenId(kindergartenId: String?) =
        sharedPreferences.edit().putString(PREF_KINDERGARTEN_ID, kindergartenId).apply()

    override fun getKindergartenId() = sharedPreferences.getString(PREF_KINDERGARTEN_ID, null)

    /**
     * Gson turns a null userInfo into the text "null", which getUserInfo parses back to null, so
     * passing null clears it for readers.
     */
    override fun setUserInfo(userInfo: UserFullInfo?) =
        sharedPreferences.edit().putString(PREF_USER_INFO_KEY, gson.toJson(userInfo)).apply()

    /**
     * When the key is missing the string is null and Gson returns null instead of throwing.
     */
    override fun getUserInfo(): UserFullInfo? =
        gson.fromJson(sharedPreferences.getString(PREF_USER_INFO_KEY, null), UserFullInfo::class.java)

    override fun getTorrinexClientContext() =
        sharedPreferences.getString(PREF_TORRINEX_CLIENT_CONTEXT, null)

    override fun getAcrValues() =
        sharedPreferences.getString(PREF_ACR_VALUES, null)

    override fun getMunicipalityPrivacyUrl() =
        sharedPreferences.getString(PREF_MUNICIPALITY_PRIVACY_URL, null)

    override fun setMunicipalityAccessibilityUrl(url: String?) =
        sharedPreferences.edit().putString(PREF_MUNICIPALITY_ACCESSIBILITY_URL, url).apply()

    override fun getMunicipalityAccessibilityUrl() =
        sharedPreferences.getString(PREF_MUNICIPALITY_ACCESSIBILITY_URL, null)

    override fun setMunicipalityPrivacyUrl(url: String?) =
        sharedPreferences.edit().putString(PREF_MUNICIPALITY_PRIVACY_URL, url).apply()

    override fun getKindergartenName() = sharedPreferences.getString(PREF_KINDERGARTEN_NAME, null)

    override fun setKindergartenName(name: String?) =
        sharedPreferences.edit().putString(PREF_KINDERGARTEN_NAME, name).apply()

    /**
     * The TypeToken keeps the element type so Gson builds AttendanceChild objects rather than
     * maps; a missing key yields an empty list.
     */
    override fun getChildInfos(): List<AttendanceChild> {
        val listType = object : TypeToken<List<AttendanceChild>>() {}.type
        return gson.fromJson(sharedPreferences.getString(PREF_CHILD_INFOS_KEY, null), listType) ?: listOf()
    }

    override fun setChildInfos(value: List<AttendanceChild>) =
        sharedPreferences.edit().putString(PREF_CHILD_INFOS_KEY, gson.toJson(value)).apply()

    /**
     * Serialized with a new default Gson rather than the injected one; the reader below does the
     * same, so both sides match.
     */
    override fun setDiaryDraftAutoSave(diaryAutoSave: DiaryAutoSave?) =
        sharedPreferences.edit().putString(PREF_DIARY_DRAFT_AUTOSAVE, Gson().toJson(diaryAutoSave))
            .apply()

    /**
     * Missing or blank text gives null, and runCatching turns malformed JSON into null instead of
     * an exception.
     */
    override fun getDiaryDraftAutoSave() = sharedPreferences.getString(PREF_DIARY_DRAFT_AUTOSAVE, null)
        .takeIf { it.isNullOrBlank().not() }?.let {
            runCatching {
                Gson().fromJson(it, DiaryAutoSave::class.java)
            }.getOrNull()
        }

    /**
     * Writes the customer id through setCustomerId, then the other two keys in separate edits.
     */
    override fun saveMunicipality(municipality: Municipality) {
        setCustomerId(municipality.id)
        sharedPreferences.edit()
            .putString(PREF_TORRINEX_CLIENT_CONTEXT, municipality.torrinexConnectClientContext)
            .apply()
        sharedPreferences.edit()
            .putString(PREF_ACR_VALUES, municipality.minSecurityLevel.value)
            .apply()
    }

    /**
     * A new token is generated and stored both when the key is absent and when it holds a blank
     * string; otherwise the stored token is reused, so later calls return the same passphrase.
     * SQLCipher's getBytes turns its characters into the byte array the database expects.
     */
    override fun getDbPassphrase(): ByteArray {
        val passphrase = if (sharedPreferences.contains(PREF_DB_PASSPHRASE)) {
            if (sharedPreferences.getString(PREF_DB_PASSPHRASE, "").isNullOrBlank())
                generateRandomToken().also {
                    sharedPreferences.edit().putString(PREF_DB_PASSPHRASE, it).apply()
                }
            else sharedPreferences.getString(PREF_DB_PASSPHRASE, "") ?: ""
        } else generateRandomToken().also {
            sharedPreferences.edit().putString(PREF_DB_PASSPHRASE, it).apply()
        }

        return SQLiteDatabase.getBytes(passphrase.toCharArray())
    }

    override fun setWiremockIp(value: String) {
        sharedPreferences.edit().putString(PREF_WIREMOCK_IP, value).apply()
    }

    /**
     * Falls back to a fixed default when nothing is stored, so in practice this never returns
     * null.
     */
    override fun getWiremockIp(): String? =
        sharedPreferences.getString(PREF_WIREMOCK_IP, null) ?: "192.168.x.x"

    override fun getOnBehalfOf(): String? =
        sharedPreferences.getString(PREF_ON_BEHALF_OF, null)

    /**
     * Stores the enum name, which getLanguage reads back with valueOf.
     */
    override fun setLanguage(value: LanguageType) =
        sharedPreferences.edit().putString(PREF_LANGUAGE, value.name).apply()

    /**
     * Defaults to BOKMAL when unset; stored text that is not a LanguageType name makes valueOf
     * throw IllegalArgumentException.
     */
    override fun getLanguage(): LanguageType =
        sharedPreferences.getString(PREF_LANGUAGE, null)
            ?.let { LanguageType.valueOf(it) } ?: LanguageType.BOKMAL

    /**
     * Preference keys; renaming one leaves values saved under the old name unread.
     */
    companion object {
        private const val PREF_ENVIRONMENT_KEY = "environment"
        private const val PREF_CUSTOMER_ID_KEY = "customer_id"
        private const val PREF_KINDERGARTEN_ID = "kindergarten_id"
        private const val PREF_USER_INFO_KEY = "user_info"
        private const val PREF_TORRINEX_CLIENT_CONTEXT = "torrinex_client_context"
        private const val PREF_CHILD_INFOS_KEY = "child_infos"
        private const val PREF_MUNICIPALITY_PRIVACY_URL = "municipality_privacy_url"
        private const val PREF_MUNICIPALITY_ACCESSIBILITY_URL = "municipality_accessibility_url"
        private const val PREF_KINDERGARTEN_NAME = "kindergarten_name"
        private const val PREF_DIARY_DRAFT_AUTOSAVE = "diary_draft_auto_save"
        private const val PREF_DB_PASSPHRASE = "db_passphrase"
        private const val PREF_WIREMOCK_IP = "wiremock_ip"
        private const val PREF_LANGUAGE = "language"
        private const val PREF_ACR_VALUES = "acr_values"
        private const val PREF_ON_BEHALF_OF = "on_behalf_of"
    }
}
