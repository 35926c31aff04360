/*
 * View model for help content that adds nothing to BaseViewModel.
 */
package com.evvetra.crowdfund.view.help.helpcontent;

import app.ui2.BaseViewModel;

public final class HelpContentViewModel extends BaseViewModel {
}
