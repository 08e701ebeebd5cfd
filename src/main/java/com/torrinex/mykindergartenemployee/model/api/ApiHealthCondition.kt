package com.torrinex.mykindergartenemployee.model.api

/**
 *  API representation of Health Condition.
 */
data class ApiHealthCondition(var childId: String? = null,
                              var id: String? = null,
                              var information: String? = null,
                              var name: String? = null)
