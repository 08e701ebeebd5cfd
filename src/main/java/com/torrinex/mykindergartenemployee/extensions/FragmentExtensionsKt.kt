/*
 * Fragment helpers that read a required argument lazily, hide the soft keyboard and hook into the
 * activity's back-press dispatcher. Both back-press helpers register with viewLifecycleOwner. They
 * must therefore be called while the view exists, and their callbacks are removed when the view is
 * destroyed.
 */
package com.torrinex.mykindergartenemployee.extensions

import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.torrinex.mykindergartenemployee.view.BaseFragment

fun Fragment.lazyArgument(argKey: String): Lazy<Any> {
    return lazy {
        // The argument is looked up on first access, not when the Lazy is created. A missing or
        // null value throws at that moment.
        arguments?.get(argKey) ?: throw IllegalStateException("Intent Argument $argKey is missing")
    }
}


/**
 * Hides the soft-keyboard.
 * Clears the currently focused view.
 */
fun BaseFragment<*>.hideKeyboard() {
    this.view?.clearFocus()


        ContextCompat.getSystemService(this.requireContext(), InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(this.view?.windowToken, 0)

}

fun Fragment.addBackPressCallback(callback: (OnBackPressedCallback) -> Unit) {
    val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            callback(this)
        }
    }

    // Unlike overrideOnBackPress, this registers nothing when the fragment has no activity, and it
    // does not throw.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressCallback)
}

/**
 * Replaces the back press while the fragment's view exists.
 */
fun Fragment.overrideOnBackPress(onBackPress: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, ActivityOnBackPressCallback { onBackPress() })
}
