/*
 * Holds one lazily made main-looper Handler; mode NONE leaves first getValue unsynchronized.
 */
package app.drawable;

import kotlin.LazyThreadSafetyMode;

public abstract class MainThreadHolder {
  public static final Object mainHandlerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, MainHandlerProvider.INSTANCE);
}
