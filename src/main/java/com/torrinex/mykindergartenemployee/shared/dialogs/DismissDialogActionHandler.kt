/*
 * Action handler that dismisses the given progress dialog each time it is invoked; it ignores its
 * Unit argument.
 */
package com.torrinex.mykindergartenemployee.shared.dialogs

internal class DismissDialogActionHandler(
        private val fragment: AuthProgressDialogFragment
) : (Unit) -> Unit {

    override fun invoke(value: Unit) = fragment.dismiss()
}
