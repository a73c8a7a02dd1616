/*
 * Holds a single public static array of twelve attribute resource ids; the field is final, but the
 * array's elements can still be changed.
 */
package app.attrs;

// Styleable attribute ids.
public abstract class AttrIds {
  public static final int[] attrIds =
      new int[] {
        0x010100c4,
        0x010100eb,
        0x010100f1,
        0x7f0401f8,
        0x7f0401f9,
        0x7f0401fa,
        0x7f0401fb,
        0x7f0401fc,
        0x7f0402aa,
        0x7f0403f6,
        0x7f040439,
        0x7f040448
      };
}
