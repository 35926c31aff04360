package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the formScroll layout, which has a RelativeLayout root. Several fields are found by
 * ids whose names differ from the field names. appBar is looked up by appBarLayout, and
 * progressBar by formProgressBar.
 */
public final class FormScrollBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final LinearLayoutCompat contentLayout;
    public final AppCompatTextView label;
    public final EvvetraAppBar appBar;
    public final AppCompatCheckBox agreeCheckBox;
    public final EvvetraButton submitButton;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final TextView messageText;
    public final LinearLayout firstSection;
    public final LinearLayout secondSection;
    public final WebView webView;

    /**
     * Initialize a new FormScrollBinding with the specified rootView, contentLayout, label, appBar, agreeCheckBox,
     * submitButton, progressBar, scrollView, messageText, firstSection, secondSection, and webView.
     * @param relativeLayout The rootView.
     * @param linearLayoutCompat The contentLayout.
     * @param appCompatTextView The label.
     * @param evvetraAppBar The appBar.
     * @param appCompatCheckBox The agreeCheckBox.
     * @param evvetraButton The submitButton.
     * @param progressBar The progressBar.
     * @param scrollView The scrollView.
     * @param textView The messageText.
     * @param linearLayout The firstSection.
     * @param linearLayout2 The secondSection.
     * @param webView The webView.
     */
    private FormScrollBinding(RelativeLayout relativeLayout, LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView, EvvetraAppBar evvetraAppBar, AppCompatCheckBox appCompatCheckBox, EvvetraButton evvetraButton, ProgressBar progressBar, ScrollView scrollView, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, WebView webView) {
        this.rootView = relativeLayout;
        this.contentLayout = linearLayoutCompat;
        this.label = appCompatTextView;
        this.appBar = evvetraAppBar;
        this.agreeCheckBox = appCompatCheckBox;
        this.submitButton = evvetraButton;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.messageText = textView;
        this.firstSection = linearLayout;
        this.secondSection = linearLayout2;
        this.webView = webView;
    }

    /**
     * Binds the specified view to the corresponding views in the layout.
     * @param view The view to bind.
     * @return An instance of FormScrollBinding with the bound views.
     * @throws NullPointerException if a required child view is missing.
     */
    public static FormScrollBinding bind(View view) {
        // There are eleven required children, checked in the order below. i always holds the id
        // being tried, so the exception names the first one that is absent.
        int i = ResourceIds.contentLayout;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
        if (linearLayoutCompat != null) {
            i = ResourceIds.label;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                // The EvvetraAppBar is found under the appBarLayout id, not under an appBar id.
                // Any layout bound here must give it that id.
                i = ResourceIds.appBarLayout;
                EvvetraAppBar evvetraAppBar = (EvvetraAppBar) ViewBindings.findChildViewById(view, i);
                if (evvetraAppBar != null) {
                    i = ResourceIds.agreeCheckBox;
                    AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, i);
                    if (appCompatCheckBox != null) {
                        i = ResourceIds.submitButton;
                        EvvetraButton evvetraButton = (EvvetraButton) ViewBindings.findChildViewById(view, i);
                        if (evvetraButton != null) {
                            // The progress bar uses the formProgressBar id, not the shared
                            // progressBar id that the other bindings use.
                            i = ResourceIds.formProgressBar;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                            if (progressBar != null) {
                                i = ResourceIds.scrollView;
                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, i);
                                if (scrollView != null) {
                                    i = ResourceIds.messageText;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        i = ResourceIds.firstSection;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout != null) {
                                            i = ResourceIds.secondSection;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (linearLayout2 != null) {
                                                i = ResourceIds.webView;
                                                WebView webView = (WebView) ViewBindings.findChildViewById(view, i);
                                                if (webView != null) {
                                                    // The root is cast to RelativeLayout only after all
                                                    // lookups succeed. A different root type yields
                                                    // ClassCastException, not the NullPointerException
                                                    // below.
                                                    return new FormScrollBinding((RelativeLayout) view, linearLayoutCompat, appCompatTextView, evvetraAppBar, appCompatCheckBox, evvetraButton, progressBar, scrollView, textView, linearLayout, linearLayout2, webView);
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
        // This is reached only when some lookup returned null. The message names that id, resolved
        // through the root view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates the layout of the view.
     * @param inflater The LayoutInflater to use.
     * @param parent The ViewGroup to use.
     * @param attachToRoot true if the layout should be attached to the parent, false otherwise.
     * @return The bound FormScrollBinding.
     */
    public static FormScrollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // The view is inflated with attachToRoot false so that the layout root comes back and can
        // be bound. If attachToRoot is true, parent must be non-null for addView.
        View inflate = inflater.inflate(com.evvetra.crowdfund.R.layout.agreement_form_scroll, parent, false);
        if (attachToRoot) {
            parent.addView(inflate);
        }
        // Binding happens after the optional attach. A missing child therefore throws with the
        // view already added to parent.
        return bind(inflate);
    }

    /**
     * This method returns the root view of the layout.
     * @return The root RelativeLayout.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
