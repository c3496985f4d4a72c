package com.alpha.physics.billing;

// Left out of the build (pom <excludes>, README): the Play Billing library's BillingClient.endConnection()
// body that the decompiled BillingViewModel.a() (onCleared) held inlined, moved here unchanged.
// BillingViewModel now calls the public endConnection().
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
