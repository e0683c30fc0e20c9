package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class InfoNotificationActivity extends MagBaseActivity {
}
