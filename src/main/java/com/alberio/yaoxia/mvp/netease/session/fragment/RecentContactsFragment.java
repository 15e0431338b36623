/*
 * Message tab screen: a header with revisit and follow-up counts, a three-column grid of six
 * category links that get a dot when the server reports pending items, and below them the
 * recent-session list inherited from the UIKit parent fragment. On every resume the presenter
 * fetches both counts and reports back through the IRecentContactsView callbacks, which update the
 * grid and the header. Tapping a session opens a team or one-to-one chat through MyNimUIKit.
 */
package com.alberio.yaoxia.mvp.netease.session.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.databinding.FragmentRecentContactsBinding;
import com.alberio.yaoxia.entity.FollowAndVisitEntity;
import com.alberio.yaoxia.mvp.conv.WaitForBuyDrugActivity;
import com.alberio.yaoxia.mvp.conv.WaitForFollowAndVisitActivity;
import com.alberio.yaoxia.mvp.conv.WaitForSubmitInfoActivity;
import com.alberio.yaoxia.mvp.conv.adapter.ConvLinkAdapter;
import com.alberio.yaoxia.mvp.conv.adapter.ConvLinkAdapter.ChatTab;
import com.alberio.yaoxia.mvp.conv.entity.ConvLink;
import com.alberio.yaoxia.mvp.conv.entity.ConvTabEntity;
import com.alberio.yaoxia.mvp.netease.api.MyNimUIKit;
import com.alberio.yaoxia.mvp.netease.impl.MyNimUIKitImpl;
import com.alberio.yaoxia.mvp.netease.presenter.RecentContactsPresenter;
import com.alberio.yaoxia.mvp.netease.view.IRecentContactsView;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页「消息」页：待复诊/待随访两行与六个分类入口（ConvLinkAdapter.ChatTab，有新数据的带红点），
 * 下面是最近会话列表（最新在前、未读数），点开进入与患者的会话。
 */
public class RecentContactsFragment extends com.netease.nim.uikit.business.recent.RecentContactsFragment
        implements IRecentContactsView {

    /**
     * Set in onCreateView; the count callbacks write through it, so they rely on the view having
     * been created.
     */
    private FragmentRecentContactsBinding binding;
    private RecentContactsPresenter presenter;
    /**
     * Kept so the count callbacks can set or clear each tab's dot.
     */
    private ConvLinkAdapter linkAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Custom messages that arrive while the chat tab is shown are parsed and shown by their own rows.
        MyNimUIKitImpl.init();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRecentContactsBinding.inflate(inflater, container, false);
        binding.tvTitle.setText("消息");
        // These layout views are not used on this screen, so they are hidden.
        for (View v : new View[]{binding.nullConversation, binding.statusBar, binding.binganTop, binding.rlIndicator,
                binding.mainLine}) {
            v.setVisibility(View.GONE);
        }
        // The header rows open the same list screen as the FZ and SF links: type 0 for revisit, 1
        // for follow-up.
        binding.waitVisitLl.setOnClickListener(v -> openFollowAndVisit(0));
        binding.waitFollowLl.setOnClickListener(v -> openFollowAndVisit(1));
        // one row per ChatTab, in DHF..FZ order (changeItem finds a tab's row by its ordinal)
        int[] titles = {R.string.chat_tab_wait_reply, R.string.chat_tab_wait_rp, R.string.chat_tab_wait_info,
                R.string.chat_tab_wait_drug, R.string.chat_tab_wait_follow, R.string.chat_tab_wait_visit};
        // Every link gets the same plain and dotted icons and differs only in its title.
        List<ConvLink> links = new ArrayList<>();
        for (int title : titles) {
            ConvLink link = new ConvLink();
            link.setTitle(getString(title));
            link.setResId(R.drawable.chat_tab_link);
            link.setResId_d(R.drawable.chat_tab_link_dot);
            links.add(link);
        }
        linkAdapter = new ConvLinkAdapter(R.layout.item_conv_link, links);
        // Six links in three columns make two rows.
        binding.rlvLink.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rlvLink.setAdapter(linkAdapter);
        linkAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes ChatTab.values(), so the link list and the enum must keep the same
            // order; tabs without a case here do nothing when tapped.
            switch (ChatTab.values()[position]) {
                case ZL:
                    startActivity(new Intent(getActivity(), WaitForSubmitInfoActivity.class));
                    break;
                case GY:
                    startActivity(new Intent(getActivity(), WaitForBuyDrugActivity.class));
                    break;
                case SF:
                    openFollowAndVisit(1);
                    break;
                case FZ:
                    openFollowAndVisit(0);
                    break;
            }
        });
        // The presenter exists before onResume, which calls it for the counts.
        presenter = new RecentContactsPresenter(this);
        presenter.attach(this);
        // The session list takes the place of the layout's recycler_view.
        View list = super.onCreateView(inflater, binding.convFragmentView, savedInstanceState);
        // The inherited list is put at the placeholder's index with height 0 and weight 1, so it
        // fills whatever height the header and grid leave; this assumes the placeholder's parent
        // is a LinearLayout.
        ViewGroup parent = (ViewGroup) binding.recyclerView.getParent();
        int index = parent.indexOfChild(binding.recyclerView);
        parent.removeView(binding.recyclerView);
        parent.addView(list, index, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so the dots and counts refresh whenever the screen
        // comes back to the front.
        int uid = App.getInstance().getUserInfo(getContext()).getUid();
        presenter.getLatestDataCount(uid);
        presenter.getDoubleCount(uid);
    }

    /** type 0 待复诊, 1 待随访 */
    private void openFollowAndVisit(int type) {
        // The target screen reads the "type" extra to choose between the revisit and follow-up
        // lists.
        startActivity(new Intent(getActivity(), WaitForFollowAndVisitActivity.class).putExtra("type", type));
    }

    @Override
    public void getLatestDataCountSuccess(ConvTabEntity convTabEntity) {
        // A null entity leaves every dot as it was.
        if (convTabEntity == null) return;
        // Each tab's dot follows its count: a waiting total of 3 passes true for ZL, and 0 passes
        // false; the two tabs not set here are never changed by this method.
        linkAdapter.changeItem(ChatTab.ZL, convTabEntity.getWaitingtotal() > 0);
        linkAdapter.changeItem(ChatTab.GY, convTabEntity.getRescriptal() > 0);
        linkAdapter.changeItem(ChatTab.SF, convTabEntity.getFollowtotal() > 0);
        linkAdapter.changeItem(ChatTab.FZ, convTabEntity.getRevisitotal() > 0);
    }

    /**
     * Failures are ignored, so the dots keep their last state.
     */
    @Override
    public void getLatestDataCountFail(String msg) {
    }

    @Override
    public void getDoubleCountSuccess(FollowAndVisitEntity entity) {
        // A null entity leaves the header text unchanged.
        if (entity == null) return;
        // Each row is formatted by chat_tab_count with the total first and today's count second.
        binding.waitVisit.setText(getString(R.string.chat_tab_count, entity.getRevisit_count(), entity.getToday_revisit_count()));
        binding.waitFollow.setText(getString(R.string.chat_tab_count, entity.getFollow_count(), entity.getToday_follow_count()));
    }

    /**
     * Failures are ignored, so both rows keep their previous text.
     */
    @Override
    public void getDoubleCountFailure(String msg) {
    }

    @Override
    protected void onRecentContactClick(RecentContact recent) {
        // Session types other than Team and P2P are not opened.
        if (recent.getSessionType() == SessionTypeEnum.Team) {
            MyNimUIKit.startTeamSession(getActivity(), recent.getContactId());
        } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
            MyNimUIKit.startP2PSession(getActivity(), recent.getContactId());
        }
    }
}
