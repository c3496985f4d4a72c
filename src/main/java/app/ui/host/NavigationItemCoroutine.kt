package app.ui.host

import android.view.MenuItem
import androidx.core.view.GravityCompat
import com.alpha.physics.AppActions
import com.alpha.physics.R
import com.alpha.physics.ui.MainActivity
import androidx.navigation.ui.NavigationUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class NavigationItemCoroutine(
  private val menuItem: MenuItem,
  private val mainActivity: MainActivity
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    when (menuItem.itemId) {
      R.id.navigation_rate -> {
        mainActivity.analyticsHelper.trackEvent("Navigation drawer")
        val playStoreUrl = mainActivity.getString(R.string.app_playstore_link)
        AppActions.openLink(mainActivity, playStoreUrl)
      }
      R.id.navigation_home -> {
        mainActivity.binding.drawer.closeDrawer(GravityCompat.START)
        // Short pause before navigating
        delay(300)
        mainActivity.navController.navigate(R.id.action_to_navigation_home, null)
      }
      else -> {
        if (MainActivity.topLevelDestinationIds.contains(menuItem.itemId)) {
          mainActivity.binding.drawer.closeDrawer(GravityCompat.START)
          // Short pause before navigating
          delay(300)
        }
        NavigationUI.onNavDestinationSelected(menuItem, mainActivity.navController)
      }
    }
  }
}
