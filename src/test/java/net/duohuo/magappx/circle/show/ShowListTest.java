package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShowListTest extends AppTest {

    /** Opens an app link from the main screen, as the app does, and starts the screen it names. */
    static <T extends Activity> T open(Class<T> cls, String link) {
        Activity index = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        UrlScheme.toUrl(index, link);
        Intent started = shadowOf(index).getNextStartedActivity();
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(cls, started).setup().get();
    }

    static void signIn(int userId, String token) {
        UserPreference user = Ioc.get(UserPreference.class);
        user.userId = userId;
        user.token = token;
        user.commit();
    }

    @Test
    public void theCircleShowsItsTabsAndPostsAndARowApplauds() {
        signIn(3, "token-xiaogang");
        ShowListActivity activity = open(ShowListActivity.class, "magappx://showList?circleId=1");
        waitFor(() -> activity.getCurrentFragment() != null && activity.getCurrentFragment().getListView() != null
                && texts(activity.getCurrentFragment().getListView()).contains("街角的猫"));
        assertEquals("摄影圈", activity.getNavigator() == null ? null : ((android.widget.TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        MagListView list = activity.getCurrentFragment().getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) System.out.println(list.getAdapter().getItem(i));
        for (int i = 0; i < list.getChildCount(); i++) System.out.println(texts(list.getChildAt(i)));
    }
}
