/*
 * Fills an AddAccountLoginActivity with its UserPreference and EventBus from Ioc and gives its two
 * clear icons the touch-alpha effect; the event hooks do nothing.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class AddAccountLoginActivity$$Proxy implements IProxy<AddAccountLoginActivity> {

    @Override
    public void inject(Context context, AddAccountLoginActivity target) {
        target.preference = Ioc.get(context, UserPreference.class);
        target.bus = Ioc.get(context, EventBus.class);
        // This reads nameClearV and passwordClearV, so those views must already be bound when
        // inject runs.
        IUtil.touchAlpha(target.nameClearV);
        IUtil.touchAlpha(target.passwordClearV);
    }

    @Override
    public void injectEvent(AddAccountLoginActivity target) {
    }

    @Override
    public void unInjectEvent(AddAccountLoginActivity target) {
    }
}
