/*
 * Abstract data-binding holder for a search results screen that keeps final references to four
 * list views and four text views. A subclass finds these views and passes them to the constructor,
 * which stores each one and hands the binding component and root view to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchResultsBaseBinding extends ViewDataBinding {
    public final ListView calculatorList;

    public final ListView definitionList;

    public final ListView scientistList;

    public final TextView searchTextCal;

    public final TextView searchTextDef;

    public final TextView searchTextSct;

    public final TextView searchTextTop;

    public final ListView topicsList;

    public SearchResultsBaseBinding(Object _bindingComponent, View _root, ListView calculatorList,
        ListView defintionList, ListView scientistList, TextView searchTextCal,
        TextView searchTextDef, TextView searchTextSct, TextView searchTextTop,
        ListView topicsList) {
        // The zero tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.calculatorList = calculatorList;
        // The parameter spelled defintionList is stored in the definitionList field.
        this.definitionList = defintionList;
        this.scientistList = scientistList;
        this.searchTextCal = searchTextCal;
        this.searchTextDef = searchTextDef;
        this.searchTextSct = searchTextSct;
        this.searchTextTop = searchTextTop;
        this.topicsList = topicsList;
    }

}
