package com.torrinex.mykindergartenemployee.repository

import com.torrinex.mykindergartenemployee.core.exception.Failure
import com.torrinex.mykindergartenemployee.core.functional.Either
import com.torrinex.mykindergartenemployee.model.domain.Settings

/**
 * The right side is nullable, so callers must handle absent settings for a key.
 */
interface SettingsRepository {
    fun getSettings(key: String): Either<Failure, Settings?>
}
