/*
 * Binds a web page layout under a RelativeLayout root: an image, a WebView, a progress bar and six
 * text views. bind resolves these nine children in a fixed order and builds the binding only when
 * every one is found, throwing with the first missing id. inflate inflates the layout, optionally
 * attaches it to a parent, and binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class WebPageBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView image;

    public final WebView webView;

    public final ProgressBar progressBar;

    /**
     * The six text fields share a type; only their ids in bind distinguish them.
     */
    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    public final TextView sixthText;

    /**
     * Called only by bind. The six TextView parameters are positional and interchangeable to the
     * compiler, so this order must match the call in bind.
     */
    private WebPageBinding(final RelativeLayout rootView,
                           final ImageView image,
                           final WebView webView,
                           final ProgressBar progressBar,
                           final TextView firstText,
                           final TextView secondText,
                           final TextView thirdText,
                           final TextView fourthText,
                           final TextView fifthText,
                           final TextView sixthText) {
        this.rootView = rootView;
        this.image = image;
        this.webView = webView;
        this.progressBar = progressBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each id is recorded before its lookup, so the exception names the earliest missing view. For
     * example, with the image, web view and progress bar found but no webPageFirstText, the
     * message names webPageFirstText and the remaining five texts are never searched.
     */
    public static WebPageBinding bind(final View rootView) {
        int id = ResourceIds.webPageImage;

        final ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            id = ResourceIds.webView;

            final WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView != null) {
                // AppBarLayoutBinding2 uses the same ResourceIds.progressBar; each lookup searches
                // only its own rootView's tree.
                id = ResourceIds.progressBar;

                final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = ResourceIds.webPageFirstText;

                    final TextView firstText = ViewBindings.findChildViewById(rootView, id);
                    if (firstText != null) {
                        id = ResourceIds.webPageSecondText;

                        final TextView secondText = ViewBindings.findChildViewById(rootView, id);
                        if (secondText != null) {
                            id = ResourceIds.webPageThirdText;

                            final TextView thirdText = ViewBindings.findChildViewById(rootView, id);
                            if (thirdText != null) {
                                id = ResourceIds.webPageFourthText;

                                final TextView fourthText = ViewBindings.findChildViewById(rootView, id);
                                if (fourthText != null) {
                                    id = ResourceIds.webPageFifthText;

                                    final TextView fifthText = ViewBindings.findChildViewById(rootView, id);
                                    if (fifthText != null) {
                                        id = ResourceIds.webPageSixthText;

                                        final TextView sixthText = ViewBindings.findChildViewById(rootView, id);
                                        if (sixthText != null) {
                                            // The root must be a RelativeLayout, or this cast
                                            // throws ClassCastException.
                                            return new WebPageBinding((RelativeLayout) rootView, image, webView,
                                                    progressBar, firstText, secondText, thirdText, fourthText,
                                                    fifthText, sixthText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
    }

    public static WebPageBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToRoot) {
        // Inflates unattached, then adds the view to the parent on request, so bind gets the page
        // root; a null parent with attachToRoot true throws.
        final View view = inflater.inflate(LayoutIds2.webPageLayout, parent, false);
        if (attachToRoot) { parent.addView(view); }

        return bind(view);
    }
}
