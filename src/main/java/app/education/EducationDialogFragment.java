/*
 * Shows a dialog listing education options loaded through a view model, and hands the tapped item
 * to the host activity before dismissing. When the view is created it reads the title and page
 * code from the arguments. It then builds the list adapter, starts the load and wires the close
 * button. The page code decides which host method receives the selection.
 */
package app.education;

import app.form.FormOptionsViewModel;
import app.network.ApiResult;
import app.network.ConnectionManager;
import app.ui.binding.ListWithProgressBinding3;
import app.ui2.BaseViewBindingFragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvetra.crowdfund.view.individual.IndividualActivity;
import com.evvetra.crowdfund.view.individual.IndividualCorrectionActivity;
import com.evvetra.crowdfund.view.master.education.model.Data;
import com.evvetra.crowdfund.view.master.education.model.Education;

public class EducationDialogFragment extends BaseViewBindingFragment<ListWithProgressBinding3> {

    private String activity;
    private Bundle arguments;
    private FormOptionsViewModel viewModel;
    private ConnectionManager dataSource;
    private LinearLayoutManager layoutManager;
    private EducationAdapter adapter;
    /**
     * Page code from the PAGE argument. It stays 0 when no arguments are given, and then a tap
     * only dismisses the dialog.
     */
    private int page;
    private String title;

    public interface OnItemSelectedListener {
    }

    private void observeEducation() {
        // The view model is scoped to the host activity, so it is shared with that activity's
        // other fragments and outlives this dialog.
        this.viewModel = createViewModel(getActivity());
        this.dataSource = createDataSource();
        this.viewModel.loadEducations(this.dataSource);
        this.viewModel.getEducations().observe(this, new Observer<ApiResult>() {
            @Override
            public void onChanged(@Nullable ApiResult apiResult) {
                // The progress bar is hidden on every update, including a null or non-Education
                // body. Only a non-empty Education list changes the adapter.
                getBinding().progress.setVisibility(View.GONE);
                if (apiResult != null && apiResult.getBody() instanceof Education) {
                    final Education education = (Education) apiResult.getBody();
                    if (education != null && education.getData().size() != 0) {
                        // Items are appended after whatever the adapter already holds, each with
                        // its own insertion notice, and one full refresh follows.
                        for (int i = 0; i < education.getData().size(); i++) {
                            adapter.getItems().add(education.getData().get(i));
                            adapter.notifyItemInserted(adapter.getItems().size() - 1);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    private ConnectionManager createDataSource() {
        return new ConnectionManager();
    }


    private FormOptionsViewModel createViewModel(FragmentActivity fragmentActiivty) {
        return new ViewModelProvider(fragmentActiivty).get(FormOptionsViewModel.class);
    }


    private void setupList() {
        this.adapter = new EducationAdapter();
        this.layoutManager = new LinearLayoutManager(getActivity());
        this.getBinding().recycler.setAdapter(this.adapter);
        this.getBinding().recycler.setLayoutManager(this.layoutManager);

        adapter.setItemClickListener(new AdapterView.OnItemClickListener() {
                   @Override
                   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                       // The item is read by adapter position from the same list the observer
                       // appends to. On page 45 the host must be an IndividualActivity, and on 58
                       // or 69 an IndividualCorrectionActivity; any other host type makes the cast
                       // throw ClassCastException. Other page values skip the hand-off.
                       final Data educationT = adapter.getItems().get(position);

                       // the page code tells which screen opened this dialog
                       if(page == 45){
                               ((IndividualActivity) getActivity()).setEducationData(educationT);
                       }else if(page == 58){
                                ((IndividualCorrectionActivity) getActivity()).applyEducation(educationT);
                        }else if(page == 69){
                                ((IndividualCorrectionActivity) getActivity()).applyEducation(educationT);
                       }


                       // The dialog closes after the hand-off in every case, including unmatched
                       // page codes.
                       getDialog().dismiss();
                   }
               }
        );
    }

    @Override
    public void setupViews() {

    }

    @Override
    public ListWithProgressBinding3 createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return ListWithProgressBinding3.inflate(inflater, container, false);
    }


    /**
     * Lets the image in the binding close the dialog without making a selection.
     */
    public void setupCloseButton() {
        getBinding().image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this runs before the
        // parent inflates the view. The transparent background lets the layout's own shape show.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.arguments = getArguments();
        if (this.arguments != null) {
            this.title = this.arguments.getString("TITLE");
            this.page = this.arguments.getInt("PAGE");
            this.activity = this.arguments.getString("ACTIVITY");
            this.getBinding().title.setText(title);
        }
        // setupList must run before observeEducation, because the observer writes into the adapter
        // that setupList creates.
        setupList();
        observeEducation();
        setupCloseButton();
    }
}
