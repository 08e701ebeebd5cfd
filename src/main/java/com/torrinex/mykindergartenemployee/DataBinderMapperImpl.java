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
import util.ToStringHelper;

/**
 * Maps a numeric layout id and the root view's tag to the generated binding class for that layout.
 * Each layout has a fixed number here, and the tag string chooses between the default and the
 * "layout-land" variant where both exist.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for the layouts numbered 1 to 50, checking the view's tag first.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Every numbered case either returns a binding or throws, so a known id never falls through
    // into the next case; only ids outside 1 to 50 reach the default.
    switch(localizedLayoutId) {
      case 1: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException and ends in the throw below. Tags are compared exactly, so a tag
        // from another layout or variant never matches.
        if ("layout/activity_enter_pin_0".equals(tag)) {
          return new ActivityEnterPinBindingImpl(component, view);
        }
        // This is checked after the default tag, but because tags are compared for equality, the
        // order of the two checks does not change the result.
        if ("layout-land/activity_enter_pin_0".equals(tag)) {
          return new ActivityEnterPinBindingLandImpl(component, view);
        }
        // Reached when the id says activity_enter_pin but the root carries neither known tag, for
        // example a view inflated from a different layout and paired with this id.
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for activity_enter_pin is invalid. Received: "));
      }
      case 2: {
        if ("layout/activity_login_flow_0".equals(tag)) {
          // mapBindings walks the view tree and fills an array of the given length by binding
          // index. A length of 1 collects only the root at index 0, and the cast throws
          // ClassCastException if the layout root is not a FragmentContainerView.
          FragmentContainerView fragmentContainer = (FragmentContainerView) ViewDataBinding.mapBindings(component, view, 1, null,
              null)[0];
          ActivityLoginFlowBindingImpl binding = new ActivityLoginFlowBindingImpl(component, view, fragmentContainer);
          // All bits set marks every bound expression dirty, so the first executePendingBindings
          // evaluates everything instead of skipping fields it thinks are unchanged.
          binding.mDirtyFlags = -1L;
          // Tag clearing has to come after mapBindings, which relies on these tags to find the
          // views; once cleared, the tag is free for the app's own use.
          binding.fragmentContainer.setTag(null);
          // Stores the binding on the root view so it can later be looked up from the view itself.
          binding.setRootTag(view);
          // This is the last step, so the rebind it schedules sees a fully built binding whose
          // tags are already cleared.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for activity_login_flow is invalid. Received: "));
      }
      case 3: {
        if ("layout/activity_main_flow_0".equals(tag)) {
          return new ActivityMainFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for activity_main_flow is invalid. Received: "));
      }
      case 4: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        if ("layout-land/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for activity_onboarding is invalid. Received: "));
      }
      case 5: {
        if ("layout/activity_select_user_flow_0".equals(tag)) {
          // Same single-slot lookup as activity_login_flow: only the root is collected, and it
          // becomes the container field.
          FragmentContainerView fragmentContainer = (FragmentContainerView) ViewDataBinding.mapBindings(component, view, 1, null,
              null)[0];
          ActivitySelectUserFlowBindingImpl binding = new ActivitySelectUserFlowBindingImpl(component, view,
              fragmentContainer);
          // Same setup order as activity_login_flow: dirty flags, tag clearing, root tag, then
          // invalidateAll.
          binding.mDirtyFlags = -1L;
          binding.fragmentContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for activity_select_user_flow is invalid. Received: "));
      }
      case 6: {
        // Here the landscape tag is tested first; as in the other cases, exact matching makes the
        // order irrelevant.
        if ("layout-land/activity_set_pin_0".equals(tag)) {
          return new ActivitySetPinBindingLandImpl(component, view);
        }
        if ("layout/activity_set_pin_0".equals(tag)) {
          return new ActivitySetPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for activity_set_pin is invalid. Received: "));
      }
      case 7: {
        if ("layout/calendar_day_legend_0".equals(tag)) {
          Object viewsWithIds = CalendarDayLegendBindingImpl.sViewsWithIds;
          // Eight slots: index 0 is the container and 1 to 7 are the legend texts. sViewsWithIds
          // supplies views that have an id but no binding tag, so those also land in the array.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, CalendarDayLegendBindingImpl.sViewsWithIds);
          LinearLayout legendContainer = (LinearLayout) bindings[0];
          TextView legendText1 = (TextView) bindings[1];
          TextView legendText2 = (TextView) bindings[2];
          TextView legendText3 = (TextView) bindings[3];
          TextView legendText4 = (TextView) bindings[4];
          TextView legendText5 = (TextView) bindings[5];
          TextView legendText6 = (TextView) bindings[6];
          TextView legendText7 = (TextView) bindings[7];
          // Only the container reaches the constructor, but the casts on indices 1 to 7 still
          // throw ClassCastException if the layout puts a non-TextView at any of those positions.
          CalendarDayLegendBindingImpl binding = new CalendarDayLegendBindingImpl(component, view, legendContainer);
          binding.mDirtyFlags = -1L;
          binding.legendContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for calendar_day_legend is invalid. Received: "));
      }
      case 8: {
        if ("layout/calendar_month_day_legend_0".equals(tag)) {
          Object viewsWithIds = CalendarMonthDayLegendBindingImpl.sViewsWithIds;
          // Same eight-slot shape as calendar_day_legend, except that indices 1 and 2 hold the
          // primary and secondary labels, so the legend texts here occupy 3 to 7.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, CalendarMonthDayLegendBindingImpl.sViewsWithIds);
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
          binding.mDirtyFlags = -1L;
          binding.legendContainer.setTag(null);
          // Every view handed to the constructor has its tag cleared, not just the container.
          binding.primaryLabel.setTag(null);
          binding.secondaryLabel.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for calendar_month_day_legend is invalid. Received: "));
      }
      case 9: {
        if ("layout/calendar_month_week_legend_0".equals(tag)) {
          Object viewsWithIds = CalendarMonthWeekLegendBindingImpl.sViewsWithIds;
          // Seven slots for the week legend: the container at 0 and six texts at 1 to 6, one fewer
          // than the day legend.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, CalendarMonthWeekLegendBindingImpl.sViewsWithIds);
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
          binding.legendContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for calendar_month_week_legend is invalid. Received: "));
      }
      case 10: {
        if ("layout/dialog_announcement_seen_by_0".equals(tag)) {
          Object viewsWithIds = DialogAnnouncementSeenByBindingImpl.sViewsWithIds;
          // Four slots, with the list at 1, the title at 2 and the divider at 3; only the list is
          // handed to the constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, DialogAnnouncementSeenByBindingImpl.sViewsWithIds);
          TextView titleText = (TextView) bindings[2];
          View divider = (View) bindings[3];
          RecyclerView seenByList = (RecyclerView) bindings[1];
          DialogAnnouncementSeenByBindingImpl binding = new DialogAnnouncementSeenByBindingImpl(component, view,
              seenByList);
          // The root at index 0 has no field on this binding, so its tag is cleared straight from
          // the array rather than through the binding.
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.seenByList.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for dialog_announcement_seen_by is invalid. Received: "));
      }
      case 11: {
        if ("layout/dialog_auth_progress_0".equals(tag)) {
          Object viewsWithIds = DialogAuthProgressBindingImpl.sViewsWithIds;
          // Two slots: the root LinearLayout at 0 and the message text at 1, which becomes the
          // binding's only view field.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, DialogAuthProgressBindingImpl.sViewsWithIds);
          TextView messageText = (TextView) bindings[1];
          DialogAuthProgressBindingImpl binding = new DialogAuthProgressBindingImpl(component, view, messageText);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for dialog_auth_progress is invalid. Received: "));
      }
      case 12: {
        if ("layout/dialog_calendar_event_change_type_bottom_sheet_0".equals(tag)) {
          return new DialogCalendarEventChangeTypeBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for dialog_calendar_event_change_type_bottom_sheet is invalid. Received: "));
      }
      case 13: {
        if ("layout-land/dialog_fragment_calendar_0".equals(tag)) {
          return new DialogFragmentCalendarBindingLandImpl(component, view);
        }
        if ("layout/dialog_fragment_calendar_0".equals(tag)) {
          return new DialogFragmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for dialog_fragment_calendar is invalid. Received: "));
      }
      case 14: {
        if ("layout/dialog_image_picker_bottom_sheet_0".equals(tag)) {
          return new DialogImagePickerBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for dialog_image_picker_bottom_sheet is invalid. Received: "));
      }
      case 15: {
        if ("layout/dialog_send_notification_bottom_sheet_0".equals(tag)) {
          return new DialogSendNotificationBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for dialog_send_notification_bottom_sheet is invalid. Received: "));
      }
      case 16: {
        if ("layout/drawer_header_0".equals(tag)) {
          return new DrawerHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for drawer_header is invalid. Received: "));
      }
      case 17: {
        if ("layout/fragment_absences_0".equals(tag)) {
          return new FragmentAbsencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_absences is invalid. Received: "));
      }
      case 18: {
        if ("layout/fragment_announcement_detail_0".equals(tag)) {
          return new FragmentAnnouncementDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_announcement_detail is invalid. Received: "));
      }
      case 19: {
        if ("layout/fragment_announcement_receivers_0".equals(tag)) {
          return new FragmentAnnouncementReceiversBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_announcement_receivers is invalid. Received: "));
      }
      case 20: {
        if ("layout/fragment_announcement_select_children_0".equals(tag)) {
          return new FragmentAnnouncementSelectChildrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_announcement_select_children is invalid. Received: "));
      }
      case 21: {
        if ("layout/fragment_announcements_0".equals(tag)) {
          return new FragmentAnnouncementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_announcements is invalid. Received: "));
      }
      case 22: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          Object viewsWithIds = FragmentCalendarBindingImpl.sViewsWithIds;
          // Thirteen slots, indices 0 to 12. Index 0 is the root ConstraintLayout, which has no
          // field and is cleared directly from the array below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, FragmentCalendarBindingImpl.sViewsWithIds);
          ProgressBar progressBar = (ProgressBar) bindings[8];
          FragmentContainerView calendarContainer = (FragmentContainerView) bindings[12];
          NoInternetView noInternetView = (NoInternetView) bindings[1];
          TextView monthText = (TextView) bindings[6];
          View divider = (View) bindings[9];
          ImageView iconView = (ImageView) bindings[3];
          // The two barriers at 10 and 11 are cast, so a type change in the layout fails here, but
          // neither is passed to the constructor.
          Barrier headerBarrier = (Barrier) bindings[11];
          Space headerSpace = (Space) bindings[4];
          Barrier contentBarrier = (Barrier) bindings[10];
          TextView subtitleText = (TextView) bindings[7];
          TextView dateText = (TextView) bindings[5];
          ConstraintLayout headerLayout = (ConstraintLayout) bindings[2];
          // The constructor takes its views in a fixed parameter order that does not follow the
          // array indices. Arguments are matched only by position, so swapping two of the same
          // type, such as the TextViews, would still compile but wire the fields to the wrong
          // views.
          FragmentCalendarBindingImpl binding = new FragmentCalendarBindingImpl(component, view, progressBar, calendarContainer,
              noInternetView, monthText, divider, iconView, headerSpace, subtitleText, dateText, headerLayout);
          binding.mDirtyFlags = -1L;
          binding.progressBar.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.noInternetView.setTag(null);
          binding.monthText.setTag(null);
          binding.divider.setTag(null);
          binding.iconView.setTag(null);
          binding.headerSpace.setTag(null);
          binding.subtitleText.setTag(null);
          binding.dateText.setTag(null);
          binding.headerLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_calendar is invalid. Received: "));
      }
      case 23: {
        if ("layout/fragment_calendar_day_0".equals(tag)) {
          return new FragmentCalendarDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_calendar_day is invalid. Received: "));
      }
      case 24: {
        if ("layout/fragment_calendar_event_detail_0".equals(tag)) {
          return new FragmentCalendarEventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_calendar_event_detail is invalid. Received: "));
      }
      case 25: {
        if ("layout/fragment_calendar_event_select_children_0".equals(tag)) {
          return new FragmentCalendarEventSelectChildrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_calendar_event_select_children is invalid. Received: "));
      }
      case 26: {
        if ("layout/fragment_calendar_event_select_groups_0".equals(tag)) {
          return new FragmentCalendarEventSelectGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_calendar_event_select_groups is invalid. Received: "));
      }
      case 27: {
        if ("layout/fragment_calendar_month_0".equals(tag)) {
          return new FragmentCalendarMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_calendar_month is invalid. Received: "));
      }
      case 28: {
        if ("layout/fragment_calendar_participants_0".equals(tag)) {
          return new FragmentCalendarParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_calendar_participants is invalid. Received: "));
      }
      case 29: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_chat is invalid. Received: "));
      }
      case 30: {
        if ("layout/fragment_child_attendance_log_0".equals(tag)) {
          return new FragmentChildAttendanceLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_child_attendance_log is invalid. Received: "));
      }
      case 31: {
        if ("layout/fragment_child_consent_detail_0".equals(tag)) {
          return new FragmentChildConsentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_child_consent_detail is invalid. Received: "));
      }
      case 32: {
        if ("layout/fragment_child_consents_0".equals(tag)) {
          return new FragmentChildConsentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_child_consents is invalid. Received: "));
      }
      case 33: {
        if ("layout-land/fragment_child_detail_0".equals(tag)) {
          return new FragmentChildDetailBindingLandImpl(component, view);
        }
        if ("layout/fragment_child_detail_0".equals(tag)) {
          return new FragmentChildDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_child_detail is invalid. Received: "));
      }
      case 34: {
        if ("layout/fragment_child_health_information_0".equals(tag)) {
          return new FragmentChildHealthInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_child_health_information is invalid. Received: "));
      }
      case 35: {
        if ("layout/fragment_children_0".equals(tag)) {
          return new FragmentChildrenBindingImpl(component, view);
        }
        if ("layout-land/fragment_children_0".equals(tag)) {
          return new FragmentChildrenBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_children is invalid. Received: "));
      }
      case 36: {
        if ("layout/fragment_consent_detail_0".equals(tag)) {
          return new FragmentConsentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_consent_detail is invalid. Received: "));
      }
      case 37: {
        if ("layout/fragment_consents_0".equals(tag)) {
          return new FragmentConsentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_consents is invalid. Received: "));
      }
      case 38: {
        if ("layout/fragment_contact_persons_0".equals(tag)) {
          return new FragmentContactPersonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_contact_persons is invalid. Received: "));
      }
      case 39: {
        if ("layout/fragment_conversations_0".equals(tag)) {
          return new FragmentConversationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_conversations is invalid. Received: "));
      }
      case 40: {
        if ("layout/fragment_counting_list_detail_0".equals(tag)) {
          return new FragmentCountingListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_counting_list_detail is invalid. Received: "));
      }
      case 41: {
        if ("layout/fragment_counting_list_select_children_0".equals(tag)) {
          return new FragmentCountingListSelectChildrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_counting_list_select_children is invalid. Received: "));
      }
      case 42: {
        if ("layout/fragment_counting_list_select_groups_0".equals(tag)) {
          return new FragmentCountingListSelectGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_counting_list_select_groups is invalid. Received: "));
      }
      case 43: {
        if ("layout/fragment_counting_lists_0".equals(tag)) {
          return new FragmentCountingListsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_counting_lists is invalid. Received: "));
      }
      case 44: {
        if ("layout/fragment_create_conversation_0".equals(tag)) {
          return new FragmentCreateConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_create_conversation is invalid. Received: "));
      }
      case 45: {
        if ("layout/fragment_create_counting_list_0".equals(tag)) {
          return new FragmentCreateCountingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_create_counting_list is invalid. Received: "));
      }
      case 46: {
        if ("layout/fragment_daily_note_detail_0".equals(tag)) {
          return new FragmentDailyNoteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_daily_note_detail is invalid. Received: "));
      }
      case 47: {
        if ("layout/fragment_daily_note_select_child_0".equals(tag)) {
          return new FragmentDailyNoteSelectChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_daily_note_select_child is invalid. Received: "));
      }
      case 48: {
        if ("layout/fragment_daily_notes_0".equals(tag)) {
          return new FragmentDailyNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_daily_notes is invalid. Received: "));
      }
      case 49: {
        if ("layout/fragment_daily_notes_tabs_0".equals(tag)) {
          Object viewsWithIds = FragmentDailyNotesTabsBindingImpl.sViewsWithIds;
          // Four slots: the root at 0, the no-internet view at 1, the pager at 2 and the tab
          // layout at 3.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, FragmentDailyNotesTabsBindingImpl.sViewsWithIds);
          NoInternetView noInternetView = (NoInternetView) bindings[1];
          TabLayout tabLayout = (TabLayout) bindings[3];
          ViewPager2 viewPager = (ViewPager2) bindings[2];
          FragmentDailyNotesTabsBindingImpl binding = new FragmentDailyNotesTabsBindingImpl(component, view,
              noInternetView, tabLayout, viewPager);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.noInternetView.setTag(null);
          binding.viewPager.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_daily_notes_tabs is invalid. Received: "));
      }
      case 50: {
        if ("layout/fragment_diary_0".equals(tag)) {
          return new FragmentDiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for fragment_diary is invalid. Received: "));
      }
      // An id outside 1 to 50 returns null instead of throwing, unlike a known id paired with an
      // unrecognised tag.
      default:
        return null;
    }
  }
}
