/*
 * Provides the shared screen for creating or editing a diary post, leaving only the final submit
 * step to subclasses. Results from the image picker and the receiver picker are merged into the
 * view model's postData, and view-model events are turned into navigation, confirmation dialogs or
 * the abstract submit call. The attachment grid's column count comes from the screen type, and
 * diary post rows span the full width. Both the toolbar home button and the back press go through
 * the same discard check in the companion.
 */
package com.torrinex.mykindergartenemployee.ui.diary.manage

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.DiaryDirections
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.databinding.FragmentManageDiaryBinding
import com.torrinex.mykindergartenemployee.extensions.applyStatusBarTheme
import com.torrinex.mykindergartenemployee.extensions.dpToPx
import com.torrinex.mykindergartenemployee.extensions.navigateSafely
import com.torrinex.mykindergartenemployee.extensions.overrideOnBackPress
import com.torrinex.mykindergartenemployee.model.domain.DiaryPostAttachment
import com.torrinex.mykindergartenemployee.model.domain.ReceiverChild
import com.torrinex.mykindergartenemployee.network.util.EventObserver
import com.torrinex.mykindergartenemployee.shared.imagepicker.Image
import com.torrinex.mykindergartenemployee.shared.utils.UiUtils
import com.torrinex.mykindergartenemployee.ui.attachments.models.ImageViewerData
import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryPostData
import com.torrinex.mykindergartenemployee.view.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import kotlin.math.floor

abstract class BaseManageDiaryFragment : BaseFragment<FragmentManageDiaryBinding>() {

	final override val layoutId: Int = R.layout.fragment_manage_diary

	/**
	 * Resolved through Koin's viewModel delegate, so it is created lazily on first access; every
	 * observer and listener below reads this instance.
	 */
	override val viewModel: BaseManageDiaryViewModel by viewModel()

	abstract val diaryViewModel: BaseManageDiaryViewModel

	private val menuProvider = object : MenuProvider {

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
		}

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
			android.R.id.home -> {
				// Home is handled like back press, so an unsaved new post asks for confirmation
				// before leaving.
				confirmDiscardOrNavigateUp(this@BaseManageDiaryFragment)
				true
			}
			else -> false
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setFragmentResultListener("image_select") { _, bundle ->
			val uris = bundle.getParcelableArrayList<Uri>("images")
			// A missing or empty result is ignored, so cancelling the picker leaves postData
			// untouched.
			if (!uris.isNullOrEmpty()) {
				val images = uris.map { uri -> Image(uri) }
				// picked images get temporary ids until they are uploaded
				val newAttachments = images.mapIndexed { index, image ->
					DiaryPostAttachment(
							"temp_${index}_${System.currentTimeMillis()}",
							image.uri.toString(),
							image.uri.toString()
					)
				}
				val postData = viewModel.postData
				// Makes sure the list is non-null, because the merge below would otherwise yield
				// null and drop the new images.
				if (postData.value?.attachments == null) {
					postData.value?.attachments = emptyList()
				}
				// keep at most 50 attachments
				postData.value = postData.value?.apply {
					// take(50) keeps the first 50, so new images are dropped first: with 48
					// existing and 5 picked, the list of 53 keeps only the first 2 new ones.
					attachments = attachments?.toMutableList()?.apply { addAll(newAttachments) }?.take(50)
				}
			}
		}
		setFragmentResultListener("receivers_select") { _, bundle ->
			bundle.getParcelableArrayList<ReceiverChild>("receivers")?.let {
				// Replaces the receiver list wholesale, then reassigns the same object so postData
				// observers are notified.
				viewModel.postData.value = viewModel.postData.value?.apply { children = it }
			}
		}
	}

	/**
	 * Inflating with a context from applyStatusBarTheme lets the layout pick up that theme; final
	 * so subclasses cannot bypass it.
	 */
	final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val contextThemeWrapper = requireActivity().applyStatusBarTheme()
		val localInflater = inflater.cloneInContext(contextThemeWrapper)
		return super.onCreateView(localInflater, container, savedInstanceState)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Tied to viewLifecycleOwner, so the provider is removed when the view is destroyed and is
		// not added twice after recreation.
		activity?.addMenuProvider(menuProvider, viewLifecycleOwner)

		viewModel.unusedEvent.observe(viewLifecycleOwner, EventObserver {
			// Returns to fragment_diary without popping it, so the diary screen becomes the
			// visible one.
			findNavController().popBackStack(R.id.fragment_diary, false)
		})
		viewModel.selectReceiversEvent.observe(viewLifecycleOwner, EventObserver {
			// The only place submitDiary is called from here; each subclass decides what
			// submitting does.
			submitDiary()
		})
		viewModel.noConsentReceiversEvent.observe(viewLifecycleOwner, EventObserver {
			findNavController().navigateSafely(ActionOnlyNavDirections(R.id.action_noConsentBottomSheet))
		})

		viewModel.receiversError.observe(viewLifecycleOwner, EventObserver {
			Timber.i("alert: CONFIRM_PUBLISH_DIARY")
			MaterialAlertDialogBuilder(requireContext())
					.setTitle(R.string.publish_diary_dialog_title)
					.setMessage(R.string.publish_diary_dialog_message)
					.setPositiveButton(R.string.confirm) { _, _ -> viewModel.onPostPublished() }
					.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
					.show()
		})

		viewModel.titleFocusEvent.observe(viewLifecycleOwner, EventObserver {
			Timber.i("alert: CONFIRM_UPDATE_DIARY")
			MaterialAlertDialogBuilder(requireContext())
					.setTitle(R.string.update_diary_dialog_title)
					.setMessage(R.string.update_diary_dialog_message)
					.setPositiveButton(R.string.confirm) { _, _ -> viewModel.onUpdateStarted() }
					.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
					.show()
		})

		viewModel.addAttachmentEvent.observe(viewLifecycleOwner, EventObserver {
			findNavController().navigateSafely(
					DiaryDirections.actionOpenImageSourceSelection(viewModel.diaryPost.value?.consentWarningNeeded ?: false))
		})

		viewModel.attachmentClickEvent.observe(viewLifecycleOwner, EventObserver {
			// The viewer gets the clicked URL plus a one-item array holding only that image.
			findNavController().navigateSafely(DiaryDirections.actionOpenImageViewer(
					it,
					listOf(it).map { url -> ImageViewerData(url) }.toTypedArray()
			))
		})

		// number of attachment columns depends on the screen type
		val spanCount = when (UiUtils.screenType.ordinal) {
			0 -> 5
			1 -> 7
			// Fits one column per 90dp, rounded down: a width of 600dp gives 600 / 90 = 6.67, so 6
			// columns.
			2 -> floor(UiUtils.screenWidthDp / 90f).toInt()
			else -> throw NoWhenBranchMatchedException()
		}

		val layoutManager = GridLayoutManager(context, spanCount)
		layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
			override fun getSpanSize(position: Int): Int {
				// A null item list or an out-of-range position counts as one cell.
				return when (viewModel.items.value?.getOrNull(position)) {
					is DiaryPostData -> spanCount
					else -> 1
				}
			}
		}
		binding.recyclerView.layoutManager = layoutManager
		// The decoration needs the same span count as the layout manager to place its 8dp gaps.
		binding.recyclerView.addItemDecoration(AttachmentSpaceItemDecoration(
				spanCount, 8.dpToPx()
		))

		overrideOnBackPress {
			confirmDiscardOrNavigateUp(this@BaseManageDiaryFragment)
		}
	}

	abstract fun submitDiary()

	companion object {

		// Static so the menu provider and the back-press handler can both call it with the
		// fragment passed in.
		fun confirmDiscardOrNavigateUp(fragment: BaseManageDiaryFragment) {
			// Only a new post gets the discard dialog; other posts navigate up at once. Cancel
			// just closes the dialog and keeps the screen.
			if (fragment.viewModel.isNewPost()) {
				Timber.i("alert: CONFIRM_DISCARD_DIARY")
				MaterialAlertDialogBuilder(fragment.requireContext())
						.setTitle(R.string.discard_diary_dialog_title)
						.setMessage(R.string.discard_diary_dialog_message)
						.setPositiveButton(R.string.discard) { _, _ -> fragment.findNavController().navigateUp() }
						.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
						.show()
			} else {
				fragment.findNavController().navigateUp()
			}
		}
	}
}
