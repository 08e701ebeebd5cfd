/*
 * Loads one consent through the use case and turns it into a flat row list for a RecyclerView. The
 * list holds a header for the declined group and one for the approved group, then the children of
 * each expanded group, and the consent itself last. The loaded consent and a per-status expanded
 * map are combined, so a change to either one rebuilds the whole list. Tapping a header flips its
 * flag and re-posts the map, which rebuilds the list. The diff callback then pairs old and new
 * rows by type and identity so only changed rows are rebound.
 */
package com.torrinex.mykindergartenemployee.ui.more.consents.detail

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.torrinex.mykindergartenemployee.core.CombinedLiveData
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.extensions.nullIfEmpty
import com.torrinex.mykindergartenemployee.model.domain.Consent
import com.torrinex.mykindergartenemployee.model.domain.ConsentChild
import com.torrinex.mykindergartenemployee.model.domain.ConsentFullInfo
import com.torrinex.mykindergartenemployee.model.type.ConsentStatusType
import com.torrinex.mykindergartenemployee.model.type.ConsentStatusType.APPROVED
import com.torrinex.mykindergartenemployee.model.type.ConsentStatusType.DECLINED
import com.torrinex.mykindergartenemployee.network.util.Event
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler
import com.torrinex.mykindergartenemployee.ui.more.consents.model.ConsentStatusGroup
import com.torrinex.mykindergartenemployee.usecase.consent.GetConsentUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import timber.log.Timber

class ConsentDetailViewModel(
    private val consentId: String,
    private val useCase: GetConsentUseCase,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), ConsentDetailListener {

    val consentLiveData = MutableLiveData<Event<ConsentFullInfo?>>()

    /**
     * Holds the last consent the use case returned. It stays empty until handleConsent runs, so
     * items yields an empty list until then.
     */
    private val consentDetail = MutableLiveData<ConsentFullInfo>()

    /**
     * Both groups start collapsed. The order of rows comes from the combiner's code (declined
     * before approved), not from the order of this map.
     */
    private val expandedStatuses =
        MutableLiveData(linkedMapOf<ConsentStatusType, Boolean>(
            DECLINED to false,
            APPROVED to false
        ))

    // Status groups, the children of expanded groups and finally the consent itself
    val items = CombinedLiveData(consentDetail, expandedStatuses)
    { consentDetail, expandedStatuses ->
        val itemsList = arrayListOf<Any>()

        // The combiner may receive null for either source. Until both hold a value it returns an
        // empty list rather than a partial one.
        if(consentDetail != null && expandedStatuses != null) {

            val approvedChildrenSize = consentDetail.approvedChildren.size
            val declinedChildrenSize = consentDetail.declinedChildren.size

            // A status with no children gets no header at all. For example, with 2 declined and 3
            // approved children and only declined expanded, the list is: declined header (2 of 5),
            // 2 child rows, approved header (3 of 5), then the consent, which is 6 rows.
            if (declinedChildrenSize > 0) {
                val expandedStatus = expandedStatuses.getOrDefault(DECLINED, false)

                itemsList.add(
                    ConsentStatusGroup(
                        status = DECLINED,
                        childrenCountInGroup = declinedChildrenSize,
                        totalChildrenCount = approvedChildrenSize + declinedChildrenSize,
                        expanded = expandedStatus)
                )
                if (expandedStatus == true) {
                    itemsList.addAll(consentDetail.declinedChildren)
                }
            }

            if (approvedChildrenSize > 0) {
                val expandedStatus = expandedStatuses.getOrDefault(APPROVED, false)

                itemsList.add(
                    ConsentStatusGroup(
                        status = APPROVED,
                        childrenCountInGroup = approvedChildrenSize,
                        totalChildrenCount = declinedChildrenSize + approvedChildrenSize,
                        expanded = expandedStatus)
                )
                if (expandedStatus == true) {
                    itemsList.addAll(consentDetail.approvedChildren)
                }

            }

            // The consent row is added whenever the consent is loaded, even if both groups are
            // empty, so the list then holds just this one row.
            itemsList.add(consentDetail)
        }

        itemsList
    }

    /**
     * Shows the loading state before the request starts. An empty unit filter is sent as null, not
     * as an empty list. Failures go to the base class's handleFailure and successes go to
     * handleConsent.
     */
    fun loadConsent() {
        loadingState.value = true

        val units = userInfo?.filterUnits.nullIfEmpty()
        val params = GetConsentUseCase.Params(consentId, units)

        useCase(params) { result ->
            result.fold(
                ::handleFailure,
                ::handleConsent
            )
        }
    }

    /**
     * Publishing the consent triggers the combined items rebuild with the current expanded flags.
     */
    private fun handleConsent(consent: ConsentFullInfo) {
        loadingState.value = false
        consentDetail.value = consent
    }

    val listener = ScreenBindingHandler(17, this)

    override fun onConsentStatusGroupSelected(consentStatusGroup: ConsentStatusGroup) {
        Timber.e("Consent Detail: Type ${consentStatusGroup.status.name} expand: ${!consentStatusGroup.expanded}")

        // If the map is missing, the tap is ignored.
        val expandedStatuses = expandedStatuses.value ?: return

        // A status missing from the map counts as collapsed, so its first tap expands it. The map
        // is changed in place.
        expandedStatuses[consentStatusGroup.status] =
            !(expandedStatuses.getOrDefault(consentStatusGroup.status, false))

        // The map was changed in place, so observers only learn of the change when it is assigned
        // back here. This causes items to rebuild.
        this.expandedStatuses.value = expandedStatuses
    }

    /**
     * Rows are matched by runtime class first, so a header is never paired with a child or with
     * the consent row.
     */
    val diffConfig: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
        // A header keeps its identity through its status across expand and collapse. Children and
        // the consent keep theirs through their id.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem.javaClass == newItem.javaClass
                    && when (oldItem) {
                        is ConsentStatusGroup ->
                            (newItem is ConsentStatusGroup && oldItem.status == newItem.status)
                        is ConsentChild ->
                            (newItem is ConsentChild && oldItem.id == newItem.id)

                        is Consent -> {
                            if (newItem is Consent) {
                                oldItem.id == newItem.id
                            } else {
                                false
                            }
                        }

                        else -> false
                    }

        // A toggled header keeps its identity but differs in expanded, so it is rebound in place
        // and not replaced. The consent row is compared only by title and description, so changes
        // to its other fields are not seen as new content.
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem.javaClass == newItem.javaClass && when (oldItem) {
                is ConsentStatusGroup -> {
                    newItem is ConsentStatusGroup
                            && oldItem.status == newItem.status
                            && oldItem.childrenCountInGroup == newItem.childrenCountInGroup
                            && oldItem.totalChildrenCount == newItem.totalChildrenCount
                            && oldItem.expanded == newItem.expanded
                }

                is ConsentChild -> {
                   newItem is ConsentChild
                       && oldItem.firstName == newItem.firstName
                       && oldItem.lastName == newItem.lastName
                       && oldItem.unitName == newItem.unitName
                       && oldItem.pictureUrl == newItem.pictureUrl
                       && oldItem.approved == newItem.approved
                       && oldItem.responded == newItem.responded
                }

                is ConsentFullInfo -> {
                    if (newItem is ConsentFullInfo) {
                        oldItem.title == newItem.title && oldItem.description == newItem.description
                    } else {
                        false
                    }
                }
                else -> false
            }
    }

    /**
     * Loading starts as soon as the view model is built, so consentId must already be final at
     * construction.
     */
    init {
        loadConsent()
    }

}
