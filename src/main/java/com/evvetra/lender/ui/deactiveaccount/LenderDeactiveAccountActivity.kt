/*
 * Screen host that inflates ContainerLayoutBinding as its view; setupViews is empty and onCreate
 * only calls the base implementation.
 */
package com.evvetra.lender.ui.deactiveaccount

import android.os.Bundle
import app.binding.ContainerLayoutBinding
import app.ui2.BindingActivity
import androidx.viewbinding.ViewBinding

class LenderDeactiveAccountActivity: BindingActivity<ViewBinding>()
{
	companion object {
	}

	override fun inflateViewBinding(): ContainerLayoutBinding = ContainerLayoutBinding.inflate(layoutInflater)
	override fun setupViews() {
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

	}

}
