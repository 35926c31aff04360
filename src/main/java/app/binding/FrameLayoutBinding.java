/*
 * Binds a layout whose root is a plain FrameLayout, with no child lookups. inflate builds it from
 * ResourceIdBlockD.frameLayoutId, and bind only checks and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.resources.ResourceIdBlockD;

public final class FrameLayoutBinding implements ViewBinding {

    private final FrameLayout rootFrame;

    private FrameLayoutBinding(FrameLayout rootFrame) {
        this.rootFrame = rootFrame;
    }

    public static FrameLayoutBinding bind(View rootView) {
        // A null root fails here with the message rootView; a root that is not a FrameLayout fails
        // at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FrameLayoutBinding((FrameLayout) rootView);
    }

    public static FrameLayoutBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        View view = inflater.inflate(ResourceIdBlockD.frameLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootFrame;
    }
}
