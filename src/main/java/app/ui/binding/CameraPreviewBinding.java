/*
 * Binds a camera screen layout with a ConstraintLayout root: a CameraX PreviewView; back, flash,
 * switch and gallery images; a progress bar; and a status text. inflate always routes through
 * bind. bind resolves the eight required children by ID one after another and passes them to the
 * private constructor only when all are present. The first absent child stops the lookups and
 * becomes a NullPointerException carrying that child's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class CameraPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView flashImage;

  @NonNull
  public final ImageView switchImage;

  @NonNull
  public final ImageView galleryImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  private CameraPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView backImage,
      @NonNull PreviewView previewView, @NonNull ImageView flashImage,
      @NonNull ImageView switchImage, @NonNull ImageView galleryImage,
      @NonNull ProgressBar progressBar, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.backImage = backImage;
    this.previewView = previewView;
    this.flashImage = flashImage;
    this.switchImage = switchImage;
    this.galleryImage = galleryImage;
    this.progressBar = progressBar;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a standalone root: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the inflated root; asked to attach,
    // LayoutInflater would return the parent instead, and bind would search the wrong view. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds2.camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still set
    // to the ID that failed.
    missingId: {
      id = ResourceIds.camera_content_layout;
      // findChildViewById returns the found view cast to the declared type, so a child of another
      // class under this ID throws ClassCastException rather than reaching the null check.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = ResourceIds.preview_view;
      // The binding only locates the preview surface; nothing here starts a camera or connects a
      // stream to it.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = ResourceIds.flash_image;
      ImageView flashImage = ViewBindings.findChildViewById(rootView, id);
      if (flashImage == null) {
        break missingId;
      }

      id = ResourceIds.switch_image;
      ImageView switchImage = ViewBindings.findChildViewById(rootView, id);
      if (switchImage == null) {
        break missingId;
      }

      id = ResourceIds.gallery_image;
      ImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = ResourceIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout fails only after every
      // child has been found.
      return new CameraPreviewBinding((ConstraintLayout) rootView, contentLayout, backImage,
          previewView, flashImage, switchImage, galleryImage, progressBar, statusText);
    }
    // Example: if every view up to progress_bar is found but status_text is not, the message ends
    // with the full resource name of ResourceIds.status_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
