/*
 * Checks the comment editor on its own: a comment with a face, a mention and a picture is handed
 * to the static callback, and an empty one is refused. openEditor installs a callback that records
 * every call in the sent list, then builds the editor with the extras the web comment bar uses.
 * The mention is made on a real AtFansActivity and its result is relayed back, and the picture
 * comes in as a pick result naming a small cache file. Send is retried until the upload is done
 * and the editor closes.
 */
package net.duohuo.magappx.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTest;
import net.duohuo.magappx.common.view.RichContent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static net.duohuo.magappx.common.web.CommentBarTest.signIn;
import static net.duohuo.magappx.common.web.CommentBarTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommonCommentActivityTest extends AppTest {
    /**
     * Each entry holds content, pics, users and type from one callback; the video argument is not
     * kept.
     */
    final List<Object[]> sent = new ArrayList<>();

    /** The editor as the web page's comment bar opens it. */
    Activity openEditor() {
        signIn();
        // The callback is a static field, so it is set before the editor is built and replaced by
        // each test that opens one.
        CommonCommentActivity.commentCallBack = new CommonCommentActivity.CommentCallBack() {
            @Override
            public void onCommentSuccess(String content, String pics, String users, int type, RichContent.Pic video) {
                sent.add(new Object[]{content, pics, users, type});
            }
        };
        Intent intent = new Intent().setClassName("net.duohuo.magapp", CommonCommentActivity.class.getName())
                .putExtra("uploadType", "1").putExtra("picupload", "open");
        return Robolectric.buildActivity(CommonCommentActivity.class, intent).setup().get();
    }

    @Test
    public void aCommentWithAFaceAMentionAndAPictureIsSent() throws Exception {
        Activity editor = openEditor();
        EditText content = (EditText) editor.findViewById(R.id.contentV);
        content.setText("不错");
        // With the caret after both characters, the face lands at the end: "不错[微笑]".
        content.setSelection(2);
        tap(editor, R.id.faceV);
        ((ViewGroup) editor.findViewById(R.id.faceLayout)).getChildAt(0).performClick();

        tap(editor, R.id.at);
        Intent atIntent = shadowOf(editor).getNextStartedActivity();
        Activity at = Robolectric.buildActivity(AtFansActivity.class, atIntent).setup().get();
        ListView list = (ListView) at.findViewById(R.id.at_list);
        // The list fills once the stub server's fans arrive, so the test waits for more than one
        // entry.
        waitFor(() -> list.getAdapter().getCount() > 1);
        // The user rows come from the BeanAdapter wrapped inside the list's header adapter;
        // clicking the built view for 小红 picks that user.
        BeanAdapter users = (BeanAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        for (int i = 0; i < users.getCount(); i++) {
            if ("小红".equals(((JSONObject) users.getItem(i)).getString("name"))) {
                users.getView(i, null, list).performClick();
            }
        }
        // The pick screen's own result intent is relayed to the editor, as the system would on
        // return.
        shadowOf(editor).receiveResult(atIntent, Activity.RESULT_OK, shadowOf(at).getResultIntent());
        // The mention is inserted with a trailing space after the name.
        assertEquals("不错[微笑]@小红 ", content.getText().toString());

        tap(editor, R.id.img);
        Intent pick = shadowOf(editor).getNextStartedActivity();
        File pic = new File(editor.getCacheDir(), "p.jpg");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            out.write(new byte[]{1, 2, 3});
        }
        // The picker result is a JSON array of file paths, here holding the one new file.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + pic + "\"]"));
        // sendBlocked taps send on every poll; the wait ends once one picture is counted and a tap
        // closes the editor.
        waitFor(() -> "1".equals(((TextView) editor.findViewById(R.id.pic_count)).getText().toString()) && !sendBlocked(editor));
        assertTrue(editor.isFinishing());
        // The trailing space after the mention is not part of the sent content.
        assertEquals("不错[微笑]@小红", sent.get(0)[0]);
        JSONObject upload = server.table("uploads").getJSONObject(server.table("uploads").size() - 1);
        // The pics argument is the aid the server gave the last upload.
        assertEquals(upload.getString("aid"), sent.get(0)[1]);
        assertEquals("1", upload.getString("type"));
        assertEquals("[{\"user_id\":\"2\",\"name\":\"小红\"}]", sent.get(0)[2]);
        assertEquals(1, sent.get(0)[3]);
    }

    /** Taps send; true while the pictures are still uploading (the editor stays open). */
    static boolean sendBlocked(Activity editor) {
        tap(editor, R.id.send);
        return !editor.isFinishing();
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        Activity editor = openEditor();
        tap(editor, R.id.send);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertTrue(sent.isEmpty());
    }
}
