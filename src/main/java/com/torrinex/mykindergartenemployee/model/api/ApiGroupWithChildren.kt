package com.torrinex.mykindergartenemployee.model.api

/**
 * API representation of Group entry with IDs of Children list.
 */
data class ApiGroupWithChildren(var childrenIds: List<String>? = null,
                                var id: String? = null,
                                var name: String? = null
)
