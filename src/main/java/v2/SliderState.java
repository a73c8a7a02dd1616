/*
 * Holds one mutable label, empty until something sets it.
 */
package v2;

/** What the panel's slider shows, kept as the slider layout's tag: its level label, e.g. "75%". */
public class SliderState {
    public String levelText = "";
}
