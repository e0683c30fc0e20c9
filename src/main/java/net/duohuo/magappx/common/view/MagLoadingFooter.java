/*
 * Implements the LRecyclerView footer interface with the view itself: each state callback only
 * swaps its text, and onComplete empties it until the next load.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.ILoadMoreFooter;

import net.duohuo.magapp.R;

/** The list's footer: "loading" while a page comes, "no more" after the last. */
public class MagLoadingFooter extends TextView implements ILoadMoreFooter {

    public MagLoadingFooter(Context context) {
        super(context);
    }

    @Override
    public View getFootView() {
        // The footer hands itself over as the view to attach.
        return this;
    }

    @Override
    public void onLoading() {
        setText(R.string.load_more);
    }

    @Override
    public void onComplete() {
        setText("");
    }

    @Override
    public void setNoMore() {
        setText(R.string.load_no_more);
    }
}
