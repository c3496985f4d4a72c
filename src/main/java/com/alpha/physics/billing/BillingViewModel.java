package com.alpha.physics.billing;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.physics.main.billing.BillingRepository;
import app.physics.main.billing.model.Product;

import e.r.i0;

import f.b.a.a.b_2;
import f.b.a.a.o;

import java.util.concurrent.ExecutorService;

/**
 * The ViewModel responsible for handling all billing interactions and how they update the UI.
 */
public final class BillingViewModel extends i0 {

    /**
     * Holds the billing client; startConnection replaces it with a new one and the teardown reads
     * it back.
     */
    public final BillingRepository repository;
    public final LiveData<Product> state;

    public BillingViewModel(BillingRepository repository) {
        this.repository = repository;
        // The state LiveData is taken once here, so later changes to the repository's
        // stateLiveData are not picked up.
        this.state = (LiveData) repository.stateLiveData.getValue();
    }

    @Override
    public void a() {
        // The client is cast to f.b.a.a.c, so any other b_2 put in the repository would throw
        // ClassCastException here.
        b_2 billingClient = this.repository.playStoreBillingClient;
        f.b.a.a.c clientImpl = (f.b.a.a.c) billingClient;
        // Ends the Play billing connection and releases the service binding and executor.
        try {
            clientImpl.d.a();
            if (clientImpl.g != null) {
                o connection = clientImpl.g;
                // Clearing c_3 and setting b under the connection lock keeps a concurrent callback
                // from seeing a half-reset connection.
                synchronized (connection.a_4) {
                    connection.c_3 = null;
                    connection.b = true;
                }
            }
            // Unbinding only happens when both the connection and f_4 exist, and g is nulled
            // afterward so a second call skips it.
            if (clientImpl.g != null && clientImpl.f_4 != null) {
                f.d.b.b.e.e.a.e("BillingClient", "Unbinding from service.");
                clientImpl.e.unbindService(clientImpl.g);
                clientImpl.g = null;
            }
            clientImpl.f_4 = null;
            ExecutorService executor = clientImpl.q;
            if (executor != null) {
                // shutdownNow interrupts running tasks, and nulling q keeps a repeat call from
                // touching a stopped executor.
                executor.shutdownNow();
                clientImpl.q = null;
            }
        } catch (Exception e) {
            String message = String.valueOf(e);
            // The 48 extra characters cover the fixed message prefix, so the builder does not need
            // to grow.
            int capacity = message.length() + 48;
            f.d.b.b.e.e.a.f("BillingClient",
                    new StringBuilder(capacity).append("There was an exception while ending connection: ").append(message)
                    .toString());
        } finally {
            // Set in finally so a_4 becomes 3 even when teardown throws partway.
            clientImpl.a_4 = 3;
        }
        l.a.a.a("endDataSourceConnections");
    }

    public final void startConnection() {
        final BillingRepository repository = this.repository;
        l.a.a.a("startDataSourceConnections");
        Context appContext = repository.appContext;
        if (appContext == null) {
            // Without a context no client can be built, so this fails early instead of later.
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // Each call builds a new client and drops the old reference without ending it.
        f.b.a.a.c billingClient = new f.b.a.a.c(null, true, appContext, repository);
        repository.playStoreBillingClient = billingClient;
        repository.connectToBillingService();
    }
}
