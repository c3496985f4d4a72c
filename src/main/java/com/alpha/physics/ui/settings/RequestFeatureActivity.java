/*
 * Shows a feature-request form built like ReportIssueActivity's: a single-choice grid with the
 * categories "Feature" and "Content", plus a text field. The send menu item logs a "Feedback"
 * event and hands AppActions.sendEmail a subject and a body. The body carries device and OS
 * details, the fixed app version and code, and the current type, followed by the typed text. Hilt
 * access goes through a manager created once under componentLock.
 */
package com.alpha.physics.ui.settings;

import analytics.AnalyticsTracker;

import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

import androidx.lifecycle.ViewModelProvider;

import com.alpha.physics.R;
import com.alpha.physics.AppActions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.ui.callback.FeedbackInjectionListener;
import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ads.Analytics;

import java.util.ArrayList;

import app.ui.listeners.FeedbackTypeListener;

import kotlin.jvm.internal.Intrinsics;

public final class RequestFeatureActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    public EditText editText;
    public AnalyticsTracker analyticsHelper;
    public String type;
    public final ArrayList typeOptions;

    public final Object componentLock;
    public boolean componentInjected;
    public volatile ActivityComponentManager componentManager;

    public RequestFeatureActivity() {
        componentLock = new Object();
        this.componentInjected = false;

        // This fires inside super.onCreate and receives this activity and the code 9, where
        // ReportIssueActivity passes 8.
        addOnContextAvailableListener(new FeedbackInjectionListener(this, 9));
        ArrayList arrayList = new ArrayList();
        this.typeOptions = arrayList;
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onDestroy() {
        this.releaseComponent();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Other items skip the email step, but all items reach the super call at the end.
        if(item.getItemId() == R.id.send) {
            AnalyticsTracker analyticsHelper = this.analyticsHelper;
            if (analyticsHelper == null) {
                // This throws UninitializedPropertyAccessException when the tracker was never
                // assigned. The throw null after it is unreachable.
                Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                throw null;
            }

            Analytics.logEvent(analyticsHelper, "Feedback");

            String type = this.type;
            if (type == null) {
                Intrinsics.throwUninitializedPropertyAccessException("type");
                throw null;
            }
            EditText editText = this.editText;
            if (editText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mEditText");
                throw null;
            }
            String content = editText.getText().toString();

            String brand = Build.BRAND;
            String model = Build.MODEL;
            String androidApiVersion = String.valueOf(Build.VERSION.SDK_INT);
            String androidVersion = Build.VERSION.RELEASE;
            // These are the same fixed version strings used by ReportIssueActivity and shown as
            // the version in SettingsActivity.
            String appVersion = "1.4.2";
            String appVersionCode = "211402";

            String subject = "Physics - Request a Feature";
            // The field order matches ReportIssueActivity. With type "Content", the line "Type:
            // Content" comes right before the closing dashes and the user's text.
            String body = new StringBuilder("----------------------------\nDevice: ").append(brand).append(" ").append(model).append("\nDevice OS Version: ")
                    .append(androidVersion).append(" (").append(androidApiVersion).append(")\nApp Version: ").append(appVersion).append(" (")
                    .append(appVersionCode).append(")\nType: ").append(type).append("\n----------------------------\n\n").append(content).toString();
            AppActions.sendEmail(this, subject, body);
        }

        return super.onOptionsItemSelected(item);
    }

    public final ActivityComponentManager getComponentManager() {
        if(this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                // The second check under the lock keeps a thread that waited from replacing a
                // manager that another thread just built.
                if(this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    public final void injectHiltComponent(Bundle bundle) {
        super.onCreate(bundle);
    }

    public final void releaseComponent() {
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs here, ahead of setContentView and the view lookups.
        this.injectHiltComponent(savedInstanceState);
        this.setContentView(R.layout.activity_request_feature);
        String string = "Feature";
        this.type = string;

        View view = this.findViewById(R.id.request_type);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.request_type)");
        GridView gridView = (GridView) view;
        view = this.findViewById(R.id.request_content);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.request_content)");
        this.editText = (EditText) view;

        ArrayList arrayList = this.typeOptions;
        arrayList.add(string);
        // There are only two entries here, and unlike ReportIssueActivity, this grid's height is
        // left to the layout.
        arrayList.add("Content");

        ArrayAdapter baseAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, arrayList);
        gridView.setAdapter(baseAdapter);

        // Position 0 matches the default "Feature" type set above.
        gridView.setItemChecked(0, true);
        gridView.setFocusable(false);
        // This listener gets the code 1, where ReportIssueActivity passes 0.
        gridView.setOnItemClickListener(new FeedbackTypeListener(this, gridView, 1));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Reuses menu_report, so the send id handled in onOptionsItemSelected is the same one
        // ReportIssueActivity handles.
        this.getMenuInflater().inflate(R.menu.menu_report, menu);
        return true;
    }
}
