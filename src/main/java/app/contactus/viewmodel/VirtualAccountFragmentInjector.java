package app.contactus.viewmodel;

import app.ui2.ViewModelFactory;

// Sets the fragment's injected view model factory
public abstract class VirtualAccountFragmentInjector {
  /**
   * Writes the package-private field directly; must be done before onViewCreated.
   */
  public static void injectViewModelFactory(VirtualAccountFragment virtualAccountFragment, ViewModelFactory viewModelFactory) {
    virtualAccountFragment.viewModelFactory = viewModelFactory;
  }
}
