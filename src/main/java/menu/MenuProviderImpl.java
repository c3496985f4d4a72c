package menu;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A MenuProvider made of functions: create (menu, inflater), item selected (item id; null when the
 * item is not handled) and prepare (menu).
 */
public final class MenuProviderImpl implements MenuProvider {
    public final Function2 createMenu;
    public final Function1 itemSelected;
    public final Function1 prepareMenu;

    public MenuProviderImpl(Function2 createMenu, Function1 itemSelected, Function1 prepareMenu) {
        this.createMenu = createMenu;
        this.itemSelected = itemSelected;
        this.prepareMenu = prepareMenu;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        createMenu.invoke(menu, menuInflater);
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return itemSelected.invoke(menuItem.getItemId()) != null;
    }

    @Override
    public void onPrepareMenu(Menu menu) {
        prepareMenu.invoke(menu);
    }
}
