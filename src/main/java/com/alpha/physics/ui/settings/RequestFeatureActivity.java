package com.alpha.physics.ui.settings;

import analytics.AnalyticsTracker2;

import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

import androidx.lifecycle.p1_2;

import com.alpha.physics.R;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.k2_2;

import dagger.hilt.android.internal.managers.i_2;

import app.ui.callback.n_2;
import app.ui.callback.o_2;

import ea.b_2;

import app.ads.Analytics;

import java.util.ArrayList;

import app.ui.listeners.FeedbackTypeListener;

import ra.a_2;

/**
 * Screen for requesting a feature. It works like ReportIssueActivity but offers two types and does
 * not resize its grid.
 */
public final class RequestFeatureActivity extends o_2 implements b_2 {

    public static final int STABILITY = 0;

    public EditText editText;
    public AnalyticsTracker2 analyticsHelper;
    public String type;
    public final ArrayList typeOptions;

    public final Object componentLock;
    public boolean componentInjected;
    public i_2 componentContext;
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;

    public RequestFeatureActivity() {
        componentLock = new Object();
        this.componentInjected = false;

        l(new n_2(this, 9));
        ArrayList arrayList = new ArrayList();
        this.typeOptions = arrayList;
    }

    @Override
    public final Object a() {
        return this.getComponentManager().a();
    }

    @Override
    public final p1_2 e() {
        return l6.a_2.i(this, super.e());
    }

    @Override
    public final void onDestroy() {
        this.releaseComponent();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        a_2.o(item, "item");
        if(item.getItemId() == R.id.send) {
            AnalyticsTracker2 analyticsHelper = this.analyticsHelper;
            if (analyticsHelper == null) {
                a_2.U("analyticsHelper");
                throw null;
            }

            Analytics.logEvent(analyticsHelper, "Feedback");

            String type = this.type;
            if (type == null) {
                a_2.U("type");
                throw null;
            }
            EditText editText = this.editText;
            if (editText == null) {
                a_2.U("mEditText");
                throw null;
            }
            String content = editText.getText().toString();

            String brand = Build.BRAND;
            String model = Build.MODEL;
            // Reading order here does not matter; the body below fixes the field order.
            String androidApiVersion = String.valueOf(Build.VERSION.SDK_INT);
            String androidVersion = Build.VERSION.RELEASE;
            String appVersion = "1.4.2";
            String appVersionCode = "211402";

            String subject = "Physics - Request a Feature";
            // Same body layout as the issue report. Only the subject differs, so mail from the two
            // screens can be told apart.
            String body = k2_2.m("----------------------------\nDevice: ", brand, " ", model, "\nDevice OS Version: ")
                    .append(androidVersion).append(" (").append(androidApiVersion).append(")\nApp Version: ").append(appVersion).append(" (")
                    .append(appVersionCode).append(")\nType: ").append(type).append("\n----------------------------\n\n").append(content).toString();
            d_2.R(this, subject, body);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Double-checked lazy creation. The volatile read avoids the lock once the manager exists, and
     * the lock ensures only one is built.
     */
    public final dagger.hilt.android.internal.managers.b_2 getComponentManager() {
        if(this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if(this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b_2(this);
                }
            }
        }

        return this.componentManager;
    }

    /**
     * super.onCreate must run before setContentView, which onCreate calls right after this.
     */
    public final void injectHiltComponent(Bundle bundle) {
        super.onCreate(bundle);
        if(this.getApplication() instanceof b_2) {
            this.componentContext = this.getComponentManager().c();
            if(this.componentContext.a()) {
                this.componentContext.a = this.f();
            }
        }
    }

    public final void releaseComponent() {
        super.onDestroy();
        // Null when the application was not a b_2 at creation, so there is nothing to clear.
        if(this.componentContext != null) {
            this.componentContext.a = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.injectHiltComponent(savedInstanceState);
        this.setContentView(R.layout.activity_request_feature);
        // The default type must match option 0, which is checked below without firing the
        // listener.
        String string = "Feature";
        this.type = string;

        View view = this.findViewById(R.id.request_type);
        a_2.n(view, "findViewById(R.id.request_type)");
        GridView gridView = (GridView) view;
        view = this.findViewById(R.id.request_content);
        a_2.n(view, "findViewById(R.id.request_content)");
        this.editText = (EditText) view;

        ArrayList arrayList = this.typeOptions;
        // Index 0 must stay the same string as the default type.
        arrayList.add(string);
        arrayList.add("Content");

        ArrayAdapter baseAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, arrayList);
        gridView.setAdapter(baseAdapter);

        gridView.setItemChecked(0, true);
        gridView.setFocusable(false);
        // The last argument differs from the issue screen's 0 and is passed unchanged to the
        // shared listener.
        gridView.setOnItemClickListener(new FeedbackTypeListener(this, gridView, 1));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        a_2.o(menu, "menu");
        this.getMenuInflater().inflate(R.menu.menu_report, menu);
        return true;
    }
}
