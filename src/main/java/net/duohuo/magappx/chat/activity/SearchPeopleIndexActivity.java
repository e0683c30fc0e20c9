/*
 * An activity with no members; all behavior is inherited from MagBaseActivity.
 */
package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class SearchPeopleIndexActivity extends MagBaseActivity {
}
