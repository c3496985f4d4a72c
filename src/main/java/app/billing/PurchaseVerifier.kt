/*
 * Filters a set of Play Billing purchases down to those whose signature matches the embedded RSA
 * public key, then hands them to the repository for acknowledgement. For each purchase in the
 * PURCHASED state, the Base64 key is parsed as an X.509 public key and the Base64 signature is
 * decoded. The purchase's original JSON bytes are then checked against that signature with
 * SHA1withRSA. Pending purchases, purchases in any other state, and those with empty fields or a
 * signature that fails to decode or verify are left out. A key that cannot be parsed throws, which
 * stops the run before the repository is called.
 */
package app.billing

import android.text.TextUtils
import android.util.Base64
import com.alpha.physics.billing.BillingRepository
import com.android.billingclient.api.Purchase
import java.io.IOException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

/**
 * Base64 text of an X.509-encoded RSA public key, decoded and parsed again for every purchased
 * item in invokeSuspend.
 */
private const val BASE_64_ENCODED_PUBLIC_KEY =
    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAl3bFwJhUPobws5BarhvClZIsIydXmSGcVz/0ERb7rVCWtySWXEAB12CTISgETBSB0u9/C70KQ54gc9OmRZHqKGM9UHl4iQZUQmEwpINYnkbIQBM00Cpq0N0AdL/wOTKi344gIMRfks51yupWoQq/T2Q1Rt6hIuyqpR4/P2JV3iPekoJ987kAx6ebNjbF6VbeY1LCoGhpenbVrquXTaAwPjSPJ0TKoa7wYnF5nYuLSw5locL+6IXqvWhHIxt6Ua1h4BaUSC2Upe4BT24q3SUvz9a4i4ZdXQQMQ7XBZxQzHgcEiFP4OqKEUVByU+sxRFQN8LUmQGGL8T5jWJFuRxR7UwIDAQAB"

/**
 * Checks the RSA signature of every purchased item and hands the purchases
 * that pass on to the repository.
 */
class PurchaseVerifier(
    private val purchases: Set<Purchase>,
    private val repository: BillingRepository
) {

    suspend fun invokeSuspend() {
        val validPurchases = HashSet<Purchase>(purchases.size)
        purchases.toString()
        for (purchase in purchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                purchase.products.toString()
                continue
            }
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                val originalJson = purchase.originalJson
                val signature = purchase.signature
                // TextUtils.isEmpty treats null and "" alike, so a missing JSON body or signature
                // drops only this purchase and the loop moves on.
                if (TextUtils.isEmpty(originalJson) ||
                    TextUtils.isEmpty(BASE_64_ENCODED_PUBLIC_KEY) ||
                    TextUtils.isEmpty(signature)
                ) {
                    continue
                }
                val key: PublicKey = try {
                    val decodedKey = Base64.decode(BASE_64_ENCODED_PUBLIC_KEY, Base64.DEFAULT)
                    val keyFactory = KeyFactory.getInstance("RSA")
                    keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
                } catch (e: NoSuchAlgorithmException) {
                    // A missing algorithm or a malformed key aborts the whole call rather than one
                    // purchase, so nothing reaches acknowledgePurchases.
                    throw RuntimeException(e)
                } catch (e: InvalidKeySpecException) {
                    val message = "Invalid key specification: $e"
                    throw IOException(message)
                }
                val decodedSignature: ByteArray = try {
                    Base64.decode(signature, Base64.DEFAULT)
                } catch (e: IllegalArgumentException) {
                    // Signature text that is not valid Base64 skips just this purchase instead of
                    // failing the run.
                    continue
                }
                try {
                    val signatureAlgorithm = Signature.getInstance("SHA1withRSA")
                    signatureAlgorithm.initVerify(key)
                    signatureAlgorithm.update(originalJson.toByteArray())
                    if (!signatureAlgorithm.verify(decodedSignature)) {
                        continue
                    }
                } catch (e: NoSuchAlgorithmException) {
                    throw RuntimeException(e)
                } catch (e: InvalidKeyException) {
                    continue
                } catch (e: SignatureException) {
                    continue
                }
                validPurchases.add(purchase)
            }
        }
        // Reached whenever the loop finishes, even with an empty list when no purchase passed.
        repository.acknowledgePurchases(validPurchases.toList())
    }

}
