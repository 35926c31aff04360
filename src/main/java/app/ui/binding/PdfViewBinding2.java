/*
 * Binds a PDF screen layout whose root is a LinearLayout to typed references for its title, app
 * bar, selection check box, content and card containers, the PDF view, a progress bar and a status
 * text. inflate builds the layout and hands it to bind; bind resolves the nine children by id in
 * field order. The outcome is either a binding with every field non-null or a NullPointerException
 * naming the first id not found. The binding only holds views; loading a document and updating
 * progress happen through the exposed fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.github.barteksc.pdfviewer.PDFView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PdfViewBinding2 implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView titleText;

  public final EvvetraAppBar appBar;

  public final AppCompatCheckBox selectCheckBox;

  public final LinearLayout contentLayout;

  public final CardView cardView;

  public final ConstraintLayout constraintLayout;

  public final PDFView pdfView;

  public final ProgressBar progressBar;

  public final AppCompatTextView statusText;

  private PdfViewBinding2(LinearLayout rootView, AppCompatTextView titleText,
      EvvetraAppBar appBar, AppCompatCheckBox selectCheckBox,
      LinearLayout contentLayout, CardView cardView,
      ConstraintLayout constraintLayout, PDFView pdfView,
      ProgressBar progressBar, AppCompatTextView statusText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.appBar = appBar;
    this.selectCheckBox = selectCheckBox;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.statusText = statusText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PdfViewBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false the inflater only borrows the parent's layout params; addView attaches afterwards
    // when asked, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutIds2.pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PdfViewBinding2 bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Because each lookup writes id before searching, the block exits with the id of the first
    // absent view; if both the PDF view and the progress bar are missing, the message names only
    // the PDF view's id.
    missingId: {
      id = ResourceIds.pdf_title_text;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.pdf_app_bar;
      EvvetraAppBar appBar = (EvvetraAppBar) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ResourceIds.pdf_select_check_box;
      // Each cast relies on the layout declaring this exact class; a view found under the id with
      // a different class throws ClassCastException rather than the missing-view error.
      AppCompatCheckBox selectCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.pdf_content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.pdf_card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.pdf_constraint_layout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = ResourceIds.pdf_view;
      // Looked up like every other child; nothing in bind loads or configures a document, so
      // callers drive the PDF view after binding.
      PDFView pdfView = (PDFView) ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = ResourceIds.pdf_progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.pdf_status_text;
      AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new PdfViewBinding2((LinearLayout) rootView, titleText, appBar, selectCheckBox,
          contentLayout, cardView, constraintLayout, pdfView, progressBar, statusText);
    }
    // getResourceName converts the remaining id into a readable package:type/entry name; an id the
    // resources do not know makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
