package com.alpha.physics.billing

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alpha.physics.billing.localdb.LocalBillingDatabase
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashSet

class BillingRepository(
    private val context: Context?,
    private val localCacheBillingClient: LocalBillingDatabase
) : DefaultLifecycleObserver, v3.b_2 {

    private lateinit var playStoreBillingClient: v3.a_2
    var productDetails: v3.k_2? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var purchaseState: () -> Unit = {}

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        mb.a_2.a(emptyArray<Any?>())
        mb.a_2.a()
        // The billing client needs a context to bind to the Play Store service
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        playStoreBillingClient = v3.a_2(context, this)
        scope.launch { startConnection() }
    }

    override fun h(billingResult: v3.h_2) {
        when (billingResult.a) {
            0 -> {
                mb.a_2.a(emptyArray<Any?>())
                scope.launch { queryOwnedPurchasesAndDetails() }
            }

            3 -> {
                mb.a_2.a(emptyArray<Any?>())
            }

            else -> {
                mb.a_2.a(emptyArray<Any?>())
            }
        }
    }

    override fun i(billingResult: v3.h_2, list: MutableList<Purchase>?) {
        when (billingResult.a) {
            -1 -> {
                scope.launch { startConnection() }
            }

            7 -> {
                mb.a_2.a(emptyArray<Any?>())
                scope.launch { refreshOwnedPurchases() }
            }

            0 -> {
                list?.toSet()?.let { purchasesSet ->
                    scope.launch { saveOwnedPurchases(purchasesSet) }
                }
            }

            else -> {
                mb.a_2.d(emptyArray<Any?>())
            }
        }
    }

    private suspend fun startConnection() {

    }

    private suspend fun acknowledgePurchases(purchases: List<Purchase>) {
        purchases.forEach { purchase ->
            with(purchase.c) {
                val purchaseToken = optString("token", optString("purchaseToken"))
                val params = a2.a_2()
                params.u = purchaseToken
                val responseResult = withContext(Dispatchers.IO) { acknowledgePurchase(params) }
                mb.a_2.a(emptyArray<Any?>())
                when (responseResult.a) {
                    0 -> {
                        scope.launch { acknowledgeSucceeded(purchase = purchase) }
                    }

                    5 -> {
                        if (responseResult.b.equals(
                                "item is not owned by the user",
                                ignoreCase = true
                            )
                        ) {
                            scope.launch { clearOwnedPurchases() }
                        }
                        mb.a_2.a()
                    }

                    else -> {
                        mb.a_2.a()
                    }
                }
            }
        }
    }

    private suspend fun acknowledgeSucceeded(purchase: Purchase) {

    }

    private suspend fun queryOwnedPurchasesAndDetails() {

    }

    private suspend fun queryProductDetails(products: List<String>) {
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
        mb.a_2.a(emptyArray<Any?>())
        val response = withContext(Dispatchers.IO) { queryDetails(paramsBuilder) }
        mb.a_2.a(emptyArray<Any?>())
        if (response.a.a == 0) {
            response.b?.takeIf { it.isNotEmpty() }?.let {
                for (details in it) {
                    mb.a_2.a(emptyArray<Any?>())
                    productDetails = details
                }
            }
        } else {
            mb.a_2.b()
        }
    }

    private suspend fun queryOwnedPurchases() {
        mb.a_2.a(emptyArray<Any?>())
        val set = HashSet<Purchase>()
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
        val purchasesResult = deferred.await()
        mb.a_2.a(emptyArray<Any?>())
        set.addAll(purchasesResult.b)
        if (set.isNotEmpty()) {
            scope.launch { saveOwnedPurchases(set) }
        } else {
            scope.launch { clearOwnedPurchases() }
        }
    }

    private suspend fun refreshOwnedPurchases() {

    }

    private suspend fun saveOwnedPurchases(purchases: Set<Purchase>) {

    }

    private suspend fun clearOwnedPurchases() {

    }

    private suspend fun acknowledgePurchase(params: a2.a_2): v3.h_2 {
        TODO()
    }

    private suspend fun queryDetails(params: q9.c_2): v3.l_2 {
        TODO()
    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        mb.a_2.a(emptyArray<Any?>())
        mb.a_2.a()
        if (playStoreBillingClient.a()) {
            // Ends the connection to the billing service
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
        }
    }
}
