/*
 * Binds a RelativeLayout-rooted layout that holds a PDFView, a WebView, a ProgressBar and an
 * included layout wrapped in EmptyStateBinding. Both inflate overloads end in bind. bind looks up
 * each child by ID, builds the nested EmptyStateBinding from the included view, and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

public final class PdfViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Nested binding for the view found under ResourceIds.lb, built by EmptyStateBinding.bind rather
   * than held as a plain view.
   */
  @NonNull
  public final EmptyStateBinding includedHeader;

  private PdfViewBinding(@NonNull RelativeLayout rootView, @NonNull PDFView pdfView,
      @NonNull ProgressBar progressBar, @NonNull WebView webView,
      @NonNull EmptyStateBinding includedHeader) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.webView = webView;
    this.includedHeader = includedHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is created without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.o0, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = ResourceIds.o;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = ResourceIds.p;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = ResourceIds.lb;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // This runs before the progress bar lookup, so any exception from EmptyStateBinding.bind is
      // raised ahead of a missing ResourceIds.Ud.
      EmptyStateBinding binding_includedHeader = EmptyStateBinding.bind(includedHeader);

      id = ResourceIds.Ud;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The progress bar is found last but passed second, because arguments follow the
      // constructor's parameter list rather than the lookup order.
      return new PdfViewBinding((RelativeLayout) rootView, pdfView, progressBar, webView,
          binding_includedHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
