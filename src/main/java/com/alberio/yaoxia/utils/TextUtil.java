/*
 * Waits for a TextView to be laid out. The first time its final line is ellipsized, it replaces
 * the text with a shortened version ending in "...)", and a flag stops later layout passes from
 * cutting it again.
 */
package com.alberio.yaoxia.utils;

import android.text.Layout;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * 文本工具类
 */
public class TextUtil {
    public static void makeTextViewResizable(final TextView textView) {
        ViewTreeObserver vto = textView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener() {
            // Set to false only after a rewrite, so layout passes without ellipsis keep checking;
            // the listener itself stays registered.
            boolean isfirstRunning=true;
            @Override
            public void onGlobalLayout() {
                if(!isfirstRunning){
                    return;
                }
                // The layout can be null before the view is measured; such passes are skipped and
                // the check is retried on the next layout.
                Layout layout = textView.getLayout();
                System.out.println("layout2是"+layout);
                if (textView!=null&&layout != null) {
                    int lines = layout.getLineCount();
                    System.out.println("当前行数是"+layout.getLineCount());
                    System.out.println("被省略的字符数量是"+layout.getEllipsisCount(lines - 1));
                    System.out.println("被省略的字符起始位置是"+layout.getEllipsisStart(lines - 1));
                    System.out.println("最后一个可见字符的偏移是"+layout.getLineVisibleEnd(lines - 1));
                    if (lines<1){
                        return;
                    }
                    //如果不大于该行，则不需要省略号
                    if(layout.getEllipsisCount(lines - 1)==0){
                        return;
                    }
                    //提取文本
                    String text=textView.getText().toString();
                    System.out.println("删减前"+text);
                    // Cuts the text six characters before the last visible offset of the final
                    // line and appends "...)": a visible end of 40 keeps the first 34 characters.
                    // Math.max stops an end below 6 from going negative.
                    String new_text=text.substring(0,Math.max(0,layout.getLineVisibleEnd(lines - 1)-6)).concat("...)");
                    System.out.println("删减后"+new_text);
                    textView.setText(new_text);
                    // setText schedules a new layout pass; clearing the flag makes that pass
                    // return at once.
                    isfirstRunning=false;

                }
            }
        });
    }


}
