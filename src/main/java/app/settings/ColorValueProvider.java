package app.settings;

import ub.j;

// Resolves one of the shade values of a color; the variant picks which shade.
public final class ColorValueProvider implements tb.a_2 {
    /**
     * Variant 0 selects the dark/accent shade set below. Every other value, not just 1, falls to
     * the default branch and selects the light/primary set.
     */
    public final int variant;
    /**
     * Matched against each named singleton in turn, so it must be one of those instances for a
     * shade to be found.
     */
    public final PickerColor color;

    public ColorValueProvider(PickerColor color, int variant) {
        this.variant = variant;
        this.color = color;
    }

    /**
     * Returns the chosen shade in a new w1.n_2, built afresh on every call.
     */
    @Override
    public final Object a() {
        w1.n_2 result;
        long colorValue;
        // Both branches test the same twenty-two colors in the same order and differ only in the
        // field they read. A color added to one chain must also go into the other chain and into
        // PickerColor.lookupValue, or it reaches the throw at the end.
        switch (variant) {
            case 0:
                // The first match wins, so reordering the tests changes nothing while every
                // singleton is distinct.
                RedColor redColor = RedColor.swatch;
                PickerColor pickerColor = color;
                if (j.b(pickerColor, redColor)) {
                    // getClass() leaves the value untouched. It only raises NullPointerException
                    // when the instance is null, so a missing singleton fails here instead of
                    // yielding a shade.
                    redColor.getClass();
                    colorValue = RedColor.dark;
                } else {
                    OrangeColor orangeColor = OrangeColor.instance;
                    if (j.b(pickerColor, orangeColor)) {
                        orangeColor.getClass();
                        colorValue = OrangeColor.darkValue;
                    } else {
                        AmberColor amberColor = AmberColor.DEFAULT;
                        if (j.b(pickerColor, amberColor)) {
                            amberColor.getClass();
                            // In this branch Amber, Cyan, Blue, BlueGrey, CoolGrey and DefaultBlue
                            // read ACCENT rather than a dark field.
                            colorValue = AmberColor.ACCENT;
                        } else {
                            YellowColor yellowColor = YellowColor.YELLOW;
                            if (j.b(pickerColor, yellowColor)) {
                                yellowColor.getClass();
                                colorValue = YellowColor.darkShade;
                            } else {
                                LimeColor limeColor = LimeColor.instance;
                                if (j.b(pickerColor, limeColor)) {
                                    limeColor.getClass();
                                    colorValue = LimeColor.darkValue;
                                } else {
                                    GreenColor greenColor = GreenColor.instance;
                                    if (j.b(pickerColor, greenColor)) {
                                        greenColor.getClass();
                                        // Green reads accentValue here, not a dark field.
                                        colorValue = GreenColor.accentValue;
                                    } else {
                                        EmeraldColor emeraldColor = EmeraldColor.instance;
                                        if (j.b(pickerColor, emeraldColor)) {
                                            emeraldColor.getClass();
                                            colorValue = EmeraldColor.darkValue;
                                        } else {
                                            TealColor tealColor = TealColor.swatch;
                                            if (j.b(pickerColor, tealColor)) {
                                                tealColor.getClass();
                                                colorValue = TealColor.dark;
                                            } else {
                                                CyanColor cyanColor = CyanColor.DEFAULT;
                                                if (j.b(pickerColor, cyanColor)) {
                                                    cyanColor.getClass();
                                                    colorValue = CyanColor.ACCENT;
                                                } else {
                                                    LightBlueColor lightBlueColor = LightBlueColor.instance;
                                                    if (j.b(pickerColor, lightBlueColor)) {
                                                        lightBlueColor.getClass();
                                                        colorValue = LightBlueColor.darkValue;
                                                    } else {
                                                        BlueColor blueColor = BlueColor.DEFAULT;
                                                        if (j.b(pickerColor, blueColor)) {
                                                            blueColor.getClass();
                                                            colorValue = BlueColor.ACCENT;
                                                        } else {
                                                            IndigoColor indigoColor = IndigoColor.instance;
                                                            if (j.b(pickerColor, indigoColor)) {
                                                                indigoColor.getClass();
                                                                colorValue = IndigoColor.darkValue;
                                                            } else {
                                                                VioletColor violetColor = VioletColor.VIOLET;
                                                                if (j.b(pickerColor, violetColor)) {
                                                                    violetColor.getClass();
                                                                    colorValue = VioletColor.darkShade;
                                                                } else {
                                                                    PurpleColor purpleColor = PurpleColor.swatch;
                                                                    if (j.b(pickerColor, purpleColor)) {
                                                                        purpleColor.getClass();
                                                                        colorValue = PurpleColor.dark;
                                                                    } else {
                                                                        FuchsiaColor fuchsiaColor = FuchsiaColor.instance;
                                                                        if (j.b(pickerColor, fuchsiaColor)) {
                                                                            fuchsiaColor.getClass();
                                                                            colorValue = FuchsiaColor.darkValue;
                                                                        } else {
                                                                            PinkColor pinkColor = PinkColor.instance;
                                                                            if (j.b(pickerColor, pinkColor)) {
                                                                                pinkColor.getClass();
                                                                                colorValue = PinkColor.darkValue;
                                                                            } else {
                                                                                RoseColor roseColor = RoseColor.swatch;
                                                                                if (j.b(pickerColor, roseColor)) {
                                                                                    roseColor.getClass();
                                                                                    colorValue = RoseColor.dark;
                                                                                } else {
                                                                                    // Grey, TrueGrey and CoolGrey are resolved here even
                                                                                    // though PickerColor.colors leaves them out of the
                                                                                    // picker list.
                                                                                    GreyColor greyColor = GreyColor.instance;
                                                                                    if (j.b(pickerColor, greyColor)) {
                                                                                        greyColor.getClass();
                                                                                        colorValue = GreyColor.darkValue;
                                                                                    } else {
                                                                                        TrueGreyColor trueGreyColor = TrueGreyColor.swatch;
                                                                                        if (j.b(pickerColor, trueGreyColor)) {
                                                                                            trueGreyColor.getClass();
                                                                                            colorValue = TrueGreyColor.dark;
                                                                                        } else {
                                                                                            BlueGreyColor blueGreyColor = BlueGreyColor.DEFAULT;
                                                                                            if (j.b(pickerColor, blueGreyColor)) {
                                                                                                blueGreyColor.getClass();
                                                                                                colorValue = BlueGreyColor.ACCENT;
                                                                                            } else {
                                                                                                CoolGreyColor coolGreyColor = CoolGreyColor.DEFAULT;
                                                                                                if (j.b(pickerColor, coolGreyColor)) {
                                                                                                    coolGreyColor.getClass();
                                                                                                    colorValue = CoolGreyColor.ACCENT;
                                                                                                } else {
                                                                                                    DefaultBlueColor defaultBlueColor = DefaultBlueColor.DEFAULT;
                                                                                                    // A color matching none of the twenty-two instances
                                                                                                    // ends with b5.y_2 thrown; there is no fallback
                                                                                                    // shade.
                                                                                                    if (!j.b(pickerColor, defaultBlueColor)) {
                                                                                                        throw new b5.y_2();
                                                                                                    }
                                                                                                    defaultBlueColor.getClass();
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
                // Only colorValue differs between the branches; the result is built the same way.
                result = new w1.n_2(colorValue);
                break;
            default:
                // Light branch: the shade fields read are light, lightValue, lightShade or
                // PRIMARY.
                RedColor redColor2 = RedColor.swatch;
                PickerColor pickerColor2 = color;
                if (j.b(pickerColor2, redColor2)) {
                    redColor2.getClass();
                    colorValue = RedColor.light;
                } else {
                    OrangeColor orangeColor2 = OrangeColor.instance;
                    if (j.b(pickerColor2, orangeColor2)) {
                        orangeColor2.getClass();
                        colorValue = OrangeColor.lightValue;
                    } else {
                        AmberColor amberColor2 = AmberColor.DEFAULT;
                        if (j.b(pickerColor2, amberColor2)) {
                            amberColor2.getClass();
                            // Amber, Cyan, Blue, BlueGrey, CoolGrey and DefaultBlue read PRIMARY
                            // here rather than a light field.
                            colorValue = AmberColor.PRIMARY;
                        } else {
                            YellowColor yellowColor2 = YellowColor.YELLOW;
                            if (j.b(pickerColor2, yellowColor2)) {
                                yellowColor2.getClass();
                                colorValue = YellowColor.lightShade;
                            } else {
                                LimeColor limeColor2 = LimeColor.instance;
                                if (j.b(pickerColor2, limeColor2)) {
                                    limeColor2.getClass();
                                    colorValue = LimeColor.lightValue;
                                } else {
                                    GreenColor greenColor2 = GreenColor.instance;
                                    if (j.b(pickerColor2, greenColor2)) {
                                        greenColor2.getClass();
                                        colorValue = GreenColor.lightValue;
                                    } else {
                                        EmeraldColor emeraldColor2 = EmeraldColor.instance;
                                        if (j.b(pickerColor2, emeraldColor2)) {
                                            emeraldColor2.getClass();
                                            colorValue = EmeraldColor.lightValue;
                                        } else {
                                            TealColor tealColor2 = TealColor.swatch;
                                            if (j.b(pickerColor2, tealColor2)) {
                                                tealColor2.getClass();
                                                colorValue = TealColor.light;
                                            } else {
                                                CyanColor cyanColor2 = CyanColor.DEFAULT;
                                                if (j.b(pickerColor2, cyanColor2)) {
                                                    cyanColor2.getClass();
                                                    colorValue = CyanColor.PRIMARY;
                                                } else {
                                                    LightBlueColor lightBlueColor2 = LightBlueColor.instance;
                                                    if (j.b(pickerColor2, lightBlueColor2)) {
                                                        lightBlueColor2.getClass();
                                                        colorValue = LightBlueColor.lightValue;
                                                    } else {
                                                        BlueColor blueColor2 = BlueColor.DEFAULT;
                                                        if (j.b(pickerColor2, blueColor2)) {
                                                            blueColor2.getClass();
                                                            colorValue = BlueColor.PRIMARY;
                                                        } else {
                                                            IndigoColor indigoColor2 = IndigoColor.instance;
                                                            if (j.b(pickerColor2, indigoColor2)) {
                                                                indigoColor2.getClass();
                                                                colorValue = IndigoColor.lightValue;
                                                            } else {
                                                                VioletColor violetColor2 = VioletColor.VIOLET;
                                                                if (j.b(pickerColor2, violetColor2)) {
                                                                    violetColor2.getClass();
                                                                    colorValue = VioletColor.lightShade;
                                                                } else {
                                                                    PurpleColor purpleColor2 = PurpleColor.swatch;
                                                                    if (j.b(pickerColor2, purpleColor2)) {
                                                                        purpleColor2.getClass();
                                                                        colorValue = PurpleColor.light;
                                                                    } else {
                                                                        FuchsiaColor fuchsiaColor2 = FuchsiaColor.instance;
                                                                        if (j.b(pickerColor2, fuchsiaColor2)) {
                                                                            fuchsiaColor2.getClass();
                                                                            colorValue = FuchsiaColor.lightValue;
                                                                        } else {
                                                                            PinkColor pinkColor2 = PinkColor.instance;
                                                                            if (j.b(pickerColor2, pinkColor2)) {
                                                                                pinkColor2.getClass();
                                                                                colorValue = PinkColor.lightValue;
                                                                            } else {
                                                                                RoseColor roseColor2 = RoseColor.swatch;
                                                                                if (j.b(pickerColor2, roseColor2)) {
                                                                                    roseColor2.getClass();
                                                                                    colorValue = RoseColor.light;
                                                                                } else {
                                                                                    GreyColor greyColor2 = GreyColor.instance;
                                                                                    if (j.b(pickerColor2, greyColor2)) {
                                                                                        greyColor2.getClass();
                                                                                        colorValue = GreyColor.lightValue;
                                                                                    } else {
                                                                                        TrueGreyColor trueGreyColor2 = TrueGreyColor.swatch;
                                                                                        if (j.b(pickerColor2, trueGreyColor2)) {
                                                                                            trueGreyColor2.getClass();
                                                                                            colorValue = TrueGreyColor.light;
                                                                                        } else {
                                                                                            BlueGreyColor blueGreyColor2 = BlueGreyColor.DEFAULT;
                                                                                            if (j.b(pickerColor2, blueGreyColor2)) {
                                                                                                blueGreyColor2.getClass();
                                                                                                colorValue = BlueGreyColor.PRIMARY;
                                                                                            } else {
                                                                                                CoolGreyColor coolGreyColor2 = CoolGreyColor.DEFAULT;
                                                                                                if (j.b(pickerColor2, coolGreyColor2)) {
                                                                                                    coolGreyColor2.getClass();
                                                                                                    colorValue = CoolGreyColor.PRIMARY;
                                                                                                } else {
                                                                                                    DefaultBlueColor defaultBlueColor2 = DefaultBlueColor.DEFAULT;
                                                                                                    if (!j.b(pickerColor2, defaultBlueColor2)) {
                                                                                                        throw new b5.y_2();
                                                                                                    }
                                                                                                    defaultBlueColor2.getClass();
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
                result = new w1.n_2(colorValue);
                break;
        }
        return result;
    }
}
