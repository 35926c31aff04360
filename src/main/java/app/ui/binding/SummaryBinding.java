/*
 * Binds a summary layout whose LinearLayout root holds sixteen required children: two sections,
 * two text inputs, two images, four rows and six labels. bind is the only factory. It checks them
 * in the order of the constructor's parameters, nesting one if per view, and builds the object
 * only when all sixteen are found. At the first null it stops searching, so later ids go
 * unchecked, and throws a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.ResourceIds;

public final class SummaryBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the same view bind received.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RelativeLayout section1;

    @NonNull
    public final RelativeLayout section2;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final RelativeLayout row1;

    @NonNull
    public final RelativeLayout row2;

    @NonNull
    public final RelativeLayout row3;

    @NonNull
    public final RelativeLayout row4;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView label5;

    @NonNull
    public final TextView label6;

    /**
     * Argument order matches the lookup order in bind. Swapping two arguments of the same type,
     * such as row1 and row2, would still compile but would put the wrong views in those fields.
     */
    private SummaryBinding(@NonNull LinearLayout root, @NonNull RelativeLayout section1, @NonNull RelativeLayout section2, @NonNull EditText nameInput, @NonNull EditText emailInput, @NonNull ImageView avatar, @NonNull ImageView badge, @NonNull RelativeLayout row1, @NonNull RelativeLayout row2, @NonNull RelativeLayout row3, @NonNull RelativeLayout row4, @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label5, @NonNull TextView label6) {
        this.root = root;
        this.section1 = section1;
        this.section2 = section2;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.avatar = avatar;
        this.badge = badge;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SummaryBinding bind(@NonNull View rootView) {
        // i holds the id being searched, so the throw below can name whichever of the sixteen
        // lookups failed.
        int i = ResourceIds.firstSection;
        RelativeLayout section1 = ViewBindings.findChildViewById(rootView, i);
        if (section1 != null) {
            i = ResourceIds.secondSection;
            RelativeLayout section2 = ViewBindings.findChildViewById(rootView, i);
            if (section2 != null) {
                i = ResourceIds.nameInput;
                EditText nameInput = ViewBindings.findChildViewById(rootView, i);
                if (nameInput != null) {
                    i = ResourceIds.emailInput;
                    EditText emailInput = ViewBindings.findChildViewById(rootView, i);
                    if (emailInput != null) {
                        i = ResourceIds.avatarImage;
                        ImageView avatar = ViewBindings.findChildViewById(rootView, i);
                        if (avatar != null) {
                            i = ResourceIds.badgeImage;
                            ImageView badge = ViewBindings.findChildViewById(rootView, i);
                            if (badge != null) {
                                // The four rows map in order to firstRow through fourthRow. If
                                // thirdRow is missing, i equals ResourceIds.thirdRow at the throw,
                                // and fourthRow and all six labels are never looked up.
                                i = ResourceIds.firstRow;
                                RelativeLayout row1 = ViewBindings.findChildViewById(rootView, i);
                                if (row1 != null) {
                                    i = ResourceIds.secondRow;
                                    RelativeLayout row2 = ViewBindings.findChildViewById(rootView, i);
                                    if (row2 != null) {
                                        i = ResourceIds.thirdRow;
                                        RelativeLayout row3 = ViewBindings.findChildViewById(rootView, i);
                                        if (row3 != null) {
                                            i = ResourceIds.fourthRow;
                                            RelativeLayout row4 = ViewBindings.findChildViewById(rootView, i);
                                            if (row4 != null) {
                                                // label1 through label6 map to firstLabel through
                                                // sixthLabel. A missing fourthLabel, for example,
                                                // leaves i equal to ResourceIds.fourthLabel, and
                                                // label5 and label6 are not searched.
                                                i = ResourceIds.firstLabel;
                                                TextView label1 = ViewBindings.findChildViewById(rootView, i);
                                                if (label1 != null) {
                                                    i = ResourceIds.secondLabel;
                                                    TextView label2 = ViewBindings.findChildViewById(rootView, i);
                                                    if (label2 != null) {
                                                        i = ResourceIds.thirdLabel;
                                                        TextView label3 = ViewBindings.findChildViewById(rootView, i);
                                                        if (label3 != null) {
                                                            i = ResourceIds.fourthLabel;
                                                            TextView label4 = ViewBindings.findChildViewById(rootView, i);
                                                            if (label4 != null) {
                                                                i = ResourceIds.fifthLabel;
                                                                TextView label5 = ViewBindings.findChildViewById(rootView, i);
                                                                if (label5 != null) {
                                                                    i = ResourceIds.sixthLabel;
                                                                    TextView label6 = ViewBindings.findChildViewById(rootView, i);
                                                                    if (label6 != null) {
                                                                        // The cast throws ClassCastException unless the root
                                                                        // is a LinearLayout or one of its subclasses.
                                                                        return new SummaryBinding((LinearLayout) rootView, section1, section2, nameInput, emailInput, avatar, badge, row1, row2, row3, row4, label1, label2, label3, label4, label5, label6);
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
        // Reached after any one of the sixteen lookups returns null; the resource name of i
        // identifies which one.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
