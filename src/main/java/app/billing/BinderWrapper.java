package app.billing;

import android.os.IBinder;
import android.os.IInterface;

/**
 * An {@link IInterface} that holds a binder together with its interface descriptor.
 */
public final class BinderWrapper implements IInterface {
  public final IBinder binder;
  public final String descriptor;

  /**
   * Neither argument is checked; asBinder returns exactly the binder given here, even null.
   */
  public BinderWrapper(IBinder iBinder, String str) {
    this.binder = iBinder;
    this.descriptor = str;
  }

  @Override // android.os.IInterface
  public final IBinder asBinder() {
    return this.binder;
  }
}
