package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class AtFansActivity extends MagBaseActivity {
}
