/*
 * A dialog fragment showing a title and a message taken from its arguments. Before the content
 * view is created, its window is set to have no title bar and a transparent background. Its close
 * button dismisses the dialog.
 */
package app.campaign.list;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.InfoDialogBinding;
import app.ui2.BaseViewBindingFragment;

public class InfoDialogFragment extends BaseViewBindingFragment<InfoDialogBinding> {
    /**
     * Fragments need a public no-argument constructor so the system can recreate them; in that
     * case, the title and message come back from the saved arguments.
     */
    public InfoDialogFragment() {
    }

    /**
     * Title and message are kept in the arguments, so they are restored if the system recreates the
     * fragment.
     */
    public InfoDialogFragment(String title, String message) {
        Bundle args = new Bundle();
        args.putString("TITLE", title);
        args.putString("MESSAGE", message);
        setArguments(args);
    }

    @Override
    public void setupViews() {

    }

    @Override
    public InfoDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return InfoDialogBinding.inflate(inflater, container, false);
    }

    public void setupCloseButton() {
        getBinding().closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses through the dialog itself, so getDialog() must still be non-null when
                // the button is clicked.
                getDialog().dismiss();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature has to be called before any content is added to the window, so it comes
        // before super.onCreateView inflates the layout. The transparent background removes the
        // default dialog frame behind the layout.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Needs non-null arguments. A missing key yields null from getString, and TextView shows
        // null as empty text.
        getBinding().title.setText(getArguments().getString("TITLE"));
        getBinding().message.setText(getArguments().getString("MESSAGE"));


        setupCloseButton();
    }
}
