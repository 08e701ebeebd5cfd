/*
 * Keeps one card per FAQType with its current and previous open state. It flattens the cards into
 * rows: a header for each card, followed by a body when that card is not closed. A header click
 * logs an analytics event when it opens a card, toggles that card and republishes the list, which
 * rebuilds items. diffConfig matches old and new rows by FAQ type and detects changed open flags.
 */
package com.torrinex.mykindergartenemployee.ui.more.faq

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.torrinex.mykindergartenemployee.core.analytics.AnalyticsHelper
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.model.type.CardState
import com.torrinex.mykindergartenemployee.model.type.FAQType
import com.torrinex.mykindergartenemployee.model.type.key
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler
import com.torrinex.mykindergartenemployee.ui.more.faq.model.FAQCard
import com.torrinex.mykindergartenemployee.ui.more.faq.model.FAQCardBody
import com.torrinex.mykindergartenemployee.ui.more.faq.model.FAQCardHeader
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import androidx.recyclerview.widget.DiffUtil
import timber.log.Timber

class FAQViewModel(
    private val analytics: AnalyticsHelper,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate),
    FAQClickListener {

    /**
     * Starts with one card per FAQType in declaration order, with both states CLOSED.
     */
    val cards: MutableLiveData<List<FAQCard>> =
        MutableLiveData(mutableListOf<FAQCard>().apply {
            FAQType.values().forEach {
                add(FAQCard(it, CardState.CLOSED, CardState.CLOSED))
            }
        })

    val items: LiveData<List<Any>> = cards.map {
        val list = mutableListOf<Any>()
        // For example, with three types and only the second open, the rows are header, header,
        // body, header. Each header carries both its previous and its current open flag.
        it.forEach { card ->
            list.add(FAQCardHeader(card.type, card.prevCardState != CardState.CLOSED, card.cardState != CardState.CLOSED))

            if (card.cardState != CardState.CLOSED) {
                list.add(FAQCardBody(card.type))
            }
        }
        list
    }

    override fun onQuestionClick(faqCardHeader: FAQCardHeader) {
        // A header that is not yet opened means this click opens the card, so only openings are
        // logged.
        if (!faqCardHeader.isCardOpened) {
            //Log when a user opens a question
            Timber.e("FAQ: Question ("+ faqCardHeader.type.key +")")

            val bundle = Bundle()
            bundle.putString("question", faqCardHeader.type.key)
            analytics.logEvent("read_faq", bundle)
        }
        // Cards are changed in place and the same list is set again, which is enough for LiveData
        // to emit and remap items.
        val list = cards.value
        list?.forEach {
            if (it.type == faqCardHeader.type) {
                // The old state is saved before toggling so the rebuilt header has both its before
                // and after flags.
                it.prevCardState = it.cardState
                // Any state other than CLOSED toggles to CLOSED.
                it.cardState = if (it.cardState == CardState.CLOSED) CardState.EXPANDED
                else CardState.CLOSED
            }
        }
        cards.value = list
    }

    val clickRouter: ScreenBindingHandler = ScreenBindingHandler(18, this)

    val diffConfig: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Rows of different classes never match, so a header is never treated as the same row
            // as a body.
            if (oldItem.javaClass != newItem.javaClass) return false

            return when (oldItem) {
                is FAQCardHeader -> if (newItem !is FAQCardHeader) false
                else oldItem.type == newItem.type
                is FAQCardBody -> if (newItem !is FAQCardBody) false
                else oldItem.type == newItem.type
                else -> false
            }
        }

        // A header counts as changed when either open flag differs, so a toggle rebinds it. A body
        // changes only with its type.
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            if (oldItem.javaClass != newItem.javaClass) return false

            return when (oldItem) {
                is FAQCardHeader -> if (newItem !is FAQCardHeader) false
                else oldItem.type == newItem.type && oldItem.isCardOpened == newItem.isCardOpened && oldItem.wasCardOpened == newItem.wasCardOpened
                is FAQCardBody -> if (newItem !is FAQCardBody) false
                else oldItem.type == newItem.type
                else -> false
            }
        }

    }
}
