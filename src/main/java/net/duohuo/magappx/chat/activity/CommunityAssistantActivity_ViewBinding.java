/*
 * Wires the views of a CommunityAssistantActivity layout into the activity's fields, attaches its
 * click and grid item handlers, and loads two theme colors and one string into it. The constructor
 * does every lookup at once, so each listed id must be in the inflated layout; unbind later undoes
 * the view part. The private ClickView fields keep their own references to the views that carry
 * listeners, so unbind can still detach them after it has cleared the target's fields.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.view.CustomMenuView;
import net.duohuo.magappx.common.view.FaceLayout;

public class CommunityAssistantActivity_ViewBinding<T extends CommunityAssistantActivity> implements Unbinder {
    protected T target;
    /**
     * One field per view that gets a listener; each is set in the constructor and cleared only in
     * unbind.
     */
    private View chatLLBottomClickView;
    private View chatBottomSendClickView;
    private View chatMoreClickView;
    private View bottomMenuLayoutClickView;
    private View menuGvItemClickView;
    private View chatFaceClickView;

    @UiThread
    public CommunityAssistantActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.chatMainRecyclerView = Utils.findRequiredViewAsType(source, R.id.chat_main_recyclerView, "field 'chatMainRecyclerView'", RecyclerView.class);
        target.chatMainRefresh = Utils.findRequiredViewAsType(source, R.id.chat_main_refresh, "field 'chatMainRefresh'", SwipeRefreshLayout.class);
        View view;
        // The bottom bar is stored as a plain View, so no cast is needed here, unlike the send
        // button below.
        view = Utils.findRequiredView(source, R.id.chat_ll_bottom, "field 'chatLLBottomV' and method 'bottomLayoutClick'");
        target.chatLLBottomV = view;
        chatLLBottomClickView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on because bottomLayoutClick also serves
                // bottom_menu_layout and can tell the two apart by it.
                target.bottomLayoutClick(p0);
            }
        });
        target.facelayout = Utils.findRequiredViewAsType(source, R.id.facelayout, "field 'facelayout'", FaceLayout.class);
        target.mailChatEt = Utils.findRequiredViewAsType(source, R.id.mail_chat_et, "field 'mailChatEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.chat_bottom_send, "field 'chatBottomSend' and method 'onSendClick'");
        // findRequiredView followed by castView lets the same view object be stored typed on the
        // target and kept untyped here for listener removal.
        target.chatBottomSend = Utils.castView(view, R.id.chat_bottom_send, "field 'chatBottomSend'", TextView.class);
        chatBottomSendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.chat_more, "field 'chatMoreV' and method 'onChatMoreClick'");
        target.chatMoreV = Utils.castView(view, R.id.chat_more, "field 'chatMoreV'", ImageView.class);
        chatMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChatMoreClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_menu_layout, "field 'bottomMenuLayoutV' and method 'bottomLayoutClick'");
        target.bottomMenuLayoutV = view;
        bottomMenuLayoutClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bottomLayoutClick(p0);
            }
        });
        // These four views only get field bindings; they take no listener and so have no matching
        // ClickView field.
        target.leftkeyboardV = Utils.findRequiredView(source, R.id.leftkeyboard, "field 'leftkeyboardV'");
        target.leftlistV = Utils.findRequiredView(source, R.id.leftlist, "field 'leftlistV'");
        target.customlayoutV = Utils.findRequiredViewAsType(source, R.id.customlayout, "field 'customlayoutV'", CustomMenuView.class);
        target.gvLl = Utils.findRequiredView(source, R.id.gv_ll, "field 'gvLl'");
        view = Utils.findRequiredView(source, R.id.menu_gv, "field 'menuGv' and method 'onItemClick'");
        target.menuGv = Utils.castView(view, R.id.menu_gv, "field 'menuGv'", GridView.class);
        menuGvItemClickView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onItemClick(p2);
            }
        });
        view = Utils.findRequiredView(source, R.id.chat_face, "field 'chatFaceV' and method 'onFaceClick'");
        target.chatFaceV = Utils.castView(view, R.id.chat_face, "field 'chatFaceV'", ImageView.class);
        chatFaceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFaceClick();
            }
        });
        // Resources and theme come from the source view's context, so the colors below resolve
        // against that context's theme.
        Context context = source.getContext();
        Resources res = context.getResources();
        Resources.Theme theme = context.getTheme();
        // Utils.getColor takes the theme so theme-dependent color resources resolve; the results
        // are plain ints stored on the target.
        target.grey_bg = Utils.getColor(res, theme, R.color.grey_bg);
        target.grey_light_deep = Utils.getColor(res, theme, R.color.grey_light_deep);
        target.navigatorbgStr = res.getString(R.string.navigator_bg);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, because the first one sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Only view fields are cleared; grey_bg, grey_light_deep and navigatorbgStr stay set on
        // the activity.
        target.chatMainRecyclerView = null;
        target.chatMainRefresh = null;
        target.chatLLBottomV = null;
        target.facelayout = null;
        target.mailChatEt = null;
        target.chatBottomSend = null;
        target.chatMoreV = null;
        target.bottomMenuLayoutV = null;
        target.leftkeyboardV = null;
        target.leftlistV = null;
        target.customlayoutV = null;
        target.gvLl = null;
        target.menuGv = null;
        target.chatFaceV = null;

        // Removing each listener drops the anonymous handler, which holds the target, from its
        // view.
        chatLLBottomClickView.setOnClickListener(null);
        chatLLBottomClickView = null;
        chatBottomSendClickView.setOnClickListener(null);
        chatBottomSendClickView = null;
        chatMoreClickView.setOnClickListener(null);
        chatMoreClickView = null;
        bottomMenuLayoutClickView.setOnClickListener(null);
        bottomMenuLayoutClickView = null;
        ((AdapterView<?>) menuGvItemClickView).setOnItemClickListener(null);
        menuGvItemClickView = null;
        chatFaceClickView.setOnClickListener(null);
        chatFaceClickView = null;

        // Cleared last so the guard above rejects any later call.
        this.target = null;
    }
}
