/*
 * Binds the toolbar screen layout to typed fields. The root is a ConstraintLayout, and the fields
 * cover an EvvetraAppBar, two CardViews, a FrameLayout, images, a progress bar, text views and two
 * RelativeLayouts. inflate builds LayoutIds2.toolbarScreen and hands its root to bind. bind looks
 * up all 13 children in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first missing ID. The one-argument inflate uses no parent and
 * does not attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

public final class ToolbarScreenBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final EvvetraAppBar appBar;
    public final RelativeLayout section;
    public final CardView cardOne;
    public final CardView cardTwo;
    public final FrameLayout frame;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ProgressBar progressBar;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView captionText;
    public final TextView footerText;
    public final RelativeLayout footerLayout;

    /**
     * Takes titleText before subtitleText, the reverse of the field declarations. The assignments
     * go by name, but the call in bind must follow this parameter order, or the two TextViews
     * would be swapped without any error.
     */
    private ToolbarScreenBinding(ConstraintLayout root, EvvetraAppBar appBar, RelativeLayout section, CardView cardOne, CardView cardTwo, FrameLayout frame, ImageView imageOne, ImageView imageTwo, ProgressBar progressBar, TextView titleText, TextView subtitleText, TextView captionText, TextView footerText, RelativeLayout footerLayout) {
        this.root = root;
        this.appBar = appBar;
        this.section = section;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.frame = frame;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * A null parent with attachToParent false means the root gets no parent layout parameters and
     * addView is never reached.
     */
    public static ToolbarScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds2.toolbarScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarScreenBinding bind(View rootView) {
        int id;
        missingId: {
            // appBar is checked first. A root that is not a ViewGroup, for which every lookup
            // returns null, is therefore reported as missing appBar.
            id = ResourceIds.appBar;
            EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar != null) {
                // The field section is found under ResourceIds.back, and the two cards under
                // ResourceIds.bank and ResourceIds.uploadDocument. The error message reports these
                // resource names, not the field names, so a missing section shows up as a missing
                // back ID.
                id = ResourceIds.back;
                RelativeLayout section = ViewBindings.findChildViewById(rootView, id);
                if (section != null) {
                    id = ResourceIds.bank;
                    CardView cardOne = ViewBindings.findChildViewById(rootView, id);
                    if (cardOne != null) {
                        id = ResourceIds.uploadDocument;
                        CardView cardTwo = ViewBindings.findChildViewById(rootView, id);
                        if (cardTwo != null) {
                            id = ResourceIds.frame;
                            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
                            if (frame != null) {
                                id = ResourceIds.imageOne;
                                ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
                                if (imageOne != null) {
                                    id = ResourceIds.imageTwo;
                                    ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
                                    if (imageTwo != null) {
                                        id = ResourceIds.progressBar;
                                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                        if (progressBar != null) {
                                            id = ResourceIds.titleText;
                                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                            if (titleText != null) {
                                                id = ResourceIds.subtitleText;
                                                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                                if (subtitleText != null) {
                                                    id = ResourceIds.captionText;
                                                    TextView captionText = ViewBindings.findChildViewById(rootView, id);
                                                    if (captionText != null) {
                                                        id = ResourceIds.footerText;
                                                        TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                        if (footerText != null) {
                                                            id = ResourceIds.footerLayout;
                                                            RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (footerLayout != null) {
                                                                // Reached only after all 13 lookups returned
                                                                // non-null. The root is cast to ConstraintLayout
                                                                // only here, so a root of another class throws
                                                                // ClassCastException after every child was found.
                                                                return new ToolbarScreenBinding((ConstraintLayout) rootView, appBar, section, cardOne, cardTwo, frame, imageOne, imageTwo, progressBar, titleText, subtitleText, captionText, footerText, footerLayout);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only when a lookup returned null. id still holds that lookup's ID, which
        // getResourceName turns into its full name for the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
