/*
 * Draws an Android Drawable for a subclass of a2.b_2. Two state holders, shared with
 * DrawableCallback kind 0, track how often the drawable invalidated itself and its current
 * intrinsic size, which h() returns. a() attaches the callback, shows the drawable and starts it
 * if it animates; d(), also reached through b(), stops it, hides it and detaches the callback. i()
 * stretches the bounds to the draw-scope size and draws onto the native canvas.
 */
package app.drawable;

import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import b5.y_2;

import d1.j1_2;
import d1.y1_2;

import gb.o_2;

import k3.m_2;

import n2.h0_2;

import ub.j;

import v1.e_2;

import graphics.i_2;

public final class DrawablePainter extends a2.b_2 implements y1_2 {
  public final Drawable drawable;

  public final j1_2 invalidationCount;

  public final j1_2 intrinsicSize;

  public final o_2 callbackHolder;

  public DrawablePainter(final Drawable drawable) {
    super();
    j.g(drawable, "drawable");
    this.drawable = drawable;
    this.invalidationCount = d1.c_2.t(0);

    // Reading the holder forces its class initialization.
    final Object lazy = MainThreadHolder.mainHandlerLazy;

    final long size;
    if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0)
      size = a.a_2.d(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    else
      size = 9205357640488583168L;

    final e_2 newSize = new e_2(size);
    this.intrinsicSize = d1.c_2.t(newSize);
    // a() reads this holder to get the Drawable.Callback it attaches.
    this.callbackHolder = gb.a_2.d(new n0.d_2(22, this));
    // Gives the drawable intrinsic-size bounds at once; i() replaces them with the draw size on
    // every draw.
    if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0)
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
  }

  @Override
  public final void a() {
    final Drawable.Callback callback = (Drawable.Callback)this.callbackHolder.getValue();
    final Drawable drawable = this.drawable;

    drawable.setCallback(callback);
    // restart = true asks the drawable to restart its animations as it becomes visible.
    drawable.setVisible(true, true);

    if (drawable instanceof Animatable) {
      final Animatable animatable = (Animatable)drawable;
      animatable.start();
    }
  }

  @Override
  public final void b() {
    this.d();
  }

  @Override
  public final boolean c(final float f) {
    // Drawable.setAlpha takes 0 to 255, so f is scaled by 255 before w7.a_2.K receives it together
    // with 0 and 255; e.g. f = 0.5 gives 127.5 before that step.
    final int alpha = w7.a_2.K(wb.a_2.J(f * 255), 0, 255);

    final Drawable drawable = this.drawable;
    drawable.setAlpha(alpha);
    return true;
  }

  @Override
  public final void d() {
    final Drawable drawable = this.drawable;

    if (drawable instanceof Animatable) {
      final Animatable animatable = (Animatable)drawable;
      animatable.stop();
    }

    drawable.setVisible(false, false);
    // Without a callback, later invalidations and schedule requests from the drawable no longer
    // reach DrawableCallback or this painter's state.
    drawable.setCallback(null);
  }

  @Override
  public final boolean e(final i_2 colorFilter) {
    final BlendModeColorFilter filter;

    if (colorFilter != null)
      filter = colorFilter.a;
    else
      filter = null;

    this.drawable.setColorFilter(filter);
    return true;
  }

  @Override
  public final void f(final m_2 direction) {
    j.g(direction, "layoutDirection");

    final int layoutDirection;

    // Ordinal 0 maps to LAYOUT_DIRECTION_LTR (0) and 1 to LAYOUT_DIRECTION_RTL (1); any other
    // ordinal throws y_2.
    final int value = direction.ordinal();
    if (value != 0)
      if (value == 1) {
        layoutDirection = 1;
      } else {
        throw new y_2();
      }
    else
      layoutDirection = 0;

    this.drawable.setLayoutDirection(layoutDirection);
  }

  @Override
  public final long h() {
    final e_2 size = (e_2)this.intrinsicSize.getValue();
    return size.a;
  }

  @Override
  public final void i(final h0_2 drawScope) {
    final y1.b_2 params = drawScope.l;

    final w1.m_2 canvas = params.m.g();

    ((Number)this.invalidationCount.getValue()).intValue();

    final int width = wb.a_2.J(e_2.d(params.d()));
    final int height = wb.a_2.J(e_2.b(params.d()));
    final Drawable drawable = this.drawable;

    drawable.setBounds(0, 0, width, height);
    // j() runs in finally so it pairs with m() even when draw throws.
    try {
      canvas.m();
      final Canvas androidCanvas = w1.b_2.a(canvas);

      drawable.draw(androidCanvas);
    } finally {
      canvas.j();
    }
  }
}
