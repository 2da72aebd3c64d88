/*
 * Maps Android data binding layout ids and view tag strings to the binding classes imported below,
 * so the data binding runtime can turn an inflated view into its typed binding object.
 * getDataBinder switches on a layout id, checks that the view's tag is exactly "layout/<layout
 * name>_0" for that layout, and constructs the matching binding, throwing when the tag is missing
 * or different. getLayoutId runs the other way: it turns such a tag string back into a layout id
 * by switching on the string's hash and confirming with equals. convertBrIdToString resolves a
 * small integer id through a one-entry name table. The class keeps no instance state, so its
 * methods can be called in any order and each answer depends only on the arguments.
 */
package android.databinding;

import android.view.View;

import kz.dorvotia.ordasatu.databinding.ActivityAboutBinding;
import kz.dorvotia.ordasatu.databinding.ActivityActionsBinding;
import kz.dorvotia.ordasatu.databinding.ActivityApartmentsBinding;
import kz.dorvotia.ordasatu.databinding.ActivityChangePasswordBinding;
import kz.dorvotia.ordasatu.databinding.ActivityChessBinding;
import kz.dorvotia.ordasatu.databinding.ActivityConfirmRegainPasswordBinding;
import kz.dorvotia.ordasatu.databinding.ActivityConfirmRegistrationBinding;
import kz.dorvotia.ordasatu.databinding.ActivityContactsBinding;
import kz.dorvotia.ordasatu.databinding.ActivityCreateApplicationBinding;
import kz.dorvotia.ordasatu.databinding.ActivityCreateOrderBinding;
import kz.dorvotia.ordasatu.databinding.ActivityEditProfileBinding;
import kz.dorvotia.ordasatu.databinding.ActivityFavoritesBinding;
import kz.dorvotia.ordasatu.databinding.ActivityHousingBinding;
import kz.dorvotia.ordasatu.databinding.ActivityLeasePlacementsBinding;
import kz.dorvotia.ordasatu.databinding.ActivityMainBinding;
import kz.dorvotia.ordasatu.databinding.ActivityMapBinding;
import kz.dorvotia.ordasatu.databinding.ActivityMyBookingsBinding;
import kz.dorvotia.ordasatu.databinding.ActivityNewsBinding;
import kz.dorvotia.ordasatu.databinding.ActivityNewsReviewBinding;
import kz.dorvotia.ordasatu.databinding.ActivityNotificationsBinding;
import kz.dorvotia.ordasatu.databinding.ActivityObjectReviewBinding;
import kz.dorvotia.ordasatu.databinding.ActivityObjectsBinding;
import kz.dorvotia.ordasatu.databinding.ActivityPaymentsSheduleBinding;
import kz.dorvotia.ordasatu.databinding.ActivityPortfolioBinding;
import kz.dorvotia.ordasatu.databinding.ActivityProfileBinding;
import kz.dorvotia.ordasatu.databinding.ActivityRegainPasswordBinding;
import kz.dorvotia.ordasatu.databinding.ActivityRegistrationBinding;
import kz.dorvotia.ordasatu.databinding.ActivitySearchApartmentsBinding;
import kz.dorvotia.ordasatu.databinding.ActivitySearchResultReviewBinding;
import kz.dorvotia.ordasatu.databinding.ActivitySecondaryPlacementsBinding;
import kz.dorvotia.ordasatu.databinding.ActivityStartBinding;
import kz.dorvotia.ordasatu.databinding.ActivityStatementExamplesBinding;
import kz.dorvotia.ordasatu.databinding.ActivityStatementsBinding;
import kz.dorvotia.ordasatu.databinding.ActivityTradeInBinding;
import kz.dorvotia.ordasatu.databinding.ActivityViewPagerChessReviewBinding;
import kz.dorvotia.ordasatu.databinding.ActivityViewPagerObjectReviewBinding;
import kz.dorvotia.ordasatu.databinding.ApartmentsItemBinding;
import kz.dorvotia.ordasatu.databinding.ApplicationItemBinding;
import kz.dorvotia.ordasatu.databinding.ApplicationNewItemBinding;
import kz.dorvotia.ordasatu.databinding.ApplicationNewItemHeaderBinding;
import kz.dorvotia.ordasatu.databinding.BlockItemBinding;
import kz.dorvotia.ordasatu.databinding.BookingsItemBinding;
import kz.dorvotia.ordasatu.databinding.ContactsItemBinding;
import kz.dorvotia.ordasatu.databinding.ContentMainBinding;
import kz.dorvotia.ordasatu.databinding.EmployeeItemBinding;
import kz.dorvotia.ordasatu.databinding.FavoritesItemBinding;
import kz.dorvotia.ordasatu.databinding.FragmentAppartmentsBinding;
import kz.dorvotia.ordasatu.databinding.FragmentApplication1Binding;
import kz.dorvotia.ordasatu.databinding.FragmentApplication2Binding;
import kz.dorvotia.ordasatu.databinding.FragmentApplication3Binding;
import kz.dorvotia.ordasatu.databinding.FragmentApplication4Binding;
import kz.dorvotia.ordasatu.databinding.FragmentApplication5Binding;
import kz.dorvotia.ordasatu.databinding.FragmentChessReviewBinding;
import kz.dorvotia.ordasatu.databinding.FragmentHousingsBinding;
import kz.dorvotia.ordasatu.databinding.FragmentObjectReviewBinding;
import kz.dorvotia.ordasatu.databinding.FragmentObjectsDoneBinding;
import kz.dorvotia.ordasatu.databinding.FragmentObjectsInProcessBinding;
import kz.dorvotia.ordasatu.databinding.GalleryItemBinding;
import kz.dorvotia.ordasatu.databinding.ImageItemBinding;
import kz.dorvotia.ordasatu.databinding.NewsItemBinding;
import kz.dorvotia.ordasatu.databinding.NotificationItemBinding;
import kz.dorvotia.ordasatu.databinding.NotificationsItemBinding;
import kz.dorvotia.ordasatu.databinding.ObjectItemBinding;
import kz.dorvotia.ordasatu.databinding.OrderItemBinding;
import kz.dorvotia.ordasatu.databinding.PaymentScheduleHeaderBinding;
import kz.dorvotia.ordasatu.databinding.PaymentScheduleItemBinding;
import kz.dorvotia.ordasatu.databinding.StatementExampleItemBinding;
import kz.dorvotia.ordasatu.databinding.StatementItemBinding;

/**
 * Package-private subclass of DataBinderMapper with no fields. The two switches must stay in step:
 * a layout added to getDataBinder needs a case in getLayoutId with the identical tag string and
 * that string's true hashCode, or a tag decoded by one method would not be accepted by the other.
 * Both switches currently hold 68 cases.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing to set up, because the mapper has no fields; one instance can be created and reused
   * for every lookup.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for a single view. layoutId picks the case, and the view's tag must equal
   * that layout's tag or an exception is thrown, so a non-null return is always a new binding of
   * the class named for the layout. An id with no case leaves the switch and yields null, which
   * the caller sees as a layout this mapper does not handle rather than as an error.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The case labels are R.layout fields, which Java accepts in a switch only as compile-time
    // constants. Each case body sits in its own braces so that every case can declare its own
    // final tag variable without a duplicate-name error.
    switch(layoutId) {
      // Every case repeats three steps, shown here for activity_about: read the view's tag, reject
      // null, then compare with the one expected string. A view tagged "layout/activity_about_0"
      // yields a new ActivityAboutBinding; a view tagged "layout/activity_actions_0" is rejected
      // under this id, even though that tag is valid for another layout.
      case kz.dorvotia.ordasatu.R.layout.activity_about: {
        // The tag is held as Object because View.getTag can return any object; a tag that is not a
        // String is compared through its own equals method below.
        final Object tag = view.getTag();
        // The null check has to come before equals: calling equals on a null tag would throw a
        // NullPointerException with no hint of which layout was involved, while this gives a
        // direct message.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The comparison is exact and case-sensitive and covers both the "layout/" prefix and the
        // "_0" suffix, so "Layout/activity_about_0" and "layout/activity_about_1" both reach the
        // throw below.
        if(tag.equals("layout/activity_about_0")) {
          return new ActivityAboutBinding(bindingComponent, view);
        }
        // Reached only when a tag exists but differs from the expected one; the message quotes the
        // received tag so the mismatched view can be traced. Because every case ends in either
        // return or throw, control never falls through into the next case label, and a new case
        // must end the same way.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.activity_actions: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_actions_0")) {
          return new ActivityActionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_actions is invalid. Received: " + tag);
      }
      // activity_apartments is one of three apartment layouts, next to apartments_item and
      // fragment_appartments; each has its own case and tag, so a view from one of them cannot be
      // bound under another's id.
      case kz.dorvotia.ordasatu.R.layout.activity_apartments: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_apartments_0")) {
          return new ActivityApartmentsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_apartments is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.activity_change_password: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_change_password_0")) {
          return new ActivityChangePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      // activity_chess, activity_view_pager_chess_review and fragment_chess_review each have a
      // separate case and tag, so passing a fragment_chess_review view with this id throws
      // IllegalArgumentException naming activity_chess.
      case kz.dorvotia.ordasatu.R.layout.activity_chess: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_chess_0")) {
          return new ActivityChessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chess is invalid. Received: " + tag);
      }
      // activity_confirm_regain_password and activity_regain_password share their ending, but
      // equals compares whole strings, so "layout/activity_regain_password_0" does not satisfy
      // this case.
      case kz.dorvotia.ordasatu.R.layout.activity_confirm_regain_password: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_confirm_regain_password_0")) {
          return new ActivityConfirmRegainPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_regain_password is invalid. Received: " + tag);
      }
      // Likewise activity_confirm_registration accepts only its own tag; a view tagged
      // "layout/activity_registration_0" fails here and is accepted only under the
      // activity_registration id.
      case kz.dorvotia.ordasatu.R.layout.activity_confirm_registration: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_confirm_registration_0")) {
          return new ActivityConfirmRegistrationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_registration is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.activity_contacts: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_contacts_0")) {
          return new ActivityContactsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts is invalid. Received: " + tag);
      }
      // activity_create_application and application_item are unrelated cases despite the shared
      // word; the binding class constructed follows the layout id, not any part of the tag.
      case kz.dorvotia.ordasatu.R.layout.activity_create_application: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_create_application_0")) {
          return new ActivityCreateApplicationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_application is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.activity_create_order: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_create_order_0")) {
          return new ActivityCreateOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_order is invalid. Received: " + tag);
      }
      // activity_edit_profile and activity_profile are distinct layouts with distinct bindings, so
      // the edit screen's view must be passed with this id to get an ActivityEditProfileBinding.
      case kz.dorvotia.ordasatu.R.layout.activity_edit_profile: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_edit_profile_0")) {
          return new ActivityEditProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.activity_favorites: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_favorites_0")) {
          return new ActivityFavoritesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorites is invalid. Received: " + tag);
      }
      // activity_housing and fragment_housings differ in prefix and plural ending, and each is
      // checked against its own full tag.
      case kz.dorvotia.ordasatu.R.layout.activity_housing: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_housing_0")) {
          return new ActivityHousingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_housing is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.activity_lease_placements: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_lease_placements_0")) {
          return new ActivityLeasePlacementsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_lease_placements is invalid. Received: " + tag);
      }
      // activity_main and content_main are separate cases; a view tagged "layout/content_main_0"
      // passed with the activity_main id throws, and the message names activity_main while quoting
      // the content_main tag.
      case kz.dorvotia.ordasatu.R.layout.activity_main: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_main_0")) {
          return new ActivityMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.activity_map: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_map_0")) {
          return new ActivityMapBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.activity_my_bookings: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_my_bookings_0")) {
          return new ActivityMyBookingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bookings is invalid. Received: " + tag);
      }
      // Here the whole-string match matters: "layout/activity_news_review_0" begins with
      // "layout/activity_news" yet is rejected, since only "layout/activity_news_0" is equal.
      case kz.dorvotia.ordasatu.R.layout.activity_news: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_news_0")) {
          return new ActivityNewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.activity_news_review: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_news_review_0")) {
          return new ActivityNewsReviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_review is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.activity_notifications: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_notifications_0")) {
          return new ActivityNotificationsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.activity_object_review: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_object_review_0")) {
          return new ActivityObjectReviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_object_review is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.activity_objects: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_objects_0")) {
          return new ActivityObjectsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_objects is invalid. Received: " + tag);
      }
      // The spelling payments_shedule appears identically in the layout id, the tag string and the
      // binding class name; renaming it in only one of them would stop this case from matching.
      case kz.dorvotia.ordasatu.R.layout.activity_payments_shedule: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_payments_shedule_0")) {
          return new ActivityPaymentsSheduleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payments_shedule is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.activity_portfolio: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_portfolio_0")) {
          return new ActivityPortfolioBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_portfolio is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.activity_profile: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_profile_0")) {
          return new ActivityProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.activity_regain_password: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_regain_password_0")) {
          return new ActivityRegainPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_regain_password is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.activity_registration: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_registration_0")) {
          return new ActivityRegistrationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.activity_search_apartments: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_search_apartments_0")) {
          return new ActivitySearchApartmentsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_apartments is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.activity_search_result_review: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_search_result_review_0")) {
          return new ActivitySearchResultReviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result_review is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.activity_secondary_placements: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_secondary_placements_0")) {
          return new ActivitySecondaryPlacementsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_secondary_placements is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.activity_start: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_start_0")) {
          return new ActivityStartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.activity_statement_examples: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_statement_examples_0")) {
          return new ActivityStatementExamplesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_statement_examples is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.activity_statements: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_statements_0")) {
          return new ActivityStatementsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_statements is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.activity_trade_in: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_trade_in_0")) {
          return new ActivityTradeInBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_trade_in is invalid. Received: " + tag);
      }
      // The two view-pager layouts, for chess review and object review, each get their own binding
      // class; their tags differ only in the word chess or object, and equals tells them apart.
      case kz.dorvotia.ordasatu.R.layout.activity_view_pager_chess_review: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_view_pager_chess_review_0")) {
          return new ActivityViewPagerChessReviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_pager_chess_review is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.activity_view_pager_object_review: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/activity_view_pager_object_review_0")) {
          return new ActivityViewPagerObjectReviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_pager_object_review is invalid. Received: " + tag);
      }
      // apartments_item is checked against "layout/apartments_item_0" only; fragment_appartments,
      // spelled with a double p, has a different tag and a different case further down.
      case kz.dorvotia.ordasatu.R.layout.apartments_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/apartments_item_0")) {
          return new ApartmentsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for apartments_item is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.application_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/application_item_0")) {
          return new ApplicationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for application_item is invalid. Received: " + tag);
      }
      // application_new_item and application_new_item_header differ only by "_header"; since both
      // tags end in "_0", neither equals the other and the exact match keeps them apart.
      case kz.dorvotia.ordasatu.R.layout.application_new_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/application_new_item_0")) {
          return new ApplicationNewItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for application_new_item is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.application_new_item_header: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/application_new_item_header_0")) {
          return new ApplicationNewItemHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for application_new_item_header is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.block_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/block_item_0")) {
          return new BlockItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for block_item is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.bookings_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/bookings_item_0")) {
          return new BookingsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bookings_item is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.contacts_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/contacts_item_0")) {
          return new ContactsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for contacts_item is invalid. Received: " + tag);
      }
      // content_main is accepted only with its own tag, so a view tagged for activity_main and
      // passed with this id throws here instead of returning ContentMainBinding.
      case kz.dorvotia.ordasatu.R.layout.content_main: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/content_main_0")) {
          return new ContentMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.employee_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/employee_item_0")) {
          return new EmployeeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for employee_item is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.favorites_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/favorites_item_0")) {
          return new FavoritesItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for favorites_item is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.fragment_appartments: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_appartments_0")) {
          return new FragmentAppartmentsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_appartments is invalid. Received: " + tag);
      }
      // The five fragment_application cases, numbered 1 to 5, differ only in that digit; a view
      // inflated from fragment_application2 and passed with the fragment_application1 id is
      // rejected here.
      case kz.dorvotia.ordasatu.R.layout.fragment_application1: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_application1_0")) {
          return new FragmentApplication1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_application1 is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.fragment_application2: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_application2_0")) {
          return new FragmentApplication2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_application2 is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.fragment_application3: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_application3_0")) {
          return new FragmentApplication3Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_application3 is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.fragment_application4: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_application4_0")) {
          return new FragmentApplication4Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_application4 is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.fragment_application5: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_application5_0")) {
          return new FragmentApplication5Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_application5 is invalid. Received: " + tag);
      }
      // fragment_chess_review builds FragmentChessReviewBinding only; a view tagged for the
      // activity-level chess review layout is rejected here.
      case kz.dorvotia.ordasatu.R.layout.fragment_chess_review: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_chess_review_0")) {
          return new FragmentChessReviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chess_review is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.fragment_housings: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_housings_0")) {
          return new FragmentHousingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_housings is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.fragment_object_review: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_object_review_0")) {
          return new FragmentObjectReviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_object_review is invalid. Received: " + tag);
      }
      // fragment_objects_done and fragment_objects_in_process are separate cases with separate
      // bindings, so the caller must pass the id that matches the view it actually has.
      case kz.dorvotia.ordasatu.R.layout.fragment_objects_done: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_objects_done_0")) {
          return new FragmentObjectsDoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_objects_done is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.fragment_objects_in_process: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/fragment_objects_in_process_0")) {
          return new FragmentObjectsInProcessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_objects_in_process is invalid. Received: " + tag);
      }
      // gallery_item and image_item are distinct layouts; each returns its own binding class and
      // neither accepts the other's tag.
      case kz.dorvotia.ordasatu.R.layout.gallery_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/gallery_item_0")) {
          return new GalleryItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for gallery_item is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.image_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/image_item_0")) {
          return new ImageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.news_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/news_item_0")) {
          return new NewsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
      }
      // notification_item and notifications_item differ by one letter and map to different
      // classes, NotificationItemBinding and NotificationsItemBinding; passing the wrong one of
      // these two ids throws rather than returning the other binding.
      case kz.dorvotia.ordasatu.R.layout.notification_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/notification_item_0")) {
          return new NotificationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.notifications_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/notifications_item_0")) {
          return new NotificationsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for notifications_item is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.object_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/object_item_0")) {
          return new ObjectItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for object_item is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.order_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/order_item_0")) {
          return new OrderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for order_item is invalid. Received: " + tag);
      }
      // Payment schedule headers and items have separate layouts and bindings, so a header view
      // passed with the payment_schedule_item id throws.
      case kz.dorvotia.ordasatu.R.layout.payment_schedule_header: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/payment_schedule_header_0")) {
          return new PaymentScheduleHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_schedule_header is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.payment_schedule_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/payment_schedule_item_0")) {
          return new PaymentScheduleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_schedule_item is invalid. Received: " + tag);
      }
      case kz.dorvotia.ordasatu.R.layout.statement_example_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/statement_example_item_0")) {
          return new StatementExampleItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for statement_example_item is invalid. Received: " + tag);
      }
      // Last case. Any layoutId not listed above skips every case and reaches the null return
      // below.
      case kz.dorvotia.ordasatu.R.layout.statement_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if(tag.equals("layout/statement_item_0")) {
          return new StatementItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for statement_item is invalid. Received: " + tag);
      }
    }
    // Null means the id is not one this mapper knows; unlike a missing or wrong tag, it raises
    // nothing and leaves the decision to the caller.
    return null;
  }

  /**
   * Overload for layouts bound from several root views at once. It returns null for every
   * layoutId, so this mapper builds no binding from a views array; each of its layouts goes
   * through the single-view overload above.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id, the counterpart of the tag check in
   * getDataBinder. It returns 0 when the tag is null or matches no known tag, so 0 is the no-match
   * value a caller tests for.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking null first avoids a NullPointerException from tag.hashCode() in the switch below.
    if (tag == null) {
      return 0;
    }
    // Match by hash first, then confirm with the exact tag string.
    switch(tag.hashCode()) {
      // Cases are listed in ascending order of hash value. The order has no effect on the result,
      // since a switch jumps straight to the matching label, but it makes a missing or duplicate
      // value easy to spot. Java rejects two equal case labels, so two tags with the same hash
      // would have to share one case holding two equals checks.
      case -2097605111:
          // The equals check decides: a different string that happens to have this hash fails it,
          // hits break and ends at the 0 return.
          if(tag.equals("layout/activity_create_application_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_create_application;
          }
        // break leads to the shared fallback after the switch instead of returning from inside the
        // case.
        break;
      case -2054467717:
          if(tag.equals("layout/fragment_objects_in_process_0")) {
            return kz.dorvotia.ordasatu.R.layout.fragment_objects_in_process;
          }
        break;
      case -1968573810:
          if(tag.equals("layout/statement_example_item_0")) {
            return kz.dorvotia.ordasatu.R.layout.statement_example_item;
          }
        break;
      case -1903592742:
          if(tag.equals("layout/order_item_0")) {
            return kz.dorvotia.ordasatu.R.layout.order_item;
          }
        break;
      // activity_housing and fragment_housings land on unrelated hash values, so similar names are
      // not grouped together in this switch.
      case -1884615133:
          if(tag.equals("layout/activity_housing_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_housing;
          }
        break;
      case -1875513451:
          if(tag.equals("layout/activity_secondary_placements_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_secondary_placements;
          }
        break;
      // activity_news_review's hash is far from activity_news's, which sits in the positive range
      // further down; the hash order gives no grouping of related names.
      case -1830115254:
          if(tag.equals("layout/activity_news_review_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_news_review;
          }
        break;
      case -1805843235:
          if(tag.equals("layout/activity_favorites_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_favorites;
          }
        break;
      // The tag accepted here is the same string getDataBinder requires for activity_about, so a
      // tag decoded here and then passed to getDataBinder with the returned id always passes its
      // check.
      case -1774265581:
          if(tag.equals("layout/activity_about_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_about;
          }
        break;
      case -1697258416:
          if(tag.equals("layout/activity_change_password_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_change_password;
          }
        break;
      case -1648892318:
          if(tag.equals("layout/activity_map_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_map;
          }
        break;
      case -1449200188:
          if(tag.equals("layout/bookings_item_0")) {
            return kz.dorvotia.ordasatu.R.layout.bookings_item;
          }
        break;
      case -1324621519:
          if(tag.equals("layout/favorites_item_0")) {
            return kz.dorvotia.ordasatu.R.layout.favorites_item;
          }
        break;
      case -1214074464:
          if(tag.equals("layout/activity_statements_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_statements;
          }
        break;
      case -1158109584:
          if(tag.equals("layout/activity_edit_profile_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_edit_profile;
          }
        break;
      case -1151182197:
          if(tag.equals("layout/contacts_item_0")) {
            return kz.dorvotia.ordasatu.R.layout.contacts_item;
          }
        break;
      case -1070721697:
          if(tag.equals("layout/fragment_object_review_0")) {
            return kz.dorvotia.ordasatu.R.layout.fragment_object_review;
          }
        break;
      case -1054886575:
          if(tag.equals("layout/fragment_housings_0")) {
            return kz.dorvotia.ordasatu.R.layout.fragment_housings;
          }
        break;
      case -1020788515:
          if(tag.equals("layout/apartments_item_0")) {
            return kz.dorvotia.ordasatu.R.layout.apartments_item;
          }
        break;
      case -952432387:
          if(tag.equals("layout/activity_apartments_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_apartments;
          }
        break;
      case -694795122:
          if(tag.equals("layout/payment_schedule_item_0")) {
            return kz.dorvotia.ordasatu.R.layout.payment_schedule_item;
          }
        break;
      case -533236089:
          if(tag.equals("layout/activity_create_order_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_create_order;
          }
        break;
      case -421156193:
          if(tag.equals("layout/activity_search_result_review_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_search_result_review;
          }
        break;
      case -402493193:
          if(tag.equals("layout/application_new_item_header_0")) {
            return kz.dorvotia.ordasatu.R.layout.application_new_item_header;
          }
        break;
      case -271977457:
          if(tag.equals("layout/activity_contacts_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_contacts;
          }
        break;
      case -206872429:
          if(tag.equals("layout/activity_view_pager_chess_review_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_view_pager_chess_review;
          }
        break;
      case -144031521:
          if(tag.equals("layout/object_item_0")) {
            return kz.dorvotia.ordasatu.R.layout.object_item;
          }
        break;
      case -117389926:
          if(tag.equals("layout/activity_objects_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_objects;
          }
        break;
      case 23739144:
          if(tag.equals("layout/payment_schedule_header_0")) {
            return kz.dorvotia.ordasatu.R.layout.payment_schedule_header;
          }
        break;
      case 111650702:
          if(tag.equals("layout/activity_portfolio_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_portfolio;
          }
        break;
      case 163220934:
          if(tag.equals("layout/activity_chess_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_chess;
          }
        break;
      case 257230800:
          if(tag.equals("layout/employee_item_0")) {
            return kz.dorvotia.ordasatu.R.layout.employee_item;
          }
        break;
      case 324915571:
          if(tag.equals("layout/notification_item_0")) {
            return kz.dorvotia.ordasatu.R.layout.notification_item;
          }
        break;
      case 364586379:
          if(tag.equals("layout/news_item_0")) {
            return kz.dorvotia.ordasatu.R.layout.news_item;
          }
        break;
      case 366786799:
          if(tag.equals("layout/activity_profile_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_profile;
          }
        break;
      // The five fragment_application tags differ only in one digit three characters from the end,
      // just before "_0". String.hashCode weights that character by 31 squared, so each step of
      // the digit adds 961: 416642620 + 961 = 416643581 for fragment_application2, and so on up to
      // 416646464 for fragment_application5.
      case 416642620:
          if(tag.equals("layout/fragment_application1_0")) {
            return kz.dorvotia.ordasatu.R.layout.fragment_application1;
          }
        break;
      // Each of these cases still compares the full string; a tag such as
      // "layout/fragment_application6_0", whose hash would be the next step of 961, matches no
      // case label and returns 0.
      case 416643581:
          if(tag.equals("layout/fragment_application2_0")) {
            return kz.dorvotia.ordasatu.R.layout.fragment_application2;
          }
        break;
      case 416644542:
          if(tag.equals("layout/fragment_application3_0")) {
            return kz.dorvotia.ordasatu.R.layout.fragment_application3;
          }
        break;
      case 416645503:
          if(tag.equals("layout/fragment_application4_0")) {
            return kz.dorvotia.ordasatu.R.layout.fragment_application4;
          }
        break;
      case 416646464:
          if(tag.equals("layout/fragment_application5_0")) {
            return kz.dorvotia.ordasatu.R.layout.fragment_application5;
          }
        break;
      // activity_main has its own hash and its own equals check, separate from content_main's
      // case, so the two tags never decode to each other's id.
      case 423753077:
          if(tag.equals("layout/activity_main_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_main;
          }
        break;
      case 443795486:
          if(tag.equals("layout/activity_object_review_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_object_review;
          }
        break;
      case 456498191:
          if(tag.equals("layout/activity_news_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_news;
          }
        break;
      case 473523287:
          if(tag.equals("layout/application_new_item_0")) {
            return kz.dorvotia.ordasatu.R.layout.application_new_item;
          }
        break;
      case 664043236:
          if(tag.equals("layout/activity_payments_shedule_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_payments_shedule;
          }
        break;
      case 696734164:
          if(tag.equals("layout/activity_confirm_registration_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_confirm_registration;
          }
        break;
      // content_main's tag is checked exactly; "layout/content_main_1" would differ in hash and
      // find no case, ending at 0.
      case 731091765:
          if(tag.equals("layout/content_main_0")) {
            return kz.dorvotia.ordasatu.R.layout.content_main;
          }
        break;
      case 748595387:
          if(tag.equals("layout/block_item_0")) {
            return kz.dorvotia.ordasatu.R.layout.block_item;
          }
        break;
      case 799242009:
          if(tag.equals("layout/statement_item_0")) {
            return kz.dorvotia.ordasatu.R.layout.statement_item;
          }
        break;
      case 882829864:
          if(tag.equals("layout/fragment_objects_done_0")) {
            return kz.dorvotia.ordasatu.R.layout.fragment_objects_done;
          }
        break;
      case 937924079:
          if(tag.equals("layout/activity_lease_placements_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_lease_placements;
          }
        break;
      case 976465624:
          if(tag.equals("layout/application_item_0")) {
            return kz.dorvotia.ordasatu.R.layout.application_item;
          }
        break;
      case 1037749822:
          if(tag.equals("layout/activity_view_pager_object_review_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_view_pager_object_review;
          }
        break;
      case 1099728698:
          if(tag.equals("layout/fragment_appartments_0")) {
            return kz.dorvotia.ordasatu.R.layout.fragment_appartments;
          }
        break;
      case 1110585682:
          if(tag.equals("layout/fragment_chess_review_0")) {
            return kz.dorvotia.ordasatu.R.layout.fragment_chess_review;
          }
        break;
      case 1141219606:
          if(tag.equals("layout/gallery_item_0")) {
            return kz.dorvotia.ordasatu.R.layout.gallery_item;
          }
        break;
      case 1142449203:
          if(tag.equals("layout/activity_my_bookings_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_my_bookings;
          }
        break;
      case 1185193333:
          if(tag.equals("layout/activity_registration_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_registration;
          }
        break;
      case 1392523008:
          if(tag.equals("layout/notifications_item_0")) {
            return kz.dorvotia.ordasatu.R.layout.notifications_item;
          }
        break;
      case 1460370606:
          if(tag.equals("layout/activity_notifications_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_notifications;
          }
        break;
      case 1463466588:
          if(tag.equals("layout/activity_trade_in_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_trade_in;
          }
        break;
      case 1540986814:
          if(tag.equals("layout/activity_search_apartments_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_search_apartments;
          }
        break;
      case 1570501443:
          if(tag.equals("layout/activity_actions_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_actions;
          }
        break;
      case 1628857807:
          if(tag.equals("layout/activity_confirm_regain_password_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_confirm_regain_password;
          }
        break;
      case 1675266453:
          if(tag.equals("layout/activity_statement_examples_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_statement_examples;
          }
        break;
      case 1818204840:
          if(tag.equals("layout/activity_start_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_start;
          }
        break;
      case 1966762638:
          if(tag.equals("layout/activity_regain_password_0")) {
            return kz.dorvotia.ordasatu.R.layout.activity_regain_password;
          }
        break;
      // Largest hash value and last case; a tag whose hash lies outside every label falls straight
      // to the 0 return.
      case 2099601453:
          if(tag.equals("layout/image_item_0")) {
            return kz.dorvotia.ordasatu.R.layout.image_item;
          }
        break;
    }
    // Shared no-match result, reached for a hash with no case or a case whose equals fails; for
    // example "layout/activity_about_1" ends here.
    return 0;
  }

  /**
   * Turns a binding property id into its name by indexing the key table; ids outside the table
   * give null instead of an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked before indexing, so -1 or any id at or past the table length returns
    // null; with the single-entry table, only 0 passes.
    if(localId < 0 || localId >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Example: localId 0 returns "_all", the only name in the table.
    return InnerBrLookup.sKeys[localId];
  }

  /**
   * Nested holder for the id-to-name table, where index i holds the name for id i.
   */
  private static class InnerBrLookup {
    /**
     * One entry, so id 0 is the only valid id; names added later go at the end so existing ids
     * keep their positions.
     */
    static String[] sKeys = new String[]{
      "_all"
    };
  }
}
