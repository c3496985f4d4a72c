// Stand-in for the User Messaging Platform SDK (com.google.android.ump, not served): a consent form.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
