package com.evvetra.crowdfund.view.help.helpcontent;

import ui.BaseViewModel;

/**
 * Carries no state of its own; everything comes from BaseViewModel.
 */
public final class HelpContentViewModel extends BaseViewModel {
}
