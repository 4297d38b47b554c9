package obnobex.mactechinteractiv.obnobex.Radio_utils;

/**
 * App-wide settings held as mutable public statics that any class can read or reassign.
 */
public class Info {

    // GENERAL APP DETAILS
    public static String
            StationURL      = "http://radio.example:9002",
    MobileNo        = "+39",
    EmailId         = "",
    EmailSubject    = "";
    public static String StationName = "Radio Laser";
    public static String metaDataNoti = "";

    //Webview link
    public static String WebviewURL = "";

    //If your app is published on GooglePlay, then put here your app URL link.
    public static String GooglePlayURL = "";
}
