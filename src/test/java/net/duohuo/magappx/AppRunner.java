package net.duohuo.magappx;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import net.duohuo.magappx.main.IndexTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command, not a test (surefire leaves it out unless named with -Dtest=AppRunner):
 * starts the server stand-in, points the app at it, starts the launcher as Android would and
 * prints the screen. Given a link (-Dstart.url=...), it opens it through the app's own routing
 * from the main screen, starts the screen that routing asked for and prints that one instead.
 */
public class AppRunner extends AppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws Exception {
        // Started with ACTION_MAIN, as the launcher starts it.
        Activity shown = Robolectric.buildActivity(IndexTabActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        settle();
        String url = System.getProperty("start.url", "");
        if (!url.isEmpty()) {
            UrlScheme.toUrl(shown, url);
            // Robolectric only records the started intent, so the next screen is built by hand
            // below.
            Intent next = shadowOf(shown).getNextStartedActivity();
            // A link the routing does not know prints a line and stops.
            if (next == null) {
                System.out.println("== nothing opens for " + url);
                return;
            }
            // The screen class comes from the recorded component, which is why the cast is
            // unchecked.
            shown = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            settle();
        }
        print(shown);
    }

    static void settle() {
        // 50 rounds of 40 ms looper time plus 20 ms real sleep: about 2 s on the main thread and 1
        // s of real time.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt cuts the wait short, and the screen is printed as it stands.
                return;
            }
        }
    }

    static void print(Activity activity) {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        for (String text : texts(root)) {
            System.out.println("  " + text);
        }
    }
}
