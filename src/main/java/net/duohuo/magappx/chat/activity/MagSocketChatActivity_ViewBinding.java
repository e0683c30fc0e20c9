/*
 * Binds a MagSocketChatActivity layout: the input box and chat list go into activity fields, and
 * seven views get click handlers that call activity methods. Those seven views are not stored on
 * the activity; the binder keeps each in its own field so unbind can remove the listener. Every
 * lookup happens in the constructor and throws at once if an id is missing.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.view.MagChatListView;

public class MagSocketChatActivity_ViewBinding<T extends MagSocketChatActivity> implements Unbinder {
    protected T target;

    /**
     * One field per clickable view; apart from target, these are the only references the binder
     * keeps.
     */
    private View videoClickView;
    private View imageClickView;
    private View sendClickView;
    private View shareClickView;
    private View clearAllClickView;
    private View atMessageClickView;
    private View refreshOkClickView;

    @UiThread
    public MagSocketChatActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.etInputV = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInputV'", EditText.class);
        target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagChatListView.class);
        View view;
        // The quoted text names the handler in the exception thrown when the id is not in the
        // layout.
        view = Utils.findRequiredView(source, R.id.video, "method 'onVideo'");
        videoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVideo();
            }
        });
        // This id comes from net.duohuo.core.R instead of the app's R, so the layout must carry
        // the core module's image id.
        view = Utils.findRequiredView(source, net.duohuo.core.R.id.image, "method 'onImage'");
        imageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.send, "method 'sendMessage'");
        sendClickView = view;
        // The debounced listener ignores a tap that lands before the previous one has been
        // handled, so a quick double tap sends once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendMessage();
            }
        });
        view = Utils.findRequiredView(source, R.id.shareClick, "method 'shareClick'");
        shareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareClick();
            }
        });
        // Handler names do not follow the ids here: clear_all calls onNotify and refreshok calls
        // onrefreshOk, so match by id when changing the layout.
        view = Utils.findRequiredView(source, R.id.clear_all, "method 'onNotify'");
        clearAllClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNotify();
            }
        });
        view = Utils.findRequiredView(source, R.id.at_message, "method 'onAtMessage'");
        atMessageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAtMessage();
            }
        });
        view = Utils.findRequiredView(source, R.id.refreshok, "method 'onrefreshOk'");
        refreshOkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onrefreshOk();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, since the first call sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Only these two view fields live on the activity; the click views are cleared below from
        // the binder's own fields.
        target.etInputV = null;
        target.listV = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // handlers that point at the activity.
        videoClickView.setOnClickListener(null);
        videoClickView = null;
        imageClickView.setOnClickListener(null);
        imageClickView = null;
        sendClickView.setOnClickListener(null);
        sendClickView = null;
        shareClickView.setOnClickListener(null);
        shareClickView = null;
        clearAllClickView.setOnClickListener(null);
        clearAllClickView = null;
        atMessageClickView.setOnClickListener(null);
        atMessageClickView = null;
        refreshOkClickView.setOnClickListener(null);
        refreshOkClickView = null;

        this.target = null;
    }
}
