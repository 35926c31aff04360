/*
 * Inflates the PDF viewer screen and wraps its RelativeLayout root and thirteen required children,
 * including a PDFView from the barteksc pdfviewer library, four check boxes and a page label.
 * inflate builds and optionally attaches the tree, then delegates to bind. bind resolves each
 * child in a fixed nested order and stops at the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class PdfViewerBinding implements ViewBinding {
    /**
     * Not looked up by id; it is the view passed to bind and is what getRoot hands back.
     */
    private final RelativeLayout root;

    public final ImageView coverImage;

    public final RelativeLayout toolbarLayout;

    public final AppCompatCheckBox firstCheckBox;

    public final AppCompatCheckBox secondCheckBox;

    public final AppCompatCheckBox thirdCheckBox;

    public final AppCompatCheckBox fourthCheckBox;

    public final CardView cardView;

    public final FrameLayout overlayLayout;

    public final LinearLayout bottomLayout;

    public final ConstraintLayout controlsLayout;

    public final PDFView pdfView;

    public final ProgressBar progressBar;

    public final TextView pageLabel;

    /**
     * The constructor is private, so bind is the only way to obtain an instance. The four
     * AppCompatCheckBox parameters are adjacent and share a type, so their order must match the
     * bind call exactly, or the fields end up pointing at the wrong boxes without any compile
     * error.
     */
    private PdfViewerBinding(RelativeLayout root, ImageView coverImage,
            RelativeLayout toolbarLayout, AppCompatCheckBox firstCheckBox,
            AppCompatCheckBox secondCheckBox, AppCompatCheckBox thirdCheckBox,
            AppCompatCheckBox fourthCheckBox, CardView cardView, FrameLayout overlayLayout,
            LinearLayout bottomLayout, ConstraintLayout controlsLayout, PDFView pdfView,
            ProgressBar progressBar, TextView pageLabel) {
        this.root = root;
        this.coverImage = coverImage;
        this.toolbarLayout = toolbarLayout;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
        this.fourthCheckBox = fourthCheckBox;
        this.cardView = cardView;
        this.overlayLayout = overlayLayout;
        this.bottomLayout = bottomLayout;
        this.controlsLayout = controlsLayout;
        this.pdfView = pdfView;
        this.progressBar = progressBar;
        this.pageLabel = pageLabel;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static PdfViewerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but without attaching lets parent provide layout params for the
        // root.
        View root = inflater.inflate(LayoutIds2.pdfViewer, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a failed lookup leaves the root already inside
        // parent.
        return bind(root);
    }

    public static PdfViewerBinding bind(View rootView) {
        int id;
        // Lookups are nested so that each runs only after the previous one succeeded. A null
        // result falls out of the labeled block to the throw, with id still naming that lookup.
        missingId: {
            id = ResourceIds.coverImage;
            // findChildViewById searches only under rootView and returns null when the id is
            // absent. A view with the right id but the wrong class throws ClassCastException at
            // this assignment.
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage != null) {
                id = ResourceIds.toolbarLayout;
                RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
                if (toolbarLayout != null) {
                    id = ResourceIds.firstCheckBox;
                    AppCompatCheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
                    if (firstCheckBox != null) {
                        id = ResourceIds.secondCheckBox;
                        AppCompatCheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
                        if (secondCheckBox != null) {
                            id = ResourceIds.thirdCheckBox;
                            AppCompatCheckBox thirdCheckBox = ViewBindings.findChildViewById(rootView, id);
                            if (thirdCheckBox != null) {
                                id = ResourceIds.fourthCheckBox;
                                AppCompatCheckBox fourthCheckBox = ViewBindings.findChildViewById(rootView, id);
                                if (fourthCheckBox != null) {
                                    id = ResourceIds.cardView;
                                    CardView cardView = ViewBindings.findChildViewById(rootView, id);
                                    if (cardView != null) {
                                        // The overlayLayout field is filled from the view whose id
                                        // is containerLayout, so the error message for this step
                                        // names containerLayout, not overlayLayout.
                                        id = ResourceIds.containerLayout;
                                        FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (overlayLayout != null) {
                                            id = ResourceIds.bottomLayout;
                                            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (bottomLayout != null) {
                                                id = ResourceIds.controlsLayout;
                                                ConstraintLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (controlsLayout != null) {
                                                    id = ResourceIds.pdfView;
                                                    // The PDFView is found like any other child; no
                                                    // document is loaded here, so callers must set one
                                                    // up after binding.
                                                    PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
                                                    if (pdfView != null) {
                                                        id = ResourceIds.progressBar;
                                                        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                                        if (progressBar != null) {
                                                            id = ResourceIds.pageLabel;
                                                            TextView pageLabel = ViewBindings.findChildViewById(rootView, id);
                                                            if (pageLabel != null) {
                                                                // This return is reached only when all thirteen
                                                                // children are present. The root must be a
                                                                // RelativeLayout, or the cast throws
                                                                // ClassCastException.
                                                                return new PdfViewerBinding((RelativeLayout) rootView, coverImage, toolbarLayout, firstCheckBox, secondCheckBox, thirdCheckBox, fourthCheckBox, cardView, overlayLayout, bottomLayout, controlsLayout, pdfView, progressBar, pageLabel);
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
        // Worked case: with coverImage through cardView found but the containerLayout view
        // missing, id equals ResourceIds.containerLayout here. The message then carries that
        // resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
