/*
 * Gathers the twenty-one views of the scrollable form layout into one holder of final fields. They
 * include relative-layout sections, a check box, name, plain and email input fields with their
 * labels, a frame container, two images, a progress bar, a scroll view and four numbered labels.
 * inflate creates the layout and passes its root to bind. bind walks the required children in a
 * fixed order, treating the root itself as the footer. The first absent child ends the walk with a
 * NullPointerException naming its ID; a complete walk returns the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranedittext.EvvetraEditText;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class ScrollableFormBinding implements ViewBinding {
    /**
     * Same object as layoutFooter, since both come from casting rootView; getRoot returns it.
     */
    private final RelativeLayout root;

    public final RelativeLayout layoutTop;

    public final RelativeLayout layoutMiddle;

    public final RelativeLayout layoutBottom;

    public final CheckBox checkBox;

    public final RelativeLayout layoutRow;

    public final EvvetraEditText editTextName;

    public final TextView labelName;

    public final EditText editTextPlain;

    public final EvvetraEditText editTextEmail;

    public final TextView labelEmail;

    public final FrameLayout frameContainer;

    public final ImageView imageFirst;

    public final ImageView imageSecond;

    /**
     * Not found by ID: bind assigns the root itself here, so this field never refers to a separate
     * child view.
     */
    public final RelativeLayout layoutFooter;

    public final ProgressBar progressBar;

    public final RelativeLayout layoutSection;

    /**
     * A descendant found by ResourceIds.formScrollView. Lookups do not depend on nesting, so views
     * inside or outside it are found the same way.
     */
    public final ScrollView scrollView;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    /**
     * Private, so instances come only from bind, which ensures every field except layoutFooter and
     * the root came from a successful lookup.
     */
    private ScrollableFormBinding(RelativeLayout root, RelativeLayout layoutTop,
            RelativeLayout layoutMiddle, RelativeLayout layoutBottom, CheckBox checkBox,
            RelativeLayout layoutRow, EvvetraEditText editTextName, TextView labelName,
            EditText editTextPlain, EvvetraEditText editTextEmail, TextView labelEmail,
            FrameLayout frameContainer, ImageView imageFirst, ImageView imageSecond,
            RelativeLayout layoutFooter, ProgressBar progressBar, RelativeLayout layoutSection,
            ScrollView scrollView, TextView labelOne, TextView labelTwo, TextView labelThree,
            TextView labelFour) {
        this.root = root;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.checkBox = checkBox;
        this.layoutRow = layoutRow;
        this.editTextName = editTextName;
        this.labelName = labelName;
        this.editTextPlain = editTextPlain;
        this.editTextEmail = editTextEmail;
        this.labelEmail = labelEmail;
        this.frameContainer = frameContainer;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.layoutFooter = layoutFooter;
        this.progressBar = progressBar;
        this.layoutSection = layoutSection;
        this.scrollView = scrollView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ScrollableFormBinding bind(View rootView) {
        // Reassigned before each of the twenty lookups. layoutFooter is taken from the root
        // between imageSecond and progressBar without touching id, so a failure on progressBar
        // still reports ResourceIds.progressBar.
        int id;
        id = ResourceIds.formLayoutTop;
        RelativeLayout layoutTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutTop != null) {
            id = ResourceIds.formLayoutMiddle;
            RelativeLayout layoutMiddle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutMiddle != null) {
                id = ResourceIds.formLayoutBottom;
                RelativeLayout layoutBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutBottom != null) {
                    id = ResourceIds.formCheckBox;
                    CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                    if (checkBox != null) {
                        id = ResourceIds.formLayoutRow;
                        RelativeLayout layoutRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (layoutRow != null) {
                            id = ResourceIds.editTextName;
                            // The two name and email inputs are the design library's
                            // EvvetraEditText, while editTextPlain is a plain EditText, so
                            // changing the widget class in the layout needs the matching cast
                            // changed here.
                            EvvetraEditText editTextName = (EvvetraEditText) ViewBindings.findChildViewById(rootView, id);
                            if (editTextName != null) {
                                id = ResourceIds.labelName;
                                TextView labelName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (labelName != null) {
                                    id = ResourceIds.editTextPlain;
                                    // Any EditText subclass satisfies this cast, so this field
                                    // tolerates a change of widget class in the layout as long as
                                    // it stays an EditText.
                                    EditText editTextPlain = (EditText) ViewBindings.findChildViewById(rootView, id);
                                    if (editTextPlain != null) {
                                        id = ResourceIds.editTextEmail;
                                        EvvetraEditText editTextEmail = (EvvetraEditText) ViewBindings.findChildViewById(rootView, id);
                                        if (editTextEmail != null) {
                                            id = ResourceIds.labelEmail;
                                            TextView labelEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (labelEmail != null) {
                                                id = ResourceIds.frameContainer;
                                                FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (frameContainer != null) {
                                                    id = ResourceIds.formImageFirst;
                                                    ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (imageFirst != null) {
                                                        id = ResourceIds.formImageSecond;
                                                        ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (imageSecond != null) {
                                                            // The root is cast to RelativeLayout partway
                                                            // through. A root of another type therefore fails
                                                            // with ClassCastException after imageSecond is found
                                                            // but before progressBar is looked up; the same cast
                                                            // later supplies the root field.
                                                            RelativeLayout layoutFooter = (RelativeLayout) rootView;
                                                            id = ResourceIds.progressBar;
                                                            // The generic ResourceIds.progressBar, not a
                                                            // form-prefixed one, is used here; the search is
                                                            // confined to this rootView, so the same ID in other
                                                            // layouts does not interfere.
                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                            if (progressBar != null) {
                                                                id = ResourceIds.layoutSection;
                                                                RelativeLayout layoutSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (layoutSection != null) {
                                                                    id = ResourceIds.formScrollView;
                                                                    // This is the framework ScrollView; a layout that
                                                                    // puts a NestedScrollView under this ID would fail
                                                                    // the cast, since that class does not extend
                                                                    // ScrollView.
                                                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (scrollView != null) {
                                                                        id = ResourceIds.formLabelOne;
                                                                        TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (labelOne != null) {
                                                                            id = ResourceIds.formLabelTwo;
                                                                            TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (labelTwo != null) {
                                                                                id = ResourceIds.formLabelThree;
                                                                                TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (labelThree != null) {
                                                                                    id = ResourceIds.formLabelFour;
                                                                                    // Last of the lookups; with labels one to three
                                                                                    // present and this one absent, id is
                                                                                    // ResourceIds.formLabelFour when the exception
                                                                                    // message is built.
                                                                                    TextView labelFour = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (labelFour != null) {
                                                                                        // Argument order must match the constructor's
                                                                                        // parameters, which place same-typed views side by
                                                                                        // side. For example, four RelativeLayouts open the
                                                                                        // list and four TextViews close it, so swapping two
                                                                                        // of them compiles but silently binds fields to the
                                                                                        // wrong views.
                                                                                        return new ScrollableFormBinding((RelativeLayout) rootView, layoutTop, layoutMiddle, layoutBottom, checkBox, layoutRow, editTextName, labelName, editTextPlain, editTextEmail, labelEmail, frameContainer, imageFirst, imageSecond, layoutFooter, progressBar, layoutSection, scrollView, labelOne, labelTwo, labelThree, labelFour);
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
        // Reached only from a failed null check; a ClassCastException from any cast above leaves
        // bind without passing through here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ScrollableFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation gets the parent for layout parameters but attaches nothing. Attaching is done
        // with addView, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds2.scrollableForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
