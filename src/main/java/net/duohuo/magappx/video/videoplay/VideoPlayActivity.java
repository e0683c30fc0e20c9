package net.duohuo.magappx.video.videoplay;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Adds nothing to MagBaseActivity: no layout, extras or loading of its own.
 */
public class VideoPlayActivity extends MagBaseActivity {
}
