/*
 * Fills RedPackSendActivity's extra-backed fields from its launching intent and applies the alpha
 * touch effect to the pay button. Each field first tries the exact key. When that key is absent,
 * it falls back to the key passed through StrUtil.camel2Underline. type, typeValue and formChat
 * then get "1", "0" and "true" when still null or empty, matching the def values on their @Extra
 * annotations. conversation_id has no default and may stay null, and the event hooks do nothing.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class RedPackSendActivity$$Proxy implements IProxy<RedPackSendActivity>{

    @Override
    public void inject(Context context, RedPackSendActivity redPackSendActivity) {
        // Matches the @ClickAlpha annotation on toPayV.
        IUtil.touchAlpha(redPackSendActivity.toPayV);
		
        if(redPackSendActivity.getIntent().hasExtra("conversation_id")) {
            redPackSendActivity.conversation_id = redPackSendActivity.getIntent().getStringExtra("conversation_id");
        }else {
            redPackSendActivity.conversation_id = redPackSendActivity.getIntent().getStringExtra(StrUtil.camel2Underline("conversation_id"));
        }
		
        if(redPackSendActivity.getIntent().hasExtra("type")) {
            redPackSendActivity.type = redPackSendActivity.getIntent().getStringExtra("type");
        }else {
            redPackSendActivity.type = redPackSendActivity.getIntent().getStringExtra(StrUtil.camel2Underline("type"));
        }
		
		// Empty counts as unset as well as missing, so an intent passing type "" still ends up
		// with "1".
		if(redPackSendActivity.type == null || redPackSendActivity.type.length() == 0) {
			redPackSendActivity.type = "1";
        }
		
		if(redPackSendActivity.getIntent().hasExtra("typeValue")) {
            redPackSendActivity.typeValue = redPackSendActivity.getIntent().getStringExtra("typeValue");
        }else {
            redPackSendActivity.typeValue = redPackSendActivity.getIntent().getStringExtra(StrUtil.camel2Underline("typeValue"));
        }
		
		if(redPackSendActivity.typeValue == null || redPackSendActivity.typeValue.length() == 0) {
			redPackSendActivity.typeValue = "0";
        }
		
		if(redPackSendActivity.getIntent().hasExtra("formChat")) {
            redPackSendActivity.formChat = redPackSendActivity.getIntent().getStringExtra("formChat");
        }else {
            redPackSendActivity.formChat = redPackSendActivity.getIntent().getStringExtra(StrUtil.camel2Underline("formChat"));
        }
		
		if(redPackSendActivity.formChat == null || redPackSendActivity.formChat.length() == 0) {
			redPackSendActivity.formChat = "true";
        }
    }

    @Override
    public void injectEvent(RedPackSendActivity redPackSendActivity) {
    }

    @Override
    public void unInjectEvent(RedPackSendActivity redPackSendActivity) {
    }
}
