/*
 * Holds, as string constants, the server addresses and relative API paths the app calls. Only the
 * two addresses wrapped in server() can be redirected by a zenlario.server system property; every
 * other constant stays as written. The constants are fixed when the class loads, so the property
 * must be set before HttpLink is first touched.
 */
package com.zenlario.learnenglish.app.util;

public class HttpLink {
    public static final String COUNTRIES_BASE_URL = server("http://www.service-host.example/service/");
    /**
     * Relative paths have no host and no leading slash, so they only form a full address once
     * prefixed with a base ending in a slash.
     */
    public static final String GET_COUNTRIES = "api/adress/getcountries";
    public final static String REGISTER = "api/account/register";
    public final static String REGISTER_WITHEMAIL = "api/account/registerwithemail";
    public final static String REGISTER_WITHFACEBOOK = "api/account/loginandregisterwithfacebook";
    public final static String ACCOUNT_USER_CONTROL = "api/account/login";
    public final static String ACCOUNT_USER_CONTROL_WITH_MAIL = "api/account/loginwithemail";
    public static final String IMAGE_URL_FLAG = server("http://service-host.example/general/flags/");
    public final static String GET_INTEREST_ALL = "api/interest/getinterest";
    public final static String ACCOUNT_CONFIRM_USER = "api/account/confirmuser";
    public final static String VOCABULARY_GET_ALL = "api/word/userwordlist";
    public final static String VOCABULARY_ADD = "api/word/userwordadd";
    public final static String VOCABULARY_DELETE = "api/word/userwordremove";
    public final static String VOCABULARY_UPDATE="api/word/userwordupdate";
    public final static String TRANSLATE = "dictionary/getworddetail";
    public final static String SHARE_WITH_FRIEND = "api/account/useraddreferancebonus";

    public final static String USER_SET_INTEREST_LEVEL = "api/interest/insertinterest";
    public final static String GET_INTEREST_USER = "api/interest/getinterestbyuser";

    public final static String PROFILE = "api/account/userprofiledetails";
    public final static String PROFILE_CHANGE_TEXT_AND_PHOTO = "api/account/changeuserdetail";
    /**
     * A complete address with its own query string, not wrapped in server(), so the system
     * property leaves it unchanged.
     */
    public final static String KO = "http://www.partner-site.example/?utm_source=zenlario&utm_medium=zenlario&utm_campaign=formdoldurma&utm_content=androidmenu";

    public final static String SEND_CONFIRM_CODE = "api/account/sendconfirm";
    public final static String SEND_CONFIRM_CODE_EMAIL = "api/account/sendconfirmwithemail";
    public final static String CHANGE_PASSWORD = "api/account/changepassword";
    /**
     * Same path as PROFILE_CHANGE_TEXT_AND_PHOTO, so both names reach one endpoint.
     */
    public final static String CHANGE_PHONE_NUMBER = "api/account/changeuserdetail";
    public final static String CAMPAIGN_API = "api/account/usergetcampaingdetails";
    public final static String FORGOT_NUMBER = "api/account/forgatpassword";
    public final static String FORGOT_NUMBER_WITH_EMAIL = "api/account/forgotpasswordwithemail";


    public final static String HOME_WELCOME = "api/home/welcome";
    public final static String HOME_GET_ALL_VIDEOS = "api/home/getvideos";
    public final static String HOME_GET_TOP_VIDEOS = "api/home/gettopvideos";
    public final static String VIDEO_PREVIEW = "api/video/preview";
    public final static String VIDEO_QUIZ_FINISH = "api/video/quizfinish";
    public final static String VIDEO_FINISH = "api/video/videofinish";
    public final static String GAMIFICATION = "api/account/video25secondwatcheddetails";
    public final static String SALESSPEAKINGPAY="api/account/productsendaccountdetailsmail";

    /**
     * Hands the address back with its scheme, host and port taken from the system property
     * zenlario.server (such as http://127.0.0.1:8080) when it is set.
     */
    public static String server(String address) {
        String server = System.getProperty("zenlario.server");
        return server == null ? address : address.replaceFirst("^[a-z]+://[^/]+", server);
    }
}
