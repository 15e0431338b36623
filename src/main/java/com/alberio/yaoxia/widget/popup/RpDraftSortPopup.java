/*
 * Drop-down menu with two entries under a shadowed area. onCreate marks the entry that matches the
 * position given at construction and routes each entry's tap to the listener as 0 or 1.
 */
package com.alberio.yaoxia.widget.popup;

import android.content.Context;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 * The sort menu of the prescription drafts, dropped under the search bar: 0 newest first, 1 oldest first. The
 * current order is shown selected; a tap reports its position.
 */
public class RpDraftSortPopup extends PartShadowPopupView {

    public interface OnRpDraftSortListener {
        void onSelect(int position);
    }

    private final int selectPosition;
    private OnRpDraftSortListener onRpDraftSortListener;

    public RpDraftSortPopup(Context context, int selectPosition) {
        super(context);
        this.selectPosition = selectPosition;
    }

    public void setOnRpDraftSortListener(OnRpDraftSortListener listener) {
        this.onRpDraftSortListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_rp_draft_sort;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView desc = findViewById(R.id.tv_sort_desc);
        TextView asc = findViewById(R.id.tv_sort_asc);
        desc.setSelected(selectPosition == 0);
        // Any position other than 0 selects the second entry. For example, 2 shows as oldest
        // first, the same as 1.
        asc.setSelected(selectPosition != 0);
        // The popup reports 0 or 1 whatever was selected before, so tapping the current order
        // still calls the listener.
        desc.setOnClickListener(v -> select(0));
        asc.setOnClickListener(v -> select(1));
    }

    /**
     * Taps made before a listener is set are dropped.
     */
    private void select(int position) {
        if (onRpDraftSortListener != null) {
            onRpDraftSortListener.onSelect(position);
        }
    }
}
