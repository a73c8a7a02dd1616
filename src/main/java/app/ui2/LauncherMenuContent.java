/*
 * Builds a rounded panel inside an outer box and stacks three pointer handlers on it: a background
 * tap, a PanelDragHandler and a PointerGestureHandler. The panel's size comes from uiState, and
 * its vertical padding from the verticalPadding state. Each handler is kept in the composer and
 * rebuilt only when the values it compares change. Inside the panel an inner box draws a track and
 * a bordered handle, whose colours follow trackAlpha, handleAlpha and borderAlpha and whose side
 * insets swap when mirroredState is true.
 */
package app.ui2;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import d1.q2_2;
import d1.r2;

import state.LauncherUiState;

import w.w1_2;

/**
 * Every field is final and given by the constructor. Several d1 state holders are handed on
 * unchanged to the handlers built in e, so those handlers and this content share the same objects.
 */
public final class LauncherMenuContent implements tb.e_2 {
    public final p1.r_2 rootModifier;
    public final LauncherUiState uiState;
    public final tb.a_2 onBackgroundTap;
    public final tb.a_2 dragStartAction;
    public final tb.a_2 dragEndAction;
    public final tb.c_2 dragCallback;
    public final w1_2 gestureConfig;
    public final int slotIndex;
    public final tb.a_2 onItemTap;
    public final tb.a_2 onItemLongPress;
    public final q2_2 verticalPadding;
    public final d1.a1_2 mirroredState;
    public final d1.a1_2 pressedState;
    public final d1.f1_2 dragProgress;
    public final d1.a1_2 draggingState;
    public final d1.a1_2 offsetState;
    public final d1.f1_2 progress;
    public final w1_2 colorConfig;
    public final q2_2 trackAlpha;
    public final q2_2 handleAlpha;
    public final q2_2 borderAlpha;

    public LauncherMenuContent(final p1.r_2 rootModifier, final LauncherUiState uiState, final tb.a_2 onBackgroundTap, final tb.a_2 dragStartAction, final tb.a_2 dragEndAction, final tb.c_2 dragCallback, final w1_2 gestureConfig, final int slotIndex, final tb.a_2 onItemTap, final tb.a_2 onItemLongPress, final q2_2 verticalPadding, final d1.a1_2 mirroredState, final d1.a1_2 pressedState, final d1.f1_2 dragProgress, final d1.a1_2 draggingState, final d1.a1_2 offsetState, final d1.f1_2 progress, final w1_2 colorConfig, final q2_2 trackAlpha, final q2_2 handleAlpha, final q2_2 borderAlpha) {
        this.rootModifier = rootModifier;
        this.uiState = uiState;
        this.onBackgroundTap = onBackgroundTap;
        this.dragStartAction = dragStartAction;
        this.dragEndAction = dragEndAction;
        this.dragCallback = dragCallback;
        this.gestureConfig = gestureConfig;
        this.slotIndex = slotIndex;
        this.onItemTap = onItemTap;
        this.onItemLongPress = onItemLongPress;
        this.verticalPadding = verticalPadding;
        this.mirroredState = mirroredState;
        this.pressedState = pressedState;
        this.dragProgress = dragProgress;
        this.draggingState = draggingState;
        this.offsetState = offsetState;
        this.progress = progress;
        this.colorConfig = colorConfig;
        this.trackAlpha = trackAlpha;
        this.handleAlpha = handleAlpha;
        this.borderAlpha = borderAlpha;
    }

    @Override
    public final Object e(final Object composerArg, final Object changedArg) {
        final d1.p_2 composer = (d1.p_2) composerArg;
        // Only the two low bits of the change flags are kept. The value 2, together with B()
        // returning true, lets R() run and the method return unit without emitting any node.
        final int changed = ((Number) changedArg).intValue() & 3;
        final gb.a0_2 unit = gb.a0_2.a;
        // Nothing changed and recomposition may be skipped.
        if (changed == 2 && composer.B()) {
            composer.R();
            return unit;
        }
        // The outer box carries only the plain p1.o_2.l modifier with alignment p1.c_2.p; all
        // sizing, shape and gestures go on the panel built from rootModifier.
        final l2.j0_2 outerPolicy = g0.r_2.d(p1.c_2.p, false);
        final int compositeKey = composer.P;
        final d1.n1_2 localMap = composer.m();
        final p1.o_2 baseModifier = p1.o_2.l;
        final p1.r_2 outerMaterialized = p1.a_2.c(composer, baseModifier);
        n2.i_2.k.getClass();
        final n2.y_2 nodeFactory = n2.h_2.b;
        composer.a0();
        if (composer.O) {
            composer.l(nodeFactory);
        }
        else {
            composer.k0();
        }
        final n2.g setMeasurePolicy = n2.h_2.e;
        d1.c_2.x(composer, outerPolicy, setMeasurePolicy);
        final n2.g setLocalMap = n2.h_2.d;
        d1.c_2.x(composer, localMap, setLocalMap);
        final n2.g setCompositeKey = n2.h_2.f;
        if (composer.O || !ub.j.b(composer.L(), compositeKey)) {
            o2.v0.o(compositeKey, composer, compositeKey, setCompositeKey);
        }
        final n2.g setModifier = n2.h_2.c;
        d1.c_2.x(composer, outerMaterialized, setModifier);
        final LauncherUiState uiState = this.uiState;
        final float panelWidth = uiState.getPanelWidth();
        // Width comes from getPanelWidth and height from panelHeight.g(), and both are read again
        // on every call. The l value of the verticalPadding state is passed as the second padding
        // argument, with 0 as the first.
        final p1.r_2 sized = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.e(this.rootModifier,
                panelWidth), uiState.panelHeight.g()), 0.0F, ((k3.f_2) this.verticalPadding.getValue()).l, 1);
        final float cornerRadius = 6;
        // The rounded shape of radius 6 is applied through k before the background call, and the
        // same radius is reused later for the track.
        final p1.r_2 background = androidx.compose.foundation.a_2.a(android.support.v4.media.session.a_2.k(sized, o0.e_2.a(cornerRadius)),
                w1.n_2.f, w1.b0_2.a);
        composer.W(1661545151);
        final tb.a_2 onBackgroundTap = this.onBackgroundTap;
        final boolean tapChanged = composer.g(onBackgroundTap);
        Object tapValue = composer.L();
        final d1.w0 emptySlot = d1.l_2.a;
        // The tap handler wraps onBackgroundTap in a0.h_2 with first argument 6. It is rebuilt
        // only when onBackgroundTap tests as changed or the slot holds emptySlot.
        if (tapChanged || tapValue == emptySlot) {
            tapValue = new a0.h_2(6, onBackgroundTap);
            composer.h0(tapValue);
        }
        final PointerInputEventHandler tapHandler = (PointerInputEventHandler) tapValue;
        composer.p(false);
        // Handlers are chained in the order tap, drag, then item gestures. Each one is added on
        // top of the previous modifier, with the same unit value passed alongside it.
        final p1.r_2 withTap = h2.y_2.a(background, unit, tapHandler);
        composer.W(1661550629);
        final tb.a_2 dragStartAction = this.dragStartAction;
        // The drag handler is rebuilt when dragStartAction, uiState, dragEndAction or dragCallback
        // tests as changed, or when the slot is empty.
        final boolean startChanged = composer.g(dragStartAction) | composer.i(uiState);
        final tb.a_2 dragEndAction = this.dragEndAction;
        final boolean endChanged = startChanged | composer.g(dragEndAction);
        final tb.c_2 dragCallback = this.dragCallback;
        final boolean dragChanged = endChanged | composer.g(dragCallback);
        Object dragValue = composer.L();
        final d1.a1_2 mirroredState = this.mirroredState;
        final d1.a1_2 pressedState = this.pressedState;
        if (dragChanged || dragValue == emptySlot) {
            dragValue = new PanelDragHandler(dragStartAction, mirroredState, pressedState, uiState, dragEndAction, this.dragProgress, dragCallback);
            composer.h0(dragValue);
        }
        final PointerInputEventHandler dragHandler = (PointerInputEventHandler) dragValue;
        composer.p(false);
        final p1.r_2 withDrag = h2.y_2.a(withTap, unit, dragHandler);
        composer.W(1661581287);
        final w1_2 gestureConfig = this.gestureConfig;
        final boolean configChanged = composer.g(gestureConfig);
        final int slotIndex = this.slotIndex;
        // The gesture handler compares gestureConfig, slotIndex, onItemTap and onItemLongPress.
        // slotIndex is tested through e as an int and the others through g.
        final boolean slotChanged = configChanged | composer.e(slotIndex);
        final tb.a_2 onItemTap = this.onItemTap;
        final boolean itemTapChanged = slotChanged | composer.g(onItemTap);
        final tb.a_2 onItemLongPress = this.onItemLongPress;
        final boolean gestureChanged = itemTapChanged | composer.g(onItemLongPress);
        Object gestureValue = composer.L();
        if (gestureChanged || gestureValue == emptySlot) {
            gestureValue = new PointerGestureHandler(pressedState, gestureConfig, slotIndex, onItemTap, onItemLongPress, this.draggingState, this.offsetState, this.progress, this.colorConfig);
            composer.h0(gestureValue);
        }
        final PointerInputEventHandler gestureHandler = (PointerInputEventHandler) gestureValue;
        composer.p(false);
        final p1.r_2 withGestures = h2.y_2.a(withDrag, unit, gestureHandler);
        // The inner box is built on the modifier that carries all three handlers, so the track and
        // handle are drawn inside the same area that receives pointer input.
        final l2.j0_2 innerPolicy = g0.r_2.d(p1.c_2.l, false);
        final int innerKey = composer.P;
        final d1.n1_2 innerLocalMap = composer.m();
        final p1.r_2 innerMaterialized = p1.a_2.c(composer, withGestures);
        composer.a0();
        if (composer.O) {
            composer.l(nodeFactory);
        }
        else {
            composer.k0();
        }
        d1.c_2.x(composer, innerPolicy, setMeasurePolicy);
        d1.c_2.x(composer, innerLocalMap, setLocalMap);
        if (composer.O || !ub.j.b(composer.L(), innerKey)) {
            o2.v0.o(innerKey, composer, innerKey, setCompositeKey);
        }
        d1.c_2.x(composer, innerMaterialized, setModifier);
        final FillElement fillMax = androidx.compose.foundation.layout.c_2.b;
        // The track takes the fill element and passes 16 to the same c_2.n call that took
        // panelHeight. Its colour is scheme colour G with the current trackAlpha applied through
        // w1.n_2.b.
        final p1.r_2 trackModifier = androidx.compose.foundation.layout.c_2.n(fillMax, 16);
        final r2 colorSchemeLocal = a1.t0_2.a;
        final long trackColor = ((a1.r0_2) composer.k(colorSchemeLocal)).G;
        g0.r_2.a(androidx.compose.foundation.a_2.a(trackModifier, w1.n_2.b(((Number) this.trackAlpha.getValue()).floatValue(), trackColor),
                o0.e_2.a(cornerRadius)), composer, 0);
        final float handleInset = 4;
        // When mirroredState is true the handle padding is 8, 4, 2, 4, and otherwise 2, 4, 8, 4,
        // so the 8 moves to the other side. The value 6 is then passed to c_2.n, and the shape
        // uses radius 4.
        final p1.r_2 handleModifier = android.support.v4.media.session.a_2.k(androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.m(baseModifier,
                ((Boolean) mirroredState.getValue()).booleanValue() ? (float) 8 : 2, handleInset,
                ((Boolean) mirroredState.getValue()).booleanValue() ? (float) 2 : 8, handleInset).d(fillMax), cornerRadius), o0.e_2.a(handleInset));
        final long handleColor = ((a1.r0_2) composer.k(colorSchemeLocal)).H;
        final p1.r_2 handleFilled = androidx.compose.foundation.a_2.a(handleModifier, w1.n_2.b(((Number) this.handleAlpha.getValue()).floatValue(), handleColor),
                o0.e_2.a(handleInset));
        // The border has width 1 and uses scheme colour A at borderAlpha, with the same radius 4
        // shape as the handle.
        final long borderBaseColor = ((a1.r0_2) composer.k(colorSchemeLocal)).A;
        final long borderColor = w1.n_2.b(((Number) this.borderAlpha.getValue()).floatValue(), borderBaseColor);
        final o0.d_2 borderShape = o0.e_2.a(handleInset);
        final w1.h0_2 borderBrush = new w1.h0_2(borderColor);
        g0.r_2.a(handleFilled.d(new BorderModifierNodeElement(1, borderBrush, borderShape)), composer, 0);
        // Closes the inner box and then the outer box, matching the two nodes opened above.
        composer.p(true);
        composer.p(true);
        return unit;
    }
}
