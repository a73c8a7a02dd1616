// The intro's first slide: a title, a short text and a picture (layout intro_slide_first).
package slides;

import androidx.fragment.app.Fragment;

import com.brasadex.android.edge4.R;

/**
 * A public no-argument constructor lets the fragment manager recreate this slide by reflection
 * after the process restarts.
 */
public class IntroFirstSlide extends Fragment {
    public IntroFirstSlide() {
        // Handing the layout id to Fragment means the default onCreateView inflates it, so no
        // override is needed.
        super(R.layout.intro_slide_first);
    }
}
