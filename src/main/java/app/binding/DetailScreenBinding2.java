/*
 * Binds a detail screen laid out in a ConstraintLayout: two buttons in a row, three guidelines, a
 * title, three icons, a nested header binding, a detail layout, a scroll view, a divider, a
 * progress bar and eleven label text views. inflate inflates the detail screen layout unattached,
 * adds it to the parent only when asked, and hands the view to bind. bind resolves the ids one at
 * a time and throws on the first missing one. The header is found as a plain View and passed to
 * TabPageBinding.bind, so that nested binding is created before this one is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evvetra.design.component.akseleranbutton.EvvetraButton;

import app.resources4.LayoutIds;
import app.resources.ResourceIds;

public final class DetailScreenBinding2 implements androidx.viewbinding.ViewBinding {
	/**
	 * This is cast from the view given to bind without a check; a root that is not a
	 * ConstraintLayout throws ClassCastException in bind's final step, after all lookups have
	 * succeeded.
	 */
	private final ConstraintLayout rootView;

	public final EvvetraButton primaryButton;

	public final EvvetraButton secondaryButton;

	public final LinearLayout buttonRow;

	/**
	 * The three guidelines are bound like every other view, because bind treats every id as
	 * required.
	 */
	public final Guideline startGuide;

	public final Guideline centerGuide;

	public final Guideline endGuide;

	public final TextView titleText;

	public final ImageView iconOne;

	public final ImageView iconTwo;

	public final ImageView iconThree;

	/**
	 * This is a nested binding rather than a view: it is created by TabPageBinding.bind from the
	 * view found under the header id.
	 */
	public final TabPageBinding headerBinding;

	public final LinearLayout detailLayout;

	public final ScrollView scrollView;

	/**
	 * This field is typed as a plain View, so bind assigns it without a cast and accepts any view
	 * class under that id.
	 */
	public final View dividerView;

	public final ProgressBar progressBar;

	public final TextView labelA;

	public final TextView labelB;

	public final TextView labelC;

	public final TextView labelD;

	public final TextView labelE;

	public final TextView labelF;

	public final TextView labelG;

	public final TextView labelH;

	public final TextView labelI;

	public final TextView labelJ;

	public final TextView labelK;

	private DetailScreenBinding2(ConstraintLayout rootView,
			EvvetraButton primaryButton, EvvetraButton secondaryButton,
			LinearLayout buttonRow, Guideline startGuide, Guideline centerGuide,
			Guideline endGuide, TextView titleText, ImageView iconOne,
			ImageView iconTwo, ImageView iconThree, TabPageBinding headerBinding,
			LinearLayout detailLayout, ScrollView scrollView, View dividerView,
			ProgressBar progressBar, TextView labelA, TextView labelB,
			TextView labelC, TextView labelD, TextView labelE,
			TextView labelF, TextView labelG, TextView labelH,
			TextView labelI, TextView labelJ, TextView labelK) {
		this.rootView = rootView;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.buttonRow = buttonRow;
		this.startGuide = startGuide;
		this.centerGuide = centerGuide;
		this.endGuide = endGuide;
		this.titleText = titleText;
		this.iconOne = iconOne;
		this.iconTwo = iconTwo;
		this.iconThree = iconThree;
		this.headerBinding = headerBinding;
		this.detailLayout = detailLayout;
		this.scrollView = scrollView;
		this.dividerView = dividerView;
		this.progressBar = progressBar;
		this.labelA = labelA;
		this.labelB = labelB;
		this.labelC = labelC;
		this.labelD = labelD;
		this.labelE = labelE;
		this.labelF = labelF;
		this.labelG = labelG;
		this.labelH = labelH;
		this.labelI = labelI;
		this.labelJ = labelJ;
		this.labelK = labelK;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	public static DetailScreenBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Passing false here keeps root as the inflated ConstraintLayout; with true, inflate would
		// return the parent, which bind would then search and cast.
		View root = inflater.inflate(LayoutIds.detailScreen, parent, false);
		if (attachToParent) {
			// parent must be non-null whenever attachToParent is true.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Views are checked in declaration order, so the exception message names the earliest missing
	 * id; e.g. if iconTwo and labelK are both absent, the message names the iconTwo resource.
	 */
	public static DetailScreenBinding2 bind(View rootView) {
		int id;
		// Leaving this block early means the view with the current id is missing.
		missingId: {
			id = ResourceIds.primaryButton;
			EvvetraButton primaryButton = (EvvetraButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (primaryButton == null) {
				break missingId;
			}

			id = ResourceIds.secondaryButton;
			EvvetraButton secondaryButton = (EvvetraButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (secondaryButton == null) {
				break missingId;
			}

			id = ResourceIds.buttonRow;
			LinearLayout buttonRow = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (buttonRow == null) {
				break missingId;
			}

			id = ResourceIds.startGuide;
			Guideline startGuide = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (startGuide == null) {
				break missingId;
			}

			id = ResourceIds.centerGuide;
			Guideline centerGuide = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (centerGuide == null) {
				break missingId;
			}

			id = ResourceIds.endGuide;
			Guideline endGuide = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (endGuide == null) {
				break missingId;
			}

			// The title is read under its own id, which differs from the titleText id read by the
			// card binding.
			id = ResourceIds.detailTitleText;
			TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			id = ResourceIds.iconOne;
			ImageView iconOne = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (iconOne == null) {
				break missingId;
			}

			id = ResourceIds.iconTwo;
			ImageView iconTwo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (iconTwo == null) {
				break missingId;
			}

			id = ResourceIds.iconThree;
			ImageView iconThree = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (iconThree == null) {
				break missingId;
			}

			id = ResourceIds.header;
			// Only existence is checked here. Anything TabPageBinding.bind throws passes straight
			// out of this method, because the call sits outside any try.
			View headerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (headerView == null) {
				break missingId;
			}
			TabPageBinding headerBinding = TabPageBinding.bind(headerView);

			id = ResourceIds.detailLayout;
			LinearLayout detailLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (detailLayout == null) {
				break missingId;
			}

			id = ResourceIds.scrollView;
			ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (scrollView == null) {
				break missingId;
			}

			id = ResourceIds.dividerView;
			// There is no cast, so this lookup fails only when no view has the divider id.
			View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (dividerView == null) {
				break missingId;
			}

			id = ResourceIds.progressBar;
			ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null) {
				break missingId;
			}

			id = ResourceIds.labelA;
			TextView labelA = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (labelA == null) {
				break missingId;
			}

			id = ResourceIds.labelB;
			TextView labelB = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (labelB == null) {
				break missingId;
			}

			id = ResourceIds.labelC;
			TextView labelC = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (labelC == null) {
				break missingId;
			}

			id = ResourceIds.labelD;
			TextView labelD = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (labelD == null) {
				break missingId;
			}

			id = ResourceIds.labelE;
			TextView labelE = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (labelE == null) {
				break missingId;
			}

			id = ResourceIds.labelF;
			TextView labelF = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (labelF == null) {
				break missingId;
			}

			id = ResourceIds.labelG;
			TextView labelG = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (labelG == null) {
				break missingId;
			}

			id = ResourceIds.labelH;
			TextView labelH = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (labelH == null) {
				break missingId;
			}

			id = ResourceIds.labelI;
			TextView labelI = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (labelI == null) {
				break missingId;
			}

			id = ResourceIds.labelJ;
			TextView labelJ = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (labelJ == null) {
				break missingId;
			}

			id = ResourceIds.labelK;
			TextView labelK = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (labelK == null) {
				break missingId;
			}

			// The root cast happens last, so a wrong root type surfaces only after all twenty-six
			// lookups have succeeded.
			return new DetailScreenBinding2((ConstraintLayout) rootView, primaryButton,
					secondaryButton, buttonRow, startGuide, centerGuide,
					endGuide, titleText, iconOne, iconTwo,
					iconThree, headerBinding, detailLayout, scrollView,
					dividerView, progressBar, labelA, labelB,
					labelC, labelD, labelE, labelF,
					labelG, labelH, labelI, labelJ,
					labelK);
		}
		// Reached only through a break, so id still holds the failed lookup's resource id;
		// getResourceName gives its full name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
