/*
 * Callback through which a screen reports the Role that was selected.
 */
package com.torrinex.mykindergartenemployee.ui.login.selectkindergarten

import com.torrinex.mykindergartenemployee.model.domain.Role

interface SelectKindergartenListener {
    fun onRoleSelected(role: Role)
}
