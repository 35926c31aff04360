/*
 * Collects typed references to a camera screen under a RelativeLayout root: a CameraX PreviewView,
 * several image buttons, layout containers, two plain views, a progress bar and a status text.
 * inflate builds the camera layout and passes its root to bind. bind can also be called on a view
 * inflated elsewhere. bind requires all twelve children and checks them in a fixed order. It
 * throws a NullPointerException naming the first absent one, so a returned binding has every field
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class CameraBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView backButton;

    public final ImageView closeButton;

    public final ConstraintLayout controlsLayout;

    /**
     * This field only references the CameraX preview view. Nothing in this class starts or binds a
     * camera use case.
     */
    public final PreviewView cameraPreview;

    public final LinearLayout bottomBar;

    public final RelativeLayout overlayLayout;

    public final ImageView flashButton;

    public final ImageView switchButton;

    /**
     * Typed as plain View, so a view of any class with the focus_view ID satisfies the lookup.
     */
    public final View focusView;

    public final ProgressBar progressBar;

    /**
     * Also a plain View, so only the presence of shutter_view is checked, not its class.
     */
    public final View shutterView;

    public final TextView statusText;

    private CameraBinding(RelativeLayout rootView, ImageView backButton, ImageView closeButton,
            ConstraintLayout controlsLayout, PreviewView cameraPreview, LinearLayout bottomBar,
            RelativeLayout overlayLayout, ImageView flashButton, ImageView switchButton,
            View focusView, ProgressBar progressBar, View shutterView, TextView statusText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.controlsLayout = controlsLayout;
        this.cameraPreview = cameraPreview;
        this.bottomBar = bottomBar;
        this.overlayLayout = overlayLayout;
        this.flashButton = flashButton;
        this.switchButton = switchButton;
        this.focusView = focusView;
        this.progressBar = progressBar;
        this.shutterView = shutterView;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // This is the same view that bind received, cast to RelativeLayout.
        return rootView;
    }

    @NonNull
    public static CameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned View is the camera layout root. A parent
        // that is given still supplies layout params, and attaching needs that parent to be
        // non-null.
        View root = inflater.inflate(LayoutIds2.camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraBinding bind(@NonNull View view) {
        int id;
        // id is updated before each of the twelve lookups. After a break it names the child that
        // was not found.
        missingId: {
            id = ResourceIds.back_button;
            ImageView backButton = ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missingId;
            }

            id = ResourceIds.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(view, id);
            if (closeButton == null) {
                break missingId;
            }

            id = ResourceIds.controls_layout;
            ConstraintLayout controlsLayout = ViewBindings.findChildViewById(view, id);
            if (controlsLayout == null) {
                break missingId;
            }

            id = ResourceIds.camera_preview;
            PreviewView cameraPreview = ViewBindings.findChildViewById(view, id);
            if (cameraPreview == null) {
                break missingId;
            }

            // The view under bottom_layout must be a LinearLayout. Otherwise the assignment throws
            // a ClassCastException instead of reaching the missing-ID path.
            id = ResourceIds.bottom_layout;
            LinearLayout bottomBar = ViewBindings.findChildViewById(view, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = ResourceIds.overlay_layout;
            RelativeLayout overlayLayout = ViewBindings.findChildViewById(view, id);
            if (overlayLayout == null) {
                break missingId;
            }

            id = ResourceIds.flash_button;
            ImageView flashButton = ViewBindings.findChildViewById(view, id);
            if (flashButton == null) {
                break missingId;
            }

            id = ResourceIds.switch_button;
            ImageView switchButton = ViewBindings.findChildViewById(view, id);
            if (switchButton == null) {
                break missingId;
            }

            id = ResourceIds.focus_view;
            View focusView = ViewBindings.findChildViewById(view, id);
            if (focusView == null) {
                break missingId;
            }

            // Uses the progress_bar ID, the same ID the app bar, edit form and list bindings look
            // up for their progress bars.
            id = ResourceIds.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ResourceIds.shutter_view;
            View shutterView = ViewBindings.findChildViewById(view, id);
            if (shutterView == null) {
                break missingId;
            }

            id = ResourceIds.status_text;
            TextView statusText = ViewBindings.findChildViewById(view, id);
            if (statusText == null) {
                break missingId;
            }

            // The root is cast only after all children are found. A root of another type therefore
            // fails here with a ClassCastException.
            return new CameraBinding((RelativeLayout) view, backButton, closeButton, controlsLayout, cameraPreview, bottomBar, overlayLayout, flashButton, switchButton, focusView, progressBar, shutterView, statusText);
        }
        // For example, if flash_button is absent, the lookups stop at that step, and its resource
        // name ends the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
