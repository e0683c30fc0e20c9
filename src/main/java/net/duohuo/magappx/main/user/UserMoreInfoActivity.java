package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.IndexTabActivity;

/**
 * The step after registering when the site asks for more of the profile (extras name, pswd,
 * accountType): "完成" ends the sign-in (loginSuccess) and goes back to the main screen.
 */
public class UserMoreInfoActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView nameV = new TextView(this);
        nameV.setText(getIntent().getStringExtra("name"));
        layout.addView(nameV);
        TextView doneV = new TextView(this);
        doneV.setText("完成");
        doneV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fired first, so callers waiting in afterLogin run their callbacks before the
                // screens close.
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                // Closes the screens above the main screen, then this one.
                Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
                finish();
            }
        });
        layout.addView(doneV);
        setContentView(layout);
        setTitle("完善资料");
    }
}
