/*
 * Base fragment whose isBackBlocked answers false unless a subclass overrides it.
 */
package app.base;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
   public boolean isBackBlocked() {
      return false;
   }
}
