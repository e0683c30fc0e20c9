package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class CommunityAssistantActivity extends MagBaseActivity {
}
