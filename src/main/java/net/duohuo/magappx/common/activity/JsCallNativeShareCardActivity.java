/*
 * Declares a screen that adds nothing to MagBaseActivity's bar, binding or helpers.
 */
package net.duohuo.magappx.common.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

public class JsCallNativeShareCardActivity extends MagBaseActivity {
}
