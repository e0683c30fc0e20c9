/*
 * An empty subclass of MagBaseActivity that adds no state or methods.
 */
package net.duohuo.magappx.circle.circle;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class ShowAllCircleActivity extends MagBaseActivity {
}
