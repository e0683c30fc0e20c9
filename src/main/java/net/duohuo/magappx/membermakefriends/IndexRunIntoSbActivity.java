package net.duohuo.magappx.membermakefriends;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class IndexRunIntoSbActivity extends MagBaseActivity {
}
