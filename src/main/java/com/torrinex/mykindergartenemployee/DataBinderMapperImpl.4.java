package com.torrinex.mykindergartenemployee;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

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

/**
 * Resolves a layout resource id and the tag on its inflated root view to the matching binding
 * class. Layouts from library modules are left to the mappers listed by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout resource ids to local ids 1 to 231. SparseIntArray.get returns 0 for a missing
   * key, so 0 means "not a layout of this module". The capacity of 231 equals the highest local
   * id.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(231);

  /**
   * Lists the mappers of the data binding libraries this module builds on, so their layouts can be
   * resolved too. A new list is built on every call. The capacity of 6 matches the six entries
   * added.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.ktx.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single inflated view. The layout id picks the local id, the local id
   * picks the block, and the view's tag picks the exact layout variant.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id reads as 0 and skips straight to returning null instead of throwing.
    // The tag check below applies only to layouts this mapper owns.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the layout folder and file the view was inflated from. Without it there is
      // no way to choose between variants such as layout and layout-land, so a missing tag is an
      // error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 ids each
      int methodIndex = (localizedLayoutId - 1) / 50;
      switch(methodIndex) {
        case  0:{
          // Local ids 1 to 50 are built by createDataBinding, 51 to 100 by bindLayoutByTag, and
          // 101 to 150 by createBinding. Ids 151 to 231 are handled inline in the two blocks
          // below.
          return createDataBinding(component, view, localizedLayoutId, tag);
        }
        case  1:{
          return bindLayoutByTag(component, view, localizedLayoutId, tag);
        }
        case  2:{
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case  3:{
          switch(localizedLayoutId) {
            case  151: {
              // The tag must equal the exact "layout/<name>_0" string. Any other tag, including
              // one from a different layout, throws with the received value rather than returning
              // null. This exposes a mismatch between layout id and view.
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
            case  154: {
              if ("layout/item_consent_detail_child_0".equals(tag)) {
                Object viewsWithIds = ItemConsentDetailChildBindingImpl.sViewsWithIds;
                // The count of 7 sizes the returned array, and each index below must be below it.
                // Slot 0 is always the root view. Passing the class's sViewsWithIds lets views
                // that are found by id rather than by binding tag also get slots.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
                    ItemConsentDetailChildBindingImpl.sViewsWithIds);
                TextView childNameText = (TextView) bindings[3];
                SquircleImageView childPicture = (SquircleImageView) bindings[2];
                View indicatorView = (View) bindings[1];
                TextView statusText = (TextView) bindings[5];
                TextView valueText = (TextView) bindings[4];
                View unboundView = (View) bindings[6];
                ItemConsentDetailChildBindingImpl impl = new ItemConsentDetailChildBindingImpl(component,
                    view, childNameText, childPicture, indicatorView, statusText, valueText);
                // -1L has all 64 bits set, which marks every binding expression as dirty. The
                // first pass then evaluates all of them, not just ones changed later.
                impl.mDirtyFlags = -1L;
                // Clears the binding tags on each mapped view, the root included, once the views
                // sit in the bindings array and the binding's fields.
                impl.childNameText.setTag(null);
                impl.childPicture.setTag(null);
                impl.indicatorView.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.statusText.setTag(null);
                impl.valueText.setTag(null);
                // Links the root view to this binding. This form is used where the root is not one
                // of the binding's own fields.
                impl.setRootTag(view);
                // Comes last so the fields, dirty mask and root link are all in place before a
                // full rebind is requested.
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
            case  156: {
              if ("layout/item_consent_detail_info_0".equals(tag)) {
                // No id table is passed here, so all 3 slots are filled from the layout's binding
                // tags: the root in 0 and the two text views in 1 and 2.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
                TextView descriptionText = (TextView) bindings[2];
                TextView titleText = (TextView) bindings[1];
                ItemConsentDetailInfoBindingImpl impl = new ItemConsentDetailInfoBindingImpl(component,
                    view, descriptionText, titleText);
                impl.mDirtyFlags = -1L;
                impl.descriptionText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.titleText.setTag(null);
                impl.setRootTag(view);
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
            case  160: {
              if ("layout/item_counting_list_child_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
                // Here the root, slot 0, is itself a field of the binding (childContainer). Its
                // plain tag is cleared like the others, and the binding is stored under the keyed
                // tag instead of through setRootTag.
                ConstraintLayout childContainer = (ConstraintLayout) bindings[0];
                TextView childNameText = (TextView) bindings[2];
                SquircleImageView childPicture = (SquircleImageView) bindings[1];
                ItemCountingListChildBindingImpl impl = new ItemCountingListChildBindingImpl(component,
                    view, childContainer, childNameText, childPicture);
                impl.mDirtyFlags = -1L;
                impl.childContainer.setTag(null);
                impl.childNameText.setTag(null);
                impl.childPicture.setTag(null);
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
            case  162: {
              if ("layout/item_counting_list_empty_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
                TextView messageText = (TextView) bindings[1];
                ItemCountingListEmptyBindingImpl impl = new ItemCountingListEmptyBindingImpl(component,
                    view, messageText);
                impl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.messageText.setTag(null);
                impl.setRootTag(view);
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
            case  179: {
              if ("layout/item_drawer_divider_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
                // With a count of 1, the only slot is the root view itself.
                ItemDrawerDividerBindingImpl impl = new ItemDrawerDividerBindingImpl(component, view, 0);
                impl.mDirtyFlags = -1L;
                ((View) bindings[0]).setTag(null);
                impl.setRootTag(view);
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
            case  183: {
              if ("layout/item_faq_card_body_0".equals(tag)) {
                Object viewsWithIds = ItemFaqCardBodyBindingImpl.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                    ItemFaqCardBodyBindingImpl.sViewsWithIds);
                TextView bodyText = (TextView) bindings[1];
                View unboundView = (View) bindings[2];
                ItemFaqCardBodyBindingImpl impl = new ItemFaqCardBodyBindingImpl(component, view, bodyText);
                impl.mDirtyFlags = -1L;
                impl.bodyText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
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
            case  185: {
              if ("layout/item_food_reservation_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
                TextView descriptionText = (TextView) bindings[2];
                TextView titleText = (TextView) bindings[1];
                ItemFoodReservationBindingImpl impl = new ItemFoodReservationBindingImpl(component, view,
                    descriptionText, titleText);
                impl.mDirtyFlags = -1L;
                impl.descriptionText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.titleText.setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_food_reservation is invalid. Received: " + tag);
            }
            case  186: {
              if ("layout/item_gallery_0".equals(tag)) {
                // A count of 1 maps only the root, so the PhotoView at index 0 is the root. That
                // is why this case uses the keyed tag and not setRootTag.
                PhotoView photoView = (PhotoView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                ItemGalleryBindingImpl impl = new ItemGalleryBindingImpl(component, view, photoView);
                impl.mDirtyFlags = -1L;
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
            case  188: {
              if ("layout/item_health_condition_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
                TextView descriptionText = (TextView) bindings[2];
                TextView titleText = (TextView) bindings[1];
                ItemHealthConditionBindingImpl impl = new ItemHealthConditionBindingImpl(component, view,
                    descriptionText, titleText);
                impl.mDirtyFlags = -1L;
                impl.descriptionText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.titleText.setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_health_condition is invalid. Received: " + tag);
            }
            case  189: {
              if ("layout/item_health_information_empty_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
                ImageView emptyImage = (ImageView) bindings[1];
                TextView emptyText = (TextView) bindings[2];
                // This class takes the view first and the component last, unlike most bindings
                // here. Arguments must follow each class's own constructor order.
                ItemHealthInformationEmptyBindingImpl impl = new ItemHealthInformationEmptyBindingImpl(view,
                    emptyImage, emptyText, component);
                impl.mDirtyFlags = -1L;
                impl.emptyImage.setTag(null);
                impl.emptyText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_health_information_empty is invalid. Received: " + tag);
            }
            case  190: {
              if ("layout/item_health_information_section_header_0".equals(tag)) {
                TextView headerText = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                ItemHealthInformationSectionHeaderBindingImpl impl = new ItemHealthInformationSectionHeaderBindingImpl(component,
                    view, headerText);
                impl.mDirtyFlags = -1L;
                impl.headerText.setTag(null);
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
            case  194: {
              if ("layout/item_medication_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
                TextView descriptionText = (TextView) bindings[2];
                TextView titleText = (TextView) bindings[1];
                ItemMedicationBindingImpl impl = new ItemMedicationBindingImpl(component, view, descriptionText,
                    titleText);
                impl.mDirtyFlags = -1L;
                impl.descriptionText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.titleText.setTag(null);
                impl.setRootTag(view);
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
            case  200: {
              // One local id covers two layout variants. The tag's folder prefix picks the class.
              // The landscape variant maps 5 slots, including a Guideline, while the default maps
              // 4. Neither constructor takes the Guideline.
              if ("layout-land/item_onboarding_page_0".equals(tag)) {
                Object viewsWithIds = ItemOnboardingPageBindingLandImpl.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                    ItemOnboardingPageBindingLandImpl.sViewsWithIds);
                TextView descriptionText = (TextView) bindings[3];
                ImageView pageImage = (ImageView) bindings[1];
                Guideline guideline = (Guideline) bindings[4];
                TextView titleText = (TextView) bindings[2];
                // Like the health empty-state binding, this constructor takes the view first and
                // the component last.
                ItemOnboardingPageBindingLandImpl impl = new ItemOnboardingPageBindingLandImpl(view,
                    pageImage, descriptionText, titleText, component);
                impl.mDirtyFlags = -1L;
                impl.pageImage.setTag(null);
                impl.descriptionText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.titleText.setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              else if ("layout/item_onboarding_page_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
                TextView descriptionText = (TextView) bindings[3];
                ImageView pageImage = (ImageView) bindings[1];
                TextView titleText = (TextView) bindings[2];
                ItemOnboardingPageBindingImpl impl = new ItemOnboardingPageBindingImpl(view, pageImage,
                    descriptionText, titleText, component);
                impl.mDirtyFlags = -1L;
                impl.pageImage.setTag(null);
                impl.descriptionText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.titleText.setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              // Thrown only when the tag matches neither the default nor the landscape variant of
              // item_onboarding_page.
              throw new IllegalArgumentException("The tag for item_onboarding_page is invalid. Received: " + tag);
            }
          }
          // Reached only for a local id from 151 to 200 that has no case above. Control then falls
          // to the final return null.
          break;
        }
        case  4:{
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
            case  206: {
              if ("layout/item_select_language_0".equals(tag)) {
                Object viewsWithIds = ItemSelectLanguageBindingImpl.sViewsWithIds;
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                    ItemSelectLanguageBindingImpl.sViewsWithIds);
                ImageView checkImage = (ImageView) bindings[2];
                // The container in slot 0 is the root. checkImage in slot 2 comes from the id
                // table and is not passed to the constructor.
                ConstraintLayout languageContainer = (ConstraintLayout) bindings[0];
                TextView languageText = (TextView) bindings[1];
                // This constructor takes the view first and the component last, and receives only
                // the text view and the container.
                ItemSelectLanguageBindingImpl impl = new ItemSelectLanguageBindingImpl(view, languageText,
                    languageContainer, component);
                impl.mDirtyFlags = -1L;
                impl.languageText.setTag(null);
                impl.languageContainer.setTag(null);
                // The root is the languageContainer field, so the binding goes under the keyed
                // tag, the same as in the other root-as-field cases.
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
            case  212: {
              if ("layout/item_sleep_log_empty_view_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
                // This binding has no view fields. The only slot is the root LinearLayout, whose
                // tag is cleared before the root link is set.
                ItemSleepLogEmptyViewBindingImpl impl = new ItemSleepLogEmptyViewBindingImpl(component,
                    view, 0);
                impl.mDirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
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
            case  214: {
              if ("layout/item_sleeping_list_card_header_0".equals(tag)) {
                TextView headerText = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                ItemSleepingListCardHeaderBindingImpl impl = new ItemSleepingListCardHeaderBindingImpl(component,
                    view, headerText);
                impl.mDirtyFlags = -1L;
                impl.headerText.setTag(null);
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
            case  221: {
              if ("layout/item_title_section_0".equals(tag)) {
                TextView titleText = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
                ItemTitleSectionBindingImpl impl = new ItemTitleSectionBindingImpl(component, view, titleText);
                impl.mDirtyFlags = -1L;
                impl.titleText.setTag(null);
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
            case  223: {
              // item_unit also has a landscape variant under the same local id. The tag chosen at
              // inflation decides which of the two classes is built.
              if ("layout/item_unit_0".equals(tag)) {
                return new ItemUnitBindingImpl(component, view);
              }
              else if ("layout-land/item_unit_0".equals(tag)) {
                return new ItemUnitBindingLandImpl(component, view);
              }
              // Thrown only when the tag matches neither item_unit variant.
              throw new IllegalArgumentException("The tag for item_unit is invalid. Received: " + tag);
            }
            case  224: {
              if ("layout/item_unit_search_0".equals(tag)) {
                return new ItemUnitSearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_unit_search is invalid. Received: " + tag);
            }
            case  225: {
              if ("layout/item_unit_skeleton_0".equals(tag)) {
                Object viewsWithIds = ItemUnitSkeletonBindingImpl.sViewsWithIds;
                // Five slots: the root in 0, the placeholder container in 1, and the three
                // placeholders in 2 to 4. The container and placeholders come through the id
                // table. Only the root's tag is cleared here.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                    ItemUnitSkeletonBindingImpl.sViewsWithIds);
                View firstPlaceholder = (View) bindings[2];
                ConstraintLayout placeholderContainer = (ConstraintLayout) bindings[1];
                View thirdPlaceholder = (View) bindings[4];
                View secondPlaceholder = (View) bindings[3];
                ItemUnitSkeletonBindingImpl impl = new ItemUnitSkeletonBindingImpl(component, view, 0);
                impl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_unit_skeleton is invalid. Received: " + tag);
            }
            case  226: {
              if ("layout/item_whats_new_0".equals(tag)) {
                Object viewsWithIds = ItemWhatsNewBindingImpl.sViewsWithIds;
                // Slot 3 holds a divider view found through the id table. Only the title and
                // description texts become constructor arguments.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                    ItemWhatsNewBindingImpl.sViewsWithIds);
                TextView descriptionText = (TextView) bindings[2];
                View divider = (View) bindings[3];
                TextView titleText = (TextView) bindings[1];
                ItemWhatsNewBindingImpl impl = new ItemWhatsNewBindingImpl(component, view, descriptionText,
                    titleText);
                impl.mDirtyFlags = -1L;
                impl.descriptionText.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.titleText.setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_whats_new is invalid. Received: " + tag);
            }
            case  227: {
              if ("layout/item_whats_new_info_0".equals(tag)) {
                Object viewsWithIds = ItemWhatsNewInfoBindingImpl.sViewsWithIds;
                // The image and text in slots 1 and 2 are found through the id table. Only the
                // root's tag is cleared before linking.
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                    ItemWhatsNewInfoBindingImpl.sViewsWithIds);
                ImageView infoImage = (ImageView) bindings[1];
                TextView infoText = (TextView) bindings[2];
                ItemWhatsNewInfoBindingImpl impl = new ItemWhatsNewInfoBindingImpl(component, view, 0);
                impl.mDirtyFlags = -1L;
                ((ConstraintLayout) bindings[0]).setTag(null);
                impl.setRootTag(view);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for item_whats_new_info is invalid. Received: " + tag);
            }
            case  228: {
              if ("layout/placement_week_legend_0".equals(tag)) {
                return new PlacementWeekLegendBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for placement_week_legend is invalid. Received: " + tag);
            }
            case  229: {
              if ("layout/skeleton_calendar_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
                RecyclerView recyclerView = (RecyclerView) bindings[1];
                // The ShimmerFrameLayout is slot 0 and therefore the root. The RecyclerView is its
                // only other mapped view.
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[0];
                SkeletonCalendarBindingImpl impl = new SkeletonCalendarBindingImpl(component, view, recyclerView,
                    shimmerLayout);
                impl.mDirtyFlags = -1L;
                impl.recyclerView.setTag(null);
                impl.shimmerLayout.setTag(null);
                // The root is the shimmerLayout field, so the keyed tag is used, as in the other
                // root-as-field cases.
                view.setTag(2131362218, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for skeleton_calendar is invalid. Received: " + tag);
            }
            case  230: {
              if ("layout/skeleton_children_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
                RecyclerView recyclerView = (RecyclerView) bindings[1];
                // Same shape as skeleton_calendar: the shimmer root sits in slot 0 and the
                // RecyclerView in slot 1.
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[0];
                SkeletonChildrenBindingImpl impl = new SkeletonChildrenBindingImpl(component, view, recyclerView,
                    shimmerLayout);
                impl.mDirtyFlags = -1L;
                impl.recyclerView.setTag(null);
                impl.shimmerLayout.setTag(null);
                view.setTag(2131362218, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for skeleton_children is invalid. Received: " + tag);
            }
            case  231: {
              if ("layout/skeleton_units_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
                RecyclerView recyclerView = (RecyclerView) bindings[1];
                // Same shape as the other two skeleton layouts, so the root again gets the keyed
                // tag.
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) bindings[0];
                SkeletonUnitsBindingImpl impl = new SkeletonUnitsBindingImpl(component, view, recyclerView, shimmerLayout);
                impl.mDirtyFlags = -1L;
                impl.recyclerView.setTag(null);
                impl.shimmerLayout.setTag(null);
                view.setTag(2131362218, impl);
                impl.invalidateAll();
                return impl;
              }
              throw new IllegalArgumentException("The tag for skeleton_units is invalid. Received: " + tag);
            }
          }
          // Block 4 spans local ids 201 to 250, but only 201 to 231 have cases. Any other id in
          // this block breaks out to return null.
          break;
        }
      }
    }
    // Returned for layouts this module does not own, or for a local id with no case in its block.
    // A tag mismatch on a known id throws instead.
    return null;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Looks up the name for a BR id. The cast assumes every value stored in InnerBrLookup.sKeys is
    // a String.
    String tmpVal = (String) InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
}
