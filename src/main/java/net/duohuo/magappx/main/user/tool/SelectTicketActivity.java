package net.duohuo.magappx.main.user.tool;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class SelectTicketActivity extends MagBaseActivity {
}
