package com.mimetra.pashupatimitra.utils;

/**
 * Keys and values shared across screens: preference keys, bundle keys and fragment tags.
 */
public class AppConstants {

    /**
     * Message of the exception OkHttp surfaces when the connection to the server times out.
     */
    public static final String CONNECT_TIMEOUT = "connect timed out";
    public static final String FCM_TOKEN = "FCM_TOKEN";
    public static final String EXAM_ID = "EXAM_ID";
    public static final String STUDENT_DETAIL = "STUDENT_DETAIL";
    public static final String EVENT_LIST = "EVENT_LIST";
    public static final String FRAGMENT_EVENT_CALENDAR = "FRAGMENT_EVENT_CALENDAR";
    public static final String FRAGMENT_EVENT_LIST = "FRAGMENT_EVENT_LIST";
}
