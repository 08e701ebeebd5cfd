package com.torrinex.mykindergartenemployee.model.api

/**
 * API representation of Guardian.
 */
data class ApiGuardian(var id: String? = null,
                       var person: ApiPersonFullInfo? = null,
                       var personalEmail: String? = null,
                       var workPhone: String? = null)
