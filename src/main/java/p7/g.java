/*
 * Unsupported-operation exception that holds a Play services Feature. Its message is "Missing "
 * followed by String.valueOf of that feature, so a null feature gives "Missing null".
 */
package p7;

public final class g extends UnsupportedOperationException {
    public final com.google.android.gms.common.Feature l;

    public g(com.google.android.gms.common.Feature l) {
        this.l = l;
    }

    @Override
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(l));
    }
}
