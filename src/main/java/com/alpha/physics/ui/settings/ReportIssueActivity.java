/*
 * Shows a feedback form where the user picks a category in a single-choice grid and types a
 * message. The send menu item logs a "Feedback" analytics event and hands AppActions.sendEmail a
 * subject and a body. The body opens with the device brand and model, the OS release and API
 * level, the fixed app version and code, and the current type, followed by the typed text. Hilt
 * access runs through a component manager that is built once under componentLock.
 */
package com.alpha.physics.ui.settings;

import analytics.AnalyticsTracker;

import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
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

public final class ReportIssueActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    public EditText editText;
    public AnalyticsTracker analyticsHelper;
    public String type;
    /**
     * Backs the grid's adapter. onCreate fills it with the four category labels in display order.
     */
    public final ArrayList typeOptions;

    public final Object componentLock;
    public boolean componentInjected;
    /**
     * This field is volatile so that the unlocked null check in getComponentManager only sees a
     * manager once it is fully constructed.
     */
    public volatile ActivityComponentManager componentManager;

    public ReportIssueActivity() {
        componentLock = new Object();
        this.componentInjected = false;

        // This listener fires from inside super.onCreate, which onCreate reaches first through
        // injectHiltComponent. It receives this activity and the code 8.
        addOnContextAvailableListener(new FeedbackInjectionListener(this, 8));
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
    public final void onCreate(Bundle bundle) {
        // This must come first, because it runs super.onCreate before setContentView and the view
        // lookups.
        this.injectHiltComponent(bundle);
        this.setContentView(R.layout.activity_report_issue);
        String string = "Feature";
        this.type = string;

        View view = this.findViewById(R.id.report_type);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.report_type)");
        GridView gridView = (GridView) view;
        view = this.findViewById(R.id.report_content);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.report_content)");
        this.editText = (EditText) view;

        ArrayList arrayList = this.typeOptions;
        arrayList.add(string);
        arrayList.add("Interface");
        arrayList.add("Bug");
        arrayList.add("Other");

        ArrayAdapter baseAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, arrayList);
        gridView.setAdapter(baseAdapter);

        // Set the grid height from the measured height of one item
        Adapter adapter = gridView.getAdapter();
        if (adapter != null) {
            int n = adapter.getCount();
            View v = adapter.getView(0, null, gridView);
            // Passing 0, 0 is MeasureSpec.UNSPECIFIED, so the first cell reports its natural
            // height, and every row is taken to be that tall.
            v.measure(0, 0);
            int height = v.getMeasuredHeight();
            // With the four entries, n > 2 gives height * (4 / 2 + 1), which is three cell
            // heights. Two or fewer entries give one. Because of integer division, five entries
            // would also give three.
            int actualHeight = n > 2 ? height * (n / 2 + 1) : height;

            ViewGroup.LayoutParams layoutParams = gridView.getLayoutParams();
            layoutParams.height = actualHeight;
            gridView.setLayoutParams(layoutParams);
        }

        // Checking position 0 makes the check mark agree with the default type "Feature" set
        // above.
        gridView.setItemChecked(0, true);
        gridView.setFocusable(false);
        gridView.setOnItemClickListener(new FeedbackTypeListener(this, gridView, 0));
    }

    @Override
    public final void onDestroy() {
        this.releaseComponent();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.getMenuInflater().inflate(R.menu.menu_report, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the send item builds an email. Every item, send included, still falls through to
        // the super call at the end.
        if (item.getItemId() == R.id.send) {
            AnalyticsTracker analyticsHelper = this.analyticsHelper;
            if (analyticsHelper == null) {
                // This is Kotlin's lateinit guard: it throws UninitializedPropertyAccessException
                // if the tracker was never assigned. The following throw null never runs.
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
            String androidVersion = Build.VERSION.RELEASE;
            String androidApiVersion = String.valueOf(Build.VERSION.SDK_INT);
            // These version strings are fixed. SettingsActivity shows the same "1.4.2", so change
            // them together.
            String appVersion = "1.4.2";
            String appVersionCode = "211402";

            String subject = "Physics - Report an Issue";
            // For brand B, model M, release R and API level N with type "Bug", the body reads:
            // dashes, "Device: B M", "Device OS Version: R (N)", "App Version: 1.4.2 (211402)",
            // "Type: Bug", dashes, a blank line, then the text.
            String body = new StringBuilder("----------------------------\nDevice: ").append(brand).append(" ").append(model).append("\nDevice OS Version: ").append(androidVersion).append(" (").append(androidApiVersion)
                    .append(")\nApp Version: ").append(appVersion).append(" (").append(appVersionCode).append(")\nType: ").append(type).append("\n----------------------------\n\n")
                    .append(content).toString();
            AppActions.sendEmail(this, subject, body);
        }
        return super.onOptionsItemSelected(item);
    }

    public final ActivityComponentManager getComponentManager() {
        // This is double-checked locking. The outer check skips the lock after the first build,
        // and the inner check stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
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
}
