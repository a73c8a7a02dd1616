/*
 * Launches a coroutine in the given scope that runs a PageLaunchBlock of the matching kind,
 * passing the result callback and view model through. Invoking the action returns at once; the
 * block's work happens in the launched coroutine.
 */
package app.ui2;

import app.edge.MainViewModel;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;
import base.Unit;
import functions.ContentLambda;
import functions.Function1;

public final class LaunchPageAction implements ContentLambda {
    public final int kind;
    public final Function1 onResult;
    public final CoroutineScope scope;
    public final MainViewModel state;

    public LaunchPageAction(int kind, CoroutineScope scope, Function1 onResult, MainViewModel state) {
        this.kind = kind;
        this.scope = scope;
        this.onResult = onResult;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The kind is passed on unchanged for 0, 1 and 2. Every other value, including negatives,
        // becomes kind 3.
        switch (this.kind) {
            case 0: {
                PageLaunchBlock block = new PageLaunchBlock(0, null, this.onResult, this.state);
                // The returned job is not kept, so the launched coroutine cannot be cancelled
                // through this object.
                CoroutineBuilders.launch(this.scope, null, block, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                PageLaunchBlock block = new PageLaunchBlock(1, null, this.onResult, this.state);
                CoroutineBuilders.launch(this.scope, null, block, 3);
                return Unit.INSTANCE;
            }
            case 2: {
                PageLaunchBlock block = new PageLaunchBlock(2, null, this.onResult, this.state);
                CoroutineBuilders.launch(this.scope, null, block, 3);
                return Unit.INSTANCE;
            }
            default: {
                PageLaunchBlock block = new PageLaunchBlock(3, null, this.onResult, this.state);
                CoroutineBuilders.launch(this.scope, null, block, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
