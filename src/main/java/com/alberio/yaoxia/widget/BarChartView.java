/*
 * Draws a vertical bar chart with horizontal grid lines, one filled bar per value, a label under
 * each bar and an optional money label above it. The constructor first scales every pixel size by
 * screen width. init then builds the paints and derives the origin (startX, startY) from text
 * bounds and the grid count. onMeasure and onDraw both read these derived fields, and
 * updateValueData swaps in new lists, reruns init and redraws. A bar's height maps its value
 * through valueSpace, the gap between the first two y values, to keduSpace pixels per grid step.
 */
package com.alberio.yaoxia.widget;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.utils.Mlog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BarChartView extends View {

        private Context mContext;
        // 初始宽度
        private int startX;
        // 初始高度,即底部偏移量
        private int startY;
        // 刻度线文字偏移量
        private int keduTextSpace = 12;
        // 刻度线宽度
        private int keduWidth = 1;
        // 刻度线间隔
        private int keduSpace = 50;
        // 长方形间距
        private int itemSpace = 34;
        // 长方形宽度
        private int itemWidth = 18;
        // 左边距
        private int marganLeft = 35;

        /**
         * Leftward shift applied to every bar and x label position.
         */
        private int itemLeft = 15;

        /**
         * Scale factor set by printResolution and multiplied into the spacing and text-size fields
         * before init measures any text.
         */
        private int muit = 1;

        /**
         * Bar fill color: a resource color at first, replaced by updateValueData.
         */
        private int colors;
        // 数据总量间距
        private int valueSpace = 200;
        // 刻度线画笔
        private Paint mPaintLline;
        // 长方形bar画笔
        private Paint mPaintBar;
        // 底部刻度文字画笔
        private Paint mPaintText;
        // bar上方文字
        private Paint mPaintText2;
        // 文字大小
        private int mTextSize = 12;
        // 文字大小
        private int mTextSize2 = 11;

        /**
         * Thicker paint, used only for the baseline at startY.
         */
        private Paint mPaintLline2;
        //判断bar值 是否显示
        private boolean isShowValueText=true;
        /**
         * onDraw loops over xAxisList and reads this list at the same index, so it needs at least
         * as many entries as there are x labels.
         */
        private List<BigDecimal> mData = new ArrayList<BigDecimal>();

        private Rect mYMaxTextRect;

        private Rect mXMaxTextRect;

        /**
         * The larger width of the last y label and the last x label, used as label room in startX.
         */
        private int mMaxTextWidth;

        /**
         * The larger height of those two labels, used as label room in startY and in onMeasure.
         */
        private int mMaxTextHeight;


        /**
         * Grid values: their count sets the number of grid lines and the first two set valueSpace.
         * init reads the last entry of each list, so neither list may be empty.
         */
        private List<Integer> yAxisList = new ArrayList<Integer>();
        private List<String> xAxisList = new ArrayList<String>();

        public BarChartView(Context context) {
            this(context, null);
        }

        public BarChartView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public BarChartView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            this.mContext = context;
            colors= ContextCompat.getColor(context,R.color.pre_color33);
            // Must run before init, because init measures text with the scaled sizes.
            printResolution(context);
            init(context, false);
        }

        /**
         * With isUpdate false, placeholder data is loaded first. The paints and rects are
         * recreated on every call.
         */
        private void init(Context context, boolean isUpdate) {


            if (!isUpdate) {
                // 初始化模拟数据
                initData();
            }

            // 长方形阴影
            BlurMaskFilter mf = new BlurMaskFilter(1, BlurMaskFilter.Blur.INNER);

            // Bar画笔
            mPaintBar = new Paint();
            mPaintBar.setStyle(Paint.Style.FILL);// 充满
            mPaintBar.setStrokeWidth(4);// 设置画笔宽度
            // The radius-1 inner blur softens the bar edges inward.
            mPaintBar.setMaskFilter(mf);

            // 刻度线画笔
            mPaintLline = new Paint();
            mPaintLline.setColor(ContextCompat.getColor(context, R.color.bg_color_hui));
            mPaintLline.setAntiAlias(true);// 锯齿不显示
            mPaintLline.setStrokeWidth(1);
            // 横行画笔
            mPaintLline2 = new Paint();
            mPaintLline2.setColor(ContextCompat.getColor(context, R.color.bg_color_hui));
            mPaintLline2.setAntiAlias(true);// 锯齿不显示
            mPaintLline2.setStrokeWidth(3);

            mPaintText = new Paint();
            mPaintText.setTextSize(mTextSize);
            mPaintText.setColor(ContextCompat.getColor(context, R.color.setting_color));
            mPaintText.setAntiAlias(true);// 锯齿不显示
            mPaintText.setStrokeWidth(1);

            mPaintText2 = new Paint();
            mPaintText2.setTextSize(mTextSize2);
            mPaintText2.setColor(ContextCompat.getColor(context, R.color.setting_color));
            mPaintText2.setAntiAlias(true);// 锯齿不显示
            mPaintText2.setStrokeWidth(1);

            // Y轴顶部刻度最大文本
            mYMaxTextRect = new Rect();

            // X轴底部刻度最大文本
            mXMaxTextRect = new Rect();

            // 获取Y轴和X轴刻度文本的最大Rect
            mPaintText.getTextBounds(Integer.toString(yAxisList.get(yAxisList.size() - 1)), 0,
                    Integer.toString(yAxisList.get(yAxisList.size() - 1)).length(), mYMaxTextRect);
            mPaintText.getTextBounds(xAxisList.get(xAxisList.size() - 1), 0,
                    xAxisList.get(xAxisList.size() - 1).length(), mXMaxTextRect);

            //  获取X轴和Y轴底部刻度文本的最大宽度
            mMaxTextWidth = mYMaxTextRect.width() > mXMaxTextRect.width() ? mYMaxTextRect.width()
                    : mXMaxTextRect.width();

            // 获取Y轴和X轴底部刻度文本的最大高度
            mMaxTextHeight = mYMaxTextRect.height() > mXMaxTextRect.height() ? mYMaxTextRect
                    .height() : mXMaxTextRect.height();


        /*
         * 初始宽度由Y轴底部文本长度 + 刻度线长度 + 刻度线偏移量决定
         */
            startX = mMaxTextWidth + keduWidth + keduTextSpace;
            // With fewer than two y values, valueSpace keeps its previous value (200 at first).
            // For startY at scale 1 with six y values: startY = textHeight + 50*5 + 12, so the top
            // grid line sits at textHeight + 12, leaving room for value labels.
            if (yAxisList.size() >= 2) {
                valueSpace = yAxisList.get(1) - yAxisList.get(0);

            }

        /*
         * 初始高度由Y轴顶部文本高度 + 刻度线间隔*刻度线数量 + 刻度线偏移量决定
         */
            startY = mMaxTextHeight + (keduSpace * (yAxisList.size() - 1)) +((isShowValueText)?keduTextSpace: 0);
        }



    /**
 * 初始化模拟数据
 */
    private void initData() {
        // Six zero values, y values 0, 200, …, 1000 taken from the current valueSpace, and six
        // month labels.
        BigDecimal ms [] = new BigDecimal []{new BigDecimal(0),new BigDecimal(0),new BigDecimal(0),new BigDecimal(0)
                ,new BigDecimal(0),new BigDecimal(0)};
        // y轴数据
        for (int i = 0; i < 6; i++) {
            mData.add(ms[i]);
            yAxisList.add((valueSpace * i)+0);
        }
        // x轴数据
        String time[]=new String[]{"1月","2月","3月","4月","5月","6月"};
        // Labels are indexed by mData's size, which must not exceed the six names in the array.
        for (int i = 0; i < mData.size(); i++) {
            xAxisList.add(time[i]);
        }
    }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            Log.e("TAG","onMeasure()");
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);

            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);

            int viewHeights = 0;

            // Only AT_MOST (such as wrap_content) replaces the spec size; EXACTLY and UNSPECIFIED
            // keep it.
            if (heightMode == MeasureSpec.AT_MOST) {
                // 由刻度线长度和间隔决定
                int kedu = keduWidth > mMaxTextHeight + keduTextSpace ? (keduWidth + ((yAxisList.size() - 1) * keduSpace))
                        : (mMaxTextHeight + keduTextSpace + ((yAxisList.size() - 1) * keduSpace));
                // Adds the grid span and top label room, then room for the x labels below, then
                // one more keduTextSpace when value labels are shown.
                viewHeights = kedu + mMaxTextHeight + keduTextSpace+((isShowValueText)? keduTextSpace :0);
                heightSize = viewHeights;
            }

            if (widthMode == MeasureSpec.AT_MOST) {
                // Matches the right end of the grid lines; at scale 1 with six bars this is startX
                // + 108 + 238.
                widthSize = startX + (mData.size() * itemWidth) + (mData.size() + 1) * itemSpace;
            }

            Log.e("TAG","heightSize="+heightSize+"widthSize="+widthSize);
            setMeasuredDimension(widthSize, heightSize);
        }

        @Override
        protected void onDraw(Canvas canvas) {

            super.onDraw(canvas);
            Log.e("TAG","onDraw()");

            // 画底部横线
            canvas.drawLine(marganLeft, startY - (keduSpace * 0), startX + (mData.size() * itemWidth) +
                            (mData.size() + 1) * itemSpace, startY - (keduSpace * 0),
                    mPaintLline2);

            // 画Y轴刻度线
            for (int i = 0; i < yAxisList.size(); i++) {
                // Line i lies keduSpace*i pixels above the baseline, so it marks yAxisList value
                // i.
                canvas.drawLine(marganLeft, startY - (keduSpace * i), startX + (mData.size() * itemWidth) +
                                (mData.size() + 1) * itemSpace, startY - (keduSpace * i),
                        mPaintLline);
            }



        /*
         * 画X轴刻度文本,文本显示在bar底部居中位置
         */

            int mTextWidth;
            int mXTextHeight;
            for (int i = 0; i < xAxisList.size(); i++) {

                Rect rect = new Rect();
                mPaintText.getTextBounds(xAxisList.get(i), 0, xAxisList.get(i).length(), rect);
                mTextWidth = rect.width();
                mXTextHeight = rect.height();

                // Bar i's left edge is startX - itemLeft + itemSpace*(i+1) + itemWidth*i. The
                // label is centred on the bar's midpoint and sits keduTextSpace below the
                // baseline.
                canvas.drawText(xAxisList.get(i),
                        startX-itemLeft + (itemSpace) * (i + 1)
                                + ( itemWidth) * i+itemWidth/2  -mTextWidth/2, startY +mXTextHeight
                                +keduTextSpace, mPaintText);


                if (isShowValueText) {
                    // 画bar上文字
                    Rect rect2 = new Rect();
                    mPaintText.getTextBounds("" + String.valueOf(mData.get(i)), 0, ("" + String.valueOf(mData.get(i))
                            ).length(), rect2);
                    // A zero valueSpace becomes 200 here, before it divides keduSpace; the bar
                    // drawing below reuses that value.
                    if (valueSpace == 0) {
                        valueSpace = 200;
                    }
                    // Values from 10000 up are shown in units of ten thousand to two decimals, so
                    // 25000 gives ¥2.50万. Smaller values are rounded half-up to whole numbers, so
                    // 1234.5 gives ¥1235.
                    if (mData.get(i).doubleValue() >= 10000) {
                        BigDecimal bd = new BigDecimal(mData.get(i).doubleValue() / 10000.0);
                        BigDecimal toWan = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
                        String wan = "¥" + toWan + "万";
                        canvas.drawText(wan,
                                startX - itemLeft + (itemSpace) * (i + 1)
                                        + (itemWidth) * i + itemWidth / 2 - rect2.width() / 2,
                                startY - keduTextSpace - mData.get(i).multiply(new BigDecimal((double)keduSpace * 1.0 / valueSpace)).intValue(),
                                mPaintText2);
                    } else {
                        String cloce = "¥" + mData.get(i).setScale(0, BigDecimal.ROUND_HALF_UP);
                        canvas.drawText(cloce,
                                startX - itemLeft + (itemSpace) * (i + 1)
                                        + (itemWidth) * i + itemWidth / 2 - rect2.width() / 2,
                                startY - keduTextSpace - mData.get(i).multiply(new BigDecimal((double)keduSpace * 1.0 / valueSpace)).intValue(),
                                mPaintText2);
                    }
                }


                // 设置画笔颜色
                mPaintBar.setColor(colors);

                // 画bar
                canvas.drawRect(
                        startX-itemLeft + (itemSpace) * (i + 1) + (itemWidth) * i,
                        startY - (mData.get(i).multiply(new BigDecimal((double)keduSpace * 1.0 / valueSpace)).intValue()),
                        startX-itemLeft + (itemSpace) * (i + 1) + (itemWidth)* i+itemWidth,
                        startY, mPaintBar);
            }
        }



        // 更新图表数据并重绘
        public void updateValueData(List<BigDecimal> data, List<String> timeList,
                                    List<Integer> moneyList,int colors){
            // Keeps the caller's list objects rather than copies. init(true) then remeasures the
            // last labels and recomputes startX, startY and valueSpace without loading placeholder
            // data.
            this.mData=data;
            this.xAxisList=timeList;
            this.yAxisList=moneyList;
            this.colors=colors;

            init(mContext, true);
            mPaintBar.setColor(colors);
            // Only invalidate is called, so the view is redrawn but not remeasured.
            this.invalidate();
        }



        /**
         * 获取手机分辨率，并按屏幕宽度缩放各尺寸
         */
        public void printResolution(Context context) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int screenHeight = dm.heightPixels;
            int screenWidth = dm.widthPixels;
            Mlog.e("屏幕分辨率:" + screenWidth + "*" + screenHeight);
            // Widths below 720 give a scale of 1, exactly 720 gives 2, 721 to 1439 gives 3, and
            // 1440 or more gives 4. A width of 1080 therefore gives itemWidth 54 and keduSpace
            // 150.
            if(720 < screenWidth && screenWidth < 1440){
                muit =3;
            }else if(1440 <= screenWidth){
                muit =4;
            }else if(720 > screenWidth){
                muit =1;
            }else{
                muit =2;
            }
            // The fields are multiplied in place, so each further call scales them again.
            keduTextSpace=keduTextSpace*muit;
            keduWidth=keduWidth*muit;
            keduSpace=keduSpace*muit;
            itemSpace=itemSpace*muit;
            itemWidth=itemWidth*muit;
            marganLeft=marganLeft*muit;
            mTextSize=mTextSize*muit;
            mTextSize2=mTextSize2*muit;
            itemLeft=itemLeft*muit;

        }


}
