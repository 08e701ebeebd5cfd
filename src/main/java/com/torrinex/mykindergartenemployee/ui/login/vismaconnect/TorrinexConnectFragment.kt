/*
 * Hosts the sign-in page in a WebView and turns its final redirect into a navigation back to
 * login. Before the page loads, cookies and cache are cleared and the view model's authorization
 * URI is loaded. The redirect to the app scheme is caught in shouldOverrideUrlLoading. If its
 * state query parameter equals the one sent, web data is wiped and login gets the returned code
 * and the sent nonce. Page start, finish and error callbacks keep the view model's loadingState
 * and the back button's look current. The view model's goBackEvent and closeEvent, and the system
 * back press, step the page back or leave the screen.
 */
package com.torrinex.mykindergartenemployee.ui.login.vismaconnect

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.analytics.AuthVerificationException
import com.torrinex.mykindergartenemployee.core.analytics.WebViewInvalidUri
import com.torrinex.mykindergartenemployee.core.analytics.WebViewResourceException
import com.torrinex.mykindergartenemployee.databinding.FragmentTorrinexConnectBinding
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.extensions.overrideOnBackPress
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.ui.login.LoginFlowActivity
import com.torrinex.mykindergartenemployee.ui.login.login.LoginFragment
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class TorrinexConnectFragment : BaseFragment<FragmentTorrinexConnectBinding>() {

    override val layoutId: Int
        get() = R.layout.fragment_torrinex_connect
    /**
     * Because screenName is a getter, it reads title when called, after the title initializer
     * below has run.
     */
    override val screenName: String
        get() = title
    val title: String = "Torrinex Connect"

    override val viewModel: TorrinexConnectViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The WebView has no history yet, so the button starts disabled and greyed.
        updateBackButton()

        // The same instance is used again after a matching redirect to clear cookies a second
        // time.
        val cookieManager: CookieManager = CookieManager.getInstance()
        // Remove all existing CookieManager cookies
        cookieManager.removeAllCookies {

        }

        // Enable JavaScript
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true

        // Clear Cache
        binding.webView.clearCache(true)

        // Set WebViewClient additional behaviour
        binding.webView.webViewClient = object : WebViewClient() {

            // Log the requested service and refresh the back button
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // This runs for every page start, including redirects between provider pages, so
                // the indicator turns back on for each hop.
                viewModel.loadingState.value = true

              // Uri.getQueryParameter throws on opaque URIs such as "mailto:x", so only
              // hierarchical URLs are queried.
              if (Uri.parse(url).isHierarchical) {
                  val service = Uri.parse(url).getQueryParameter("service")

                  // An analytics event is sent only when the URL has a service parameter.
                  service?.let {
                      analytics.logEvent(
                          "torrinex_connect_service", Bundle().apply {
                              putString("name", it)
                          }
                      )
                  }

              } else {
                  Timber.e(WebViewInvalidUri("non-hierarchical url: $url"))
              }

                // Each started page may add history, so the button's enabled state and tint are
                // refreshed here.
                updateBackButton()
            }

            // Update loading state
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                viewModel.loadingState.value = false
            }


            // Log errors while loading
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)

                // A null error makes both values print as "null" in the log.
                val errorCode = error?.errorCode
                val description = error?.description
                Timber.e(WebViewResourceException("errorCode: $errorCode description: $description"))
                // Cleared here as well, so a failed load does not leave the indicator on.
                viewModel.loadingState.value = false
            }

            // Catch the authorization redirect and go back to login with the received code
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val currentUrl = request.url.toString()

                // The redirect is found by a substring match anywhere in the URL, not by comparing
                // scheme and host.
                if (currentUrl.contains("com.example.mykindergarten.employee://redirect")) {
                    // The view model holds a single authorization URI, so this is the same state
                    // value that was sent in the loaded page.
                    val stateMatches = viewModel.authorizationUri.getQueryParameter("state") ==
                        request.url.getQueryParameter("state")
                    if (!stateMatches) {
                        Timber.e(AuthVerificationException( "State verification failed"))
                    }
                    if (stateMatches) {
                        // Form data, cache, history and cookies are wiped so a later sign-in
                        // starts without this session.
                        binding.webView.clearFormData()
                        binding.webView.clearCache(true)
                        binding.webView.clearHistory()

                        // Remove all existing CookieManager cookies
                        cookieManager.removeAllCookies {

                        }

                        // A redirect without a code passes an empty string, and the nonce is taken
                        // from the sent URI rather than from the redirect.
                        val code: String = request.url.getQueryParameter("code") ?: ""
                        val nonce: String = viewModel.authorizationUri.getQueryParameter("nonce") ?: ""

                        findNavController().navigateSafely(
                            TorrinexConnectFragmentDirections.actionBackToLoginAuthorize(code, nonce,
                                LoginFragment.Mode.AUTHORIZE)
                        )
                        // Returning true stops the WebView from trying to load the custom-scheme
                        // URL itself.
                        return true
                    } else {
                        // On a state mismatch, false hands the URL back to the WebView to load.
                        return false
                    }
                } else {
                    return false
                }
            }
        }
        binding.webView.loadUrl(viewModel.authorizationUri.toString())
        // Set right after loadUrl so the indicator shows before onPageStarted fires.
        viewModel.loadingState.value = true

        viewModel.goBackEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // With no history, the event does nothing.
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                }
            }
        )

        viewModel.closeEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // The WebView is destroyed before leaving, just as on the system back press below.
                binding.webView.destroy()
                navigateBack()
            }
        )

        // The system back button leaves the screen instead of stepping back through web history,
        // which only goBackEvent does.
        overrideOnBackPress {
            binding.webView.destroy()
            navigateBack()
        }
    }

    /**
     * The button is enabled and untinted only while the WebView has history. If context is null,
     * the grey tint is skipped but the button is still disabled.
     */
    private fun updateBackButton() {
        val hasHistory = binding.webView.canGoBack()
        binding.backButton.isEnabled = hasHistory
        if (binding.webView.canGoBack()) {
            binding.backButton.clearColorFilter()
        } else {
            context?.let {
                binding.backButton.setColorFilter(
                    ContextCompat.getColor(
                        it,
                        R.color.component_background_grey
                    )
                )
            }
        }
    }

    companion object {
        /**
         * If the login-flow activity was started with the login graph, the activity's back
         * dispatcher handles leaving. In any other case, this fragment is popped from its nav
         * controller.
         */
        fun TorrinexConnectFragment.navigateBack() {
            if (activity is LoginFlowActivity
                && activity?.intent?.extras?.getInt("arg_nav_graph_id") ==  R.navigation.nav_graph_loginflow
            ) {
                // Started with the login flow graph: let the activity handle the back press
                (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
            } else {
                // Else pressing back should go to the previous screen.
                findNavController().popBackStack()
            }
        }
    }
}
