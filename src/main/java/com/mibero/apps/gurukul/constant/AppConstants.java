/*
 * Collects the app-wide constants: numeric status and result codes, language codes, preference and
 * intent-extra keys, action strings, notification and permission request ids, and a default
 * feature list in JSON. Everything is static, so callers read the values directly with no setup or
 * call order.
 */
package com.mibero.apps.gurukul.constant;

public class AppConstants {
    /**
     * Status codes span -3 to 0 and differ from each other; NO_INTERNET is 0 while NO_NETWORK is
     * -2, so a check for zero matches only the no-internet case.
     */
    public static final int NO_NETWORK = -2;
    public static final int NO_INTERNET = 0;
    public static final int NO_ALERTS = -1;
    public static final int SOMETHING_WENT_WRONG = -3;
    /**
     * Two-letter ISO 639-1 codes for English, Hindi and Marathi.
     */
    public static final String ENGLISH_LANG = "en";
    public static final String HINDI_LANG = "hi";
    public static final String MARATHI_LANG = "mr";
    public static final String LANG_PREFERENCE = "LANG_PREFERENCE";
    public static final String LANG_PREFERENCE_POS = "LANG_PREFERENCE_POS";
    public static final String PUSH_NOTIFICATION = "PUSH_NOTIFICATION";
    public static final String MESSAGE_KEY = "MESSAGE_EXTRA";
    public static final String ON_FEATURE = "ON_FEATURE";
    public static final String FORCE_LOGOUT = "FORCE_LOGOUT";
    public static final String ON_FEATURE_TITLE = "ON_FEATURE_TITLE";
    public static final String MESSAGE_EVENT = "MESSAGE_EVENT";
    public static final String EXTRA_STUDENT_NAME = "EXTRA_STUDENT_NAME";
    public static final String EXTRA_STUDENT_ID = "EXTRA_STUDENT_ID";
    public static final String EXTRA_SCHOOL_ID = "EXTRA_SCHOOL_ID";
    public static final String EXTRA_CLASS_NOTICE = "EXTRA_CLASS_NOTICE";
    public static final String EXTRA_CLASS_ALERT = "EXTRA_CLASS_ALERT";
    public static final String EXTRA_RECEIVER = "EXTRA_RECEIVER";
    /**
     * The plain and big-image notifications use different ids, 100 and 101.
     */
    public static final int NOTIFICATION_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;
    /**
     * The only field here that is not final, so it can be reassigned at runtime; it ends with an
     * open url= parameter that a document address is appended to.
     */
    public static String GOOGLE_EMBEDDED_URL = "http://docs.google.com/gview?embedded=true&url=";
    public static final String ACVT_ACNT_V_OTP = "ACVT_ACNT_V_OTP";
    public static final String ACTIVATE_ACCOUNT_SHOWCASE = "ACTIVATE_ACCOUNT_SHOWCASE";
    public static final String ACTIVATE_ACCOUNT_INPUT = "ACTIVATE_ACCOUNT_INPUT";
    public static final String ACVT_ACNT_V_INPUT = "ACVT_ACNT_V_INPUT";
    public static final String OTP_VERIFICATION = "com.mibero.apps.mibero.service.action.OTP_VERIFICATION";
    public static final String INPUT_VERIFICATION = "com.mibero.apps.mibero.service.action.INPUT_VERIFICATION";
    public static final String ACVT_ACNT_RESULT_RECVR = "ACVT_ACNT_RESULT_RECVR";
    public static final String IS_DOWNLOADING = "IS_DOWNLOADING";
    /**
     * The verification, OTP and reset codes all use 1 for success and -1 for failure, and -1 is
     * also NO_ALERTS, so a code is only meaningful next to the action that produced it.
     */
    public static final int INPUT_VERIFICATION_FAILURE = -1;
    public static final int INPUT_VERIFICATION_SUCCESS = 1;
    public static final int INPUT_OTP_FAILURE = -1;
    public static final int INPUT_OTP_SUCCESS = 1;
    public static final int RESET_PASSWORD_FAILURE = -1;
    public static final int RESET_PASSWORD_SUCCESS = 1;
    public static final String NEW_PASSWORD_UPDATE = "com.mibero.apps.mibero.service.action.NEW_PASSWORD_SET";
    public static final String NEW_PASSWORD = "NEW_PASSWORD";
    public static final int REQUEST_WRITE_STORAGE = 112;
    public static final String SPINNER_POS = "SPINNER_POS";
    public static final String IS_REFRESH = "IS_REFRESH";
    public static final String DB_COUNT = "DB_COUNT";
    public static final String SCROLL_POSITION = "SCROLL_POSITION";
    public static final String SUCCESS = "success";
    public static final String FAIL = "fail";
    public static final String IS_CLASS_TEACHER = "isClassTeacher";
    public static final String SCHOOL_NAME = "schoolName";
    public static final String STUDENT_MAP = "STUDENT_MAP";
    public static final String FEATURE_LIST = "FeatureList";
    /**
     * JSON array of four entries, Alerts, Attendance, Messages and Notices, each with privilege V.
     */
    public static final String DEFAULT_LIST = "[{\"feature\":\"Alerts\",\"privilege\":\"V\"},{\"feature\":\"Attendance\",\"privilege\":\"V\"},{\"feature\":\"Messages\",\"privilege\":\"V\"},{\"feature\":\"Notices\",\"privilege\":\"V\"}]";
    public static final String LOGIN_SUCCESS_COUNT = "LOGIN_SUCCESS_COUNT";
    public static final String HOLIDAY_LIST = "HOLIDAY_LIST";
}
