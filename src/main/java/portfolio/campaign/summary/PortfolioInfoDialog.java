/*
 * Builds a dialog of eight text items, each a bold title followed by a plain description, with a
 * close button that dismisses it. onCreateView removes the dialog window's title bar and makes its
 * background transparent before the base class inflates the PortfolioInfoDialogBinding layout.
 * onViewCreated then fills the eight items and wires the close button. All texts come from string
 * resources, so the dialog reads no arguments.
 */
package portfolio.campaign.summary;

import app.ui.binding.PortfolioInfoDialogBinding;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources4.ResourceIds2;

import app.ui2.BaseViewBindingFragment;

public class PortfolioInfoDialog extends BaseViewBindingFragment<PortfolioInfoDialogBinding> {
    /**
     * Dismisses through getDialog(), so the close button works only while the fragment is shown as
     * a dialog.
     */
    private void setupCloseButton() {
        getBinding().closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });
    }

    private void bindStyledTexts() {
        // Each item: bold title followed by its description
        SpannableStringBuilder first = new SpannableStringBuilder(getString(ResourceIds2.firstItemTitle));
        // The builder holds only the title at this point, so the start is the length minus the
        // title length, which is 0, and the span covers the whole title. For example, a
        // 7-character title gives a bold range of 0..7.
        first.setSpan(new StyleSpan(Typeface.BOLD),
                first.length() - getString(ResourceIds2.firstItemTitle).length(),
                first.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold span from growing over text appended at its end,
        // so the space and the description stay at regular weight.
        first.append(" " + getString(ResourceIds2.firstItemDescription));
        // BufferType.SPANNABLE keeps the StyleSpan attached when the text is set on the view.
        getBinding().firstItem.setText(first, TextView.BufferType.SPANNABLE);

        // The remaining seven items repeat the same pattern with their own title and description
        // resources. Changing the pattern means editing all eight blocks alike.
        SpannableStringBuilder second = new SpannableStringBuilder(getString(ResourceIds2.secondItemTitle));
        second.setSpan(new StyleSpan(Typeface.BOLD),
                second.length() - getString(ResourceIds2.secondItemTitle).length(),
                second.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        second.append(" " + getString(ResourceIds2.secondItemDescription));
        getBinding().secondItem.setText(second, TextView.BufferType.SPANNABLE);

        SpannableStringBuilder third = new SpannableStringBuilder(getString(ResourceIds2.thirdItemTitle));
        third.setSpan(new StyleSpan(Typeface.BOLD),
                third.length() - getString(ResourceIds2.thirdItemTitle).length(),
                third.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        third.append(" " + getString(ResourceIds2.thirdItemDescription));
        getBinding().thirdItem.setText(third, TextView.BufferType.SPANNABLE);

        SpannableStringBuilder fourth = new SpannableStringBuilder(getString(ResourceIds2.fourthItemTitle));
        fourth.setSpan(new StyleSpan(Typeface.BOLD),
                fourth.length() - getString(ResourceIds2.fourthItemTitle).length(),
                fourth.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        fourth.append(" " + getString(ResourceIds2.fourthItemDescription));
        getBinding().fourthItem.setText(fourth, TextView.BufferType.SPANNABLE);

        SpannableStringBuilder fifth = new SpannableStringBuilder(getString(ResourceIds2.fifthItemTitle));
        fifth.setSpan(new StyleSpan(Typeface.BOLD),
                fifth.length() - getString(ResourceIds2.fifthItemTitle).length(),
                fifth.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        fifth.append(" " + getString(ResourceIds2.fifthItemDescription));
        getBinding().fifthItem.setText(fifth, TextView.BufferType.SPANNABLE);

        SpannableStringBuilder sixth = new SpannableStringBuilder(getString(ResourceIds2.sixthItemTitle));
        sixth.setSpan(new StyleSpan(Typeface.BOLD),
                sixth.length() - getString(ResourceIds2.sixthItemTitle).length(),
                sixth.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sixth.append(" " + getString(ResourceIds2.sixthItemDescription));
        getBinding().sixthItem.setText(sixth, TextView.BufferType.SPANNABLE);

        SpannableStringBuilder seventh = new SpannableStringBuilder(getString(ResourceIds2.seventhItemTitle));
        seventh.setSpan(new StyleSpan(Typeface.BOLD),
                seventh.length() - getString(ResourceIds2.seventhItemTitle).length(),
                seventh.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        seventh.append(" " + getString(ResourceIds2.seventhItemDescription));
        getBinding().seventhItem.setText(seventh, TextView.BufferType.SPANNABLE);

        SpannableStringBuilder eighth = new SpannableStringBuilder(getString(ResourceIds2.eighthItemTitle));
        eighth.setSpan(new StyleSpan(Typeface.BOLD),
                eighth.length() - getString(ResourceIds2.eighthItemTitle).length(),
                eighth.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        eighth.append(" " + getString(ResourceIds2.eighthItemDescription));
        getBinding().eighthItem.setText(eighth, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void setupViews() {
    }

    @Override
    public PortfolioInfoDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return PortfolioInfoDialogBinding.inflate(inflater, container, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestFeature has to be applied before the window receives content, which is why it
        // comes before super.onCreateView inflates the layout.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape and margins show instead of
        // the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Texts are bound only after super.onViewCreated, once the binding exists.
        bindStyledTexts();
        setupCloseButton();
    }
}
