/*
 * Binds the list screen: a ConstraintLayout root with an app bar, a save button, an input, an
 * image, a RecyclerView and a text. inflate creates ResourceLayouts.listScreenLayout, attaches it
 * by hand if asked, and passes the root to bind. bind checks the six children in order and throws,
 * naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.design.component.akseleranappbar.EvvetraAppBar;
import com.evvetra.design.component.akseleranbutton.EvvetraButton;
import com.evvetra.design.component.akseleranedittext.EvvetraEditText;

import app.resources.ResourceIds;
import app.resources.ResourceLayouts;

public final class ListScreenBinding3 implements ViewBinding {
    private final ConstraintLayout root;

    public final EvvetraAppBar appBar;

    public final EvvetraButton btnSave;

    public final EvvetraEditText input;

    public final ImageView image;

    /**
     * Exposed as found, with no adapter or layout manager set by this class.
     */
    public final RecyclerView list;

    /**
     * Found through ResourceIds.formSubtitleId, the same id FormScreenBinding3 uses for its
     * subtitle, so this layout must carry a TextView under that id.
     */
    public final TextView text;

    private ListScreenBinding3(
            ConstraintLayout root,
            EvvetraAppBar appBar,
            EvvetraButton btnSave,
            EvvetraEditText input,
            ImageView image,
            RecyclerView list,
            TextView text
    ) {
        this.root = root;
        this.appBar = appBar;
        this.btnSave = btnSave;
        this.input = input;
        this.image = image;
        this.list = list;
        this.text = text;
    }

    public static ListScreenBinding3 bind(View rootView) {
        int id = ResourceIds.appBarId;
        EvvetraAppBar appBar = (EvvetraAppBar) ViewBindings.findChildViewById(rootView, id);

        if (appBar != null) {
            // The save button is located by listButtonId, and the input on the next step by the
            // generic inputId.
            id = ResourceIds.listButtonId;

            EvvetraButton btnSave = (EvvetraButton) ViewBindings.findChildViewById(rootView, id);

            if (btnSave != null) {
                id = ResourceIds.inputId;

                EvvetraEditText input = (EvvetraEditText) ViewBindings.findChildViewById(rootView, id);

                if (input != null) {
                    id = ResourceIds.listImageId;

                    ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);

                    if (image != null) {
                        id = ResourceIds.listId;

                        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);

                        if (list != null) {
                            // A missing text here leaves formSubtitleId in id, so the error
                            // message names that id.
                            id = ResourceIds.formSubtitleId;

                            TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);

                            if (text != null) {
                                // The root is cast to ConstraintLayout only after every child is
                                // found.
                                return new ListScreenBinding3(
                                        (ConstraintLayout) rootView,
                                        appBar,
                                        btnSave,
                                        input,
                                        image,
                                        list,
                                        text
                                );
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null, with id holding the id that failed.
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id))
        );
    }

    public static ListScreenBinding3 inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated unattached so the returned view is the layout root that bind casts; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(ResourceLayouts.listScreenLayout, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
