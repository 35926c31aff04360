/*
 * Binds the form layout to typed fields so callers can reach its 47 child views without their own
 * lookups. inflate builds the view tree from LayoutIds2.form and hands the new root to bind. bind
 * looks up each child by its ResourceIds constant in one fixed order. It then either builds the
 * binding through the private constructor or throws a NullPointerException naming the first ID it
 * could not find. All references are final, so a binding is filled once and only read afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import com.evvetra.design.component.akseleranspinner.EvvetraSpinner;

/**
 * The constructor is private and is called only from bind, which checks every lookup result for
 * null first. So no view field of an instance obtained through bind or inflate is null. The
 * binding only stores references: it sets no text, adapter or listener on any view.
 */
public final class FormBinding5 implements ViewBinding {
    /**
     * Kept private and reached through getRoot. It is the view passed to bind, cast to
     * RelativeLayout. A layout whose top-level view has another class therefore fails with
     * ClassCastException in bind, and only after all child lookups have succeeded.
     */
    private final RelativeLayout root;
    /**
     * Six container sections. sectionFive is the only LinearLayout; the rest are RelativeLayouts.
     * The declared type must match the class of the view in the layout, because bind assigns the
     * looked-up view to a variable of this type and a mismatch throws ClassCastException instead
     * of the missing-view error.
     */
    public final RelativeLayout sectionOne;
    public final RelativeLayout sectionTwo;
    public final RelativeLayout sectionFour;
    public final RelativeLayout sectionThree;
    public final LinearLayout sectionFive;
    public final RelativeLayout sectionSix;
    /**
     * Input fields and their labels are declared in the same interleaved order that bind looks
     * them up. Changing the lookup order alone only changes which missing ID gets reported first.
     * The values must still reach the constructor in parameter order.
     */
    public final EditText nameInput;
    public final EditText emailInput;
    public final TextView titleLabel;
    public final EditText phoneInput;
    public final EditText additionalInput;
    public final TextView labelOne;
    public final EditText cityInput;
    public final TextView labelTwo;
    public final EditText postalInput;
    public final EditText regionInput;
    public final EditText countryInput;
    public final EditText noteInput;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final EditText amountInput;
    public final EditText rateInput;
    public final EditText extraInput;
    public final TextView totalLabel;
    /**
     * Ten ImageViews. There is no iconOne or iconTwo, and iconTwelve sits between iconThree and
     * iconTen. Each is found under the ResourceIds constant with the same name as the field, so
     * renaming a field does not change which view it gets.
     */
    public final ImageView iconThree;
    public final ImageView iconTwelve;
    public final ImageView iconTen;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final ImageView iconSix;
    public final ImageView iconSeven;
    public final ImageView iconEight;
    public final ImageView iconNine;
    public final ImageView iconEleven;
    /**
     * Found under ResourceIds.progressBar, the same constant that two other bindings in this
     * package use. Each binding searches only the tree it is given, so sharing the constant does
     * not tie these bindings to each other.
     */
    public final ProgressBar progressBar;
    /**
     * Three more RelativeLayouts, looked up after the progress bar and before the spinners.
     */
    public final RelativeLayout blockOne;
    public final RelativeLayout blockTwo;
    public final RelativeLayout blockThree;
    /**
     * Typed as EvvetraSpinner, a class from the design component package. The binding does not
     * configure them. Callers set items and listeners after bind returns.
     */
    public final EvvetraSpinner spinnerPayment;
    public final EvvetraSpinner spinnerRegion;
    public final EvvetraSpinner spinnerKeyboard;
    public final EvvetraSpinner spinnerCategory;
    public final EvvetraSpinner spinnerEvent;
    /**
     * The last three lookups in bind. A failure here means every earlier view was found.
     */
    public final TextView footerLabelOne;
    public final TextView footerLabelTwo;
    public final TextView footerLabelThree;

    /**
     * The parameter list has long runs of the same type: RelativeLayout, EditText, TextView,
     * ImageView and EvvetraSpinner. A swapped argument compiles without error and binds the
     * wrong view. The order here, including sectionFour before sectionThree and iconTwelve before
     * iconTen, must match both the field assignments and the call in bind.
     */
    private FormBinding5(RelativeLayout root, RelativeLayout sectionOne, RelativeLayout sectionTwo, RelativeLayout sectionFour, RelativeLayout sectionThree, LinearLayout sectionFive, RelativeLayout sectionSix, EditText nameInput, EditText emailInput, TextView titleLabel, EditText phoneInput, EditText additionalInput, TextView labelOne, EditText cityInput, TextView labelTwo, EditText postalInput, EditText regionInput, EditText countryInput, EditText noteInput, TextView labelThree, TextView labelFour, TextView labelFive, EditText amountInput, EditText rateInput, EditText extraInput, TextView totalLabel, ImageView iconThree, ImageView iconTwelve, ImageView iconTen, ImageView iconFour, ImageView iconFive, ImageView iconSix, ImageView iconSeven, ImageView iconEight, ImageView iconNine, ImageView iconEleven, ProgressBar progressBar, RelativeLayout blockOne, RelativeLayout blockTwo, RelativeLayout blockThree, EvvetraSpinner spinnerPayment, EvvetraSpinner spinnerRegion, EvvetraSpinner spinnerKeyboard, EvvetraSpinner spinnerCategory, EvvetraSpinner spinnerEvent, TextView footerLabelOne, TextView footerLabelTwo, TextView footerLabelThree) {
        // No argument is checked here. Non-null values are guaranteed only by bind, the sole
        // caller, which passes each local variable to the parameter of the same name.
        this.root = root;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionFour = sectionFour;
        this.sectionThree = sectionThree;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.titleLabel = titleLabel;
        this.phoneInput = phoneInput;
        this.additionalInput = additionalInput;
        this.labelOne = labelOne;
        this.cityInput = cityInput;
        this.labelTwo = labelTwo;
        this.postalInput = postalInput;
        this.regionInput = regionInput;
        this.countryInput = countryInput;
        this.noteInput = noteInput;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.amountInput = amountInput;
        this.rateInput = rateInput;
        this.extraInput = extraInput;
        this.totalLabel = totalLabel;
        this.iconThree = iconThree;
        this.iconTwelve = iconTwelve;
        this.iconTen = iconTen;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.iconNine = iconNine;
        this.iconEleven = iconEleven;
        this.progressBar = progressBar;
        this.blockOne = blockOne;
        this.blockTwo = blockTwo;
        this.blockThree = blockThree;
        this.spinnerPayment = spinnerPayment;
        this.spinnerRegion = spinnerRegion;
        this.spinnerKeyboard = spinnerKeyboard;
        this.spinnerCategory = spinnerCategory;
        this.spinnerEvent = spinnerEvent;
        this.footerLabelOne = footerLabelOne;
        this.footerLabelTwo = footerLabelTwo;
        this.footerLabelThree = footerLabelThree;
    }

    /**
     * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
     * RelativeLayout methods without a cast. The result is the same object that bind received, or
     * that inflate created.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Binds an already inflated view tree. Each step stores the next ID in id, looks it up with
     * ViewBindings.findChildViewById, and nests the next step inside a null check. The first miss
     * therefore ends the chain with id still holding the missing ID. The innermost return runs
     * only when all 47 lookups succeed. Lookups search the children of rootView and their
     * descendants, not rootView itself. A rootView that is not a ViewGroup makes the first lookup
     * return null, so the error names sectionOne.
     */
    public static FormBinding5 bind(View rootView) {
        // Shared by every step. It is written just before each lookup and is the only value the
        // error code reads after the labeled block.
        int id;
        // The labeled block gives all the nested checks a single exit. A failed check falls out of
        // the ifs to the break below and then to the error code, while success returns from the
        // innermost level.
        missingId: {
            // Example: if sectionOne and sectionTwo are found but sectionFour is not, id holds
            // ResourceIds.sectionFour when the third check fails. The message then names
            // sectionFour even if sectionThree is also absent. The lookup order here, not the
            // declaration order, decides which missing view is reported.
            id = ResourceIds.sectionOne;
            RelativeLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
            if (sectionOne != null) {
                id = ResourceIds.sectionTwo;
                RelativeLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
                if (sectionTwo != null) {
                    id = ResourceIds.sectionFour;
                    RelativeLayout sectionFour = ViewBindings.findChildViewById(rootView, id);
                    if (sectionFour != null) {
                        id = ResourceIds.sectionThree;
                        RelativeLayout sectionThree = ViewBindings.findChildViewById(rootView, id);
                        if (sectionThree != null) {
                            id = ResourceIds.sectionFive;
                            // The type argument of findChildViewById is inferred from this
                            // variable, so the view comes back as a LinearLayout. If the layout
                            // has another class under this ID, the assignment throws
                            // ClassCastException, not the missing-view error.
                            LinearLayout sectionFive = ViewBindings.findChildViewById(rootView, id);
                            if (sectionFive != null) {
                                id = ResourceIds.sectionSix;
                                RelativeLayout sectionSix = ViewBindings.findChildViewById(rootView, id);
                                if (sectionSix != null) {
                                    id = ResourceIds.nameInput;
                                    // The inputs and labels follow in the same interleaved order
                                    // as their fields. Only the presence of each view is checked,
                                    // never its text or state.
                                    EditText nameInput = ViewBindings.findChildViewById(rootView, id);
                                    if (nameInput != null) {
                                        id = ResourceIds.emailInput;
                                        EditText emailInput = ViewBindings.findChildViewById(rootView, id);
                                        if (emailInput != null) {
                                            id = ResourceIds.titleLabel;
                                            TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
                                            if (titleLabel != null) {
                                                id = ResourceIds.phoneInput;
                                                EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
                                                if (phoneInput != null) {
                                                    id = ResourceIds.additionalInput;
                                                    EditText additionalInput = ViewBindings.findChildViewById(rootView, id);
                                                    if (additionalInput != null) {
                                                        id = ResourceIds.labelOne;
                                                        TextView labelOne = ViewBindings.findChildViewById(rootView, id);
                                                        if (labelOne != null) {
                                                            id = ResourceIds.cityInput;
                                                            EditText cityInput = ViewBindings.findChildViewById(rootView, id);
                                                            if (cityInput != null) {
                                                                id = ResourceIds.labelTwo;
                                                                TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
                                                                if (labelTwo != null) {
                                                                    id = ResourceIds.postalInput;
                                                                    EditText postalInput = ViewBindings.findChildViewById(rootView, id);
                                                                    if (postalInput != null) {
                                                                        id = ResourceIds.regionInput;
                                                                        EditText regionInput = ViewBindings.findChildViewById(rootView, id);
                                                                        if (regionInput != null) {
                                                                            id = ResourceIds.countryInput;
                                                                            EditText countryInput = ViewBindings.findChildViewById(rootView, id);
                                                                            if (countryInput != null) {
                                                                                id = ResourceIds.noteInput;
                                                                                EditText noteInput = ViewBindings.findChildViewById(rootView, id);
                                                                                if (noteInput != null) {
                                                                                    id = ResourceIds.labelThree;
                                                                                    TextView labelThree = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (labelThree != null) {
                                                                                        id = ResourceIds.labelFour;
                                                                                        TextView labelFour = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (labelFour != null) {
                                                                                            id = ResourceIds.labelFive;
                                                                                            TextView labelFive = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (labelFive != null) {
                                                                                                // amountInput, rateInput and extraInput are looked
                                                                                                // up as EditText and totalLabel as TextView. A view
                                                                                                // of the wrong class under one of these IDs fails
                                                                                                // with ClassCastException at that step.
                                                                                                id = ResourceIds.amountInput;
                                                                                                EditText amountInput = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (amountInput != null) {
                                                                                                    id = ResourceIds.rateInput;
                                                                                                    EditText rateInput = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (rateInput != null) {
                                                                                                        id = ResourceIds.extraInput;
                                                                                                        EditText extraInput = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (extraInput != null) {
                                                                                                            id = ResourceIds.totalLabel;
                                                                                                            TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (totalLabel != null) {
                                                                                                                // Icons are looked up as iconThree, iconTwelve,
                                                                                                                // iconTen, then iconFour through iconNine and
                                                                                                                // iconEleven. If iconTen and iconFive are both
                                                                                                                // missing, the error names iconTen because it comes
                                                                                                                // earlier in this chain.
                                                                                                                id = ResourceIds.iconThree;
                                                                                                                ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (iconThree != null) {
                                                                                                                    id = ResourceIds.iconTwelve;
                                                                                                                    ImageView iconTwelve = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (iconTwelve != null) {
                                                                                                                        id = ResourceIds.iconTen;
                                                                                                                        ImageView iconTen = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (iconTen != null) {
                                                                                                                            id = ResourceIds.iconFour;
                                                                                                                            ImageView iconFour = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (iconFour != null) {
                                                                                                                                id = ResourceIds.iconFive;
                                                                                                                                ImageView iconFive = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (iconFive != null) {
                                                                                                                                    id = ResourceIds.iconSix;
                                                                                                                                    ImageView iconSix = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (iconSix != null) {
                                                                                                                                        id = ResourceIds.iconSeven;
                                                                                                                                        ImageView iconSeven = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (iconSeven != null) {
                                                                                                                                            id = ResourceIds.iconEight;
                                                                                                                                            ImageView iconEight = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (iconEight != null) {
                                                                                                                                                id = ResourceIds.iconNine;
                                                                                                                                                ImageView iconNine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (iconNine != null) {
                                                                                                                                                    id = ResourceIds.iconEleven;
                                                                                                                                                    ImageView iconEleven = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (iconEleven != null) {
                                                                                                                                                        // findChildViewById walks the children of rootView
                                                                                                                                                        // in index order and returns the first match. If two
                                                                                                                                                        // views in this layout share the progressBar ID, the
                                                                                                                                                        // one in the earliest child subtree is bound.
                                                                                                                                                        id = ResourceIds.progressBar;
                                                                                                                                                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (progressBar != null) {
                                                                                                                                                            id = ResourceIds.blockOne;
                                                                                                                                                            RelativeLayout blockOne = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (blockOne != null) {
                                                                                                                                                                id = ResourceIds.blockTwo;
                                                                                                                                                                RelativeLayout blockTwo = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (blockTwo != null) {
                                                                                                                                                                    id = ResourceIds.blockThree;
                                                                                                                                                                    RelativeLayout blockThree = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (blockThree != null) {
                                                                                                                                                                        // The spinners are custom design components. The
                                                                                                                                                                        // lookup only checks that a view with the ID exists;
                                                                                                                                                                        // the generic return type then makes the assignment
                                                                                                                                                                        // a cast to EvvetraSpinner.
                                                                                                                                                                        id = ResourceIds.spinnerPayment;
                                                                                                                                                                        EvvetraSpinner spinnerPayment = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (spinnerPayment != null) {
                                                                                                                                                                            id = ResourceIds.spinnerRegion;
                                                                                                                                                                            EvvetraSpinner spinnerRegion = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (spinnerRegion != null) {
                                                                                                                                                                                id = ResourceIds.spinnerKeyboard;
                                                                                                                                                                                EvvetraSpinner spinnerKeyboard = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (spinnerKeyboard != null) {
                                                                                                                                                                                    id = ResourceIds.spinnerCategory;
                                                                                                                                                                                    EvvetraSpinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (spinnerCategory != null) {
                                                                                                                                                                                        id = ResourceIds.spinnerEvent;
                                                                                                                                                                                        EvvetraSpinner spinnerEvent = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (spinnerEvent != null) {
                                                                                                                                                                                            // The footer labels are the deepest checks. Adding a
                                                                                                                                                                                            // required view means adding another nested level
                                                                                                                                                                                            // and another argument in the constructor call
                                                                                                                                                                                            // below.
                                                                                                                                                                                            id = ResourceIds.footerLabelOne;
                                                                                                                                                                                            TextView footerLabelOne = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (footerLabelOne != null) {
                                                                                                                                                                                                id = ResourceIds.footerLabelTwo;
                                                                                                                                                                                                TextView footerLabelTwo = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (footerLabelTwo != null) {
                                                                                                                                                                                                    id = ResourceIds.footerLabelThree;
                                                                                                                                                                                                    TextView footerLabelThree = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (footerLabelThree != null) {
                                                                                                                                                                                                        // Reached only after all 47 lookups returned
                                                                                                                                                                                                        // non-null. The cast of rootView to RelativeLayout
                                                                                                                                                                                                        // happens here, last. A root of another class
                                                                                                                                                                                                        // therefore passes every lookup first and then
                                                                                                                                                                                                        // throws ClassCastException.
                                                                                                                                                                                                        return new FormBinding5((RelativeLayout) rootView, sectionOne, sectionTwo, sectionFour, sectionThree, sectionFive, sectionSix, nameInput, emailInput, titleLabel, phoneInput, additionalInput, labelOne, cityInput, labelTwo, postalInput, regionInput, countryInput, noteInput, labelThree, labelFour, labelFive, amountInput, rateInput, extraInput, totalLabel, iconThree, iconTwelve, iconTen, iconFour, iconFive, iconSix, iconSeven, iconEight, iconNine, iconEleven, progressBar, blockOne, blockTwo, blockThree, spinnerPayment, spinnerRegion, spinnerKeyboard, spinnerCategory, spinnerEvent, footerLabelOne, footerLabelTwo, footerLabelThree);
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
            // Reached only when some lookup returned null, since the success path returns before
            // this point. Leaving the block hands control to the error code with id set to the ID
            // of the failed lookup.
            break missingId;
        }
        // getResourceName turns the numeric ID into its full name, in package:type/entry form, for
        // the message. It throws Resources.NotFoundException if the ID has no name. With a null
        // rootView, every lookup returns null and this call throws NullPointerException before any
        // message is built.
        String missingId2 = rootView.getResources().getResourceName(id);
        // Being unchecked, the exception needs no throws clause in callers of bind or inflate. A
        // layout that lacks any required view fails at bind time, not later when a field is first
        // used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    /**
     * Inflates LayoutIds2.form against parent without attaching it, so a non-null parent still
     * supplies layout parameters for the root. There is no one-argument overload here. Callers
     * must pass parent and attachToParent, and parent may be null only when attachToParent is
     * false.
     */
    public static FormBinding5 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds2.form, parent, false);
        // Attachment is done here instead of by inflate. With attachToParent true, the root is
        // added to parent before bind checks its children, and a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root, not parent, goes to bind. This keeps the child lookups inside the
        // form layout even when parent holds other views.
        return bind(root);
    }
}
