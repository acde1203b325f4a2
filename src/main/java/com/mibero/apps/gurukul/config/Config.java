package com.mibero.apps.gurukul.config;

public class Config {

    public static final String DOMAIN= "school-portal.example";

    // Common links
    public static final String LOGIN_URL= "https://www." + DOMAIN + "/Controllermainpage/authentication";
    /**
     * GCM_CALL and GCM_MESSAGE share the action name androidGCM and differ only in controller
     * path, teacherview against teachermywallview.
     */
    public static final String GCM_CALL = "https://www." + DOMAIN + "/Controllerteacherview/androidGCM";
    public static final String GCM_MESSAGE = "https://www." + DOMAIN + "/Controllerteachermywallview/androidGCM";
    public static final String REGISTER_ID = "https://www." + DOMAIN + "/Controllermainpage/androidRegisterMobile";
    public static final String LOGOUT_URL = "https://www." + DOMAIN + "/Controllermainpage/Logoutandroid";
    public static final String NEW_PASSWORD_CONFIRM = "https://www." + DOMAIN + "/ControllermobileResetPassword/resetPassword";
    public static final String ACTIVATE_ACNT_VALIDATE_INPUT = "https://www." + DOMAIN + "/Controllermainpage/forgotPassword";
    /**
     * Unlike the surrounding URLs, this and the next constant are bare key strings that contain no
     * DOMAIN.
     */
    public static final String LATEST_MESSAGE_DETAILS = "LatestMessageDetails";
    public static final String LATEST_NOTES_DETAILS = "DiscussionInfo";
    /**
     * Built with http although the account endpoints beside it use https; the scheme is written
     * into each constant, not derived from DOMAIN.
     */
    public static final String BLOG_DISPLAY = "http://www." + DOMAIN + "/ControllermobileResetPassword/getBlogDetails";
    public static final String LOGIN_FAILURE = "https://www." + DOMAIN + "/Controllermainpage/updateLoginFailure";
    /**
     * Also a bare key rather than a URL.
     */
    public static final String CLASSID = "classId";

    //PARENT VIEW
    public static final String LIST_STAFF = "http://www." + DOMAIN + "/Controllerparentview/GetListOfTeachers";
    public static final String CREATE_MESSAGE_P = "http://www." + DOMAIN + "/Controllerparentview/CreateNewThread";
    /**
     * Both upload endpoints use the action multiple_file_upload and differ only in controller,
     * parentmywallview against parentdiscussionview.
     */
    public static final String MESSAGE_ATTACHMENT = "http://www." + DOMAIN + "/Controllerparentmywallview/multiple_file_upload";
    public static final String NOTES_ATTACHMENT = "http://www." + DOMAIN + "/Controllerparentdiscussionview/multiple_file_upload";
    //FEES
    public static final String PAID_FEES_PARENT = "http://www." + DOMAIN + "/Controllerparentfeeview/func_get_fees_report";
    public static final String GET_FEES_DETAILS = "http://www." + DOMAIN + "/Controllerparentfeeview/GetStudentFeesDetails";
    //ATTENDANCE
    public static final String ATTENDANCE_FRAGMENT = "http://www." + DOMAIN + "/Controllerparentattendanceview/GetStudentAttendanceDetails";
    //NOTICE
    public static final String NOTICE_URL = "http://www." + DOMAIN + "/Controllerparentnoticesview/GetNoticesForUsers";
    //EVENT
    public static final String EVENT_DISPLAY = "http://www." + DOMAIN + "/Controllereventview/getEvents";
    //ALERT INFO
    public static final String ALERTS_URL = "http://www." + DOMAIN + "/Controllerparentalertview/GetAlertsForUser";
    //BRAG BOARD
    public static final String CLASS_REPLY_DISCUSSION = "http://www." + DOMAIN + "/Controllerclassnotesview/AddToExistingDiscussion";//Append Discussion
    /**
     * Same action as CLASS_REPLY_DISCUSSION above, but on the parent discussion controller instead
     * of the class notes controller.
     */
    public static final String REPLY_DISCUSSION = "http://www." + DOMAIN + "/Controllerparentdiscussionview/AddToExistingDiscussion";//Append Discussion
    public static final String LOAD_DISCUSSION = "http://www." + DOMAIN + "/Controllerparentdiscussionview/GetSelectedDiscussionsDetails";//VIEW DISCUSSION DETAIL
    public static final String MY_DISCUSSION_URL = "http://www." + DOMAIN + "/Controllerparentdiscussionview/Getdiscussionsdetails";
    public static final String DELETE_NOTES = "http://www." + DOMAIN + "/Controllerparentdiscussionview/func_delete_homework";
    //MESSAGE
    public static final String MY_WALL_QUICK_REPLY_URL = "http://www." + DOMAIN + "/Controllerparentmywallview/AppendToExistingThread";//MESSAGE QUICK REPLY
    public static final String MY_WALL_URL = "http://www." + DOMAIN + "/Controllerparentview/GetLatestPostQueyDetailsInfo";
    public static final String MY_WALL_MESSAGE_DETAILS_URL = "http://www." + DOMAIN + "/Controllerparentview/GetSelectedMessageInfoDetails";
    //RESULT
    public static final String RESULT_URL = "http://www." + DOMAIN + "/Controllerparentresultview/GetStudentResultDetails";
    public static final String OVERALL_RESULT_URL = "http://www." + DOMAIN + "/Controllerparentresultview/GetStudentResultOverall";
    public static final String EXAM_TIMETABLE_URL = "http://www." + DOMAIN + "/Controllerparentresultview/getExamTimetable";
    public static final String GET_EXAM_NAME = "http://www." + DOMAIN + "/Controllerparentresultview/getExamName";
    /**
     * GET_EXAM_NAME and this constant are separate actions on the same result controller, so exam
     * names for results and for the timetable come from different endpoints.
     */
    public static final String GET_TIMETABLE_EXAM_NAME = "http://www." + DOMAIN + "/Controllerparentresultview/getExamNameForTimetable";
    /**
     * Listed among the result URLs but served by a separate videos controller.
     */
    public static final String GET_VIDEOS = "http://www." + DOMAIN + "/Controllervideosview/getVideosNew";
    //CHANGE CHILD
    public static final String SELECT_CHILD = "http://www." + DOMAIN + "/Controllermainpage/changeStudent";
    public static final String GET_CHILD_NAME = "http://www." + DOMAIN + "/Controllermainpage/getChildName";
    public static final String GET_DEVICE_DETAILS = "http://www." + DOMAIN + "/Controllermainpage/getAndroidDetails";
    //CHANGE ROLES
    public static final String CHANGE_USER_ROLES = "http://www." + DOMAIN + "/Controllermainpage/func_change_user";

    //Teacher view
    //CREATE ALERT
    public static final String CREATE_ALERT = "http://www." + DOMAIN + "/Controllerteacherview/CreateNewAlert";
    public static final String ALERT_LIST_CLASS = "http://www." + DOMAIN + "/Controllerteacherview/GetClassNamesForAlert";
    public static final String ALERT_ATTACHMENT = "http://www." + DOMAIN + "/attachments/alerts/";
    public static final String DELETE_ALERT = "http://www." + DOMAIN + "/Controllerteacheralertview/DeleteAlert";
    //GET STUDENT LIST
    public static final String STUDENT_LIST = "http://www." + DOMAIN + "/Controllerteacherview/GetStudentNames";
    public static final String GET_ID_USING_NAME = "http://www." + DOMAIN + "/Controllerteacherview/GetStudentId";
    //GET TEACHERS LIST
    public static final String TEACHER_LIST = "http://www." + DOMAIN + "/Controllerteacherview/GetTeachersNames";
    /**
     * CLASS_NOTES_DISCUSSION_URL, CLASS_CREATE_NOTES, CLASS_LOAD_DISCUSSION and DELETE_CLASS_NOTES
     * all sit on the classnotesview controller, the class-side twin of the parent discussion URLs
     * above.
     */
    public static final String CLASS_NOTES_DISCUSSION_URL = "http://www." + DOMAIN + "/Controllerclassnotesview/GetDiscussionsDetails";//BRAG NOTES
    public static final String CLASS_CREATE_NOTES = "http://www." + DOMAIN + "/Controllerclassnotesview/CreateNewDiscussion";//Create Notes
    public static final String CLASS_LOAD_DISCUSSION = "http://www." + DOMAIN + "/Controllerclassnotesview/GetSelectedDiscussionsDetails";//VIEW DISCUSSION DETAIL
    public static final String DELETE_CLASS_NOTES = "http://www." + DOMAIN + "/Controllerclassnotesview/func_delete_classwork";
    //CLOSE THREAD
    public static final String CLOSE_THREAD = "http://www." + DOMAIN + "/Controllerteacherview/closeThread";
    //SAVE ATTENDANCE
    public static final String GET_CLASS_LIST = "http://www." + DOMAIN + "/Controllerteacherattendanceview/getClassListAndroid";
    /**
     * GET_CLASS_LIST, GET_STUD_LIST and SAVE_ABSENTEES share the teacher attendance controller;
     * each path segment must match the server's action name character for character.
     */
    public static final String GET_STUD_LIST = "http://www." + DOMAIN + "/Controllerteacherattendanceview/GetStudentList";
    public static final String SAVE_ABSENTEES = "http://www." + DOMAIN + "/Controllerteacherattendanceview/SaveApsenties";
    //LIST CLASS
    public static final String LIST_CLASS = "http://www." + DOMAIN + "/Controllerteacherview/GetClassNames";
    //SETTINGS
    public static final String RESET_PASSWORD = "https://www." + DOMAIN + "/Controllersettingsview/resetPassword";
    /**
     * A download base like ALERT_ATTACHMENT, listed under SETTINGS only by position.
     */
    public static final String MESSAGE_ATTACHMENT_VIEW = "http://www." + DOMAIN + "/attachments/messages/";
    //CREATE_MESSAGE
    public static final String CREATE_MESSAGE = "http://www." + DOMAIN + "/Controllerteacherview/CreateNewThread";
    public static final String CLASS_NOTES_ATTACHMENT = "http://www." + DOMAIN + "/Controllerclassnotesview/multiple_file_upload";
    public static final String NOTES_ATTACHMENT_VIEW = "http://www." + DOMAIN + "/attachments/notes/";
    /**
     * Unlike the multiple_file_upload endpoints, this upload action is on the teacherview
     * controller.
     */
    public static final String UPLOAD_FILE = "http://www." + DOMAIN + "/Controllerteacherview/upload_file";
    //NOTICE
    public static final String NOTICES_ATTACHMENT = "http://www." + DOMAIN + "/attachments/notices/";
    public static final String GET_STUDENT_SETINGS = "http://www." + DOMAIN + "/Controllersettingsview/func_get_settings_android";
    /**
     * CLASS_TEACHER_ASSIGN_CLASS and CLASS_TEACHER_CLASS are different actions on the settings
     * controller that also serves GET_STUDENT_SETINGS.
     */
    public static final String CLASS_TEACHER_ASSIGN_CLASS = "http://www." + DOMAIN + "/Controllersettingsview/func_all_class";
    public static final String CLASS_TEACHER_CLASS = "http://www." + DOMAIN + "/Controllersettingsview/func_classteacher_class";
    /*******
     * MY GALLERY OPERATION
     **********/
    public static final String PUBLISH_GALLERY = "http://www." + DOMAIN + "/Controllergalleryview/add_gallery";
    public static final String GET_ALL_GALLEY_URL = "http://www." + DOMAIN + "/Controllergalleryview/get_all_gallery_details";
    public static final String GET_GALLEY_SLIDER_URL = "http://www." + DOMAIN + "/Controllergalleryview/get_all_slider_images";
    public static final String GET_USER_ROLES = "http://www." + DOMAIN + "/Controllermainpage/func_get_user_roles";

    public static final String NOTIFICATION_COUNT = "http://www." + DOMAIN +"/Controllermainpage/androidNotificationCount";
    /**
     * Same controller as PENDING_FEES_LIST below, with a different action.
     */
    public static final String NOTIFY_PENDING_FEES_LIST = "http://www." + DOMAIN +"/Controllerteacherprofileview/func_send_fees_outstanding_android";
    public static final String HOLIDAY_LIST = "http://www." + DOMAIN +"/Controllerholidayview/getHolidayList";

    //My Fees
    public static final String PENDING_FEES_LIST = "http://www." + DOMAIN + "/Controllerteacherprofileview/func_get_outstanding_report";
    //MESSAGE DELETE
    public static final String DELETE_MESSAGE = "http://www." + DOMAIN +"/Controllerteachermywallview/func_delete_message";
    /**
     * DELETE_NOTICE and CREATE_NOTICE live on different controllers, teachernoticesview and
     * teacherview.
     */
    public static final String DELETE_NOTICE = "http://www." + DOMAIN+"/Controllerteachernoticesview/DeleteNotice";
    public static final String CREATE_NOTICE = "http://www." + DOMAIN+"/Controllerteacherview/CreateNewNotice";
    /**
     * UPDATE_STUDENT_INFO and UPDATE_STUDENT_BIRTHDAY are separate actions on the settings
     * controller.
     */
    public static final String UPDATE_STUDENT_INFO = "http://www." + DOMAIN + "/Controllersettingsview/updateDetails";
    public static final String UPDATE_STUDENT_BIRTHDAY = "http://www." + DOMAIN + "/Controllersettingsview/func_save_student_birthday";

    /**
     * Parent-side counterpart of CLASS_CREATE_NOTES: same action name, on the parent discussion
     * controller.
     */
    public static final String CREATE_NOTES_P="http://www." + DOMAIN + "/Controllerparentdiscussionview/CreateNewDiscussion";//Create Notes

    // SharedPref file name
    public static final String SHARED_PREF_NAME = "myloginapp";

    /**
     * Neither final nor primitive: any class can reassign it, and it is held only in memory, apart
     * from the loggedin preference key below, so it starts again as false whenever the process
     * restarts.
     */
    public static Boolean loggin = false;
    // All Shared Preferences Keys
    public static final String LOGGEDIN_SHARED_PREF = "loggedin";

    public static final String USERNAME = "username";

    /**
     * Same string as KEY_EMAIL; used against the same map or preference file, both names reach the
     * same entry.
     */
    public static final String EMAIL_SHARED_PREF = "email";

    public static final String REGISTRATION_ID = "registration_id";

    public static final String PAGE_NAME = "pagename";
    public static final String USERTYPE = "usertype";
    public static final String IMAGE_PATH = "imagePath";
    public static final String USER_ID = "user_id";
    /**
     * Keys are case-sensitive, so StudentClassId here and classId in CLASSID are two distinct
     * keys.
     */
    public static final String STUDENT_CLASS_ID = "StudentClassId";

    /**
     * Another bare key string, not a URL.
     */
    public static final String ALERT_FRAGMENT = "alertFragment";

    public static final String LOGIN_SUCCESS = "success";
    public static final String KEY_EMAIL = "email";
    /**
     * KEY_EMAIL and KEY_PASSWORD hold the names email and password, distinct from the preference
     * keys above only by constant name, not by value in the email case.
     */
    public static final String KEY_PASSWORD = "password";

    /*
    * Error display
    * */
    public static final String NETWORK_CONNECTION = "Check your internet Connection ";
    /**
     * Both messages end in a space, so any text concatenated after them is already separated from
     * the message.
     */
    public static final String NEED_GALLERY_PERMISSION = "Need data/media permission for adding attachment ";

    /**
     * A bare key like ALERT_FRAGMENT, with no host or path.
     */
    public static final String EVENTS_INFO = "events";

}
