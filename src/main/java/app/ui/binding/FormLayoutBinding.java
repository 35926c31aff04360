/*
 * Binds a form screen inflated from LayoutIds2.formLayout to 46 typed child-view fields plus the
 * RelativeLayout root. inflate creates the view tree and passes its root to bind. bind looks up
 * each child by resource id in a fixed sequence and casts it to its declared widget type. Only
 * when every lookup succeeds does bind call the private constructor, which copies the references
 * into final public fields. A missing view aborts the whole bind with a NullPointerException
 * naming the first absent id, so callers never receive a binding with null fields.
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
import com.evvetra.crowdfund.component.EditTextCursorWatcher;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranspinner.EvvetraSpinner;
import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class FormLayoutBinding implements ViewBinding {
    private final RelativeLayout root;

    /**
     * This field is looked up under ResourceIds.formContainer and is distinct from the root
     * returned by getRoot().
     */
    public final RelativeLayout container;

    public final RelativeLayout body;

    public final EvvetraButton submitButton;

    public final LinearLayout formLayout;

    public final RelativeLayout nameRow;

    public final RelativeLayout emailRow;

    public final RelativeLayout phoneRow;

    public final EditText nameInput;

    public final EditText surnameInput;

    public final TextView nameLabel;

    public final EditText emailInput;

    public final EditText phoneInput;

    public final EditText addressInput;

    public final EditText cityInput;

    public final EditText postcodeInput;

    public final TextView postcodeLabel;

    /**
     * This field is typed as EditTextCursorWatcher, so the layout must declare that class or a
     * subclass under ResourceIds.amountInput. A plain EditText there makes the cast in bind throw
     * ClassCastException.
     */
    public final EditTextCursorWatcher amountInput;

    /**
     * This field is filled from the view found under ResourceIds.noteInput; the constructor
     * parameter for this slot is named noteInput.
     */
    public final EditText officePhoneInput;

    public final EditTextCursorWatcher totalInput;

    public final EditText extraInput1;

    public final EditText extraInput2;

    public final EditText extraInput3;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public final RelativeLayout bannerRow;

    public final ImageView banner;

    public final ProgressBar progressBar;

    public final RelativeLayout loadingOverlay;

    public final RelativeLayout errorPanel;

    public final EvvetraSpinner typeSpinner;

    public final EvvetraSpinner statusSpinner;

    public final EvvetraSpinner regionSpinner;

    public final EvvetraSpinner countrySpinner;

    public final EvvetraSpinner stateSpinner;

    /**
     * Holds the spinner looked up under ResourceIds.districtSpinner.
     */
    public final EvvetraSpinner companyTypeSpinner;

    /**
     * Holds the spinner looked up under ResourceIds.yearSpinner.
     */
    public final EvvetraSpinner genderSpinner;

    public final EvvetraSpinner monthSpinner;

    public final EvvetraSpinner daySpinner;

    public final TextView hintText;

    public final TextView helpText;

    public final TextView errorText;

    public final TextView labelText;

    public final TextView captionText;

    public final TextView footerText;

    /**
     * This is the last constructor parameter, although bind looks this view up before footerText.
     */
    public final EditText altPhoneInput;

    /**
     * Parameter order must match the argument list in bind() exactly. Many parameters share a
     * type, such as EditText, TextView, RelativeLayout and EvvetraSpinner, so swapping two of
     * them compiles but binds the wrong views.
     */
    private FormLayoutBinding(RelativeLayout root, RelativeLayout container, RelativeLayout body, EvvetraButton submitButton, LinearLayout formLayout, RelativeLayout nameRow, RelativeLayout emailRow, RelativeLayout phoneRow, EditText nameInput, EditText surnameInput, TextView nameLabel, EditText emailInput, EditText phoneInput, EditText addressInput, EditText cityInput, EditText postcodeInput, TextView postcodeLabel, EditTextCursorWatcher amountInput, EditText noteInput, EditTextCursorWatcher totalInput, EditText extraInput1, EditText extraInput2, EditText extraInput3, ImageView firstImage, ImageView secondImage, ImageView thirdImage, RelativeLayout bannerRow, ImageView banner, ProgressBar progressBar, RelativeLayout loadingOverlay, RelativeLayout errorPanel, EvvetraSpinner typeSpinner, EvvetraSpinner statusSpinner, EvvetraSpinner regionSpinner, EvvetraSpinner countrySpinner, EvvetraSpinner stateSpinner, EvvetraSpinner districtSpinner, EvvetraSpinner yearSpinner, EvvetraSpinner monthSpinner, EvvetraSpinner daySpinner, TextView hintText, TextView helpText, TextView errorText, TextView labelText, TextView captionText, TextView footerText, EditText altPhoneInput) {
        this.root = root;
        this.container = container;
        this.body = body;
        this.submitButton = submitButton;
        this.formLayout = formLayout;
        this.nameRow = nameRow;
        this.emailRow = emailRow;
        this.phoneRow = phoneRow;
        this.nameInput = nameInput;
        this.surnameInput = surnameInput;
        this.nameLabel = nameLabel;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.postcodeInput = postcodeInput;
        this.postcodeLabel = postcodeLabel;
        this.amountInput = amountInput;
        this.officePhoneInput = noteInput;
        this.totalInput = totalInput;
        this.extraInput1 = extraInput1;
        this.extraInput2 = extraInput2;
        this.extraInput3 = extraInput3;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.bannerRow = bannerRow;
        this.banner = banner;
        this.progressBar = progressBar;
        this.loadingOverlay = loadingOverlay;
        this.errorPanel = errorPanel;
        this.typeSpinner = typeSpinner;
        this.statusSpinner = statusSpinner;
        this.regionSpinner = regionSpinner;
        this.countrySpinner = countrySpinner;
        this.stateSpinner = stateSpinner;
        this.companyTypeSpinner = districtSpinner;
        this.genderSpinner = yearSpinner;
        this.monthSpinner = monthSpinner;
        this.daySpinner = daySpinner;
        this.hintText = hintText;
        this.helpText = helpText;
        this.errorText = errorText;
        this.labelText = labelText;
        this.captionText = captionText;
        this.footerText = footerText;
        this.altPhoneInput = altPhoneInput;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Only the three-argument form exists here. Passing the ViewGroup that will hold the form lets
     * the root's layout_* attributes be resolved against it, even when attachToParent is false.
     */
    public static FormLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int id = LayoutIds2.formLayout;
        // Attach is forced to false so that inflate returns the form's own root, which bind needs;
        // when attaching, LayoutInflater returns the parent instead. Attaching is then done by
        // hand, and a true attachToParent with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be a RelativeLayout whose descendants carry all 46 ids.
     * ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
     */
    public static FormLayoutBinding bind(View rootView) {
        int id;
        // Every step stores its id in id first, then breaks out of this block on a null result.
        // Example: all views up to phoneInput are found, but ResourceIds.emailInput is absent. The
        // break then happens with id equal to ResourceIds.emailInput, the later lookups are
        // skipped, and the exception names that id. Reordering the steps changes which id is
        // reported when several are missing, but not whether bind fails.
        missingId: {
            id = ResourceIds.formContainer;
            RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ResourceIds.formBody;
            RelativeLayout body = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            // The view is cast to the design-library button. Any other view class under this id
            // throws ClassCastException rather than reaching the null check.
            id = ResourceIds.submitButton;
            EvvetraButton submitButton = (EvvetraButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = ResourceIds.formLayout;
            LinearLayout formLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (formLayout == null) {
                break missingId;
            }

            id = ResourceIds.nameRow;
            RelativeLayout nameRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (nameRow == null) {
                break missingId;
            }

            id = ResourceIds.emailRow;
            RelativeLayout emailRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (emailRow == null) {
                break missingId;
            }

            id = ResourceIds.phoneRow;
            RelativeLayout phoneRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (phoneRow == null) {
                break missingId;
            }

            // The lookups from here to postcodeLabel follow the constructor's parameter order for
            // the name, contact and address inputs and their labels.
            id = ResourceIds.nameInput;
            EditText nameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = ResourceIds.surnameInput;
            EditText surnameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (surnameInput == null) {
                break missingId;
            }

            id = ResourceIds.nameLabel;
            TextView nameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameLabel == null) {
                break missingId;
            }

            id = ResourceIds.emailInput;
            EditText emailInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = ResourceIds.phoneInput;
            EditText phoneInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = ResourceIds.addressInput;
            EditText addressInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (addressInput == null) {
                break missingId;
            }

            id = ResourceIds.cityInput;
            EditText cityInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (cityInput == null) {
                break missingId;
            }

            id = ResourceIds.postcodeInput;
            EditText postcodeInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (postcodeInput == null) {
                break missingId;
            }

            id = ResourceIds.postcodeLabel;
            TextView postcodeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (postcodeLabel == null) {
                break missingId;
            }

            // amountInput and totalInput are cast to EditTextCursorWatcher, while their neighbours
            // are plain EditText. The null check only covers a missing view, not a wrong widget
            // class.
            id = ResourceIds.amountInput;
            EditTextCursorWatcher amountInput = (EditTextCursorWatcher) ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }

            // The constructor stores this view into the officePhoneInput field.
            id = ResourceIds.noteInput;
            EditText noteInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (noteInput == null) {
                break missingId;
            }

            id = ResourceIds.totalInput;
            EditTextCursorWatcher totalInput = (EditTextCursorWatcher) ViewBindings.findChildViewById(rootView, id);
            if (totalInput == null) {
                break missingId;
            }

            id = ResourceIds.extraInput1;
            EditText extraInput1 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (extraInput1 == null) {
                break missingId;
            }

            id = ResourceIds.extraInput2;
            EditText extraInput2 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (extraInput2 == null) {
                break missingId;
            }

            id = ResourceIds.extraInput3;
            EditText extraInput3 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (extraInput3 == null) {
                break missingId;
            }

            // Three standalone images come first, followed by the banner row and the banner image;
            // all five are required.
            id = ResourceIds.firstImage;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = ResourceIds.secondImage;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = ResourceIds.thirdImage;
            ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = ResourceIds.bannerRow;
            RelativeLayout bannerRow = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (bannerRow == null) {
                break missingId;
            }

            id = ResourceIds.banner;
            ImageView banner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // The progress bar, loading overlay and error panel are all required here and end up
            // as non-null final fields alongside the form inputs.
            id = ResourceIds.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ResourceIds.loadingOverlay;
            RelativeLayout loadingOverlay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingOverlay == null) {
                break missingId;
            }

            id = ResourceIds.errorPanel;
            RelativeLayout errorPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (errorPanel == null) {
                break missingId;
            }

            // Nine EvvetraSpinner lookups run in a row. Because they share a type, the constructor
            // keeps them apart by position only.
            id = ResourceIds.typeSpinner;
            EvvetraSpinner typeSpinner = (EvvetraSpinner) ViewBindings.findChildViewById(rootView, id);
            if (typeSpinner == null) {
                break missingId;
            }

            id = ResourceIds.statusSpinner;
            EvvetraSpinner statusSpinner = (EvvetraSpinner) ViewBindings.findChildViewById(rootView, id);
            if (statusSpinner == null) {
                break missingId;
            }

            id = ResourceIds.regionSpinner;
            EvvetraSpinner regionSpinner = (EvvetraSpinner) ViewBindings.findChildViewById(rootView, id);
            if (regionSpinner == null) {
                break missingId;
            }

            id = ResourceIds.countrySpinner;
            EvvetraSpinner countrySpinner = (EvvetraSpinner) ViewBindings.findChildViewById(rootView, id);
            if (countrySpinner == null) {
                break missingId;
            }

            id = ResourceIds.stateSpinner;
            EvvetraSpinner stateSpinner = (EvvetraSpinner) ViewBindings.findChildViewById(rootView, id);
            if (stateSpinner == null) {
                break missingId;
            }

            // This view is passed on as districtSpinner and stored in companyTypeSpinner.
            id = ResourceIds.districtSpinner;
            EvvetraSpinner districtSpinner = (EvvetraSpinner) ViewBindings.findChildViewById(rootView, id);
            if (districtSpinner == null) {
                break missingId;
            }

            // This view is passed on as yearSpinner and stored in genderSpinner.
            id = ResourceIds.yearSpinner;
            EvvetraSpinner yearSpinner = (EvvetraSpinner) ViewBindings.findChildViewById(rootView, id);
            if (yearSpinner == null) {
                break missingId;
            }

            id = ResourceIds.monthSpinner;
            EvvetraSpinner monthSpinner = (EvvetraSpinner) ViewBindings.findChildViewById(rootView, id);
            if (monthSpinner == null) {
                break missingId;
            }

            id = ResourceIds.daySpinner;
            EvvetraSpinner daySpinner = (EvvetraSpinner) ViewBindings.findChildViewById(rootView, id);
            if (daySpinner == null) {
                break missingId;
            }

            // This run binds five TextViews; footerText, the sixth, is looked up last, after
            // altPhoneInput.
            id = ResourceIds.hintText;
            TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = ResourceIds.helpText;
            TextView helpText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (helpText == null) {
                break missingId;
            }

            id = ResourceIds.errorText;
            TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = ResourceIds.labelText;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ResourceIds.captionText;
            TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            // This id comes from com.evvetra.crowdfund.R rather than ResourceIds, so the view must
            // carry that package's id. It is checked before footerText, so a layout missing both
            // reports altPhoneInput.
            id = com.evvetra.crowdfund.R.id.altPhoneInput;
            EditText altPhoneInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (altPhoneInput == null) {
                break missingId;
            }

            // This is the final lookup. The check is inverted, so success returns, while a null
            // footerText falls through to the end of the block with id still set to
            // ResourceIds.footerText.
            id = ResourceIds.footerText;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText != null) {
                // Arguments follow the constructor's order, not the lookup order, so footerText
                // comes before altPhoneInput here. The root cast throws ClassCastException if the
                // layout root is not a RelativeLayout.
                return new FormLayoutBinding((RelativeLayout) rootView, container, body, submitButton, formLayout, nameRow, emailRow, phoneRow, nameInput, surnameInput, nameLabel, emailInput, phoneInput, addressInput, cityInput, postcodeInput, postcodeLabel, amountInput, noteInput, totalInput, extraInput1, extraInput2, extraInput3, firstImage, secondImage, thirdImage, bannerRow, banner, progressBar, loadingOverlay, errorPanel, typeSpinner, statusSpinner, regionSpinner, countrySpinner, stateSpinner, districtSpinner, yearSpinner, monthSpinner, daySpinner, hintText, helpText, errorText, labelText, captionText, footerText, altPhoneInput);
            }
        }
        // This is reached after a break or after a null footerText. getResourceName turns the int
        // id into its full resource name, so the message identifies the view rather than a raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
