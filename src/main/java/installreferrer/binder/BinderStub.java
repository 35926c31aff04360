/*
 * Empty abstract base combining Android's Binder with IInterface, declaring no members.
 */
package installreferrer.binder;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements IInterface {

}
