package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the checkBoxCard layout, which has a RelativeLayout root. Several fields come from
 * ids with other names: firstRow comes from sectionTwo, agreeCheckBox from cardCheckBox, icon from
 * cardIcon, titleText from cardTitleText, and descriptionText from cardDescriptionText.
 */
public final class CheckBoxCardBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout firstRow;
    public final AppCompatCheckBox agreeCheckBox;
    public final RelativeLayout secondRow;
    public final RelativeLayout thirdRow;
    public final ImageView icon;
    public final FrameLayout iconFrame;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView descriptionText;

    /**
     * Initialize a new CheckBoxCardBinding.
     * @param relativeLayout The rootView.
     * @param relativeLayout2 The firstRow.
     * @param appCompatCheckBox The agreeCheckBox.
     * @param relativeLayout3 The secondRow.
     * @param relativeLayout4 The thirdRow.
     * @param imageView The icon.
     * @param frameLayout The iconFrame.
     * @param progressBar The progressBar.
     * @param textView The titleText.
     * @param textView2 The descriptionText.
     */
    private CheckBoxCardBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, AppCompatCheckBox appCompatCheckBox, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, ImageView imageView, FrameLayout frameLayout, ProgressBar progressBar, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.firstRow = relativeLayout2;
        this.agreeCheckBox = appCompatCheckBox;
        this.secondRow = relativeLayout3;
        this.thirdRow = relativeLayout4;
        this.icon = imageView;
        this.iconFrame = frameLayout;
        this.progressBar = progressBar;
        this.titleText = textView;
        this.descriptionText = textView2;
    }

    /**
     * Binds the specified view and returns an initialized instance of CheckBoxCardBinding.
     * @param view The view to bind.
     * @return An initialized instance of CheckBoxCardBinding.
     * @throws NullPointerException if a required child view is missing.
     */
    public static CheckBoxCardBinding bind(View view) {
        // firstRow is found under the sectionTwo id. CrowdfundFormBinding2 uses the same id for
        // its sectionTwo, so both layouts must keep a RelativeLayout under it.
        int i = ResourceIds.sectionTwo;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (relativeLayout != null) {
            // The check box uses the cardCheckBox id, not the agreeCheckBox id used in
            // FormScrollBinding.
            i = ResourceIds.cardCheckBox;
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, i);
            if (appCompatCheckBox != null) {
                i = ResourceIds.secondRow;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout2 != null) {
                    i = ResourceIds.thirdRow;
                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (relativeLayout3 != null) {
                        i = ResourceIds.cardIcon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            i = ResourceIds.iconFrame;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                            if (frameLayout != null) {
                                // The progress bar here uses the shared progressBar id and is cast
                                // to ProgressBar. In CrowdfundFormBinding2 the same id is cast to
                                // FrameLayout.
                                i = ResourceIds.progressBar;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                if (progressBar != null) {
                                    i = ResourceIds.cardTitleText;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        i = ResourceIds.cardDescriptionText;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView2 != null) {
                                            // The root is cast to RelativeLayout only after all
                                            // nine children are found. i is no longer read on this
                                            // path.
                                            return new CheckBoxCardBinding((RelativeLayout) view, relativeLayout, appCompatCheckBox, relativeLayout2, relativeLayout3, imageView, frameLayout, progressBar, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. It names the first missing id, in the
        // order sectionTwo, cardCheckBox, secondRow, thirdRow, cardIcon, iconFrame, progressBar,
        // cardTitleText, cardDescriptionText.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates the layout of the view.
     * @param layoutInflater The LayoutInflater to use.
     * @param viewGroup The ViewGroup to use.
     * @param attachToParent true if the layout should be attached to the parent, false otherwise.
     * @return The bound CheckBoxCardBinding.
     */
    public static CheckBoxCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated with attachToRoot false so the returned view is the card root. If
        // attachToParent is true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(LayoutIds2.checkBoxCard, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Binding runs after the optional attach. A missing child throws with the view possibly
        // already in viewGroup.
        return bind(inflate);
    }

    /**
     * Gets the root view of the layout.
     * @return The root RelativeLayout.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
