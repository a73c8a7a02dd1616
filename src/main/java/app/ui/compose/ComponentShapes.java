/*
 * Holds five shape specs, ordered from extraSmall to extraLarge, as an immutable value whose
 * equality, hashing and text form are all derived from those five fields in the same order.
 */
package app.ui.compose;

import jvm.KotlinIntrinsics;
import shapes.ShapeSpec;

public final class ComponentShapes {
    public final ShapeSpec extraSmall;
    public final ShapeSpec small;
    public final ShapeSpec medium;
    public final ShapeSpec large;
    public final ShapeSpec extraLarge;

    public ComponentShapes(ShapeSpec extraSmall, ShapeSpec small, ShapeSpec medium, ShapeSpec large, ShapeSpec extraLarge) {
        this.extraSmall = extraSmall;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentShapes)) {
            return false;
        }
        ComponentShapes componentShapes = (ComponentShapes) obj;
        // Two instances are equal only when every one of the five slots matches, and areEqual lets
        // a null slot equal another null slot.
        return KotlinIntrinsics.areEqual(this.extraSmall, componentShapes.extraSmall) && KotlinIntrinsics.areEqual(this.small, componentShapes.small) && KotlinIntrinsics.areEqual(this.medium, componentShapes.medium) && KotlinIntrinsics.areEqual(this.large, componentShapes.large) && KotlinIntrinsics.areEqual(this.extraLarge, componentShapes.extraLarge);
    }

    @Override
    public final int hashCode() {
        // Folds the slots with multiplier 31, extraSmall first: ((((es*31+s)*31+m)*31+l)*31+el);
        // each slot's hashCode is called directly, so all five must be non-null here.
        return this.extraLarge.hashCode() + ((this.large.hashCode() + ((this.medium.hashCode() + ((this.small.hashCode() + (this.extraSmall.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", extraLarge=" + this.extraLarge + ")";
    }
}
