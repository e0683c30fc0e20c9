package net.duohuo.magappx;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import net.duohuo.magappx.main.IndexTabActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command, not a test (surefire leaves it out unless named with -Dtest=AppRunner):
 * starts the server stand-in, points the app at it, starts the launcher as Android would and
 * prints the screen.
 */
public class AppRunner extends AppTest {

    @Test
    public void run() {
        Activity shown = Robolectric.buildActivity(IndexTabActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        settle();
        print(shown);
    }

    static void settle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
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
