package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open screens, oldest first (MajiaApplication registers it for the activities'
 * lifecycle).
 */
public class ActivityManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Added on create and removed on destroy, so a finishing screen stays listed until destroyed.
     */
    final List<Activity> activities = new ArrayList<>();

    /** The screen on top, or null. */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Finishes the screens above the top one of the given class (all of them when none is open). */
    public void popUntil(Class<? extends Activity> clazz) {
        // From the top down; the first screen of exactly that class, not a subclass, stops the
        // walk.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass() == clazz) {
                return;
            }
            // finish() only asks; the screen leaves the list in onActivityDestroyed.
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
