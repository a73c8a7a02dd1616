/*
 * Wraps the shared kind-0 `ComposableLambdas` instance in one `l1.c_2`, created once at class
 * initialisation.
 */
package app.ui2;

public abstract class GrantPermissionLambdaHolder {
    public static final l1.c_2 grantPermissionLambda;

    static {
        ComposableLambdas boxLambda = ComposableLambdas.buttonLambda;
        grantPermissionLambda = new l1.c_2(1637942714, boxLambda, false);
    }
}
