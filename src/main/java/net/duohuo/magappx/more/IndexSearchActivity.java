/*
 * A bare activity that adds nothing to MagBaseActivity.
 */
package net.duohuo.magappx.more;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class IndexSearchActivity extends MagBaseActivity {
}
