/*
 * Binds a filter panel whose root is a LinearLayoutCompat: a title, an icon, a footer text, and a
 * chip group with an "all" chip and two further chips. inflate builds the layout and passes its
 * root to bind, which resolves all seven children in a fixed order and fails on the first one that
 * is absent. The binding holds only these references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class ChipFilterBinding implements ViewBinding {
    private final LinearLayoutCompat root;

    public final Chip chipAll;

    public final TextView titleText;

    public final ChipGroup chipGroup;

    public final AppCompatImageView iconImage;

    public final Chip chipFirst;

    public final Chip chipSecond;

    public final TextView footerText;

    private ChipFilterBinding(LinearLayoutCompat root, Chip chipAll, TextView titleText, ChipGroup chipGroup, AppCompatImageView iconImage, Chip chipFirst, Chip chipSecond, TextView footerText) {
        this.root = root;
        this.chipAll = chipAll;
        this.titleText = titleText;
        this.chipGroup = chipGroup;
        this.iconImage = iconImage;
        this.chipFirst = chipFirst;
        this.chipSecond = chipSecond;
        this.footerText = footerText;
    }

    public static ChipFilterBinding bind(View rootView) {
        int id;
        // The lookup order is chipAll, title, chipGroup, icon, chipFirst, chipSecond, footer. id
        // is overwritten just before each lookup, so after a failure it names exactly that view.
        // If chipGroup is missing, the last four are never searched and the message reports the
        // chipGroup resource.
        missingId: {
            id = ResourceIds.chipAll;
            // findChildViewById searches beneath rootView and returns null when nothing matches,
            // which sends control to the error path. The result type is inferred from the
            // assignment, so a view of another class with this id fails with ClassCastException.
            Chip chipAll = ViewBindings.findChildViewById(rootView, id);
            if (chipAll != null) {
                id = ResourceIds.chipFilterTitleText;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = ResourceIds.chipGroup;
                    ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
                    if (chipGroup != null) {
                        id = ResourceIds.chipFilterIconImage;
                        AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                        if (iconImage != null) {
                            id = ResourceIds.chipFirst;
                            Chip chipFirst = ViewBindings.findChildViewById(rootView, id);
                            if (chipFirst != null) {
                                id = ResourceIds.chipSecond;
                                Chip chipSecond = ViewBindings.findChildViewById(rootView, id);
                                if (chipSecond != null) {
                                    id = ResourceIds.chipFilterFooterText;
                                    TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                    if (footerText != null) {
                                        return new ChipFilterBinding((LinearLayoutCompat) rootView, chipAll, titleText, chipGroup, iconImage, chipFirst, chipSecond, footerText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the failing id into its full package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ChipFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which is what bind needs. When attachToParent is true the view is then added by hand, so
        // parent must be non-null in that case.
        View root = inflater.inflate(LayoutIds2.chipFilter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
