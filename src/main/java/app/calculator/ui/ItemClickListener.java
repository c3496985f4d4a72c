/*
 * Opens the equation dialog for a row whose position is fixed when the listener is made, unlike
 * ClickDispatcher type 0, which reads the holder's binding position at click time.
 */
package app.calculator.ui;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

  public final CategoryAdapter adapter;
  public final int position;

  public ItemClickListener(CategoryAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    ((EquationsDialogLauncher) adapter.source)
        .showDialog(view, position, adapter.colors[position], adapter.category);
  }
}
