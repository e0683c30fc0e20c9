/*
 * Declares an activity that adds nothing to MagBaseActivity's inherited behavior.
 */
package net.duohuo.magappx.chat.activity.group;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class GroupInfoCheckActivity extends MagBaseActivity {
}
