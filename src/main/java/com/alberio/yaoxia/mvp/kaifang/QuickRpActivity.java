/*
 * Runs a quick prescription entry screen. It edits a list of drug rows that always ends in one
 * spare row, looks drugs up from text typed into the focused row, and fills or appends rows from
 * the picked search result. It also adjusts row weights within 0 to 900, reorders rows by
 * dragging, and returns the checked list to the caller. Each row's focus flag is the shared state:
 * search picks, keyboard handling and confirm or modify actions all read or set it, then refresh
 * the adapter. The spare row must be appended before the adapter is built, and the drag helper is
 * assigned before any long press can reach it.
 */
package com.alberio.yaoxia.mvp.kaifang;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.inputmethodservice.Keyboard;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.view.BaseActivity;
import com.alberio.yaoxia.databinding.ActivityQuickRpBinding;
import com.alberio.yaoxia.entity.FormRp;
import com.alberio.yaoxia.entity.ProviderDuug;
import com.alberio.yaoxia.mvp.kaifang.adapter.MedicineAdapter2;
import com.alberio.yaoxia.mvp.kaifang.adapter.QuickRpAdapter;
import com.alberio.yaoxia.mvp.kaifang.presenter.QuickRpPresenter;
import com.alberio.yaoxia.mvp.kaifang.view.IQuickRpView;
import com.alberio.yaoxia.net.OkhttpNetUtil;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.SpUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.utils.keybord.KeyboardUtil;
import com.alberio.yaoxia.widget.LastInputEditText;
import com.alberio.yaoxia.widget.dialog.TipDialog3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 快速开方
 */
public class QuickRpActivity extends BaseActivity<IQuickRpView, QuickRpPresenter> implements IQuickRpView, View.OnClickListener {
    //备选药品选择的请求码
    public static final int ALTS_ADD = 7;
    /**
     * Signed-in user id, sent with every drug search.
     */
    private int uid;
    private ActivityQuickRpBinding mBind;
    //虚拟键盘
    public Keyboard keyboardAbc;
    /**
     * Number pad layout, attached to keyboardViewNum and used for weight entry.
     */
    public Keyboard keyboardNum;
    /**
     * Number and letter keyboard helpers, bound in initKeyBord to their views with modes 1 and 0.
     */
    KeyboardUtil keyboardUtil_num;
    KeyboardUtil keyboardUtil_abc;
    private AlertDialog normalDialog;
    //数据源
    private List<FormRp.DrugsBean> drugList = new ArrayList<>();
    private QuickRpAdapter quickRpAdapter;
    private ItemTouchHelper mItemTouchHelper;
    private TipDialog3 tipDialog3;
    List<FormRp.DrugsBean> mList33 = new ArrayList<>();
    /**
     * Current search results shown in medichineRc; searchDrugsSuccess may point this at the
     * presenter's list.
     */
    List<ProviderDuug> list = new ArrayList<>();
    /**
     * Type and pharmacy ids from the intent, passed unchanged to each search.
     */
    private int protypeid;
    private int pharmacy_id;
    private MedicineAdapter2 mAdapter;
    /**
     * When true, pinyin entry uses the system soft keyboard instead of the custom letter keyboard.
     */
    private boolean isCus=false;
    @Override
    public QuickRpPresenter initPresenter() {
        return new QuickRpPresenter();
    }

    @Override
    public void initActivity() {
        // initComponent must run first, because it creates mBind, which initEvent and every later
        // view access use.
        initComponent();
        initEvent();
        initData();

    }


    private void initComponent() {
        // The user id must be read before any search can start, since both search paths send uid.
        uid = App.getInstance().getUserInfo(QuickRpActivity.this).getUid();

        // Binding is created here and nothing in this method may touch mBind before this line.
        mBind = DataBindingUtil.setContentView(this, getLayoutResID());
        isCus= (boolean) SpUtil.get(this,"isCus",false);

        // The intent is expected to carry the row list under drugList, because addSpare appends to
        // it right away.
        drugList = (List<FormRp.DrugsBean>) getIntent().getSerializableExtra("drugList");
        protypeid = getIntent().getIntExtra("protypeid",0);
        pharmacy_id = getIntent().getIntExtra("pharmacy_id",0);

        // Keyboards are bound before the adapter so that focus callbacks fired during first layout
        // find both helpers ready.
        initKeyBord();
        initQuickRpAdapter();
        mBind.medichineRc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        // The result adapter shares the list field, and item clicks go to medichineListener.
        mAdapter = new MedicineAdapter2(list,QuickRpActivity.this,medichineListener);
        mBind.medichineRc.setAdapter(mAdapter);
    }

    private void initEvent() {

        mBind.llImport.setOnClickListener(this);
    }

    private void initData() {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_quick_rp;
    }

    String lastKeyboardStatus=null;
    private void bindLayoutChangeListener() {
        final View decorView = getWindow().getDecorView();
        decorView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();

                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                //内容布局高度
                int viewHeight = QuickRpActivity.this.mBind.content.getMeasuredHeight();
                Mlog.i("bottom==============" + r.bottom);
                Mlog.i("height==============" + QuickRpActivity.this.mBind.content.getMeasuredHeight());
                String key = String.format("%d%d%d", bottom, oldBottom, r.bottom);
                if(key.equals(lastKeyboardStatus)){
                    return;
                }
                lastKeyboardStatus=key;
                //计算底部边距
                int currentViewBottomMargin = 0;
                int offset = bottom - r.bottom;//剩余屏幕距离
                if (bottom == 0 || oldBottom == 0 || offset > 0) {
                    Mlog.i("heigh t======" + getWindow().getDecorView().getHeight() + "heig h t======" + bottom + "bottom=========" + r.bottom + "top======" + r.top + "height=======" + r.height());
                    Mlog.i("heigh top======" + top + "heig bottom======" + bottom);
                    currentViewBottomMargin = bottom - r.bottom - (bottom - viewHeight) + r.top;
                }
                Mlog.i("heigh ========" + currentViewBottomMargin);
            }
        });

    }

    /**
     * Sets all four margins only when the view's layout params support margins; otherwise the view
     * is left untouched. requestLayout makes the change take effect.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * 初始化虚拟键盘
     */
    private void initKeyBord() {
        // Number and letter helpers are bound to separate KeyboardView widgets, so each can be
        // shown or hidden on its own.
        keyboardUtil_num = new KeyboardUtil(this, mBind.keyboardViewNum, 1);
        keyboardUtil_abc = new KeyboardUtil(this, mBind.dialogLoginKeyboardView, 0);
        keyboardAbc = new Keyboard(mContext, R.xml.keyboard);
        keyboardNum = new Keyboard(mContext, R.xml.keyboard_number2);
        mBind.keyboardViewNum.setKeyboard(keyboardNum);
        mBind.dialogLoginKeyboardView.setKeyboard(keyboardAbc);
    }

    /**
     * Builds the row list and its listeners. The spare row is appended before the adapter is
     * created so that it starts as the last item, which drag and row targeting rely on.
     */
    private void initQuickRpAdapter() {
        addSpare();
        quickRpAdapter = new QuickRpAdapter(drugList);
        //设置列表
        mBind.rlvDrug.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        mBind.rlvDrug.setAdapter(quickRpAdapter);
        // Sets the count text for the rows passed in.
        calculateDrugNum();


        quickRpAdapter.setOnQuickRpListener(new QuickRpAdapter.OnQuickRpListener() {
            @Override
            public void onDeleteMedicine(BaseViewHolder baseViewHolder, int position) { //删除
                if(quickRpAdapter.getItem(position).getItemType()==33){
                    return;
                }

                //先清除焦点
                clearQuickAdapterFocus();
                //根据点击的条目来删除
                quickRpAdapter.removeAt(position);
                hideAbcKeyBoard();
                hideUnitNumKeyBoard();
                //clear
                clearSearchDrugLayout();
                //重新计算数量
                calculateDrugNum();
                // Waits 100 ms plus the 10 ms inside clearRequestFocus, so the list drops focus
                // after the removal has redrawn.
                delayExec(()-> clearRequestFocus(),100);

            }

            @Override
            public void onPlusNum(BaseViewHolder baseViewHolder, int position) { //加数量
                // Adds 1 to the weight, treating null as 0. If the sum passes 900, the row is
                // restored instead and the limit dialog is shown. For example, 899.5 gives 900.5,
                // which is too high, so the row keeps 899.5; a stored 950 gives 951 and is reset
                // to 900; a null weight ends up as 0.
                LastInputEditText unitNum = baseViewHolder.getView(R.id.unit_num);
                FormRp.DrugsBean item = quickRpAdapter.getItem(position);
                BigDecimal weight = item.getWeight();
                if(weight==null){
                    weight=new BigDecimal(0);
                }
                BigDecimal addOne=weight.add(BigDecimal.ONE);
                // The limit is inclusive: 899 plus 1 gives 900 and is stored, but 900 plus 1 is
                // refused.
                if(addOne.compareTo(new BigDecimal(900)) > 0) {
                    BigDecimal originSet=item.getWeight();
                    String str="900";
                    if(originSet==null){
                        str= "0";
                    }else if(originSet.compareTo(new BigDecimal(900)) <= 0){
                        // stripTrailingZeros and toPlainString show 12.50 as 12.5 and 1E+2 as 100.
                        str= originSet.stripTrailingZeros().toPlainString();
                    }
                    item.setWeight(new BigDecimal(str));
                    unitNum.setText(str);
                    showOverTipDialog(getQuickDrugName(item));
                    return;
                }
                item.setWeight(addOne);
                unitNum.setText(""+item.getWeight());
            }

            @Override
            public void onMinusNum(BaseViewHolder baseViewHolder, int position) { //减数量
                // Subtracts 1 with a floor of 0, treating null as 0, so 0.5 becomes 0 rather than
                // -0.5. A stored value above 900, such as 1000, gives 999, which is then clamped
                // to 900 and the limit dialog is shown.
                LastInputEditText unitNum = baseViewHolder.getView(R.id.unit_num);
                FormRp.DrugsBean item = quickRpAdapter.getItem(position);
                BigDecimal weight = item.getWeight();
                if(weight==null){
                    weight=new BigDecimal(0);
                }
                BigDecimal minusOne=weight.subtract(BigDecimal.ONE);
                if(minusOne.compareTo(new BigDecimal(0)) <= 0){
                    minusOne=new BigDecimal(0);
                }
                if(minusOne.compareTo(new BigDecimal(900)) > 0){
                    item.setWeight(new BigDecimal(900));
                    unitNum.setText("900");
                    showOverTipDialog(getQuickDrugName(item));
                }else {
                    item.setWeight(minusOne);
                    unitNum.setText(""+item.getWeight());
                }

            }

            @Override
            public void onConfirm(BaseViewHolder baseViewHolder, int position) {//确认
                // Confirm clears the row's identifySource, then marks the row focused again 100 ms
                // later, after the full refresh has rebound the row. The count is updated because
                // the row may now count as a drug.
                FormRp.DrugsBean item = quickRpAdapter.getItem(position);
                item.setIdentifySource("");
                clearQuickAdapterFocus();
                quickRpAdapter.notifyDataSetChanged();
                calculateDrugNum();
                delayExec(()->{
                    item.setFocus(true);
                    quickRpAdapter.notifyDataSetChanged();
                },100);

            }

            @Override
            public void onModify(BaseViewHolder baseViewHolder, int position) {//修改
                FormRp.DrugsBean item = quickRpAdapter.getItem(position);
                item.setIdentifySource("");
                item.setDic_id(0);
                clearQuickAdapterFocus();
                quickRpAdapter.notifyDataSetChanged();

                delayExec(()->{
                    item.setFocus(true);
                    quickRpAdapter.notifyDataSetChanged();
                },100);

            }

            @Override
            public void onPinYinChange(BaseViewHolder helper, String param1, int itemPos) {// 拼音变化

                // Each text change calls cancelTag with searchDicDrug before starting a new
                // search. Empty text starts no search and clears the result panel instead.
                Mlog.e("=======onPinYinChange=========="+param1+"========="+itemPos);
                OkhttpNetUtil.getInstance2().cancelTag("searchDicDrug");
                //搜索药品
                if (!MyStringUtils.isEmptyString(param1)) {
                    presenter.searchDrugs(uid, protypeid,pharmacy_id,param1, 1, 999999);
                } else {
                    //clear
                    clearSearchDrugLayout();
                }

            }

            @Override
            public void onPinYinFocusChange(BaseViewHolder helper, boolean hasFocus, int itemPos) {
                Mlog.e("onPinYinFocusChange==========="+hasFocus+"==========="+itemPos);
                if(quickRpAdapter.getItemCount()-1<itemPos){
                    return;
                }
                //记录之前获取焦点的那一行，与现在触发事件的先比较，相同的行除非自己，其他全部取消焦点
                boolean originState = quickRpAdapter.getItem(itemPos).isFocus();
                clearQuickAdapterFocus();
                quickRpAdapter.getItem(itemPos).setFocus(hasFocus);
                if(hasFocus){
                    showPinYingKeyBoard(helper,itemPos);
                }else {

                    if (originState) {
                        hideAbcKeyBoard();
                        //clear
                        clearSearchDrugLayout();
                    }
                }

            }

            @Override
            public void onUnitNumFocusChange(BaseViewHolder helper, boolean hasFocus, int itemPos) {
                Mlog.e("onNumUnitFocusChange==========="+hasFocus+"==========="+itemPos);
                if(quickRpAdapter.getItemCount()-1<itemPos){
                    return;
                }

                boolean originState = quickRpAdapter.getItem(itemPos).isFocus();
                clearQuickAdapterFocus();
                quickRpAdapter.getItem(itemPos).setFocus(hasFocus);
                if(hasFocus){
                    showUnitNumKeyBoard(helper, itemPos);
                }else {

                    if (originState) {
                        hideUnitNumKeyBoard();
                    }

                }

            }

            @Override
            public void onPinYingActionDown(BaseViewHolder helper, int itemPos) {
                if(quickRpAdapter.getItemCount()-1<itemPos){
                    return;
                }

                EditText pinyin = helper.getView(R.id.pinyin);

                if (pinyin.isFocused()) {

                    showPinYingKeyBoard(helper,itemPos);
                }
                else {
                    pinyin.requestFocus();
                }


            }

            @Override
            public void onUnitNumActionDown(BaseViewHolder helper, int itemPos) {
                if(quickRpAdapter.getItemCount()-1<itemPos){
                    return;
                }

                LastInputEditText unitNum = helper.getView(R.id.unit_num);

                if (unitNum.isFocused()) {
                    showUnitNumKeyBoard(helper, itemPos);
                } else {
                    unitNum.requestFocus();
                }

            }

            @Override
            public void onOverTip(BaseViewHolder helper, int itemPos) {

                FormRp.DrugsBean item = quickRpAdapter.getItem(itemPos);

                showOverTipDialog(getQuickDrugName(item));
            }

        });

        //长按条目开始拖拽
        mBind.rlvDrug.addOnItemTouchListener(new OnRecyclerItemClickListener(mBind.rlvDrug) {
            @Override
            public void onItemClick(final RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                if (vh.getLayoutPosition() != quickRpAdapter.getItemCount() - 1) {//去除最后一个
                    mItemTouchHelper.startDrag(vh);
                    //获取系统震动服务
                    Vibrator vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    //震动70毫秒
                    vib.vibrate(70);
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });

        // mItemTouchHelper is assigned here, after the long-press listener that uses it is
        // registered; a long press can only arrive once the list is on screen, by which time the
        // field is set.
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            //设置支持的拖拽方向
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

                //适配GridView
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    final int swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);

                }
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                Mlog.e("=========onMove================" + viewHolder.getLayoutPosition() + "======" + target.getLayoutPosition());

                // Moving clears focus, keyboards and search results, so no stale row is targeted
                // during the reorder.
                int from = viewHolder.getLayoutPosition();
                clearQuickAdapterFocus();
                hideUnitNumKeyBoard();
                hideAbcKeyBoard();
                //clear
                clearSearchDrugLayout();
                int to = target.getLayoutPosition();
                // A drop onto the spare row is moved up one, so the spare row stays last. With
                // rows A, B, C and the spare, dragging C onto the spare gives from 2 and to 2, and
                // the swap changes nothing.
                if(to==quickRpAdapter.getItemCount()-1){
                    to=target.getLayoutPosition()-1;
                }
                // Swapping keeps the step-by-step moves that ItemTouchHelper reports in line with
                // the data, one neighbour at a time.
                Collections.swap(quickRpAdapter.getData(), from, to);
                quickRpAdapter.notifyItemMoved(from, to);

                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                Mlog.e("==========", "拖拽完成的监听");

            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // A full refresh after the drag ends rebinds every row to its new position.
                quickRpAdapter.notifyDataSetChanged();

            }

        });
        mItemTouchHelper.attachToRecyclerView(mBind.rlvDrug);

        clearRequestFocus();
    }



    /**
     * Empties the result list and hides the results and the empty-result view, leaving nodate2
     * visible. Because list may be the object last received from the presenter, that same object
     * is cleared.
     */
    private void clearSearchDrugLayout(){
        list.clear();
        mAdapter.setmList(list);
        mBind.medichineRc.setVisibility(View.GONE);
        mBind.nodate.setVisibility(View.GONE);
        mBind.nodate2.setVisibility(View.VISIBLE);
    }

    /**
     * 延迟清除列表焦点
     */
    private void clearRequestFocus(){

        // Posted on a 10 ms delay so that it runs after any pending focus requests from the
        // current event.
        delayExec(()->mBind.rlvDrug.clearFocus(),10);

    }

    /**
     * 在列表上延迟执行
     * @param runnable
     * @param delayTime
     */
    private void delayExec(Runnable runnable,long delayTime){

        // Runs on the RecyclerView's message queue, so the runnable executes on the UI thread
        // after the delay. Work posted here is ordered by delay, not by call order.
        mBind.rlvDrug.postDelayed(runnable,delayTime);
    }
    /*
     * 清除焦点
     */
    private void clearQuickAdapterFocus(){

        // Clears only the flags. Callers must call notifyDataSetChanged themselves if the rows
        // need to redraw.
        if(quickRpAdapter.getData()!=null) {
            List<FormRp.DrugsBean> drugsBeans = quickRpAdapter.getData();
            for(FormRp.DrugsBean drugsBean:drugsBeans){
                drugsBean.setFocus(false);
            }
        }
    }
    /**
     * Appends an empty row of the spare type. Code that targets rows and handles drags expects
     * this row to stay at the end.
     */
    private void addSpare(){
        FormRp.DrugsBean tempAdd=new FormRp.DrugsBean();
        tempAdd.setItemType(QuickRpAdapter.ViewType.VIEW_QUICK_RP_SPARE);
        drugList.add(tempAdd);
    }

    /**
     * Shows either the custom letter keyboard, whose done key hides it, or the system soft
     * keyboard, depending on isCus. It then searches again with the field's trimmed text, so
     * results come back when a row regains focus, and hides the number pad.
     */
    private void showPinYingKeyBoard(BaseViewHolder helper,int itemPos){
        EditText pinyin = helper.getView(R.id.pinyin);
        if(!isCus) {
            keyboardUtil_abc.showKeyboard(pinyin, new KeyboardUtil.OnClickDone() {
                @Override
                public void onDone() {
                    hideAbcKeyBoard();
                }
            });
        }else {
            KeyboardUtils.showKeyBoard(pinyin);
            KeyboardUtil.showSystemSoftKeyboard(pinyin);

        }
        OkhttpNetUtil.getInstance2().cancelTag("searchDicDrug");
        // Blank or whitespace-only text starts no search.
        if (!MyStringUtils.isEmptyString(pinyin.getText().toString().trim())) {
            presenter.searchDrugs(uid,protypeid ,pharmacy_id,pinyin.getText().toString().trim(), 1, 999999);
        }
        hideUnitNumKeyBoard();
    }

    /**
     * Shows the number pad for the weight field, hides the letter keyboard and clears results,
     * since weight entry does not use search.
     */
    private void showUnitNumKeyBoard(BaseViewHolder baseViewHolder, int itemPos) {
        LastInputEditText unitNum = baseViewHolder.getView(R.id.unit_num);
        keyboardUtil_num.showKeyboard(unitNum, new KeyboardUtil.OnClickDone() {
            @Override
            public void onDone() {
                // Done is refused for empty text and for exactly the spellings 0, 0.0, 0.00 and
                // 0., each with a short tip, and the keyboard stays open.
                if (MyStringUtils.isEmptyString(unitNum.getText().toString())) {
                    Tip.tipshort(mContext, "请输入数量!");
                    return;
                }
                if (unitNum.getText().toString().equals("0") || unitNum.getText().toString().equals("0.0") || unitNum.getText().toString().equals("0.00") || unitNum.getText().toString().equals("0.")) {
                    Tip.tipshort(mContext, "数量不能为0");
                    return;
                }

                //先清除焦点
                clearQuickAdapterFocus();
                quickRpAdapter.notifyDataSetChanged();

                //下一个获取焦点，并且键盘要继续显示
                if (itemPos <= quickRpAdapter.getItemCount() - 2) {
                    int nextFocusPos = itemPos + 1;
                    if (quickRpAdapter.getItem(nextFocusPos).getItemType() != 22) {
                        // Delayed so the focus flag is set after the refresh above has rebound the
                        // rows.
                        delayExec(()->{
                            quickRpAdapter.getItem(nextFocusPos).setFocus(true);
                            quickRpAdapter.notifyDataSetChanged();
                        },100);
                    }else {
                        hideAbcKeyBoard();
                        hideUnitNumKeyBoard();
                        clearSearchDrugLayout();
                        delayExec(()-> clearRequestFocus(),100);
                    }
                } else {
                    hideAbcKeyBoard();
                    hideUnitNumKeyBoard();
                    clearSearchDrugLayout();
                    delayExec(()-> clearRequestFocus(),100);
                }

            }

            @Override
            public void onCancel() {
                Mlog.i("onCancel");
                // Cancel only drops focus on the field; the focus-change handler then hides the
                // pad if this row was the marked one.
                unitNum.clearFocus();
            }
        });
        hideAbcKeyBoard();

        clearSearchDrugLayout();

    }
    //隐藏数字键盘
    private void hideUnitNumKeyBoard() {
        keyboardUtil_num.hideKeyboard();
    }

    //隐藏字母键盘
    private void hideAbcKeyBoard() {
        // Hides both the system soft keyboard, through the content view, and the custom letter
        // keyboard, since either may be showing depending on isCus.
        KeyboardUtils.hideKeyboard(QuickRpActivity.this, mBind.content);
        keyboardUtil_abc.hideKeyboard();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void searchDrugsSuccess(List<ProviderDuug> drugList) {

        //其他隐藏（列表隐藏，搜索页面隐藏，新建隐藏）
        if (drugList != null && drugList.size() > 0) {
            list.clear();
            list=drugList;
            mBind.medichineRc.setVisibility(View.VISIBLE);
            mAdapter.setmList(list);
            mBind.medichineRc.scrollToPosition(0);
            mBind.nodate.setVisibility(View.GONE);

        } else {

            mBind.medichineRc.setVisibility(View.GONE);
            mBind.nodate.setVisibility(View.VISIBLE);
        }
        mBind.nodate2.setVisibility(View.GONE);
    }

    @Override
    public void searchDrugsFailure(String msg) {
    }

    /**
     * Counts only rows of type 11. The spare row and other types are excluded, so the count equals
     * the number of drugs that can be imported.
     */
    private void calculateDrugNum() {
        int cusNum = 0;
        List<FormRp.DrugsBean> totalList = quickRpAdapter.getData();
        if (totalList.size() > 0) {
            for (int i = 0; i < totalList.size(); i++) {
                if (totalList.get(i).getItemType() == 11) {//有效药品条目
                    cusNum++;
                }
            }
        }
        mBind.tvDrugTip.setText("共" + cusNum + "味药，确认无误后，点击右上角【导入】");
    }

    //弹窗简单提示
    public void rudialog(String msg) {
        // Each call replaces normalDialog; the positive button dismisses whichever dialog the
        // field holds at that moment.
        normalDialog = new AlertDialog.Builder(this)
                .setMessage(msg)

                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (normalDialog != null && normalDialog.isShowing()) {
                            normalDialog.dismiss();
                        }
                    }
                })
                .create();
        normalDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            //导入
            case R.id.ll_import:
                //清除输入，键盘隐藏，清除焦点，搜索下拉消失
                hideAbcKeyBoard();
                hideUnitNumKeyBoard();
                clearRequestFocus();
                clearSearchDrugLayout();


                boolean hasUnconfirmed=false;

                List<FormRp.DrugsBean> tempList=new ArrayList<>();

                StringBuffer sbd = new StringBuffer();
                // Skips the spare row and stops at the first row of type 22. Every other row, of
                // any type, goes into tempList. Rows of type 11 with a null weight or a weight at
                // or below 0 also have their name collected.
                outer:for (int i = 0; i < quickRpAdapter.getData().size(); i++) {
                    FormRp.DrugsBean item = quickRpAdapter.getItem(i);
                    if(item.getItemType()==QuickRpAdapter.ViewType.VIEW_QUICK_RP_SPARE){
                        continue;
                    }
                    if(item.getItemType()==22){
                        hasUnconfirmed=true;
                        break outer;
                    }
                    if(item.getItemType()==11){
                        if(item.getWeight()==null||item.getWeight().compareTo( BigDecimal.ZERO) <= 0) {
                            sbd.append(item.getDic_name());
                            sbd.append(",");
                        }
                    }
                    tempList.add(item);
                }

                // Checks run in order: an unconfirmed row first, then an empty list, then zero
                // weights. Only the first failing check is reported.
                if(hasUnconfirmed){
                    Tip.tipshort(this, "请先确认或修改药材");
                    return;
                }

                if(tempList.size()==0){
                    Tip.tipshort(this, "没有可导入的药材");
                    return;
                }

                if(sbd.length()>0){
                    // Drops the trailing comma, so names A and B give "A,B" followed by the
                    // suffix.
                    sbd.deleteCharAt(sbd.length()-1);
                    sbd.append("数量不能0");
                    rudialog(sbd.toString());
                    return;
                }

                // Returns the rows, without the spare row, under formDrugList with RESULT_OK, then
                // closes the screen.
                Intent data = new Intent();
                data.putExtra("formDrugList", (Serializable) tempList);
                setResult(Activity.RESULT_OK, data);//回传数据
                finish();
                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ALTS_ADD://备选
                    // Turns the chosen alternative into a row using the same placement and focus
                    // steps as a direct search pick. It assumes data is present whenever the
                    // result is RESULT_OK.
                    ProviderDuug.AltsBean alt = (ProviderDuug.AltsBean) data.getSerializableExtra("Alts");
                    boolean isAdd=false;
                    // The duplicate check by dic_id runs only when there is more than the spare
                    // row.
                    if(drugList.size()>1){
                        for (int j = 0; j < drugList.size(); j++) {
                            if (alt.getDic_id() == drugList.get(j).getDic_id()) {
                                Tip.tipshort(getApplicationContext(), "该药已在列表中!");
                                return;
                            }
                        }
                    }

                    FormRp.DrugsBean mAdd1 = new FormRp.DrugsBean();

                    mAdd1.setDic_id(alt.getDic_id());
                    mAdd1.setUnit(alt.getUnit());
                    mAdd1.setUnit_weight(alt.getUnit_weight());
                    mAdd1.setDic_name(alt.getDic_name());
                    mAdd1.setMname(alt.getMname());
                    mAdd1.setPname(alt.getPname());

                    // The target is the first focused row; if no row is focused, it is the spare
                    // row, which means the new row is appended.
                    int targetItem=quickRpAdapter.getItemCount()-1;
                    outer:for (int i = 0;i<quickRpAdapter.getData().size(); i++) {
                        if(quickRpAdapter.getData().get(i).isFocus()){
                            targetItem=i;
                            break outer;
                        }
                    }
                    clearQuickAdapterFocus();
                    if(targetItem==quickRpAdapter.getItemCount()-1){
                        // Inserts at drugList.size() - 1, just before the spare row. With rows A
                        // and the spare, B lands at index 1, giving A, B and the spare.
                        quickRpAdapter.getData().add(drugList.size() - 1, mAdd1);
                        isAdd=true;
                    }else {
                        quickRpAdapter.getData().set(targetItem,mAdd1);
                    }

                    // Clears the pinyin text on the filled row and on the spare row, so neither
                    // keeps the search text.
                    quickRpAdapter.getItem(targetItem).setPinYing("");
                    quickRpAdapter.getItem(quickRpAdapter.getItemCount()-1).setPinYing("");
                    quickRpAdapter.notifyDataSetChanged();
                    //清空搜索结果

                    clearSearchDrugLayout();

                    calculateDrugNum();


                    boolean finalIsAdd = isAdd;
                    int finalOneFocus = targetItem;
                    // After 100 ms the new row, which sits just before the spare at count - 2, or
                    // the replaced row is marked focused and redrawn.
                    delayExec(()->{
                        if(finalIsAdd){
                            quickRpAdapter.getItem(quickRpAdapter.getItemCount() - 2).setFocus(true);

                        }else{
                            quickRpAdapter.getItem(finalOneFocus).setFocus(true);
                        }
                        Mlog.e(finalIsAdd +"============="+ finalOneFocus);
                        quickRpAdapter.notifyDataSetChanged();
                    },100);

                    break;


                default:
                    break;
            }
        }

    }

    /**
     * Prefers pname when it is not empty, otherwise dic_name; a null item gives an empty string.
     */
    private String getQuickDrugName(FormRp.DrugsBean item) {

        if (item == null) {
            return "";
        }


        if (!MyStringUtils.isEmptyString(item.getPname())) {
            return item.getPname();
        } else {
            return item.getDic_name();
        }

    }

    MedicineAdapter2.MedichineListener medichineListener = new MedicineAdapter2.MedichineListener() {
        @Override
        public void onItemClick(int i) {//搜索结果item点击
            // Results of type 2 cannot be picked.
            if(list.get(i).getType()==2){
                return;
            }

            ProviderDuug bean = list.get(i);
            // Results with pid 0 and at least one alternative open ChangeSeleActivity first, and
            // the pick comes back through onActivityResult with ALTS_ADD.
            if (bean.getPid() == 0 && bean.getAlts().size() > 0) {//有备选药品时先去选择

                Intent intent = new Intent(QuickRpActivity.this, ChangeSeleActivity.class);
                intent.putExtra("listalts", (Serializable) bean.getAlts());

                startActivityForResult(intent, ALTS_ADD);
                return;
            }
            //相同去重
            if (drugList.size() > 1) {
                for (int j = 0; j < drugList.size(); j++) {
                    if (list.get(i).getDic_id() == drugList.get(j).getDic_id()) {
                        Tip.tipshort(getApplicationContext(), "该药已在列表中!");
                        return;
                    }
                }

            }

            FormRp.DrugsBean mAdd = new FormRp.DrugsBean();
            mAdd.setDic_id(bean.getDic_id());
            mAdd.setUnit(bean.getUnit());
            mAdd.setUnit_weight(bean.getUnit_weight());
            mAdd.setDic_name(bean.getDic_name());
            mAdd.setMname(bean.getMname());
            mAdd.setPname(bean.getPname());

            // Placement matches onActivityResult: it fills the first focused row, or inserts
            // before the spare row when none is focused, then refreshes, clears results, recounts
            // and focuses the filled row after 100 ms.
            int targetItem=quickRpAdapter.getItemCount()-1;
            outer:for (int m = 0;m<quickRpAdapter.getData().size(); m++) {
                if(quickRpAdapter.getData().get(m).isFocus()){
                    targetItem=m;
                    break outer;
                }
            }

            clearQuickAdapterFocus();

            boolean isAdd=false;
            if(targetItem==quickRpAdapter.getItemCount()-1){
                quickRpAdapter.getData().add(drugList.size() - 1, mAdd);
                isAdd=true;
            }else {
                quickRpAdapter.getData().set(targetItem,mAdd);
            }

            quickRpAdapter.getItem(targetItem).setPinYing("");
            quickRpAdapter.getItem(quickRpAdapter.getItemCount()-1).setPinYing("");
            quickRpAdapter.notifyDataSetChanged();
            //清空搜索结果

            clearSearchDrugLayout();

            calculateDrugNum();


            boolean finalIsAdd = isAdd;
            int finalOneFocus = targetItem;
            delayExec(()->{
                if(finalIsAdd){
                    quickRpAdapter.getItem(quickRpAdapter.getItemCount() - 2).setFocus(true);

                }else{
                    quickRpAdapter.getItem(finalOneFocus).setFocus(true);
                }
                Mlog.e(finalIsAdd +"============="+ finalOneFocus);
                quickRpAdapter.notifyDataSetChanged();
            },100);
        }
    };
    //超过弹窗
    private void showOverTipDialog(String drugName){
        // Dismisses any limit dialog still showing before creating a new one, so tipDialog3 tracks
        // a single dialog. An empty name is treated as an empty string in the message.
        if (tipDialog3 != null && tipDialog3.isShowing()) {
            tipDialog3.dismiss();
        }
        if (MyStringUtils.isEmptyString(drugName)) {
            drugName = "";
        }
        tipDialog3 = new TipDialog3(QuickRpActivity.this, drugName + "不能超过剂量上限：900，请重新核对");
        tipDialog3.show();
        tipDialog3.setOnTipListener(new TipDialog3.OnTipListener() {
            @Override
            public void onConfirm() {
                tipDialog3.dismiss();
            }
        });
    }
}
