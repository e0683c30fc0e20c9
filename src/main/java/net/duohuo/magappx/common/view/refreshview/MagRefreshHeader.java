/*
 * A text-only pull-to-refresh header: the view returns itself as the header and shows the
 * pull_refresh string on creation and again whenever a refresh completes.
 */
package net.duohuo.magappx.common.view.refreshview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.IRefreshHeader;

import net.duohuo.magapp.R;

/** The list's pull-to-refresh header. */
public class MagRefreshHeader extends TextView implements IRefreshHeader {

    public MagRefreshHeader(Context context) {
        super(context);
        setText(R.string.pull_refresh);
    }

    @Override
    public View getHeaderView() {
        return this;
    }

    @Override
    public void refreshComplete() {
        setText(R.string.pull_refresh);
    }
}
