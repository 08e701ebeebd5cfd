/*
 * Holds this screen's navigation arguments. fromBundle requires a non-null "child_id" and reads
 * "child_name" optionally, using "" when it is absent.
 */
package com.torrinex.mykindergartenemployee.ui.chat

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatFragmentArgs(
    val childId: String,
    val childName: String = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(ChatFragmentArgs::class.java.classLoader)
            val __childId : String?
            if (bundle.containsKey("child_id")) {
                __childId = bundle.getString("child_id")
                if (__childId == null) {
                    throw IllegalArgumentException("Argument \"child_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"child_id\" is missing and does not have an android:defaultValue")
            }
            val __childName : String?
            if (bundle.containsKey("child_name")) {
                __childName = bundle.getString("child_name")
                if (__childName == null) {
                    throw IllegalArgumentException("Argument \"child_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                __childName = ""
            }
            return ChatFragmentArgs(__childId, __childName)
        }
    }

}
