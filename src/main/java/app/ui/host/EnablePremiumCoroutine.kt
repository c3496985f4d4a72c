package app.ui.host

import com.alpha.physics.ui.PremiumViewModel
import kotlinx.coroutines.CoroutineScope

internal class EnablePremiumCoroutine(
  private val viewModel: PremiumViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.perfManager.setPremium(true)
  }
}
