/*
 * Gives ChatApplyActivity its eventBus from Ioc for the given context; it hooks no events, so both
 * event methods do nothing.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;

public class ChatApplyActivity$$Proxy implements IProxy<ChatApplyActivity> {

    @Override
    public void inject(Context context, ChatApplyActivity target) {
        target.eventBus = Ioc.get(context, EventBus.class);
    }

    @Override
    public void injectEvent(ChatApplyActivity target) {
    }

    @Override
    public void unInjectEvent(ChatApplyActivity target) {
    }
}
