/*
 * Base binding for the home fragment: keeps final references to the topic list, the option cards,
 * their close images, the rate buttons and the person and definition texts. Its inflate method
 * builds the binding from the home layout. Every reference is set once in the constructor, so a
 * subclass supplies views purely by argument position.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alpha.physics.R;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeBindingBase extends ViewDataBinding
{
    public static final int DEFAULT_ID;
    public final ImageView calcCloseImage;
    public final MaterialCardView cardCalc;
    public final MaterialCardView cardDefinition;
    public final MaterialCardView cardFormula;
    public final MaterialCardView cardMath;
    public final MaterialCardView cardMathsPro;
    public final MaterialCardView cardPerson;
    public final MaterialCardView cardPt;
    public final MaterialCardView cardRate;
    public final TextView defDescText;
    public final TextView defTitleText;
    public final ImageView mathsProCloseImage;
    public final Button notRateAppButton;
    public final TextView personDescText;
    public final CircleImageView personImage;
    public final TextView personTitleText;
    public final ImageView ptCloseImage;
    public final Button rateAppButton;
    public final ImageView rateCloseImage;
    public final TextView seeAllText;
    public final RecyclerView topicRecyclerView;
    
    static {
        DEFAULT_ID = 0;
    }
    
    /**
     * The order differs from the field order: topicRecyclerView comes first, seeAllText comes
     * thirteenth between defTitleText and mathsProCloseImage, and the eight cards are passed in a
     * row. Many neighbouring parameters share a type, so a swapped argument still compiles; a
     * subclass must keep this order.
     */
    public HomeBindingBase(final Object o, final View view, final RecyclerView topicRecyclerView, final ImageView calcCloseImage, final MaterialCardView cardCalc, final MaterialCardView cardDefinition, final MaterialCardView cardFormula, final MaterialCardView cardMath, final MaterialCardView cardMathsPro, final MaterialCardView cardPerson, final MaterialCardView cardPt, final MaterialCardView cardRate, final TextView defDescText, final TextView defTitleText, final TextView seeAllText, final ImageView mathsProCloseImage, final Button notRateAppButton, final TextView personDescText, final CircleImageView personImage, final TextView personTitleText, final ImageView ptCloseImage, final Button rateAppButton, final ImageView rateCloseImage) {
        super(o, view, 0);
        this.topicRecyclerView = topicRecyclerView;
        this.calcCloseImage = calcCloseImage;
        this.cardCalc = cardCalc;
        this.cardDefinition = cardDefinition;
        this.cardFormula = cardFormula;
        this.cardMath = cardMath;
        this.cardMathsPro = cardMathsPro;
        this.cardPerson = cardPerson;
        this.cardPt = cardPt;
        this.cardRate = cardRate;
        this.defDescText = defDescText;
        this.defTitleText = defTitleText;
        this.seeAllText = seeAllText;
        this.mathsProCloseImage = mathsProCloseImage;
        this.notRateAppButton = notRateAppButton;
        this.personDescText = personDescText;
        this.personImage = personImage;
        this.personTitleText = personTitleText;
        this.ptCloseImage = ptCloseImage;
        this.rateAppButton = rateAppButton;
        this.rateCloseImage = rateCloseImage;
    }

    public static HomeBindingBase inflate(LayoutInflater inflater) {
        // Inflates fragment_home with no parent and without attaching. The return type is inferred
        // from this method, so the layout's binding must extend HomeBindingBase, or the conversion
        // fails with a ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false);
    }
}
