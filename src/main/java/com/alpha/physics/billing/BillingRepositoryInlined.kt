// Out of the build: Play Billing library internals that the decompiled BillingRepository held inlined,
// moved here unchanged. BillingRepository now calls the public API they stand for:
// QueryProductDetailsParams builders, queryPurchasesAsync (billing-ktx) and endConnection().
// From queryProductDetails:
        val paramsBuilder = q9.c_2(null as com.google.android.gms.internal.measurement.k2_2?)
        val product = com.google.android.gms.internal.ads.p40()
        product.u = products[0]
        product.v = "inapp"
        if (product.u == null) {
            throw IllegalArgumentException("Product id must be provided.")
        }
        val productList = l6.a_2.y(v3.n_2(product))
        if (productList.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        // All requested products must share one product type
        val productTypes = HashSet<String>()
        for (item in productList) {
            if ("play_pass_subs" != item.b) {
                productTypes.add(item.b)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        paramsBuilder.v = com.google.android.gms.internal.play_billing.e_2.x(productList)
// From queryOwnedPurchases:
        val client = playStoreBillingClient
        // Completed by the purchases listener once the query has a result
        val deferred = CompletableDeferred<v3.m_2>()
        val listener = v2.f_2(16, deferred)
        if (!client.a()) {
            val result = v3.t_2.j
            client.f.T(com.bumptech.glide.c_2.Q(2, 9, result))
            listener.v(result, com.google.android.gms.internal.play_billing.i_2.y)
        } else if (TextUtils.isEmpty("inapp")) {
            com.google.android.gms.internal.play_billing.p_2.e(
                "BillingClient",
                "Please provide a valid product type."
            )
            val result = v3.t_2.e
            client.f.T(com.bumptech.glide.c_2.Q(50, 9, result))
            listener.v(result, com.google.android.gms.internal.play_billing.i_2.y)
        } else if (client.g(
                v3.q_2(client, "inapp", listener, 0),
                30000L,
                k.j_2(client, listener, 13),
                client.c()
            ) == null
        ) {
            val result = client.e()
            client.f.T(com.bumptech.glide.c_2.Q(25, 9, result))
            listener.v(result, com.google.android.gms.internal.play_billing.i_2.y)
        }
// From onDestroy:
            val client = playStoreBillingClient
            client.f.U(com.bumptech.glide.c_2.W(12))
            try {
                if (client.d != null) {
                    client.d.V()
                }
                if (client.h != null) {
                    val connection = client.h
                    synchronized(connection.u) {
                        connection.w = null
                        connection.v = true
                    }
                }
                if (client.h != null && client.g != null) {
                    com.google.android.gms.internal.play_billing.p_2.d("BillingClient", "Unbinding from service.")
                    client.e.unbindService(client.h)
                    client.h = null
                }
                client.g = null
                val executor = client.t
                if (executor != null) {
                    executor.shutdownNow()
                    client.t = null
                }
            } catch (e: Exception) {
                com.google.android.gms.internal.play_billing.p_2.f(
                    "BillingClient",
                    "There was an exception while ending connection!",
                    e
                )
            } finally {
                client.a = 3
            }
