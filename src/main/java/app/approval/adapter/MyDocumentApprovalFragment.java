/*
 * Lists documents with status IN_PROGRESS for the current user in a paged RecyclerView with
 * pull-to-refresh. onViewCreated sets up the view model observer, the refresh control and the
 * list, then requests the first 10 items. Every request goes through loadApprovals to the view
 * model. Every result comes back through the single LiveData observer, which appends items, shows
 * the empty header, or shows a string body as a toast. An offset of 0 clears the list first, so
 * the first load and a refresh replace the content, while scroll paging appends. Tapping an item
 * opens the signing screen for that document.
 */
package app.approval.adapter;

import app.approval.DocumentApprovalViewModel;
import app.network.ApiResult;
import app.res2.ColorIds;
import app.ui.ActivityNavigator;
import app.ui.ApiEndpoints;
import app.ui.binding.RefreshRecyclerBinding;
import app.ui2.BaseFragment;
import scroll.EndlessRecyclerViewScrollListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvetra.crowdfund.MyApplication;
import com.evvetra.crowdfund.v2.util.ToastUtils;
import com.evvetra.crowdfund.view.my.document.approval.MyDocumentApprovalSignActivity;
import com.evvetra.crowdfund.view.my.document.approval.model.Data;
import com.evvetra.crowdfund.view.my.document.approval.model.MyDocumentApproval;

public class MyDocumentApprovalFragment extends BaseFragment<RefreshRecyclerBinding> {
    private DocumentAdapter adapter;
    private DocumentApprovalViewModel viewModel;
    private LinearLayoutManager layoutManager;
    private EndlessRecyclerViewScrollListener scrollListener;

    @Override
    public void initView() {

    }

    @Override
    public RefreshRecyclerBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return RefreshRecyclerBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViewModel();
        setupRefresh();
        setupList();
        loadApprovals(10, 0);
    }

    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(DocumentApprovalViewModel.class);
        // Observed once: each page the list loads arrives here and is appended.
        viewModel.getApprovals().observe(getViewLifecycleOwner(), new Observer<ApiResult>() {
            @Override
            public void onChanged(ApiResult apiResult) {


                // Both loading indicators are reset on every result, whichever kind of request
                // started it.
                getBinding().progressBar.setVisibility(View.GONE);
                getBinding().swipeRefresh.setRefreshing(false);

                // A null result or a null body leaves the list and the header as they are.
                if (apiResult != null && apiResult.getBody() != null) {

                    if (apiResult.getBody() instanceof MyDocumentApproval) {
                        MyDocumentApproval approval = (MyDocumentApproval) apiResult.getBody();

                        if (approval != null) {

                            if (approval.getData().size() != 0) {

                                // Items are added in server order at the end of the adapter's own
                                // list, after rows from earlier pages.
                                for (int i = 0; i < approval.getData().size(); i++) {
                                    adapter.getItems().add((Data) approval.getData().get(i));
                                    adapter.notifyItemInserted(adapter.getItems().size() - 1);
                                }
                                adapter.notifyDataSetChanged();
                            }

                        }

                        // This check runs for every MyDocumentApproval body. An empty first page,
                        // or a refresh that returns nothing, replaces the list with the header.
                        // loadApprovals reverses this before each request.
                        if (adapter.getItemCount() == 0) {
                            getBinding().header.setVisibility(View.VISIBLE);
                            getBinding().recyclerView.setVisibility(View.GONE);
                        }

                    } else if (apiResult.getBody() instanceof String) {
                        // A String body is shown as a short toast; any other body type is ignored.
                        ToastUtils.INSTANCE.showShortToast((String) apiResult.getBody());
                    }
                }
            }
        });
    }

    private void setupRefresh() {
        getBinding().swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(getActivity(), ColorIds.refreshIndicator));
        getBinding().swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always restarts at offset 0, which clears the current items in
                // loadApprovals before the request.
                loadApprovals(10, 0);
            }
        });
    }


    private void setupList() {
        adapter = new DocumentAdapter();
        layoutManager = new LinearLayoutManager(getActivity());
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        // Near the end of the list, the listener calls onLoadMore. The page number it supplies is
        // passed straight through as the offset, with a limit of 10.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadApprovals(10, page);
            }
        };

        getBinding().recyclerView.addOnScrollListener(scrollListener);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes adapter.getItems(), the same list the observer appends to.
                Data data = adapter.getItems().get(position);
                Bundle bundle = new Bundle();
                // The bundle uses the same PAGE, ACTIVITY and URL keys that
                // DocumentWebViewFragment reads from its arguments. The URL is the document's sign
                // URL, and TITLE is its title.
                bundle.putInt("PAGE", 34);
                bundle.putString("ACTIVITY", "MY_DOCUMENT_APPROVAL");
                bundle.putString("URL", data.getDocumentSignUrl());
                bundle.putString("URL", data.getDocumentSignUrl());
                bundle.putString("TITLE", data.getDocumentTitle());

                ActivityNavigator.startActivityWithBundle(getActivity(),
                        MyDocumentApprovalSignActivity.class,
                        false,
                        bundle);
            }
        });
    }

    /**
     * limit is the page size, 10 at every call here. Offset 0 is a fresh load: it shows the swipe
     * spinner and clears the rows at once so stale items vanish. Any other offset shows the bottom
     * progress bar and keeps the existing rows.
     */
    private void loadApprovals(int limit, final int offset) {
        if (offset == 0) {
            getBinding().swipeRefresh.setRefreshing(true);
            adapter.getItems().clear();
            adapter.notifyDataSetChanged();


        } else {

            getBinding().progressBar.setVisibility(View.VISIBLE);


        }


        // The header is hidden before each request. The observer shows it again only if the list
        // is still empty afterwards.
        getBinding().header.setVisibility(View.GONE);
        getBinding().recyclerView.setVisibility(View.VISIBLE);

        // The query is scoped by the UUID stored in the app preferences and by the fixed status
        // IN_PROGRESS.
        viewModel.fetchApprovals(ApiEndpoints.getBaseUrl(),
                MyApplication.getEvvetraPreference().getString("UUID"),
                "IN_PROGRESS",
                limit,
                offset);

    }
}
