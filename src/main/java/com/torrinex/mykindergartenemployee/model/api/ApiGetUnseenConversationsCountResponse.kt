package com.torrinex.mykindergartenemployee.model.api

/**
 * Api object representing response from getting count of unseen conversations.
 */
data class ApiGetUnseenConversationsCountResponse(var totalCount: Int? = null)
