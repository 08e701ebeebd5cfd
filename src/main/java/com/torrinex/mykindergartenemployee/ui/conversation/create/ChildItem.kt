/*
 * Pairs a child with a flag marking it as the current selection.
 */
package com.torrinex.mykindergartenemployee.ui.conversation.create

import com.torrinex.mykindergartenemployee.model.domain.Child

data class ChildItem(
        val child: Child,
        val selected: Boolean
)
