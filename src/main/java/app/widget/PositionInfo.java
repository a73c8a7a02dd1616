/*
 * A mutable holder that pairs an int position with a float offset, with no behaviour of its own.
 */
package app.widget;

public final class PositionInfo {

    public int position;

    public float offset;
}
