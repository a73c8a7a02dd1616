/*
 * Packs the arguments of one of three composable calls into a single Function2 so they can be
 * invoked later with a composer. Each constructor fixes kind and spreads its arguments over the
 * shared Object fields. invoke switches on kind, casts the fields back and forwards them with the
 * composer and a fixed changed-flags value. What each field holds depends on kind, so the fields
 * must only be read through the matching branch.
 */
package app.ui2;

import android.graphics.drawable.Drawable;

import app.iconpack.AppItem;
import app.remote.AppUtils;
import com.google.android.gms.internal.measurement.g4_2;
import runtime.Composer;
import runtime.ComposerUtil;
import base.Unit;
import java.util.List;
import items.ItemList;
import modifier.ModifierChain;
import lists.ListContent;
import functions.ContentLambda;
import functions.Function1;
import functions.Function2;

public final class ComposeFunctionAdapter implements Function2 {
    /**
     * Set only by the constructors: 0 for the item list call, 1 for the app-with-activities call
     * and 2 for the drawable call.
     */
    public final int kind;
    /**
     * Holds the extra ContentLambda for kind 0, the activity List for kind 1 and the click
     * ContentLambda for kind 2.
     */
    public final Object extra;
    public final ModifierChain modifier;
    /**
     * Holds a Function1 for kinds 0 and 1 but the label String for kind 2.
     */
    public final Object primary;
    /**
     * Holds a Function1 for kinds 0 and 1 but the detail String for kind 2.
     */
    public final Object secondary;
    public final Object subject;

    /**
     * Builds the kind 0 adapter, whose invoke forwards to ListContent.listContent.
     */
    public ComposeFunctionAdapter(ItemList itemList, Function1 onPrimary, ContentLambda onExtra, Function1 onSecondary, ModifierChain modifier, int flags) {
        this.kind = 0;
        this.subject = itemList;
        this.primary = onPrimary;
        this.extra = onExtra;
        this.secondary = onSecondary;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                ItemList itemList = (ItemList) this.subject;
                Function1 onPrimary = (Function1) this.primary;
                ContentLambda onExtra = (ContentLambda) this.extra;
                Function1 onSecondary = (Function1) this.secondary;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                ListContent.listContent(itemList, onPrimary, onExtra, onSecondary, this.modifier, composer, ComposerUtil.updateChangedFlags(24577));
                return Unit.INSTANCE;
            }
            case 1: {
                AppItem appItem = (AppItem) this.subject;
                List activities = (List) this.extra;
                Function1 onPrimary = (Function1) this.primary;
                Function1 onSecondary = (Function1) this.secondary;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                AppUtils.AppWithActivities(appItem, activities, onPrimary, onSecondary, this.modifier, composer, ComposerUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Only kind 2 reaches this branch, since the constructors set no other value.
            default: {
                Drawable drawable = (Drawable) this.subject;
                String label = (String) this.primary;
                String detail = (String) this.secondary;
                ContentLambda onClick = (ContentLambda) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                g4_2.d(drawable, label, detail, onClick, this.modifier, composer, ComposerUtil.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the activity list in extra, so kind 1 reads it back from there rather than from
     * primary or secondary.
     */
    public ComposeFunctionAdapter(AppItem appItem, List activities, Function1 onPrimary, Function1 onSecondary, ModifierChain modifier, int flags) {
        this.kind = 1;
        this.subject = appItem;
        this.extra = activities;
        this.primary = onPrimary;
        this.secondary = onSecondary;
        this.modifier = modifier;
    }

    public ComposeFunctionAdapter(Drawable drawable, String label, String detail, ContentLambda onClick, ModifierChain modifier, int flags) {
        this.kind = 2;
        this.subject = drawable;
        this.primary = label;
        this.secondary = detail;
        this.extra = onClick;
        this.modifier = modifier;
    }
}
