/*
 * A two-argument callback whose behaviour is fixed by caseIndex at construction; invoke switches
 * on it, casts the three captured objects to the types that case needs and forwards them with the
 * call arguments. Most cases are composition bodies that take a Composer and a changed-bits int
 * and call an entry point with fixed flags, while case 2 turns float positions into scroll
 * dispatches and case 4 launches an animation coroutine. Every case returns Unit.INSTANCE.
 */
package app.ui.compose;

import anim.Animator;
import core.Unit;
import coroutines.Launcher;
import coroutines.Scope;
import functions.Function2;
import graphics.GraphicSource;
import jvm.KotlinIntrinsics;
import jvm.LambdaBase;
import jvm.MutableFloat;
import lambdas.ComposableLambda;
import layout.Arrangements;
import layout.ColumnScope;
import layout.Columns;
import layout.MeasurePolicy;
import node.Owner;
import node.UiNodeFactory;
import node.UiNodeSetter;
import node.UiNodeSetters;
import platform.LocalsProvider;
import platform.NodeHelpers;
import platform.OwnerView;
import platform.PlatformConfig;
import runtime.Composables;
import runtime.Composer;
import runtime.CompositionLocals;
import scrolling.ScrollHandler;
import scrolling.ScrollLogic;
import state.ViewState;
import styling.StyleSpec;
import tasks.AnimateTask;
import texts.TextSpec;
import ui.AlignmentCompanion;
import ui.ModifierChain;
import ui.ModifierUtils;
import views.StateViews;
import widgets.WidgetViews;

public final class ComposeLambda extends LambdaBase implements Function2 {
    public final int caseIndex;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * Always selects case 1; the flags argument is not stored.
     */
    public ComposeLambda(PermissionRequester permissionRequester, ModifierChain modifierChain, ComposableLambda composableLambda, int flags) {
        super(2);
        this.caseIndex = 1;
        this.firstCapture = permissionRequester;
        this.secondCapture = modifierChain;
        this.thirdCapture = composableLambda;
    }

    /**
     * The first parameter fills secondCapture and the second fills firstCapture, and each case
     * depends on this order when it casts the captures.
     */
    public ComposeLambda(Object second, Object first, Object third, int index) {
        super(2);
        this.caseIndex = index;

        this.secondCapture = second;
        this.firstCapture = first;
        this.thirdCapture = third;
    }

    /**
     * Uses the same capture order as the previous constructor; content becomes thirdCapture and
     * flags is not stored.
     */
    public ComposeLambda(Object second, Object first, Function2 content, int flags, int index) {
        super(2);
        this.caseIndex = index;

        this.secondCapture = second;
        this.firstCapture = first;
        this.thirdCapture = content;
    }
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) first;
                // Runs the body unless the low two changed bits equal 2 and the composer can skip;
                // for example, second = 2 while skipping jumps to the group end, while second = 3
                // runs the body.
                if ((((Number) second).intValue() & 3) != 2 || !composer.isSkipping()) {
                    // The modifier starts from secondCapture, passes through the chained layout
                    // helpers with Dimensions.minSize, and is then combined with the StyleSpec
                    // held in firstCapture.
                    ModifierChain modifier = com.google.android.gms.internal.play_billing.q1_2.V(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.l((ModifierChain) this.secondCapture, 0.0f, Dimensions.minSize, 1)), (StyleSpec) this.firstCapture);
                    ComposableLambda content = (ComposableLambda) this.thirdCapture;
                    int changed = 6;
                    MeasurePolicy measurePolicy = Columns.measurePolicy(Arrangements.top, AlignmentCompanion.start, composer, 0);
                    int $changed$iv = composer.compoundKeyHash;
                    CompositionLocals currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    ModifierChain modifierMaterializeOf = ModifierUtils.materialize(composer, modifier);
                    UiNodeFactory factory = UiNodeSetters.factory;
                    // Emit the layout node: create it while inserting, otherwise reuse the existing one
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Composables.update(composer, measurePolicy, UiNodeSetters.setMeasurePolicy);
                    Composables.update(composer, currentCompositionLocalMap, UiNodeSetters.setLocals);
                    UiNodeSetter setter = UiNodeSetters.setKeyHash;
                    // The key hash is written on first insertion or when the remembered value
                    // differs, so an unchanged hash costs no setter call.
                    if (composer.inserting || !KotlinIntrinsics.areEqual(composer.rememberedValue(), $changed$iv)) {
                        NodeHelpers.updateKeyHash($changed$iv, composer, $changed$iv, setter);
                    }
                    Composables.update(composer, modifierMaterializeOf, UiNodeSetters.setModifier);
                    // Children run only after all node properties are set and before end(true)
                    // closes the node opened by startReusableNode.
                    content.invoke(ColumnScope.INSTANCE, composer, Integer.valueOf(changed));
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) first;
                ((Number) second).intValue();
                // The incoming changed int is read but not used; the fixed flags from
                // changedFlags(391) are passed instead.
                UseComposableFun.show((PermissionRequester) this.firstCapture, (ModifierChain) this.secondCapture, (ComposableLambda) this.thirdCapture, composer2, Composables.changedFlags(391));
                return Unit.INSTANCE;
            case 2:
                float newValue = ((Number) first).floatValue();
                ((Number) second).floatValue();
                MutableFloat lastValue = (MutableFloat) this.secondCapture;
                // secondCapture holds the position already consumed, so only the change since then
                // is dispatched.
                float delta = newValue - lastValue.value;
                ScrollLogic scrollLogic = (ScrollLogic) this.firstCapture;
                ScrollHandler scrollHandler = (ScrollHandler) this.thirdCapture;
                long offset = scrollLogic.toOffset(scrollLogic.orient(delta));
                ScrollLogic logic = scrollHandler.logic;
                float consumed = scrollLogic.orient(scrollLogic.toFloat(ScrollLogic.dispatchScroll(logic, logic.state, offset, 1)));
                // Adding back only what the scroll consumed carries any unconsumed part into the
                // next delta: with lastValue 10 and newValue 25 the delta is 15, and if 12 is
                // consumed lastValue becomes 22, so a following newValue of 30 dispatches 8.
                lastValue.value += consumed;
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) first;
                ((Number) second).intValue();
                StateViews.show((ViewState) this.secondCapture, (GraphicSource) this.firstCapture, (ComposableLambda) this.thirdCapture, composer3, Composables.changedFlags(385));
                return Unit.INSTANCE;
            case 4:
                float targetValue = ((Number) first).floatValue();
                ((Number) second).floatValue();
                // Starts an AnimateTask toward the first float inside the captured scope; the
                // second float is ignored.
                Launcher.launch((Scope) this.secondCapture, null, new AnimateTask(targetValue, (Animator) this.firstCapture, (ViewState) this.thirdCapture, null), 3);
                return Unit.INSTANCE;
            case 5:
                Composer composer4 = (Composer) first;
                int changedBits = ((Number) second).intValue();
                // Passes bit 0 and whether the low two bits differ from 2 to shouldExecute, and
                // skips the group when it declines.
                if (composer4.shouldExecute(changedBits & 1, (changedBits & 3) != 2)) {
                    LocalsProvider.provide((OwnerView) this.secondCapture, (PlatformConfig) this.firstCapture, (Function2) this.thirdCapture, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer5 = (Composer) first;
                ((Number) second).intValue();
                LocalsProvider.provide((Owner) this.secondCapture, (PlatformConfig) this.firstCapture, (Function2) this.thirdCapture, composer5, Composables.changedFlags(1));
                return Unit.INSTANCE;
            // Reached for caseIndex 7 and for any index outside 0 to 6, and shows the widget with
            // the captured modifier, text and content.
            default:
                Composer composer6 = (Composer) first;
                ((Number) second).intValue();
                WidgetViews.show((ModifierChain) this.secondCapture, (TextSpec) this.firstCapture, (ComposableLambda) this.thirdCapture, composer6, Composables.changedFlags(385));
                return Unit.INSTANCE;
        }
    }
}
