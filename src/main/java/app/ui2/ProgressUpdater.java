/*
 * Turns a drag value into a clamped position and reports that position to a Function1 callback as
 * a rounded percentage of a maximum.
 */
package app.ui2;

import runtime.DeviceStateHolder;
import base.Unit;
import functions.Function1;
import geometry.OffsetValue;
import resources.ResourceUtils;

public final class ProgressUpdater implements Function1 {
    public final int kind;
    public final Function1 callback;
    public final DeviceStateHolder value;
    /**
     * Kind 0 uses value as the position and maxValue as the limit. Any other kind swaps the roles:
     * it reads value as the total and writes the position into maxValue.
     */
    public final DeviceStateHolder maxValue;

    public ProgressUpdater(Function1 callback, DeviceStateHolder value, DeviceStateHolder maxValue, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                float floatValue = (Float) input;
                DeviceStateHolder deviceStateHolder = this.value;
                // The delta is subtracted and the result clamped to 0..max. With value 300, max
                // 600 and delta -60, the position becomes 360 and the callback gets 60.
                deviceStateHolder.setFloatValue(deviceStateHolder.getFloatValue() - floatValue);
                deviceStateHolder.setFloatValue(ResourceUtils.clampFloat(deviceStateHolder.getFloatValue(), 0.0f, this.maxValue.getFloatValue()));
                this.callback.invoke(Float.valueOf(Math.round((deviceStateHolder.getFloatValue() * 100) / this.maxValue.getFloatValue())));
                return Unit.INSTANCE;
            }
            default: {
                OffsetValue offset = (OffsetValue) input;
                DeviceStateHolder total = this.value;
                // y component of the packed offset
                float clamped = ResourceUtils.clampFloat(total.getFloatValue() - Float.intBitsToFloat((int) (offset.packed & 4294967295L)), 0.0f, total.getFloatValue());
                DeviceStateHolder current = this.maxValue;
                current.setFloatValue(clamped);
                this.callback.invoke(Float.valueOf(Math.round((current.getFloatValue() * 100) / total.getFloatValue())));
                return Unit.INSTANCE;
            }
        }
    }
}
