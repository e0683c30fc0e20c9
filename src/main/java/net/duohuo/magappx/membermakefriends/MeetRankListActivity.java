/*
 * Hosts MeetRankFragment in meet_rank_list_activity under the 相遇排行 title.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.membermakefriends.fragment.MeetRankFragment;

/** The meet rankings (meetRank), shown by MeetRankFragment. */
public class MeetRankListActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meet_rank_list_activity);
        setTitle("相遇排行");
        // Added only on first creation; after a recreation the fragment manager restores the
        // existing fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.meet_rank_container, new MeetRankFragment()).commit();
        }
    }
}
