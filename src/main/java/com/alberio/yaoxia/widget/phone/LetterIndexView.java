/*
 * Shows a vertical strip of index labels and reports which label a finger is over. One init
 * variant builds a fixed A to Z plus "#" strip. The other clears any earlier labels and rebuilds
 * the strip from a given set, sorted with "#" last. Each variant installs its own touch listener:
 * down and move events turn the touch height into a label index, recolor the labels and send the
 * label to the callback, and an up event resets colors and background and calls touchFinish. The
 * highlight helpers walk characterList, which only the set-based init fills.
 */
package com.alberio.yaoxia.widget.phone;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.utils.Mlog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class LetterIndexView extends LinearLayout {

    /**
     * Fixed capacity of 27 views, so the set passed to the second init must hold no more than 27
     * entries or its loop writes past the array.
     */
    private TextView[] lettersTxt = new TextView[27];

    private OnTouchLetterIndex touchLetterIndex;

    private Context context;

    /**
     * Sorted labels of the set-based strip. The touch mapping and both recolor helpers use its
     * size as the number of labels.
     */
    private List<String> characterList = new ArrayList<>();

    public LetterIndexView(Context context) {
        super(context);
        this.context = context;
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.context = context;
    }
    /**
     * 控件初始化
     */
    public void init(OnTouchLetterIndex touchLetterIndex) {
        this.touchLetterIndex = touchLetterIndex;
        this.setBackgroundColor(getResources().getColor(R.color.transparent));
        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.CENTER);

        for (int i = 0; i < lettersTxt.length; i++) {
            lettersTxt[i] = new TextView(context);
            lettersTxt[i].setGravity(Gravity.CENTER);

            // Codes from 65 upward give the letters A to Z for i from 0 to 25; when i is 26 the
            // label shows "#" instead.
            char character = (char) (i + 65);

            if (i == 26) {
                lettersTxt[i].setText("#");
            } else {
                lettersTxt[i].setText(character + "");
            }
            lettersTxt[i].setPadding(7, 3, 7, 3);
            // The alpha byte of this ARGB value is zero, so each label draws with a fully
            // transparent background.
            lettersTxt[i].setBackgroundColor(0xff0000);
            lettersTxt[i].setTextSize(12);
            lettersTxt[i].setTextColor(Color.parseColor("#202020"));
            // Zero height with weight 1 gives every label an equal share of the view's height,
            // which the touch mapping depends on.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, 0);
            layoutParams.weight = 1;
            lettersTxt[i].setLayoutParams(layoutParams);
            this.addView(lettersTxt[i]);
        }
        this.setOnTouchListener(new OnTouchListener() {
            // These are fields of the listener, so tab keeps its last value between events. An
            // out-of-range index leaves the previously reported label in place, and tab is null
            // until the first valid hit.
            private int y;
            private int height;
            private String tab;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        setBackgroundColor(getResources().getColor(R.color.transparent));
                        if (LetterIndexView.this.touchLetterIndex != null) {
                            LetterIndexView.this.touchLetterIndex.touchFinish();
                        }
                        setTextColor(Color.parseColor("#202020"));
                        break;
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:

                        y = (int) event.getY();
                        // 计算触摸位置对应的字母索引
                        height = getHeight();
                        // The cell height is an integer division. For example, height 540 gives 20
                        // px cells, y = 45 gives 45 / 20 = 2, and adding 0.5 before the cast still
                        // yields 2.
                        int index = (int) (y / (height / 27) + 0.5f);

                        // Index 0 reports "#" and indices 1 to 26 report the character at code 65
                        // plus the index; anything larger leaves tab unchanged.
                        if (index == 0) {
                            tab = "#";
                        } else if (index >= 0 && index < 27) {
                            char character = (char) (index + 65);
                            tab = String.valueOf(character);
                        }
                        setTextColor(getResources().getColor(R.color.pre_color), index,Color.parseColor("#202020"));
                        if (LetterIndexView.this.touchLetterIndex != null) {
                            LetterIndexView.this.touchLetterIndex.touchLetterWitch(tab);
                        }
                        break;
                }
                // Returning true consumes the down event so the following move and up events keep
                // arriving here.
                return true;
            }

        });
    }
    /**
     * 控件初始化
     */
    public void init(OnTouchLetterIndex touchLetterIndex,Set<String> stringSet) {
        Mlog.e(stringSet.toString()+"set==========");
        this.touchLetterIndex = touchLetterIndex;
        this.setBackgroundColor(getResources().getColor(R.color.transparent));
        this.setOrientation(LinearLayout.VERTICAL);
        this.setGravity(Gravity.CENTER);
        characterList.clear();
        // Drops the views of any earlier init, so calling this again replaces the strip instead of
        // appending to it.
        removeAllViews();
        characterList=new ArrayList<>();
        Iterator<String> iterator = stringSet.iterator();
        while(iterator.hasNext()){
            characterList.add(iterator.next());
        }
        // "#"排在最后，其余按字母顺序
        Collections.sort(characterList, new Comparator<String>() {
            @Override
            public int compare(String s, String t1) {
                if(s.equals("#"))
                    return 1;
                if(t1.equals("#"))
                    return -1;
                return s.compareTo(t1);
            }
        });
        Mlog.e("characterList"+characterList.toString());
        Mlog.e("size=====",""+characterList.size());
        for (int i = 0; i < characterList.size(); i++) {
            lettersTxt[i] = new TextView(context);
            lettersTxt[i].setGravity(Gravity.CENTER);

            lettersTxt[i].setText("" + characterList.get(i));
            // Slightly wider padding than the fixed strip, in pixels.
            lettersTxt[i].setPadding(10, 4, 10, 4);
            lettersTxt[i].setBackgroundColor(0xff0000);
            lettersTxt[i].setTextSize(12);
            lettersTxt[i].setTextColor(Color.parseColor("#202020"));
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, 0);
                layoutParams.weight = 1;
            lettersTxt[i].setLayoutParams(layoutParams);
            this.addView(lettersTxt[i]);
        }
        this.setOnTouchListener(new OnTouchListener() {
            private int y;
            private int height;
            private String tab;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        setBackgroundColor(getResources().getColor(R.color.transparent));
                        if (LetterIndexView.this.touchLetterIndex != null) {
                            LetterIndexView.this.touchLetterIndex.touchFinish();
                        }
                        setTextColor(Color.parseColor("#202020"));
                        break;
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:

                        y = (int) event.getY();
                        // 计算触摸位置对应的字母索引
                        height = getHeight();
                        // Maps the touch to a label in proportion to the label count and returns
                        // -1 while the view has no height yet. Example: 5 labels, height 500 and y
                        // = 230 give 1150 / 500 = 2, the third label.
                        int index = height <= 0 ? -1 : y * characterList.size() / height;
                        // An index outside the list keeps the previous tab, so dragging below the
                        // last label keeps reporting whatever was last hit.
                        if (index >= 0 && index < characterList.size()) {
                            tab = String.valueOf(characterList.get(index));
                        }
                        // An out-of-range index matches no label, so every label takes the normal
                        // color.
                        setTextColor(getResources().getColor(R.color.pre_color), index,Color.parseColor("#202020"));
                        if (LetterIndexView.this.touchLetterIndex != null) {
                            LetterIndexView.this.touchLetterIndex.touchLetterWitch(tab);
                        }
                        break;
                }
                return true;
            }

        });
    }
    /**
     * 设置所有text颜色
     *
     * @param color
     */
    private void setTextColor(int color) {
        // The loop runs to characterList's size, so it only recolors labels built by the set-based
        // init.
        for (int i = 0; i < characterList.size(); i++) {
            this.lettersTxt[i].setTextColor(color);
        }
    }

    /**
     *@param color1，触碰颜色；indexTouch，位置索引；color2，其他颜色
     */
    private void setTextColor(int color1,int indexTouch,int color2){
        for (int i = 0; i < characterList.size(); i++) {
            if(i == indexTouch){
                this.lettersTxt[i].setTextColor(color1);
            }else{
                this.lettersTxt[i].setTextColor(color2);
            }
        }
    }

    /**
     * touchLetterWitch receives the label text on each down or move event, possibly the same label
     * several times, and touchFinish follows the up event.
     */
    public interface OnTouchLetterIndex {
        /**
         * 当手指触碰到某一个字母时触发
         *
         * @param word
         */
        void touchLetterWitch(String word);

        /**
         * 当手指离开View时触发
         */
        void touchFinish();
    }

}
