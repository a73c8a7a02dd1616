/*
 * Turns a PickerColor singleton into a dark or light shade, wrapped in android.graphics.Color, as
 * a Function0 that a kotlin Lazy can hold. invoke() first splits on variant, then walks the
 * singletons in a fixed order with Objects.equals. The first match picks which static field of
 * that class is read. Both branches test the same twenty-two singletons in the same order and end
 * with the same Color.valueOf call; they differ only in the fields read. A color equal to none of
 * them makes either branch throw NoWhenBranchMatchedException.
 */
package app.settings;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

// Resolves one of the shade values of a color; the variant picks which shade.
public final class ColorValueProvider implements Function0<Object> {
    /**
     * 0 selects the dark branch in invoke(). Every other value, 1 or not, selects the light
     * branch, since the range is never checked. PickerColor's constructor passes 0 and 1.
     */
    public final int variant;
    /**
     * Used only for comparison. Its own value field is never read here, because every shade comes
     * from a static field of the matching class.
     */
    public final PickerColor color;

    /**
     * Nothing is validated here, so an unknown color fails only later, when invoke() runs.
     */
    public ColorValueProvider(PickerColor color, int variant) {
        this.variant = variant;
        this.color = color;
    }

    /**
     * Returns the chosen shade in a new android.graphics.Color, built afresh on every call.
     */
    @Override
    public final Object invoke() {
        // Set by both cases before their break. Every path through the chains either assigns it or
        // throws, so the return never sees it unset.
        android.graphics.Color result;
        // Filled from a static long of the matched class. The singleton only decides which class
        // is read; none of its instance state is used.
        long colorValue;
        // Example: with BlueColor.DEFAULT, variant 0 makes ten failed tests (Red through
        // LightBlue) before the eleventh matches and reads BlueColor.ACCENT. Variant 1 runs the
        // same ten tests and reads BlueColor.PRIMARY.
        switch (variant) {
            // Dark branch. The field name follows how each class names its singleton: swatch
            // classes give Colour800, instance classes give shade800, DEFAULT classes give ACCENT,
            // and the YELLOW and VIOLET singletons give darkShade.
            case 0:
                RedColor redColor = RedColor.swatch;
                PickerColor pickerColor = color;
                // Objects.equals is true for the same reference, or when pickerColor's equals says
                // so. The first true test ends the chain, and no later singleton is checked.
                if (Objects.equals(pickerColor, redColor)) {
                    // The result of getClass() is discarded. The call's only effect is a
                    // NullPointerException if the singleton reference is null, which normally
                    // passes the equals test only when color is null too.
                    redColor.getClass();
                    // Red is the first test, so a red color costs a single comparison.
                    colorValue = RedColor.Colour800;
                } else {
                    OrangeColor orangeColor = OrangeColor.instance;
                    if (Objects.equals(pickerColor, orangeColor)) {
                        orangeColor.getClass();
                        // Orange's singleton is named instance, so its dark value is the shade800
                        // field, not Colour800.
                        colorValue = OrangeColor.shade800;
                    } else {
                        AmberColor amberColor = AmberColor.DEFAULT;
                        if (Objects.equals(pickerColor, amberColor)) {
                            amberColor.getClass();
                            // Amber's class has no numbered fields. ACCENT is its dark value here,
                            // and PRIMARY is its light one in the default branch.
                            colorValue = AmberColor.ACCENT;
                        } else {
                            YellowColor yellowColor = YellowColor.YELLOW;
                            if (Objects.equals(pickerColor, yellowColor)) {
                                yellowColor.getClass();
                                // Yellow and Violet name their shades in words: darkShade here,
                                // lightShade in the light branch, and mainShade in
                                // PickerColor.resolve.
                                colorValue = YellowColor.darkShade;
                            } else {
                                LimeColor limeColor = LimeColor.instance;
                                if (Objects.equals(pickerColor, limeColor)) {
                                    limeColor.getClass();
                                    // Lime is the fifth test; reaching it means Red, Orange, Amber
                                    // and Yellow all failed.
                                    colorValue = LimeColor.shade800;
                                } else {
                                    GreenColor greenColor = GreenColor.instance;
                                    if (Objects.equals(pickerColor, greenColor)) {
                                        greenColor.getClass();
                                        colorValue = GreenColor.shade800;
                                    } else {
                                        EmeraldColor emeraldColor = EmeraldColor.instance;
                                        if (Objects.equals(pickerColor, emeraldColor)) {
                                            emeraldColor.getClass();
                                            // Emerald follows Green here just as it does in
                                            // PickerColor.colors. The chain order mirrors that
                                            // list for the nineteen colors the list holds.
                                            colorValue = EmeraldColor.shade800;
                                        } else {
                                            TealColor tealColor = TealColor.swatch;
                                            if (Objects.equals(pickerColor, tealColor)) {
                                                tealColor.getClass();
                                                // Teal is the first swatch class after Red, and like
                                                // Red it reads the Colour800 field.
                                                colorValue = TealColor.Colour800;
                                            } else {
                                                CyanColor cyanColor = CyanColor.DEFAULT;
                                                if (Objects.equals(pickerColor, cyanColor)) {
                                                    cyanColor.getClass();
                                                    // Cyan is the ninth test, so eight failed
                                                    // comparisons come before it. As a DEFAULT class it
                                                    // reads ACCENT.
                                                    colorValue = CyanColor.ACCENT;
                                                } else {
                                                    LightBlueColor lightBlueColor = LightBlueColor.instance;
                                                    if (Objects.equals(pickerColor, lightBlueColor)) {
                                                        lightBlueColor.getClass();
                                                        // LightBlue reads shade800. Its singleton is named
                                                        // instance, like Orange, Lime, Green and Emerald
                                                        // before it.
                                                        colorValue = LightBlueColor.shade800;
                                                    } else {
                                                        BlueColor blueColor = BlueColor.DEFAULT;
                                                        if (Objects.equals(pickerColor, blueColor)) {
                                                            blueColor.getClass();
                                                            colorValue = BlueColor.ACCENT;
                                                        } else {
                                                            IndigoColor indigoColor = IndigoColor.instance;
                                                            if (Objects.equals(pickerColor, indigoColor)) {
                                                                indigoColor.getClass();
                                                                // Indigo is the twelfth test, one past Blue.
                                                                colorValue = IndigoColor.shade800;
                                                            } else {
                                                                VioletColor violetColor = VioletColor.VIOLET;
                                                                if (Objects.equals(pickerColor, violetColor)) {
                                                                    violetColor.getClass();
                                                                    // Violet shares Yellow's worded fields, so it reads
                                                                    // darkShade rather than a numbered shade.
                                                                    colorValue = VioletColor.darkShade;
                                                                } else {
                                                                    PurpleColor purpleColor = PurpleColor.swatch;
                                                                    if (Objects.equals(pickerColor, purpleColor)) {
                                                                        purpleColor.getClass();
                                                                        // Purple, the fourteenth test, is a swatch class and
                                                                        // reads Colour800.
                                                                        colorValue = PurpleColor.Colour800;
                                                                    } else {
                                                                        FuchsiaColor fuchsiaColor = FuchsiaColor.instance;
                                                                        if (Objects.equals(pickerColor, fuchsiaColor)) {
                                                                            fuchsiaColor.getClass();
                                                                            colorValue = FuchsiaColor.shade800;
                                                                        } else {
                                                                            PinkColor pinkColor = PinkColor.instance;
                                                                            if (Objects.equals(pickerColor, pinkColor)) {
                                                                                pinkColor.getClass();
                                                                                colorValue = PinkColor.shade800;
                                                                            } else {
                                                                                RoseColor roseColor = RoseColor.swatch;
                                                                                if (Objects.equals(pickerColor, roseColor)) {
                                                                                    roseColor.getClass();
                                                                                    // Rose is the last swatch class in the picker list
                                                                                    // and reads Colour800.
                                                                                    colorValue = RoseColor.Colour800;
                                                                                } else {
                                                                                    GreyColor greyColor = GreyColor.instance;
                                                                                    if (Objects.equals(pickerColor, greyColor)) {
                                                                                        greyColor.getClass();
                                                                                        // Grey is tested here even though PickerColor.colors
                                                                                        // leaves it out, so a provider built for it still
                                                                                        // resolves instead of throwing.
                                                                                        colorValue = GreyColor.shade800;
                                                                                    } else {
                                                                                        TrueGreyColor trueGreyColor = TrueGreyColor.swatch;
                                                                                        if (Objects.equals(pickerColor, trueGreyColor)) {
                                                                                            trueGreyColor.getClass();
                                                                                            // TrueGrey, also absent from the picker list, still
                                                                                            // reads its Colour800 field.
                                                                                            colorValue = TrueGreyColor.Colour800;
                                                                                        } else {
                                                                                            BlueGreyColor blueGreyColor = BlueGreyColor.DEFAULT;
                                                                                            if (Objects.equals(pickerColor, blueGreyColor)) {
                                                                                                blueGreyColor.getClass();
                                                                                                // BlueGrey is in the picker list; as a DEFAULT class
                                                                                                // it reads ACCENT.
                                                                                                colorValue = BlueGreyColor.ACCENT;
                                                                                            } else {
                                                                                                CoolGreyColor coolGreyColor = CoolGreyColor.DEFAULT;
                                                                                                if (Objects.equals(pickerColor, coolGreyColor)) {
                                                                                                    coolGreyColor.getClass();
                                                                                                    // CoolGrey, the third singleton absent from the
                                                                                                    // picker list, is still matched and reads ACCENT.
                                                                                                    colorValue = CoolGreyColor.ACCENT;
                                                                                                } else {
                                                                                                    DefaultBlueColor defaultBlueColor = DefaultBlueColor.DEFAULT;
                                                                                                    // A color matching none of the twenty-two instances
                                                                                                    // ends with NoWhenBranchMatchedException thrown; there is no fallback
                                                                                                    // shade.
                                                                                                    if (!Objects.equals(pickerColor, defaultBlueColor)) {
                                                                                                        throw new NoWhenBranchMatchedException();
                                                                                                    }
                                                                                                    defaultBlueColor.getClass();
                                                                                                    // DefaultBlue is the twenty-second and last test, so
                                                                                                    // the slowest lookup makes twenty-two comparisons.
                                                                                                    colorValue = DefaultBlueColor.ACCENT;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Color.valueOf(long) treats colorValue as a packed color long and returns a new
                // Color, so the field read must already be in that packed form.
                result = android.graphics.Color.valueOf(colorValue);
                break;
            // Reached by every variant except 0, including negatives and values above 1.
            default:
                // Light branch: the shade fields read are Colour200, shade200, lightShade or
                // PRIMARY.
                RedColor redColor2 = RedColor.swatch;
                // pickerColor2 holds the same color as in the dark branch. The tests below run in
                // the identical order, so a color's place in the chain, and its comparison count,
                // is the same for both variants.
                PickerColor pickerColor2 = color;
                if (Objects.equals(pickerColor2, redColor2)) {
                    redColor2.getClass();
                    // Red's light value is Colour200, the counterpart of the Colour800 read in the
                    // dark branch.
                    colorValue = RedColor.Colour200;
                } else {
                    OrangeColor orangeColor2 = OrangeColor.instance;
                    if (Objects.equals(pickerColor2, orangeColor2)) {
                        orangeColor2.getClass();
                        // Orange, second test, reads shade200, matching its instance naming.
                        colorValue = OrangeColor.shade200;
                    } else {
                        AmberColor amberColor2 = AmberColor.DEFAULT;
                        if (Objects.equals(pickerColor2, amberColor2)) {
                            amberColor2.getClass();
                            // Amber's light value is PRIMARY, the partner of the ACCENT read in
                            // the dark branch.
                            colorValue = AmberColor.PRIMARY;
                        } else {
                            YellowColor yellowColor2 = YellowColor.YELLOW;
                            if (Objects.equals(pickerColor2, yellowColor2)) {
                                yellowColor2.getClass();
                                // Yellow reads lightShade, the worded counterpart of darkShade.
                                colorValue = YellowColor.lightShade;
                            } else {
                                LimeColor limeColor2 = LimeColor.instance;
                                if (Objects.equals(pickerColor2, limeColor2)) {
                                    limeColor2.getClass();
                                    colorValue = LimeColor.shade200;
                                } else {
                                    GreenColor greenColor2 = GreenColor.instance;
                                    if (Objects.equals(pickerColor2, greenColor2)) {
                                        greenColor2.getClass();
                                        colorValue = GreenColor.shade200;
                                    } else {
                                        EmeraldColor emeraldColor2 = EmeraldColor.instance;
                                        if (Objects.equals(pickerColor2, emeraldColor2)) {
                                            emeraldColor2.getClass();
                                            colorValue = EmeraldColor.shade200;
                                        } else {
                                            TealColor tealColor2 = TealColor.swatch;
                                            if (Objects.equals(pickerColor2, tealColor2)) {
                                                tealColor2.getClass();
                                                // Teal, the eighth test, reads Colour200.
                                                colorValue = TealColor.Colour200;
                                            } else {
                                                CyanColor cyanColor2 = CyanColor.DEFAULT;
                                                if (Objects.equals(pickerColor2, cyanColor2)) {
                                                    cyanColor2.getClass();
                                                    // Example: new ColorValueProvider(CyanColor.DEFAULT,
                                                    // 1).invoke() fails eight tests and then returns
                                                    // Color.valueOf(CyanColor.PRIMARY).
                                                    colorValue = CyanColor.PRIMARY;
                                                } else {
                                                    LightBlueColor lightBlueColor2 = LightBlueColor.instance;
                                                    if (Objects.equals(pickerColor2, lightBlueColor2)) {
                                                        lightBlueColor2.getClass();
                                                        colorValue = LightBlueColor.shade200;
                                                    } else {
                                                        BlueColor blueColor2 = BlueColor.DEFAULT;
                                                        if (Objects.equals(pickerColor2, blueColor2)) {
                                                            blueColor2.getClass();
                                                            colorValue = BlueColor.PRIMARY;
                                                        } else {
                                                            IndigoColor indigoColor2 = IndigoColor.instance;
                                                            if (Objects.equals(pickerColor2, indigoColor2)) {
                                                                indigoColor2.getClass();
                                                                colorValue = IndigoColor.shade200;
                                                            } else {
                                                                VioletColor violetColor2 = VioletColor.VIOLET;
                                                                if (Objects.equals(pickerColor2, violetColor2)) {
                                                                    violetColor2.getClass();
                                                                    // Violet reads lightShade, like Yellow.
                                                                    colorValue = VioletColor.lightShade;
                                                                } else {
                                                                    PurpleColor purpleColor2 = PurpleColor.swatch;
                                                                    if (Objects.equals(pickerColor2, purpleColor2)) {
                                                                        purpleColor2.getClass();
                                                                        colorValue = PurpleColor.Colour200;
                                                                    } else {
                                                                        FuchsiaColor fuchsiaColor2 = FuchsiaColor.instance;
                                                                        if (Objects.equals(pickerColor2, fuchsiaColor2)) {
                                                                            fuchsiaColor2.getClass();
                                                                            colorValue = FuchsiaColor.shade200;
                                                                        } else {
                                                                            PinkColor pinkColor2 = PinkColor.instance;
                                                                            if (Objects.equals(pickerColor2, pinkColor2)) {
                                                                                pinkColor2.getClass();
                                                                                colorValue = PinkColor.shade200;
                                                                            } else {
                                                                                RoseColor roseColor2 = RoseColor.swatch;
                                                                                if (Objects.equals(pickerColor2, roseColor2)) {
                                                                                    roseColor2.getClass();
                                                                                    colorValue = RoseColor.Colour200;
                                                                                } else {
                                                                                    GreyColor greyColor2 = GreyColor.instance;
                                                                                    if (Objects.equals(pickerColor2, greyColor2)) {
                                                                                        greyColor2.getClass();
                                                                                        // Grey, though absent from PickerColor.colors,
                                                                                        // resolves here to shade200.
                                                                                        colorValue = GreyColor.shade200;
                                                                                    } else {
                                                                                        TrueGreyColor trueGreyColor2 = TrueGreyColor.swatch;
                                                                                        if (Objects.equals(pickerColor2, trueGreyColor2)) {
                                                                                            trueGreyColor2.getClass();
                                                                                            // TrueGrey reads Colour200, as the swatch classes
                                                                                            // do.
                                                                                            colorValue = TrueGreyColor.Colour200;
                                                                                        } else {
                                                                                            BlueGreyColor blueGreyColor2 = BlueGreyColor.DEFAULT;
                                                                                            if (Objects.equals(pickerColor2, blueGreyColor2)) {
                                                                                                blueGreyColor2.getClass();
                                                                                                colorValue = BlueGreyColor.PRIMARY;
                                                                                            } else {
                                                                                                CoolGreyColor coolGreyColor2 = CoolGreyColor.DEFAULT;
                                                                                                if (Objects.equals(pickerColor2, coolGreyColor2)) {
                                                                                                    coolGreyColor2.getClass();
                                                                                                    // CoolGrey reads PRIMARY, as every DEFAULT class
                                                                                                    // does in this branch.
                                                                                                    colorValue = CoolGreyColor.PRIMARY;
                                                                                                } else {
                                                                                                    DefaultBlueColor defaultBlueColor2 = DefaultBlueColor.DEFAULT;
                                                                                                    if (!Objects.equals(pickerColor2, defaultBlueColor2)) {
                                                                                                        // Same end as the dark branch: with no singleton
                                                                                                        // matched, NoWhenBranchMatchedException leaves
                                                                                                        // invoke() and no Color is built.
                                                                                                        throw new NoWhenBranchMatchedException();
                                                                                                    }
                                                                                                    defaultBlueColor2.getClass();
                                                                                                    // DefaultBlue's light value is PRIMARY, closing the
                                                                                                    // chain as in the dark branch.
                                                                                                    colorValue = DefaultBlueColor.PRIMARY;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The same conversion as the dark branch, so the variant changes only which long
                // is converted.
                result = android.graphics.Color.valueOf(colorValue);
                break;
        }
        // Typed as Object to fit Function0<Object>; callers cast the result back to
        // android.graphics.Color.
        return result;
    }
}
