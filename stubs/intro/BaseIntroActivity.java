// A small stand-in for the intro library's base activity (that library is not served here): it shows the slides
// added with addSlide() one at a time, with a Next button that reads Done on the last slide and calls finishIntro().
package intro;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brasadex.android.edge4.R;

import java.util.ArrayList;
import java.util.List;

public class BaseIntroActivity extends AppCompatActivity {
    private static final String STATE_POSITION = "intro_position";
    private final List<Fragment> slides = new ArrayList<>();
    private int position;
    private Button next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(STATE_POSITION);
        }
    }

    public void setupIntro() {
        setContentView(R.layout.intro_activity);
        next = findViewById(R.id.intro_next);
        next.setOnClickListener(v -> {
            if (position < slides.size() - 1) {
                position++;
                showSlide();
            } else {
                finishIntro();
            }
        });
    }

    public void addSlide(Fragment slide) {
        slides.add(slide);
        // After a restart the fragment manager brings back the slide that was showing.
        if (slides.size() - 1 == position
                && getSupportFragmentManager().findFragmentById(R.id.intro_slide) == null) {
            showSlide();
        }
        updateButton();
    }

    public void finishIntro() {
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_POSITION, position);
    }

    private void showSlide() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.intro_slide, slides.get(position))
                .commit();
        updateButton();
    }

    private void updateButton() {
        next.setText(position < slides.size() - 1 ? R.string.intro_next : R.string.intro_done);
    }
}
