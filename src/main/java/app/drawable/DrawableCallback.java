/*
 * Routes a Drawable's callbacks by kind: kind 0 serves a DrawablePainter, updating its
 * invalidation count and intrinsic size on each invalidation and sending scheduled Runnables to
 * the shared main-thread Handler from MainThreadHolder, while any other kind forwards all three
 * calls to the target's own invalidateSelf, scheduleSelf and unscheduleSelf.
 */
package app.drawable;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import gb.g;

import ub.j;

import v1.e_2;

import z5.f_2;

public final class DrawableCallback implements Drawable.Callback {
  /**
   * 0 means target is a DrawablePainter; every other value casts target to f_2, so kind and target
   * type must match or a ClassCastException follows.
   */
  public final int kind;
  public final Object target;

  public DrawableCallback(final int kind, final Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void invalidateDrawable(final Drawable d) {
    switch (kind) {
      case 0:
        j.g(d, "d");
        final DrawablePainter painter = ((DrawablePainter)target);
        // Adds one to the count, which starts at 0 in the DrawablePainter constructor.
        painter.invalidationCount.setValue(((Number)painter.invalidationCount.getValue()).intValue() + 1);
        final Drawable drawable = painter.drawable;

        // Reading the holder forces its class initialization.
        final Object lazy = MainThreadHolder.mainHandlerLazy;

        final long size;
        // getIntrinsicWidth and getIntrinsicHeight return -1 when the drawable has no intrinsic
        // size; then the fixed constant is stored instead, the same rule the painter's constructor
        // uses.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0)
          size = a.a_2.d(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        else
          size = 9205357640488583168L;

        final e_2 newSize = new e_2(size);
        painter.intrinsicSize.setValue(newSize);
        break;
      default:
        ((f_2)target).invalidateSelf();
    }
  }

  @Override
  public final void scheduleDrawable(final Drawable d, final Runnable what, final long when) {
    switch (kind) {
      case 0:
        j.g(d, "d");
        j.g(what, "what");

        final g lazy = (g)MainThreadHolder.mainHandlerLazy;

        final Handler mainHandler = (Handler)lazy.getValue();
        // when is an uptimeMillis time, the time base postAtTime takes, so it is passed through
        // unchanged.
        mainHandler.postAtTime(what, when);
        break;
      default:
        ((f_2)target).scheduleSelf(what, when);
    }
  }

  @Override
  public final void unscheduleDrawable(final Drawable d, final Runnable what) {
    switch (kind) {
      case 0:
        j.g(d, "d");
        j.g(what, "what");

        final g lazy = (g)MainThreadHolder.mainHandlerLazy;

        ((Handler)lazy.getValue()).removeCallbacks(what);
        break;
      default:
        ((f_2)target).unscheduleSelf(what);
    }
  }
}
