/*
 * Pager adapter for the payment-method screen: position 0 shows a VirtualAccountFragment carrying
 * the payment method, every other position a HelpFragment2, with page count and titles fixed at
 * construction.
 */
package ui.payment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.contactus.viewmodel.VirtualAccountFragment;

import com.evvetra.crowdfund.view.master.paymentmethod.model.PaymentMethod;

public class PaymentMethodPagerAdapter extends FragmentStatePagerAdapter {

	private CharSequence[] titles;
	private int pageCount;
	private PaymentMethod paymentMethod;

	/**
	 * pageCount is taken as given and not checked against titles.length.
	 */
	public PaymentMethodPagerAdapter(FragmentManager fragmentManager, CharSequence[] titles, int pageCount, PaymentMethod paymentMethod) {
		super(fragmentManager);
		this.pageCount = pageCount;
		this.titles = titles;
		this.paymentMethod = paymentMethod;
	}

	// Number of pages
	@Override
	public int getCount() {
		return pageCount;
	}

	// Title of the page at the given position
	@Override
	public CharSequence getPageTitle(int position) {
		// Throws ArrayIndexOutOfBoundsException if titles has fewer entries than pageCount.
		return titles[position];
	}

	// Fragment shown at the given position
	@Override
	public Fragment getItem(int position) {
		if (position == 0) {
			Fragment fragment = VirtualAccountFragment.newInstance();
			Bundle args = new Bundle();
			// The receiving fragment must read it under the same "serializable_data" key.
			args.putSerializable("serializable_data", paymentMethod);
			fragment.setArguments(args);
			return fragment;
		}
		return HelpFragment2.newInstance();
	}
}
