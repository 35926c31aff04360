/*
 * Binds LayoutIds2.card_text, a CardView holding four text labels read in order from first to
 * fourth. inflate builds the tree from that layout and passes it to bind. bind can also wrap a
 * tree built elsewhere, and it throws if any label is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class CardTextBinding3 implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    private CardTextBinding3(@NonNull CardView rootView, @NonNull TextView firstLabel,
            @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
            @NonNull TextView fourthLabel) {
        this.rootView = rootView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardTextBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled below with addView instead of by the inflater, so parent only
        // shapes the root's layout params here.
        View root = inflater.inflate(LayoutIds2.card_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardTextBinding3 bind(@NonNull View rootView) {
        // id follows the lookup in progress. If only the third label is missing, the first two are
        // found and the exception names ResourceIds.third_label.
        int id = ResourceIds.first_label;
        TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (firstLabel != null) {
            id = ResourceIds.second_label;
            TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondLabel != null) {
                id = ResourceIds.third_label;
                TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (thirdLabel != null) {
                    id = ResourceIds.fourth_label;
                    TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (fourthLabel != null) {
                        // The root must itself be a CardView; otherwise this cast throws
                        // ClassCastException even though all labels were found.
                        return new CardTextBinding3((CardView) rootView, firstLabel, secondLabel, thirdLabel,
                                fourthLabel);
                    }
                }
            }
        }
        // Reached only by falling out of a failed null check; success returns above.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
