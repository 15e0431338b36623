// Stand-in for the NIM UIKit (com.netease.nim.uikit.business.recent) RecentContactsFragment: the list of
// recent sessions (latest first: title, last message, time, unread count), kept up to date from the local IM
// stand-in's recent-contact observer. Tapping a session opens it (a one-to-one session in the UIKit chat
// screen; a subclass opens its own screens).
package com.netease.nim.uikit.business.recent;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RecentContactsFragment extends Fragment {
    protected final List<RecentContact> items = new ArrayList<>();
    private final RecentAdapter adapter = new RecentAdapter();
    private TextView emptyView;

    private final Observer<List<RecentContact>> recentObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> changed) {
            for (RecentContact r : changed) {
                for (int i = items.size() - 1; i >= 0; i--) {
                    RecentContact old = items.get(i);
                    if (old.getSessionType() == r.getSessionType() && old.getContactId().equals(r.getContactId())) {
                        items.remove(i);
                    }
                }
                items.add(r);
            }
            refresh();
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.stubs_sdk_recent_contacts, parent, false);
        RecyclerView list = root.findViewById(R.id.stubs_sdk_recent_list);
        emptyView = root.findViewById(R.id.stubs_sdk_recent_empty);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(
                new RequestCallback<List<RecentContact>>() {
                    @Override
                    public void onSuccess(List<RecentContact> recents) {
                        items.clear();
                        items.addAll(recents);
                        refresh();
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
    }

    private void refresh() {
        // The sort is by time alone, newest first; the UIKit fragment also keeps sessions set on
        // top ahead of the rest.
        Collections.sort(items, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact a, RecentContact b) {
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        adapter.notifyDataSetChanged();
        if (emptyView != null) {
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** A tapped session: a one-to-one session opens in the UIKit chat screen. */
    protected void onRecentContactClick(RecentContact recent) {
        if (recent.getSessionType() == SessionTypeEnum.P2P) {
            startActivity(new Intent(getActivity(), P2PMessageActivity.class).putExtra("account", recent.getContactId()));
        }
    }

    private class RecentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.stubs_sdk_recent_item, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final RecentContact recent = items.get(position);
            View row = holder.itemView;
            ((HeadImageView) row.findViewById(R.id.stubs_sdk_recent_avatar)).loadBuddyAvatar(recent.getContactId());
            ((TextView) row.findViewById(R.id.stubs_sdk_recent_title))
                    .setText(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
            ((TextView) row.findViewById(R.id.stubs_sdk_recent_content)).setText(recent.getContent());
            ((TextView) row.findViewById(R.id.stubs_sdk_recent_time)).setText(
                    new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(recent.getTime())));
            TextView unread = row.findViewById(R.id.stubs_sdk_recent_unread);
            unread.setVisibility(recent.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            unread.setText(String.valueOf(recent.getUnreadCount()));
            // Only a tap is handled; the UIKit fragment also offers delete and set-on-top from a
            // long press.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRecentContactClick(recent);
                }
            });
        }
    }
}
