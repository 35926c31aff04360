/*
 * Lets code in the same package assign the fragment's injected view-model factory directly,
 * bypassing injection.
 */
package app.dalrelin;

import app.ui2.ViewModelFactory;

public abstract class DalreLinAccessor {

    public static void setFactory(DalreLinFragment fragment, ViewModelFactory factory) {
        fragment.viewModelFactory6 = factory;
    }
}
