/*
 * Makes the previous, play and next buttons of SpecialColumVoiceHeadDataView react to touch
 * through IUtil.touchAlpha. Those are the three fields marked @ClickAlpha there, and the two event
 * hooks do nothing.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class SpecialColumVoiceHeadDataView$$Proxy implements IProxy<SpecialColumVoiceHeadDataView> {


    @Override
    public void inject(Context context, SpecialColumVoiceHeadDataView dataView) {
        IUtil.touchAlpha(dataView.upV);
        IUtil.touchAlpha(dataView.nextIconV);
        IUtil.touchAlpha(dataView.playV);
    }

    @Override
    public void injectEvent(SpecialColumVoiceHeadDataView dataView) {

    }

    @Override
    public void unInjectEvent(SpecialColumVoiceHeadDataView dataView) {

    }
}
