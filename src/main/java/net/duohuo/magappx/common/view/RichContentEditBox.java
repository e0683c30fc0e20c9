package net.duohuo.magappx.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The body of a long post: a column of text blocks (paragraphs). Text such as a face or an @ goes
 * into the block being edited; getContent gives the blocks as [{"type":"text","value":...}].
 */
public class RichContentEditBox extends LinearLayout {
    EditText current;

    public RichContentEditBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The box always starts with one block, so current is set before any insert.
        addText("");
    }

    /** Adds a text block at the end and puts the cursor in it. */
    public EditText addText(String text) {
        final EditText block = new EditText(getContext());
        // Only the first block is hinted as the body, and later ones are new paragraphs.
        block.setHint(getChildCount() == 0 ? "正文" : "新段落");
        block.setText(text);
        block.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // current follows focus, so inserts go into the block the user last touched.
                    current = block;
                }
            }
        });
        addView(block, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // A new block becomes current at once, even before it gains focus.
        current = block;
        block.requestFocus();
        return block;
    }

    /** Puts the text at the cursor of the block being edited. */
    public void insert(String text) {
        // With no selection (-1), the text goes at the end of the block.
        int at = current.getSelectionStart() < 0 ? current.length() : current.getSelectionStart();
        current.getText().insert(at, text);
    }

    public JSONArray getContent() {
        JSONArray blocks = new JSONArray();
        for (int i = 0; i < getChildCount(); i++) {
            // Blocks are trimmed, and blank ones are left out of the content.
            String text = ((EditText) getChildAt(i)).getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                // true keeps insertion order, so "type" comes before "value" in the JSON.
                JSONObject block = new JSONObject(true);
                block.put("type", "text");
                block.put("value", text);
                blocks.add(block);
            }
        }
        return blocks;
    }

    public boolean isEmpty() {
        // The box counts as empty when every block is blank.
        return getContent().isEmpty();
    }
}
