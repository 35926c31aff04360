/*
 * Shows a dialog listing banks and hands the tapped bank back to the caller. When the view is
 * created, it reads a title and a host-type number from the arguments and builds the list. It then
 * asks a view model scoped to the activity to load banks, and appends each emitted bank to the
 * adapter. A tap goes to a registered listener if one is set, otherwise to one of three host
 * activities chosen by that number, and then the dialog closes.
 */
package app.bank.ui;

import app.form.FormOptionsViewModel;

import app.network.ApiResult;
import app.network.ConnectionManager;

import app.ui.binding.RecyclerPageBinding;

import app.ui2.BaseViewBindingFragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvetra.crowdfund.view.individual.IndividualActivity;
import com.evvetra.crowdfund.view.individual.individualedit.IndividualEditActivity;
import com.evvetra.crowdfund.view.master.bank.model.Bank;
import com.evvetra.crowdfund.view.master.bank.model.Data;
import com.evvetra.crowdfund.view.my.MyActivity;

public class BankSelectDialogFragment
  extends BaseViewBindingFragment<RecyclerPageBinding> {

  /**
   * Read from the ACTIVITY argument. It stays 0 when no arguments are given, and 0 matches no host
   * branch in the click handler.
   */
  private int activityType;
  private Bundle arguments;
  private String title;
  private FormOptionsViewModel viewModel;
  private BankAdapter adapter;
  private LinearLayoutManager layoutManager;
  private ConnectionManager request;
  /**
   * Optional callback that takes precedence over the host-activity casts when set.
   */
  private BankSelectListener listener;

  @Override
  public void setupViews() {}

  /**
   * Reads the adapter field, so it must run after setupList has created the adapter.
   */
  private void observeBanks() {
    // Scoped to the host activity, so the fragment shares this view model instance with that
    // activity.
    viewModel = obtainViewModel(getActivity());
    request = createRequest();
    viewModel.loadBanks(request);
    // The fragment is the lifecycle owner, so LiveData drops this observer once the fragment is
    // destroyed.
    viewModel
      .getBanks()
      .observe(
        this,
        new Observer<ApiResult>() {
          @Override
          public void onChanged(ApiResult result) {
            // Hidden on every emission, including null results or bodies of another type.
            getBinding().progressBar.setVisibility(View.GONE);
            if (result != null && result.getBody() instanceof Bank) {
              Bank bank = (Bank) result.getBody();
              // An empty bank list returns early, leaving the adapter's current rows untouched.
              if (bank == null || bank.getData().size() == 0) {
                return;
              }
              // Rows are appended to what the adapter already holds rather than replacing it; for
              // example, two emissions of 3 banks each leave 6 rows.
              for (int i = 0; i < bank.getData().size(); i++) {
                adapter.getItems().add(bank.getData().get(i));
                adapter.notifyItemInserted(adapter.getItems().size() - 1);
              }
              adapter.notifyDataSetChanged();
            }
          }
        }
      );
  }

  private ConnectionManager createRequest() {
    return new ConnectionManager();
  }

  private FormOptionsViewModel obtainViewModel(FragmentActivity activity) {
    ViewModelProvider factory = new ViewModelProvider(activity);
    return factory.get(FormOptionsViewModel.class);
  }

  private void setupList() {
    adapter = new BankAdapter();
    layoutManager = new LinearLayoutManager(getActivity());
    getBinding().recyclerView.setAdapter(adapter);
    getBinding().recyclerView.setLayoutManager(layoutManager);
    adapter.setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> parent,
          View view,
          int position,
          long id
        ) {
          // The position indexes the adapter's items, which the observer filled.
          Data selected = adapter.getItems().get(position);
          Log.d("testui" + selected.getName(), "onItemClick: ");
          // Without a listener, the ACTIVITY argument decides which host screen receives the bank
          if (listener != null) {
            // The listener wins even when ACTIVITY is set; for example, a set listener with
            // ACTIVITY 45 never reaches IndividualActivity.
            listener.onBankSelected(selected);
          } else if (activityType == 45) {
            ((IndividualActivity) getActivity()).setBankData(selected);
          } else if (activityType == 46) {
            ((IndividualEditActivity) getActivity()).onBankSelected(selected);
          } else if (activityType == 35) {
            ((MyActivity) getActivity()).setBankData(selected);
          }
          // Runs after every branch, so the dialog closes even when no listener or matching host
          // type took the bank.
          getDialog().dismiss();
        }
      }
    );
  }

  @Override
  public RecyclerPageBinding createBinding(
    LayoutInflater inflater,
    android.view.ViewGroup container
  ) {
    return RecyclerPageBinding.inflate(inflater, container, false);
  }

  public void setupCloseButton() {
    getBinding()
      .image.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            getDialog().dismiss();
          }
        }
      );
  }

  public void setOnSelectListener(BankSelectListener listener) {
    this.listener = listener;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
    // Window features must be requested before content is added, so this runs before super
    // inflates the view.
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    getDialog()
      .getWindow()
      .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) { super.onViewCreated(view, savedInstanceState);
    getBinding().progressBar.setVisibility(View.GONE);
    arguments = getArguments();
    // Without arguments, the title stays unset and activityType stays 0.
    if (arguments != null) {
      title = arguments.getString("TITLE");
      activityType = arguments.getInt("ACTIVITY");
      getBinding().title.setText(title);
    }
    // Order matters: the adapter created here is used by the observer registered next.
    setupList();
    observeBanks();
    setupCloseButton();
  }

  public interface BankSelectListener {
    void onBankSelected(Data selected);
  }
}
