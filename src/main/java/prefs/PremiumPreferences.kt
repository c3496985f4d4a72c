package prefs

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The stored flag that lets the screens request ads, set once the consent answer allows them.
 */
class PremiumPreferences(context: Context) {
    private val preferences = context.getSharedPreferences("premium_preferences", Context.MODE_PRIVATE)
    private val state = MutableStateFlow(preferences.getBoolean(KEY_PREMIUM, false))

    @JvmField
    val premiumState: StateFlow<Boolean> = state

    suspend fun setPremium(value: Boolean) {
        preferences.edit().putBoolean(KEY_PREMIUM, value).apply()
        state.value = value
    }

    private companion object {
        const val KEY_PREMIUM = "premium"
    }
}
