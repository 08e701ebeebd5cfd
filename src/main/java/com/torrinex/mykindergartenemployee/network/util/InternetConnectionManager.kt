/*
 * Reports connectivity as LiveData, starting from a connected state, and watches the network only
 * while it has active observers. It subscribes to ReactiveNetwork in onActive and disposes the
 * subscription in onInactive. Each update posts the current and previous availability, and a
 * change from disconnected to connected notifies DataNavigationDelegate.
 */
package com.torrinex.mykindergartenemployee.network.util

import androidx.lifecycle.LiveData
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * observes whether the phone can connect to the Internet
 */
class InternetConnectionManager(private val dataNavigationDelegate: DataNavigationDelegate) : LiveData<NetworkState>(NetworkState(true, true)) {

    private var observer: Disposable? = null
    /**
     * Stays null until the first reading, so that reading can never count as a restored
     * connection.
     */
    private var wasConnected: Boolean? = null

    override fun onActive() {
        super.onActive()
        observer = ReactiveNetwork.observeNetworkConnectivity(EmployeeApp.instance.applicationContext)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe{
                if (it?.available()!!)
                    Timber.e("network: available")
                else
                    Timber.e("network: unavailable")

                val isConnected = it.available()

                // Only a false-to-true change fires onConnectionRestored. For readings true,
                // false, true, it fires once, on the third.
                if (isConnected && wasConnected == false) {
                    dataNavigationDelegate.onConnectionRestored()

                }
                // wasConnected still holds the previous reading here, because it is updated only
                // on the next line.
                postValue(NetworkState(isConnected, wasConnected))
                wasConnected = isConnected

            }
    }

    override fun onInactive() {
        super.onInactive()
        observer?.let {
            if (!it.isDisposed) it.dispose()
        }
    }
}
