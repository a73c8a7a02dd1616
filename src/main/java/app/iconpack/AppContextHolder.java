/*
 * Its single field is public, mutable and typed Object, so readers cast it back to Context.
 */
package app.iconpack;

/**
 * Holds the Context through which IconPackLoader reaches the package manager and the icon pack's
 * resources.
 */
public final class AppContextHolder {
    public Object context;
}
