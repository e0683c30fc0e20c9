package net.duohuo.magappx.common.base;

import android.app.Activity;

/** A plain screen without the app's navigator bar; it binds its own views and extras. */
public class LyeahActivity extends Activity {
}
