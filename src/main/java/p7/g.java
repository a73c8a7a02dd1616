package p7;

public final class g extends UnsupportedOperationException {
    public final o7.d_2 l;

    public g(o7.d_2 l) {
        this.l = l;
    }

    @Override
    public final String getMessage() {
        // The message is "Missing " plus String.valueOf(l), so a null l reads "Missing null".
        return "Missing ".concat(String.valueOf(l));
    }
}
