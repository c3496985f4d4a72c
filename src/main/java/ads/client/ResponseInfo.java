/*
 * Declares the six read-only getters of an ad response that ResponseInfoProxy and ResponseInfoStub
 * carry across the binder.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface ResponseInfo extends IInterface {
    List getAdapterResponses();

    Bundle getExtras();

    AdapterResponseParcel getLoadedAdapter();

    String getMediationAdapterName();

    String getRequestId();

    String getResponseId();
}
