/*
 * Collapses long text in a TextView to a preview that ends in a tappable "...+查看全部" marker.
 * Tapping the marker swaps in the full text ending in "...-收起", and tapping that swaps back.
 * limitTextViewString uses getLastCharIndexForLimitTextView to find where the tenth wrapped line
 * ends, picks a cut point, builds two spannable strings whose click spans refer to each other, and
 * shows the preview. The view applies this once to its XML text when it is constructed with
 * attributes.
 */
package com.alberio.yaoxia.widget;

import android.content.Context;
import android.os.Handler;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.utils.Mlog;

/**
 * 代替textView, 实现限制文字显示长度
 */
public class MySpannableTextView extends AppCompatTextView {
    public MySpannableTextView(Context context) {
        super(context, null);
    }

    public MySpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs at construction, before layout, so the width is 0 here and the 1000-pixel fallback
        // below applies; the cut keeps at most 79 characters and the listener does nothing.
        limitTextViewString(getText().toString(), 79, this, new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Lays the string out with the view's paint at the given width. If it wraps to more than
     * howManyLines lines, returns the index just before line howManyLines (0-based) starts, which
     * is the last character of the allowed lines; otherwise returns -1.
     */
    public static int getLastCharIndexForLimitTextView(TextView tv, String str, int width, int howManyLines) {
        TextPaint tp = tv.getPaint();
        StaticLayout staticLayout = new StaticLayout(str, tp, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        if (staticLayout.getLineCount() > howManyLines)
            return staticLayout.getLineStart(howManyLines) - 1;
        return -1;
    }

    public static void limitTextViewString(String str, int chars, final TextView textview, final OnClickListener listener) {
        long a = System.currentTimeMillis();

        if (textview == null) {
            return;
        }
        int width = textview.getWidth();
        Mlog.e("width", "================" + width);
        if (width == 0) {
            width = 1000;
        }

        int k = getLastCharIndexForLimitTextView(textview, str, width, 10);
        // Text that fits in ten lines and has at most chars characters is shown unchanged, with no
        // spans.
        if (k < 0 && str.length() <= chars) {
            textview.setText(str);
            return;
        }
        textview.setMovementMethod(LinkMovementMethod.getInstance());
        int i = chars;
        if (k <= chars && k >= 0) {
            i = k;
        }
        String mstr = null;
        // A newline at the cut is dropped along with everything after it. Otherwise three more
        // characters are removed, so a cut at 79 keeps 76 characters before the marker.
        if (str.charAt(i) == '\n') {
            mstr = str.substring(0, i);
        } else if (i > 3) {
            mstr = str.substring(0, i - 3);
        }

        // start is where the marker begins, so only the marker text becomes clickable.
        int start = mstr.length();
        String temp = mstr + "...+查看全部";
        final SpannableString mSpan = new SpannableString(temp);
        String tempAll = str + "...-收起";
        final SpannableString mSpanALL = new SpannableString(tempAll);

        // The full-text span covers only the appended "...-收起"; tapping it restores the preview.
        mSpanALL.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(textview.getResources().getColor(R.color.pre_color));    //设置文字颜色
                ds.setAntiAlias(true);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View v) {
                textview.setText(mSpan);
                // For the rest of this tap the view has no click listener; the listener passed in
                // is reattached 20 ms later.
                textview.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (listener != null) {
                            textview.setOnClickListener(listener);
                        }
                    }
                }, 20L);
            }
        }, str.length(), tempAll.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mSpan.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(textview.getResources().getColor(R.color.pre_color));    //设置文字颜色
                ds.setAntiAlias(true);
                ds.setUnderlineText(false);
            }


            @Override
            public void onClick(View v) {
                textview.setText(mSpanALL);
                textview.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (listener != null) {
                            textview.setOnClickListener(listener);
                        }
                    }
                }, 20L);
            }
        }, start, temp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The preview is shown first; both spans stay reachable through their closures, so the
        // toggle can repeat.
        textview.setText(mSpan);

        long b = System.currentTimeMillis();
        Mlog.e("info", "字符串处理耗时" + (b - a) + " ms");
    }

}
