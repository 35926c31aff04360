package app.view;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.NestedScrollingParent3;

/**
 * Abstract base that adds NestedScrollingParent3 to ConstraintLayout; subclasses supply the behaviour.
 */
public abstract class BaseConstraintLayout extends ConstraintLayout implements NestedScrollingParent3 {
   public static boolean enabled;

   protected BaseConstraintLayout(Context context) {
       super(context);
   }
}
