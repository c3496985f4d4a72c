/*
 * Shows a donation dialog: a single-choice list of amounts, a DONATE button and a cancel button.
 * Each dialog creation builds a new BillingProcessor with this fragment as the handler for its
 * callbacks. Choosing an amount stores the matching product id, and DONATE starts a purchase of
 * that id. A successful purchase shows a toast; the other billing callbacks do nothing.
 */
package com.alpha.physics.Adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Toast;

import com.alpha.physics.R;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

public class SupportDailogFragment extends DialogFragment implements BillingProcessor.IBillingHandler {
    private Context context;
    private String licenseKey;
    private BillingProcessor bp;
    private String googleProductID;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        context = getActivity();
        licenseKey = getString(R.string.licenseKey);
        // The license key comes from a string resource, and `this` receives the purchase, restore,
        // error and init callbacks below.
        bp = new BillingProcessor(context, licenseKey, this);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Support Development");
        // This default matches the item preselected at index 0, so pressing DONATE without
        // touching the list buys the first product.
        googleProductID = getString(R.string.supProductID0);
        String choiceItems[] = getResources().getStringArray(R.array.donate_usd);
        builder.setSingleChoiceItems(choiceItems, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only indexes 0 to 4 change the id; any other index keeps the last id chosen.
                if (which == 0)
                    googleProductID = getString(R.string.supProductID0);
                else if (which == 1)
                    googleProductID = getString(R.string.supProductID1);
                else if (which == 2)
                    googleProductID = getString(R.string.supProductID2);
                else if (which == 3)
                    googleProductID = getString(R.string.supProductID3);
                else if (which == 4)
                    googleProductID = getString(R.string.supProductID4);
            }
        });
        String positiveText = "DONATE";
        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This uses whatever id the list click last stored, read when the button is
                // pressed.
                bp.purchase(getActivity(), googleProductID);
            }
        });
        String negativeText = getString(android.R.string.cancel);
        builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog dialog = builder.create();
        return dialog;
    }

    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
        // This uses the activity captured in onCreateDialog as the toast context.
        Toast.makeText(context, "Donation Successful", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {

    }

    @Override
    public void onBillingInitialized() {

    }
}
