/*
 * Shows the drugs of one prescription as a RecyclerView list and lets the user search for drugs
 * and edit each drug's dose in place. Every DrugsBean in mList carries a view type that picks one
 * of four layouts: drug rows (double or single) and empty search rows (double or single). Search
 * rows feed their pinyin EditTexts through custom keyboards and AutoSearchUtil into ShopListener
 * callbacks. Drug rows edit the dose through a number keyboard, the plus/minus buttons or the
 * frequent-dose list; a TextWatcher clamps the dose to the drug's max weight and to the unit's
 * decimal rules. After each dose change handleTag, handleUnit, handlePoisonsOver, handleUnitPrice
 * and handlePoisonMaxWeight repaint the row, and their order decides which text color and tags
 * win.
 */
package com.alberio.yaoxia.mvp.kaifang.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alberio.yaoxia.App;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.utils.DrugsUtils;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.common.OnChangedListener;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.home.entity.MyOftenDose;
import com.alberio.yaoxia.utils.AutoSearchUtil;
import com.alberio.yaoxia.utils.Mlog;
import com.alberio.yaoxia.utils.MyStringUtils;
import com.alberio.yaoxia.utils.ScreenUtil;
import com.alberio.yaoxia.utils.Tip;
import com.alberio.yaoxia.utils.ToastHelper;
import com.alberio.yaoxia.utils.keybord.KeyboardUtil;
import com.alberio.yaoxia.widget.LastInputEditText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Adapter for a prescription's drug list. Binding installs new listeners every time, and the row
 * refresh methods below call notifyItemChanged or notifyDataSetChanged.
 */
@SuppressLint("NotifyDataSetChanged")
public class SelectPharmacyMedichineAdapter2 extends RecyclerView.Adapter<SelectPharmacyMedichineAdapter2.ViewHolder> {
    /**
     * Backing rows, indexed by adapter position. Each entry's getViewType() must be one of the
     * four constants below. The setters swap in the caller's list itself, so later changes the
     * caller makes to that list show up here.
     */
    public List<RpInfo.SubRpsBean.DrugsBean> mList = new ArrayList<>();
    public Context mContext;
    /**
     * keyboard holds the number layout (keyboard_number2) and is shown in keyboardViewNum for dose
     * entry. keyboard2 holds R.xml.keyboard and is shown in keyboardView for the pinyin search
     * field.
     */
    public Keyboard keyboard;
    public KeyboardView keyboardView;
    public KeyboardUtil keyboardUtil;
    public Keyboard keyboard2;
    public KeyboardView keyboardViewNum;
    public KeyboardUtil keyboardUtilNum;
    private Activity mactivity;
    public ShopListener listener;

    /**
     * View types stored on each DrugsBean. onBindViewHolder also tests DOUBLE_ROW as the literal 0
     * when it reads the focus flag.
     */
    public final static int DOUBLE_ROW = 0;
    public final static int EMPTY_ROW = 1;
    public final static int SINGLE_ROW = 2;
    public final static int SINGLE_EMPTY_ROW = 3;
    private String searchstr;
    private OftenDrugDoseAdapter oftenDrugDoseAdapter;
    /**
     * Static, so every adapter instance and every row share it. onTextChanged sets it to 0, 1 or
     * 2, the number of dots found in the dose text, and afterTextChanged of the same edit reads it
     * to reject a second dot.
     */
    public static int dotCount;
    private int proTypeId;
    /**
     * When 1, handleTag and handleUnitPrice multiply the dose by the tag's std_factor. It stays 0
     * until setAuto_convert is called and takes effect at the next repaint of a row.
     */
    private int auto_convert;
    /**
     * Sets of dic_id values. conflictSet drives tv_drug_tag_j and poisonsSet drives tv_drug_tag_c
     * in handlePoisonsOver. exceptionPromptSet is only stored and returned here.
     */
    private HashSet<Integer> conflictSet = new HashSet<>();
    private HashSet<Integer> poisonsSet = new HashSet<>();
    private HashSet<Integer> exceptionPromptSet = new HashSet<>();

    /**
     * Adapter-wide flag that picks which search container (pinyinL or pinyinL2) an empty row
     * shows, and whether touching pinyin opens the letter keyboard.
     */
    private boolean isCus = false;
    /**
     * Read once in the constructor from the user info, so a change made later is not seen by this
     * adapter. Only the value 1 lets handlePoisonsOver show tv_drug_tag_y.
     */
    private int exceptionPromptTips;//异常提示 1:开启提示

    /**
     * Text of the focused dose field just before the current edit, captured in beforeTextChanged.
     * afterTextChanged uses it to restore the previous value when the new input breaks a rule. One
     * field serves all rows, which works because only the focused field's watcher does anything.
     */
    private String beforeContent = "";
    private String pharmacy;
    /**
     * When 1, the unit price is hidden and empty rows use the smaller default heights.
     */
    private int ispre;
    private Providers mProviders;

    /**
     * Keeps references to the host's keyboard views, keyboard utilities, listener and
     * frequent-dose adapter. It builds both Keyboard layouts once, and reads the exception-prompt
     * setting once.
     */
    public SelectPharmacyMedichineAdapter2(List<RpInfo.SubRpsBean.DrugsBean> mList, Context mContext, Activity activity, ShopListener listener, KeyboardView keyboardView, KeyboardView keyboardViewNumber, KeyboardUtil keyboardUtil, KeyboardUtil keyboardUtilNumber, int ispre, int proTypeId, Providers mProviders, String pharmacy, OftenDrugDoseAdapter oftenDrugDoseAdapter) {
        this.listener = listener;
        this.mContext = mContext;
        this.mList = mList;
        this.mactivity = activity;
        this.keyboardView = keyboardView;
        this.keyboardViewNum = keyboardViewNumber;
        this.keyboardUtil = keyboardUtil;
        this.keyboardUtilNum = keyboardUtilNumber;
        keyboard2 = new Keyboard(mContext, R.xml.keyboard);
        keyboard = new Keyboard(mContext, R.xml.keyboard_number2);
        this.ispre = ispre;
        this.proTypeId = proTypeId;
        this.mProviders = mProviders;
        this.pharmacy = pharmacy;
        this.oftenDrugDoseAdapter = oftenDrugDoseAdapter;
        exceptionPromptTips = App.getInstance().getUserInfo(mContext).getExceptionPromptTips();
    }


    @Override
    public int getItemViewType(int position) {
        // The type comes from the data item itself, so inserting an entry with a different
        // viewType changes that position's layout. onCreateViewHolder inflates only the four known
        // types.
        return mList.get(position).getViewType();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Empty types (EMPTY_ROW, SINGLE_EMPTY_ROW) get only the search fields looked up, and drug
        // types get only the drug fields. The other group stays null on that holder, which is why
        // several handle* methods check their views for null first.
        View view = null;
        switch (viewType) {
            case DOUBLE_ROW:
                view = LayoutInflater.from(mContext).inflate(R.layout.recylerviewadapter2, parent, false);
                break;
            case EMPTY_ROW:
                view = LayoutInflater.from(mContext).inflate(R.layout.spare_adapter, parent, false);
                break;
            case SINGLE_ROW:
                view = LayoutInflater.from(mContext).inflate(R.layout.recylerviewadapter_single, parent, false);
                break;
            case SINGLE_EMPTY_ROW:
                view = LayoutInflater.from(mContext).inflate(R.layout.spare_adapter_single, parent, false);
                break;

        }
        ViewHolder holder = new ViewHolder(view);
        if (viewType != DOUBLE_ROW && viewType != SINGLE_ROW) {
            holder.pinyin = view.findViewById(R.id.pinyin);
            holder.d_root = view.findViewById(R.id.d_root);
            holder.pinyin2 = view.findViewById(R.id.pinyin2);
            holder.pinyinL = view.findViewById(R.id.pinyinL);
            holder.pinyinL2 = view.findViewById(R.id.pinyinL2);
        } else {
            holder.havaMedichine = view.findViewById(R.id.havamedichine);
            holder.drug_name = view.findViewById(R.id.drug_name);
            holder.unit_num = view.findViewById(R.id.unit_num);
            holder.unit = view.findViewById(R.id.unit);
            holder.operate_line = view.findViewById(R.id.operate_line);
            holder.machineMethod = view.findViewById(R.id.machineMethod);
            holder.minite = view.findViewById(R.id.minite);
            holder.plus = view.findViewById(R.id.plus);
            holder.num_operate = view.findViewById(R.id.num_operate);
            holder.delete = view.findViewById(R.id.delete);
            holder.queyao = view.findViewById(R.id.queyao);
            holder.mdose_line = view.findViewById(R.id.dose_line);
            holder.alts = view.findViewById(R.id.alts);
            holder.tv_drug_tag = view.findViewById(R.id.tv_drug_tag);
            holder.tv_convert = view.findViewById(R.id.tv_convert);
            holder.im_poisons = view.findViewById(R.id.im_poisons);
            holder.tv_drug_tag_j = view.findViewById(R.id.tv_drug_tag_j);
            holder.tv_drug_tag_y = view.findViewById(R.id.tv_drug_tag_y);
            holder.tv_drug_tag_c = view.findViewById(R.id.tv_drug_tag_c);
            holder.tv_drug_unit_price = view.findViewById(R.id.tv_drug_unit_price);
        }
        // Holders are never returned to the recycled pool, so RecyclerView creates a new holder
        // rather than rebinding an old one to a different item. The listeners set in
        // onBindViewHolder capture that binding's position and item.
        holder.setIsRecyclable(false);
        return holder;
    }


    /**
     * Changes the flag for the whole adapter but refreshes only one position, so other empty rows
     * keep their old container until they are rebound. The payload 1 reaches the two-argument
     * onBindViewHolder through RecyclerView's default payload overload, so this is a full rebind.
     */
    public void setCus(boolean cus, int poston) {
        isCus = cus;
        notifyItemChanged(poston, 1);
    }

    /**
     * Replaces the list reference and the pharmacy name, which the dose coloring in
     * onBindViewHolder reads, then redraws everything.
     */
    public void setmList(List<RpInfo.SubRpsBean.DrugsBean> mList, String pharmacy) {
        this.mList = mList;
        this.pharmacy = pharmacy;
        notifyDataSetChanged();
    }

    /**
     * Updates the processing-method name of one entry and rebinds that row so machineMethod shows
     * it.
     */
    public void setMname(int poston, String machineMethod) {
        mList.get(poston).setMname(machineMethod);
        notifyItemChanged(poston, 1);
    }

    /**
     * Inserts item at posion, moving the entry that was there one step down, clears its focus
     * flag, and refreshes that one position as a change.
     */
    public void setItemAlts(int posion, RpInfo.SubRpsBean.DrugsBean item) {
        mList.add(posion, item);
        mList.get(posion).setFocus(false);
        notifyItemChanged(posion, 1);
    }

    /**
     * Inserts item at posion with a real insertion notice, so the rows below shift in the view
     * too.
     */
    public void addItemNull(int posion, RpInfo.SubRpsBean.DrugsBean item) {
        mList.add(posion, item);
        mList.get(posion).setFocus(false);
        notifyItemInserted(posion);
    }

    /**
     * Appends item at the end of mList, whatever posion is, and notifies an insertion at the new
     * last index.
     */
    public void setItemNull(int posion, RpInfo.SubRpsBean.DrugsBean item) {
        mList.add(item);
        notifyItemInserted(mList.size() - 1);
    }

    public List<RpInfo.SubRpsBean.DrugsBean> getmList() {
        return mList;
    }

    /**
     * Swaps the list without any notify call, so the caller must refresh the view.
     */
    public void setmList(List<RpInfo.SubRpsBean.DrugsBean> mList) {
        this.mList = mList;
    }

    /**
     * Replacing a set does not redraw. The new contents show only when handlePoisonsOver next runs
     * for a row, on bind, blur or plus/minus.
     */
    public void setConflictSet(HashSet<Integer> conflictSet) {
        this.conflictSet = conflictSet;
    }

    public void setPoisonsSet(HashSet<Integer> poisonsSet) {
        this.poisonsSet = poisonsSet;
    }

    public HashSet<Integer> getExceptionPromptSet() {
        return exceptionPromptSet;
    }

    public void setExceptionPromptSet(HashSet<Integer> exceptionPromptSet) {
        this.exceptionPromptSet = exceptionPromptSet;
    }

    /**
     * The item is fetched by getLayoutPosition, while every listener below uses the position
     * argument captured at bind time. Inserts or removes without a rebind leave those captured
     * positions stale.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        RpInfo.SubRpsBean.DrugsBean mdata = mList.get(holder.getLayoutPosition());
        // Search rows: pinyin and pinyin2 input, search callbacks and height matching. The else
        // branch handles drug rows.
        if (mdata.getViewType() != DOUBLE_ROW && mdata.getViewType() != SINGLE_ROW) {
            if (!isCus) {
                holder.pinyinL.setVisibility(View.VISIBLE);
                holder.pinyinL2.setVisibility(View.GONE);
            } else {
                holder.pinyinL2.setVisibility(View.VISIBLE);
                holder.pinyinL.setVisibility(View.GONE);
            }
            // Gaining focus tells the host (onPinYinHasFocus, onGoClick) and opens the letter
            // keyboard, whose Done only hides it. Losing focus hides the keyboard and reports
            // onPinYinForcs.
            holder.pinyin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    Mlog.i("holder.pinyin  onFocusChange===" + position + "=====" + hasFocus);//hasFocus:true获取焦点 false失去焦点
                    listener.onPinYinHasFocus(hasFocus);
                    if (hasFocus) {
                        listener.onGoClick(holder);
                        keyboardView.setKeyboard(keyboard2);
                        keyboardUtil.showKeyboard(holder.pinyin, new KeyboardUtil.OnClickDone() {
                            @Override
                            public void onDone() {
                                keyboardUtil.hideKeyboard();//收起键盘

                            }
                        });
                    } else {
                        keyboardUtil.hideKeyboard();//收起键盘
                        listener.onPinYinForcs(holder);
                    }

                }
            });

            // pinyin2 opens no custom keyboard; on focus it only hides the number keyboard view
            // and tells the host.
            holder.pinyin2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    Mlog.i("holder.pinyin2  onFocusChange===" + position + "=====" + hasFocus);//hasFocus:true获取焦点 false失去焦点
                    listener.onPinYinHasFocus(hasFocus);
                    if (hasFocus) {
                        listener.onGoClick(holder);
                        keyboardViewNum.setVisibility(View.GONE);
                    } else {
                        listener.onPinYinForcs(holder);
                    }
                }
            });

            // Returning false lets the EditText still handle the touch itself (cursor, click). The
            // number keyboard is hidden so it cannot stay open over a search field.
            holder.pinyin2.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Mlog.i("holder.pinyin2  onTouch====" + position);
                    holder.pinyin2.requestFocus();
                    keyboardUtilNum.hideKeyboard();//收起键盘数字
                    return false;
                }
            });
            // The letter keyboard opens on touch only when isCus is false; otherwise it is hidden.
            // Returning false keeps the normal EditText touch handling.
            holder.pinyin.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Mlog.i("holder.pinyin  onTouch====" + position);
                    keyboardUtilNum.hideKeyboard();//收起键盘数字
                    holder.pinyin.requestFocus();
                    if (!isCus) {
                        keyboardView.setKeyboard(keyboard2);
                        keyboardUtil.showKeyboard(holder.pinyin, new KeyboardUtil.OnClickDone() {
                            @Override
                            public void onDone() {
                                keyboardUtil.hideKeyboard();//收起键盘

                            }
                        });
                    } else {
                        keyboardUtil.hideKeyboard();//收起键盘
                    }
                    return false;
                }
            });

            @SuppressLint("HandlerLeak")
            Handler handler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (msg.what == 3) {
                        listener.noMedichineLis(searchstr, position);
                    }
                    if (msg.what == 4) {
                        listener.onClearList();
                    }
                    return false;
                }
            });

            holder.pinyin2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Mlog.i("holder.pinyin2  onClick");
                    listener.onPinYinClick();
                }
            });
            // Text changes in pinyin2 go through AutoSearchUtil with the value 50. Non-empty text
            // asks the host to search via noMedichineLis, and empty text clears the results. The
            // isFocused check keeps text set on an unfocused field from starting a search.
            AutoSearchUtil.autoSearch(new OnChangedListener<String>() {
                @Override
                public void onChange(String item, String value) {

                    if (!MyStringUtils.isEmptyString(value.toString())) {
                        Mlog.i("pinyin2 1");
                        if (holder.pinyin2.isFocused()) {
                            listener.noMedichineLis(value, position);
                        }

                    } else {
                        Mlog.i("pinyin2 2");
                        Mlog.i("onClearList()");
                        if (holder.pinyin2.isFocused()) {
                            listener.onClearList();
                        }

                    }
                }
            }, 50, holder.pinyin2);

            // Same wiring for pinyin: a search for non-empty text, a cleared list for empty text,
            // and only while the field has focus.
            AutoSearchUtil.autoSearch(new OnChangedListener<String>() {

                @Override
                public void onChange(String item, String value) {

                    if (!MyStringUtils.isEmptyString(value.toString())) {
                        Mlog.i("pinyin 1");
                        if (holder.pinyin.isFocused()) {
                            listener.noMedichineLis(value, position);
                        }

                    } else {
                        Mlog.i("pinyin 2");
                        Mlog.i("onClearList()");
                        if (holder.pinyin.isFocused()) {
                            listener.onClearList();
                        }

                    }
                }
            }, 50, holder.pinyin);
            // 搜索框高度与同行药品保持一致
            changeSearchHeight(holder);
        } else {
            // Drug rows: name, dose, unit, tags, price, dose editing and the row buttons.
            Mlog.i("onBindViewHolder" + mdata.isFocus());
            boolean isfocus = false;
            if (mdata.getViewType() == 0) {
                isfocus = mdata.isFocus();

            }
            // Shows the product name when present, else the dictionary name.
            if (!MyStringUtils.isEmptyString(mdata.getPname())) {
                holder.drug_name.setText(mdata.getPname());
            } else {
                holder.drug_name.setText(mdata.getDic_name());
            }
            BigDecimal dose = mList.get(position).getDose();
            // The processing-method label is shown only when show_mname is 1 and the drug is not
            // marked missing (isqy > 0 hides it).
            if (mdata.getShow_mname() == 1) {
                if (mdata.getIsqy() > 0) {
                    holder.machineMethod.setVisibility(View.GONE);
                } else {
                    holder.machineMethod.setVisibility(View.VISIBLE);
                }
            } else {
                holder.machineMethod.setVisibility(View.GONE);
            }
            // A null or zero dose shows an empty field and paints the hint, name and unit in
            // #9D2A32, so the row stands out as still needing a dose.
            if (dose == null || dose.compareTo(BigDecimal.ZERO) == 0) {
                holder.unit_num.setText("");
                holder.unit_num.setHintTextColor(Color.parseColor("#9D2A32"));
                holder.drug_name.setTextColor(Color.parseColor("#9D2A32"));
                holder.unit.setTextColor(Color.parseColor("#9D2A32"));
            } else {
                // For pharmacy names containing either of the two listed names, any dose whose
                // BigDecimal text contains a dot is painted #9D2A32. For example 2.5 gives "2.5"
                // and is painted, 10 gives "10" and stays #202020, but a dose stored as 10.00
                // prints "10.00" and is painted too. All other pharmacies always get #202020.
                holder.unit_num.setText(mdata.getDose() + "");

                if (!MyStringUtils.isEmptyString(pharmacy)) {
                    if (pharmacy.contains("康仁堂") || pharmacy.contains("华润三九")) {
                        if ((mdata.getDose() + "").contains(".")) {

                            holder.unit_num.setTextColor(Color.parseColor("#9D2A32"));
                            holder.drug_name.setTextColor(Color.parseColor("#9D2A32"));
                            holder.unit.setTextColor(Color.parseColor("#9D2A32"));
                        } else {

                            holder.unit_num.setTextColor(Color.parseColor("#202020"));
                            holder.drug_name.setTextColor(Color.parseColor("#202020"));
                            holder.unit.setTextColor(Color.parseColor("#202020"));
                        }
                    } else {

                        holder.unit_num.setTextColor(Color.parseColor("#202020"));
                        holder.drug_name.setTextColor(Color.parseColor("#202020"));
                        holder.unit.setTextColor(Color.parseColor("#202020"));
                    }
                } else {
                    holder.unit_num.setTextColor(Color.parseColor("#202020"));
                    holder.drug_name.setTextColor(Color.parseColor("#202020"));
                    holder.unit.setTextColor(Color.parseColor("#202020"));
                }

            }
            holder.unit.setText(mdata.getUnit());

            // isqy > 0 marks the drug as missing. The queyao badge is shown, and only when
            // alternatives exist does it, with the alts view, become clickable and open them
            // through altsClick.
            if (mdata.getIsqy() > 0) {
                if (mdata.getAlts() != null && mdata.getAlts().size() > 0) {
                    holder.queyao.setVisibility(View.VISIBLE);
                    holder.alts.setVisibility(View.VISIBLE);
                    holder.alts.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != listener) {
                                listener.altsClick(position);
                            }
                        }
                    });
                    holder.queyao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != listener) {
                                listener.altsClick(position);
                            }
                        }
                    });
                } else {
                    holder.queyao.setVisibility(View.VISIBLE);
                    holder.alts.setVisibility(View.GONE);
                }
            } else {
                holder.queyao.setVisibility(View.GONE);
                holder.alts.setVisibility(View.GONE);
            }
            holder.machineMethod.setText(mdata.getMname());
            // Tapping the processing-method label or the drug name both ask the host to open the
            // processing-method dialog for this position.
            holder.machineMethod.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.alertRujian(position);
                }
            });
            holder.drug_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.alertRujian(position);
                    }
                }
            });

            // The on-screen minus and plus share their logic with the number keyboard's add and
            // subtract keys through onItemMiniteNum and onItemAddNum.
            holder.minite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemMiniteNum(holder, mdata, position, listener);
                }
            });
            holder.plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemAddNum(holder, mdata, position, listener);
                }
            });

            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.deleteMedichine(position);
                }
            });

            // On the entry just before the last one, a null dose means the dose is not entered
            // yet. The dose field takes focus after 200 ms, and setkeybodred opens the number
            // keyboard for it at once.
            if ((position == mList.size() - 2)) {
                Mlog.e("mmmmmmmmmmmmmm" + mList.get(position).getDose());
                if (mList.get(position).getDose() == null) {
                    holder.unit_num.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.unit_num.requestFocus();
                        }
                    }, 200);
                    setkeybodred(holder, mdata, position);
                }
            }

            // Checks and commits every keystroke in the dose field. It returns early whenever the
            // field is not focused, so programmatic setText calls on an unfocused row skip all
            // checks. Several branches call setText or Editable.replace, which runs this watcher
            // again on the new text.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    beforeContent = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence cs, int start, int before, int count) {
                    if (!holder.unit_num.isFocused()) {
                        return;
                    }
                    String str = cs.toString();
                    // Counts up to two dots. For example "1." gives 1, "1.5" gives 1, "1.5." gives
                    // 2 (a dot remains after the first one), and "12" gives 0.
                    dotCount = 0;
                    if (!MyStringUtils.isEmptyString(str)) {
                        if (str.indexOf(".") != -1) {

                            if (str.indexOf(".") == str.length() - 1) {
                                dotCount = 1;
                            } else {
                                dotCount = dotCount + 1;
                                String mstr = str.substring(str.indexOf(".") + 1);
                                if (mstr.indexOf(".") != -1) {
                                    dotCount = dotCount + 1;
                                }
                            }

                        }

                    }
                    Mlog.e("CharSequence======>uu" + cs.toString());
                }

                @Override
                public void afterTextChanged(Editable cs) {
                    if (!holder.unit_num.isFocused()) {
                        return;
                    }
                    // Units that allow no decimals (see isNotSetDot) reject any dot. The field is
                    // replaced by the integer part of the previous text, so "12" then "12."
                    // returns to "12", and an empty previous text becomes "0". The replace runs
                    // the watcher again on that integer text.
                    if (isNotSetDot(mdata.getUnit()) && cs.toString().contains(".")) {
                        Mlog.e("beforeContent=========" + beforeContent);
                        Tip.tipshort(mContext, "颗粒剂以及非重量单位药材仅支持整数数量");
                        if (MyStringUtils.isEmptyString(beforeContent)) {
                            String newNum = "0";
                            int dose = (int) CommonUtil.convertDouble(newNum.trim());
                            String doseString = "" + dose;
                            cs.replace(0, cs.length(), doseString);
                            if (doseString.length() > 0) {
                                holder.unit_num.setSelection(doseString.length());//光标放在最后一位
                            }
                        } else {
                            int dose = (int) CommonUtil.convertDouble(beforeContent.trim());
                            String doseString = "" + dose;
                            cs.replace(0, cs.length(), doseString);
                            if (doseString.length() > 0) {
                                holder.unit_num.setSelection(doseString.length());//光标放在最后一位
                            }
                        }
                        return;
                    }

                    // Upper bound for this drug. limitMaxWeight is its plain text form without
                    // trailing zeros, so 30.00 is shown as "30".
                    BigDecimal maxWeightBd = DrugsUtils.INSTANCE.getMaxWeight(mdata.getMaxWeight());
                    double limitNum = maxWeightBd.doubleValue();

                    String limitMaxWeight = maxWeightBd.stripTrailingZeros().toPlainString();
                    // Over the bound, the field reverts to the previous text if that was within
                    // the bound, otherwise to the bound itself, and to "0" if empty. For example,
                    // with a bound of 30, typing "250" after "25" restores "25" and stores 25 as
                    // the dose.
                    if (CommonUtil.convertDouble(cs.toString().trim()) > limitNum) {
                        String beforeCon = "";
                        Mlog.e("beforeContent=========" + beforeContent);
                        {
                            if (CommonUtil.convertDouble(beforeContent) > limitNum) {
                                beforeCon = limitMaxWeight;
                            } else {
                                beforeCon = beforeContent;
                            }
                        }

                        if (MyStringUtils.isEmptyString(beforeCon)) {
                            beforeCon = "0";
                        }
                        cs.replace(0, cs.length(), beforeCon);
                        holder.unit_num.setSelection(beforeCon.length());
                        mdata.setDose(new BigDecimal(beforeCon));
                        listener.onOverTip(holder);
                        return;
                    }

                    if (!MyStringUtils.isEmptyString(cs.toString()) && !cs.toString().equals(".")) {
                        int dotcount = dotCount;
                        Mlog.e("===========dotcount", dotcount + "");
                        // A second dot restores the previous text and shows a format tip.
                        if (dotcount > 1) {
                            Tip.tipshort(mContext, "请输入正确的格式！");
                            holder.unit_num.setText(beforeContent);
                            if (beforeContent.length() > 0) {
                                holder.unit_num.setSelection(beforeContent.length() - 1);
                            }
                            return;
                        }
                        if (!cs.toString().equals(".") && Double.valueOf(holder.unit_num.getText().toString()) > limitNum) {//不能超过极量
                            String temstr = "数量最大可输入" + limitMaxWeight;
                            ToastHelper.showToastShort(mContext, temstr);
                            holder.unit_num.setText(limitMaxWeight);
                            holder.unit_num.setSelection(holder.unit_num.getText().toString().length());//光标放在最后一位

                        } else {
                            // Longer inputs keep at most two decimals, cut toward zero. For
                            // example "1.234" has three digits after the dot and becomes "1.23",
                            // while "1.23" is left as is. The return leaves the commit to the
                            // watcher pass that the setText starts.
                            if (holder.unit_num.getText().toString().length() > 3) {
                                if (holder.unit_num.getText().toString().contains(".")) {


                                    int num = holder.unit_num.getText().toString().length() - (holder.unit_num.getText().toString().indexOf(".") + 1);
                                    if (num > 2) {
                                        BigDecimal bigDecimal = new BigDecimal(holder.unit_num.getText().toString());
                                        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN);
                                        holder.unit_num.setText(bigDecimal + "");
                                        holder.unit_num.setSelection(holder.unit_num.getText().toString().length());//光标放在最后一位
                                        return;
                                    }
                                }

                            }
                        }

                    } else {
                        // A lone "." becomes "0.". The nested pass sees 0 without a "00" prefix
                        // and commits nothing.
                        if (holder.unit_num.getText().toString().equals(".")) {
                            holder.unit_num.setText("0.");
                            holder.unit_num.setSelection(holder.unit_num.getText().toString().length());//光标放在最后一位
                        }

                    }
                    // Commits the dose by value. Above the bound the bound is stored. For zero,
                    // only a "00…" prefix is trimmed by one character. From 1 to the bound, one
                    // leading "0" is trimmed, so "007" becomes "07" and then, in the nested pass,
                    // "7". Between 0 and 1, "00.5" becomes "0.5", "0.5" is stored as is, and ".5"
                    // stores nothing. Any other value is stored as typed.
                    if (!MyStringUtils.isEmptyString(holder.unit_num.getText().toString())) {
                        String num = holder.unit_num.getText().toString();
                        if (Double.valueOf(num) > limitNum) {
                            mdata.setDose(maxWeightBd);
                            listener.onGoClick(holder);
                        } else {
                            if (Double.valueOf(num) == 0) {
                                if (num.startsWith("00")) {
                                    String temNum = num.substring(1, num.length());
                                    holder.unit_num.setText(temNum);
                                    holder.unit_num.setSelection(temNum.length());//光标放在最后一位
                                    mdata.setDose(new BigDecimal(temNum));
                                    listener.onGoClick(holder);
                                }
                            } else if (Double.valueOf(num) >= 1 && Double.valueOf(num) <= limitNum) {
                                if (holder.unit_num.getText().toString().startsWith("0")) {
                                    String temNum = num.substring(1, num.length());
                                    holder.unit_num.setText(temNum);
                                    holder.unit_num.setSelection(temNum.length());//光标放在最后一位
                                    mdata.setDose(new BigDecimal(temNum));
                                    listener.onGoClick(holder);
                                } else {
                                    mdata.setDose(new BigDecimal(num));
                                    listener.onGoClick(holder);
                                }
                            } else {
                                if (Double.valueOf(num) > 0 && Double.valueOf(num) < 1) {
                                    if (num.startsWith("00")) {
                                        String temNum = num.substring(1, num.length());
                                        holder.unit_num.setText(temNum);
                                        holder.unit_num.setSelection(temNum.length());//光标放在最后一位
                                        mdata.setDose(new BigDecimal(temNum));
                                        listener.onGoClick(holder);
                                    } else if (num.startsWith("0")) {
                                        holder.unit_num.setSelection(num.length());//光标放在最后一位
                                        mdata.setDose(new BigDecimal(num));
                                        listener.onGoClick(holder);
                                    }
                                } else {
                                    num = holder.unit_num.getText().toString().trim();
                                    BigDecimal bigDecimal = new BigDecimal(num);
                                    mdata.setDose(bigDecimal);
                                    listener.onGoClick(holder);
                                }

                            }
                            Mlog.e("setDose" + mdata.getPname() + "========" + mdata.getDose());

                        }
                    } else {
                        // An empty field is written back as "0" with dose 0. The nested pass sees
                        // "0" and changes nothing more.
                        holder.unit_num.setText("0");
                        holder.unit_num.setSelection(holder.unit_num.getText().toString().length());//光标放在最后一位
                        mdata.setDose(new BigDecimal(0));
                        listener.onGoClick(holder);
                    }
                }
            };
            // The current watcher is kept in the view tag so a rebind of the same holder removes
            // the old one before adding its own. Without this, every notifyItemChanged would stack
            // another watcher on the field.
            if (holder.unit_num.getTag() instanceof TextWatcher) {
                holder.unit_num.removeTextChangedListener((TextWatcher) holder.unit_num.getTag());
            }
            holder.unit_num.addTextChangedListener(textWatcher);
            holder.unit_num.setTag(textWatcher);
            holder.unit_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    Mlog.i("holder.unit_num   onFocusChange=====" + hasFocus + "====" + position);//hasFocus:true获取焦点 false失去焦点

                    listener.onNumUnitHasFocus(hasFocus);
                    if (!hasFocus) {//当unit_num失去焦点时，移除输入框监听；当数量输入框获得焦点时，恢复输入框监听
                        holder.unit_num.removeTextChangedListener((TextWatcher) holder.unit_num.getTag());
                        holder.unit_num.clearFocus();
                        keyboardUtilNum.hideKeyboard();//收起键盘数字
                        // Because && binds tighter than ||, the text keeps the #202020 color
                        // unless it is empty or exactly "0", "0.", "0.0" or "0.00". Strings of two
                        // to six zeros pass the first test already. The failing cases shake the
                        // field, reset the dose to 0 and paint the row #9D2A32. The watcher was
                        // removed above, so the setText("0") here skips validation.
                        if (!MyStringUtils.isEmptyString(holder.unit_num.getText().toString()) && !holder.unit_num.getText().toString().equals("0.") && !holder.unit_num.getText().toString().equals("0") && !holder.unit_num.getText().toString().equals("0.0") && !holder.unit_num.getText().toString().equals("0.00")
                                || holder.unit_num.getText().toString().equals("00") || holder.unit_num.getText().toString().equals("000") || holder.unit_num.getText().toString().equals("0000") || holder.unit_num.getText().toString().equals("00000") || holder.unit_num.getText().toString().equals("000000")) {
                            holder.unit_num.setTextColor(Color.parseColor("#202020"));
                            holder.drug_name.setTextColor(Color.parseColor("#202020"));
                            holder.unit.setTextColor(Color.parseColor("#202020"));
                        } else {
                            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.shake);
                            holder.unit_num.startAnimation(animation);
                            holder.unit.startAnimation(animation);
                            mdata.setDose(new BigDecimal(0));
                            holder.unit_num.setText("0");
                            holder.unit_num.setHintTextColor(Color.parseColor("#9D2A32"));
                            holder.unit_num.setTextColor(Color.parseColor("#9D2A32"));
                            holder.drug_name.setTextColor(Color.parseColor("#9D2A32"));
                            holder.unit.setTextColor(Color.parseColor("#9D2A32"));
                        }
                        // Repaints tags, background and price from the final dose. handleUnit runs
                        // after handlePoisonsOver here and may override its text color, and
                        // handlePoisonMaxWeight runs last, so it decides tv_drug_tag_c.
                        handlePoisonsOver(holder, mdata);
                        handleUnit(holder, mdata);
                        handleUnitPrice(holder, mdata);
                        handlePoisonMaxWeight(holder, mdata);
                        mdata.setFocus(false);                    //这个一定要加上
                        mdata.getViewType();

                    } else {
                        // Removing before adding keeps exactly one watcher on the field even if
                        // focus is gained twice. The cursor move is posted after 50 ms so it runs
                        // after the focus change settles.
                        holder.unit_num.removeTextChangedListener((TextWatcher) holder.unit_num.getTag());
                        holder.unit_num.addTextChangedListener(textWatcher);//  这层addTextChangedListener 强制绑定listener
                        mdata.setFocus(true);
                        mdata.getViewType();
                        holder.unit_num.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder.unit_num.setSelection(holder.unit_num.getText().toString().length());//光标放在最后一位
                            }
                        }, 50);
                    }
                }

            });

            // The frequent-dose list is one shared adapter, and setOnItemClickListener replaces
            // its listener, so the row touched last receives the picked doses. A pick writes the
            // dose text and, if it is non-empty and non-zero, submits it through
            // onActionDoneClick. The touch then focuses this field and opens the number keyboard.
            // Returning false leaves normal touch handling in place.
            holder.unit_num.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    boolean isCus1 = isCus;
                    if (oftenDrugDoseAdapter != null) {
                        oftenDrugDoseAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                // This position is the index in the frequent-dose list and hides
                                // the row position of the enclosing bind.
                                MyOftenDose oftenDose = oftenDrugDoseAdapter.getItem(position);
                                holder.unit_num.setText(oftenDose.getGram() + "");
                                holder.unit_num.setSelection(holder.unit_num.getText().toString().length());//光标放在最后一位
                                if (MyStringUtils.isEmptyString(holder.unit_num.getText().toString())) {
                                    Tip.tipshort(mContext, "数量不能为空");
                                    return;
                                }
                                if (holder.unit_num.getText().toString().equals("0") || holder.unit_num.getText().toString().equals("0.0") || holder.unit_num.getText().toString().equals("0.00") || holder.unit_num.getText().toString().equals("0.")
                                        || holder.unit_num.getText().toString().equals("00") || holder.unit_num.getText().toString().equals("000") || holder.unit_num.getText().toString().equals("0000") || holder.unit_num.getText().toString().equals("00000") || holder.unit_num.getText().toString().equals("000000")) {
                                    return;
                                }
                                listener.onActionDoneClick(holder);
                            }
                        });
                    }


                    holder.unit_num.requestFocus();
                    keyboardViewNum.setKeyboard(keyboard);
                    keyboardUtilNum.showKeyboard(holder.unit_num, new KeyboardUtil.OnClickDone() {
                        @Override
                        public void onDone() {
                            // Done refuses an empty dose and every spelling of zero listed below;
                            // only a real amount reaches onActionDoneClick.
                            if (MyStringUtils.isEmptyString(holder.unit_num.getText().toString())) {
                                Tip.tipshort(mContext, "数量不能为空");
                                return;
                            }
                            if (holder.unit_num.getText().toString().equals("0") || holder.unit_num.getText().toString().equals("0.0") || holder.unit_num.getText().toString().equals("0.00") || holder.unit_num.getText().toString().equals("0.")
                                    || holder.unit_num.getText().toString().equals("00") || holder.unit_num.getText().toString().equals("000") || holder.unit_num.getText().toString().equals("0000") || holder.unit_num.getText().toString().equals("00000") || holder.unit_num.getText().toString().equals("000000")) {
                                Tip.tipshort(mContext, "数量不能为0");
                                return;
                            }
                            listener.onActionDoneClick(holder);
                        }

                        @Override
                        public void onCancel() {
                            // Cancel only clears focus. The blur handler then validates, repaints
                            // and removes the watcher.
                            Mlog.i("onCancel");
                            mdata.getViewType();
                            holder.unit_num.clearFocus();
                        }

                        @Override
                        public void onAddNum() {
                            // 加法
                            onItemAddNum(holder, mdata, position, listener);
                        }

                        @Override
                        public void onMiniteNum() {
                            //减法
                            onItemMiniteNum(holder, mdata, position, listener);
                        }
                    });
                    return false;
                }
            });

            // Touching anywhere on the dose line acts exactly like touching the dose field itself:
            // it rewires the frequent-dose list, focuses the field and opens the number keyboard.
            holder.mdose_line.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    boolean isCus1 = isCus;
                    if (oftenDrugDoseAdapter != null) {
                        oftenDrugDoseAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                MyOftenDose oftenDose = oftenDrugDoseAdapter.getItem(position);
                                holder.unit_num.setText(oftenDose.getGram() + "");
                                holder.unit_num.setSelection(holder.unit_num.getText().toString().length());//光标放在最后一位
                                if (MyStringUtils.isEmptyString(holder.unit_num.getText().toString())) {
                                    Tip.tipshort(mContext, "数量不能为空");
                                    return;
                                }
                                if (holder.unit_num.getText().toString().equals("0") || holder.unit_num.getText().toString().equals("0.0") || holder.unit_num.getText().toString().equals("0.00") || holder.unit_num.getText().toString().equals("0.")
                                        || holder.unit_num.getText().toString().equals("00") || holder.unit_num.getText().toString().equals("000") || holder.unit_num.getText().toString().equals("0000") || holder.unit_num.getText().toString().equals("00000") || holder.unit_num.getText().toString().equals("000000")) {
                                    return;
                                }
                                listener.onActionDoneClick(holder);
                            }
                        });
                    }


                    holder.unit_num.requestFocus();
                    keyboardViewNum.setKeyboard(keyboard);
                    keyboardUtilNum.showKeyboard(holder.unit_num, new KeyboardUtil.OnClickDone() {
                        @Override
                        public void onDone() {
                            if (MyStringUtils.isEmptyString(holder.unit_num.getText().toString())) {
                                Tip.tipshort(mContext, "数量不能为空");
                                return;
                            }
                            if (holder.unit_num.getText().toString().equals("0") || holder.unit_num.getText().toString().equals("0.0") || holder.unit_num.getText().toString().equals("0.00") || holder.unit_num.getText().toString().equals("0.")
                                    || holder.unit_num.getText().toString().equals("00") || holder.unit_num.getText().toString().equals("000") || holder.unit_num.getText().toString().equals("0000") || holder.unit_num.getText().toString().equals("00000") || holder.unit_num.getText().toString().equals("000000")) {
                                Tip.tipshort(mContext, "数量不能为0");
                                return;
                            }
                            listener.onActionDoneClick(holder);
                        }

                        @Override
                        public void onCancel() {
                            Mlog.i("onCancel");
                            mdata.getViewType();
                            holder.unit_num.clearFocus();
                        }

                        @Override
                        public void onAddNum() {
                            // 加法
                            onItemAddNum(holder, mdata, position, listener);
                        }

                        @Override
                        public void onMiniteNum() {
                            //减法
                            onItemMiniteNum(holder, mdata, position, listener);
                        }
                    });

                    return false;
                }
            });
            // Initial repaint of a drug row. The order differs from the blur handler: handleUnit
            // runs before handlePoisonsOver here, so a dose-exception color from handlePoisonsOver
            // can overwrite handleUnit's #C54049.
            handleTag(holder, mdata);
            handleUnit(holder, mdata);
            handlePoisonsOver(holder, mdata);
            handleUnitPrice(holder, mdata);
            handlePoisonMaxWeight(holder, mdata);

        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Subtracts one from the shown text, flooring at 0; text that does not parse counts as 0. For
     * example "3.50" becomes "2.5" and "0.5" becomes "0". When the field is focused, only the text
     * is set and the TextWatcher commits it. When it is unfocused, the dose is stored here and the
     * host is told via onMiniteNum.
     */
    private void onItemMiniteNum(ViewHolder holder, RpInfo.SubRpsBean.DrugsBean item, int position, ShopListener listener) {
        String num = holder.unit_num.getText().toString().trim();
        BigDecimal bigDecimal;
        try {
            bigDecimal = new BigDecimal(num);
            bigDecimal = bigDecimal.subtract(BigDecimal.ONE);
            if (bigDecimal.doubleValue() <= 0) {
                bigDecimal = BigDecimal.ZERO;
            }
        } catch (Exception e) {
            e.printStackTrace();
            bigDecimal = BigDecimal.ZERO;
        }
        BigDecimal limitNumBd = DrugsUtils.INSTANCE.getMaxWeight(item.getMaxWeight());
        double limitNum = limitNumBd.doubleValue();
        String limitMaxWeight = limitNumBd.stripTrailingZeros().toPlainString();
        // Reached only when the value minus one still exceeds the bound. For example, with a bound
        // of 30, "40" gives 39, and the field is set to "30" with onOverTip raised.
        if (bigDecimal.doubleValue() > limitNum) {

            if (CommonUtil.convertDouble(num) > limitNum) {
                num = limitMaxWeight;
            }
            if (MyStringUtils.isEmptyString(num)) {
                num = "0";
            }
            holder.unit_num.setText(num);
            holder.unit_num.setSelection(num.length());//光标放在最后一位
            item.setDose(new BigDecimal(num));
            listener.onOverTip(holder);
            if (!holder.unit_num.isFocused()) {
                listener.onMiniteNum(position);
                handlePoisonsOver(holder, item);
                handleUnit(holder, item);
                handleUnitPrice(holder, item);
                handlePoisonMaxWeight(holder, item);
            }
        } else {
            holder.unit_num.setText(new BigDecimal(bigDecimal.stripTrailingZeros().toPlainString()).toString());
            holder.unit_num.setSelection(holder.unit_num.getText().length());//光标放在最后一位
            if (!holder.unit_num.isFocused()) {
                item.setDose(bigDecimal);
                listener.onMiniteNum(position);
            }
            if (bigDecimal.doubleValue() > 0) {
                holder.unit_num.setTextColor(Color.parseColor("#202020"));
                holder.drug_name.setTextColor(Color.parseColor("#202020"));
                holder.unit.setTextColor(Color.parseColor("#202020"));
            } else {
                holder.unit_num.setHintTextColor(Color.parseColor("#9D2A32"));
                holder.unit_num.setTextColor(Color.parseColor("#9D2A32"));
                holder.drug_name.setTextColor(Color.parseColor("#9D2A32"));
                holder.unit.setTextColor(Color.parseColor("#9D2A32"));
            }
            handlePoisonsOver(holder, item);
            handleUnit(holder, item);
            handleUnitPrice(holder, item);
            handlePoisonMaxWeight(holder, item);
        }
    }

    /**
     * Adds one to the shown text; text that does not parse counts as 0 and gives 1. With a bound
     * of 30, "30" gives 31, which is over, but "30" itself is not over, so the field keeps "30"
     * and onOverTip fires. Like subtraction, the dose is stored here only when the field is
     * unfocused; otherwise the TextWatcher commits the new text.
     */
    private void onItemAddNum(ViewHolder holder, RpInfo.SubRpsBean.DrugsBean item, int position, ShopListener listener) {
        String num = holder.unit_num.getText().toString().trim();
        BigDecimal bigDecimal;
        try {
            bigDecimal = new BigDecimal(num);
            bigDecimal = bigDecimal.add(BigDecimal.ONE);
        } catch (Exception e) {
            e.printStackTrace();
            bigDecimal = BigDecimal.ONE;
        }
        BigDecimal limitNumBd = DrugsUtils.INSTANCE.getMaxWeight(item.getMaxWeight());
        double limitNum = limitNumBd.doubleValue();
        String limitMaxWeight = limitNumBd.stripTrailingZeros().toPlainString();
        if (bigDecimal.doubleValue() > limitNum) {//不能超过极量
            if (CommonUtil.convertDouble(num) > limitNum) {
                num = limitMaxWeight;
            }
            if (MyStringUtils.isEmptyString(num)) {
                num = "0";
            }
            holder.unit_num.setText(num);
            holder.unit_num.setSelection(num.length());//光标放在最后一位
            item.setDose(new BigDecimal(num));

            listener.onOverTip(holder);
            if (!holder.unit_num.isFocused()) {
                listener.onAddNum(position);
                handlePoisonsOver(holder, item);
                handleUnit(holder, item);
                handleUnitPrice(holder, item);
                handlePoisonMaxWeight(holder, item);
            }
        } else {
            holder.unit_num.setText(new BigDecimal(bigDecimal.stripTrailingZeros().toPlainString()).toString());
            holder.unit_num.setSelection(holder.unit_num.getText().length());//光标放在最后一位
            if (!holder.unit_num.isFocused()) {
                // The stored dose is parsed back from the displayed text, the same text the user
                // sees.
                String s = holder.unit_num.getText().toString().trim();
                BigDecimal bigDecimal1 = new BigDecimal(s);
                item.setDose(bigDecimal1);
                listener.onAddNum(position);
                if (bigDecimal1.doubleValue() > 0) {
                    holder.unit_num.setTextColor(Color.parseColor("#202020"));
                    holder.drug_name.setTextColor(Color.parseColor("#202020"));
                    holder.unit.setTextColor(Color.parseColor("#202020"));
                } else {
                    holder.unit_num.setHintTextColor(Color.parseColor("#9D2A32"));
                    holder.unit_num.setTextColor(Color.parseColor("#9D2A32"));
                    holder.drug_name.setTextColor(Color.parseColor("#9D2A32"));
                    holder.unit.setTextColor(Color.parseColor("#9D2A32"));
                }
                handlePoisonsOver(holder, item);
                handleUnit(holder, item);
                handleUnitPrice(holder, item);
                handlePoisonMaxWeight(holder, item);
            }
        }
    }

    /**
     * Opens the number keyboard for a row's dose field without a touch, as onBindViewHolder does
     * for a new entry. It also points the frequent-dose list at this row. Here Done on a zero dose
     * also clears the field, unlike the touch handlers.
     */
    public void setkeybodred(ViewHolder holder, RpInfo.SubRpsBean.DrugsBean mdata, int position) {
        keyboardViewNum.setKeyboard(keyboard);
        Mlog.e("setkeybodred 来了");
        if (oftenDrugDoseAdapter != null) {
            oftenDrugDoseAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    MyOftenDose oftenDose = oftenDrugDoseAdapter.getItem(position);
                    holder.unit_num.setText(oftenDose.getGram() + "");
                    holder.unit_num.setSelection(holder.unit_num.getText().toString().length());//光标放在最后一位
                    if (MyStringUtils.isEmptyString(holder.unit_num.getText().toString())) {
                        Tip.tipshort(mContext, "数量不能为空");
                        return;
                    }
                    if (holder.unit_num.getText().toString().equals("0") || holder.unit_num.getText().toString().equals("0.0") || holder.unit_num.getText().toString().equals("0.00") || holder.unit_num.getText().toString().equals("0.")
                            || holder.unit_num.getText().toString().equals("00") || holder.unit_num.getText().toString().equals("000") || holder.unit_num.getText().toString().equals("0000") || holder.unit_num.getText().toString().equals("00000") || holder.unit_num.getText().toString().equals("000000")) {
                        return;
                    }
                    listener.onActionDoneClick(holder);
                }
            });
        }


        keyboardUtilNum.showKeyboard(holder.unit_num, new KeyboardUtil.OnClickDone() {
            @Override
            public void onDone() {
                if (MyStringUtils.isEmptyString(holder.unit_num.getText().toString())) {
                    Tip.tipshort(mContext, "请输入数量!");
                    return;
                }
                if (holder.unit_num.getText().toString().equals("0") || holder.unit_num.getText().toString().equals("0.0") || holder.unit_num.getText().toString().equals("0.00") || holder.unit_num.getText().toString().equals("0.")
                        || holder.unit_num.getText().toString().equals("00") || holder.unit_num.getText().toString().equals("000") || holder.unit_num.getText().toString().equals("0000") || holder.unit_num.getText().toString().equals("00000") || holder.unit_num.getText().toString().equals("000000")) {
                    Tip.tipshort(mContext, "数量不能为0");
                    holder.unit_num.setText("");
                    return;
                }
                listener.onActionDoneClick(holder);
            }

            @Override
            public void onCancel() {
                Mlog.i("onCancel");
                mdata.getViewType();
                holder.unit_num.clearFocus();
            }

            @Override
            public void onAddNum() {
                // 加法
                onItemAddNum(holder, mdata, position, listener);
            }

            @Override
            public void onMiniteNum() {
                //减法
                onItemMiniteNum(holder, mdata, position, listener);
            }
        });
    }

    /**
     * Never returns null: a missing list is replaced with a new empty one, which becomes the
     * backing list.
     */
    public List<RpInfo.SubRpsBean.DrugsBean> getData() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        return mList;
    }

    /**
     * Only the fields for the holder's layout group are looked up in onCreateViewHolder; the rest
     * stay null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public EditText pinyin;
        LinearLayout d_root;
        public EditText pinyin2;
        public TextView drug_name;
        LinearLayout pinyinL, pinyinL2;
        TextView classical, classical2;
        TextView machineMethod, queyao, alts;
        public LastInputEditText unit_num;
        TextView unit, tv_drug_tag, tv_convert, tv_drug_unit_price;
        TextView tv_drug_tag_j, tv_drug_tag_y, tv_drug_tag_c;
        public RelativeLayout operate_line;
        RelativeLayout havaMedichine;
        ImageView minite;/*减数量*/
        ImageView plus;/*加数量*/
        LinearLayout mdose_line;
        LinearLayout num_operate;//加减号的整体
        ImageView im_poisons;
        LinearLayout delete;

        public ViewHolder(View itemview) {
            super(itemview);
        }
    }


    /**
     * Host callbacks. Positions passed out are those captured at bind time. onOverTip has an empty
     * default, so hosts need not react to over-limit input.
     */
    public interface ShopListener {
        void onClearList();

        void onClearClick();

        void onItemClick(int posion);

        void onAddNum(int position);

        void onMiniteNum(int position);

        void deleteMedichine(int position);

        void altsClick(int position);

        void onPinYinClick();

        void onNumUnitHasFocus(boolean flag);

        void onPinYinHasFocus(boolean flag);

        void onActionDoneClick(SelectPharmacyMedichineAdapter2.ViewHolder holder);

        void onPinYinForcs(SelectPharmacyMedichineAdapter2.ViewHolder holder);

        void onGoClick(SelectPharmacyMedichineAdapter2.ViewHolder holder);

        void noMedichineLis(String inputed, int pos);

        void alertRujian(int posiyion);

        default void onOverTip(ViewHolder holder) {
        }
    }

    /**
     * tv_drug_tag is always left hidden, only its text is set. With auto_convert 1 and a dose
     * present, tv_convert shows the dose times std_factor, rounded up to two decimals, and a
     * missing or non-positive factor counts as 1. For example, a dose of 3 and a factor of 0.335
     * give 1.005, which is shown as 1.01.
     */
    public void handleTag(ViewHolder holder, RpInfo.SubRpsBean.DrugsBean drugsBean) {
        Mlog.e("handleTag=====" + holder.tv_convert + "=========" + holder.tv_drug_tag);
        if (holder.tv_convert == null || holder.tv_drug_tag == null) {
            return;
        }
        BigDecimal newDose = drugsBean.getDose();

        if (drugsBean.getTags() == null || MyStringUtils.isEmptyString(drugsBean.getTags().getStd())) {
            holder.tv_drug_tag.setVisibility(View.GONE);
            holder.tv_convert.setVisibility(View.GONE);
            drugsBean.getViewType();
            return;
        }

        holder.tv_drug_tag.setVisibility(View.GONE);
        holder.tv_drug_tag.setText(drugsBean.getTags().getStd());

        BigDecimal std_factor = drugsBean.getTags().getStd_factor();
        if (newDose != null && auto_convert == 1) {
            holder.tv_convert.setVisibility(View.VISIBLE);
            if (std_factor == null || std_factor.compareTo(BigDecimal.ZERO) <= 0) {
                std_factor = BigDecimal.ONE;
            }
            newDose = std_factor.multiply(newDose).setScale(2, BigDecimal.ROUND_UP);
            holder.tv_convert.setText("新标" + newDose.stripTrailingZeros().toPlainString() + drugsBean.getUnit());

        } else {
            holder.tv_convert.setVisibility(View.GONE);
        }
        drugsBean.getViewType();
        holder.tv_drug_tag.setVisibility(View.GONE);
    }

    /*
     * 处理单位
     * */
    private void handleUnit(ViewHolder holder, RpInfo.SubRpsBean.DrugsBean drugsBean) {
        //不支持小数的单位，剂量带小数时标红警告

        if (isNotSetDot(drugsBean.getUnit())) {
            // A dose is whole when it equals its int part; compareTo ignores scale, so 2.0 counts
            // as whole and 2.5 does not. A null dose is also treated as whole.
            BigDecimal dose = drugsBean.getDose();

            if (dose == null || new BigDecimal(dose.intValue()).compareTo(dose) == 0) {
                if (holder.getItemViewType() == DOUBLE_ROW) {
                    // 双行
                    holder.havaMedichine.setBackgroundResource(R.drawable.bg_rp_drugs);
                } else {
                    // 单行
                    holder.havaMedichine.setBackgroundResource(R.drawable.bg_fff_r5);
                }
            } else {
                // Fractional dose on a unit that allows no decimals: any input filters on the
                // field are cleared, the row gets the warning background for its layout, and the
                // name and dose are painted #C54049.
                holder.unit_num.setFilters(new InputFilter[]{});
                if (holder.getItemViewType() == DOUBLE_ROW) {
                    // 双行
                    holder.havaMedichine.setBackgroundResource(R.drawable.bg_rp_drugs_not_set_dot);
                } else {
                    // 单行
                    holder.havaMedichine.setBackgroundResource(R.drawable.bg_rp_drugs_not_set_dot_single);
                }

                holder.drug_name.setTextColor(Color.parseColor("#C54049"));
                holder.unit_num.setTextColor(Color.parseColor("#C54049"));
            }
        } else {
            if (holder.getItemViewType() == DOUBLE_ROW) {
                // 双行
                holder.havaMedichine.setBackgroundResource(R.drawable.bg_rp_drugs);
            } else {
                // 单行
                holder.havaMedichine.setBackgroundResource(R.drawable.bg_fff_r5);
            }
        }
    }

    /*
     * 处理合理用药警告
     * */

    private void handlePoisonsOver(ViewHolder holder, RpInfo.SubRpsBean.DrugsBean item) {

        // Null sets count as empty. tv_drug_tag_y and its #9D2A32 color need both
        // DrugsUtils.isDoseException for this prescription type and exceptionPromptTips == 1.
        if (conflictSet != null && conflictSet.contains(item.getDic_id())) {
            holder.tv_drug_tag_j.setVisibility(View.VISIBLE);
        } else {
            holder.tv_drug_tag_j.setVisibility(View.GONE);
        }

        // handlePoisonMaxWeight runs after this in every caller and can hide tv_drug_tag_c again
        // when the dose is within the poison limit.
        if (poisonsSet != null && poisonsSet.contains(item.getDic_id())) {
            holder.tv_drug_tag_c.setVisibility(View.VISIBLE);
        } else {
            holder.tv_drug_tag_c.setVisibility(View.GONE);
        }

        if (DrugsUtils.INSTANCE.isDoseException(proTypeId, item.getDose()) && exceptionPromptTips == 1) {
            holder.tv_drug_tag_y.setVisibility(View.VISIBLE);
            holder.unit_num.setTextColor(Color.parseColor("#9D2A32"));
            holder.unit.setTextColor(Color.parseColor("#9D2A32"));
        } else {
            holder.tv_drug_tag_y.setVisibility(View.GONE);
        }

    }

    /*
     * 搜索框高度和同行的双行药品同高（仅 EMPTY_ROW 双行搜索框）。
     *
     * 同行药品可能尚未 layout, 直接读高度可能取 0;
     * 这里在 itemView post 之后再读高度，并防止旧回调覆盖新绑定。
    */
    private void changeSearchHeight(final ViewHolder holder) {
        int type = holder.getItemViewType();
        if (type != EMPTY_ROW && type != SINGLE_EMPTY_ROW) {
            return;
        }
        if (type == SINGLE_EMPTY_ROW) {
            applyDefaultEmptyHeight(holder, false);
            return;
        }

        // Captured before posting so the callback can tell whether the holder was bound to another
        // position meanwhile.
        final int pos = holder.getBindingAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            applyDefaultEmptyHeight(holder, true);
            return;
        }

        final int drugPos = findDrugPositionInSameRow(pos);
        if (drugPos < 0) {
            applyDefaultEmptyHeight(holder, true);
            return;
        }

        // Posting defers the read until the drug item in the same row has been laid out. The
        // position check drops callbacks from an earlier binding.
        holder.itemView.post(new Runnable() {
            @Override
            public void run() {
                if (holder.getBindingAdapterPosition() != pos) {
                    return;
                }
                int h = readDrugItemHeight(holder.itemView, drugPos);
                if (h > 0) {
                    setPinyinHeight(holder, h);
                } else {
                    applyDefaultEmptyHeight(holder, true);
                }
            }
        });
    }

    private int findDrugPositionInSameRow(int emptyPos) {
        if (emptyPos < 0 || emptyPos >= mList.size()) {
            return -1;
        }
        // Pairs positions two by two, 2k with 2k+1. For example, empty position 5 checks position
        // 4, and empty position 4 checks position 5. Returns -1 when the partner is missing or is
        // not a DOUBLE_ROW drug.
        int rowStart = (emptyPos / 2) * 2;
        for (int i = rowStart; i <= rowStart + 1 && i < mList.size(); i++) {
            if (i == emptyPos) {
                continue;
            }
            if (mList.get(i).getViewType() == DOUBLE_ROW) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Looks first among the RecyclerView's attached children and takes the first non-zero height,
     * then falls back to the holder lookup, which may still report 0. It returns 0 when the item
     * is not attached to a RecyclerView, and the caller then uses the default height.
     */
    private int readDrugItemHeight(View emptyItemView, int drugPos) {
        View parent = (View) emptyItemView.getParent();
        if (!(parent instanceof RecyclerView)) {
            return 0;
        }
        RecyclerView rv = (RecyclerView) parent;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (rv.getChildAdapterPosition(child) == drugPos) {
                int h = child.getHeight();
                if (h > 0) {
                    return h;
                }
            }
        }
        RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(drugPos);
        if (vh != null) {
            return vh.itemView.getHeight();
        }
        return 0;
    }

    /**
     * Sets the same pixel height on both search containers. The cast requires that both sit inside
     * LinearLayout parents.
     */
    private void setPinyinHeight(ViewHolder h, int px) {
        if (h.pinyinL != null) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) h.pinyinL.getLayoutParams();
            lp.height = px;
            h.pinyinL.setLayoutParams(lp);
        }
        if (h.pinyinL2 != null) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) h.pinyinL2.getLayoutParams();
            lp.height = px;
            h.pinyinL2.setLayoutParams(lp);
        }
    }

    /**
     * Fallback heights: 75 or 85 dp for double rows, 60 or 70 dp for single rows, the smaller
     * value when ispre is 1. They are converted to pixels for the current screen.
     */
    private void applyDefaultEmptyHeight(ViewHolder h, boolean dual) {
        int dp;
        if (dual) {
            dp = ispre == 1 ? 75 : 85;
        } else {
            dp = ispre == 1 ? 60 : 70;
        }
        setPinyinHeight(h, ScreenUtil.dip2px(mContext, dp));
    }

    /**
     * Per-dose price for the row, shown as price × dose. With auto_convert 1 and a std tag, the
     * dose is first multiplied by a positive std_factor, rounded up to two decimals. The product
     * is rounded half-up to four decimals and trailing zeros are stripped; for example, 0.125 × 12
     * gives 1.5000, shown as "1.5". A zero dose gives "0", and a missing price or dose shows "-".
     */
    public void handleUnitPrice(ViewHolder holder, RpInfo.SubRpsBean.DrugsBean drugsBean) {
        if (holder.tv_drug_unit_price == null) {
            return;
        }

        if (ispre == 1) {
            holder.tv_drug_unit_price.setVisibility(View.GONE);
            return;
        }

        holder.tv_drug_unit_price.setVisibility(View.VISIBLE);

        BigDecimal newDose = drugsBean.getDose();

        if (drugsBean.getPrice() == null || newDose == null) {
            holder.tv_drug_unit_price.setText("-");
            return;
        }

        BigDecimal newPrice = new BigDecimal(0);
        BigDecimal price = drugsBean.getPrice();
        drugsBean.getUnit_weight();
        RpInfo.SubRpsBean.DrugsBean.TagsBean tags = drugsBean.getTags();
        if (tags != null && !MyStringUtils.isEmptyString(tags.getStd())) {
            if (auto_convert == 1) {
                BigDecimal std_factor = drugsBean.getTags().getStd_factor();
                if (std_factor != null && std_factor.compareTo(new BigDecimal(0)) > 0) {
                    newDose = std_factor.multiply(newDose).setScale(2, BigDecimal.ROUND_UP);
                }
            }
        }
        if (newDose != null && newDose.compareTo(BigDecimal.ZERO) != 0) {
            newPrice = price.multiply(newDose);
        }
        BigDecimal newStandardPrice = newPrice.setScale(4, BigDecimal.ROUND_HALF_UP);
        holder.tv_drug_unit_price.setText(newStandardPrice.stripTrailingZeros().toPlainString() + "元/剂");
    }

    /**
     * Compares the dose with the drug's own poison limit. Above it, the dose and unit are painted
     * #9D2A32 and tv_drug_tag_c is shown. At or below it the tag is hidden. A missing limit or
     * dose changes nothing.
     */
    public void handlePoisonMaxWeight(ViewHolder holder, RpInfo.SubRpsBean.DrugsBean drugsBean) {
        if (holder.unit_num == null || holder.unit == null) {
            return;
        }
        BigDecimal poisonMaxWeight = drugsBean.getPoisonMaxWeight();
        if (poisonMaxWeight == null) {
            return;
        }
        BigDecimal newDose = drugsBean.getDose();
        if (newDose == null) {
            return;
        }
        if (newDose.compareTo(poisonMaxWeight) > 0) {
            holder.unit_num.setTextColor(Color.parseColor("#9D2A32"));
            holder.unit.setTextColor(Color.parseColor("#9D2A32"));
            holder.tv_drug_tag_c.setVisibility(View.VISIBLE);
        } else {
            holder.tv_drug_tag_c.setVisibility(View.GONE);
        }
    }

    public void setAuto_convert(int auto_convert) {
        this.auto_convert = auto_convert;
    }

    /**
     * True when DrugsUtils does not accept the unit as a weight unit, or when the current
     * provider's type passes DrugsUtils.isKljProvider. Such doses must be whole numbers in the
     * TextWatcher and in handleUnit.
     */
    public boolean isNotSetDot(String str) {
        return !DrugsUtils.INSTANCE.checkUnitOfWeight(str) || (mProviders != null && DrugsUtils.INSTANCE.isKljProvider(mProviders.getProviderType()));
    }


    public int getProTypeId() {
        return proTypeId;
    }

    public void setProTypeId(int proTypeId) {
        this.proTypeId = proTypeId;
    }

    public Providers getmProviders() {
        return mProviders;
    }

    /**
     * Takes effect at once for isNotSetDot, so the next keystroke and repaint use the new
     * provider, but no row is redrawn here.
     */
    public void setmProviders(Providers mProviders) {
        this.mProviders = mProviders;
    }
}
