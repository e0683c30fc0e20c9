/*
 * Edits one whole number and returns it to the caller as the "click_number" result extra.
 */
package net.duohuo.magappx.main.user.tool;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.InputNumUtil;

/** How many readers a forum red packet's share needs (click_number; 0: a share is enough); hands it back. */
public class ShareTaskClickActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_task_click_activity);
        setTitle("阅读目标");
        final EditText numberV = (EditText) findViewById(R.id.click_number_input);
        // Limits the field to integer input.
        InputNumUtil.IntegerStyle(numberV, null);
        // Starts from the caller's value, or from 0 when the intent carries no click_number.
        numberV.setText(String.valueOf(getIntent().getIntExtra("click_number", 0)));
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = numberV.getText().toString();
                // Empty text returns 0; otherwise the text is parsed, so a field holding "25"
                // returns 25.
                setResult(RESULT_OK, new Intent().putExtra("click_number", TextUtils.isEmpty(number) ? 0 : Integer.parseInt(number)));
                // Finishes right after setResult, so the caller receives RESULT_OK together with
                // the extra.
                finish();
            }
        });
    }
}
