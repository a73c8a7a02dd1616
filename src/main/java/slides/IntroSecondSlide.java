// The intro's second slide: a title, a short text and a picture (layout intro_slide_second).
package slides;

import androidx.fragment.app.Fragment;

import com.brasadex.android.edge4.R;

/**
 * A public no-argument constructor lets the fragment manager recreate this slide when restoring
 * state.
 */
public class IntroSecondSlide extends Fragment {
    public IntroSecondSlide() {
        // Fragment's default onCreateView inflates the layout passed here, so the class needs no
        // other code.
        super(R.layout.intro_slide_second);
    }
}
