/*
 * builder() inflates the sheet once and keeps the dialog, the title view and the item column as
 * fields that the chained setters then fill in, so every setter and show() needs builder() to have
 * run first or it reaches a null field. Items are plain TextViews added in order to the column,
 * and each one closes the dialog before calling its own listener.
 */
package com.alberio.yaoxia.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;

/**
 * A bottom sheet of choices (photo / album, male / female...) with a cancel button. Built with builder(), then
 * setTitle / addSheetItem..., then show(). A tapped item closes the sheet and reports its number, counted from 1
 * in the order added.
 */
public class ActionSheetDialog {

    /**
     * Each value holds a hex colour string that addSheetItem turns into a colour with
     * Color.parseColor.
     */
    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E"), Black("#202020");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }

        public String getColor() {
            return color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    private Dialog dialog;
    private TextView titleView;
    private LinearLayout itemsLayout;

    /**
     * Only stores the context; nothing can be shown until builder() has made the dialog.
     */
    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_action_sheet, null);
        titleView = view.findViewById(R.id.tv_action_sheet_title);
        itemsLayout = view.findViewById(R.id.ll_action_sheet_items);
        // The cancel button only dismisses; no item listener is called.
        view.findViewById(R.id.tv_action_sheet_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // The window is placed at the bottom and stretched to the full screen width; its
            // height is left as the layout sets it.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, final OnSheetItemClickListener listener) {
        // The number comes from the child count before this item is added, so the first item gets
        // 1 and the third gets 3.
        final int which = itemsLayout.getChildCount() + 1;
        TextView item = new TextView(context);
        item.setText(name);
        item.setTextSize(16);
        item.setGravity(Gravity.CENTER);
        // A null colour falls back to Black.
        item.setTextColor(Color.parseColor((color == null ? SheetItemColor.Black : color).getColor()));
        item.setBackgroundResource(R.drawable.bg_action_sheet_item);
        // 50 dp in pixels: at density 3 each item is 150 px tall.
        int h = (int) (50 * context.getResources().getDisplayMetrics().density);
        item.setOnClickListener(v -> {
            // The sheet closes before the listener runs; with a null listener a tap only closes
            // it.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(which);
            }
        });
        itemsLayout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        return this;
    }

    public void show() {
        dialog.show();
    }
}
