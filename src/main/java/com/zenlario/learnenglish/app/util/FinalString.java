/*
 * Gathers the app's shared string constants: preference keys, country codes, server result values,
 * analytics event names with their parameter keys, and level and sales labels. Callers compare
 * against or send these exact values, so when editing, the string, not the constant name, is what
 * must stay stable. Several constants share the same value, which makes them interchangeable
 * wherever they are used.
 */
package com.zenlario.learnenglish.app.util;

public class FinalString {
    public final static String NULL = "";

    /**
     * TOKEN and USERKEY are plain lowercase key strings; of the two, only USERKEY appears in
     * UserPreference.
     */
    public final static String TOKEN = "token";
    /**
     * UserPreference reads and writes the saved user JSON under this key, so changing it leaves
     * users saved under the old key unreadable.
     */
    public final static String USERKEY = "user_key";

    public final static String TURKEY_CODE = "tr";
    /**
     * Kept as a string so the two leading zeros survive, which an int would drop.
     */
    public final static String TURKEY_COUNTRY_CODE = "0090";

    public final static String VOCABULARY_RESPONSEFAIL = "responsefail";
    public final static String VOCABULARY_ADDREQUEST = "addVocabularyMode";
    public final static String VOCABULARY_ADDSUCCESSED = "success";
    public final static String VOCABULARY_EXISTWORD = "exist";
    public final static String VOCABULARY_DELETEWORDNOTEXIST = "deletefailedbywordnotexist";

    /**
     * Holds deleteVocabularyMode, not success, so it is not interchangeable with
     * VOCABULARY_ADDSUCCESSED.
     */
    public final static String VOCABULARY_DELETESUCCESSED = "deleteVocabularyMode";

    // Firebase events and their parameters
    public final static String FIREBASE_EVENT_HOME_SCREEN_CATEGORY_ITEM = "Home_Screen_Category_Click";
    public final static String FIREBASE_EVENT_CATEGORY_CLICK = "Drawable_Category_Click";
    public final static String FIREBASE_EVENT_CATEGORY_CHANGE_BTN = "Category_Change_Btn";
    /**
     * A parameter key for the event above it, not an event name itself.
     */
    public final static String FIREBASE_EVENT_CATEGORY_CHANGE_BTN_CATEGORY_NAME = "selected_category";

    public final static String FIREBASE_EVENT_WORD_LIST_SCREEN_VIEW = "Word_List_Screen_View";

    public final static String FIREBASE_EVENT_TEST_START_VIEW = "Test_Start_View";
    public final static String FIREBASE_EVENT_TEST_FINISH_VIEW = "Test_Finish_View";
    /**
     * The value is spelled Test_Complated, and that value is the string to match, not the
     * constant's wording.
     */
    public final static String FIREBASE_EVENT_TEST_REPLY = "Test_Complated";
    public final static String FIREBASE_EVENT_VIDEO_PLAY = "Video_Play";
    public final static String FIREBASE_EVENT_VIDEO_PLAY_FINISH = "Video_Finish";
    public final static String FIREBASE_EVENT_VIDEO_PLAY_NEXT_BUTTON = "Video_Play_Next_Btn";
    public final static String FIREBASE_EVENT_VIDEO_PLAY_PREVIOUS_BUTTON = "Video_Play_Previous_Btn";
    /**
     * Holds videoName, the same value as FIREBASE_EVENT_VIDEO_PLAY_VIDEO_NAME, so both attach to
     * one parameter key.
     */
    public final static String FIREBASE_EVENT_VIDEO_PLAY_VIDEO_CATEGORY = "videoName";
    public final static String FIREBASE_VIDEO_DETAIL_VIEW = "Video_Detail_View";
    /**
     * Lacks the FIREBASE_ prefix of its neighbours, so a search for that prefix misses it.
     */
    public final static String SHARE_TEST_RESULT_BTN_CLICK = "Share_Test_Result_Btn_Click";
    public final static String FIREBASE_EVENT_VIDEO_PLAY_AGAIN = "Video_Play_Again";
    public final static String FIREBASE_EVENT_VIDEO_PLAY_VIDEO_NAME = "videoName";
    public final static String FIREBASE_EVENT_VIDEO_SUBTITLE_WORD_NORMAL_CLICK = "Word_Normal_Click";
    public final static String FIREBASE_EVENT_VIDEO_SUBTITLE_WORD_DETAIL_CLICK = "Word_Detail_Click";
    public final static String FIREBASE_EVENT_VIDEO_SUBTITLE_WORD_LIST_ADD_CLICK = "Word_List_Add_Click";
    public final static String FIREBASE_EVENT_VIDEO_SUBTITLE_WORD_NAME = "clickedWord";
    public final static String FIREBASE_EVENT_WORD_LIST_WORD_LEARNED = "Word_List_Word_Learned";
    public final static String FIREBASE_EVENT_VIDEO_RECOMMENDED_AGAIN = "Video_Recommended_Click";
    public final static String FIREBASE_EVENT_SHARE_BTN = "share_btn_click";
    public final static String FIREBASE_EVENT_LOGIN_SCREEN = "Login_Screen_View";
    public final static String FIREBASE_EVENT_SINGUP_SCREEN = "SingUp_Screen_View";
    public final static String FIREBASE_EVENT_CONFIRMATION_CODE_SCREEN = "Confirmation_Code_Screen";
    public final static String FIREBASE_EVENT_FORGOT_PASSWORD_BTN = "Forgot_Password_Btn";
    public final static String FIREBASE_EVENT_CHANGE_PASSWORD_BUTTON = "Change_Password_Btn";
    public final static String FIREBASE_EVENT_PROFILE_SCREEN_VIEW = "Profile_Screen_Showed";
    public final static String FIREBASE_EVENT_LOG_OUT = "Log_Out";
    /**
     * These two use the FIREBESE spelling in their names and an abbreviated value; refer to them
     * as written.
     */
    public final static String FIREBESE_EVENT_SATISFACTION_PROMPT_BTN_YES = "Stsfction_Prompt_Btn_Yes";
    public final static String FIREBESE_EVENT_SATISFACTION_PROMPT_BTN_NO = "Stsfction_Prompt_Btn_No";
    public final static String FIREBASE_EVENT_FEEDBACK_VIEW = "Feedback_View";
    public final static String FIREBASE_EVENT_FEEDBACK_PROMPT_BTN_NO = "Feedback_Prompt_Btn_No";
    public final static String FIREBASE_EVENT_FEEDBACK_PROMPT_BTN_YES = "Feedback_Prompt_Btn_Yes";
    public final static String FIREBASE_EVENT_FEEDBACK_SEND = "Feedback_Send";
    public final static String FIREBASE_EVENT_STORE_RATE_PROMPT_BTN_YES = "StoreRate_Prompt_Btn_Yes";
    public final static String FIREBASE_EVENT_STORE_RATE_PROMPT_BTN_NO = "StoreRate_Prompt_Btn_No";


    public static final String REGISTER_PHONE_ERROR_TYPEUNKOWNERROR = "RegisterPhoneEroorTypeUnknown";

    /**
     * Keys such as email and phone, lowercase snake_case unlike the event names above.
     */
    public static final String ANALYTICS_EMAIL_KEY = "email";
    public static final String ANALYTICS_PHONE_KEY = "phone";
    public static final String ANALYTICS_FACEBOOK_KEY = "facebook";
    public static final String ANALYTICS_VIDEO_PLAY = "video_play";
    public static final String ANALYTICS_REGISTER_USER = "register_status";
    public static final String ANALYTICS_CONFIRMED_NEW_USER = "confirmed_new_user";
    public static final String ANALYTICS_HAS_PLAYED = "user_played_video";

    public final static String VIDEOID = "videoid";

    /**
     * Three level labels in lowercase; the middle constant's name is shortened, but its value is
     * the full word intermediate.
     */
    public final static String BEGINNER = "beginner";
    public final static String INTER = "intermediate";
    public final static String ADVANCED = "advanced";

    /**
     * sales
     */
    public final static String SALES_SPEAKING_INVOICE_VIEW = "Sales_Speaking_Invoice_View";
    /**
     * Like the invoice view above, every sales constant's value is its own name written in mixed
     * case, such as Sales_Prem_Info_From_Main.
     */
    public final static String SALES_SPEAKING_PAY_VIEW = "Sales_Speaking_Pay_View";
    public final static String SALES_SPEAKING_PAY_OK_VIEW = "Sales_Speaking_Pay_OK_View";
    public final static String SALES_SPEAKING_PAY_FAIL_VIEW = "Sales_Speaking_Pay_Fail_View";
    public final static String SALES_SPEAKING_SKYPE_VIEW = "Sales_Speaking_Skype_View";
    public final static String SALES_SPEAKING_PACKAGES_VIEW = "Sales_Speaking_Packages_View";
    public final static String SALES_SPEAKING_INFO_VIEW = "Sales_Speaking_Info_View";
    public final static String SALES_SPEAKING_PACK_MINUTE = "Sales_Speaking_Pack_Minute";
    public final static String SALES_SPEAKING_PACK_WEEK = "Sales_Speaking_Pack_Week";
    public final static String SALES_PREM_INFO_VIEW = "Sales_Prem_Info_View";
    public final static String SALES_PREM_INFO_FROM_R_VIDEO = "Sales_Prem_Info_From_R_Video";
    public final static String SALES_PREM_INFO_FROM_MAIN = "Sales_Prem_Info_From_Main";
    public final static String SALES_PREM_INFO_FROM_PROFILE = "Sales_Prem_Info_From_Profile";
    public final static String SALES_PREM_INFO_FROM_DRAWER = "Sales_Prem_Info_From_Drawer";

    public static final String FIREBASE_EVENT_ONBOARDING_JUMP_BUTTON = "Onboarding_Jump_Button";
    public static final String FIREBASE_EVENT_ONBOARDING_FINISH_BUTTON = "Onboarding_Finish_Button";
    /**
     * The value Category_Select_OK_Btn differs in wording from the constant name, so match on the
     * value.
     */
    public static final String FIREBASE_EVENT_INTEREST_NEXT_BUTTON_SCREEN = "Category_Select_OK_Btn";
    /**
     * Holds tıklanan_kategori with a dotless ı, the same value as
     * FIREBASE_EVENT_SIDE_INTEREST_NEXT_BUTTON_NAME; the source must be read as UTF-8 for that
     * character to survive.
     */
    public static final String FIREBASE_EVENT_INTEREST_NEXT_BUTTON_NAME = "tıklanan_kategori";
    public static final String FIREBASE_EVENT_ENGLISH_LEVEL_SCREEN_VIEW = "English_level_screen_view";
    /**
     * Parameter keys paired with the English level events; the side variants append _side to both
     * the event and its key.
     */
    public static final String FIREBASE_EVENT_ENGLISH_LEVEL_SCREEN_VIEW_PARAMETER = "selected_level_name";
    public static final String FIREBASE_EVENT_ENGLISH_LEVEL_SCREEN_VIEW_SIDE = "English_level_screen_view_side";
    public static final String FIREBASE_EVENT_ENGLISH_LEVEL_SCREEN_VIEW_PARAMETER_SIDE = "selected_level_name_side";
    public static final String FIREBASE_EVENT_SIDE_INTEREST_NEXT_BUTTON_NAME = "tıklanan_kategori";
    public static final String FIREBASE_EVENT_SIDE_INTEREST_NEXT_BUTTON_SCREEN = "Category_Side_Select_OK_Btn";
}
