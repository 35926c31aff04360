/*
 * Fragment hosting the payment-method pager: once its view exists it obtains a WalletViewModel,
 * reads the payment method from its arguments and, only if arguments exist, builds a
 * PaymentMethodPagerAdapter, links it to the tab layout and recolors two tab labels as pages
 * change.
 */
package ui.payment;

import app.ui2.BaseFragment;
import app.ui.binding.PaymentFragmentBinding;
import res.Colors;
import app.wallet.WalletViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.evvetra.crowdfund.view.master.paymentmethod.model.PaymentMethod;

public class PaymentMethodsFragment extends BaseFragment<PaymentFragmentBinding> {

	private Bundle args;
	/**
	 * A single empty title, so pageCount becomes 1 and the pager shows only the
	 * VirtualAccountFragment page.
	 */
	private CharSequence[] tabTitles = new CharSequence[]{""};
	private int pageCount;
	private WalletViewModel viewModel;
	private PaymentMethod paymentMethod;
	private PaymentMethodPagerAdapter pagerAdapter;

	public static PaymentMethodsFragment newInstance() {
		return new PaymentMethodsFragment();
	}

	@Override
	public PaymentFragmentBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
		return PaymentFragmentBinding.inflate(inflater, viewGroup, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initViewModel();
		// readArguments builds the pager through getBinding(), so it runs here after the view is
		// created.
		readArguments();
	}

	@Override
	public void initView() {

	}

	private void initViewModel() {
		viewModel = new ViewModelProvider(this).get(WalletViewModel.class);
	}

	private void readArguments() {
		args = getArguments();
		if (args != null) {
			// Null if the key is absent; a value of another type throws ClassCastException here.
			paymentMethod = (PaymentMethod) args.getSerializable("serializable_data");
			setupViewPager();
		}
	}

	private void setupViewPager() {
		pageCount = tabTitles.length;
		pagerAdapter = new PaymentMethodPagerAdapter(getChildFragmentManager(), tabTitles, pageCount, paymentMethod);
		getBinding().viewPager.setAdapter(pagerAdapter);
		// Keeps every page alive off screen; with one page this equals the pager's minimum of 1.
		getBinding().viewPager.setOffscreenPageLimit(pageCount);
		getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
		// Page 0 is selected before the listener below is added, so the listener does not run for
		// this initial selection.
		getBinding().viewPager.setCurrentItem(0);

		// Page change listener that highlights the label of the selected tab
		getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Page 0 colors the first label red_ripe and the second milk_1; any other page
				// swaps them, and getActivity() must be attached when this runs.
				if (position == 0) {
					getBinding().firstTabText.setTextColor(ContextCompat.getColor(getActivity(), Colors.red_ripe));
					getBinding().secondTabText.setTextColor(ContextCompat.getColor(getActivity(), Colors.milk_1));
				} else {
					getBinding().firstTabText.setTextColor(ContextCompat.getColor(getActivity(), Colors.milk_1));
					getBinding().secondTabText.setTextColor(ContextCompat.getColor(getActivity(), Colors.red_ripe));
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}
}
