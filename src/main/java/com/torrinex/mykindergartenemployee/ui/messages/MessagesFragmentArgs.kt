/*
 * Carries the messages screen's navigation argument, which names the tab to open, and rebuilds it
 * from a Bundle. fromBundle uses the conversations tab when the key is absent and throws when the
 * key holds null.
 */
package com.torrinex.mykindergartenemployee.ui.messages

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class MessagesFragmentArgs(

    val tab: Tab = Tab.CONVERSATIONS

) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessagesFragmentArgs {
            // Sets the class loader so a parcelled or serialized value can be unmarshalled with
            // this app's classes.
            bundle.setClassLoader(MessagesFragmentArgs::class.java.classLoader)
            val tab : Tab?
            if (bundle.containsKey("tab")) {
                if (Parcelable::class.java.isAssignableFrom(Tab::class.java) ||
                        Serializable::class.java.isAssignableFrom(Tab::class.java)) {
                    tab = bundle.get("tab") as Tab?
                    if (tab == null) {
                        throw IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Tab::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                tab = Tab.CONVERSATIONS
            }
            return MessagesFragmentArgs(tab)
        }
    }
}
