package com.torrinex.mykindergartenemployee;

import util.ToStringHelper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps the generated layout ids 101 to 150 to their binding classes. Each id accepts exactly one
 * layout tag, the one ending in "_0", and any other tag for that id is rejected rather than bound
 * to the wrong views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for a layout id after checking the view's layout tag.
  // Some bindings are built here directly from the mapped views of the layout.
  public static ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Any id outside 101 to 150 falls through the switch and gets null, not an exception, so
    // callers must be ready for a null binding.
    int id = layoutId;
    switch(id) {
      case 101: {
        // The tag is the receiver of equals, so a null tag simply fails the check and reaches the
        // throw below instead of causing a NullPointerException.
        if ("layout/item_announcement_select_receiver_group_0".equals(tag)) {
          return new ItemAnnouncementSelectReceiverGroupBindingImpl(component, view);
        }
        // A layout id paired with a tag from another layout ends here; the rejected tag is passed
        // along so the message shows what was actually found on the view.
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_announcement_select_receiver_group is invalid. Received: "));
      }
      case 102: {
        // This branch hands the whole view to the binding's own constructor, so that class finds
        // its child views itself and this method adds no tag handling.
        if ("layout/item_announcement_title_select_all_section_0".equals(tag)) {
          return new ItemAnnouncementTitleSelectAllSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_announcement_title_select_all_section is invalid. Received: "));
      }
      case 103: {
        if ("layout/item_app_version_0".equals(tag)) {
          // The count is the number of slots in the returned array: 4 gives slots 0 to 3, with
          // slot 0 holding the root view and 1 to 3 the mapped children.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ItemAppVersionBindingImpl.sViewsWithIds);
          TextView secondText = (TextView) bindings[2];
          TextView versionText = (TextView) bindings[1];
          ImageView iconImage = (ImageView) bindings[3];
          // Of the three children read above, only slot 1 is handed to the constructor, and that
          // is the view cleared as appVersionText below.
          ItemAppVersionBindingImpl binding = new ItemAppVersionBindingImpl(component, view, versionText);
          // Setting all 64 bits of the dirty mask marks every bound expression as changed, so the
          // first binding pass writes every value instead of skipping any.
          binding.mDirtyFlags = -1L;
          // Clearing the view tags removes the markers the inflated layout carried for mapping;
          // the root's tag is cleared first so that setRootTag can store the binding there next.
          binding.appVersionText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          // This must come after the root tag is cleared, since it stores the binding on the root
          // view, and a binding looked up on that view later is this one.
          binding.setRootTag(view);
          // Scheduling a full rebind comes last, after every view has been wired and its tag
          // cleared, so the first pass sees the finished binding.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_app_version is invalid. Received: "));
      }
      case 104: {
        if ("layout/item_attachment_0".equals(tag)) {
          return new ItemAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_attachment is invalid. Received: "));
      }
      case 105: {
        if ("layout/item_attendance_card_footer_0".equals(tag)) {
          return new ItemAttendanceCardFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_attendance_card_footer is invalid. Received: "));
      }
      case 106: {
        if ("layout/item_attendance_card_header_0".equals(tag)) {
          return new ItemAttendanceCardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_attendance_card_header is invalid. Received: "));
      }
      case 107: {
        if ("layout/item_attendance_card_header_skeleton_0".equals(tag)) {
          return new ItemAttendanceCardHeaderSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_attendance_card_header_skeleton is invalid. Received: "));
      }
      case 108: {
        if ("layout/item_attendance_reduced_stay_header_0".equals(tag)) {
          // A count of 2 gives slots 0 and 1: slot 0 is the root LinearLayout and slot 1 the
          // header text.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
              ItemAttendanceReducedStayHeaderBindingImpl.sViewsWithIds);
          TextView headerText = (TextView) bindings[1];
          ItemAttendanceReducedStayHeaderBindingImpl binding = new ItemAttendanceReducedStayHeaderBindingImpl(component,
              view, 0);
          // As in the other hand-built cases, all dirty bits are set before the tags are cleared
          // and the binding is attached to the root.
          binding.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_attendance_reduced_stay_header is invalid. Received: "));
      }
      case 109: {
        if ("layout/item_calendar_absence_skeleton_0".equals(tag)) {
          return new ItemCalendarAbsenceSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_absence_skeleton is invalid. Received: "));
      }
      case 110: {
        if ("layout/item_calendar_attendance_skeleton_0".equals(tag)) {
          return new ItemCalendarAttendanceSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_attendance_skeleton is invalid. Received: "));
      }
      case 111: {
        if ("layout/item_calendar_day_absence_0".equals(tag)) {
          return new ItemCalendarDayAbsenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_day_absence is invalid. Received: "));
      }
      case 112: {
        if ("layout/item_calendar_day_attendance_0".equals(tag)) {
          return new ItemCalendarDayAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_day_attendance is invalid. Received: "));
      }
      case 113: {
        if ("layout/item_calendar_day_daily_note_skeleton_0".equals(tag)) {
          // Four slots: slot 0 is the root and slots 1 to 3 are the three plain View lines, which
          // are read here but not handed to the constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
              ItemCalendarDayDailyNoteSkeletonBindingImpl.sViewsWithIds);
          View thirdLine = (View) bindings[3];
          View firstLine = (View) bindings[1];
          View secondLine = (View) bindings[2];
          ItemCalendarDayDailyNoteSkeletonBindingImpl binding = new ItemCalendarDayDailyNoteSkeletonBindingImpl(component,
              view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_day_daily_note_skeleton is invalid. Received: "));
      }
      case 114: {
        if ("layout/item_calendar_day_day_0".equals(tag)) {
          // Three slots: slot 0 is the root ConstraintLayout, which is passed to the constructor
          // as the layout argument.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ItemCalendarDayDayBindingImpl.sViewsWithIds);
          TextView secondText = (TextView) bindings[2];
          ConstraintLayout layout = (ConstraintLayout) bindings[0];
          TextView firstText = (TextView) bindings[1];
          ItemCalendarDayDayBindingImpl binding = new ItemCalendarDayDayBindingImpl(component, view, secondText,
              layout, firstText);
          binding.mDirtyFlags = -1L;
          // rootLayout is the slot 0 view passed in above, so this clears the root's tag before
          // setRootTag stores the binding on it.
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_day_day is invalid. Received: "));
      }
      case 115: {
        if ("layout/item_calendar_day_empty_0".equals(tag)) {
          // With no id table only views carrying binding tags are mapped, here the image in slot 1
          // and the text in slot 2.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
          ImageView image = (ImageView) bindings[1];
          TextView text = (TextView) bindings[2];
          // In this constructor the view comes first and the component last, unlike the other
          // bindings built in this method.
          ItemCalendarDayEmptyBindingImpl binding = new ItemCalendarDayEmptyBindingImpl(view, image, text,
              component);
          binding.mDirtyFlags = -1L;
          // The image, the root and the text each have their tag cleared, one for each of the
          // three slots mapped above.
          binding.emptyImage.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.emptyText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_day_empty is invalid. Received: "));
      }
      case 116: {
        if ("layout/item_calendar_day_event_0".equals(tag)) {
          return new ItemCalendarDayEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_day_event is invalid. Received: "));
      }
      case 117: {
        if ("layout/item_calendar_day_event_skeleton_0".equals(tag)) {
          // Seven slots: the two Flow helpers sit in slots 1 and 3, the text in slot 5 and the
          // three line views in 2, 4 and 6; only the root's tag is cleared below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ItemCalendarDayEventSkeletonBindingImpl.sViewsWithIds);
          Flow firstFlow = (Flow) bindings[1];
          View firstLine = (View) bindings[2];
          TextView text = (TextView) bindings[5];
          Flow secondFlow = (Flow) bindings[3];
          View secondLine = (View) bindings[4];
          View thirdLine = (View) bindings[6];
          ItemCalendarDayEventSkeletonBindingImpl binding = new ItemCalendarDayEventSkeletonBindingImpl(component,
              view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_day_event_skeleton is invalid. Received: "));
      }
      case 118: {
        if ("layout/item_calendar_day_type_0".equals(tag)) {
          return new ItemCalendarDayTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_day_type is invalid. Received: "));
      }
      case 119: {
        if ("layout/item_calendar_day_type_skeleton_0".equals(tag)) {
          return new ItemCalendarDayTypeSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_day_type_skeleton is invalid. Received: "));
      }
      case 120: {
        if ("layout/item_calendar_day_type_switch_0".equals(tag)) {
          return new ItemCalendarDayTypeSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_day_type_switch is invalid. Received: "));
      }
      case 121: {
        if ("layout/item_calendar_dialog_day_0".equals(tag)) {
          // With a count of 1 the only slot is 0, so the root view is itself the day TextView.
          TextView text = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ItemCalendarDialogDayBindingImpl binding = new ItemCalendarDialogDayBindingImpl(component, view, text);
          binding.mDirtyFlags = -1L;
          // dayText is the root, so this single call clears the only tag this layout has before
          // the binding is stored on it.
          binding.dayText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_dialog_day is invalid. Received: "));
      }
      case 122: {
        if ("layout/item_calendar_event_detail_0".equals(tag)) {
          return new ItemCalendarEventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_event_detail is invalid. Received: "));
      }
      case 123: {
        if ("layout/item_calendar_manage_content_0".equals(tag)) {
          return new ItemCalendarManageContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_manage_content is invalid. Received: "));
      }
      case 124: {
        if ("layout/item_calendar_manage_dates_0".equals(tag)) {
          return new ItemCalendarManageDatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_manage_dates is invalid. Received: "));
      }
      case 125: {
        if ("layout/item_calendar_month_absence_0".equals(tag)) {
          return new ItemCalendarMonthAbsenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_month_absence is invalid. Received: "));
      }
      case 126: {
        if ("layout/item_calendar_month_attendance_0".equals(tag)) {
          return new ItemCalendarMonthAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_month_attendance is invalid. Received: "));
      }
      case 127: {
        if ("layout/item_calendar_month_daily_note_0".equals(tag)) {
          return new ItemCalendarMonthDailyNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_month_daily_note is invalid. Received: "));
      }
      case 128: {
        if ("layout/item_calendar_month_daily_note_skeleton_0".equals(tag)) {
          return new ItemCalendarMonthDailyNoteSkeletonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_month_daily_note_skeleton is invalid. Received: "));
      }
      case 129: {
        if ("layout/item_calendar_month_day_0".equals(tag)) {
          // Five slots: slot 0 is the outer LinearLayout root and slot 1 an inner
          // ConstraintLayout; the marker view in slot 4 is read but not passed to the constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ItemCalendarMonthDayBindingImpl.sViewsWithIds);
          LinearLayout layout = (LinearLayout) bindings[0];
          ImageView image = (ImageView) bindings[3];
          ConstraintLayout innerLayout = (ConstraintLayout) bindings[1];
          View marker = (View) bindings[4];
          TextView text = (TextView) bindings[2];
          ItemCalendarMonthDayBindingImpl binding = new ItemCalendarMonthDayBindingImpl(component, view, layout,
              image, innerLayout, text);
          binding.mDirtyFlags = -1L;
          // rootLayout is the slot 0 LinearLayout, the only tag cleared for this layout.
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_month_day is invalid. Received: "));
      }
      case 130: {
        if ("layout/item_calendar_month_empty_0".equals(tag)) {
          // Two slots without an id table: slot 0 is the root and slot 1 the empty-state text.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
          TextView text = (TextView) bindings[1];
          ItemCalendarMonthEmptyBindingImpl binding = new ItemCalendarMonthEmptyBindingImpl(component, view,
              text);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.emptyText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_month_empty is invalid. Received: "));
      }
      case 131: {
        if ("layout/item_calendar_month_event_0".equals(tag)) {
          return new ItemCalendarMonthEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_month_event is invalid. Received: "));
      }
      case 132: {
        if ("layout/item_calendar_month_event_skeleton_0".equals(tag)) {
          // Seven slots: slot 3 holds a Barrier, and slots 1, 2, 4, 5 and 6 hold the line views.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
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
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_month_event_skeleton is invalid. Received: "));
      }
      case 133: {
        if ("layout/item_calendar_month_type_0".equals(tag)) {
          return new ItemCalendarMonthTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_month_type is invalid. Received: "));
      }
      case 134: {
        if ("layout/item_calendar_month_type_skeleton_0".equals(tag)) {
          // A count of 1 maps only the root FrameLayout, so the array is read only at slot 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          ItemCalendarMonthTypeSkeletonBindingImpl binding = new ItemCalendarMonthTypeSkeletonBindingImpl(component,
              view, 0);
          binding.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_month_type_skeleton is invalid. Received: "));
      }
      case 135: {
        if ("layout/item_calendar_month_type_switch_0".equals(tag)) {
          return new ItemCalendarMonthTypeSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_month_type_switch is invalid. Received: "));
      }
      case 136: {
        if ("layout/item_calendar_repeat_options_header_0".equals(tag)) {
          return new ItemCalendarRepeatOptionsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_repeat_options_header is invalid. Received: "));
      }
      case 137: {
        if ("layout/item_calendar_repeat_options_type_0".equals(tag)) {
          return new ItemCalendarRepeatOptionsTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_repeat_options_type is invalid. Received: "));
      }
      case 138: {
        if ("layout/item_calendar_repeat_options_until_0".equals(tag)) {
          return new ItemCalendarRepeatOptionsUntilBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_repeat_options_until is invalid. Received: "));
      }
      case 139: {
        if ("layout/item_calendar_select_receiver_child_0".equals(tag)) {
          return new ItemCalendarSelectReceiverChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_calendar_select_receiver_child is invalid. Received: "));
      }
      case 140: {
        if ("layout/item_checkin_checkout_0".equals(tag)) {
          return new ItemCheckinCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_checkin_checkout is invalid. Received: "));
      }
      case 141: {
        if ("layout/item_checkin_checkout_section_0".equals(tag)) {
          return new ItemCheckinCheckoutSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_checkin_checkout_section is invalid. Received: "));
      }
      case 142: {
        if ("layout/item_child_0".equals(tag)) {
          return new ItemChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_child is invalid. Received: "));
      }
      case 143: {
        if ("layout/item_child_consent_0".equals(tag)) {
          return new ItemChildConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_child_consent is invalid. Received: "));
      }
      case 144: {
        if ("layout/item_child_consent_section_0".equals(tag)) {
          return new ItemChildConsentSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_child_consent_section is invalid. Received: "));
      }
      case 145: {
        if ("layout/item_child_information_0".equals(tag)) {
          // Five slots: only the texts in slots 1 and 2 go to the constructor, as labelText and
          // valueText, and those two plus the root are the views whose tags are cleared.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ItemChildInformationBindingImpl.sViewsWithIds);
          TextView firstText = (TextView) bindings[1];
          TextView thirdText = (TextView) bindings[3];
          TextView secondText = (TextView) bindings[2];
          TextView fourthText = (TextView) bindings[4];
          ItemChildInformationBindingImpl binding = new ItemChildInformationBindingImpl(component, view, firstText,
              secondText);
          binding.mDirtyFlags = -1L;
          binding.labelText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.valueText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_child_information is invalid. Received: "));
      }
      case 146: {
        if ("layout/item_child_placement_0".equals(tag)) {
          // Passing the include table makes mapBindings inflate-bind the included layouts, so ten
          // slots, 0 to 9, hold a mix of views and child bindings.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, ItemChildPlacementBindingImpl.sIncludes,
              ItemChildPlacementBindingImpl.sViewsWithIds);
          // Slots 7 and 8 hold PlacementWeekLegendBinding objects for the included legends, not
          // views, so their casts differ from the other slots.
          PlacementWeekLegendBinding firstLegend = (PlacementWeekLegendBinding) bindings[7];
          View firstView = (View) bindings[3];
          TextView firstText = (TextView) bindings[4];
          PlacementWeekLegendBinding secondLegend = (PlacementWeekLegendBinding) bindings[8];
          View secondView = (View) bindings[5];
          TextView secondText = (TextView) bindings[6];
          TextView titleText = (TextView) bindings[2];
          TextView extraText = (TextView) bindings[9];
          View headerView = (View) bindings[1];
          // The text in slot 9 is read but not passed to the constructor.
          ItemChildPlacementBindingImpl binding = new ItemChildPlacementBindingImpl(component, view, firstLegend,
              firstView, firstText, secondLegend, secondView, secondText, titleText, headerView);
          binding.mDirtyFlags = -1L;
          // Link the included legend bindings to their containing binding.
          ViewDataBinding firstIncluded = binding.firstWeekLegend;
          // The link is set only when the included binding is present, so a null legend is skipped
          // rather than dereferenced.
          if (firstIncluded != null) {
            firstIncluded.mContainingBinding = binding;
          }
          binding.firstWeekView.setTag(null);
          binding.firstWeekText.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          // The second legend is linked the same way as the first, again only when it is present.
          ViewDataBinding secondIncluded = binding.secondWeekLegend;
          if (secondIncluded != null) {
            secondIncluded.mContainingBinding = binding;
          }
          binding.secondWeekView.setTag(null);
          binding.secondWeekText.setTag(null);
          binding.titleText.setTag(null);
          // Every view passed to the constructor has its tag cleared before the binding is
          // attached to the root, so no stale mapping tag stays on a bound view.
          binding.headerView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_child_placement is invalid. Received: "));
      }
      case 147: {
        if ("layout/item_child_profile_button_0".equals(tag)) {
          return new ItemChildProfileButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_child_profile_button is invalid. Received: "));
      }
      case 148: {
        if ("layout/item_child_profile_button_section_0".equals(tag)) {
          // As with the dialog day layout, the single slot 0 is the root, which is also the
          // section TextView.
          TextView text = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          ItemChildProfileButtonSectionBindingImpl binding = new ItemChildProfileButtonSectionBindingImpl(component,
              view, text);
          binding.mDirtyFlags = -1L;
          // sectionText is the root, so clearing its tag frees the tag slot that setRootTag fills
          // next.
          binding.sectionText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_child_profile_button_section is invalid. Received: "));
      }
      case 149: {
        if ("layout/item_child_selection_0".equals(tag)) {
          return new ItemChildSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_child_selection is invalid. Received: "));
      }
      case 150: {
        if ("layout/item_child_side_0".equals(tag)) {
          return new ItemChildSideBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ToStringHelper.concat(tag, "The tag for item_child_side is invalid. Received: "));
      }
    }
    // Reached only when the id matches no case, so this method itself never throws for an unknown
    // layout id.
    return null;
  }
}
