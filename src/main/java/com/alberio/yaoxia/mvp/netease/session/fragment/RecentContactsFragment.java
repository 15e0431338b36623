package com.alberio.yaoxia.mvp.netease.session.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alberio.yaoxia.databinding.FragmentRecentContactsBinding;
import com.alberio.yaoxia.mvp.netease.api.MyNimUIKit;
import com.alberio.yaoxia.mvp.netease.impl.MyNimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 首页「消息」页：最近会话列表（最新在前、未读数），点开进入与患者的会话。
 */
public class RecentContactsFragment extends com.netease.nim.uikit.business.recent.RecentContactsFragment {

    private FragmentRecentContactsBinding binding;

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
        // Only the title and the session list are shown here; the layout's other rows stay hidden.
        for (View v : new View[]{binding.nullConversation, binding.statusBar, binding.binganTop, binding.waitVisitLl,
                binding.waitVisit, binding.fT, binding.waitFollowLl, binding.waitFollow, binding.wS, binding.rlvLink,
                binding.rlIndicator, binding.mainLine}) {
            v.setVisibility(View.GONE);
        }
        // The session list takes the place of the layout's recycler_view.
        View list = super.onCreateView(inflater, binding.convFragmentView, savedInstanceState);
        ViewGroup parent = (ViewGroup) binding.recyclerView.getParent();
        int index = parent.indexOfChild(binding.recyclerView);
        parent.removeView(binding.recyclerView);
        parent.addView(list, index, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return binding.getRoot();
    }

    @Override
    protected void onRecentContactClick(RecentContact recent) {
        if (recent.getSessionType() == SessionTypeEnum.Team) {
            MyNimUIKit.startTeamSession(getActivity(), recent.getContactId());
        } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
            MyNimUIKit.startP2PSession(getActivity(), recent.getContactId());
        }
    }
}
