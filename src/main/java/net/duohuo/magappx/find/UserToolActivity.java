/*
 * An empty screen class that adds nothing to MagBaseActivity.
 */
package net.duohuo.magappx.find;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class UserToolActivity extends MagBaseActivity {
}
