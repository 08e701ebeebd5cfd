/*
 * Looks up the view-binding object for an inflated layout, using the layout's resource id and the
 * tag on its root view. getDataBinder first converts the R.layout id into a compact index from 1
 * to 231 through INTERNAL_LAYOUT_ID_LOOKUP and rejects a root view that has no tag. It then sends
 * the index to one of five blocks of 50 numbers: three static methods and two inline switches.
 * Inside a block, the tag string chooses between the portrait and "layout-land" binding class, and
 * a tag that matches neither raises IllegalArgumentException. Some cases call a binding
 * constructor directly; others map the tagged views with ViewDataBinding.mapBindings, build the
 * binding, mark it fully dirty, clear view tags, attach it to the root and request a full rebind.
 * getLayoutId and convertBrIdToString answer the reverse lookups from two static tables, and
 * collectDependencies lists the library mappers used alongside this one.
 */
package com.torrinex.mykindergartenemployee;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.torrinex.mykindergartenemployee.databinding.ActivityEnterPinBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ActivityEnterPinBindingLandImpl;
import com.torrinex.mykindergartenemployee.databinding.ActivityLoginFlowBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ActivityMainFlowBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ActivityOnboardingBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ActivityOnboardingBindingLandImpl;
import com.torrinex.mykindergartenemployee.databinding.ActivitySelectUserFlowBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ActivitySetPinBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ActivitySetPinBindingLandImpl;
import com.torrinex.mykindergartenemployee.databinding.CalendarDayLegendBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.CalendarMonthDayLegendBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.CalendarMonthWeekLegendBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.DialogAnnouncementSeenByBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.DialogAuthProgressBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.DialogCalendarEventChangeTypeBottomSheetBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.DialogFragmentCalendarBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.DialogFragmentCalendarBindingLandImpl;
import com.torrinex.mykindergartenemployee.databinding.DialogImagePickerBottomSheetBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.DialogSendNotificationBottomSheetBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.DrawerHeaderBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentAbsencesBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentAnnouncementDetailBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentAnnouncementReceiversBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentAnnouncementSelectChildrenBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentAnnouncementsBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentCalendarBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentCalendarDayBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentCalendarEventDetailBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentCalendarEventSelectChildrenBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentCalendarEventSelectGroupsBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentCalendarMonthBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentCalendarParticipantsBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentChatBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentChildAttendanceLogBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentChildConsentDetailBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentChildConsentsBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentChildDetailBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentChildDetailBindingLandImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentChildHealthInformationBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentChildrenBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentChildrenBindingLandImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentConsentDetailBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentConsentsBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentContactPersonsBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentConversationsBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentCountingListDetailBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentCountingListSelectChildrenBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentCountingListSelectGroupsBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentCountingListsBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentCreateConversationBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentCreateCountingListBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentDailyNoteDetailBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentDailyNoteSelectChildBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentDailyNotesBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentDailyNotesTabsBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentDiaryBindingImpl;
import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import android.widget.FrameLayout;
import android.widget.ListView;
import androidx.appcompat.widget.Toolbar;
import com.github.barteksc.pdfviewer.PDFView;
import com.torrinex.mykindergartenemployee.databinding.FragmentDiaryAlbumsBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentDiaryImagePickerBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentDiaryImagePickerBindingLandImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentDiaryPostDetailBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentDiaryReceiversBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentDiarySelectChildrenBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentDiarySelectGroupsBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentDiaryTabsBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentEditChildAttendanceLogEntryBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentEditSleepingNoteBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentFaqBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentImageViewerBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentLanguageBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentLoginBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentLoginBindingLandImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentManageAnnouncementBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentManageCalendarEventBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentManageChildAbsenceBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentManageDailyNoteBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentManageDiaryBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentManageSleepLogEntryBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentMessagesBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentMoreBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentNotificationsBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentPdfViewerBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentSelectAnnouncementGroupsBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentSelectKindergartenBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentSelectKindergartenBindingLandImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentSelectMunicipalityBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentSelectMunicipalityBindingLandImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentSelectUserBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentSelectUserBindingLandImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentServiceStatusBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentSleepLogBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentSleepingListBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentSleepingListSelectChildrenBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentSleepingListSelectUnitsBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentUnitFilteringBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentTorrinexConnectBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.FragmentWhatsNewBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemAbsenceBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemAbsenceManageContentBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemAbsenceSectionBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemAbsenceTypeBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemAlbumBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemAllergyBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemAnnouncementBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemAnnouncementDetailBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemAnnouncementManageContentBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemAnnouncementManageDatesBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemAnnouncementReceiverChildBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemAnnouncementReceiverGroupBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemAnnouncementSectionBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemAnnouncementSeenByBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemAnnouncementSelectReceiverChildBindingImpl;
import com.torrinex.mykindergartenemployee.shared.views.PhotoViewerViewPager;
import androidx.constraintlayout.helper.widget.Flow;
import com.torrinex.mykindergartenemployee.databinding.ItemAnnouncementSelectReceiverGroupBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemAnnouncementTitleSelectAllSectionBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemAppVersionBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemAttachmentBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemAttendanceCardFooterBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemAttendanceCardHeaderBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemAttendanceCardHeaderSkeletonBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemAttendanceReducedStayHeaderBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarAbsenceSkeletonBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarAttendanceSkeletonBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarDayAbsenceBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarDayAttendanceBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarDayDailyNoteSkeletonBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarDayDayBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarDayEmptyBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarDayEventBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarDayEventSkeletonBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarDayTypeBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarDayTypeSkeletonBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarDayTypeSwitchBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarDialogDayBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarEventDetailBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarManageContentBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarManageDatesBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarMonthAbsenceBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarMonthAttendanceBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarMonthDailyNoteBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarMonthDailyNoteSkeletonBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarMonthDayBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarMonthEmptyBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarMonthEventBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarMonthEventSkeletonBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarMonthTypeBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarMonthTypeSkeletonBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarMonthTypeSwitchBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarRepeatOptionsHeaderBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarRepeatOptionsTypeBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarRepeatOptionsUntilBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCalendarSelectReceiverChildBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCheckinCheckoutBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCheckinCheckoutSectionBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemChildBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemChildConsentBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemChildConsentSectionBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemChildInformationBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemChildPlacementBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemChildProfileButtonBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemChildProfileButtonSectionBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemChildSelectionBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemChildSideBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.PlacementWeekLegendBinding;
import android.util.SparseIntArray;
import androidx.constraintlayout.widget.Guideline;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.chrisbanes.photoview.PhotoView;
import com.torrinex.mykindergartenemployee.databinding.ItemChildSkeletonBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemComponentBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemConsentBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemConsentDetailChildBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemConsentDetailGroupBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemConsentDetailInfoBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemContactPersonBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemConversationBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCountingListBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCountingListChildBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCountingListChildCreateBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCountingListEmptyBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCountingListSelectChildBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCountingListSelectReceiverGroupBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemCountingListUnitHeaderBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemDailyNoteBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemDailyNoteChildBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemDailyNoteSectionBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemDiaryBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemDiaryDetailImageBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemDiaryManageAttachmentAddPictureButtonBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemDiaryManageAttachmentImageBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemDiaryManageContentBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemDiaryPickerImageBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemDiaryPostDetailBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemDiarySectionBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemDiarySelectReceiverChildBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemDrawerCheckboxBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemDrawerDividerBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemDrawerStringBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemDrawerTitleSectionBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemEmployeeInfoBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemFaqCardBodyBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemFaqCardHeaderBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemFoodReservationBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemGalleryBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemGeneralPractitionerBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemHealthConditionBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemHealthInformationEmptyBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemHealthInformationSectionHeaderBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemIncidentBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemLanguageButtonBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemManageAttachmentBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemMedicationBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemMessageIncomingBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemMessageOutgoingBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemMoreButtonBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemMoreExternalLinkButtonBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemNotificationSettingsBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemOnboardingPageBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemOnboardingPageBindingLandImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemParticipantChildBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemParticipantGroupBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemReceiverChildBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemReceiverGroupBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemSelectKindergartenBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemSelectLanguageBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemSelectMunicipalityBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemSelectReceiverGroupBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemSelectReceiverGroupNoEditBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemSelectUserBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemSleepLogBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemSleepLogEmptyViewBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemSleepLogSectionBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemSleepingListCardHeaderBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemSleepingListCardTopBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemSleepingListChildBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemSleepingListChildSideBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemSleepingListSelectChildBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemSleepingListSelectUnitBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemSleepingNoteBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemTitleSectionBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemTitleSelectAllSectionBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemUnitBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemUnitBindingLandImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemUnitSearchBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemUnitSkeletonBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemWhatsNewBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.ItemWhatsNewInfoBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.PlacementWeekLegendBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.SkeletonCalendarBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.SkeletonChildrenBindingImpl;
import com.torrinex.mykindergartenemployee.databinding.SkeletonUnitsBindingImpl;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;
import java.util.ArrayList;
import java.util.List;
import android.util.SparseArray;
import java.util.HashMap;

/**
 * Holds no instance fields, so each call reads only the static tables below and its own arguments.
 * Separate instances therefore behave identically, and nothing needs to be reset between calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The key is an R.layout resource id and the value is a dense index used by every switch in this
   * class. SparseIntArray.get returns 0 for a missing key, so the indices start at 1, and
   * getDataBinder reads 0 as a layout this mapper does not handle. The initial capacity of 231
   * equals the number of put calls below, so the array never has to grow during class
   * initialisation.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(231);

  static {
    // Indices 1 to 50 go to createDataBinding because (index - 1) / 50 is 0 for all of them; for
    // activity_enter_pin that is (1 - 1) / 50 = 0. The numbers are literals. To add a layout you
    // pick an unused number and add a case with that same number in the method or inline switch
    // that owns its block of 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_pin, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_flow, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_flow, 3);
    // activity_onboarding has both a portrait and a landscape root tag, but both inflate under
    // this single resource id. That is why only one index, 4, is stored, and case 4 tells the two
    // apart by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_user_flow, 5);
    // activity_set_pin (index 6) is one of the thirteen layouts with a landscape variant. The
    // variant never gets an index of its own; only the tag string differs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pin, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_day_legend, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_month_day_legend, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_month_week_legend, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_announcement_seen_by, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth_progress, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar_event_change_type_bottom_sheet, 12);
    // dialog_fragment_calendar gets one index, 13, for both orientations. The lookup cannot tell
    // them apart, because Android resolves the same R.layout id to whichever resource folder
    // matches the device configuration.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_calendar, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_picker_bottom_sheet, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_notification_bottom_sheet, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_header, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_absences, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcement_detail, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcement_receivers, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcement_select_children, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcements, 21);
    // fragment_calendar (22) is one of the indices whose case maps views inline instead of handing
    // the root straight to a constructor. Moving it to another number means moving that whole case
    // block as well.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_day, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_event_detail, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_event_select_children, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_event_select_groups, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_month, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_participants, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_attendance_log, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_consent_detail, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_consents, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_detail, 33);
    // fragment_child_detail at 33 and fragment_children at 35 both have landscape variants. Their
    // cases therefore test two tag strings before throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_child_health_information, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_children, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consent_detail, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consents, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_persons, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversations, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_counting_list_detail, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_counting_list_select_children, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_counting_list_select_groups, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_counting_lists, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_conversation, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_counting_list, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_note_detail, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_note_select_child, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_notes, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_notes_tabs, 49);
    // 50 is the last index served by createDataBinding: (50 - 1) / 50 = 0, while index 51 gives 50
    // / 50 = 1 and moves to the next method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diary, 50);
    // From here to index 100 the layouts belong to bindLayoutByTag, since (51 - 1) / 50 and (100 -
    // 1) / 50 both equal 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diary_albums, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diary_image_picker, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diary_post_detail, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diary_receivers, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diary_select_children, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diary_select_groups, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diary_tabs, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_child_attendance_log_entry, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_sleeping_note, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_viewer, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, 62);
    // fragment_login (63) accepts a landscape tag as well. It shares this index with its portrait
    // form, like every layout in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_announcement, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_calendar_event, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_child_absence, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_daily_note, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_diary, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_sleep_log_entry, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_viewer, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_announcement_groups, 74);
    // Indices 75, 76 and 77 are three consecutive layouts that each have a landscape variant.
    // Their cases in bindLayoutByTag check the tags in different orders, which is harmless because
    // the comparisons are exact.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_kindergarten, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_municipality, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_user, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_status, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_log, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleeping_list, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleeping_list_select_children, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleeping_list_select_units, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unit_filtering, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_torrinex_connect, 84);
    // fragment_whats_new (85) is bound inline with a single mapped slot, the RecyclerView root.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whats_new, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_absence, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_absence_manage_content, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_absence_section, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_absence_type, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allergy, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announcement, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announcement_detail, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announcement_manage_content, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announcement_manage_dates, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announcement_receiver_child, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announcement_receiver_group, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announcement_section, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announcement_seen_by, 99);
    // 100 is the last index handled by bindLayoutByTag: (100 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announcement_select_receiver_child, 100);
    // Indices 101 to 150 go to createBinding, because (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announcement_select_receiver_group, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announcement_title_select_all_section, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_version, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attachment, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_card_footer, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_card_header, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_card_header_skeleton, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendance_reduced_stay_header, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_absence_skeleton, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_attendance_skeleton, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_day_absence, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_day_attendance, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_day_daily_note_skeleton, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_day_day, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_day_empty, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_day_event, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_day_event_skeleton, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_day_type, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_day_type_skeleton, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_day_type_switch, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_dialog_day, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_event_detail, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_manage_content, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_manage_dates, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_month_absence, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_month_attendance, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_month_daily_note, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_month_daily_note_skeleton, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_month_day, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_month_empty, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_month_event, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_month_event_skeleton, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_month_type, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_month_type_skeleton, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_month_type_switch, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_repeat_options_header, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_repeat_options_type, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_repeat_options_until, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_select_receiver_child, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkin_checkout, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkin_checkout_section, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_consent, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_consent_section, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_information, 145);
    // item_child_placement (146) includes placement_week_legend (228) twice. Binding index 146
    // therefore also binds index 228 through the include slots.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_placement, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_profile_button, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_profile_button_section, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_selection, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_side, 150);
    // Indices 151 to 200 are resolved by the first inline switch inside getDataBinder, since (151
    // - 1) / 50 = 3 and (200 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_skeleton, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_component, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consent, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consent_detail_child, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consent_detail_group, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consent_detail_info, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_person, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_counting_list, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_counting_list_child, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_counting_list_child_create, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_counting_list_empty, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_counting_list_select_child, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_counting_list_select_receiver_group, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_counting_list_unit_header, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_note, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_note_child, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daily_note_section, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diary, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diary_detail_image, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diary_manage_attachment_add_picture_button, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diary_manage_attachment_image, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diary_manage_content, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diary_picker_image, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diary_post_detail, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diary_section, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diary_select_receiver_child, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_checkbox, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_divider, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_string, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_title_section, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_employee_info, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq_card_body, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq_card_header, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_food_reservation, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_general_practitioner, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_condition, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_information_empty, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_information_section_header, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_incident, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_button, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_attachment, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medication, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_incoming, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_outgoing, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_button, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_external_link_button, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_settings, 199);
    // item_onboarding_page at 200 is the last index of the fourth block, because (200 - 1) / 50 =
    // 3, and it is the only layout there with a landscape variant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_page, 200);
    // Indices 201 to 231 fill the fifth block, since (201 - 1) / 50 = 4 and (231 - 1) / 50 = 4.
    // That block uses only 31 of its 50 possible numbers, so new layouts can be added up to 250
    // without a sixth block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_participant_child, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_participant_group, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receiver_child, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receiver_group, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_kindergarten, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_language, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_municipality, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_receiver_group, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_receiver_group_no_edit, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_user, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_log, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_log_empty_view, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_log_section, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleeping_list_card_header, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleeping_list_card_top, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleeping_list_child, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleeping_list_child_side, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleeping_list_select_child, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleeping_list_select_unit, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleeping_note, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_section, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_select_all_section, 222);
    // item_unit (223) is the one landscape-capable layout in the fifth block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unit, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unit_search, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unit_skeleton, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whats_new, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_whats_new_info, 227);
    // placement_week_legend also appears as an included layout inside item_child_placement. It
    // still needs its own index so the include can be bound through this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placement_week_legend, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_calendar, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_children, 230);
    // 231 is the highest index in use and matches the capacity passed to the SparseIntArray above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_units, 231);
  }

  /**
   * Maps a numeric layout id and the root view's tag to the generated binding class for that layout.
   * Each layout has a fixed number here, and the tag string chooses between the default and the
   * "layout-land" variant where both exist.
   */
  // Creates the binding for the layouts numbered 1 to 50, checking the view's tag first.
  public static ViewDataBinding createDataBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // localizedLayoutId is already the dense index, not an R.layout id. getDataBinder has already
    // thrown if the tag was null. Every comparison is written as literal.equals(tag), so a tag
    // that is not a String simply fails to match and ends in the case's exception.
    switch(localizedLayoutId) {
      // Index 1 accepts two tag strings. The order of the checks does not matter, because each
      // check is an exact equality and a tag can equal at most one of them.
      case 1: {
        if ("layout/activity_enter_pin_0".equals(tag)) {
          return new ActivityEnterPinBindingImpl(component, view);
        }
        if ("layout-land/activity_enter_pin_0".equals(tag)) {
          return new ActivityEnterPinBindingLandImpl(component, view);
        }
        // Thrown when a view inflated from some other layout is passed with this layout's id, or
        // when the tag carries a variant this case does not list. The message includes the
        // received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for activity_enter_pin is invalid. Received: " + tag);
      }
      // The root view is the only mapped view here. mapBindings with one slot and no viewsWithIds
      // returns an array whose element 0 is the root, cast to FragmentContainerView. If the
      // layout's root were ever changed to another view type, this cast would throw
      // ClassCastException.
      case 2: {
        if ("layout/activity_login_flow_0".equals(tag)) {
          FragmentContainerView fragmentContainer = (FragmentContainerView) MappedViews.mapBindings(component, view, 1, null,
              null)[0];
          ActivityLoginFlowBindingImpl binding = new ActivityLoginFlowBindingImpl(component, view, fragmentContainer);
          // Setting the dirty flags to -1L turns on all 64 bits, so the first rebind evaluates
          // every binding expression rather than only those whose inputs change later.
          binding.mDirtyFlags = -1L;
          // mapBindings found this view by its binding tag. Clearing the tag afterwards removes
          // that marker so the tag is free for other code that calls View.setTag.
          binding.contentContainer.setTag(null);
          // Stores the binding under R.id.dataBinding, the key DataBindingUtil.getBinding(view)
          // reads, so a later lookup on this root returns this same object instead of binding it
          // again.
          view.setTag(R.id.dataBinding, binding);
          // Comes last so the binding is fully wired before the library is asked to re-evaluate
          // all of its expressions on its next pending-binding pass.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_login_flow is invalid. Received: " + tag);
      }
      // Index 3 (activity_main_flow) has only a portrait tag. A landscape tag here is rejected,
      // because no landscape class is listed for this layout.
      case 3: {
        if ("layout/activity_main_flow_0".equals(tag)) {
          return new ActivityMainFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_flow is invalid. Received: " + tag);
      }
      // Index 4 accepts "layout/" first and "layout-land/" second. Each branch builds a different
      // class, and both are ViewDataBinding subclasses returned through the same type.
      case 4: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        if ("layout-land/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      // Built the same way as index 2: one slot whose element 0 is the root cast to
      // FragmentContainerView, then the full-dirty and tag-clearing steps before the binding is
      // returned.
      case 5: {
        if ("layout/activity_select_user_flow_0".equals(tag)) {
          FragmentContainerView fragmentContainer = (FragmentContainerView) MappedViews.mapBindings(component, view, 1, null,
              null)[0];
          ActivitySelectUserFlowBindingImpl binding = new ActivitySelectUserFlowBindingImpl(component, view,
              fragmentContainer);
          // All bits are set so the initial bind covers every expression; see index 2.
          binding.mDirtyFlags = -1L;
          binding.fragmentContainer.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for activity_select_user_flow is invalid. Received: " + tag);
      }
      // Here the landscape tag is tested before the portrait one, the reverse of index 1. Exact
      // matching makes the two orders equivalent.
      case 6: {
        if ("layout-land/activity_set_pin_0".equals(tag)) {
          return new ActivitySetPinBindingLandImpl(component, view);
        }
        if ("layout/activity_set_pin_0".equals(tag)) {
          return new ActivitySetPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pin is invalid. Received: " + tag);
      }
      // Eight slots are mapped: index 0 is the LinearLayout root and 1 to 7 are TextViews. Passing
      // viewIdMap lets mapBindings also place views that are found by id rather than by binding
      // tag. Only the root is handed to the constructor and has its tag cleared.
      case 7: {
        if ("layout/calendar_day_legend_0".equals(tag)) {
          Object viewsWithIds = CalendarDayLegendBindingImpl.viewIdMap;
          Object[] bindings = MappedViews.mapBindings(component, view, 8, null, CalendarDayLegendBindingImpl.viewIdMap);
          LinearLayout legendContainer = (LinearLayout) bindings[0];
          TextView legendText1 = (TextView) bindings[1];
          TextView legendText2 = (TextView) bindings[2];
          TextView legendText3 = (TextView) bindings[3];
          TextView legendText4 = (TextView) bindings[4];
          TextView legendText5 = (TextView) bindings[5];
          TextView legendText6 = (TextView) bindings[6];
          TextView legendText7 = (TextView) bindings[7];
          // Every cast above runs before construction. A layout edit that puts a view of a
          // different type into one of slots 0 to 7 fails here with ClassCastException rather than
          // later inside the binding.
          CalendarDayLegendBindingImpl binding = new CalendarDayLegendBindingImpl(component, view, legendContainer);
          binding.dirtyFlags = -1L;
          binding.legendLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for calendar_day_legend is invalid. Received: " + tag);
      }
      // Eight slots again. Indices 1 and 2 become the two label views given to the constructor,
      // and 3 to 7 are read as TextViews. Three views are passed in, so three tags are cleared
      // below: the root's and the two labels'.
      case 8: {
        if ("layout/calendar_month_day_legend_0".equals(tag)) {
          Object viewsWithIds = CalendarMonthDayLegendBindingImpl.viewIdMap;
          Object[] bindings = MappedViews.mapBindings(component, view, 8, null, CalendarMonthDayLegendBindingImpl.viewIdMap);
          LinearLayout legendContainer = (LinearLayout) bindings[0];
          TextView legendText3 = (TextView) bindings[3];
          TextView legendText4 = (TextView) bindings[4];
          TextView legendText5 = (TextView) bindings[5];
          TextView legendText6 = (TextView) bindings[6];
          TextView legendText7 = (TextView) bindings[7];
          TextView primaryLabel = (TextView) bindings[1];
          TextView secondaryLabel = (TextView) bindings[2];
          CalendarMonthDayLegendBindingImpl binding = new CalendarMonthDayLegendBindingImpl(component, view,
              legendContainer, primaryLabel, secondaryLabel);
          binding.dirtyFlags = -1L;
          // The binding's own field names (legendLayout, primaryLabel, secondaryLabel) are used to
          // clear tags. These are the views held by the constructor, which is not necessarily
          // every mapped slot.
          binding.legendLayout.setTag(null);
          binding.primaryLabel.setTag(null);
          binding.secondaryLabel.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for calendar_month_day_legend is invalid. Received: " + tag);
      }
      // Seven slots here: the LinearLayout root at 0 and six TextViews at 1 to 6, located with the
      // sViewsWithIds table of this binding class.
      case 9: {
        if ("layout/calendar_month_week_legend_0".equals(tag)) {
          Object viewsWithIds = CalendarMonthWeekLegendBindingImpl.sViewsWithIds;
          Object[] bindings = MappedViews.mapBindings(component, view, 7, null, CalendarMonthWeekLegendBindingImpl.sViewsWithIds);
          LinearLayout legendContainer = (LinearLayout) bindings[0];
          TextView legendText1 = (TextView) bindings[1];
          TextView legendText2 = (TextView) bindings[2];
          TextView legendText3 = (TextView) bindings[3];
          TextView legendText4 = (TextView) bindings[4];
          TextView legendText5 = (TextView) bindings[5];
          TextView legendText6 = (TextView) bindings[6];
          CalendarMonthWeekLegendBindingImpl binding = new CalendarMonthWeekLegendBindingImpl(component, view,
              legendContainer);
          binding.mDirtyFlags = -1L;
          binding.legendLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for calendar_month_week_legend is invalid. Received: " + tag);
      }
      // Four slots are mapped. The RecyclerView at index 1 is the one view passed to the
      // constructor, and it is exposed as receiversList. The root ConstraintLayout at 0 is cast
      // only so that its tag can be cleared.
      case 10: {
        if ("layout/dialog_announcement_seen_by_0".equals(tag)) {
          Object viewsWithIds = DialogAnnouncementSeenByBindingImpl.viewIdMap;
          Object[] bindings = MappedViews.mapBindings(component, view, 4, null, DialogAnnouncementSeenByBindingImpl.viewIdMap);
          TextView titleText = (TextView) bindings[2];
          View divider = (View) bindings[3];
          RecyclerView seenByList = (RecyclerView) bindings[1];
          DialogAnnouncementSeenByBindingImpl binding = new DialogAnnouncementSeenByBindingImpl(component, view,
              seenByList);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.receiversList.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_announcement_seen_by is invalid. Received: " + tag);
      }
      // Two slots: the LinearLayout root at 0 and the message TextView at 1, which the constructor
      // receives.
      case 11: {
        if ("layout/dialog_auth_progress_0".equals(tag)) {
          Object viewsWithIds = DialogAuthProgressBindingImpl.viewIdMap;
          Object[] bindings = MappedViews.mapBindings(component, view, 2, null, DialogAuthProgressBindingImpl.viewIdMap);
          TextView messageText = (TextView) bindings[1];
          DialogAuthProgressBindingImpl binding = new DialogAuthProgressBindingImpl(component, view, messageText);
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for dialog_auth_progress is invalid. Received: " + tag);
      }
      // For single-tag layouts such as this one, the root is handed straight to the binding
      // constructor. Nothing else is set on the binding or the view in this method.
      case 12: {
        if ("layout/dialog_calendar_event_change_type_bottom_sheet_0".equals(tag)) {
          return new DialogCalendarEventChangeTypeBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calendar_event_change_type_bottom_sheet is invalid. Received: " + tag);
      }
      // The landscape tag is checked first. dialog_fragment_calendar is one of thirteen layouts
      // whose two orientations produce different binding classes.
      case 13: {
        if ("layout-land/dialog_fragment_calendar_0".equals(tag)) {
          return new DialogFragmentCalendarBindingLandImpl(component, view);
        }
        if ("layout/dialog_fragment_calendar_0".equals(tag)) {
          return new DialogFragmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_calendar is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/dialog_image_picker_bottom_sheet_0".equals(tag)) {
          return new DialogImagePickerBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_picker_bottom_sheet is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/dialog_send_notification_bottom_sheet_0".equals(tag)) {
          return new DialogSendNotificationBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_notification_bottom_sheet is invalid. Received: " + tag);
      }
      // drawer_header is reached through (16 - 1) / 50 = 0. Its tag must be exactly
      // "layout/drawer_header_0"; any other spelling, including a different numeric suffix,
      // throws.
      case 16: {
        if ("layout/drawer_header_0".equals(tag)) {
          return new DrawerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_header is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/fragment_absences_0".equals(tag)) {
          return new FragmentAbsencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_absences is invalid. Received: " + tag);
      }
      // Index 18 shows the usual path: R.layout.fragment_announcement_detail → 18 in the lookup →
      // block 0 → this case. getLayoutId maps the same tag string back to the resource id.
      case 18: {
        if ("layout/fragment_announcement_detail_0".equals(tag)) {
          return new FragmentAnnouncementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcement_detail is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/fragment_announcement_receivers_0".equals(tag)) {
          return new FragmentAnnouncementReceiversBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcement_receivers is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/fragment_announcement_select_children_0".equals(tag)) {
          return new FragmentAnnouncementSelectChildrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcement_select_children is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/fragment_announcements_0".equals(tag)) {
          return new FragmentAnnouncementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcements is invalid. Received: " + tag);
      }
      // Thirteen slots, 0 to 12. The root ConstraintLayout is at 0, the NoInternetView at 1, the
      // header ConstraintLayout at 2 and the FragmentContainerView at 12. The constructor receives
      // ten views in a fixed positional order, so the order in the call below must match its
      // parameter list.
      case 22: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          Object viewsWithIds = FragmentCalendarBindingImpl.viewIdIndexes;
          Object[] bindings = MappedViews.mapBindings(component, view, 13, null, FragmentCalendarBindingImpl.viewIdIndexes);
          ProgressBar progressBar = (ProgressBar) bindings[8];
          FragmentContainerView calendarContainer = (FragmentContainerView) bindings[12];
          NoInternetView noInternetView = (NoInternetView) bindings[1];
          TextView monthText = (TextView) bindings[6];
          View divider = (View) bindings[9];
          ImageView iconView = (ImageView) bindings[3];
          Barrier headerBarrier = (Barrier) bindings[11];
          Space headerSpace = (Space) bindings[4];
          Barrier contentBarrier = (Barrier) bindings[10];
          TextView subtitleText = (TextView) bindings[7];
          TextView dateText = (TextView) bindings[5];
          ConstraintLayout headerLayout = (ConstraintLayout) bindings[2];
          // The constructor arguments are positional. Swapping two TextViews here would still
          // compile but would attach each text to the other view.
          FragmentCalendarBindingImpl binding = new FragmentCalendarBindingImpl(component, view, progressBar, calendarContainer,
              noInternetView, monthText, divider, iconView, headerSpace, subtitleText, dateText, headerLayout);
          // The tags are then cleared on the root and on nine fields of the binding. The binding's
          // field names (titleView, spacer, rootLayout and so on) differ from the local variable
          // names used above.
          binding.dirtyFlags = -1L;
          binding.progressBar.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.noInternetView.setTag(null);
          binding.titleView.setTag(null);
          binding.divider.setTag(null);
          binding.iconView.setTag(null);
          binding.spacer.setTag(null);
          binding.emptyTitleView.setTag(null);
          binding.emptyMessageView.setTag(null);
          binding.rootLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      // Index 23 lies in block (23 - 1) / 50 = 0. It has a single portrait tag and is built by its
      // constructor with no further setup here.
      case 23: {
        if ("layout/fragment_calendar_day_0".equals(tag)) {
          return new FragmentCalendarDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_day is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/fragment_calendar_event_detail_0".equals(tag)) {
          return new FragmentCalendarEventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_event_detail is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/fragment_calendar_event_select_children_0".equals(tag)) {
          return new FragmentCalendarEventSelectChildrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_event_select_children is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/fragment_calendar_event_select_groups_0".equals(tag)) {
          return new FragmentCalendarEventSelectGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_event_select_groups is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/fragment_calendar_month_0".equals(tag)) {
          return new FragmentCalendarMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_month is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/fragment_calendar_participants_0".equals(tag)) {
          return new FragmentCalendarParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_participants is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/fragment_child_attendance_log_0".equals(tag)) {
          return new FragmentChildAttendanceLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_attendance_log is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/fragment_child_consent_detail_0".equals(tag)) {
          return new FragmentChildConsentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_consent_detail is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/fragment_child_consents_0".equals(tag)) {
          return new FragmentChildConsentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_consents is invalid. Received: " + tag);
      }
      // fragment_child_detail tests the landscape tag first. A tablet or rotated device inflates
      // the land resource, whose root carries the "layout-land/" tag.
      case 33: {
        if ("layout-land/fragment_child_detail_0".equals(tag)) {
          return new FragmentChildDetailBindingLandImpl(component, view);
        }
        if ("layout/fragment_child_detail_0".equals(tag)) {
          return new FragmentChildDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_detail is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/fragment_child_health_information_0".equals(tag)) {
          return new FragmentChildHealthInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_child_health_information is invalid. Received: " + tag);
      }
      // fragment_children tests the portrait tag first. Since at most one string can equal the
      // tag, the other order would select the same class.
      case 35: {
        if ("layout/fragment_children_0".equals(tag)) {
          return new FragmentChildrenBindingImpl(component, view);
        }
        if ("layout-land/fragment_children_0".equals(tag)) {
          return new FragmentChildrenBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_children is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/fragment_consent_detail_0".equals(tag)) {
          return new FragmentConsentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consent_detail is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/fragment_consents_0".equals(tag)) {
          return new FragmentConsentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consents is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/fragment_contact_persons_0".equals(tag)) {
          return new FragmentContactPersonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_persons is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/fragment_conversations_0".equals(tag)) {
          return new FragmentConversationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversations is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/fragment_counting_list_detail_0".equals(tag)) {
          return new FragmentCountingListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_counting_list_detail is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/fragment_counting_list_select_children_0".equals(tag)) {
          return new FragmentCountingListSelectChildrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_counting_list_select_children is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/fragment_counting_list_select_groups_0".equals(tag)) {
          return new FragmentCountingListSelectGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_counting_list_select_groups is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/fragment_counting_lists_0".equals(tag)) {
          return new FragmentCountingListsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_counting_lists is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/fragment_create_conversation_0".equals(tag)) {
          return new FragmentCreateConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_conversation is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/fragment_create_counting_list_0".equals(tag)) {
          return new FragmentCreateCountingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_counting_list is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fragment_daily_note_detail_0".equals(tag)) {
          return new FragmentDailyNoteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_note_detail is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/fragment_daily_note_select_child_0".equals(tag)) {
          return new FragmentDailyNoteSelectChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_note_select_child is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/fragment_daily_notes_0".equals(tag)) {
          return new FragmentDailyNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_notes is invalid. Received: " + tag);
      }
      // Four slots: the NoInternetView at 1, the ViewPager2 at 2 and the TabLayout at 3, with the
      // ConstraintLayout root at 0.
      case 49: {
        if ("layout/fragment_daily_notes_tabs_0".equals(tag)) {
          Object viewsWithIds = FragmentDailyNotesTabsBindingImpl.sViewsWithIds;
          Object[] bindings = MappedViews.mapBindings(component, view, 4, null, FragmentDailyNotesTabsBindingImpl.sViewsWithIds);
          NoInternetView noInternetView = (NoInternetView) bindings[1];
          TabLayout tabLayout = (TabLayout) bindings[3];
          ViewPager2 viewPager = (ViewPager2) bindings[2];
          FragmentDailyNotesTabsBindingImpl binding = new FragmentDailyNotesTabsBindingImpl(component, view,
              noInternetView, tabLayout, viewPager);
          // Sets the flags through a setter instead of a field, with the same -1L meaning: every
          // expression is dirty for the first bind.
          binding.setDirtyFlags(-1L);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.noInternetView.setTag(null);
          binding.viewPager.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_daily_notes_tabs is invalid. Received: " + tag);
      }
      // Index 50 closes block 0; the next index, 51, is handled by bindLayoutByTag.
      case 50: {
        if ("layout/fragment_diary_0".equals(tag)) {
          return new FragmentDiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diary is invalid. Received: " + tag);
      }
      // Indices outside 1 to 50 return null. getDataBinder only calls this method for 1 to 50, so
      // this branch is reached only by a direct caller passing another number.
      default:
        return null;
    }
  }

  /**
   * Maps layout ids to binding classes for one block of ids. Each case accepts only the exact tag
   * string carried by that layout's root view, so a view from a different layout, or from a variant
   * not listed, fails rather than being bound with the wrong class.
   */
  // Creates the binding for the layouts with internal ids 51 to 100, checking the view's tag.
  public static ViewDataBinding bindLayoutByTag(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Called by getDataBinder when (index - 1) / 50 equals 1; for index 57 that is 56 / 50 = 1.
    // The index passed here is the dense number from INTERNAL_LAYOUT_ID_LOOKUP, not the resource
    // id.
    switch(layoutId) {
      // Index 51 is the first number in this block. Its single tag is compared exactly, and any
      // other value, including a landscape tag, throws.
      case 51: {
        if ("layout/fragment_diary_albums_0".equals(tag)) {
          return new FragmentDiaryAlbumsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diary_albums is invalid. Received: " + tag);
      }
      // Two classes are possible for index 52. The landscape branch is tested first, and exact
      // equality keeps the two branches mutually exclusive.
      case 52: {
        if ("layout-land/fragment_diary_image_picker_0".equals(tag)) {
          return new FragmentDiaryImagePickerBindingLandImpl(bindingComponent, view);
        }
        if ("layout/fragment_diary_image_picker_0".equals(tag)) {
          return new FragmentDiaryImagePickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diary_image_picker is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_diary_post_detail_0".equals(tag)) {
          return new FragmentDiaryPostDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diary_post_detail is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_diary_receivers_0".equals(tag)) {
          return new FragmentDiaryReceiversBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diary_receivers is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_diary_select_children_0".equals(tag)) {
          return new FragmentDiarySelectChildrenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diary_select_children is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_diary_select_groups_0".equals(tag)) {
          return new FragmentDiarySelectGroupsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diary_select_groups is invalid. Received: " + tag);
      }
      // Thirteen slots, laid out like fragment_calendar. This constructor takes the root view
      // first and the component last, with ten views in between. Because all the arguments are
      // positional, the order must follow the constructor exactly.
      case 57: {
        if ("layout/fragment_diary_tabs_0".equals(tag)) {
          Object viewsWithIds = FragmentDiaryTabsBindingImpl.sViewsWithIds;
          Object[] bindings = MappedViews.mapBindings(bindingComponent, view, 13, null, FragmentDiaryTabsBindingImpl.sViewsWithIds);
          ProgressBar progressBar = (ProgressBar) bindings[8];
          TabLayout tabLayout = (TabLayout) bindings[10];
          ConstraintLayout headerLayout = (ConstraintLayout) bindings[2];
          ViewPager2 viewPager = (ViewPager2) bindings[9];
          NoInternetView noInternetView = (NoInternetView) bindings[1];
          TextView subtitle = (TextView) bindings[6];
          ImageView headerIcon = (ImageView) bindings[3];
          Barrier bottomBarrier = (Barrier) bindings[12];
          Space space = (Space) bindings[4];
          Barrier topBarrier = (Barrier) bindings[11];
          TextView title = (TextView) bindings[7];
          TextView headerDescription = (TextView) bindings[5];
          FragmentDiaryTabsBindingImpl binding = new FragmentDiaryTabsBindingImpl(view, headerIcon, progressBar, space, subtitle,
              title, headerDescription, headerLayout, viewPager, tabLayout, noInternetView, bindingComponent);
          // Marks every expression dirty through the setter so the first rebind is complete.
          binding.setDirtyFlags(-1L);
          // thirdText, imageView, rootLayout, secondText and textView are the binding's own field
          // names for the views passed above. Clearing their tags, together with the root's and
          // the other fields', drops the binding markers mapBindings used.
          binding.thirdText.setTag(null);
          binding.imageView.setTag(null);
          binding.rootLayout.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.noInternetView.setTag(null);
          binding.progressBar.setTag(null);
          binding.spacer.setTag(null);
          binding.secondText.setTag(null);
          binding.textView.setTag(null);
          binding.viewPager.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_diary_tabs is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_edit_child_attendance_log_entry_0".equals(tag)) {
          return new FragmentEditChildAttendanceLogEntryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_child_attendance_log_entry is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_edit_sleeping_note_0".equals(tag)) {
          return new FragmentEditSleepingNoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_sleeping_note is invalid. Received: " + tag);
      }
      // One slot with no id table: the root view itself is the RecyclerView. The binding holds it
      // as recyclerView.
      case 60: {
        if ("layout/fragment_faq_0".equals(tag)) {
          RecyclerView recyclerView = (RecyclerView) MappedViews.mapBindings(bindingComponent, view, 1, null, null)[0];
          FragmentFaqBindingImpl binding = new FragmentFaqBindingImpl(bindingComponent, view, recyclerView);
          binding.mDirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      // Three slots with no viewsWithIds, so all three views are located by binding tag: the
      // FrameLayout root at 0, the PhotoViewerViewPager at 1 and the Toolbar at 2.
      case 61: {
        if ("layout/fragment_image_viewer_0".equals(tag)) {
          Object[] bindings = MappedViews.mapBindings(bindingComponent, view, 3, null, null);
          Toolbar toolbar = (Toolbar) bindings[2];
          PhotoViewerViewPager viewPager = (PhotoViewerViewPager) bindings[1];
          FragmentImageViewerBindingImpl binding = new FragmentImageViewerBindingImpl(bindingComponent, view, toolbar,
              viewPager);
          binding.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.toolbar.setTag(null);
          binding.viewPager.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_image_viewer is invalid. Received: " + tag);
      }
      // Five slots: the NoInternetView at 1, the ListView at 2, the ProgressBar at 3 and a
      // TextView at 4. The constructor takes the list, the offline view and the progress bar.
      case 62: {
        if ("layout/fragment_language_0".equals(tag)) {
          Object viewsWithIds = FragmentLanguageBindingImpl.sViewsWithIds;
          Object[] bindings = MappedViews.mapBindings(bindingComponent, view, 5, null, FragmentLanguageBindingImpl.sViewsWithIds);
          ListView languageList = (ListView) bindings[2];
          TextView titleText = (TextView) bindings[4];
          NoInternetView noInternetView = (NoInternetView) bindings[1];
          ProgressBar progressBar = (ProgressBar) bindings[3];
          FragmentLanguageBindingImpl binding = new FragmentLanguageBindingImpl(bindingComponent, view, languageList, noInternetView,
              progressBar);
          binding.mDirtyFlags = -1L;
          // The list is held under the field name listView, so that field is used to clear its
          // tag.
          binding.listView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.noInternetView.setTag(null);
          binding.progressBar.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
      }
      // fragment_login checks the portrait tag first, then the landscape one; both map to
      // R.layout.fragment_login in getLayoutId.
      case 63: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(bindingComponent, view);
        }
        if ("layout-land/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_manage_announcement_0".equals(tag)) {
          return new FragmentManageAnnouncementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_announcement is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_manage_calendar_event_0".equals(tag)) {
          return new FragmentManageCalendarEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_calendar_event is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_manage_child_absence_0".equals(tag)) {
          return new FragmentManageChildAbsenceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_child_absence is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_manage_daily_note_0".equals(tag)) {
          return new FragmentManageDailyNoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_daily_note is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_manage_diary_0".equals(tag)) {
          return new FragmentManageDiaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_diary is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_manage_sleep_log_entry_0".equals(tag)) {
          return new FragmentManageSleepLogEntryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_sleep_log_entry is invalid. Received: " + tag);
      }
      // Thirteen slots in the same arrangement as fragment_diary_tabs. The constructor is called
      // in the same order as there: root view first, ten views, then the component.
      case 70: {
        if ("layout/fragment_messages_0".equals(tag)) {
          Object viewsWithIds = FragmentMessagesBindingImpl.sViewsWithIds;
          Object[] bindings = MappedViews.mapBindings(bindingComponent, view, 13, null, FragmentMessagesBindingImpl.sViewsWithIds);
          ProgressBar progressBar = (ProgressBar) bindings[8];
          ConstraintLayout headerLayout = (ConstraintLayout) bindings[2];
          TabLayout tabLayout = (TabLayout) bindings[10];
          ViewPager2 viewPager = (ViewPager2) bindings[9];
          NoInternetView noInternetView = (NoInternetView) bindings[1];
          TextView subtitle = (TextView) bindings[6];
          ImageView headerIcon = (ImageView) bindings[3];
          Barrier bottomBarrier = (Barrier) bindings[12];
          Space space = (Space) bindings[4];
          Barrier topBarrier = (Barrier) bindings[11];
          TextView title = (TextView) bindings[7];
          TextView summary = (TextView) bindings[5];
          FragmentMessagesBindingImpl binding = new FragmentMessagesBindingImpl(view, headerIcon, progressBar, space, subtitle,
              title, summary, headerLayout, viewPager, tabLayout, noInternetView, bindingComponent);
          // Full dirty mask, then tag clearing on the root and eight binding fields below.
          binding.mDirtyFlags = -1L;
          binding.imageView.setTag(null);
          binding.container.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.noInternetView.setTag(null);
          binding.progressBar.setTag(null);
          binding.spacer.setTag(null);
          binding.titleText.setTag(null);
          binding.secondText.setTag(null);
          binding.firstText.setTag(null);
          binding.viewPager.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      // Four slots: the ProgressBar at 1, the Toolbar at 2 and the PDFView at 3. Only the root's
      // and progressBar's tags are cleared afterwards.
      case 73: {
        if ("layout/fragment_pdf_viewer_0".equals(tag)) {
          Object viewsWithIds = FragmentPdfViewerBindingImpl.sViewsWithIds;
          Object[] bindings = MappedViews.mapBindings(bindingComponent, view, 4, null, FragmentPdfViewerBindingImpl.sViewsWithIds);
          PDFView pdfView = (PDFView) bindings[3];
          ProgressBar progressBar = (ProgressBar) bindings[1];
          Toolbar toolbar = (Toolbar) bindings[2];
          FragmentPdfViewerBindingImpl binding = new FragmentPdfViewerBindingImpl(bindingComponent, view, pdfView, progressBar,
              toolbar);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.progressBar.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_pdf_viewer is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_select_announcement_groups_0".equals(tag)) {
          return new FragmentSelectAnnouncementGroupsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_announcement_groups is invalid. Received: " + tag);
      }
      // Index 75 checks the landscape tag before the portrait tag, and index 76 below checks them
      // the other way round. Both orders pick the same class for any given tag.
      case 75: {
        if ("layout-land/fragment_select_kindergarten_0".equals(tag)) {
          return new FragmentSelectKindergartenBindingLandImpl(bindingComponent, view);
        }
        if ("layout/fragment_select_kindergarten_0".equals(tag)) {
          return new FragmentSelectKindergartenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_kindergarten is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_select_municipality_0".equals(tag)) {
          return new FragmentSelectMunicipalityBindingImpl(bindingComponent, view);
        }
        if ("layout-land/fragment_select_municipality_0".equals(tag)) {
          return new FragmentSelectMunicipalityBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_municipality is invalid. Received: " + tag);
      }
      // fragment_select_user at 77 is the last of three consecutive landscape-capable layouts in
      // this block.
      case 77: {
        if ("layout/fragment_select_user_0".equals(tag)) {
          return new FragmentSelectUserBindingImpl(bindingComponent, view);
        }
        if ("layout-land/fragment_select_user_0".equals(tag)) {
          return new FragmentSelectUserBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_user is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_service_status_0".equals(tag)) {
          return new FragmentServiceStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_status is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_sleep_log_0".equals(tag)) {
          return new FragmentSleepLogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleep_log is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_sleeping_list_0".equals(tag)) {
          return new FragmentSleepingListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleeping_list is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_sleeping_list_select_children_0".equals(tag)) {
          return new FragmentSleepingListSelectChildrenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleeping_list_select_children is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_sleeping_list_select_units_0".equals(tag)) {
          return new FragmentSleepingListSelectUnitsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sleeping_list_select_units is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_unit_filtering_0".equals(tag)) {
          return new FragmentUnitFilteringBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unit_filtering is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_torrinex_connect_0".equals(tag)) {
          return new FragmentTorrinexConnectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_torrinex_connect is invalid. Received: " + tag);
      }
      // One slot: the root is the RecyclerView, handled as at index 60.
      case 85: {
        if ("layout/fragment_whats_new_0".equals(tag)) {
          RecyclerView recyclerView = (RecyclerView) MappedViews.mapBindings(bindingComponent, view, 1, null, null)[0];
          FragmentWhatsNewBindingImpl binding = new FragmentWhatsNewBindingImpl(bindingComponent, view, recyclerView);
          binding.mDirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_whats_new is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/item_absence_0".equals(tag)) {
          return new ItemAbsenceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_absence is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/item_absence_manage_content_0".equals(tag)) {
          return new ItemAbsenceManageContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_absence_manage_content is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/item_absence_section_0".equals(tag)) {
          return new ItemAbsenceSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_absence_section is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/item_absence_type_0".equals(tag)) {
          return new ItemAbsenceTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_absence_type is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/item_album_0".equals(tag)) {
          return new ItemAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
      }
      // Five slots: the allergy name at 1, notes at 2, symptoms at 3 and a Barrier at 4. The three
      // TextViews reach the constructor in the order symptoms, notes, name.
      case 91: {
        if ("layout/item_allergy_0".equals(tag)) {
          Object viewsWithIds = ItemAllergyBindingImpl.sViewsWithIds;
          Object[] bindings = MappedViews.mapBindings(bindingComponent, view, 5, null, ItemAllergyBindingImpl.sViewsWithIds);
          Barrier barrier = (Barrier) bindings[4];
          TextView symptoms = (TextView) bindings[3];
          TextView notes = (TextView) bindings[2];
          TextView allergyName = (TextView) bindings[1];
          ItemAllergyBindingImpl binding = new ItemAllergyBindingImpl(bindingComponent, view, symptoms, notes, allergyName);
          binding.mDirtyFlags = -1L;
          // The binding names these views reactionText, nameText and detailsText. Their tags,
          // along with the root's, are cleared below.
          binding.reactionText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.nameText.setTag(null);
          binding.detailsText.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_allergy is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/item_announcement_0".equals(tag)) {
          return new ItemAnnouncementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/item_announcement_detail_0".equals(tag)) {
          return new ItemAnnouncementDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement_detail is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/item_announcement_manage_content_0".equals(tag)) {
          return new ItemAnnouncementManageContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement_manage_content is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/item_announcement_manage_dates_0".equals(tag)) {
          return new ItemAnnouncementManageDatesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement_manage_dates is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/item_announcement_receiver_child_0".equals(tag)) {
          return new ItemAnnouncementReceiverChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement_receiver_child is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/item_announcement_receiver_group_0".equals(tag)) {
          return new ItemAnnouncementReceiverGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement_receiver_group is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/item_announcement_section_0".equals(tag)) {
          return new ItemAnnouncementSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement_section is invalid. Received: " + tag);
      }
      // Four slots: a child-name TextView at 1, a date TextView at 2 and an ImageView at 3. The
      // constructor receives the date and the name in that order.
      case 99: {
        if ("layout/item_announcement_seen_by_0".equals(tag)) {
          Object viewsWithIds = ItemAnnouncementSeenByBindingImpl.sViewsWithIds;
          Object[] bindings = MappedViews.mapBindings(bindingComponent, view, 4, null, ItemAnnouncementSeenByBindingImpl.sViewsWithIds);
          ImageView seenIcon = (ImageView) bindings[3];
          TextView seenDate = (TextView) bindings[2];
          TextView childName = (TextView) bindings[1];
          ItemAnnouncementSeenByBindingImpl binding = new ItemAnnouncementSeenByBindingImpl(bindingComponent, view,
              seenDate, childName);
          binding.mDirtyFlags = -1L;
          binding.nameText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.detailText.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_announcement_seen_by is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/item_announcement_select_receiver_child_0".equals(tag)) {
          return new ItemAnnouncementSelectReceiverChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement_select_receiver_child is invalid. Received: " + tag);
      }
      // Indices outside 51 to 100 return null. From getDataBinder only 51 to 100 arrive here.
      default:
        return null;
    }
  }

  /**
   * Maps the generated layout ids 101 to 150 to their binding classes. Each id accepts exactly one
   * layout tag, the one ending in "_0", and any other tag for that id is rejected rather than bound
   * to the wrong views.
   */
  // Creates the binding for a layout id after checking the view's layout tag.
  // Some bindings are built here directly from the mapped views of the layout.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    int id = layoutId;
    // This switch has no default label. An index outside 101 to 150 leaves the switch and reaches
    // the return null after it.
    switch(id) {
      // Index 101 reaches this method because (101 - 1) / 50 = 2.
      case 101: {
        if ("layout/item_announcement_select_receiver_group_0".equals(tag)) {
          return new ItemAnnouncementSelectReceiverGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement_select_receiver_group is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/item_announcement_title_select_all_section_0".equals(tag)) {
          return new ItemAnnouncementTitleSelectAllSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_announcement_title_select_all_section is invalid. Received: " + tag);
      }
      // Four slots: the version TextView at 1, another TextView at 2 and an ImageView at 3. Only
      // the version view is passed to the constructor, where it becomes versionView.
      case 103: {
        if ("layout/item_app_version_0".equals(tag)) {
          Object[] bindings = MappedViews.mapBindings(component, view, 4, null, ItemAppVersionBindingImpl.sViewsWithIds);
          TextView secondText = (TextView) bindings[2];
          TextView versionText = (TextView) bindings[1];
          ImageView iconImage = (ImageView) bindings[3];
          ItemAppVersionBindingImpl binding = new ItemAppVersionBindingImpl(component, view, versionText);
          binding.mDirtyFlags = -1L;
          binding.versionView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_app_version is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/item_attachment_0".equals(tag)) {
          return new ItemAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attachment is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/item_attendance_card_footer_0".equals(tag)) {
          return new ItemAttendanceCardFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_card_footer is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/item_attendance_card_header_0".equals(tag)) {
          return new ItemAttendanceCardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_card_header is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/item_attendance_card_header_skeleton_0".equals(tag)) {
          return new ItemAttendanceCardHeaderSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_card_header_skeleton is invalid. Received: " + tag);
      }
      // Two slots: the LinearLayout root at 0 and a TextView at 1. The constructor receives the
      // root view and the component plus a literal int argument.
      case 108: {
        if ("layout/item_attendance_reduced_stay_header_0".equals(tag)) {
          Object[] bindings = MappedViews.mapBindings(component, view, 2, null,
              ItemAttendanceReducedStayHeaderBindingImpl.sViewsWithIds);
          TextView headerText = (TextView) bindings[1];
          ItemAttendanceReducedStayHeaderBindingImpl binding = new ItemAttendanceReducedStayHeaderBindingImpl(component,
              view, 0);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_attendance_reduced_stay_header is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/item_calendar_absence_skeleton_0".equals(tag)) {
          return new ItemCalendarAbsenceSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_absence_skeleton is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/item_calendar_attendance_skeleton_0".equals(tag)) {
          return new ItemCalendarAttendanceSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_attendance_skeleton is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/item_calendar_day_absence_0".equals(tag)) {
          return new ItemCalendarDayAbsenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_day_absence is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/item_calendar_day_attendance_0".equals(tag)) {
          return new ItemCalendarDayAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_day_attendance is invalid. Received: " + tag);
      }
      // Four slots: the ConstraintLayout root and three plain View placeholders at 1 to 3. Only
      // the root's tag is cleared.
      case 113: {
        if ("layout/item_calendar_day_daily_note_skeleton_0".equals(tag)) {
          Object[] bindings = MappedViews.mapBindings(component, view, 4, null,
              ItemCalendarDayDailyNoteSkeletonBindingImpl.viewIdMap);
          View thirdLine = (View) bindings[3];
          View firstLine = (View) bindings[1];
          View secondLine = (View) bindings[2];
          ItemCalendarDayDailyNoteSkeletonBindingImpl binding = new ItemCalendarDayDailyNoteSkeletonBindingImpl(component,
              view, 0);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_calendar_day_daily_note_skeleton is invalid. Received: " + tag);
      }
      // Three slots, looked up with viewIdMap. The root ConstraintLayout at 0 is passed to the
      // constructor as the layout argument, and its tag is cleared through the binding's container
      // field.
      case 114: {
        if ("layout/item_calendar_day_day_0".equals(tag)) {
          Object[] bindings = MappedViews.mapBindings(component, view, 3, null, ItemCalendarDayDayBindingImpl.viewIdMap);
          TextView secondText = (TextView) bindings[2];
          ConstraintLayout layout = (ConstraintLayout) bindings[0];
          TextView firstText = (TextView) bindings[1];
          ItemCalendarDayDayBindingImpl binding = new ItemCalendarDayDayBindingImpl(component, view, secondText,
              layout, firstText);
          binding.dirtyFlags = -1L;
          binding.container.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_calendar_day_day is invalid. Received: " + tag);
      }
      // Three slots without an id table. This constructor takes the view first and the component
      // last, unlike most in this method.
      case 115: {
        if ("layout/item_calendar_day_empty_0".equals(tag)) {
          Object[] bindings = MappedViews.mapBindings(component, view, 3, null, null);
          ImageView image = (ImageView) bindings[1];
          TextView text = (TextView) bindings[2];
          ItemCalendarDayEmptyBindingImpl binding = new ItemCalendarDayEmptyBindingImpl(view, image, text,
              component);
          binding.dirtyFlags = -1L;
          binding.icon.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.label.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_calendar_day_empty is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/item_calendar_day_event_0".equals(tag)) {
          return new ItemCalendarDayEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_day_event is invalid. Received: " + tag);
      }
      // Seven slots, including two Flow helpers at 1 and 3, three Views at 2, 4 and 6, and a
      // TextView at 5. Flow is a ConstraintLayout helper, so these casts need the constraintlayout
      // helper classes on the classpath.
      case 117: {
        if ("layout/item_calendar_day_event_skeleton_0".equals(tag)) {
          Object[] bindings = MappedViews.mapBindings(component, view, 7, null, ItemCalendarDayEventSkeletonBindingImpl.viewIdMap);
          Flow firstFlow = (Flow) bindings[1];
          View firstLine = (View) bindings[2];
          TextView text = (TextView) bindings[5];
          Flow secondFlow = (Flow) bindings[3];
          View secondLine = (View) bindings[4];
          View thirdLine = (View) bindings[6];
          ItemCalendarDayEventSkeletonBindingImpl binding = new ItemCalendarDayEventSkeletonBindingImpl(component,
              view, 0);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_calendar_day_event_skeleton is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/item_calendar_day_type_0".equals(tag)) {
          return new ItemCalendarDayTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_day_type is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/item_calendar_day_type_skeleton_0".equals(tag)) {
          return new ItemCalendarDayTypeSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_day_type_skeleton is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/item_calendar_day_type_switch_0".equals(tag)) {
          return new ItemCalendarDayTypeSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_day_type_switch is invalid. Received: " + tag);
      }
      // One slot: the root view itself is the TextView, held by the binding as dayTextView.
      case 121: {
        if ("layout/item_calendar_dialog_day_0".equals(tag)) {
          TextView text = (TextView) MappedViews.mapBindings(component, view, 1, null, null)[0];
          ItemCalendarDialogDayBindingImpl binding = new ItemCalendarDialogDayBindingImpl(component, view, text);
          binding.mDirtyFlags = -1L;
          binding.dayTextView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_calendar_dialog_day is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/item_calendar_event_detail_0".equals(tag)) {
          return new ItemCalendarEventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_event_detail is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/item_calendar_manage_content_0".equals(tag)) {
          return new ItemCalendarManageContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_manage_content is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/item_calendar_manage_dates_0".equals(tag)) {
          return new ItemCalendarManageDatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_manage_dates is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/item_calendar_month_absence_0".equals(tag)) {
          return new ItemCalendarMonthAbsenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_month_absence is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/item_calendar_month_attendance_0".equals(tag)) {
          return new ItemCalendarMonthAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_month_attendance is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/item_calendar_month_daily_note_0".equals(tag)) {
          return new ItemCalendarMonthDailyNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_month_daily_note is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/item_calendar_month_daily_note_skeleton_0".equals(tag)) {
          return new ItemCalendarMonthDailyNoteSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_month_daily_note_skeleton is invalid. Received: " + tag);
      }
      // Five slots. The LinearLayout root at 0 is also passed to the constructor and exposed as
      // rootLayout. Inside it are a ConstraintLayout at 1, a TextView at 2, an ImageView at 3 and
      // a plain View at 4.
      case 129: {
        if ("layout/item_calendar_month_day_0".equals(tag)) {
          Object[] bindings = MappedViews.mapBindings(component, view, 5, null, ItemCalendarMonthDayBindingImpl.sViewsWithIds);
          LinearLayout layout = (LinearLayout) bindings[0];
          ImageView image = (ImageView) bindings[3];
          ConstraintLayout innerLayout = (ConstraintLayout) bindings[1];
          View marker = (View) bindings[4];
          TextView text = (TextView) bindings[2];
          ItemCalendarMonthDayBindingImpl binding = new ItemCalendarMonthDayBindingImpl(component, view, layout,
              image, innerLayout, text);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_calendar_month_day is invalid. Received: " + tag);
      }
      // Two slots: the ConstraintLayout root and the message TextView at 1, which the binding
      // holds as messageView.
      case 130: {
        if ("layout/item_calendar_month_empty_0".equals(tag)) {
          Object[] bindings = MappedViews.mapBindings(component, view, 2, null, null);
          TextView text = (TextView) bindings[1];
          ItemCalendarMonthEmptyBindingImpl binding = new ItemCalendarMonthEmptyBindingImpl(component, view,
              text);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.messageView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_calendar_month_empty is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/item_calendar_month_event_0".equals(tag)) {
          return new ItemCalendarMonthEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_month_event is invalid. Received: " + tag);
      }
      // Seven slots: a Barrier at 3 and plain Views at 1, 2, 4, 5 and 6. Only the root's tag is
      // cleared.
      case 132: {
        if ("layout/item_calendar_month_event_skeleton_0".equals(tag)) {
          Object[] bindings = MappedViews.mapBindings(component, view, 7, null,
              ItemCalendarMonthEventSkeletonBindingImpl.sViewsWithIds);
          Barrier barrier = (Barrier) bindings[3];
          View fourthLine = (View) bindings[4];
          View firstLine = (View) bindings[1];
          View secondLine = (View) bindings[2];
          View sixthLine = (View) bindings[6];
          View fifthLine = (View) bindings[5];
          ItemCalendarMonthEventSkeletonBindingImpl binding = new ItemCalendarMonthEventSkeletonBindingImpl(component,
              view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_calendar_month_event_skeleton is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/item_calendar_month_type_0".equals(tag)) {
          return new ItemCalendarMonthTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_month_type is invalid. Received: " + tag);
      }
      // A single slot whose element 0 is the FrameLayout root. The cast exists only so its tag can
      // be cleared.
      case 134: {
        if ("layout/item_calendar_month_type_skeleton_0".equals(tag)) {
          Object[] bindings = MappedViews.mapBindings(component, view, 1, null, null);
          ItemCalendarMonthTypeSkeletonBindingImpl binding = new ItemCalendarMonthTypeSkeletonBindingImpl(component,
              view, 0);
          binding.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_calendar_month_type_skeleton is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/item_calendar_month_type_switch_0".equals(tag)) {
          return new ItemCalendarMonthTypeSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_month_type_switch is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/item_calendar_repeat_options_header_0".equals(tag)) {
          return new ItemCalendarRepeatOptionsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_repeat_options_header is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/item_calendar_repeat_options_type_0".equals(tag)) {
          return new ItemCalendarRepeatOptionsTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_repeat_options_type is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/item_calendar_repeat_options_until_0".equals(tag)) {
          return new ItemCalendarRepeatOptionsUntilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_repeat_options_until is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/item_calendar_select_receiver_child_0".equals(tag)) {
          return new ItemCalendarSelectReceiverChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar_select_receiver_child is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/item_checkin_checkout_0".equals(tag)) {
          return new ItemCheckinCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkin_checkout is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/item_checkin_checkout_section_0".equals(tag)) {
          return new ItemCheckinCheckoutSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkin_checkout_section is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/item_child_0".equals(tag)) {
          return new ItemChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/item_child_consent_0".equals(tag)) {
          return new ItemChildConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_consent is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/item_child_consent_section_0".equals(tag)) {
          return new ItemChildConsentSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_consent_section is invalid. Received: " + tag);
      }
      // Five slots of TextViews at 1 to 4. The constructor receives the first two, which the
      // binding names labelView and valueView.
      case 145: {
        if ("layout/item_child_information_0".equals(tag)) {
          Object[] bindings = MappedViews.mapBindings(component, view, 5, null, ItemChildInformationBindingImpl.sViewsWithIds);
          TextView firstText = (TextView) bindings[1];
          TextView thirdText = (TextView) bindings[3];
          TextView secondText = (TextView) bindings[2];
          TextView fourthText = (TextView) bindings[4];
          ItemChildInformationBindingImpl binding = new ItemChildInformationBindingImpl(component, view, firstText,
              secondText);
          binding.mDirtyFlags = -1L;
          binding.labelView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.valueView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_child_information is invalid. Received: " + tag);
      }
      // Ten slots, with sIncludes passed as well. mapBindings binds the two included
      // placement_week_legend layouts and puts those bindings into slots 7 and 8, rather than
      // plain views. That is why they are cast to PlacementWeekLegendBinding.
      case 146: {
        if ("layout/item_child_placement_0".equals(tag)) {
          Object[] bindings = MappedViews.mapBindings(component, view, 10, ItemChildPlacementBindingImpl.sIncludes,
              ItemChildPlacementBindingImpl.sViewsWithIds);
          PlacementWeekLegendBinding firstLegend = (PlacementWeekLegendBinding) bindings[7];
          View firstView = (View) bindings[3];
          TextView firstText = (TextView) bindings[4];
          PlacementWeekLegendBinding secondLegend = (PlacementWeekLegendBinding) bindings[8];
          View secondView = (View) bindings[5];
          TextView secondText = (TextView) bindings[6];
          TextView titleText = (TextView) bindings[2];
          TextView extraText = (TextView) bindings[9];
          View headerView = (View) bindings[1];
          ItemChildPlacementBindingImpl binding = new ItemChildPlacementBindingImpl(component, view, firstLegend,
              firstView, firstText, secondLegend, secondView, secondText, titleText, headerView);
          binding.mDirtyFlags = -1L;
          // Link the included legend bindings to their containing binding.
          ViewDataBinding firstIncluded = binding.firstLegend;
          // setContainedBinding links the included binding to this one so the parent drives its
          // pending bindings. The null check skips the call when a slot came back empty instead of
          // throwing.
          if (firstIncluded != null) {
            binding.setContainedBinding(firstIncluded);
          }
          binding.firstIndicator.setTag(null);
          binding.firstCount.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          ViewDataBinding secondIncluded = binding.secondLegend;
          // Same linkage for the second included legend, done after the first legend's indicator
          // and count tags are cleared. The two steps do not depend on each other.
          if (secondIncluded != null) {
            binding.setContainedBinding(secondIncluded);
          }
          binding.secondIndicator.setTag(null);
          binding.secondCount.setTag(null);
          binding.titleView.setTag(null);
          binding.footerView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_child_placement is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/item_child_profile_button_0".equals(tag)) {
          return new ItemChildProfileButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_profile_button is invalid. Received: " + tag);
      }
      // One slot: the root is the section-title TextView, kept as sectionTitleView.
      case 148: {
        if ("layout/item_child_profile_button_section_0".equals(tag)) {
          TextView text = (TextView) MappedViews.mapBindings(component, view, 1, null, null)[0];
          ItemChildProfileButtonSectionBindingImpl binding = new ItemChildProfileButtonSectionBindingImpl(component,
              view, text);
          binding.mDirtyFlags = -1L;
          binding.sectionTitleView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for item_child_profile_button_section is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/item_child_selection_0".equals(tag)) {
          return new ItemChildSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_selection is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/item_child_side_0".equals(tag)) {
          return new ItemChildSideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_side is invalid. Received: " + tag);
      }
    }
    // Reached for any index that this switch has no case for; getDataBinder returns this null
    // unchanged.
    return null;
  }

  /**
   * Lists the mappers of the data binding libraries this module builds on, so their layouts can be
   * resolved too. A new list is built on every call. The capacity of 3 matches the three entries
   * added.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for binding one inflated root view. Example: R.layout.item_unit → 223 from the
   * lookup; 223 > 0, so the tag is read. (223 - 1) / 50 = 4 selects the second inline switch,
   * which compares the tag with "layout/item_unit_0" and then "layout-land/item_unit_0". A layout
   * id that is not in the table gives 0 and returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, which is the signal tested on the next
    // line.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every comparison in the chosen block.
      final Object tag = view.getTag();
      // A missing tag is fatal here rather than a null result. The root of a known layout is
      // expected to carry its layout tag, so an untagged view is treated as a programming error.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 ids each
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division groups the indices: 1 to 50 → 0, 51 to 100 → 1, 101 to 150 → 2, 151 to
      // 200 → 3 and 201 to 231 → 4. A case placed in the wrong block is never reached, because
      // only that block's code sees indices from its range.
      switch(methodIndex) {
        case  0:{
          return createDataBinding(component, view, localizedLayoutId, tag);
        }
        case  1:{
          return bindLayoutByTag(component, view, localizedLayoutId, tag);
        }
        case  2:{
          return createBinding(component, view, localizedLayoutId, tag);
        }
        // Indices 151 to 200 are handled inline. Every case either returns a binding or throws,
        // and an index with no case drops to the break below.
        case  3:{
          switch(localizedLayoutId) {
            // Index 151 is the first in this inline block: (151 - 1) / 50 = 3.
            case  151: {
              if ("layout/item_child_skeleton_0".equals(tag)) {
                return new ItemChildSkeletonBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_child_skeleton is invalid. Received: " + tag);
            }
            case  152: {
              if ("layout/item_component_0".equals(tag)) {
                return new ItemComponentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_component is invalid. Received: " + tag);
            }
            case  153: {
              if ("layout/item_consent_0".equals(tag)) {
                return new ItemConsentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_consent is invalid. Received: " + tag);
            }
            // Seven slots: a View at 1, a SquircleImageView at 2, TextViews at 3, 4 and 5, and
            // another View at 6. The constructor takes five of these, and each of those five has
            // its tag cleared along with the root's.
            case  154: {
              if ("layout/item_consent_detail_child_0".equals(tag)) {
                Object viewsWithIds = ItemConsentDetailChildBindingImpl.sViewsWithIds;
                Object[] bindings = MappedViews.mapBindings(component, view, 7, null,
                    ItemConsentDetailChildBindingImpl.sViewsWithIds);
                TextView childNameText = (TextView) bindings[3];
                SquircleImageView childPicture = (SquircleImageView) bindings[2];
                View indicatorView = (View) bindings[1];
                TextView statusText = (TextView) bindings[5];
                TextView valueText = (TextView) bindings[4];
                View unboundView = (View) bindings[6];
                ItemConsentDetailChildBindingImpl impl = new ItemConsentDetailChildBindingImpl(component,
                    view, childNameText, childPicture, indicatorView, statusText, valueText);
                // Full dirty mask so the first bind sets every expression.
                impl.dirtyFlags = -1L;
                impl.nameTextView.setTag(null);
                impl.avatarImageView.setTag(null);
                impl.dividerView.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.firstTextView.setTag(null);
                impl.secondTextView.setTag(null);
                view.setTag(R.id.dataBinding, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_consent_detail_child is invalid. Received: " + tag);
            }
            case  155: {
              if ("layout/item_consent_detail_group_0".equals(tag)) {
                return new ItemConsentDetailGroupBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_consent_detail_group is invalid. Received: " + tag);
            }
            // Three slots: a title TextView at 1 and a description TextView at 2. The constructor
            // takes the description first, then the title.
            case  156: {
              if ("layout/item_consent_detail_info_0".equals(tag)) {
                Object[] bindings = MappedViews.mapBindings(component, view, 3, null, null);
                TextView descriptionText = (TextView) bindings[2];
                TextView titleText = (TextView) bindings[1];
                ItemConsentDetailInfoBindingImpl impl = new ItemConsentDetailInfoBindingImpl(component,
                    view, descriptionText, titleText);
                impl.dirtyFlags = -1L;
                impl.firstTextView.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.secondTextView.setTag(null);
                view.setTag(R.id.dataBinding, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_consent_detail_info is invalid. Received: " + tag);
            }
            case  157: {
              if ("layout/item_contact_person_0".equals(tag)) {
                return new ItemContactPersonBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_contact_person is invalid. Received: " + tag);
            }
            case  158: {
              if ("layout/item_conversation_0".equals(tag)) {
                return new ItemConversationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
            }
            case  159: {
              if ("layout/item_counting_list_0".equals(tag)) {
                return new ItemCountingListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_counting_list is invalid. Received: " + tag);
            }
            // Three slots. The root ConstraintLayout at 0 is itself passed to the constructor as
            // rootLayout, together with the SquircleImageView at 1 and the name TextView at 2.
            case  160: {
              if ("layout/item_counting_list_child_0".equals(tag)) {
                Object[] bindings = MappedViews.mapBindings(component, view, 3, null, null);
                ConstraintLayout childContainer = (ConstraintLayout) bindings[0];
                TextView childNameText = (TextView) bindings[2];
                SquircleImageView childPicture = (SquircleImageView) bindings[1];
                ItemCountingListChildBindingImpl impl = new ItemCountingListChildBindingImpl(component,
                    view, childContainer, childNameText, childPicture);
                impl.mDirtyFlags = -1L;
                impl.rootLayout.setTag(null);
                impl.nameText.setTag(null);
                impl.avatar.setTag(null);
                // tags the root view with its binding
                view.setTag(2131362218, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_counting_list_child is invalid. Received: " + tag);
            }
            case  161: {
              if ("layout/item_counting_list_child_create_0".equals(tag)) {
                return new ItemCountingListChildCreateBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_counting_list_child_create is invalid. Received: " + tag);
            }
            // Two slots: the root and the message TextView at 1, held as emptyText.
            case  162: {
              if ("layout/item_counting_list_empty_0".equals(tag)) {
                Object[] bindings = MappedViews.mapBindings(component, view, 2, null, null);
                TextView messageText = (TextView) bindings[1];
                ItemCountingListEmptyBindingImpl impl = new ItemCountingListEmptyBindingImpl(component,
                    view, messageText);
                impl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.emptyText.setTag(null);
                view.setTag(R.id.dataBinding, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_counting_list_empty is invalid. Received: " + tag);
            }
            case  163: {
              if ("layout/item_counting_list_select_child_0".equals(tag)) {
                return new ItemCountingListSelectChildBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_counting_list_select_child is invalid. Received: " + tag);
            }
            case  164: {
              if ("layout/item_counting_list_select_receiver_group_0".equals(tag)) {
                return new ItemCountingListSelectReceiverGroupBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_counting_list_select_receiver_group is invalid. Received: " + tag);
            }
            case  165: {
              if ("layout/item_counting_list_unit_header_0".equals(tag)) {
                return new ItemCountingListUnitHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_counting_list_unit_header is invalid. Received: " + tag);
            }
            case  166: {
              if ("layout/item_daily_note_0".equals(tag)) {
                return new ItemDailyNoteBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_daily_note is invalid. Received: " + tag);
            }
            case  167: {
              if ("layout/item_daily_note_child_0".equals(tag)) {
                return new ItemDailyNoteChildBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_daily_note_child is invalid. Received: " + tag);
            }
            case  168: {
              if ("layout/item_daily_note_section_0".equals(tag)) {
                return new ItemDailyNoteSectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_daily_note_section is invalid. Received: " + tag);
            }
            case  169: {
              if ("layout/item_diary_0".equals(tag)) {
                return new ItemDiaryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_diary is invalid. Received: " + tag);
            }
            case  170: {
              if ("layout/item_diary_detail_image_0".equals(tag)) {
                return new ItemDiaryDetailImageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_diary_detail_image is invalid. Received: " + tag);
            }
            case  171: {
              if ("layout/item_diary_manage_attachment_add_picture_button_0".equals(tag)) {
                return new ItemDiaryManageAttachmentAddPictureButtonBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_diary_manage_attachment_add_picture_button is invalid. Received: " + tag);
            }
            case  172: {
              if ("layout/item_diary_manage_attachment_image_0".equals(tag)) {
                return new ItemDiaryManageAttachmentImageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_diary_manage_attachment_image is invalid. Received: " + tag);
            }
            case  173: {
              if ("layout/item_diary_manage_content_0".equals(tag)) {
                return new ItemDiaryManageContentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_diary_manage_content is invalid. Received: " + tag);
            }
            case  174: {
              if ("layout/item_diary_picker_image_0".equals(tag)) {
                return new ItemDiaryPickerImageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_diary_picker_image is invalid. Received: " + tag);
            }
            case  175: {
              if ("layout/item_diary_post_detail_0".equals(tag)) {
                return new ItemDiaryPostDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_diary_post_detail is invalid. Received: " + tag);
            }
            case  176: {
              if ("layout/item_diary_section_0".equals(tag)) {
                return new ItemDiarySectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_diary_section is invalid. Received: " + tag);
            }
            case  177: {
              if ("layout/item_diary_select_receiver_child_0".equals(tag)) {
                return new ItemDiarySelectReceiverChildBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_diary_select_receiver_child is invalid. Received: " + tag);
            }
            case  178: {
              if ("layout/item_drawer_checkbox_0".equals(tag)) {
                return new ItemDrawerCheckboxBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_drawer_checkbox is invalid. Received: " + tag);
            }
            // A single slot whose root is a plain View. Its tag is cleared after a cast to View,
            // so any root type would pass this cast.
            case  179: {
              if ("layout/item_drawer_divider_0".equals(tag)) {
                Object[] bindings = MappedViews.mapBindings(component, view, 1, null, null);
                ItemDrawerDividerBindingImpl impl = new ItemDrawerDividerBindingImpl(component, view, 0);
                impl.mDirtyFlags = -1L;
                ((View) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_drawer_divider is invalid. Received: " + tag);
            }
            case  180: {
              if ("layout/item_drawer_string_0".equals(tag)) {
                return new ItemDrawerStringBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_drawer_string is invalid. Received: " + tag);
            }
            case  181: {
              if ("layout/item_drawer_title_section_0".equals(tag)) {
                return new ItemDrawerTitleSectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_drawer_title_section is invalid. Received: " + tag);
            }
            case  182: {
              if ("layout/item_employee_info_0".equals(tag)) {
                return new ItemEmployeeInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_employee_info is invalid. Received: " + tag);
            }
            // Three slots: the body TextView at 1 and a plain View at 2. The flags are set through
            // setDirtyFlags rather than a field.
            case  183: {
              if ("layout/item_faq_card_body_0".equals(tag)) {
                Object viewsWithIds = ItemFaqCardBodyBindingImpl.sViewsWithIds;
                Object[] bindings = MappedViews.mapBindings(component, view, 3, null,
                    ItemFaqCardBodyBindingImpl.sViewsWithIds);
                TextView bodyText = (TextView) bindings[1];
                View unboundView = (View) bindings[2];
                ItemFaqCardBodyBindingImpl impl = new ItemFaqCardBodyBindingImpl(component, view, bodyText);
                impl.setDirtyFlags(-1L);
                impl.bodyText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_faq_card_body is invalid. Received: " + tag);
            }
            case  184: {
              if ("layout/item_faq_card_header_0".equals(tag)) {
                return new ItemFaqCardHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_faq_card_header is invalid. Received: " + tag);
            }
            // Three slots, laid out like item_consent_detail_info: title at 1 and description at
            // 2, passed description first.
            case  185: {
              if ("layout/item_food_reservation_0".equals(tag)) {
                Object[] bindings = MappedViews.mapBindings(component, view, 3, null, null);
                TextView descriptionText = (TextView) bindings[2];
                TextView titleText = (TextView) bindings[1];
                ItemFoodReservationBindingImpl impl = new ItemFoodReservationBindingImpl(component, view,
                    descriptionText, titleText);
                impl.mDirtyFlags = -1L;
                impl.primaryText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.secondaryText.setTag(null);
                view.setTag(R.id.dataBinding, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_food_reservation is invalid. Received: " + tag);
            }
            // One slot: the root is a PhotoView, held as photoView.
            case  186: {
              if ("layout/item_gallery_0".equals(tag)) {
                PhotoView photoView = (PhotoView) MappedViews.mapBindings(component, view, 1, null, null)[0];
                ItemGalleryBindingImpl impl = new ItemGalleryBindingImpl(component, view, photoView);
                impl.setDirtyFlags(-1L);
                impl.photoView.setTag(null);
                view.setTag(2131362218, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
            }
            case  187: {
              if ("layout/item_general_practitioner_0".equals(tag)) {
                return new ItemGeneralPractitionerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_general_practitioner is invalid. Received: " + tag);
            }
            // Three slots with the same arrangement as item_food_reservation. The binding exposes
            // them as primaryText and secondaryText.
            case  188: {
              if ("layout/item_health_condition_0".equals(tag)) {
                Object[] bindings = MappedViews.mapBindings(component, view, 3, null, null);
                TextView descriptionText = (TextView) bindings[2];
                TextView titleText = (TextView) bindings[1];
                ItemHealthConditionBindingImpl impl = new ItemHealthConditionBindingImpl(component, view,
                    descriptionText, titleText);
                impl.mDirtyFlags = -1L;
                impl.primaryText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.secondaryText.setTag(null);
                view.setTag(R.id.dataBinding, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_health_condition is invalid. Received: " + tag);
            }
            // Three slots: an ImageView at 1 and a TextView at 2. This constructor takes the root
            // view first and the component last.
            case  189: {
              if ("layout/item_health_information_empty_0".equals(tag)) {
                Object[] bindings = MappedViews.mapBindings(component, view, 3, null, null);
                ImageView emptyImage = (ImageView) bindings[1];
                TextView emptyText = (TextView) bindings[2];
                ItemHealthInformationEmptyBindingImpl impl = new ItemHealthInformationEmptyBindingImpl(view,
                    emptyImage, emptyText, component);
                impl.mDirtyFlags = -1L;
                impl.icon.setTag(null);
                impl.messageText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_health_information_empty is invalid. Received: " + tag);
            }
            // One slot: the root is the header TextView, kept as titleText.
            case  190: {
              if ("layout/item_health_information_section_header_0".equals(tag)) {
                TextView headerText = (TextView) MappedViews.mapBindings(component, view, 1, null, null)[0];
                ItemHealthInformationSectionHeaderBindingImpl impl = new ItemHealthInformationSectionHeaderBindingImpl(component,
                    view, headerText);
                impl.mDirtyFlags = -1L;
                impl.titleText.setTag(null);
                view.setTag(2131362218, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_health_information_section_header is invalid. Received: " + tag);
            }
            case  191: {
              if ("layout/item_incident_0".equals(tag)) {
                return new ItemIncidentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_incident is invalid. Received: " + tag);
            }
            case  192: {
              if ("layout/item_language_button_0".equals(tag)) {
                return new ItemLanguageButtonBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_language_button is invalid. Received: " + tag);
            }
            case  193: {
              if ("layout/item_manage_attachment_0".equals(tag)) {
                return new ItemManageAttachmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_manage_attachment is invalid. Received: " + tag);
            }
            // Three slots: a title at 1 and a description at 2. The binding names them nameText
            // and detailText.
            case  194: {
              if ("layout/item_medication_0".equals(tag)) {
                Object[] bindings = MappedViews.mapBindings(component, view, 3, null, null);
                TextView descriptionText = (TextView) bindings[2];
                TextView titleText = (TextView) bindings[1];
                ItemMedicationBindingImpl impl = new ItemMedicationBindingImpl(component, view, descriptionText,
                    titleText);
                impl.mDirtyFlags = -1L;
                impl.detailText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.nameText.setTag(null);
                view.setTag(R.id.dataBinding, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_medication is invalid. Received: " + tag);
            }
            case  195: {
              if ("layout/item_message_incoming_0".equals(tag)) {
                return new ItemMessageIncomingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_message_incoming is invalid. Received: " + tag);
            }
            case  196: {
              if ("layout/item_message_outgoing_0".equals(tag)) {
                return new ItemMessageOutgoingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_message_outgoing is invalid. Received: " + tag);
            }
            case  197: {
              if ("layout/item_more_button_0".equals(tag)) {
                return new ItemMoreButtonBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_more_button is invalid. Received: " + tag);
            }
            case  198: {
              if ("layout/item_more_external_link_button_0".equals(tag)) {
                return new ItemMoreExternalLinkButtonBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_more_external_link_button is invalid. Received: " + tag);
            }
            case  199: {
              if ("layout/item_notification_settings_0".equals(tag)) {
                return new ItemNotificationSettingsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_notification_settings is invalid. Received: " + tag);
            }
            // The landscape branch maps five slots with sViewsWithIds and includes a Guideline at
            // 4. The portrait branch below maps four slots with no id table. Both classes expose
            // imageView, descriptionText and titleText, whose tags are cleared in the same way.
            case  200: {
              if ("layout-land/item_onboarding_page_0".equals(tag)) {
                Object viewsWithIds = ItemOnboardingPageBindingLandImpl.sViewsWithIds;
                Object[] bindings = MappedViews.mapBindings(component, view, 5, null,
                    ItemOnboardingPageBindingLandImpl.sViewsWithIds);
                TextView descriptionText = (TextView) bindings[3];
                ImageView pageImage = (ImageView) bindings[1];
                Guideline guideline = (Guideline) bindings[4];
                TextView titleText = (TextView) bindings[2];
                ItemOnboardingPageBindingLandImpl impl = new ItemOnboardingPageBindingLandImpl(view,
                    pageImage, descriptionText, titleText, component);
                impl.mDirtyFlags = -1L;
                impl.imageView.setTag(null);
                impl.descriptionText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.titleText.setTag(null);
                view.setTag(R.id.dataBinding, impl);
                impl.invalidateAll();
                return impl;
              }
              else if ("layout/item_onboarding_page_0".equals(tag)) {
                Object[] bindings = MappedViews.mapBindings(component, view, 4, null, null);
                TextView descriptionText = (TextView) bindings[3];
                ImageView pageImage = (ImageView) bindings[1];
                TextView titleText = (TextView) bindings[2];
                ItemOnboardingPageBindingImpl impl = new ItemOnboardingPageBindingImpl(view, pageImage,
                    descriptionText, titleText, component);
                impl.mDirtyFlags = -1L;
                impl.imageView.setTag(null);
                impl.descriptionText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.titleText.setTag(null);
                view.setTag(R.id.dataBinding, impl);
                impl.invalidateAll();
                return impl;
              }
              // Thrown only when the tag names neither orientation of item_onboarding_page.
              throw new IllegalArgumentException("The tag for item_onboarding_page is invalid. Received: " + tag);
            }
          }
          // Reached only if no case in this block matched the index. Control then leaves the outer
          // switch and returns null.
          break;
        }
        case  4:{
          // Indices 201 to 231 are handled inline. Every case returns or throws, and unmatched
          // numbers reach the break below.
          switch(localizedLayoutId) {
            case  201: {
              if ("layout/item_participant_child_0".equals(tag)) {
                return new ItemParticipantChildBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_participant_child is invalid. Received: " + tag);
            }
            case  202: {
              if ("layout/item_participant_group_0".equals(tag)) {
                return new ItemParticipantGroupBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_participant_group is invalid. Received: " + tag);
            }
            case  203: {
              if ("layout/item_receiver_child_0".equals(tag)) {
                return new ItemReceiverChildBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_receiver_child is invalid. Received: " + tag);
            }
            case  204: {
              if ("layout/item_receiver_group_0".equals(tag)) {
                return new ItemReceiverGroupBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_receiver_group is invalid. Received: " + tag);
            }
            case  205: {
              if ("layout/item_select_kindergarten_0".equals(tag)) {
                return new ItemSelectKindergartenBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_select_kindergarten is invalid. Received: " + tag);
            }
            // Three slots: the ConstraintLayout root at 0 is passed in as rootLayout, the TextView
            // at 1 as nameView, and an ImageView at 2 is only cast. This constructor takes the
            // view first and the component last.
            case  206: {
              if ("layout/item_select_language_0".equals(tag)) {
                Object viewsWithIds = ItemSelectLanguageBindingImpl.sViewsWithIds;
                Object[] bindings = MappedViews.mapBindings(component, view, 3, null,
                    ItemSelectLanguageBindingImpl.sViewsWithIds);
                ImageView checkImage = (ImageView) bindings[2];
                ConstraintLayout languageContainer = (ConstraintLayout) bindings[0];
                TextView languageText = (TextView) bindings[1];
                ItemSelectLanguageBindingImpl impl = new ItemSelectLanguageBindingImpl(view, languageText,
                    languageContainer, component);
                impl.mDirtyFlags = -1L;
                impl.nameView.setTag(null);
                impl.rootLayout.setTag(null);
                view.setTag(2131362218, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_select_language is invalid. Received: " + tag);
            }
            case  207: {
              if ("layout/item_select_municipality_0".equals(tag)) {
                return new ItemSelectMunicipalityBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_select_municipality is invalid. Received: " + tag);
            }
            case  208: {
              if ("layout/item_select_receiver_group_0".equals(tag)) {
                return new ItemSelectReceiverGroupBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_select_receiver_group is invalid. Received: " + tag);
            }
            case  209: {
              if ("layout/item_select_receiver_group_no_edit_0".equals(tag)) {
                return new ItemSelectReceiverGroupNoEditBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_select_receiver_group_no_edit is invalid. Received: " + tag);
            }
            case  210: {
              if ("layout/item_select_user_0".equals(tag)) {
                return new ItemSelectUserBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_select_user is invalid. Received: " + tag);
            }
            case  211: {
              if ("layout/item_sleep_log_0".equals(tag)) {
                return new ItemSleepLogBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_sleep_log is invalid. Received: " + tag);
            }
            // A single slot: the root is a LinearLayout, and only its tag is cleared.
            case  212: {
              if ("layout/item_sleep_log_empty_view_0".equals(tag)) {
                Object[] bindings = MappedViews.mapBindings(component, view, 1, null, null);
                ItemSleepLogEmptyViewBindingImpl impl = new ItemSleepLogEmptyViewBindingImpl(component,
                    view, 0);
                impl.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_sleep_log_empty_view is invalid. Received: " + tag);
            }
            case  213: {
              if ("layout/item_sleep_log_section_0".equals(tag)) {
                return new ItemSleepLogSectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_sleep_log_section is invalid. Received: " + tag);
            }
            // One slot: the root is the header TextView, exposed as titleView.
            case  214: {
              if ("layout/item_sleeping_list_card_header_0".equals(tag)) {
                TextView headerText = (TextView) MappedViews.mapBindings(component, view, 1, null, null)[0];
                ItemSleepingListCardHeaderBindingImpl impl = new ItemSleepingListCardHeaderBindingImpl(component,
                    view, headerText);
                impl.mDirtyFlags = -1L;
                impl.titleView.setTag(null);
                view.setTag(2131362218, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_sleeping_list_card_header is invalid. Received: " + tag);
            }
            case  215: {
              if ("layout/item_sleeping_list_card_top_0".equals(tag)) {
                return new ItemSleepingListCardTopBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_sleeping_list_card_top is invalid. Received: " + tag);
            }
            case  216: {
              if ("layout/item_sleeping_list_child_0".equals(tag)) {
                return new ItemSleepingListChildBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_sleeping_list_child is invalid. Received: " + tag);
            }
            case  217: {
              if ("layout/item_sleeping_list_child_side_0".equals(tag)) {
                return new ItemSleepingListChildSideBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_sleeping_list_child_side is invalid. Received: " + tag);
            }
            case  218: {
              if ("layout/item_sleeping_list_select_child_0".equals(tag)) {
                return new ItemSleepingListSelectChildBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_sleeping_list_select_child is invalid. Received: " + tag);
            }
            case  219: {
              if ("layout/item_sleeping_list_select_unit_0".equals(tag)) {
                return new ItemSleepingListSelectUnitBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_sleeping_list_select_unit is invalid. Received: " + tag);
            }
            case  220: {
              if ("layout/item_sleeping_note_0".equals(tag)) {
                return new ItemSleepingNoteBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_sleeping_note is invalid. Received: " + tag);
            }
            // One slot: the root TextView is the binding's titleView.
            case  221: {
              if ("layout/item_title_section_0".equals(tag)) {
                TextView titleText = (TextView) MappedViews.mapBindings(component, view, 1, null, null)[0];
                ItemTitleSectionBindingImpl impl = new ItemTitleSectionBindingImpl(component, view, titleText);
                impl.dirtyFlags = -1L;
                impl.titleView.setTag(null);
                view.setTag(2131362218, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_title_section is invalid. Received: " + tag);
            }
            case  222: {
              if ("layout/item_title_select_all_section_0".equals(tag)) {
                return new ItemTitleSelectAllSectionBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_title_select_all_section is invalid. Received: " + tag);
            }
            // Portrait first, then landscape via else-if. The behaviour matches the separate
            // if-statements used in other cases because each branch returns.
            case  223: {
              if ("layout/item_unit_0".equals(tag)) {
                return new ItemUnitBindingImpl(component, view);
              }
              else if ("layout-land/item_unit_0".equals(tag)) {
                return new ItemUnitBindingLandImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_unit is invalid. Received: " + tag);
            }
            case  224: {
              if ("layout/item_unit_search_0".equals(tag)) {
                return new ItemUnitSearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_unit_search is invalid. Received: " + tag);
            }
            // Five slots: an inner ConstraintLayout at 1 and three placeholder Views at 2 to 4.
            // The constructor receives only the root, and only the root's tag is cleared.
            case  225: {
              if ("layout/item_unit_skeleton_0".equals(tag)) {
                Object viewsWithIds = ItemUnitSkeletonBindingImpl.sViewsWithIds;
                Object[] bindings = MappedViews.mapBindings(component, view, 5, null,
                    ItemUnitSkeletonBindingImpl.sViewsWithIds);
                View firstPlaceholder = (View) bindings[2];
                ConstraintLayout placeholderContainer = (ConstraintLayout) bindings[1];
                View thirdPlaceholder = (View) bindings[4];
                View secondPlaceholder = (View) bindings[3];
                ItemUnitSkeletonBindingImpl impl = new ItemUnitSkeletonBindingImpl(component, view, 0);
                impl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_unit_skeleton is invalid. Received: " + tag);
            }
            // Four slots: a title TextView at 1, a description TextView at 2 and a plain View at
            // 3. The constructor takes the description first, then the title.
            case  226: {
              if ("layout/item_whats_new_0".equals(tag)) {
                Object viewsWithIds = ItemWhatsNewBindingImpl.sViewsWithIds;
                Object[] bindings = MappedViews.mapBindings(component, view, 4, null,
                    ItemWhatsNewBindingImpl.sViewsWithIds);
                TextView descriptionText = (TextView) bindings[2];
                View divider = (View) bindings[3];
                TextView titleText = (TextView) bindings[1];
                ItemWhatsNewBindingImpl impl = new ItemWhatsNewBindingImpl(component, view, descriptionText,
                    titleText);
                // The dirty-flags field here is named _dirtyFlags; the value -1L has the same
                // all-bits meaning.
                impl._dirtyFlags = -1L;
                impl.descriptionText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.titleText.setTag(null);
                view.setTag(R.id.dataBinding, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_whats_new is invalid. Received: " + tag);
            }
            // Three slots: an ImageView at 1 and a TextView at 2. Only the root's tag is cleared.
            case  227: {
              if ("layout/item_whats_new_info_0".equals(tag)) {
                Object viewsWithIds = ItemWhatsNewInfoBindingImpl.sViewsWithIds;
                Object[] bindings = MappedViews.mapBindings(component, view, 3, null,
                    ItemWhatsNewInfoBindingImpl.sViewsWithIds);
                ImageView infoImage = (ImageView) bindings[1];
                TextView infoText = (TextView) bindings[2];
                ItemWhatsNewInfoBindingImpl impl = new ItemWhatsNewInfoBindingImpl(component, view, 0);
                impl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_whats_new_info is invalid. Received: " + tag);
            }
            // item_child_placement (index 146) casts two of its include slots to
            // PlacementWeekLegendBinding, the binding type for this layout.
            case  228: {
              if ("layout/placement_week_legend_0".equals(tag)) {
                return new PlacementWeekLegendBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for placement_week_legend is invalid. Received: " + tag);
            }
            // Two slots: the ShimmerFrameLayout root at 0 and the RecyclerView at 1. Both are
            // passed in, and both have their tags cleared.
            case  229: {
              if ("layout/skeleton_calendar_0".equals(tag)) {
                Object[] bindings = MappedViews.mapBindings(component, view, 2, null, null);
                RecyclerView recyclerView = (RecyclerView) bindings[1];
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[0];
                SkeletonCalendarBindingImpl impl = new SkeletonCalendarBindingImpl(component, view, recyclerView,
                    shimmerLayout);
                impl.dirtyFlags = -1L;
                impl.recyclerView.setTag(null);
                impl.shimmerLayout.setTag(null);
                view.setTag(2131362218, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for skeleton_calendar is invalid. Received: " + tag);
            }
            // Same two-slot shape as skeleton_calendar: a shimmer root and the RecyclerView inside
            // it.
            case  230: {
              if ("layout/skeleton_children_0".equals(tag)) {
                Object[] bindings = MappedViews.mapBindings(component, view, 2, null, null);
                RecyclerView recyclerView = (RecyclerView) bindings[1];
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[0];
                SkeletonChildrenBindingImpl impl = new SkeletonChildrenBindingImpl(component, view, recyclerView,
                    shimmerLayout);
                impl.dirtyFlags = -1L;
                impl.recyclerView.setTag(null);
                impl.shimmerLayout.setTag(null);
                view.setTag(2131362218, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for skeleton_children is invalid. Received: " + tag);
            }
            // Index 231, the last in the table, follows the same shimmer-and-list pattern as
            // indices 229 and 230.
            case  231: {
              if ("layout/skeleton_units_0".equals(tag)) {
                Object[] bindings = MappedViews.mapBindings(component, view, 2, null, null);
                RecyclerView recyclerView = (RecyclerView) bindings[1];
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[0];
                SkeletonUnitsBindingImpl impl = new SkeletonUnitsBindingImpl(component, view, recyclerView, shimmerLayout);
                impl.dirtyFlags = -1L;
                impl.recyclerView.setTag(null);
                impl.shimmerLayout.setTag(null);
                view.setTag(2131362218, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for skeleton_units is invalid. Received: " + tag);
            }
          }
          // Unmatched indices in the fifth block reach this break and then the final return null.
          break;
        }
      }
    }
    // Returned for any layout id not in the lookup (index 0), and for an index that no block
    // handles.
    return null;
  }

  /**
   * Maps a BR field id back to its name using InnerBrLookup; for example, 4 → "item" and 9 →
   * "viewModel". SparseArray.get returns null for an id not in the table, so an unknown id yields
   * null rather than an exception.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = (String) InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Overload for layouts whose inflation yields several root views. It returns null for a null or
   * empty array. For a known layout it reads the first view's tag and throws if that tag is
   * missing. Every path that does not throw returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks: converts a root view's tag string to an R.layout id. Both
   * orientation tags map to the same id; for example, "layout-land/item_unit_0" and
   * "layout/item_unit_0" both give R.layout.item_unit. A null tag returns 0 before the map is
   * read.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test avoids unboxing a missing Integer, which would throw
    // NullPointerException. Unknown tags therefore give 0, the same value used for "not found" in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  // mapBindings is protected in ViewDataBinding; the inline blocks above reach it through this subclass.
  private abstract static class MappedViews extends ViewDataBinding {
    /**
     * Never called from this file, and the class is abstract. A constructor has to exist only
     * because ViewDataBinding has no no-argument constructor for a subclass to fall back on.
     */
    private MappedViews() {
      super((Object) null, null, 0);
    }

    /**
     * Same parameters as ViewDataBinding.mapBindings. The result has numBindings slots, with index
     * 0 for the root. The slots are filled with views found by binding tag and, when viewsWithIds
     * is non-null, also by view id; includes lets it place bindings of included layouts into their
     * slots.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View view, int numBindings,
        IncludedLayouts includes, SparseIntArray viewsWithIds) {
      return ViewDataBinding.mapBindings(component, view, numBindings, includes, viewsWithIds);
    }
  }

  /**
   * Maps BR field ids 0 to 9 to their names. 0 is "_all", the data binding library's id for "every
   * property changed". The initial capacity of 10 equals the ten entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "placeholderCount");
      sKeys.put(2, "calendarView");
      sKeys.put(3, "index");
      sKeys.put(4, "item");
      sKeys.put(5, "listener");
      sKeys.put(6, "res");
      sKeys.put(7, "date");
      sKeys.put(8, "changeTypeId");
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Maps a tag string to an R.layout id. The capacity of 244 is the 231 layouts plus the 13
   * landscape tags, each of which shares its portrait form's resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(244);

    static {
      // Each landscape-capable layout adds two keys that map to one value. Here both
      // activity_enter_pin tags resolve to R.layout.activity_enter_pin, and
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into index 1.
      sKeys.put("layout/activity_enter_pin_0", R.layout.activity_enter_pin);
      sKeys.put("layout-land/activity_enter_pin_0", R.layout.activity_enter_pin);
      sKeys.put("layout/activity_login_flow_0", R.layout.activity_login_flow);
      sKeys.put("layout/activity_main_flow_0", R.layout.activity_main_flow);
      sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout-land/activity_onboarding_0", R.layout.activity_onboarding);
      sKeys.put("layout/activity_select_user_flow_0", R.layout.activity_select_user_flow);
      sKeys.put("layout/activity_set_pin_0", R.layout.activity_set_pin);
      sKeys.put("layout-land/activity_set_pin_0", R.layout.activity_set_pin);
      sKeys.put("layout/calendar_day_legend_0", R.layout.calendar_day_legend);
      sKeys.put("layout/calendar_month_day_legend_0", R.layout.calendar_month_day_legend);
      sKeys.put("layout/calendar_month_week_legend_0", R.layout.calendar_month_week_legend);
      sKeys.put("layout/dialog_announcement_seen_by_0", R.layout.dialog_announcement_seen_by);
      sKeys.put("layout/dialog_auth_progress_0", R.layout.dialog_auth_progress);
      sKeys.put("layout/dialog_calendar_event_change_type_bottom_sheet_0", R.layout.dialog_calendar_event_change_type_bottom_sheet);
      sKeys.put("layout/dialog_fragment_calendar_0", R.layout.dialog_fragment_calendar);
      // The landscape key for dialog_fragment_calendar resolves to the same resource id as the
      // portrait key. getDataBinder then tells them apart by tag, not by id.
      sKeys.put("layout-land/dialog_fragment_calendar_0", R.layout.dialog_fragment_calendar);
      sKeys.put("layout/dialog_image_picker_bottom_sheet_0", R.layout.dialog_image_picker_bottom_sheet);
      sKeys.put("layout/dialog_send_notification_bottom_sheet_0", R.layout.dialog_send_notification_bottom_sheet);
      sKeys.put("layout/drawer_header_0", R.layout.drawer_header);
      sKeys.put("layout/fragment_absences_0", R.layout.fragment_absences);
      sKeys.put("layout/fragment_announcement_detail_0", R.layout.fragment_announcement_detail);
      sKeys.put("layout/fragment_announcement_receivers_0", R.layout.fragment_announcement_receivers);
      sKeys.put("layout/fragment_announcement_select_children_0", R.layout.fragment_announcement_select_children);
      sKeys.put("layout/fragment_announcements_0", R.layout.fragment_announcements);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_calendar_day_0", R.layout.fragment_calendar_day);
      sKeys.put("layout/fragment_calendar_event_detail_0", R.layout.fragment_calendar_event_detail);
      sKeys.put("layout/fragment_calendar_event_select_children_0", R.layout.fragment_calendar_event_select_children);
      sKeys.put("layout/fragment_calendar_event_select_groups_0", R.layout.fragment_calendar_event_select_groups);
      sKeys.put("layout/fragment_calendar_month_0", R.layout.fragment_calendar_month);
      sKeys.put("layout/fragment_calendar_participants_0", R.layout.fragment_calendar_participants);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_child_attendance_log_0", R.layout.fragment_child_attendance_log);
      sKeys.put("layout/fragment_child_consent_detail_0", R.layout.fragment_child_consent_detail);
      sKeys.put("layout/fragment_child_consents_0", R.layout.fragment_child_consents);
      sKeys.put("layout/fragment_child_detail_0", R.layout.fragment_child_detail);
      sKeys.put("layout-land/fragment_child_detail_0", R.layout.fragment_child_detail);
      sKeys.put("layout/fragment_child_health_information_0", R.layout.fragment_child_health_information);
      sKeys.put("layout/fragment_children_0", R.layout.fragment_children);
      sKeys.put("layout-land/fragment_children_0", R.layout.fragment_children);
      sKeys.put("layout/fragment_consent_detail_0", R.layout.fragment_consent_detail);
      sKeys.put("layout/fragment_consents_0", R.layout.fragment_consents);
      sKeys.put("layout/fragment_contact_persons_0", R.layout.fragment_contact_persons);
      sKeys.put("layout/fragment_conversations_0", R.layout.fragment_conversations);
      sKeys.put("layout/fragment_counting_list_detail_0", R.layout.fragment_counting_list_detail);
      sKeys.put("layout/fragment_counting_list_select_children_0", R.layout.fragment_counting_list_select_children);
      sKeys.put("layout/fragment_counting_list_select_groups_0", R.layout.fragment_counting_list_select_groups);
      sKeys.put("layout/fragment_counting_lists_0", R.layout.fragment_counting_lists);
      sKeys.put("layout/fragment_create_conversation_0", R.layout.fragment_create_conversation);
      sKeys.put("layout/fragment_create_counting_list_0", R.layout.fragment_create_counting_list);
      sKeys.put("layout/fragment_daily_note_detail_0", R.layout.fragment_daily_note_detail);
      sKeys.put("layout/fragment_daily_note_select_child_0", R.layout.fragment_daily_note_select_child);
      sKeys.put("layout/fragment_daily_notes_0", R.layout.fragment_daily_notes);
      sKeys.put("layout/fragment_daily_notes_tabs_0", R.layout.fragment_daily_notes_tabs);
      sKeys.put("layout/fragment_diary_0", R.layout.fragment_diary);
      sKeys.put("layout/fragment_diary_albums_0", R.layout.fragment_diary_albums);
      sKeys.put("layout/fragment_diary_image_picker_0", R.layout.fragment_diary_image_picker);
      // fragment_diary_image_picker contributes two keys to this table but one index (52) to the
      // dense table.
      sKeys.put("layout-land/fragment_diary_image_picker_0", R.layout.fragment_diary_image_picker);
      sKeys.put("layout/fragment_diary_post_detail_0", R.layout.fragment_diary_post_detail);
      sKeys.put("layout/fragment_diary_receivers_0", R.layout.fragment_diary_receivers);
      sKeys.put("layout/fragment_diary_select_children_0", R.layout.fragment_diary_select_children);
      sKeys.put("layout/fragment_diary_select_groups_0", R.layout.fragment_diary_select_groups);
      sKeys.put("layout/fragment_diary_tabs_0", R.layout.fragment_diary_tabs);
      sKeys.put("layout/fragment_edit_child_attendance_log_entry_0", R.layout.fragment_edit_child_attendance_log_entry);
      sKeys.put("layout/fragment_edit_sleeping_note_0", R.layout.fragment_edit_sleeping_note);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_image_viewer_0", R.layout.fragment_image_viewer);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      // Both fragment_login tags lead to index 63 in the dense table.
      sKeys.put("layout-land/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_manage_announcement_0", R.layout.fragment_manage_announcement);
      sKeys.put("layout/fragment_manage_calendar_event_0", R.layout.fragment_manage_calendar_event);
      sKeys.put("layout/fragment_manage_child_absence_0", R.layout.fragment_manage_child_absence);
      sKeys.put("layout/fragment_manage_daily_note_0", R.layout.fragment_manage_daily_note);
      sKeys.put("layout/fragment_manage_diary_0", R.layout.fragment_manage_diary);
      sKeys.put("layout/fragment_manage_sleep_log_entry_0", R.layout.fragment_manage_sleep_log_entry);
      sKeys.put("layout/fragment_messages_0", R.layout.fragment_messages);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_pdf_viewer_0", R.layout.fragment_pdf_viewer);
      sKeys.put("layout/fragment_select_announcement_groups_0", R.layout.fragment_select_announcement_groups);
      sKeys.put("layout/fragment_select_kindergarten_0", R.layout.fragment_select_kindergarten);
      // Lines for the three selection screens each come in pairs, one per orientation, matching
      // cases 75 to 77.
      sKeys.put("layout-land/fragment_select_kindergarten_0", R.layout.fragment_select_kindergarten);
      sKeys.put("layout/fragment_select_municipality_0", R.layout.fragment_select_municipality);
      sKeys.put("layout-land/fragment_select_municipality_0", R.layout.fragment_select_municipality);
      sKeys.put("layout/fragment_select_user_0", R.layout.fragment_select_user);
      sKeys.put("layout-land/fragment_select_user_0", R.layout.fragment_select_user);
      sKeys.put("layout/fragment_service_status_0", R.layout.fragment_service_status);
      sKeys.put("layout/fragment_sleep_log_0", R.layout.fragment_sleep_log);
      sKeys.put("layout/fragment_sleeping_list_0", R.layout.fragment_sleeping_list);
      sKeys.put("layout/fragment_sleeping_list_select_children_0", R.layout.fragment_sleeping_list_select_children);
      sKeys.put("layout/fragment_sleeping_list_select_units_0", R.layout.fragment_sleeping_list_select_units);
      sKeys.put("layout/fragment_unit_filtering_0", R.layout.fragment_unit_filtering);
      sKeys.put("layout/fragment_torrinex_connect_0", R.layout.fragment_torrinex_connect);
      sKeys.put("layout/fragment_whats_new_0", R.layout.fragment_whats_new);
      sKeys.put("layout/item_absence_0", R.layout.item_absence);
      sKeys.put("layout/item_absence_manage_content_0", R.layout.item_absence_manage_content);
      sKeys.put("layout/item_absence_section_0", R.layout.item_absence_section);
      sKeys.put("layout/item_absence_type_0", R.layout.item_absence_type);
      sKeys.put("layout/item_album_0", R.layout.item_album);
      sKeys.put("layout/item_allergy_0", R.layout.item_allergy);
      sKeys.put("layout/item_announcement_0", R.layout.item_announcement);
      sKeys.put("layout/item_announcement_detail_0", R.layout.item_announcement_detail);
      sKeys.put("layout/item_announcement_manage_content_0", R.layout.item_announcement_manage_content);
      sKeys.put("layout/item_announcement_manage_dates_0", R.layout.item_announcement_manage_dates);
      sKeys.put("layout/item_announcement_receiver_child_0", R.layout.item_announcement_receiver_child);
      sKeys.put("layout/item_announcement_receiver_group_0", R.layout.item_announcement_receiver_group);
      sKeys.put("layout/item_announcement_section_0", R.layout.item_announcement_section);
      sKeys.put("layout/item_announcement_seen_by_0", R.layout.item_announcement_seen_by);
      sKeys.put("layout/item_announcement_select_receiver_child_0", R.layout.item_announcement_select_receiver_child);
      sKeys.put("layout/item_announcement_select_receiver_group_0", R.layout.item_announcement_select_receiver_group);
      sKeys.put("layout/item_announcement_title_select_all_section_0", R.layout.item_announcement_title_select_all_section);
      sKeys.put("layout/item_app_version_0", R.layout.item_app_version);
      sKeys.put("layout/item_attachment_0", R.layout.item_attachment);
      sKeys.put("layout/item_attendance_card_footer_0", R.layout.item_attendance_card_footer);
      sKeys.put("layout/item_attendance_card_header_0", R.layout.item_attendance_card_header);
      sKeys.put("layout/item_attendance_card_header_skeleton_0", R.layout.item_attendance_card_header_skeleton);
      sKeys.put("layout/item_attendance_reduced_stay_header_0", R.layout.item_attendance_reduced_stay_header);
      sKeys.put("layout/item_calendar_absence_skeleton_0", R.layout.item_calendar_absence_skeleton);
      sKeys.put("layout/item_calendar_attendance_skeleton_0", R.layout.item_calendar_attendance_skeleton);
      sKeys.put("layout/item_calendar_day_absence_0", R.layout.item_calendar_day_absence);
      sKeys.put("layout/item_calendar_day_attendance_0", R.layout.item_calendar_day_attendance);
      sKeys.put("layout/item_calendar_day_daily_note_skeleton_0", R.layout.item_calendar_day_daily_note_skeleton);
      sKeys.put("layout/item_calendar_day_day_0", R.layout.item_calendar_day_day);
      sKeys.put("layout/item_calendar_day_empty_0", R.layout.item_calendar_day_empty);
      sKeys.put("layout/item_calendar_day_event_0", R.layout.item_calendar_day_event);
      sKeys.put("layout/item_calendar_day_event_skeleton_0", R.layout.item_calendar_day_event_skeleton);
      sKeys.put("layout/item_calendar_day_type_0", R.layout.item_calendar_day_type);
      sKeys.put("layout/item_calendar_day_type_skeleton_0", R.layout.item_calendar_day_type_skeleton);
      sKeys.put("layout/item_calendar_day_type_switch_0", R.layout.item_calendar_day_type_switch);
      sKeys.put("layout/item_calendar_dialog_day_0", R.layout.item_calendar_dialog_day);
      sKeys.put("layout/item_calendar_event_detail_0", R.layout.item_calendar_event_detail);
      sKeys.put("layout/item_calendar_manage_content_0", R.layout.item_calendar_manage_content);
      sKeys.put("layout/item_calendar_manage_dates_0", R.layout.item_calendar_manage_dates);
      sKeys.put("layout/item_calendar_month_absence_0", R.layout.item_calendar_month_absence);
      sKeys.put("layout/item_calendar_month_attendance_0", R.layout.item_calendar_month_attendance);
      sKeys.put("layout/item_calendar_month_daily_note_0", R.layout.item_calendar_month_daily_note);
      sKeys.put("layout/item_calendar_month_daily_note_skeleton_0", R.layout.item_calendar_month_daily_note_skeleton);
      sKeys.put("layout/item_calendar_month_day_0", R.layout.item_calendar_month_day);
      sKeys.put("layout/item_calendar_month_empty_0", R.layout.item_calendar_month_empty);
      sKeys.put("layout/item_calendar_month_event_0", R.layout.item_calendar_month_event);
      sKeys.put("layout/item_calendar_month_event_skeleton_0", R.layout.item_calendar_month_event_skeleton);
      sKeys.put("layout/item_calendar_month_type_0", R.layout.item_calendar_month_type);
      sKeys.put("layout/item_calendar_month_type_skeleton_0", R.layout.item_calendar_month_type_skeleton);
      sKeys.put("layout/item_calendar_month_type_switch_0", R.layout.item_calendar_month_type_switch);
      sKeys.put("layout/item_calendar_repeat_options_header_0", R.layout.item_calendar_repeat_options_header);
      sKeys.put("layout/item_calendar_repeat_options_type_0", R.layout.item_calendar_repeat_options_type);
      sKeys.put("layout/item_calendar_repeat_options_until_0", R.layout.item_calendar_repeat_options_until);
      sKeys.put("layout/item_calendar_select_receiver_child_0", R.layout.item_calendar_select_receiver_child);
      sKeys.put("layout/item_checkin_checkout_0", R.layout.item_checkin_checkout);
      sKeys.put("layout/item_checkin_checkout_section_0", R.layout.item_checkin_checkout_section);
      sKeys.put("layout/item_child_0", R.layout.item_child);
      sKeys.put("layout/item_child_consent_0", R.layout.item_child_consent);
      sKeys.put("layout/item_child_consent_section_0", R.layout.item_child_consent_section);
      sKeys.put("layout/item_child_information_0", R.layout.item_child_information);
      sKeys.put("layout/item_child_placement_0", R.layout.item_child_placement);
      sKeys.put("layout/item_child_profile_button_0", R.layout.item_child_profile_button);
      sKeys.put("layout/item_child_profile_button_section_0", R.layout.item_child_profile_button_section);
      sKeys.put("layout/item_child_selection_0", R.layout.item_child_selection);
      sKeys.put("layout/item_child_side_0", R.layout.item_child_side);
      sKeys.put("layout/item_child_skeleton_0", R.layout.item_child_skeleton);
      sKeys.put("layout/item_component_0", R.layout.item_component);
      sKeys.put("layout/item_consent_0", R.layout.item_consent);
      sKeys.put("layout/item_consent_detail_child_0", R.layout.item_consent_detail_child);
      sKeys.put("layout/item_consent_detail_group_0", R.layout.item_consent_detail_group);
      sKeys.put("layout/item_consent_detail_info_0", R.layout.item_consent_detail_info);
      sKeys.put("layout/item_contact_person_0", R.layout.item_contact_person);
      sKeys.put("layout/item_conversation_0", R.layout.item_conversation);
      sKeys.put("layout/item_counting_list_0", R.layout.item_counting_list);
      sKeys.put("layout/item_counting_list_child_0", R.layout.item_counting_list_child);
      sKeys.put("layout/item_counting_list_child_create_0", R.layout.item_counting_list_child_create);
      sKeys.put("layout/item_counting_list_empty_0", R.layout.item_counting_list_empty);
      sKeys.put("layout/item_counting_list_select_child_0", R.layout.item_counting_list_select_child);
      sKeys.put("layout/item_counting_list_select_receiver_group_0", R.layout.item_counting_list_select_receiver_group);
      sKeys.put("layout/item_counting_list_unit_header_0", R.layout.item_counting_list_unit_header);
      sKeys.put("layout/item_daily_note_0", R.layout.item_daily_note);
      sKeys.put("layout/item_daily_note_child_0", R.layout.item_daily_note_child);
      sKeys.put("layout/item_daily_note_section_0", R.layout.item_daily_note_section);
      sKeys.put("layout/item_diary_0", R.layout.item_diary);
      sKeys.put("layout/item_diary_detail_image_0", R.layout.item_diary_detail_image);
      sKeys.put("layout/item_diary_manage_attachment_add_picture_button_0", R.layout.item_diary_manage_attachment_add_picture_button);
      sKeys.put("layout/item_diary_manage_attachment_image_0", R.layout.item_diary_manage_attachment_image);
      sKeys.put("layout/item_diary_manage_content_0", R.layout.item_diary_manage_content);
      sKeys.put("layout/item_diary_picker_image_0", R.layout.item_diary_picker_image);
      sKeys.put("layout/item_diary_post_detail_0", R.layout.item_diary_post_detail);
      sKeys.put("layout/item_diary_section_0", R.layout.item_diary_section);
      sKeys.put("layout/item_diary_select_receiver_child_0", R.layout.item_diary_select_receiver_child);
      sKeys.put("layout/item_drawer_checkbox_0", R.layout.item_drawer_checkbox);
      sKeys.put("layout/item_drawer_divider_0", R.layout.item_drawer_divider);
      sKeys.put("layout/item_drawer_string_0", R.layout.item_drawer_string);
      sKeys.put("layout/item_drawer_title_section_0", R.layout.item_drawer_title_section);
      sKeys.put("layout/item_employee_info_0", R.layout.item_employee_info);
      sKeys.put("layout/item_faq_card_body_0", R.layout.item_faq_card_body);
      sKeys.put("layout/item_faq_card_header_0", R.layout.item_faq_card_header);
      sKeys.put("layout/item_food_reservation_0", R.layout.item_food_reservation);
      sKeys.put("layout/item_gallery_0", R.layout.item_gallery);
      sKeys.put("layout/item_general_practitioner_0", R.layout.item_general_practitioner);
      sKeys.put("layout/item_health_condition_0", R.layout.item_health_condition);
      sKeys.put("layout/item_health_information_empty_0", R.layout.item_health_information_empty);
      sKeys.put("layout/item_health_information_section_header_0", R.layout.item_health_information_section_header);
      sKeys.put("layout/item_incident_0", R.layout.item_incident);
      sKeys.put("layout/item_language_button_0", R.layout.item_language_button);
      sKeys.put("layout/item_manage_attachment_0", R.layout.item_manage_attachment);
      sKeys.put("layout/item_medication_0", R.layout.item_medication);
      sKeys.put("layout/item_message_incoming_0", R.layout.item_message_incoming);
      sKeys.put("layout/item_message_outgoing_0", R.layout.item_message_outgoing);
      sKeys.put("layout/item_more_button_0", R.layout.item_more_button);
      sKeys.put("layout/item_more_external_link_button_0", R.layout.item_more_external_link_button);
      sKeys.put("layout/item_notification_settings_0", R.layout.item_notification_settings);
      // item_onboarding_page has two keys here. getDataBinder's block 3 is the place where the two
      // classes for this layout are chosen.
      sKeys.put("layout/item_onboarding_page_0", R.layout.item_onboarding_page);
      sKeys.put("layout-land/item_onboarding_page_0", R.layout.item_onboarding_page);
      sKeys.put("layout/item_participant_child_0", R.layout.item_participant_child);
      sKeys.put("layout/item_participant_group_0", R.layout.item_participant_group);
      sKeys.put("layout/item_receiver_child_0", R.layout.item_receiver_child);
      sKeys.put("layout/item_receiver_group_0", R.layout.item_receiver_group);
      sKeys.put("layout/item_select_kindergarten_0", R.layout.item_select_kindergarten);
      sKeys.put("layout/item_select_language_0", R.layout.item_select_language);
      sKeys.put("layout/item_select_municipality_0", R.layout.item_select_municipality);
      sKeys.put("layout/item_select_receiver_group_0", R.layout.item_select_receiver_group);
      sKeys.put("layout/item_select_receiver_group_no_edit_0", R.layout.item_select_receiver_group_no_edit);
      sKeys.put("layout/item_select_user_0", R.layout.item_select_user);
      sKeys.put("layout/item_sleep_log_0", R.layout.item_sleep_log);
      sKeys.put("layout/item_sleep_log_empty_view_0", R.layout.item_sleep_log_empty_view);
      sKeys.put("layout/item_sleep_log_section_0", R.layout.item_sleep_log_section);
      sKeys.put("layout/item_sleeping_list_card_header_0", R.layout.item_sleeping_list_card_header);
      sKeys.put("layout/item_sleeping_list_card_top_0", R.layout.item_sleeping_list_card_top);
      sKeys.put("layout/item_sleeping_list_child_0", R.layout.item_sleeping_list_child);
      sKeys.put("layout/item_sleeping_list_child_side_0", R.layout.item_sleeping_list_child_side);
      sKeys.put("layout/item_sleeping_list_select_child_0", R.layout.item_sleeping_list_select_child);
      sKeys.put("layout/item_sleeping_list_select_unit_0", R.layout.item_sleeping_list_select_unit);
      sKeys.put("layout/item_sleeping_note_0", R.layout.item_sleeping_note);
      sKeys.put("layout/item_title_section_0", R.layout.item_title_section);
      sKeys.put("layout/item_title_select_all_section_0", R.layout.item_title_select_all_section);
      // Both item_unit keys lead to index 223, which is in the fifth block of getDataBinder.
      sKeys.put("layout/item_unit_0", R.layout.item_unit);
      sKeys.put("layout-land/item_unit_0", R.layout.item_unit);
      sKeys.put("layout/item_unit_search_0", R.layout.item_unit_search);
      sKeys.put("layout/item_unit_skeleton_0", R.layout.item_unit_skeleton);
      sKeys.put("layout/item_whats_new_0", R.layout.item_whats_new);
      sKeys.put("layout/item_whats_new_info_0", R.layout.item_whats_new_info);
      sKeys.put("layout/placement_week_legend_0", R.layout.placement_week_legend);
      sKeys.put("layout/skeleton_calendar_0", R.layout.skeleton_calendar);
      sKeys.put("layout/skeleton_children_0", R.layout.skeleton_children);
      // Last entry: skeleton_units, index 231 in the dense table.
      sKeys.put("layout/skeleton_units_0", R.layout.skeleton_units);
    }
  }
}
