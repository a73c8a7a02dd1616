/*
 * Final subclass of ib.f_2 adding no members, so it forms its own type.
 */
package app.sheets;

import ib.f_2;

public final class GridSheet extends f_2 {
}
