package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evvetra.crowdfund.R;

/** Holds the views of the my_report layout; bind() throws if any of them is missing. */
public final class MyReportBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RecyclerView rvMenu;

    private MyReportBinding(LinearLayout rootView, RecyclerView rvMenu) {
        this.rootView = rootView;
        this.rvMenu = rvMenu;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MyReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MyReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyReportBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.my_report_menu_list;
            RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
            if (rvMenu == null) {
                break missingId;
            }

            return new MyReportBinding((LinearLayout) rootView, rvMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
