package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.evvetra.crowdfund.R;

/**
 * Holds the root of the activity_camera_crop layout, whose container hosts CameraCropFragment;
 * CameraCropActivity inflates it and receives the fragment's crop result.
 */
public final class AppModule implements ViewBinding {

    private final FrameLayout rootView;

    private AppModule(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AppModule inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppModule inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_camera_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppModule bind(View rootView) {
        return new AppModule((FrameLayout) rootView);
    }
}
