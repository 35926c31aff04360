package app.view;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.G_2;

/**
 * Abstract base that adds G_2 to ConstraintLayout; subclasses supply the behaviour.
 */
public abstract class BaseConstraintLayout extends ConstraintLayout implements G_2 {
   public static boolean enabled;

   protected BaseConstraintLayout() {
       super(null);
   }
}
