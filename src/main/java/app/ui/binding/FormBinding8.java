/*
 * Binds a form layout whose RelativeLayout root holds section layouts, an included toolbar, text
 * inputs, text views, images, a loading bar and nine spinners. inflate creates the tree from its
 * layout resource and hands the root to bind. bind resolves each required child by id in a fixed
 * order and wraps the toolbar subtree in its own ContentFrameBinding. Only then does it call the
 * private constructor, which copies every view into a public final field. A caller thus receives a
 * complete binding or an exception naming the first id that was absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranspinner.EvvetraSpinner;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class FormBinding8 implements ViewBinding {

    public final RelativeLayout  topLayout;
    public final RelativeLayout  filterLayout;
    /**
     * This is not a view but a nested binding over the subtree found under the toolbar id. The
     * toolbar's children are reached through this object.
     */
    public final ContentFrameBinding toolbar;
    public final RelativeLayout  otherRelationshipLayout;
    public final EditText        picNameInput;
    public final EditText        picTitleInput;
    public final TextView        otherRelationshipLabel;
    public final EditText        companyNameInput;
    public final EditText        picPhoneInput;
    public final EditText        phoneAltInput;
    public final EditText        licenseNumberInput;
    public final EditText        otherRelationshipInput;
    public final TextView        establishedDateText;
    public final EditText        officePhoneInput;
    public final EditText        emailInput;
    public final EditText        officeAddressInput;
    public final EditText        postCodeInput;
    public final ImageView       establishedDateButton;
    public final ImageView       thumbImage;
    public final ProgressBar     loadingBar;
    public final RelativeLayout  licenseExpiryLayout;
    public final RelativeLayout  footerLayout;
    public final EvvetraSpinner relationshipSpinner;
    public final EvvetraSpinner companyTypeSpinner;
    public final EvvetraSpinner provinceSpinner;
    public final EvvetraSpinner citySpinner;
    public final EvvetraSpinner natureBusinessSpinner;
    public final EvvetraSpinner genderSpinner;
    public final EvvetraSpinner incomeLevelSpinner;
    public final EvvetraSpinner dorvoTraSpinner;
    public final EvvetraSpinner businessLicenseSpinner;
    public final TextView        licenseExpiryLabel;
    public final TextView        licenseExpiryText;
    public final TextView        captionLabel;

    /**
     * Exposed only through getRoot, which returns it typed as RelativeLayout.
     */
    private final RelativeLayout rootView;

    /**
     * Parameter names differ from the fields they fill. For example, nameInput goes to
     * picNameInput, totalLabel to establishedDateText and photoImage to establishedDateButton. The
     * field a view lands in is set by argument position, so reordering same-typed arguments
     * compiles but sends views to the wrong fields.
     */
    private FormBinding8(RelativeLayout rootView, RelativeLayout topLayout, RelativeLayout filterLayout, ContentFrameBinding toolbar, RelativeLayout detailsLayout, EditText nameInput, EditText codeInput, TextView statusLabel, EditText descriptionInput, EditText priceInput, EditText quantityInput, EditText unitInput, EditText noteInput, TextView totalLabel, EditText phoneInput, EditText emailInput, EditText addressInput, EditText zipInput, ImageView photoImage, ImageView thumbImage, ProgressBar loadingBar, RelativeLayout contactLayout, RelativeLayout footerLayout, EvvetraSpinner categorySpinner, EvvetraSpinner regionSpinner, EvvetraSpinner provinceSpinner, EvvetraSpinner districtSpinner, EvvetraSpinner subdistrictSpinner, EvvetraSpinner conditionSpinner, EvvetraSpinner brandSpinner, EvvetraSpinner modelSpinner, EvvetraSpinner yearSpinner, TextView titleLabel,TextView subtitleLabel, TextView captionLabel) {
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.filterLayout = filterLayout;
        this.toolbar = toolbar;
        this.otherRelationshipLayout = detailsLayout;
        this.picNameInput = nameInput;
        this.picTitleInput = codeInput;
        this.otherRelationshipLabel = statusLabel;
        this.companyNameInput = descriptionInput;
        this.picPhoneInput = priceInput;
        this.phoneAltInput = quantityInput;
        this.licenseNumberInput = unitInput;
        this.otherRelationshipInput = noteInput;
        this.establishedDateText = totalLabel;
        this.officePhoneInput = phoneInput;
        this.emailInput = emailInput;
        this.officeAddressInput = addressInput;
        this.postCodeInput = zipInput;
        this.establishedDateButton = photoImage;
        this.thumbImage = thumbImage;
        this.loadingBar = loadingBar;
        this.licenseExpiryLayout = contactLayout;
        this.footerLayout = footerLayout;
        this.relationshipSpinner = categorySpinner;
        this.companyTypeSpinner = regionSpinner;
        this.provinceSpinner = provinceSpinner;
        this.citySpinner = districtSpinner;
        this.natureBusinessSpinner = subdistrictSpinner;
        this.genderSpinner = conditionSpinner;
        this.incomeLevelSpinner = brandSpinner;
        this.dorvoTraSpinner = modelSpinner;
        this.businessLicenseSpinner = yearSpinner;
        this.licenseExpiryLabel = titleLabel;
        this.licenseExpiryText = subtitleLabel;
        this.captionLabel = captionLabel;
    }

    @Override
    public RelativeLayout getRoot() {
        // Returns the root handed to bind, which is the freshly inflated view when the binding
        // came from inflate.
        return rootView;
    }

    public static FormBinding8 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root parent's layout params but returns the root
        // itself, which bind needs. If attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(LayoutIds2.form_layout8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any addView has already happened, so a failed lookup in bind leaves the root attached to
        // parent.
        return bind(root);
    }

    /**
     * The root must be a ViewGroup for any child to be found; otherwise the first lookup fails and
     * top_layout is reported.
     */
    public static FormBinding8 bind(View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id set.
        int id;
        missingId: {
            // The first absent id in this sequence is the one named. If top_layout and
            // filter_layout are both missing, only top_layout appears in the message.
            id = ResourceIds.top_layout;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = ResourceIds.filter_layout;
            RelativeLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) {
                break missingId;
            }

            id = ResourceIds.toolbar;
            // The toolbar is fetched as a plain View because only its subtree matters here. Its
            // children are resolved by ContentFrameBinding.bind on the next line.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // This runs before details_layout and every later lookup, so any exception thrown
            // while binding the toolbar's children surfaces before those ids are checked.
            ContentFrameBinding toolbarBinding = ContentFrameBinding.bind(toolbar);

            // details_layout feeds otherRelationshipLayout.
            id = ResourceIds.details_layout;
            RelativeLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = ResourceIds.name_input;
            // The generic lookup casts to EditText on assignment, so a view of another class with
            // this id throws ClassCastException rather than taking the missing-id path.
            EditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            // code_input feeds picTitleInput, and status_label, looked up next, feeds
            // otherRelationshipLabel.
            id = ResourceIds.code_input;
            EditText codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }

            id = ResourceIds.status_label;
            TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
            if (statusLabel == null) {
                break missingId;
            }

            // The next inputs map in order: description_input to companyNameInput, price_input to
            // picPhoneInput, quantity_input to phoneAltInput, unit_input to licenseNumberInput and
            // note_input to otherRelationshipInput.
            id = ResourceIds.description_input;
            EditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
            if (descriptionInput == null) {
                break missingId;
            }

            id = ResourceIds.price_input;
            EditText priceInput = ViewBindings.findChildViewById(rootView, id);
            if (priceInput == null) {
                break missingId;
            }

            id = ResourceIds.quantity_input;
            EditText quantityInput = ViewBindings.findChildViewById(rootView, id);
            if (quantityInput == null) {
                break missingId;
            }

            id = ResourceIds.unit_input;
            EditText unitInput = ViewBindings.findChildViewById(rootView, id);
            if (unitInput == null) {
                break missingId;
            }

            id = ResourceIds.note_input;
            EditText noteInput = ViewBindings.findChildViewById(rootView, id);
            if (noteInput == null) {
                break missingId;
            }

            // total_label is a TextView stored as establishedDateText.
            id = ResourceIds.total_label;
            TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalLabel == null) {
                break missingId;
            }

            id = ResourceIds.phone_input;
            EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = ResourceIds.email_input;
            EditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            // address_input and zip_input fill officeAddressInput and postCodeInput.
            id = ResourceIds.address_input;
            EditText addressInput = ViewBindings.findChildViewById(rootView, id);
            if (addressInput == null) {
                break missingId;
            }

            id = ResourceIds.zip_input;
            EditText zipInput = ViewBindings.findChildViewById(rootView, id);
            if (zipInput == null) {
                break missingId;
            }

            // photo_image is stored as establishedDateButton. The type check here is against
            // ImageView only.
            id = ResourceIds.photo_image;
            ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
            if (photoImage == null) {
                break missingId;
            }

            id = ResourceIds.thumb_image;
            ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbImage == null) {
                break missingId;
            }

            id = ResourceIds.loading_bar;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            // contact_layout fills licenseExpiryLayout, while footer_layout fills footerLayout
            // directly.
            id = ResourceIds.contact_layout;
            RelativeLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactLayout == null) {
                break missingId;
            }

            id = ResourceIds.footer_layout;
            RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // category_spinner fills relationshipSpinner, region_spinner fills companyTypeSpinner,
            // district_spinner fills citySpinner and subdistrict_spinner fills
            // natureBusinessSpinner. condition_spinner fills genderSpinner, brand_spinner fills
            // incomeLevelSpinner, model_spinner fills dorvoTraSpinner and year_spinner fills
            // businessLicenseSpinner. Only province_spinner keeps its name.
            id = ResourceIds.category_spinner;
            EvvetraSpinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
            if (categorySpinner == null) {
                break missingId;
            }

            id = ResourceIds.region_spinner;
            EvvetraSpinner regionSpinner = ViewBindings.findChildViewById(rootView, id);
            if (regionSpinner == null) {
                break missingId;
            }

            id = ResourceIds.province_spinner;
            EvvetraSpinner provinceSpinner = ViewBindings.findChildViewById(rootView, id);
            if (provinceSpinner == null) {
                break missingId;
            }

            id = ResourceIds.district_spinner;
            EvvetraSpinner districtSpinner = ViewBindings.findChildViewById(rootView, id);
            if (districtSpinner == null) {
                break missingId;
            }

            id = ResourceIds.subdistrict_spinner;
            EvvetraSpinner subdistrictSpinner = ViewBindings.findChildViewById(rootView, id);
            if (subdistrictSpinner == null) {
                break missingId;
            }

            id = ResourceIds.condition_spinner;
            EvvetraSpinner conditionSpinner = ViewBindings.findChildViewById(rootView, id);
            if (conditionSpinner == null) {
                break missingId;
            }

            id = ResourceIds.brand_spinner;
            EvvetraSpinner brandSpinner = ViewBindings.findChildViewById(rootView, id);
            if (brandSpinner == null) {
                break missingId;
            }

            id = ResourceIds.model_spinner;
            EvvetraSpinner modelSpinner = ViewBindings.findChildViewById(rootView, id);
            if (modelSpinner == null) {
                break missingId;
            }

            id = ResourceIds.year_spinner;
            EvvetraSpinner yearSpinner = ViewBindings.findChildViewById(rootView, id);
            if (yearSpinner == null) {
                break missingId;
            }

            // title_label and subtitle_label become licenseExpiryLabel and licenseExpiryText.
            id = ResourceIds.title_label;
            TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            id = ResourceIds.subtitle_label;
            TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (subtitleLabel == null) {
                break missingId;
            }

            // caption_label keeps its name and is checked last, so it is reported only when every
            // earlier view exists.
            id = ResourceIds.caption_label;
            TextView captionLabel = ViewBindings.findChildViewById(rootView, id);
            if (captionLabel == null) {
                break missingId;
            }

            // toolbarBinding, not the raw toolbar view, goes in the fourth position. The root cast
            // needs a RelativeLayout and throws ClassCastException otherwise.
            return new FormBinding8((RelativeLayout) rootView, topLayout, filterLayout, toolbarBinding, detailsLayout, nameInput, codeInput, statusLabel, descriptionInput, priceInput, quantityInput, unitInput, noteInput, totalLabel, phoneInput, emailInput, addressInput, zipInput, photoImage, thumbImage, loadingBar, contactLayout, footerLayout, categorySpinner, regionSpinner, provinceSpinner, districtSpinner, subdistrictSpinner, conditionSpinner, brandSpinner, modelSpinner, yearSpinner, titleLabel, subtitleLabel, captionLabel);
        }
        // getResourceName gives the package:type/entry name of whichever id was set last. It
        // throws Resources.NotFoundException instead if that id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException reports an incomplete layout rather than a null argument.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
