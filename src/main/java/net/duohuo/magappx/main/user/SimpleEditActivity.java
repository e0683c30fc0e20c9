/*
 * Adds no behavior of its own to MagBaseActivity.
 */
package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class SimpleEditActivity extends MagBaseActivity {
}
