/*
 * Shows a dialog that lists correspondence choices and passes the tapped one to the hosting
 * activity. onViewCreated reads the title and page code from the arguments, then builds the
 * adapter, fills it and wires the close button. setupRecyclerView must run before
 * addCorrespondences, because addCorrespondences writes into the adapter that setupRecyclerView
 * creates. The KTP entry is always listed, while the domicile and office entries depend on the two
 * flags. A click casts the host activity according to the page code, hands over the item and
 * dismisses the dialog.
 */
package app.correspondence;

import app.ui.binding.CorrespondenceDialogBinding;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.resources4.StringIds;

import app.ui2.BaseViewBindingFragment;

import com.evvetra.crowdfund.view.individual.IndividualActivity;
import com.evvetra.crowdfund.view.individual.IndividualCorrectionActivity;
import com.evvetra.crowdfund.view.master.correspondence.Correspondence;

import java.util.ArrayList;
import java.util.List;

public class CorrespondenceDialogFragment extends BaseViewBindingFragment<CorrespondenceDialogBinding> {

    /**
     * The flags are only read in addCorrespondences, so the setters must be called before the view
     * is created. Passing null to a setter makes that method throw when the Boolean is unboxed.
     */
    private Boolean showDomicile = true;
    private Boolean showOffice = false;
    private CorrespondenceAdapter adapter;

    private LinearLayoutManager layoutManager;

    private Bundle arguments;

    private String title;
    /**
     * getInt returns 0 when the "PAGE" key is absent or there are no arguments. With 0, a click
     * matches no branch and only dismisses the dialog.
     */
    private int page;
    private String activity;

    @Override
    public CorrespondenceDialogBinding createBinding(LayoutInflater layoutInflater, @Nullable ViewGroup container) {
        return CorrespondenceDialogBinding.inflate(layoutInflater,container, false);
    }

    public void setShowDomicile(Boolean showDomicile) {
        this.showDomicile = showDomicile;
    }

    public void setShowOffice(Boolean showOffice) {
        this.showOffice = showOffice;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature has to be requested before content is added, which is why this runs
        // before super.onCreateView inflates the binding. The transparent background lets the
        // layout's own shape show instead of the default dialog frame.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        arguments = getArguments();
        // Without arguments the title keeps the layout's default text and page stays 0.
        if(arguments != null) {
            title = arguments.getString("TITLE");
            page = arguments.getInt("PAGE");
            activity = arguments.getString("ACTIVITY");
            getBinding().titleText.setText(title);
        }

        setupRecyclerView();
        addCorrespondences();
        setupCloseButton();
    }

    @Override
    public void setupViews() {

    }

    public void setupCloseButton() {
        getBinding().closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
    }

    private void addCorrespondences() {
        List<Correspondence> list = new ArrayList<>();
        list.add(new Correspondence("KTP", getResources().getString(StringIds.correspondenceKtp)));
        // With the defaults the list holds KTP then DOMICILE. Calling setShowOffice(true) adds
        // OFFICE as a third item, and setShowDomicile(false) alone leaves only KTP.
        if (showDomicile) list.add(new Correspondence("DOMICILE", getResources().getString(StringIds.correspondenceDomicile)));
        if (showOffice) list.add(new Correspondence("OFFICE", getResources().getString(StringIds.correspondenceOffice)));
        // Each item is appended and announced at its new last index. Starting from an empty
        // adapter, KTP is inserted at 0 and DOMICILE at 1.
        for (int i = 0; i < list.size(); i++) {
            adapter.getItems().add(list.get(i));
            adapter.notifyItemInserted(adapter.getItems().size() - 1);
        }
        adapter.notifyDataSetChanged();
    }

    private void setupRecyclerView() {
        adapter = new CorrespondenceAdapter();

        layoutManager = new LinearLayoutManager(getActivity());
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                // The position indexes the adapter items in the order addCorrespondences added
                // them, so position 0 is always KTP. Page 45 sends the item to IndividualActivity,
                // and 58 and 69 both send it to IndividualCorrectionActivity. A host of another
                // type throws ClassCastException at the cast.
                Correspondence correspondence = adapter.getItems().get(position);
                // the page code tells which screen opened the dialog
                if (page == 45) {
                    ((IndividualActivity) getActivity()).setCorrespondenceData(correspondence);
                } else if (page == 58) {
                    ((IndividualCorrectionActivity) getActivity()).applyCorrespondence(correspondence);
                } else if (page == 69) {
                    ((IndividualCorrectionActivity) getActivity()).applyCorrespondence(correspondence);
                }
                // Dismissal happens after any delivery, including when no page code matched.
                getDialog().dismiss();
            }
        });
    }

    public interface CorrespondenceListener {
    }

}
