/*
 * Checks CombPicDataView's two layouts: four pictures use the grid item and two use the row of
 * two, and a tap on a picture opens its link. block builds the JSON the view is given, and tap
 * clicks a bound view and runs the main looper so the started activity can be read. An app link
 * opens the matching screen and a web link opens the web activity with the URL as its "url" extra.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.common.web.CommonWebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CombPicDataViewTest extends AppTest {
    /**
     * %d is the picture's index and %s its link.
     */
    static final String PIC = "{\"pic\":\"https://img.example/%d.png\",\"link\":\"%s\"}";

    /**
     * Builds the pics array with one entry per link, in order; block("a", "b") gives pictures
     * 0.png and 1.png with links a and b.
     */
    static String block(String... links) {
        StringBuilder pics = new StringBuilder();
        for (int i = 0; i < links.length; i++) {
            pics.append(i == 0 ? "" : ",").append(String.format(PIC, i, links[i]));
        }
        return "{\"pics\":[" + pics + "]}";
    }

    /** A tap on a bound view (ButterKnife takes one tap at a time, until the main thread runs on). */
    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void aTapOpensThatPicturesLinkInEitherStyle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CombPicDataView four = new CombPicDataView(activity);
        four.setData(JSON.parseObject(block("https://app.example/1", "https://app.example/2", "magappx://followlist?user_id=7", "https://app.example/4")));
        View root = four.getRootView();
        activity.setContentView(root);
        // Four pictures show the grid item and hide the first row layout.
        assertEquals(View.VISIBLE, root.findViewById(R.id.comb_pic_item).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.rl_first).getVisibility());
        // The third picture holds the followlist link with user_id 7.
        tap(root, R.id.thirdPic);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FollowsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("7", started.getStringExtra("user_id"));

        CombPicDataView two = new CombPicDataView(activity);
        two.setData(JSON.parseObject(block("https://app.example/1", "https://app.example/2")));
        root = two.getRootView();
        activity.setContentView(root);
        // Two pictures hide the grid and show the row of two instead.
        assertEquals(View.GONE, root.findViewById(R.id.comb_pic_item).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_second).getVisibility());
        tap(root, R.id.rl_second_pic);
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://app.example/2", started.getStringExtra("url"));
    }
}
