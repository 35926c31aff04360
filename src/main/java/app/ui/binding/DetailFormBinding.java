/*
 * Binds a large form layout with a RelativeLayout root. Its fields hold the section layouts, text
 * inputs, labels, images, a progress bar and nine spinners, so screen code can read and fill the
 * form through typed references. inflate creates the view tree from the layout resource and passes
 * the root to bind. bind looks up every required child by id in a fixed order, and only when all
 * are found does it call the private constructor, which stores them in final fields. A caller
 * therefore gets either a fully populated binding or an exception naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranspinner.EvvetraSpinner;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class DetailFormBinding implements ViewBinding {

    /**
     * Field names do not follow the ids they come from, because bind decides the source. For
     * example, mainLayout holds the view with id top_layout and summaryLayout holds the one with
     * filter_layout.
     */
    public final RelativeLayout headerLayout;
    public final RelativeLayout mainLayout;
    public final RelativeLayout summaryLayout;
    public final EditText firstInput;
    public final EditText secondInput;
    public final TextView firstLabel;
    public final EditText thirdInput;
    public final EditText fourthInput;
    public final TextView secondLabel;
    public final EditText fifthInput;
    public final EditText sixthInput;
    public final EditText seventhInput;
    public final EditText eighthInput;
    public final TextView thirdLabel;
    public final EditText ninthInput;
    public final EditText tenthInput;
    public final ImageView leftImage;
    public final ImageView centerImage;
    public final ImageView rightImage;
    public final FrameLayout imageFrame;
    public final ProgressBar progressBar;
    public final RelativeLayout bottomLayout;
    public final RelativeLayout footerLayout;
    public final RelativeLayout actionLayout;
    public final EvvetraSpinner typeSpinner;
    public final EvvetraSpinner makeSpinner;
    public final EvvetraSpinner modelSpinner;
    public final EvvetraSpinner trimSpinner;
    public final EvvetraSpinner colorSpinner;
    public final EvvetraSpinner fuelSpinner;
    public final EvvetraSpinner gearSpinner;
    public final EvvetraSpinner bodySpinner;
    public final EvvetraSpinner driveSpinner;
    public final TextView headingLabel;
    public final TextView subheadingLabel;
    public final TextView footnoteLabel;

    /**
     * Kept private and exposed only through getRoot, which returns it as a RelativeLayout to meet
     * ViewBinding's covariant return.
     */
    private final RelativeLayout rootView;

    /**
     * Private, so every instance comes from bind after all lookups succeed, and none of these
     * arguments is null by then. Parameters are positional and many share a type, so swapping two
     * EditText arguments in the call would still compile but attach fields to the wrong views.
     */
    private DetailFormBinding(RelativeLayout rootView, RelativeLayout headerLayout, RelativeLayout mainLayout, RelativeLayout summaryLayout, EditText firstInput, EditText secondInput, TextView firstLabel, EditText thirdInput, EditText fourthInput, TextView secondLabel, EditText fifthInput, EditText sixthInput, EditText seventhInput, EditText eighthInput, TextView thirdLabel, EditText ninthInput, EditText tenthInput, ImageView leftImage, ImageView centerImage, ImageView rightImage, FrameLayout imageFrame, ProgressBar progressBar, RelativeLayout bottomLayout, RelativeLayout footerLayout, RelativeLayout actionLayout, EvvetraSpinner typeSpinner, EvvetraSpinner makeSpinner, EvvetraSpinner modelSpinner, EvvetraSpinner trimSpinner, EvvetraSpinner colorSpinner, EvvetraSpinner fuelSpinner, EvvetraSpinner gearSpinner, EvvetraSpinner bodySpinner, EvvetraSpinner driveSpinner, TextView headingLabel, TextView subheadingLabel, TextView footnoteLabel) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.mainLayout = mainLayout;
        this.summaryLayout = summaryLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstLabel = firstLabel;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.secondLabel = secondLabel;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.eighthInput = eighthInput;
        this.thirdLabel = thirdLabel;
        this.ninthInput = ninthInput;
        this.tenthInput = tenthInput;
        this.leftImage = leftImage;
        this.centerImage = centerImage;
        this.rightImage = rightImage;
        this.imageFrame = imageFrame;
        this.progressBar = progressBar;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.typeSpinner = typeSpinner;
        this.makeSpinner = makeSpinner;
        this.modelSpinner = modelSpinner;
        this.trimSpinner = trimSpinner;
        this.colorSpinner = colorSpinner;
        this.fuelSpinner = fuelSpinner;
        this.gearSpinner = gearSpinner;
        this.bodySpinner = bodySpinner;
        this.driveSpinner = driveSpinner;
        this.headingLabel = headingLabel;
        this.subheadingLabel = subheadingLabel;
        this.footnoteLabel = footnoteLabel;
    }

    @Override
    public RelativeLayout getRoot() {
        // This is the same root passed to bind, which is the view inflate created when the binding
        // came from inflate.
        return rootView;
    }

    public static DetailFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the root take layout params from parent while inflate
        // returns the new root itself, not parent. That root is the view bind must search.
        View root = inflater.inflate(LayoutIds2.detail_form_layout2, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException after
        // inflation has already run.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so when attachToParent is true a missing child throws only
        // once the root is already attached to parent.
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere, as long as its root is a RelativeLayout. Each
     * lookup searches beneath rootView, and a root that is not a ViewGroup finds nothing, so
     * header_layout would be reported missing.
     */
    public static DetailFormBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id set.
        int id;
        missingId: {
            // Lookup order fixes which id is reported. If both header_layout and top_layout are
            // absent, the message names header_layout.
            id = ResourceIds.header_layout;
            // findChildViewById is generic, so the result is cast to the declared type on
            // assignment. A view with this id but another class throws ClassCastException instead
            // of reaching the missing-id path.
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            // The view with id top_layout is stored in mainLayout, not in a field named after the
            // id.
            id = ResourceIds.top_layout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = ResourceIds.filter_layout;
            RelativeLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (summaryLayout == null) {
                break missingId;
            }

            // The ten EditText fields are numbered by lookup position, not by id. For example,
            // firstInput comes from name_input, thirdInput from description_input and sixthInput
            // from quantity_input.
            id = ResourceIds.name_input;
            EditText firstInput = ViewBindings.findChildViewById(rootView, id);
            if (firstInput == null) {
                break missingId;
            }

            id = ResourceIds.code_input;
            EditText secondInput = ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }

            // Labels are interleaved with inputs. firstLabel is looked up between the second and
            // third inputs and comes from status_label.
            id = ResourceIds.status_label;
            TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = ResourceIds.description_input;
            EditText thirdInput = ViewBindings.findChildViewById(rootView, id);
            if (thirdInput == null) {
                break missingId;
            }

            id = ResourceIds.price_input;
            EditText fourthInput = ViewBindings.findChildViewById(rootView, id);
            if (fourthInput == null) {
                break missingId;
            }

            id = ResourceIds.second_label;
            TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = ResourceIds.fifth_input;
            EditText fifthInput = ViewBindings.findChildViewById(rootView, id);
            if (fifthInput == null) {
                break missingId;
            }

            id = ResourceIds.quantity_input;
            EditText sixthInput = ViewBindings.findChildViewById(rootView, id);
            if (sixthInput == null) {
                break missingId;
            }

            id = ResourceIds.unit_input;
            EditText seventhInput = ViewBindings.findChildViewById(rootView, id);
            if (seventhInput == null) {
                break missingId;
            }

            id = ResourceIds.note_input;
            EditText eighthInput = ViewBindings.findChildViewById(rootView, id);
            if (eighthInput == null) {
                break missingId;
            }

            id = ResourceIds.total_label;
            TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = ResourceIds.phone_input;
            EditText ninthInput = ViewBindings.findChildViewById(rootView, id);
            if (ninthInput == null) {
                break missingId;
            }

            id = ResourceIds.email_input;
            EditText tenthInput = ViewBindings.findChildViewById(rootView, id);
            if (tenthInput == null) {
                break missingId;
            }

            // leftImage, centerImage and rightImage come from photo_image, center_image and
            // thumb_image respectively.
            id = ResourceIds.photo_image;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = ResourceIds.center_image;
            ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
            if (centerImage == null) {
                break missingId;
            }

            id = ResourceIds.thumb_image;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = ResourceIds.image_frame;
            FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
            if (imageFrame == null) {
                break missingId;
            }

            id = ResourceIds.loading_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The three lower layouts shift by one name: bottomLayout holds contact_layout,
            // footerLayout holds bottom_layout and actionLayout holds footer_layout.
            id = ResourceIds.contact_layout;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = ResourceIds.bottom_layout;
            RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = ResourceIds.footer_layout;
            RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            // Spinner fields read other ids. typeSpinner reads category_spinner, makeSpinner reads
            // region_spinner and modelSpinner reads province_spinner, and so on down to
            // driveSpinner, which reads year_spinner. Only fuelSpinner matches its id.
            id = ResourceIds.category_spinner;
            EvvetraSpinner typeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (typeSpinner == null) {
                break missingId;
            }

            id = ResourceIds.region_spinner;
            EvvetraSpinner makeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (makeSpinner == null) {
                break missingId;
            }

            id = ResourceIds.province_spinner;
            EvvetraSpinner modelSpinner = ViewBindings.findChildViewById(rootView, id);
            if (modelSpinner == null) {
                break missingId;
            }

            id = ResourceIds.district_spinner;
            EvvetraSpinner trimSpinner = ViewBindings.findChildViewById(rootView, id);
            if (trimSpinner == null) {
                break missingId;
            }

            id = ResourceIds.subdistrict_spinner;
            EvvetraSpinner colorSpinner = ViewBindings.findChildViewById(rootView, id);
            if (colorSpinner == null) {
                break missingId;
            }

            id = ResourceIds.fuel_spinner;
            EvvetraSpinner fuelSpinner = ViewBindings.findChildViewById(rootView, id);
            if (fuelSpinner == null) {
                break missingId;
            }

            id = ResourceIds.condition_spinner;
            EvvetraSpinner gearSpinner = ViewBindings.findChildViewById(rootView, id);
            if (gearSpinner == null) {
                break missingId;
            }

            id = ResourceIds.brand_spinner;
            EvvetraSpinner bodySpinner = ViewBindings.findChildViewById(rootView, id);
            if (bodySpinner == null) {
                break missingId;
            }

            id = ResourceIds.year_spinner;
            EvvetraSpinner driveSpinner = ViewBindings.findChildViewById(rootView, id);
            if (driveSpinner == null) {
                break missingId;
            }

            // headingLabel reads title_label and subheadingLabel reads caption_label.
            id = ResourceIds.title_label;
            TextView headingLabel = ViewBindings.findChildViewById(rootView, id);
            if (headingLabel == null) {
                break missingId;
            }

            id = ResourceIds.caption_label;
            TextView subheadingLabel = ViewBindings.findChildViewById(rootView, id);
            if (subheadingLabel == null) {
                break missingId;
            }

            // footnote_label is the last required id, so its absence is reported only when every
            // earlier view exists.
            id = ResourceIds.footnote_label;
            TextView footnoteLabel = ViewBindings.findChildViewById(rootView, id);
            if (footnoteLabel == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The cast needs a RelativeLayout root and
            // throws ClassCastException otherwise. Arguments follow the constructor's parameter
            // order, which also matches the field order.
            return new DetailFormBinding((RelativeLayout) rootView, headerLayout, mainLayout, summaryLayout, firstInput, secondInput, firstLabel, thirdInput, fourthInput, secondLabel, fifthInput, sixthInput, seventhInput, eighthInput, thirdLabel, ninthInput, tenthInput, leftImage, centerImage, rightImage, imageFrame, progressBar, bottomLayout, footerLayout, actionLayout, typeSpinner, makeSpinner, modelSpinner, trimSpinner, colorSpinner, fuelSpinner, gearSpinner, bodySpinner, driveSpinner, headingLabel, subheadingLabel, footnoteLabel);
        }
        // Resources.getResourceName turns the int id into its package:type/entry name for the
        // message. If the id is not a known resource, it throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException here signals an incomplete layout, not a null argument, and no
        // partly built binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
