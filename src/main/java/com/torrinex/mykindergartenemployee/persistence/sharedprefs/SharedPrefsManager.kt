/*
 * Contract for app-wide persisted session and configuration state: the selected municipality and
 * its sign-in settings, customer and kindergarten identity, the signed-in user's info, cached
 * attendance children, a diary draft, the local database passphrase, a debug server address and
 * the UI language.
 */
package com.torrinex.mykindergartenemployee.persistence.sharedprefs

import com.torrinex.mykindergartenemployee.model.domain.AttendanceChild
import com.torrinex.mykindergartenemployee.model.domain.Municipality
import com.torrinex.mykindergartenemployee.model.domain.UserFullInfo
import com.torrinex.mykindergartenemployee.model.type.LanguageType
import com.torrinex.mykindergartenemployee.shared.utils.UrlConstants.Env
import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryAutoSave

interface SharedPrefsManager {
    fun setEnvironment(value: Env)
    fun setProdEnvironment()
    fun saveMunicipality(municipality: Municipality)
    fun setCustomerId(customerId: String?)
    fun getCustomerId(): String?
    fun setKindergartenId(kindergartenId: String?)
    fun getKindergartenId(): String?
    fun setUserInfo(userInfo: UserFullInfo?)
    fun getUserInfo(): UserFullInfo?
    fun getTorrinexClientContext(): String?
    fun getAcrValues(): String?
    fun getMunicipalityPrivacyUrl(): String?
    fun setMunicipalityAccessibilityUrl(url: String?)
    fun getMunicipalityAccessibilityUrl(): String?
    fun setMunicipalityPrivacyUrl(url: String?)
    fun getChildInfos(): List<AttendanceChild>
    fun setChildInfos(value: List<AttendanceChild>)
    fun setDiaryDraftAutoSave(diaryAutoSave: DiaryAutoSave?)
    fun getDiaryDraftAutoSave(): DiaryAutoSave?
    fun getKindergartenName(): String?
    fun setKindergartenName(name: String?)
    /**
     * Returns the bytes that key the local database; the implementation creates and keeps one on
     * first use.
     */
    fun getDbPassphrase(): ByteArray
    fun setWiremockIp(value: String)
    fun getWiremockIp(): String?
    fun getOnBehalfOf(): String?

    fun setLanguage(value: LanguageType)
    fun getLanguage(): LanguageType
}
