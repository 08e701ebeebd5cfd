package com.torrinex.mykindergartenemployee;

import Strings.ToStringHelper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.tabs.TabLayout;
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
import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.shared.views.PhotoViewerViewPager;

/**
 * Maps layout ids to binding classes for one block of ids. Each case accepts only the exact tag
 * string carried by that layout's root view, so a view from a different layout, or from a variant
 * not listed, fails rather than being bound with the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for the layouts with internal ids 51 to 100, checking the view's tag.
  public static ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // An id outside this block returns null from the default branch. A known id with an unexpected
    // tag throws instead of returning null.
    switch(layoutId) {
      case 51: {
        // The literal sits on the left of equals, so a null tag is just a mismatch and reaches the
        // throw below instead of raising a NullPointerException.
        if ("layout/fragment_diary_albums_0".equals(tag)) {
          return new FragmentDiaryAlbumsBindingImpl(bindingComponent, view);
        }
        // The message includes the received tag, so the mismatching layout can be identified from
        // the exception alone.
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_diary_albums is invalid. Received: "));
      }
      case 52: {
        // Layouts with a landscape variant accept two tags, one per resource folder, and each maps
        // to its own Impl class because the variants can expose different views. Tags are compared
        // exactly, so the order of the two checks does not change the result.
        if ("layout-land/fragment_diary_image_picker_0".equals(tag)) {
          return new FragmentDiaryImagePickerBindingLandImpl(bindingComponent, view);
        }
        if ("layout/fragment_diary_image_picker_0".equals(tag)) {
          return new FragmentDiaryImagePickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_diary_image_picker is invalid. Received: "));
      }
      case 53: {
        if ("layout/fragment_diary_post_detail_0".equals(tag)) {
          return new FragmentDiaryPostDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_diary_post_detail is invalid. Received: "));
      }
      case 54: {
        if ("layout/fragment_diary_receivers_0".equals(tag)) {
          return new FragmentDiaryReceiversBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_diary_receivers is invalid. Received: "));
      }
      case 55: {
        if ("layout/fragment_diary_select_children_0".equals(tag)) {
          return new FragmentDiarySelectChildrenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_diary_select_children is invalid. Received: "));
      }
      case 56: {
        if ("layout/fragment_diary_select_groups_0".equals(tag)) {
          return new FragmentDiarySelectGroupsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_diary_select_groups is invalid. Received: "));
      }
      case 57: {
        // This binding is built inline rather than through a (component, view) constructor, so
        // view mapping, tag clearing and the first invalidation all happen here. Adding, removing
        // or moving a bound view in the layout needs matching edits to the slot count, the indices
        // and the constructor call below.
        if ("layout/fragment_diary_tabs_0".equals(tag)) {
          Object viewsWithIds = FragmentDiaryTabsBindingImpl.sViewsWithIds;
          // The slot count 13 must cover every index read below, 0 to 12. mapBindings fills each
          // slot with the view found for that index, using binding tags and the id table in
          // sViewsWithIds.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 13, null, FragmentDiaryTabsBindingImpl.sViewsWithIds);
          // Indices are fixed by the layout, not by the order of these declarations. Index 0 is
          // the root ConstraintLayout, which is read only to clear its tag.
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
          // This constructor takes the root view first and bindingComponent last, unlike the other
          // constructors in this method. Arguments are positional and subtitle, title and
          // headerDescription are all TextView, so swapping two of them compiles but binds the
          // wrong view.
          FragmentDiaryTabsBindingImpl binding = new FragmentDiaryTabsBindingImpl(view, headerIcon, progressBar, space, subtitle,
              title, headerDescription, headerLayout, viewPager, tabLayout, noInternetView, bindingComponent);
          // -1L sets all 64 dirty bits, so the first executeBindings evaluates every binding
          // expression instead of only ones flagged by later changes.
          binding.mDirtyFlags = -1L;
          // Each view that carried a binding tag has it cleared, leaving the view's plain tag free
          // for other use. tabLayout is not in this list.
          binding.headerDescription.setTag(null);
          binding.headerIcon.setTag(null);
          binding.headerLayout.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.noInternetView.setTag(null);
          binding.progressBar.setTag(null);
          binding.space.setTag(null);
          binding.subtitle.setTag(null);
          binding.title.setTag(null);
          binding.viewPager.setTag(null);
          // Registers this binding on the root view so it can be found from the view afterwards.
          binding.setRootTag(view);
          // Schedules the initial pass; the views show no bound data until the pending bindings
          // execute.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_diary_tabs is invalid. Received: "));
      }
      case 58: {
        if ("layout/fragment_edit_child_attendance_log_entry_0".equals(tag)) {
          return new FragmentEditChildAttendanceLogEntryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_edit_child_attendance_log_entry is invalid. Received: "));
      }
      case 59: {
        if ("layout/fragment_edit_sleeping_note_0".equals(tag)) {
          return new FragmentEditSleepingNoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_edit_sleeping_note is invalid. Received: "));
      }
      case 60: {
        // Same inline construction as fragment_diary_tabs, reduced to a single view.
        if ("layout/fragment_faq_0".equals(tag)) {
          // With one slot and no id table, index 0 is the root view itself, which in this layout
          // is the RecyclerView.
          RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
          FragmentFaqBindingImpl binding = new FragmentFaqBindingImpl(bindingComponent, view, recyclerView);
          binding.mDirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_faq is invalid. Received: "));
      }
      case 61: {
        if ("layout/fragment_image_viewer_0".equals(tag)) {
          // Three slots: 0 is the root FrameLayout, which the binding does not keep as a field, 1
          // is the view pager and 2 is the toolbar.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
          Toolbar toolbar = (Toolbar) bindings[2];
          PhotoViewerViewPager viewPager = (PhotoViewerViewPager) bindings[1];
          // Toolbar comes before viewPager in the constructor even though its slot index is
          // higher; the order is positional and not checked by type beyond the two classes.
          FragmentImageViewerBindingImpl binding = new FragmentImageViewerBindingImpl(bindingComponent, view, toolbar,
              viewPager);
          binding.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.toolbar.setTag(null);
          binding.viewPager.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_image_viewer is invalid. Received: "));
      }
      case 62: {
        if ("layout/fragment_language_0".equals(tag)) {
          Object viewsWithIds = FragmentLanguageBindingImpl.sViewsWithIds;
          // Five slots, 0 to 4: root, noInternetView, languageList, progressBar, titleText. The
          // count must stay one greater than the highest index read.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, FragmentLanguageBindingImpl.sViewsWithIds);
          ListView languageList = (ListView) bindings[2];
          TextView titleText = (TextView) bindings[4];
          NoInternetView noInternetView = (NoInternetView) bindings[1];
          ProgressBar progressBar = (ProgressBar) bindings[3];
          // titleText is mapped but not passed in, so the constructor receives three views. Their
          // order differs from slot order, with languageList first.
          FragmentLanguageBindingImpl binding = new FragmentLanguageBindingImpl(bindingComponent, view, languageList, noInternetView,
              progressBar);
          binding.mDirtyFlags = -1L;
          binding.languageList.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.noInternetView.setTag(null);
          binding.progressBar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_language is invalid. Received: "));
      }
      case 63: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(bindingComponent, view);
        }
        // Same two-tag rule as the image picker. The portrait tag is checked first here, which is
        // equally valid because matching is exact.
        if ("layout-land/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_login is invalid. Received: "));
      }
      case 64: {
        if ("layout/fragment_manage_announcement_0".equals(tag)) {
          return new FragmentManageAnnouncementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_manage_announcement is invalid. Received: "));
      }
      case 65: {
        if ("layout/fragment_manage_calendar_event_0".equals(tag)) {
          return new FragmentManageCalendarEventBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_manage_calendar_event is invalid. Received: "));
      }
      case 66: {
        if ("layout/fragment_manage_child_absence_0".equals(tag)) {
          return new FragmentManageChildAbsenceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_manage_child_absence is invalid. Received: "));
      }
      case 67: {
        if ("layout/fragment_manage_daily_note_0".equals(tag)) {
          return new FragmentManageDailyNoteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_manage_daily_note is invalid. Received: "));
      }
      case 68: {
        if ("layout/fragment_manage_diary_0".equals(tag)) {
          return new FragmentManageDiaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_manage_diary is invalid. Received: "));
      }
      case 69: {
        if ("layout/fragment_manage_sleep_log_entry_0".equals(tag)) {
          return new FragmentManageSleepLogEntryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_manage_sleep_log_entry is invalid. Received: "));
      }
      case 70: {
        if ("layout/fragment_messages_0".equals(tag)) {
          Object viewsWithIds = FragmentMessagesBindingImpl.sViewsWithIds;
          // Same 13-slot arrangement as fragment_diary_tabs, with summary in slot 5 where that
          // layout has headerDescription.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 13, null, FragmentMessagesBindingImpl.sViewsWithIds);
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
          // Same positional order as the diary tabs constructor: root view first, bindingComponent
          // last, and three TextView arguments that must not be swapped.
          FragmentMessagesBindingImpl binding = new FragmentMessagesBindingImpl(view, headerIcon, progressBar, space, subtitle,
              title, summary, headerLayout, viewPager, tabLayout, noInternetView, bindingComponent);
          binding.mDirtyFlags = -1L;
          // The tags cleared here mirror the diary tabs case, with summary in place of
          // headerDescription. tabLayout is again left alone.
          binding.headerIcon.setTag(null);
          binding.headerLayout.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.noInternetView.setTag(null);
          binding.progressBar.setTag(null);
          binding.space.setTag(null);
          binding.subtitle.setTag(null);
          binding.summary.setTag(null);
          binding.title.setTag(null);
          binding.viewPager.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_messages is invalid. Received: "));
      }
      case 71: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_more is invalid. Received: "));
      }
      case 72: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_notifications is invalid. Received: "));
      }
      case 73: {
        if ("layout/fragment_pdf_viewer_0".equals(tag)) {
          Object viewsWithIds = FragmentPdfViewerBindingImpl.sViewsWithIds;
          // Four slots: root at 0, progressBar at 1, toolbar at 2, pdfView at 3.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, FragmentPdfViewerBindingImpl.sViewsWithIds);
          PDFView pdfView = (PDFView) bindings[3];
          ProgressBar progressBar = (ProgressBar) bindings[1];
          Toolbar toolbar = (Toolbar) bindings[2];
          // pdfView is passed before progressBar and toolbar, which is not slot order; keep the
          // argument order in step with the constructor.
          FragmentPdfViewerBindingImpl binding = new FragmentPdfViewerBindingImpl(bindingComponent, view, pdfView, progressBar,
              toolbar);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.progressBar.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_pdf_viewer is invalid. Received: "));
      }
      case 74: {
        if ("layout/fragment_select_announcement_groups_0".equals(tag)) {
          return new FragmentSelectAnnouncementGroupsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_select_announcement_groups is invalid. Received: "));
      }
      case 75: {
        if ("layout-land/fragment_select_kindergarten_0".equals(tag)) {
          return new FragmentSelectKindergartenBindingLandImpl(bindingComponent, view);
        }
        if ("layout/fragment_select_kindergarten_0".equals(tag)) {
          return new FragmentSelectKindergartenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_select_kindergarten is invalid. Received: "));
      }
      case 76: {
        if ("layout/fragment_select_municipality_0".equals(tag)) {
          return new FragmentSelectMunicipalityBindingImpl(bindingComponent, view);
        }
        if ("layout-land/fragment_select_municipality_0".equals(tag)) {
          return new FragmentSelectMunicipalityBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_select_municipality is invalid. Received: "));
      }
      case 77: {
        if ("layout/fragment_select_user_0".equals(tag)) {
          return new FragmentSelectUserBindingImpl(bindingComponent, view);
        }
        if ("layout-land/fragment_select_user_0".equals(tag)) {
          return new FragmentSelectUserBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_select_user is invalid. Received: "));
      }
      case 78: {
        if ("layout/fragment_service_status_0".equals(tag)) {
          return new FragmentServiceStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_service_status is invalid. Received: "));
      }
      case 79: {
        if ("layout/fragment_sleep_log_0".equals(tag)) {
          return new FragmentSleepLogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_sleep_log is invalid. Received: "));
      }
      case 80: {
        if ("layout/fragment_sleeping_list_0".equals(tag)) {
          return new FragmentSleepingListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_sleeping_list is invalid. Received: "));
      }
      case 81: {
        if ("layout/fragment_sleeping_list_select_children_0".equals(tag)) {
          return new FragmentSleepingListSelectChildrenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_sleeping_list_select_children is invalid. Received: "));
      }
      case 82: {
        if ("layout/fragment_sleeping_list_select_units_0".equals(tag)) {
          return new FragmentSleepingListSelectUnitsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_sleeping_list_select_units is invalid. Received: "));
      }
      case 83: {
        if ("layout/fragment_unit_filtering_0".equals(tag)) {
          return new FragmentUnitFilteringBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_unit_filtering is invalid. Received: "));
      }
      case 84: {
        if ("layout/fragment_torrinex_connect_0".equals(tag)) {
          return new FragmentTorrinexConnectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_torrinex_connect is invalid. Received: "));
      }
      case 85: {
        if ("layout/fragment_whats_new_0".equals(tag)) {
          // As for fragment_faq: a single slot, and index 0 is the root RecyclerView.
          RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0];
          FragmentWhatsNewBindingImpl binding = new FragmentWhatsNewBindingImpl(bindingComponent, view, recyclerView);
          binding.mDirtyFlags = -1L;
          binding.recyclerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_whats_new is invalid. Received: "));
      }
      case 86: {
        if ("layout/item_absence_0".equals(tag)) {
          return new ItemAbsenceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_absence is invalid. Received: "));
      }
      case 87: {
        if ("layout/item_absence_manage_content_0".equals(tag)) {
          return new ItemAbsenceManageContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_absence_manage_content is invalid. Received: "));
      }
      case 88: {
        if ("layout/item_absence_section_0".equals(tag)) {
          return new ItemAbsenceSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_absence_section is invalid. Received: "));
      }
      case 89: {
        if ("layout/item_absence_type_0".equals(tag)) {
          return new ItemAbsenceTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_absence_type is invalid. Received: "));
      }
      case 90: {
        if ("layout/item_album_0".equals(tag)) {
          return new ItemAlbumBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_album is invalid. Received: "));
      }
      case 91: {
        if ("layout/item_allergy_0".equals(tag)) {
          Object viewsWithIds = ItemAllergyBindingImpl.sViewsWithIds;
          // Five slots: root at 0, allergyName at 1, notes at 2, symptoms at 3, barrier at 4.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, ItemAllergyBindingImpl.sViewsWithIds);
          Barrier barrier = (Barrier) bindings[4];
          TextView symptoms = (TextView) bindings[3];
          TextView notes = (TextView) bindings[2];
          TextView allergyName = (TextView) bindings[1];
          // The constructor takes symptoms, notes, allergyName, the reverse of their slot order.
          // All three are TextView, so a wrong order compiles and shows the wrong text.
          ItemAllergyBindingImpl binding = new ItemAllergyBindingImpl(bindingComponent, view, symptoms, notes, allergyName);
          binding.mDirtyFlags = -1L;
          binding.allergyName.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.notes.setTag(null);
          binding.symptoms.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_allergy is invalid. Received: "));
      }
      case 92: {
        if ("layout/item_announcement_0".equals(tag)) {
          return new ItemAnnouncementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_announcement is invalid. Received: "));
      }
      case 93: {
        if ("layout/item_announcement_detail_0".equals(tag)) {
          return new ItemAnnouncementDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_announcement_detail is invalid. Received: "));
      }
      case 94: {
        if ("layout/item_announcement_manage_content_0".equals(tag)) {
          return new ItemAnnouncementManageContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_announcement_manage_content is invalid. Received: "));
      }
      case 95: {
        if ("layout/item_announcement_manage_dates_0".equals(tag)) {
          return new ItemAnnouncementManageDatesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_announcement_manage_dates is invalid. Received: "));
      }
      case 96: {
        if ("layout/item_announcement_receiver_child_0".equals(tag)) {
          return new ItemAnnouncementReceiverChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_announcement_receiver_child is invalid. Received: "));
      }
      case 97: {
        if ("layout/item_announcement_receiver_group_0".equals(tag)) {
          return new ItemAnnouncementReceiverGroupBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_announcement_receiver_group is invalid. Received: "));
      }
      case 98: {
        if ("layout/item_announcement_section_0".equals(tag)) {
          return new ItemAnnouncementSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_announcement_section is invalid. Received: "));
      }
      case 99: {
        if ("layout/item_announcement_seen_by_0".equals(tag)) {
          Object viewsWithIds = ItemAnnouncementSeenByBindingImpl.sViewsWithIds;
          // Four slots: root at 0, childName at 1, seenDate at 2, seenIcon at 3.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ItemAnnouncementSeenByBindingImpl.sViewsWithIds);
          ImageView seenIcon = (ImageView) bindings[3];
          TextView seenDate = (TextView) bindings[2];
          TextView childName = (TextView) bindings[1];
          // seenDate comes before childName in the constructor although its slot index is higher.
          // Both are TextView, so swapping them compiles silently.
          ItemAnnouncementSeenByBindingImpl binding = new ItemAnnouncementSeenByBindingImpl(bindingComponent, view,
              seenDate, childName);
          binding.mDirtyFlags = -1L;
          binding.childName.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.seenDate.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_announcement_seen_by is invalid. Received: "));
      }
      case 100: {
        if ("layout/item_announcement_select_receiver_child_0".equals(tag)) {
          return new ItemAnnouncementSelectReceiverChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_announcement_select_receiver_child is invalid. Received: "));
      }
      // Ids outside 51 to 100 land here and give null. Any id in that range has a case above, and
      // a wrong tag for it throws.
      default:
        return null;
    }
  }
}
