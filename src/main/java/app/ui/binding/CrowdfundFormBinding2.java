/*
 * Gives typed access to the thirty child views of a RelativeLayout form: four sections, a
 * drop-down, seven text inputs, five labels, six icons, three custom input boxes, a frame and a
 * footer with two texts. Callers get an instance either from inflate, which inflates
 * LayoutIds2.crowdfundForm and passes the new root to bind, or by calling bind on a view they
 * already hold. bind looks up every child by resource id in one fixed order and hands them all to
 * the private constructor, so each public field is set once and is never null. If any id is not
 * found, no instance is built and a NullPointerException names that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvetra.crowdfund.component.CustomDropDown;
import com.evvetra.crowdfund.component.CustomInputBox;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CrowdfundFormBinding2 implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the same view that was passed to bind, cast to
     * RelativeLayout only after every child lookup succeeded.
     */
    private final RelativeLayout rootView;
    /**
     * The four section containers are the first lookups in bind, so if one of them is absent it is
     * reported before any missing input or icon.
     */
    public final RelativeLayout sectionOne;
    public final RelativeLayout sectionTwo;
    public final RelativeLayout sectionThree;
    public final RelativeLayout sectionFour;
    public final CustomDropDown dropDown;
    /**
     * Fields are declared in a different order from the constructor parameters; the constructor's
     * assignments, not this list, decide which looked-up view ends up in which field.
     */
    public final EditText nameInput;
    public final TextView emailLabel;
    public final ImageView icon1;
    public final RelativeLayout footer;
    public final TextView footerText1;
    public final TextView footerText2;
    public final EditText emailInput;
    public final TextView phoneLabel;
    public final ImageView icon2;
    public final TextView addressLabel;
    public final TextView cityLabel;
    public final EditText countryInput;
    public final EditText addressInput;
    public final EditText postalInput;
    public final TextView countryLabel;
    public final ImageView icon4;
    /**
     * The three CustomInputBox fields are filled from inputBox1, inputBox2 and inputBox3 in that
     * order, whatever their declaration order here.
     */
    public final CustomInputBox inputBox1;
    public final CustomInputBox inputBox3;
    public final ImageView icon6;
    public final EditText phoneInput;
    public final EditText cityInput;
    public final ImageView icon5;
    public final CustomInputBox inputBox2;
    public final ImageView icon3;
    /**
     * Holds the FrameLayout that bind finds under the progressBar id, not under an id of its own.
     */
    public final FrameLayout frame;

    /**
     * Initialize a new CrowdfundFormBinding2.
     * @param relativeLayout The rootView.
     * @param relativeLayout2 The sectionOne.
     * @param relativeLayout3 The sectionTwo.
     * @param relativeLayout4 The sectionThree.
     * @param relativeLayout5 The sectionFour.
     * @param customDropDown The dropDown.
     * @param editText The nameInput.
     * @param editText2 The emailInput.
     * @param textView The emailLabel.
     * @param editText3 The phoneInput.
     * @param textView2 The phoneLabel.
     * @param textView3 The addressLabel.
     * @param editText4 The addressInput.
     * @param textView4 The cityLabel.
     * @param editText5 The cityInput.
     * @param editText6 The postalInput.
     * @param editText7 The countryInput.
     * @param textView5 The countryLabel.
     * @param imageView The icon1.
     * @param imageView2 The icon2.
     * @param imageView3 The icon3.
     * @param imageView4 The icon4.
     * @param imageView5 The icon5.
     * @param imageView6 The icon6.
     * @param customInputBox The inputBox1.
     * @param customInputBox2 The inputBox2.
     * @param customInputBox3 The inputBox3.
     * @param frameLayout The frame.
     * @param relativeLayout6 The footer.
     * @param textView6 The footerText1.
     * @param textView7 The footerText2.
     */
    private CrowdfundFormBinding2(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, CustomDropDown customDropDown, EditText editText, EditText editText2, TextView textView, EditText editText3, TextView textView2, TextView textView3, EditText editText4, TextView textView4, EditText editText5, EditText editText6, EditText editText7, TextView textView5, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, CustomInputBox customInputBox, CustomInputBox customInputBox2, CustomInputBox customInputBox3, FrameLayout frameLayout, RelativeLayout relativeLayout6, TextView textView6, TextView textView7) {
        // Every argument comes from bind after its null check; the parameter order follows bind's
        // lookup order, not the field order above.
        this.rootView = relativeLayout;
        // The constructor's relativeLayout2 through relativeLayout5 are bind's relativeLayout
        // through relativeLayout4, because the constructor's first RelativeLayout is the root;
        // keep that one-step shift in mind when reading both methods.
        this.sectionOne = relativeLayout2;
        this.sectionTwo = relativeLayout3;
        this.sectionThree = relativeLayout4;
        this.sectionFour = relativeLayout5;
        this.dropDown = customDropDown;
        // Neighbouring parameters of the same type, such as editText4 through editText7, are told
        // apart only by position, so swapping them here or in the call in bind still compiles and
        // would put, say, the postal view into cityInput.
        this.nameInput = editText;
        this.emailInput = editText2;
        this.emailLabel = textView;
        this.phoneInput = editText3;
        this.phoneLabel = textView2;
        this.addressLabel = textView3;
        this.addressInput = editText4;
        this.cityLabel = textView4;
        this.cityInput = editText5;
        this.postalInput = editText6;
        this.countryInput = editText7;
        this.countryLabel = textView5;
        // The six icon fields map one-to-one and in order from imageView through imageView6.
        this.icon1 = imageView;
        this.icon2 = imageView2;
        this.icon3 = imageView3;
        this.icon4 = imageView4;
        this.icon5 = imageView5;
        this.icon6 = imageView6;
        this.inputBox1 = customInputBox;
        this.inputBox2 = customInputBox2;
        this.inputBox3 = customInputBox3;
        // frameLayout is the view bind found under the progressBar id.
        this.frame = frameLayout;
        // relativeLayout6 is bind's relativeLayout5, the footer, which is looked up after every
        // other child.
        this.footer = relativeLayout6;
        this.footerText1 = textView6;
        this.footerText2 = textView7;
    }

    /**
     * Binds the given view to the CrowdfundFormBinding2.
     * @param view The view to bind.
     * @return The bound CrowdfundFormBinding2.
     * @throws NullPointerException if a required child view is missing.
     */
    public static CrowdfundFormBinding2 bind(View view) {
        // i always holds the id of the lookup in progress, so when a null result falls out of the
        // nested ifs to the throw at the end, the message names exactly the first id that was not
        // found. For example, if sectionOne and sectionTwo resolve but sectionThree does not, i
        // still equals ResourceIds.sectionThree when the exception is built.
        int i = ResourceIds.sectionOne;
        // findChildViewById searches the views beneath view and returns null when nothing carries
        // the id; the cast is applied to that result, so a view of another type under this id
        // throws ClassCastException instead of the missing-view exception.
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (relativeLayout != null) {
            i = ResourceIds.sectionTwo;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (relativeLayout2 != null) {
                i = ResourceIds.sectionThree;
                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout3 != null) {
                    i = ResourceIds.sectionFour;
                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (relativeLayout4 != null) {
                        i = ResourceIds.dropDown;
                        // Any view carrying the dropDown id must be a CustomDropDown for this cast
                        // to succeed.
                        CustomDropDown customDropDown = (CustomDropDown) ViewBindings.findChildViewById(view, i);
                        if (customDropDown != null) {
                            i = ResourceIds.nameInput;
                            EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                            if (editText != null) {
                                i = ResourceIds.emailInput;
                                EditText editText2 = (EditText) ViewBindings.findChildViewById(view, i);
                                if (editText2 != null) {
                                    // The email and phone pairs are looked up input first, then
                                    // label, while address and city go label first; the order only
                                    // affects which id is named when several are missing.
                                    i = ResourceIds.emailLabel;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        i = ResourceIds.phoneInput;
                                        EditText editText3 = (EditText) ViewBindings.findChildViewById(view, i);
                                        if (editText3 != null) {
                                            i = ResourceIds.phoneLabel;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView2 != null) {
                                                i = ResourceIds.addressLabel;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView3 != null) {
                                                    i = ResourceIds.addressInput;
                                                    EditText editText4 = (EditText) ViewBindings.findChildViewById(view, i);
                                                    if (editText4 != null) {
                                                        i = ResourceIds.cityLabel;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView4 != null) {
                                                            i = ResourceIds.cityInput;
                                                            EditText editText5 = (EditText) ViewBindings.findChildViewById(view, i);
                                                            if (editText5 != null) {
                                                                i = ResourceIds.postalInput;
                                                                EditText editText6 = (EditText) ViewBindings.findChildViewById(view, i);
                                                                if (editText6 != null) {
                                                                    // The country pair returns to input-then-label
                                                                    // order, after the postal input, which has no label
                                                                    // lookup.
                                                                    i = ResourceIds.countryInput;
                                                                    EditText editText7 = (EditText) ViewBindings.findChildViewById(view, i);
                                                                    if (editText7 != null) {
                                                                        i = ResourceIds.countryLabel;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView5 != null) {
                                                                            // The icons are checked from icon1 to icon6 and
                                                                            // passed to the constructor in the same order.
                                                                            i = ResourceIds.icon1;
                                                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                            if (imageView != null) {
                                                                                i = ResourceIds.icon2;
                                                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                if (imageView2 != null) {
                                                                                    i = ResourceIds.icon3;
                                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                    if (imageView3 != null) {
                                                                                        i = ResourceIds.icon4;
                                                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                        if (imageView4 != null) {
                                                                                            i = ResourceIds.icon5;
                                                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                            if (imageView5 != null) {
                                                                                                i = ResourceIds.icon6;
                                                                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                if (imageView6 != null) {
                                                                                                    // The three input boxes are looked up after all
                                                                                                    // icons, so a missing box is reported only when all
                                                                                                    // six icons were found.
                                                                                                    i = ResourceIds.inputBox1;
                                                                                                    CustomInputBox customInputBox = (CustomInputBox) ViewBindings.findChildViewById(view, i);
                                                                                                    if (customInputBox != null) {
                                                                                                        i = ResourceIds.inputBox2;
                                                                                                        CustomInputBox customInputBox2 = (CustomInputBox) ViewBindings.findChildViewById(view, i);
                                                                                                        if (customInputBox2 != null) {
                                                                                                            i = ResourceIds.inputBox3;
                                                                                                            CustomInputBox customInputBox3 = (CustomInputBox) ViewBindings.findChildViewById(view, i);
                                                                                                            if (customInputBox3 != null) {
                                                                                                                // The FrameLayout stored in frame is looked up under
                                                                                                                // the progressBar id, so any layout bound here must
                                                                                                                // give its FrameLayout that id; a ProgressBar under
                                                                                                                // that id would fail the cast.
                                                                                                                i = ResourceIds.progressBar;
                                                                                                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                if (frameLayout != null) {
                                                                                                                    // The footer and its two texts are the last three
                                                                                                                    // lookups before the instance is built.
                                                                                                                    i = ResourceIds.footer;
                                                                                                                    RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (relativeLayout5 != null) {
                                                                                                                        i = ResourceIds.footerText1;
                                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (textView6 != null) {
                                                                                                                            i = ResourceIds.footerText2;
                                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (textView7 != null) {
                                                                                                                                // Reached only when all thirty lookups succeeded;
                                                                                                                                // the root is cast to RelativeLayout only here, so a
                                                                                                                                // root of another type surfaces as
                                                                                                                                // ClassCastException after every child was found.
                                                                                                                                return new CrowdfundFormBinding2((RelativeLayout) view, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, customDropDown, editText, editText2, textView, editText3, textView2, textView3, editText4, textView4, editText5, editText6, editText7, textView5, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, customInputBox, customInputBox2, customInputBox3, frameLayout, relativeLayout5, textView6, textView7);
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
                    }
                }
            }
        }
        // getResourceName turns the numeric id left in i into its full resource name for the
        // message, and itself throws Resources.NotFoundException if these resources do not know
        // the id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates the layout of the view.
     * @param layoutInflater The LayoutInflater to use.
     * @param viewGroup The ViewGroup to use.
     * @param attachToParent true if the layout should be attached to the parent, false otherwise.
     * @return The bound CrowdfundFormBinding2.
     */
    public static CrowdfundFormBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params suited to it, but
        // attachToRoot is false so the call returns the form's own root rather than the parent,
        // which is the view bind must receive.
        View inflate = layoutInflater.inflate(LayoutIds2.crowdfundForm, viewGroup, false);
        // Attaching by hand keeps the inflated root as the value handed to bind; viewGroup must be
        // non-null when attachToParent is true, because addView is then called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so if a required child is missing, the exception is thrown
        // with the view already added to viewGroup.
        return bind(inflate);
    }

    /**
     * Gets the root view of the layout.
     * @return The root RelativeLayout.
     */
    @Override
    public RelativeLayout getRoot() {
        // Returns the view bind received, so for an inflated form this is the inflated root, never
        // the parent passed to inflate.
        return this.rootView;
    }
}
