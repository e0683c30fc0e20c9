package net.duohuo.magappx.video;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the paid column and video tests: sign in, open a scheme link, the dialog up, media the player knows. */
public abstract class MediaTest extends AppTest {

    /**
     * The values are committed, so the screens read this user as signed in.
     */
    public static void signIn(int userId, String token) {
        UserPreference user = Ioc.get(UserPreference.class);
        user.userId = userId;
        user.token = token;
        user.commit();
    }

    /** Opens the link from a screen of the app, as a tap on it would, and starts the screen it opens. */
    public static <T extends Activity> T open(Class<T> screen, String link) {
        // A bare activity acts as the screen the link is tapped from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlScheme.toUrl(from, link);
        Intent it = started(from);
        // the start is kept among the starts for a result too
        shadowOf(from).getNextStartedActivityForResult();
        // The screen is built with the intent the link produced, so the link's parameters reach it
        // as extras.
        return Robolectric.buildActivity(screen, it).setup().get();
    }

    /** The screen the last tap opened (the tap's dialog callbacks run first). */
    public static Intent started(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(from).getNextStartedActivity();
    }

    /** The dialog showing now, other than a request's progress dialog. */
    public static AlertDialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // This gives null while no dialog is up, so callers poll it with waitFor.
        return d instanceof AlertDialog && !(d instanceof ProgressDialog) && d.isShowing() ? (AlertDialog) d : null;
    }

    /** A media file the player can play, of the length given (ms). */
    public static void media(String url, int ms) {
        // A preparing time of 0 prepares the media at once.
        media(url, ms, 0);
    }

    /** The same, taking preparingMs to prepare. */
    public static void media(String url, int ms, int preparingMs) {
        // The info is keyed by the URL's data source, so only a player given the same URL finds
        // it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(ms, preparingMs));
    }
}
