/*
 * Keeps a local pro-status record in step with the Play Store billing service for one in-app
 * product. A lifecycle owner drives it: onCreate builds the client and connects, and a successful
 * setup callback queries owned purchases and the product's details on a background scope. Owned
 * purchases are passed to PurchaseVerifier. An empty purchase result, or a matching "not owned"
 * reply to an acknowledgment, writes ProStatus(false) through the DAO. A successful acknowledgment
 * writes ProStatus(true) and then runs the purchaseState callback on the main thread.
 */
package com.alpha.physics.billing

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.billing.ProStatus
import app.billing.ProductDetailsQuery
import app.billing.PurchaseVerifier
import com.alpha.physics.billing.localdb.LocalBillingDatabase
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashSet

class BillingRepository(
    val context: Context?,
    private val localCacheBillingClient: LocalBillingDatabase
) : DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * This is set only in onCreate, so every member that touches it, onDestroy included, must run
     * after onCreate or it throws UninitializedPropertyAccessException.
     */
    lateinit var playStoreBillingClient: BillingClient
    /**
     * Stays null until a details query returns code 0 with a non-empty list.
     */
    @JvmField var productDetails: ProductDetails? = null
    /**
     * SupervisorJob keeps one failed launch from cancelling the other coroutines started on this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Invoked on Dispatchers.Main after each successful acknowledgment; the default does nothing
     * until a caller assigns it.
     */
    @JvmField var purchaseState: () -> Unit = {}

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        // The billing client needs a context to bind to the Play Store service
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        // This object is the purchase listener, so every purchase result arrives in
        // onPurchasesUpdated below.
        playStoreBillingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
        // startConnection registers this object as the state listener, so setup results come back
        // through onBillingSetupFinished.
        scope.launch { startConnection() }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            // Only code 0 starts the purchase and details queries; every other code does nothing
            // here.
            0 -> {
                scope.launch { queryOwnedPurchasesAndDetails() }
            }

            3 -> {
            }

            else -> {
            }
        }
    }

    override fun onBillingServiceDisconnected() {
    }

    /**
     * Code -1 reconnects, 7 re-reads owned purchases from the store, and 0 passes the reported
     * purchases on; any other code, or a null list with code 0, does nothing.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            -1 -> {
                scope.launch { startConnection() }
            }

            7 -> {
                scope.launch { refreshOwnedPurchases() }
            }

            0 -> {
                // toSet drops duplicate entries before the set reaches PurchaseVerifier.
                list?.toSet()?.let { purchasesSet ->
                    scope.launch { saveOwnedPurchases(purchasesSet) }
                }
            }

            else -> {
            }
        }
    }

    private suspend fun startConnection() {
        playStoreBillingClient.startConnection(this)
    }

    /**
     * Each acknowledgment suspends until it returns before the next starts, so a list of three
     * makes three sequential requests.
     */
    suspend fun acknowledgePurchases(purchases: List<Purchase>) {
        purchases.forEach { purchase ->
            with(purchase) {
                val params = AcknowledgePurchaseParams.newBuilder()
                params.setPurchaseToken(purchaseToken)
                // Inside with(purchase) this resolves to the private acknowledgePurchase below
                // that takes the builder.
                val responseResult = withContext(Dispatchers.IO) { acknowledgePurchase(params) }
                when (responseResult.responseCode) {
                    0 -> {
                        // The success write is launched separately, so this loop does not wait for
                        // the insert or the callback.
                        scope.launch { acknowledgeSucceeded(purchase = purchase) }
                    }

                    5 -> {
                        // Only this debug text, in any letter case, clears the stored status;
                        // other code-5 replies are ignored.
                        if (responseResult.debugMessage.equals(
                                "item is not owned by the user",
                                ignoreCase = true
                            )
                        ) {
                            scope.launch { clearOwnedPurchases() }
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * The pro record is written before purchaseState is invoked, so the callback runs after the
     * insert has returned.
     */
    private suspend fun acknowledgeSucceeded(purchase: Purchase) {
        localCacheBillingClient.premiumDao().insert(ProStatus(true))
        withContext(Dispatchers.Main) { purchaseState() }
    }

    /**
     * Owned purchases are checked first, then details for PRO_PRODUCT_ID are fetched, both in this
     * one coroutine.
     */
    private suspend fun queryOwnedPurchasesAndDetails() {
        queryOwnedPurchases()
        queryProductDetails(listOf(PRO_PRODUCT_ID))
    }

    private suspend fun queryProductDetails(products: List<String>) {
        val paramsBuilder = QueryProductDetailsParams.newBuilder()
        paramsBuilder.setProductList(products.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType("inapp").build()
        })
        val response = withContext(Dispatchers.IO) { queryDetails(paramsBuilder) }
        if (response.billingResult.responseCode == 0) {
            response.productDetailsList?.takeIf { it.isNotEmpty() }?.let {
                // Each pass overwrites the field, so with two entries productDetails ends as the
                // second.
                for (details in it) {
                    productDetails = details
                }
            }
        }
    }

    /**
     * A non-empty result goes to saveOwnedPurchases and an empty one writes ProStatus(false), so a
     * purchase no longer owned resets the local status.
     */
    private suspend fun queryOwnedPurchases() {
        val set = HashSet<Purchase>()
        val purchasesResult = playStoreBillingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType("inapp").build()
        )
        set.addAll(purchasesResult.purchasesList)
        if (set.isNotEmpty()) {
            scope.launch { saveOwnedPurchases(set) }
        } else {
            scope.launch { clearOwnedPurchases() }
        }
    }

    private suspend fun refreshOwnedPurchases() {
        queryOwnedPurchases()
    }

    private suspend fun saveOwnedPurchases(purchases: Set<Purchase>) {
        PurchaseVerifier(purchases, this).invokeSuspend()
    }

    private suspend fun clearOwnedPurchases() {
        localCacheBillingClient.premiumDao().insert(ProStatus(false))
    }

    private suspend fun acknowledgePurchase(params: AcknowledgePurchaseParams.Builder): BillingResult {
        return playStoreBillingClient.acknowledgePurchase(params.build())
    }

    private suspend fun queryDetails(params: QueryProductDetailsParams.Builder): ProductDetailsResult {
        return ProductDetailsQuery(this, params).invokeSuspend()
    }

    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        // endConnection runs only when the client reports it is ready.
        if (playStoreBillingClient.isReady) {
            // Ends the connection to the billing service
            playStoreBillingClient.endConnection()
        }
    }

    companion object {
        /** The one-time product that unlocks the pro version. */
        const val PRO_PRODUCT_ID = "pro_version"
    }
}
