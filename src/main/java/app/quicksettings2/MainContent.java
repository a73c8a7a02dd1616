/*
 * Renders one of several composable bodies, chosen by kind, from four loosely typed fields. Kinds
 * 0, 1 and 2 each draw a card coloured from the provider's surface value, with a remembered
 * DialogContent as its content. Kind 3 shows either an editable query field or a text label,
 * depending on a boolean snapshot. Any other kind lays out a list of string labels as selectable
 * items wired to a pager. Each overloaded constructor sets kind and routes its arguments into
 * source, callback, context and state. Each branch of invoke casts those fields to the types it
 * expects, so a field holding another type fails with a ClassCastException in that branch.
 */
package app.quicksettings2;

import app.edge.EdgeViewModel;
import app.launcher.ItemList;
import app.launcher.ItemListState;
import app.launcher.HomeStateUpdater;
import app.launcher.PageScrollAction;
import app.ui.compose.LocalProviderKeys;
import app.ui.compose.NavigationBarColors;
import app.ui.compose.NavigationBarDefaults;
import app.ui.compose.NavigationBarSettings;
import app.ui.compose.ProviderValues;
import app.ui.compose.SizedContent;
import app.ui.compose.TextComposables;

import android.content.Context;

import collections.Collections;

import com.google.android.gms.internal.measurement.z3;
import com.google.android.gms.internal.play_billing.q1_2;
import com.brasadex.android.edge4.R;

import composables.ComposableLambda;
import composables.ComposableLambdaKt;

import dialogs.DialogContent;

import focus.FocusController;

import functions.ContentLambda;
import functions.Function1;
import functions.Function2;

import labels.LabelContent;

import lang.Unit;

import modifiers.ModifierCompanion;

import pager.PagerState;

import runtime.ActionState;
import runtime.ComposeKeys;
import runtime.Composer;
import runtime.SnapshotHolder;

import tasks.EntryNameHolder;

import java.util.List;

public final class MainContent implements Function2 {
    /**
     * Selects the branch in invoke. The three typed constructors fix it at 2, 1 and 0; only the
     * first constructor lets a caller choose it.
     */
    public final int kind;
    public final Object source;
    public final Object callback;
    public final Object context;
    public final Object state;

    /**
     * Stores its arguments as given, without checks, so the caller must supply the objects that
     * the chosen branch casts to.
     */
    public MainContent(Object source, Object callback, Object context, SnapshotHolder state, int kind) {
        this.kind = kind;
        this.source = source;
        this.callback = callback;
        this.context = context;
        this.state = state;
    }

    /**
     * For kind 2, the list and the index state go into source and context, the ContentLambda into
     * state and the Function1 into callback. Branch 2 reads them back in that arrangement.
     */
    public MainContent(List source, ActionState context, ContentLambda state, Function1 callback) {
        kind = 2;
        this.source = source;
        this.context = context;
        this.state = state;
        this.callback = callback;
    }

    /**
     * Kind 1 keeps the Android Context in context and the ContentLambda in state.
     */
    public MainContent(ItemList source, Context context, Function1 callback, ContentLambda state) {
        kind = 1;
        this.source = source;
        this.context = context;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Kind 0 stores a second Function1 in context, so branch 0 passes two callbacks to
     * DialogContent.
     */
    public MainContent(ItemListState source, Function1 callback, Function1 context, ContentLambda state) {
        kind = 0;
        this.source = source;
        this.callback = callback;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // This skip rule is shared by every branch: when the low two bits of the
                    // changed mask equal 2 and the composer allows skipping, the group is skipped
                    // to its end and nothing is emitted again. For example, changed 6 gives 6 & 3
                    // = 2, so it may skip; changed 5 gives 1, so the card is rebuilt.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Card colours are derived from the surface value of the ProviderValues
                        // consumed from LocalProviderKeys.current.
                        NavigationBarColors cardColors = NavigationBarDefaults.cardColors(((ProviderValues) composer.consume(LocalProviderKeys.current)).surface, composer);
                        NavigationBarSettings cardElevation = NavigationBarDefaults.cardElevation(62, 1);
                        // Each dialog kind remembers its content lambda under its own fixed key,
                        // which keeps the three dialog bodies distinct in the composer's slots.
                        ComposableLambda content = ComposableLambdaKt.rememberLambda(-470803252,
                                new DialogContent((ItemListState) source, (Function1) this.callback, (Function1) this.context, (ContentLambda) this.state), composer);
                        NavigationBarDefaults.card(ModifierCompanion.INSTANCE, null, cardColors, cardElevation, content, composer, 196608, 18);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        NavigationBarColors cardColors = NavigationBarDefaults.cardColors(((ProviderValues) composer.consume(LocalProviderKeys.current)).surface, composer);
                        NavigationBarSettings cardElevation = NavigationBarDefaults.cardElevation(62, 1);
                        // This is the same card as kind 0; only the DialogContent constructor and
                        // its argument order differ.
                        ComposableLambda content = ComposableLambdaKt.rememberLambda(-127949935,
                                new DialogContent((ItemList) source, (Context) this.context, (Function1) this.callback, (ContentLambda) this.state), composer);
                        NavigationBarDefaults.card(ModifierCompanion.INSTANCE, null, cardColors, cardElevation, content, composer, 196608, 18);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        NavigationBarColors cardColors = NavigationBarDefaults.cardColors(((ProviderValues) composer.consume(LocalProviderKeys.current)).surface, composer);
                        NavigationBarSettings cardElevation = NavigationBarDefaults.cardElevation(62, 1);
                        // Kind 2 hands DialogContent the list, the index state, the ContentLambda
                        // and the callback, in that order.
                        ComposableLambda content = ComposableLambdaKt.rememberLambda(-151769445,
                                new DialogContent((List) source, (ActionState) this.context, (ContentLambda) this.state, (Function1) this.callback), composer);
                        NavigationBarDefaults.card(ModifierCompanion.INSTANCE, null, cardColors, cardElevation, content, composer, 196608, 18);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = ((Number) changedArg).intValue();
                    EdgeViewModel viewModel = (EdgeViewModel) source;
                    SnapshotHolder query = (SnapshotHolder) state;
                    // Kind 3 branches on the boolean in context: true shows the editable field and
                    // false a static label. Each side opens its own replace group with a distinct
                    // key, so switching between them swaps slot contents instead of mixing them.
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if ((Boolean) ((SnapshotHolder) this.context).getValue()) {
                        // Search mode: editable field bound to the query state
                        composer.startReplaceGroup(1673806106);
                        // The field shows the query's current string each time this branch runs.
                        String value = (String) query.getValue();
                        composer.startReplaceGroup(-1331477319);
                        boolean changedModel = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        // A new HomeStateUpdater is built only when the view model instance
                        // differs from the last one or the slot is still empty. Otherwise the same
                        // change handler is reused across recompositions.
                        if (changedModel || remembered == ComposeKeys.EMPTY) {
                            remembered = new HomeStateUpdater(viewModel, query, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        // Closes the inner replace group opened for the remembered handler, before
                        // the field is emitted.
                        composer.end(false);
                        // In this kind, callback holds a FocusController, unlike the dialog kinds,
                        // where it holds a Function1.
                        z3.h(value, onValueChange, (FocusController) this.callback,
                                androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE,
                                1.0F), 48), composer, 3456);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1674115424);
                        TextComposables.text(q1_2.S(R.string.launcher_items, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 131070);
                        composer.end(false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // In the default kind, source is a list of strings, callback an
                        // EntryNameHolder, context a PagerState and state an ActionState holding
                        // the selected index.
                        Iterable items = (List) source;
                        EntryNameHolder scope = (EntryNameHolder) this.callback;
                        PagerState pagerState = (PagerState) this.context;
                        ActionState selectedIndex = (ActionState) this.state;
                        int index = 0;
                        for (Object item : items) {
                            int nextIndex = index + 1;
                            // index only turns negative after int overflow past Integer.MAX_VALUE
                            // items, which is reported through Collections.throwIndexOverflow. The
                            // throw null after it ends the branch there in any case.
                            if (index < 0) {
                                Collections.throwIndexOverflow();
                                throw null;
                            }
                            String label = (String) item;
                            // An item is drawn as selected when the ActionState's integer equals
                            // its position. For example, with value 2, only the third label is
                            // selected.
                            boolean selected = selectedIndex.getValue() == index;
                            composer.startReplaceGroup(2038815415);
                            // The non-short-circuit | makes all three change checks run every
                            // time, keeping the composer's recorded inputs in step. The scroll
                            // action is rebuilt when the scope instance, the pager state or the
                            // index changes, or when the slot is empty.
                            boolean changedInputs = composer.changedInstance(scope) | composer.changed(pagerState) | composer.changedInt(index);
                            Object remembered = composer.rememberedValue();
                            if (changedInputs || remembered == ComposeKeys.EMPTY) {
                                // PageScrollAction captures the scope, the position, the pager
                                // state and the selected-index state for the click handler.
                                remembered = new PageScrollAction(scope, index, pagerState, selectedIndex);
                                composer.updateRememberedValue(remembered);
                            }
                            ContentLambda onClick = (ContentLambda) remembered;
                            composer.end(false);
                            // Each label is wrapped in a LabelContent of kind 2 and shown through
                            // SizedContent.selectableItem with the remembered click action.
                            SizedContent.selectableItem(selected, onClick, null, false, ComposableLambdaKt.rememberLambda(1202125812, new LabelContent(2, label), composer), 0L, 0L, composer, 24576);
                            index = nextIndex;
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
