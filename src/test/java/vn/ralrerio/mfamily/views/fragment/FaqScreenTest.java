package vn.ralrerio.mfamily.views.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import vn.ralrerio.mfamily.R;

/** Settings' FAQ: the screen lists the questions of the bundled FAQ for the locale. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "en")
public class FaqScreenTest {

    @Test
    public void showsTheBundledQuestions() throws IOException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QAFragment fragment = new QAFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        // What the bundled English FAQ holds.
        List<Map<String, String>> faq = new Gson().fromJson(new InputStreamReader(activity.getAssets().open("faq_en.json"), StandardCharsets.UTF_8),
                new TypeToken<List<Map<String, String>>>() { }.getType());

        RecyclerView list = fragment.requireView().findViewById(R.id.rl_faq);
        assertEquals(faq.size(), list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView question = list.getChildAt(0).findViewById(R.id.tv_Q);
        assertEquals(faq.get(0).get("question"), question.getText().toString());
    }
}
