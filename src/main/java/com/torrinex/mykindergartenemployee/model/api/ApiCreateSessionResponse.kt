/*
 * Holds session, user, organization and role ids, all nullable and null by default.
 */
package com.torrinex.mykindergartenemployee.model.api

data class ApiCreateSessionResponse(

				var sessionId: String? = null,
				var username: String? = null,
				var organizationId: String? = null,
				var roleId: String? = null
				)
