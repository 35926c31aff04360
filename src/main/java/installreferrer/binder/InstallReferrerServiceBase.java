/*
 * Base for calling a remote install-referrer binder: obtainRequestParcel stamps the interface
 * token, subclasses write their arguments, and transactAndReadReply sends transaction 1 and
 * returns the reply.
 */
package installreferrer.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InstallReferrerServiceBase implements IInterface {
  private final IBinder binder;
  private final String descriptor;

  protected InstallReferrerServiceBase(IBinder binder) {
    this.binder = binder;
    this.descriptor =
        "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
  }

  protected final Parcel obtainRequestParcel() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(this.descriptor);
    return data;
  }

  protected final Parcel transactAndReadReply(Parcel parcel) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      this.binder.transact(1, parcel, reply, 0);
      // readException rethrows any exception the remote side wrote, so a returned reply holds a
      // result, which the caller then recycles.
      reply.readException();
      return reply;
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      // The request parcel is always recycled, so callers must not reuse it.
      parcel.recycle();
    }
  }

  @Override
  public final IBinder asBinder() {
    return this.binder;
  }
}
