/*
 * Maps layout resource ids and view tags to the binding classes for this module's layouts, for the
 * data binding runtime. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * local number from 1 to 32. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding is built. getLayoutId runs the reverse path
 * from tag string to layout id via InnerLayoutIdLookup, and convertBrIdToString turns a small
 * integer id into its variable name via InnerBrLookup. The static tables are filled once at class
 * or nested-class initialization and only read afterwards, and collectDependencies hands back one
 * further mapper from the base adapters library.
 */
package com.e.syncconnect;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.e.syncconnect.databinding.ActivityApplyForLeaveBindingImpl;
import com.e.syncconnect.databinding.ActivityAskToHRBindingImpl;
import com.e.syncconnect.databinding.ActivityBirthdayAnniversaryBindingImpl;
import com.e.syncconnect.databinding.ActivityDirectryBindingImpl;
import com.e.syncconnect.databinding.ActivityHolidayListBindingImpl;
import com.e.syncconnect.databinding.ActivityJobApplyExistingEmpBindingImpl;
import com.e.syncconnect.databinding.ActivityLeaveHistoryBindingImpl;
import com.e.syncconnect.databinding.ActivityNotificationBindingImpl;
import com.e.syncconnect.databinding.ActivityProfileNewBindingImpl;
import com.e.syncconnect.databinding.ActivityRegisterBindingImpl;
import com.e.syncconnect.databinding.ActivitySplashBindingImpl;
import com.e.syncconnect.databinding.ActivityTicketBindingImpl;
import com.e.syncconnect.databinding.ActivityTrainingBindingImpl;
import com.e.syncconnect.databinding.AttendanceFragmentBindingImpl;
import com.e.syncconnect.databinding.CheckinMarkattendanceFragBindingImpl;
import com.e.syncconnect.databinding.FaqsectionActivityBindingImpl;
import com.e.syncconnect.databinding.FragmentAddTicketBindingImpl;
import com.e.syncconnect.databinding.FragmentBdeEnquiryBindingImpl;
import com.e.syncconnect.databinding.FragmentBirthdayAnniversaryBindingImpl;
import com.e.syncconnect.databinding.FragmentHistoryTicketBindingImpl;
import com.e.syncconnect.databinding.FragmentImageCollectionBindingImpl;
import com.e.syncconnect.databinding.FragmentMyApprovalBindingImpl;
import com.e.syncconnect.databinding.FragmentMyApprovalHistoryBindingImpl;
import com.e.syncconnect.databinding.FragmentMyLeavesBindingImpl;
import com.e.syncconnect.databinding.FragmentOpportunityBindingImpl;
import com.e.syncconnect.databinding.FragmentPropertyListBindingImpl;
import com.e.syncconnect.databinding.LeadHistoryBindingImpl;
import com.e.syncconnect.databinding.MeetingLayoutBindingImpl;
import com.e.syncconnect.databinding.MessageActivityBindingImpl;
import com.e.syncconnect.databinding.MonthAttendanceFragBindingImpl;
import com.e.syncconnect.databinding.SupportActivityBindingImpl;
import com.e.syncconnect.databinding.TicketDetailsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here returns null or 0 for layouts, tags or ids it does not know, rather than
 * throwing; it throws only when a known layout arrives with a missing or mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 32 with no gaps. 0 is kept free because SparseIntArray.get
   * returns 0 for an absent key. A new layout must take a number above 0 and be added to the
   * static block, the switch in getDataBinder and InnerLayoutIdLookup together.
   */
  private static final int LAYOUT_ACTIVITYAPPLYFORLEAVE = 1;

  private static final int LAYOUT_ACTIVITYASKTOHR = 2;

  private static final int LAYOUT_ACTIVITYBIRTHDAYANNIVERSARY = 3;

  private static final int LAYOUT_ACTIVITYDIRECTRY = 4;

  private static final int LAYOUT_ACTIVITYHOLIDAYLIST = 5;

  private static final int LAYOUT_ACTIVITYJOBAPPLYEXISTINGEMP = 6;

  private static final int LAYOUT_ACTIVITYLEAVEHISTORY = 7;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 8;

  private static final int LAYOUT_ACTIVITYPROFILENEW = 9;

  private static final int LAYOUT_ACTIVITYREGISTER = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYTICKET = 12;

  private static final int LAYOUT_ACTIVITYTRAINING = 13;

  private static final int LAYOUT_ATTENDANCEFRAGMENT = 14;

  private static final int LAYOUT_CHECKINMARKATTENDANCEFRAG = 15;

  private static final int LAYOUT_FAQSECTIONACTIVITY = 16;

  private static final int LAYOUT_FRAGMENTADDTICKET = 17;

  private static final int LAYOUT_FRAGMENTBDEENQUIRY = 18;

  private static final int LAYOUT_FRAGMENTBIRTHDAYANNIVERSARY = 19;

  private static final int LAYOUT_FRAGMENTHISTORYTICKET = 20;

  private static final int LAYOUT_FRAGMENTIMAGECOLLECTION = 21;

  private static final int LAYOUT_FRAGMENTMYAPPROVAL = 22;

  private static final int LAYOUT_FRAGMENTMYAPPROVALHISTORY = 23;

  private static final int LAYOUT_FRAGMENTMYLEAVES = 24;

  private static final int LAYOUT_FRAGMENTOPPORTUNITY = 25;

  private static final int LAYOUT_FRAGMENTPROPERTYLIST = 26;

  private static final int LAYOUT_LEADHISTORY = 27;

  private static final int LAYOUT_MEETINGLAYOUT = 28;

  private static final int LAYOUT_MESSAGEACTIVITY = 29;

  private static final int LAYOUT_MONTHATTENDANCEFRAG = 30;

  private static final int LAYOUT_SUPPORTACTIVITY = 31;

  /**
   * Highest local number, equal to the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and of the
   * InnerLayoutIdLookup map; both containers grow if more entries are added, so the capacity only
   * affects sizing.
   */
  private static final int LAYOUT_TICKETDETAILSFRAGMENT = 32;

  /**
   * Keyed by resource id from R.layout and valued by the local number; a sparse int map keeps both
   * keys and values as primitive ints.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_for_leave, LAYOUT_ACTIVITYAPPLYFORLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_to_h_r, LAYOUT_ACTIVITYASKTOHR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_birthday_anniversary, LAYOUT_ACTIVITYBIRTHDAYANNIVERSARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_directry, LAYOUT_ACTIVITYDIRECTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_holiday_list, LAYOUT_ACTIVITYHOLIDAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_apply_existing_emp, LAYOUT_ACTIVITYJOBAPPLYEXISTINGEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_history, LAYOUT_ACTIVITYLEAVEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_new, LAYOUT_ACTIVITYPROFILENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket, LAYOUT_ACTIVITYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training, LAYOUT_ACTIVITYTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attendance_fragment, LAYOUT_ATTENDANCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkin_markattendance_frag, LAYOUT_CHECKINMARKATTENDANCEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faqsection_activity, LAYOUT_FAQSECTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_ticket, LAYOUT_FRAGMENTADDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bde_enquiry, LAYOUT_FRAGMENTBDEENQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_birthday_anniversary, LAYOUT_FRAGMENTBIRTHDAYANNIVERSARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_ticket, LAYOUT_FRAGMENTHISTORYTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_collection, LAYOUT_FRAGMENTIMAGECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_approval, LAYOUT_FRAGMENTMYAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_approval_history, LAYOUT_FRAGMENTMYAPPROVALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_leaves, LAYOUT_FRAGMENTMYLEAVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opportunity, LAYOUT_FRAGMENTOPPORTUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property_list, LAYOUT_FRAGMENTPROPERTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lead_history, LAYOUT_LEADHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meeting_layout, LAYOUT_MEETINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity, LAYOUT_MESSAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_attendance_frag, LAYOUT_MONTHATTENDANCEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_activity, LAYOUT_SUPPORTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_details_fragment, LAYOUT_TICKETDETAILSFRAGMENT);
  }

  /**
   * Builds the binding for a single-root layout. Example: for R.layout.activity_splash the table
   * yields 11, the root tag must be exactly "layout/activity_splash_0", and an
   * ActivitySplashBindingImpl wrapping that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from the table yields 0, which the check below treats as not belonging
    // to this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only local numbers 1 to 32 pass; any other id skips straight to the null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known here, so views of other layouts may be
      // passed without a tag and still get null rather than an exception.
      final Object tag = view.getTag();
      // A known layout with no tag on its root view is treated as a hard error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switching on the local number lets the case labels be the compile-time constants declared
      // above, as a Java switch requires.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPLYFORLEAVE: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison and leads to the exception below; a tag like
          // "layout/activity_apply_for_leave_1" fails the same way.
          if ("layout/activity_apply_for_leave_0".equals(tag)) {
            return new ActivityApplyForLeaveBindingImpl(component, view);
          }
          // Reported as an illegal argument carrying the received tag, so a layout whose root tag
          // does not match its id fails at once instead of binding the wrong class.
          throw new IllegalArgumentException("The tag for activity_apply_for_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASKTOHR: {
          if ("layout/activity_ask_to_h_r_0".equals(tag)) {
            return new ActivityAskToHRBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ask_to_h_r is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIRTHDAYANNIVERSARY: {
          if ("layout/activity_birthday_anniversary_0".equals(tag)) {
            return new ActivityBirthdayAnniversaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_birthday_anniversary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIRECTRY: {
          if ("layout/activity_directry_0".equals(tag)) {
            return new ActivityDirectryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_directry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOLIDAYLIST: {
          if ("layout/activity_holiday_list_0".equals(tag)) {
            return new ActivityHolidayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_holiday_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOBAPPLYEXISTINGEMP: {
          if ("layout/activity_job_apply_existing_emp_0".equals(tag)) {
            return new ActivityJobApplyExistingEmpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_apply_existing_emp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAVEHISTORY: {
          if ("layout/activity_leave_history_0".equals(tag)) {
            return new ActivityLeaveHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILENEW: {
          if ("layout/activity_profile_new_0".equals(tag)) {
            return new ActivityProfileNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        // Case 11 checks the same tag string that InnerLayoutIdLookup stores for activity_splash;
        // each case's literal and that table's key must stay identical for getLayoutId and
        // getDataBinder to agree.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTICKET: {
          if ("layout/activity_ticket_0".equals(tag)) {
            return new ActivityTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINING: {
          if ("layout/activity_training_0".equals(tag)) {
            return new ActivityTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_training is invalid. Received: " + tag);
        }
        case  LAYOUT_ATTENDANCEFRAGMENT: {
          if ("layout/attendance_fragment_0".equals(tag)) {
            return new AttendanceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for attendance_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKINMARKATTENDANCEFRAG: {
          if ("layout/checkin_markattendance_frag_0".equals(tag)) {
            return new CheckinMarkattendanceFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkin_markattendance_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQSECTIONACTIVITY: {
          if ("layout/faqsection_activity_0".equals(tag)) {
            return new FaqsectionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faqsection_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTICKET: {
          if ("layout/fragment_add_ticket_0".equals(tag)) {
            return new FragmentAddTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBDEENQUIRY: {
          if ("layout/fragment_bde_enquiry_0".equals(tag)) {
            return new FragmentBdeEnquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bde_enquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIRTHDAYANNIVERSARY: {
          if ("layout/fragment_birthday_anniversary_0".equals(tag)) {
            return new FragmentBirthdayAnniversaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_birthday_anniversary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYTICKET: {
          if ("layout/fragment_history_ticket_0".equals(tag)) {
            return new FragmentHistoryTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGECOLLECTION: {
          if ("layout/fragment_image_collection_0".equals(tag)) {
            return new FragmentImageCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYAPPROVAL: {
          if ("layout/fragment_my_approval_0".equals(tag)) {
            return new FragmentMyApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYAPPROVALHISTORY: {
          if ("layout/fragment_my_approval_history_0".equals(tag)) {
            return new FragmentMyApprovalHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_approval_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLEAVES: {
          if ("layout/fragment_my_leaves_0".equals(tag)) {
            return new FragmentMyLeavesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_leaves is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPPORTUNITY: {
          if ("layout/fragment_opportunity_0".equals(tag)) {
            return new FragmentOpportunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_opportunity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROPERTYLIST: {
          if ("layout/fragment_property_list_0".equals(tag)) {
            return new FragmentPropertyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_property_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LEADHISTORY: {
          if ("layout/lead_history_0".equals(tag)) {
            return new LeadHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lead_history is invalid. Received: " + tag);
        }
        case  LAYOUT_MEETINGLAYOUT: {
          if ("layout/meeting_layout_0".equals(tag)) {
            return new MeetingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for meeting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEACTIVITY: {
          if ("layout/message_activity_0".equals(tag)) {
            return new MessageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MONTHATTENDANCEFRAG: {
          if ("layout/month_attendance_frag_0".equals(tag)) {
            return new MonthAttendanceFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for month_attendance_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPORTACTIVITY: {
          if ("layout/support_activity_0".equals(tag)) {
            return new SupportActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_activity is invalid. Received: " + tag);
        }
        // Last of the 32 cases. Together with the other cases, every local number from 1 to 32 has
        // its own branch, and each branch either returns or throws, so no known layout reaches the
        // return below.
        case  LAYOUT_TICKETDETAILSFRAGMENT: {
          if ("layout/ticket_details_fragment_0".equals(tag)) {
            return new TicketDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ticket_details_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in the table; null signals that this mapper has no
    // binding for the id, leaving the caller to look elsewhere.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views; only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload, with 0 for unknown ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Even here a known layout must have a tag on its first root, or the call fails.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch holds no cases, so for any layout in this table the method passes the tag check
      // and then returns null; none of the 32 layouts gets a binding built from several roots
      // here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root tag string back into its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 before the map is touched; no null key is ever stored in the map.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first loads and fills that nested class, since
    // Java initializes a nested class on its first use rather than with the outer class. Example:
    // "layout/lead_history_0" gives R.layout.lead_history.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag not in the map, such as "layout/lead_history_1", comes back as 0, the same value used
    // for null, and the boxed Integer is unboxed only when it is present.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable by its integer id, using InnerBrLookup; ids outside 0
   * to 19 get null, since SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: id 5 yields "BdeEnquiryViewModel" and id 0 yields "_all"; the first call also
    // triggers the initialization of InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers that can answer for layouts and ids this one does not hold; a fresh
   * one-element list is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the base adapters mapper is created on each call; it shares its simple
    // class name with this class and is told apart only by its fully qualified package.
    result.add(new  androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in its own nested class so that it is filled only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 19 without gaps, matching the capacity of 20.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 is taken by "_all"; the remaining 19 entries follow the alphabetical order of their
      // names, so ids 1 to 19 are assigned in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "ApplyLeaveViewModel");
      sKeys.put(2, "AskToHrViewModel");
      sKeys.put(3, "AttendanceDayViewModel");
      sKeys.put(4, "AttendanceViewModel");
      sKeys.put(5, "BdeEnquiryViewModel");
      sKeys.put(6, "BirthdayAnniversaryListModel");
      sKeys.put(7, "CheckinMeetingListModel");
      sKeys.put(8, "DirectryViewModel");
      sKeys.put(9, "HolidayViewModel");
      sKeys.put(10, "LeadsViewModel");
      sKeys.put(11, "LeaveHistoryModel");
      sKeys.put(12, "MyApprovalHistoryViewModel");
      sKeys.put(13, "MyApprovalViewModel");
      sKeys.put(14, "MyLeavesViewModel");
      sKeys.put(15, "NotificationViewModel");
      sKeys.put(16, "OpportunityListViewModel");
      sKeys.put(17, "PickingImageViewModel");
      sKeys.put(18, "ProfileViewModel");
      sKeys.put(19, "PropertyViewModel");
    }
  }

  /**
   * Tag-to-layout table read only by getLayoutId; because this nested class is initialized lazily,
   * the map is not built until a tag is first resolved.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 32 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, each keyed by the same
     * "layout/<name>_0" string that the matching getDataBinder case checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Values are the same R.layout ids listed in the outer static block, so the two lookups
      // chain: the tag "layout/activity_apply_for_leave_0" gives
      // R.layout.activity_apply_for_leave, which the outer table turns into local number 1 and
      // getDataBinder into ActivityApplyForLeaveBindingImpl.
      sKeys.put("layout/activity_apply_for_leave_0", R.layout.activity_apply_for_leave);
      sKeys.put("layout/activity_ask_to_h_r_0", R.layout.activity_ask_to_h_r);
      sKeys.put("layout/activity_birthday_anniversary_0", R.layout.activity_birthday_anniversary);
      sKeys.put("layout/activity_directry_0", R.layout.activity_directry);
      sKeys.put("layout/activity_holiday_list_0", R.layout.activity_holiday_list);
      sKeys.put("layout/activity_job_apply_existing_emp_0", R.layout.activity_job_apply_existing_emp);
      sKeys.put("layout/activity_leave_history_0", R.layout.activity_leave_history);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_profile_new_0", R.layout.activity_profile_new);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_ticket_0", R.layout.activity_ticket);
      sKeys.put("layout/activity_training_0", R.layout.activity_training);
      sKeys.put("layout/attendance_fragment_0", R.layout.attendance_fragment);
      sKeys.put("layout/checkin_markattendance_frag_0", R.layout.checkin_markattendance_frag);
      sKeys.put("layout/faqsection_activity_0", R.layout.faqsection_activity);
      sKeys.put("layout/fragment_add_ticket_0", R.layout.fragment_add_ticket);
      sKeys.put("layout/fragment_bde_enquiry_0", R.layout.fragment_bde_enquiry);
      sKeys.put("layout/fragment_birthday_anniversary_0", R.layout.fragment_birthday_anniversary);
      sKeys.put("layout/fragment_history_ticket_0", R.layout.fragment_history_ticket);
      sKeys.put("layout/fragment_image_collection_0", R.layout.fragment_image_collection);
      sKeys.put("layout/fragment_my_approval_0", R.layout.fragment_my_approval);
      sKeys.put("layout/fragment_my_approval_history_0", R.layout.fragment_my_approval_history);
      sKeys.put("layout/fragment_my_leaves_0", R.layout.fragment_my_leaves);
      sKeys.put("layout/fragment_opportunity_0", R.layout.fragment_opportunity);
      sKeys.put("layout/fragment_property_list_0", R.layout.fragment_property_list);
      sKeys.put("layout/lead_history_0", R.layout.lead_history);
      sKeys.put("layout/meeting_layout_0", R.layout.meeting_layout);
      sKeys.put("layout/message_activity_0", R.layout.message_activity);
      sKeys.put("layout/month_attendance_frag_0", R.layout.month_attendance_frag);
      sKeys.put("layout/support_activity_0", R.layout.support_activity);
      sKeys.put("layout/ticket_details_fragment_0", R.layout.ticket_details_fragment);
    }
  }
}
