package app.drawable;

import android.os.Handler;
import android.os.Looper;

import ub.k;

/**
 * Each a() call builds a new Handler bound to the main looper.
 */
public final class MainHandlerProvider extends k implements tb.a_2 {
  public static final MainHandlerProvider INSTANCE;

  @Override
  public final Object a() {
    return new Handler(Looper.getMainLooper());
  }

  public MainHandlerProvider(final int arity) {
    super(arity);
  }

  static {
    INSTANCE = new MainHandlerProvider(0);
  }
}
