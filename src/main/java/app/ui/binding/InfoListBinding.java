/*
 * Collects an image, a linear container and seven numbered labels from the info list layout into
 * one holder of final fields. inflate creates the layout, optionally adds it to a parent, and
 * delegates to bind. bind requires all nine children and checks them in declaration order. It
 * reports the first absent one through a NullPointerException that carries its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class InfoListBinding implements ViewBinding {
    /**
     * Comes from a cast of rootView in bind, not a lookup, so it is never null-checked; a root of
     * another type fails with ClassCastException.
     */
    private final RelativeLayout root;

    public final ImageView image;

    /**
     * Looked up by ID like the labels; whether the labels sit inside it is decided by the layout,
     * since every lookup searches from rootView.
     */
    public final LinearLayout layoutList;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    public final TextView labelSix;

    public final TextView labelSeven;

    private InfoListBinding(RelativeLayout root, ImageView image, LinearLayout layoutList,
            TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
            TextView labelFive, TextView labelSix, TextView labelSeven) {
        this.root = root;
        this.image = image;
        this.layoutList = layoutList;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static InfoListBinding bind(View rootView) {
        // Tracks the ID of the current lookup. With the image, the container and labels one to
        // four found but labelFive null, id is ResourceIds.infoLabelFive and labels six and seven
        // are never searched.
        int id;
        id = ResourceIds.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = ResourceIds.layoutList;
            LinearLayout layoutList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutList != null) {
                id = ResourceIds.infoLabelOne;
                TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (labelOne != null) {
                    id = ResourceIds.infoLabelTwo;
                    TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (labelTwo != null) {
                        id = ResourceIds.infoLabelThree;
                        TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (labelThree != null) {
                            id = ResourceIds.infoLabelFour;
                            TextView labelFour = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (labelFour != null) {
                                id = ResourceIds.infoLabelFive;
                                TextView labelFive = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (labelFive != null) {
                                    id = ResourceIds.infoLabelSix;
                                    TextView labelSix = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (labelSix != null) {
                                        id = ResourceIds.infoLabelSeven;
                                        TextView labelSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (labelSeven != null) {
                                            // Reached only when all nine lookups returned views;
                                            // each label field keeps its numbered ID, so labelOne
                                            // comes from infoLabelOne and so on.
                                            return new InfoListBinding((RelativeLayout) rootView, image, layoutList, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static InfoListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is used for layout parameters during inflation while the view stays detached;
        // addView then attaches it and needs parent to be non-null.
        View root = inflater.inflate(LayoutIds2.infoList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
