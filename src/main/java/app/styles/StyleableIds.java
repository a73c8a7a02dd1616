/*
 * Five static int arrays, each listed in ascending order.
 */
package app.styles;

public abstract class StyleableIds {
  public static final int[] colorAttrs = new int[] {
      16843173,
      16843551,
      16844359,
      2130968629,
      2130969247
  };

  public static final int[] spacingAttrs = new int[] {
      2130969124,
      2130969125,
      2130969126,
      2130969127,
      2130969128,
      2130969129,
      2130969130,
      2130969131
  };

  public static final int[] textAttrs = new int[] {
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130969122,
      2130969132,
      2130969133,
      2130969134,
      2130969902
  };

  public static final int[] dimenAttrs = new int[] {
      16843165,
      16843166,
      16843169,
      16843170,
      16843171,
      16843172,
      16843265,
      16843275,
      16844048,
      16844049,
      16844050,
      16844051
  };

  /**
   * Shares its first value, 16843173, with colorAttrs.
   */
  public static final int[] iconAttrs = new int[] {
      16843173,
      16844052
  };
}
