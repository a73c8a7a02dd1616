package app.drawable;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Lambda;

/**
 * Each invoke() call builds a new Handler bound to the main looper.
 */
public final class MainHandlerProvider extends Lambda implements kotlin.jvm.functions.Function0 {
  public static final MainHandlerProvider INSTANCE;

  @Override
  public final Object invoke() {
    return new Handler(Looper.getMainLooper());
  }

  public MainHandlerProvider(final int arity) {
    super(arity);
  }

  static {
    INSTANCE = new MainHandlerProvider(0);
  }
}
