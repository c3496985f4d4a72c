/*
 * Binds the home fragment layout by locating its views once and handing them to HomeBindingBase;
 * it holds no variables and changes no view properties. invalidateAll sets flag 1 and requests a
 * rebind, executeBindings clears the flags, and hasPendingBindings reports whether they are
 * nonzero, all under the binding's own lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alpha.physics.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeScreenBinding extends HomeBindingBase
{
    /**
     * Maps 41 layout ids to slots 1 to 41; slot 0 is left for the tagged ScrollView.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Nonzero while a rebind is pending; invalidateAll sets it to 1 and executeBindings sets it to
     * 0.
     */
    public long mDirtyFlags;
    
    static {
        (viewIdMap = new SparseIntArray()).put(R.id.mainRelativeLayout, 1);
        HomeScreenBinding.viewIdMap.put(R.id.card_rate, 2);
        HomeScreenBinding.viewIdMap.put(R.id.imageView5, 3);
        HomeScreenBinding.viewIdMap.put(R.id.rate_body, 4);
        HomeScreenBinding.viewIdMap.put(R.id.rate_bottons, 5);
        HomeScreenBinding.viewIdMap.put(R.id.not_rate_app, 6);
        HomeScreenBinding.viewIdMap.put(R.id.rate_app, 7);
        HomeScreenBinding.viewIdMap.put(R.id.rate_close, 8);
        HomeScreenBinding.viewIdMap.put(R.id.card_pt, 9);
        HomeScreenBinding.viewIdMap.put(R.id.imageView4, 10);
        HomeScreenBinding.viewIdMap.put(R.id.chem_body, 11);
        HomeScreenBinding.viewIdMap.put(R.id.pt_close, 12);
        HomeScreenBinding.viewIdMap.put(R.id.card_calc, 13);
        HomeScreenBinding.viewIdMap.put(R.id.imageView6, 14);
        HomeScreenBinding.viewIdMap.put(R.id.calc_body, 15);
        HomeScreenBinding.viewIdMap.put(R.id.calc_close, 16);
        HomeScreenBinding.viewIdMap.put(R.id.card_maths_pro, 17);
        HomeScreenBinding.viewIdMap.put(R.id.imageView7, 18);
        HomeScreenBinding.viewIdMap.put(R.id.maths_body, 19);
        HomeScreenBinding.viewIdMap.put(R.id.maths_pro_close, 20);
        HomeScreenBinding.viewIdMap.put(R.id.card_math, 21);
        HomeScreenBinding.viewIdMap.put(R.id.imageView1, 22);
        HomeScreenBinding.viewIdMap.put(R.id.card_topic, 23);
        HomeScreenBinding.viewIdMap.put(R.id.icTopic, 24);
        HomeScreenBinding.viewIdMap.put(R.id.mainTopic_seeAll, 25);
        HomeScreenBinding.viewIdMap.put(R.id.TopicMainRecyclerView, 26);
        HomeScreenBinding.viewIdMap.put(R.id.card_person, 27);
        HomeScreenBinding.viewIdMap.put(R.id.icPerson, 28);
        HomeScreenBinding.viewIdMap.put(R.id.textView, 29);
        HomeScreenBinding.viewIdMap.put(R.id.per_image, 30);
        HomeScreenBinding.viewIdMap.put(R.id.per_title, 31);
        HomeScreenBinding.viewIdMap.put(R.id.per_desrc, 32);
        HomeScreenBinding.viewIdMap.put(R.id.card_defintion, 33);
        HomeScreenBinding.viewIdMap.put(R.id.icDefintion, 34);
        HomeScreenBinding.viewIdMap.put(R.id.textView2, 35);
        HomeScreenBinding.viewIdMap.put(R.id.def_title, 36);
        HomeScreenBinding.viewIdMap.put(R.id.def_desrc, 37);
        HomeScreenBinding.viewIdMap.put(R.id.card_formula, 38);
        HomeScreenBinding.viewIdMap.put(R.id.imageView, 39);
        HomeScreenBinding.viewIdMap.put(R.id.card_quiz, 40);
        HomeScreenBinding.viewIdMap.put(R.id.imageView2, 41);
    }
    
    public HomeScreenBinding(final View view) {
        // 42 slots, one more than the highest mapped slot, 41.
        this(view, ViewDataBinding.mapBindings(null, view, 42, null, HomeScreenBinding.viewIdMap));
    }
    
    // Receives the views mapped from the layout by their binding index.
    private HomeScreenBinding(final View view, final Object[] bindings) {
        // Each argument is the slot of the matching id in viewIdMap. For example, slot 26
        // (TopicMainRecyclerView) becomes topicRecyclerView, slot 16 (calc_close) becomes
        // calcCloseImage, slot 25 (mainTopic_seeAll) becomes seeAllText and slot 2 (card_rate)
        // becomes cardRate. Changing an id's slot in viewIdMap means changing the index here too.
        super((Object)null, view, (RecyclerView)bindings[26], (ImageView)bindings[16], (MaterialCardView)bindings[13], (MaterialCardView)bindings[33], (MaterialCardView)bindings[38], (MaterialCardView)bindings[21], (MaterialCardView)bindings[17], (MaterialCardView)bindings[27], (MaterialCardView)bindings[9], (MaterialCardView)bindings[2], (TextView)bindings[37], (TextView)bindings[36], (TextView)bindings[25], (ImageView)bindings[20], (Button)bindings[6], (TextView)bindings[32], (CircleImageView)bindings[30], (TextView)bindings[31], (ImageView)bindings[12], (Button)bindings[7], (ImageView)bindings[8]);
        // All bits are dirty until invalidateAll at the end sets the flags to 1.
        this.mDirtyFlags = -1L;
        ((ScrollView)bindings[0]).setTag((Object)null);
        // Registers this binding on the given view so it can be found from that view.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so it sees their latest write.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Makes hasPendingBindings true until the scheduled executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change triggers a rebind.
        return false;
    }
}
