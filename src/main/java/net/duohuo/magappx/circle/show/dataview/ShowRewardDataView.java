/*
 * Shows a list of reward rows, each with avatar, optional certification badge, name, remark,
 * amount and time. bindView rebuilds every row on each call. Up to six rows are shown directly;
 * with more than six, a footer toggles between the first six and the whole list, and isShowMore
 * tracks which state comes next. Tapping an avatar opens that user's home page using the id stored
 * in the avatar's tag. The pay button goes through UserApi.afterLogin and then opens a
 * RewardBottomDialog built from the reward_types array read through the inherited get.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.RewardInfo;
import net.duohuo.magappx.circle.show.model.RewardTypes;
import net.duohuo.magappx.circle.show.view.RewardBottomDialog;
import net.duohuo.magappx.main.login.UserApi;

public class ShowRewardDataView extends DataView<List<RewardInfo>> {

    @BindView(R.id.reward_tips)
    TextView rewardTips;
    @BindView(R.id.reward_pay)
    TextView rewardPay;
    @BindView(R.id.reward_layout)
    LinearLayout rewardLayout;
    @BindView(R.id.reward_all_layout)
    LinearLayout rewardAllLayout;

    /**
     * Holds one row container per entry in list order, and the footer toggle reuses them without
     * inflating again.
     */
    private List<LinearLayout> viewList = new ArrayList<>();
    /**
     * Whether the next toggle expands the list; each bindView starts collapsed and sets it again.
     */
    private boolean isShowMore = true;

    public ShowRewardDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_detail_reward, null));
    }

    /**
     * context must be an Activity for the cast. If reward_types is absent, nothing opens.
     * Otherwise the array is serialised back to text and parsed into RewardTypes objects for the
     * dialog.
     */
    @OnClick(R.id.reward_pay)
    void onClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                JSONArray rewardTypeList = (JSONArray) get("reward_types");
                if (rewardTypeList != null) {
                    List<RewardTypes> rewardTypes = JSON.parseArray(rewardTypeList.toJSONString(), RewardTypes.class);
                    RewardBottomDialog dialog = new RewardBottomDialog(context, rewardTypes);
                    dialog.show();
                }
            }
        });
    }

    @Override
    public void bindView(List<RewardInfo> rewardInfos) {
        // A null list leaves the previous rows and texts as they were.
        if (rewardInfos != null) {
            rewardLayout.setVisibility(rewardInfos.size() > 0 ? View.VISIBLE : View.GONE);
            String reason = (String) get("reason");
            rewardTips.setText(reason);
            rewardTips.setVisibility(TextUtils.isEmpty(reason) ? View.GONE : View.VISIBLE);
            boolean isBottom = false;
            int size = rewardInfos.size();
            int remain = rewardInfos.size();
            if (rewardInfos.size() > 6) {
                isBottom = true;
            }
            // Clearing both the list and the layout first keeps a second bindView from stacking
            // new rows on top of the old ones.
            viewList.clear();
            rewardLayout.removeAllViews();
            isShowMore = true;
            for (RewardInfo rewardInfo : rewardInfos) {
                View view = LayoutInflater.from(context).inflate(R.layout.show_item_reward, null);
                LinearLayout child_layout = (LinearLayout) view.findViewById(R.id.child_reward_layout);
                TextView name = (TextView) view.findViewById(R.id.reward_name);
                FrescoImageView avatar = (FrescoImageView) view.findViewById(R.id.reward_avatar);
                FrescoImageView headTag = (FrescoImageView) view.findViewById(R.id.head_tag);
                TextView content = (TextView) view.findViewById(R.id.reward_content);
                TextView money = (TextView) view.findViewById(R.id.reward_money);
                TextView time = (TextView) view.findViewById(R.id.reward_time);
                LinearLayout crown_layout = (LinearLayout) view.findViewById(R.id.reward_crown_layout);
                // only the first entry can show the crown
                crown_layout.setVisibility(size-- == rewardInfos.size() && rewardInfo.getReward_type() == 1 ? View.VISIBLE : View.INVISIBLE);
                View line = view.findViewById(R.id.reward_bottom_line);
                // With six or fewer rows, every row but the last keeps its divider. For three
                // rows, remain goes 2, 1, 0, so rows one and two show the divider and row three
                // hides it. With more than six rows, dividers are left as the layout sets them.
                if (!isBottom) {
                    line.setVisibility(--remain > 0 ? View.VISIBLE : View.GONE);
                }
                name.setText(rewardInfo.getName());
                avatar.loadView(rewardInfo.getHead(), R.color.image_def, true);
                if (TextUtils.isEmpty(rewardInfo.getCertPicUrl())) {
                    headTag.setVisibility(View.GONE);
                } else {
                    headTag.setVisibility(View.VISIBLE);
                    headTag.loadView(rewardInfo.getCertPicUrl(), R.color.image_def, true);
                }
                avatar.setTag(rewardInfo.getUser_id());
                avatar.setOnClickListener(new AvatarOnClickListener());
                content.setText(rewardInfo.getRemark());
                money.setText(rewardInfo.getReward_value());
                time.setText(rewardInfo.getReward_time_str());
                viewList.add(child_layout);
            }
            // Example with ten entries: six rows and a footer showing the total of 10 appear. The
            // first tap shows all ten rows with the up arrow, and the next tap returns to six with
            // the down arrow. The footer is re-added after the rows each time so it stays last.
            if (isBottom) {
                for (int i = 0; i < 6; i++) {
                    rewardLayout.addView(viewList.get(i));
                }
                View bottomView = LayoutInflater.from(context).inflate(R.layout.show_bottom_reward, null);
                final LinearLayout bottom_reward_layout = (LinearLayout) bottomView.findViewById(R.id.bottom_reward_layout);
                final TextView moreTv = (TextView) bottomView.findViewById(R.id.reward_more);
                final ImageView moreIcon = (ImageView) bottomView.findViewById(R.id.reward_more_icon);
                moreIcon.setBackground(context.getResources().getDrawable(R.drawable.arrow_small_down));
                moreTv.setText("共有" + rewardInfos.size() + "位网友打赏");
                rewardLayout.addView(bottom_reward_layout);
                bottomView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rewardLayout.removeAllViews();
                        if (isShowMore) {
                            for (LinearLayout linearLayout : viewList) {
                                rewardLayout.addView(linearLayout);
                            }
                            moreIcon.setBackground(context.getResources().getDrawable(R.drawable.arrow_small_up));
                            rewardLayout.addView(bottom_reward_layout);
                            isShowMore = false;
                        } else {
                            for (int i = 0; i < 6; i++) {
                                rewardLayout.addView(viewList.get(i));
                            }
                            moreIcon.setBackground(context.getResources().getDrawable(R.drawable.arrow_small_down));
                            rewardLayout.addView(bottom_reward_layout);
                            isShowMore = true;
                        }
                    }
                });
            } else {
                for (LinearLayout viewGroup : viewList) {
                    rewardLayout.addView(viewGroup);
                }
            }
        }
    }

    private class AvatarOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Only avatars tagged with a user id open a page; a null tag leaves the tap doing
            // nothing.
            if (v.getTag() != null) {
                UrlSchemeProxy.userHome(context)
                        .userId(v.getTag())
                        .go();
            }
        }
    }
}
