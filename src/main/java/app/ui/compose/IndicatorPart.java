/*
 * Names the three drawn parts of the tab indicator.
 */
package app.ui.compose;

public enum IndicatorPart {
    Tabs,
    Divider,
    Indicator
}
