// Stand-in for Google Play services' SMS user-consent feature constant.
package smsretriever;

import apifeatures.ApiFeature;

public class ConsentFeatures {
    public static final ApiFeature userConsent = new ApiFeature("sms_retrieve_user_consent", 1);
}
