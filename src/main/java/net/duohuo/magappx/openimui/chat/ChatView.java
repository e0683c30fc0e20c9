/*
 * Declares no members and relies wholly on MagBaseActivity.
 */
package net.duohuo.magappx.openimui.chat;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class ChatView extends MagBaseActivity {
}
