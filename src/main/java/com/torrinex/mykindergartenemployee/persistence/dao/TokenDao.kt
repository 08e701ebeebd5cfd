/*
 * A Room DAO for Token that adds nothing to what BaseDao declares.
 */
package com.torrinex.mykindergartenemployee.persistence.dao

import androidx.room.Dao
import com.torrinex.mykindergartenemployee.model.domain.Token

@Dao
interface TokenDao: BaseDao<Token> {
}
