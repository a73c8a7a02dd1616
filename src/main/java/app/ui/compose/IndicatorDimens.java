/*
 * Constant heights and a corner value for a tab indicator; tab padding and indicator height reuse
 * the tab height.
 */
package app.ui.compose;

public abstract class IndicatorDimens {
    public static final float TabHeight = c1.u_2.a;
    public static final float TabPadding = TabHeight;
    public static final float DividerHeight = c1.t_2.a;
    public static final float IndicatorHeight = TabPadding;
    public static final float IndicatorCorner = c1.s_2.a;
}
