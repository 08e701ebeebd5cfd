package com.torrinex.mykindergartenemployee.model.api

/**
 * Api representation of Group class
 */
data class ApiGroup(var id: String? = null,
                    var name: String? = null
)
