package app.education;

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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.form.FormOptionsViewModel;
import app.network.ApiResult;
import app.ui.binding.RecyclerProgressBinding2;
import app.ui2.BaseViewBindingFragment;

/**
 * Dialog that lists the options a subclass loads and hands the tapped one to deliver(), then closes.
 * Arguments: TITLE, PAGE (the code of the screen that opened it) and ACTIVITY (a tag some pickers pass on).
 */
public abstract class PickerDialogFragment<T> extends BaseViewBindingFragment<RecyclerProgressBinding2> {

    protected List<T> items;
    protected int page;
    protected String activityName;
    private RecyclerView.Adapter<?> adapter;

    /** Makes a fresh adapter that reports taps to listener, and points items at its backing list. */
    protected abstract RecyclerView.Adapter<?> createAdapter(AdapterView.OnItemClickListener listener);

    /** Starts loading the options and returns the result to observe. */
    protected abstract LiveData<ApiResult> load(FormOptionsViewModel viewModel);

    /** The options in a loaded body, or null when the body is not what this picker lists (by default: a List). */
    protected List<?> rows(Object body) {
        return body instanceof List ? (List<?>) body : null;
    }

    /** Hands the chosen option to the screen named by page; any other page only closes the dialog. */
    protected abstract void deliver(T item);

    @Override
    public void setupViews() {

    }

    @NonNull
    @Override
    public RecyclerProgressBinding2 createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return RecyclerProgressBinding2.inflate(inflater, container, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before super adds the content view.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            page = arguments.getInt("PAGE");
            activityName = arguments.getString("ACTIVITY");
            getBinding().title.setText(arguments.getString("TITLE"));
        }
        // The list must exist before loading, because the observer writes into the adapter.
        adapter = createAdapter(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                deliver(items.get(position));
                getDialog().dismiss();
            }
        });
        getBinding().recycler.setAdapter(adapter);
        getBinding().recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        load(new ViewModelProvider(getActivity()).get(FormOptionsViewModel.class)).observe(this, new Observer<ApiResult>() {
            @Override
            @SuppressWarnings("unchecked")
            public void onChanged(ApiResult apiResult) {
                getBinding().progress.setVisibility(View.GONE);
                List<?> rows = apiResult != null ? rows(apiResult.getBody()) : null;
                if (rows != null) {
                    for (int i = 0; i < rows.size(); i++) {
                        items.add((T) rows.get(i));
                        adapter.notifyItemInserted(items.size() - 1);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        getBinding().image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
    }
}
