/*
 * Base class of the picker's color singletons; each holds a packed color long in value. resolve()
 * maps a singleton to its middle shade by testing this against the twenty-two singletons in a
 * fixed order. colors is a lazily built list of nineteen of those singletons, which the picker can
 * show.
 */
package app.settings;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public abstract class PickerColor {
    /**
     * A packed color long. ColorAdapter paints cards with Color.toArgb of it, and
     * PickerClickListener saves that same ARGB int as the accent.
     */
    public final long value;
    /**
     * Each instance has its own Lazy, so each singleton builds its own list on first get, all with
     * the same contents.
     */
    public final Lazy<List<PickerColor>> colors;

    public PickerColor(long value) {
        this.value = value;
        LazyKt.lazy(new ColorValueProvider(this, 0));
        LazyKt.lazy(new ColorValueProvider(this, 1));
        // Holds 19 of the 22 singletons, in this order, which is the order the picker shows when
        // given this list. Grey, TrueGrey and CoolGrey are left out.
        // Built on first use, when every singleton is set (built in the constructor, it held null
        // for the class whose static initialiser was running).
        this.colors = LazyKt.lazy(() -> CollectionsKt.listOf(new PickerColor[]{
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
        }));
    }

    /**
     * The result depends only on which singleton this is. It is a Colour500/shade500/mainShade
     * field, or DARK for Amber, Cyan, Blue, BlueGrey, CoolGrey and DefaultBlue. Any other instance
     * throws NoWhenBranchMatchedException.
     */
    public final long resolve(PickerColor color) {
        // A null color throws NullPointerException with the message "color"; otherwise color plays
        // no part in the result. Example: OrangeColor.instance.resolve(RedColor.swatch) returns
        // OrangeColor.shade500.
        Objects.requireNonNull(color, "color");
        RedColor redColor = RedColor.swatch;
        if (Objects.equals(this, redColor)) {
            redColor.getClass();
            // Red is tested first, in the same order as ColorValueProvider and the colors list.
            return RedColor.Colour500;
        }
        OrangeColor orangeColor = OrangeColor.instance;
        if (Objects.equals(this, orangeColor)) {
            orangeColor.getClass();
            return OrangeColor.shade500;
        }
        AmberColor amberColor = AmberColor.DEFAULT;
        if (Objects.equals(this, amberColor)) {
            amberColor.getClass();
            // DEFAULT classes have no numbered field, so DARK serves as their middle shade.
            return AmberColor.DARK;
        }
        YellowColor yellowColor = YellowColor.YELLOW;
        if (Objects.equals(this, yellowColor)) {
            yellowColor.getClass();
            // Yellow and Violet use worded fields, so mainShade stands where other classes have a
            // 500 value.
            return YellowColor.mainShade;
        }
        LimeColor limeColor = LimeColor.instance;
        if (Objects.equals(this, limeColor)) {
            limeColor.getClass();
            return LimeColor.shade500;
        }
        GreenColor greenColor = GreenColor.instance;
        if (Objects.equals(this, greenColor)) {
            greenColor.getClass();
            return GreenColor.shade500;
        }
        EmeraldColor emeraldColor = EmeraldColor.instance;
        if (Objects.equals(this, emeraldColor)) {
            emeraldColor.getClass();
            return EmeraldColor.shade500;
        }
        TealColor tealColor = TealColor.swatch;
        if (Objects.equals(this, tealColor)) {
            tealColor.getClass();
            return TealColor.Colour500;
        }
        CyanColor cyanColor = CyanColor.DEFAULT;
        if (Objects.equals(this, cyanColor)) {
            cyanColor.getClass();
            return CyanColor.DARK;
        }
        LightBlueColor lightBlueColor = LightBlueColor.instance;
        if (Objects.equals(this, lightBlueColor)) {
            lightBlueColor.getClass();
            return LightBlueColor.shade500;
        }
        BlueColor blueColor = BlueColor.DEFAULT;
        if (Objects.equals(this, blueColor)) {
            blueColor.getClass();
            return BlueColor.DARK;
        }
        IndigoColor indigoColor = IndigoColor.instance;
        if (Objects.equals(this, indigoColor)) {
            indigoColor.getClass();
            return IndigoColor.shade500;
        }
        VioletColor violetColor = VioletColor.VIOLET;
        if (Objects.equals(this, violetColor)) {
            violetColor.getClass();
            return VioletColor.mainShade;
        }
        PurpleColor purpleColor = PurpleColor.swatch;
        if (Objects.equals(this, purpleColor)) {
            purpleColor.getClass();
            return PurpleColor.Colour500;
        }
        FuchsiaColor fuchsiaColor = FuchsiaColor.instance;
        if (Objects.equals(this, fuchsiaColor)) {
            fuchsiaColor.getClass();
            return FuchsiaColor.shade500;
        }
        PinkColor pinkColor = PinkColor.instance;
        if (Objects.equals(this, pinkColor)) {
            pinkColor.getClass();
            return PinkColor.shade500;
        }
        RoseColor roseColor = RoseColor.swatch;
        if (Objects.equals(this, roseColor)) {
            roseColor.getClass();
            return RoseColor.Colour500;
        }
        GreyColor greyColor = GreyColor.instance;
        if (Objects.equals(this, greyColor)) {
            greyColor.getClass();
            // Grey, TrueGrey and CoolGrey are tested here even though colors leaves them out, so
            // resolve still answers for them.
            return GreyColor.shade500;
        }
        TrueGreyColor trueGreyColor = TrueGreyColor.swatch;
        if (Objects.equals(this, trueGreyColor)) {
            trueGreyColor.getClass();
            return TrueGreyColor.Colour500;
        }
        BlueGreyColor blueGreyColor = BlueGreyColor.DEFAULT;
        if (Objects.equals(this, blueGreyColor)) {
            blueGreyColor.getClass();
            return BlueGreyColor.DARK;
        }
        CoolGreyColor coolGreyColor = CoolGreyColor.DEFAULT;
        if (Objects.equals(this, coolGreyColor)) {
            coolGreyColor.getClass();
            return CoolGreyColor.DARK;
        }
        DefaultBlueColor defaultBlueColor = DefaultBlueColor.DEFAULT;
        if (Objects.equals(this, defaultBlueColor)) {
            defaultBlueColor.getClass();
            return DefaultBlueColor.DARK;
        }
        // Reached only when this equals none of the twenty-two singletons, for example an instance
        // of a subclass that is not one of them.
        throw new NoWhenBranchMatchedException();
    }
}
