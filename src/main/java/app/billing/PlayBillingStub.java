/*
 * Declares a final subclass of BinderStub that adds no members of its own.
 */
package app.billing;

import binder.BinderStub;

public final class PlayBillingStub extends BinderStub {
}
