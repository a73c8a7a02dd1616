package app.drawable;

import gb.h_2;

public abstract class MainThreadHolder {
  /**
   * Created once at class initialization, and DrawableCallback casts it to g.
   */
  public static final Object mainHandlerLazy = gb.a_2.c(h_2.NONE, MainHandlerProvider.INSTANCE);
}
