package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvetra.crowdfund.R;
import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;

/** Holds the views of the input_name layout; bind() throws if any of them is missing. */
public final class InputNameBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final EvvetraAppBar appBar;
    public final TextView title;
    public final LinearLayout resultLayout;
    public final ImageView resultImage;
    public final TextView resultText;

    private InputNameBinding(LinearLayout rootView, EvvetraAppBar appBar, TextView title, LinearLayout resultLayout, ImageView resultImage, TextView resultText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.title = title;
        this.resultLayout = resultLayout;
        this.resultImage = resultImage;
        this.resultText = resultText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static InputNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InputNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.input_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InputNameBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.input_name_app_bar;
            EvvetraAppBar appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.input_name_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.input_name_result_layout;
            LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultLayout == null) {
                break missingId;
            }

            id = R.id.input_name_result_image;
            ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
            if (resultImage == null) {
                break missingId;
            }

            id = R.id.input_name_result_text;
            TextView resultText = ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }

            return new InputNameBinding((LinearLayout) rootView, appBar, title, resultLayout, resultImage, resultText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
