package app.billing

import com.alpha.physics.billing.BillingRepository
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

/**
 * Queries the Play Store for the details of the products described by [paramsBuilder].
 */
class ProductDetailsQuery(
    private val repository: BillingRepository,
    private val paramsBuilder: QueryProductDetailsParams.Builder
) {

    /**
     * Builds fresh params on every call and suspends until the billing client answers.
     */
    suspend fun invokeSuspend(): ProductDetailsResult =
        repository.playStoreBillingClient.queryProductDetails(paramsBuilder.build())

}
