package app.settings;

import java.util.List;

import ub.j;

/**
 * Base of the fixed palette. value is the color painted in the picker grid and saved when picked.
 */
public abstract class PickerColor {
    public final long value;
    public final List<PickerColor> colors;

    public PickerColor(long value) {
        this.value = value;
        gb.a_2.d(new ColorValueProvider(this, 0));
        gb.a_2.d(new ColorValueProvider(this, 1));
        // Holds 19 of the 22 singletons, in this order, which is the order the picker shows when
        // given this list. Grey, TrueGrey and CoolGrey are left out.
        this.colors = hb.m_2.U(new PickerColor[]{
                RedColor.swatch,
                OrangeColor.instance,
                AmberColor.DEFAULT,
                YellowColor.YELLOW,
                LimeColor.instance,
                GreenColor.instance,
                EmeraldColor.instance,
                TealColor.swatch,
                CyanColor.DEFAULT,
                LightBlueColor.instance,
                BlueColor.DEFAULT,
                IndigoColor.instance,
                VioletColor.VIOLET,
                PurpleColor.swatch,
                FuchsiaColor.instance,
                PinkColor.instance,
                RoseColor.swatch,
                BlueGreyColor.DEFAULT,
                DefaultBlueColor.DEFAULT
        });
    }

    /**
     * The result depends only on which singleton this is. It is a main/mainShade field, or DARK
     * for Amber, Cyan, Blue, BlueGrey, CoolGrey and DefaultBlue. Any other instance throws b5.y_2.
     */
    public final long lookupValue(PickerColor color) {
        j.g(color, "color");
        RedColor redColor = RedColor.swatch;
        if (j.b(this, redColor)) {
            redColor.getClass();
            return RedColor.main;
        }
        OrangeColor orangeColor = OrangeColor.instance;
        if (j.b(this, orangeColor)) {
            orangeColor.getClass();
            return OrangeColor.mainValue;
        }
        AmberColor amberColor = AmberColor.DEFAULT;
        if (j.b(this, amberColor)) {
            amberColor.getClass();
            return AmberColor.DARK;
        }
        YellowColor yellowColor = YellowColor.YELLOW;
        if (j.b(this, yellowColor)) {
            yellowColor.getClass();
            return YellowColor.mainShade;
        }
        LimeColor limeColor = LimeColor.instance;
        if (j.b(this, limeColor)) {
            limeColor.getClass();
            return LimeColor.mainValue;
        }
        GreenColor greenColor = GreenColor.instance;
        if (j.b(this, greenColor)) {
            greenColor.getClass();
            return GreenColor.mainValue;
        }
        EmeraldColor emeraldColor = EmeraldColor.instance;
        if (j.b(this, emeraldColor)) {
            emeraldColor.getClass();
            return EmeraldColor.mainValue;
        }
        TealColor tealColor = TealColor.swatch;
        if (j.b(this, tealColor)) {
            tealColor.getClass();
            return TealColor.main;
        }
        CyanColor cyanColor = CyanColor.DEFAULT;
        if (j.b(this, cyanColor)) {
            cyanColor.getClass();
            return CyanColor.DARK;
        }
        LightBlueColor lightBlueColor = LightBlueColor.instance;
        if (j.b(this, lightBlueColor)) {
            lightBlueColor.getClass();
            return LightBlueColor.mainValue;
        }
        BlueColor blueColor = BlueColor.DEFAULT;
        if (j.b(this, blueColor)) {
            blueColor.getClass();
            return BlueColor.DARK;
        }
        IndigoColor indigoColor = IndigoColor.instance;
        if (j.b(this, indigoColor)) {
            indigoColor.getClass();
            return IndigoColor.mainValue;
        }
        VioletColor violetColor = VioletColor.VIOLET;
        if (j.b(this, violetColor)) {
            violetColor.getClass();
            return VioletColor.mainShade;
        }
        PurpleColor purpleColor = PurpleColor.swatch;
        if (j.b(this, purpleColor)) {
            purpleColor.getClass();
            return PurpleColor.main;
        }
        FuchsiaColor fuchsiaColor = FuchsiaColor.instance;
        if (j.b(this, fuchsiaColor)) {
            fuchsiaColor.getClass();
            return FuchsiaColor.mainValue;
        }
        PinkColor pinkColor = PinkColor.instance;
        if (j.b(this, pinkColor)) {
            pinkColor.getClass();
            return PinkColor.mainValue;
        }
        RoseColor roseColor = RoseColor.swatch;
        if (j.b(this, roseColor)) {
            roseColor.getClass();
            return RoseColor.main;
        }
        GreyColor greyColor = GreyColor.instance;
        if (j.b(this, greyColor)) {
            greyColor.getClass();
            return GreyColor.mainValue;
        }
        TrueGreyColor trueGreyColor = TrueGreyColor.swatch;
        if (j.b(this, trueGreyColor)) {
            trueGreyColor.getClass();
            return TrueGreyColor.main;
        }
        BlueGreyColor blueGreyColor = BlueGreyColor.DEFAULT;
        if (j.b(this, blueGreyColor)) {
            blueGreyColor.getClass();
            return BlueGreyColor.DARK;
        }
        CoolGreyColor coolGreyColor = CoolGreyColor.DEFAULT;
        if (j.b(this, coolGreyColor)) {
            coolGreyColor.getClass();
            return CoolGreyColor.DARK;
        }
        DefaultBlueColor defaultBlueColor = DefaultBlueColor.DEFAULT;
        if (j.b(this, defaultBlueColor)) {
            defaultBlueColor.getClass();
            return DefaultBlueColor.DARK;
        }
        throw new b5.y_2();
    }
}
