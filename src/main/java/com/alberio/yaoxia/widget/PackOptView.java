/*
 * Shows one packaging option as prefix text, a value and suffix text. setValue chooses, from the
 * option's type, whether the value is an editable number, a tappable value that opens a picker, or
 * fixed text. User changes reach the registered OnPackOptViewListener: from the picker when an
 * option is confirmed, and from the input when it loses focus. setValue must be called before the
 * select field is tapped, because the picker reads its choices from the stored option. Overriding
 * clearFocus lets a parent end editing and so trigger the input's validation.
 */
package com.alberio.yaoxia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.alberio.yaoxia.R;
import com.alberio.yaoxia.common.CommonUtil;
import com.alberio.yaoxia.mvp.kaifang.entity.WrapSpec;
import com.alberio.yaoxia.utils.KeyboardUtils;
import com.alberio.yaoxia.utils.Tip;

import java.util.List;

public class PackOptView extends LinearLayout {
    private static final String TAG = "PackOptView";
    private TextView tvPrefix;
    private EditText etInputValue;
    private TextView tvSelectValue;
    private TextView tvConstValue;
    private TextView tvSuffix;
    private Context mContext;
    /**
     * Option last passed to setValue; it supplies the picker's list and the input's fallback
     * default.
     */
    private WrapSpec.SpecsBean.PacksBean.PackOptBean mPackOpt;
    private OnPackOptViewListener onPackOptViewListener;

    public void setOnPackOptViewListener(OnPackOptViewListener onPackOptViewListener) {
        this.onPackOptViewListener = onPackOptViewListener;
    }

    public PackOptView(Context context) {
        this(context, null);
    }

    public PackOptView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PackOptView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        this.mContext = context;
        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_pack_opt, this);

        tvPrefix = rootView.findViewById(R.id.tv_prefix);
        tvSuffix = rootView.findViewById(R.id.tv_suffix);
        etInputValue = rootView.findViewById(R.id.et_input_value);
        tvSelectValue = rootView.findViewById(R.id.tv_select_value);
        tvConstValue = rootView.findViewById(R.id.tv_const_value);

        tvSelectValue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed first so it does not cover the picker.
                KeyboardUtils.hideKeyboard(mContext, tvSelectValue);
                final List<Integer> opts = mPackOpt.getOpt();
                if (opts == null || opts.isEmpty()) {
                    Tip.tipshort("暂无数据");
                    return;
                }
                // The picker opens on the option equal to the shown value. If none matches, or the
                // text does not convert, it opens on the first option. Example: options [1, 2, 5]
                // with "5" shown give position 2.
                Integer value = CommonUtil.convertInt(tvSelectValue.getText().toString().trim());
                int position = 0;
                for (int i = 0; i < opts.size(); i++) {
                    if (value != null && value.equals(opts.get(i))) {
                        position = i;
                        break;
                    }
                }
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes the same list, so the number displayed and the number
                        // reported are both that list entry.
                        int value = opts.get(options1);
                        tvSelectValue.setText("" + value);
                        if (onPackOptViewListener != null) {
                            onPackOptViewListener.onValueChange(value);
                        }
                    }
                }).setTitleText("请选择")
                        .setLineSpacingMultiplier(2f)
                        .setSelectOptions(position)
                        .setTitleSize(15)
                        .setContentTextSize(17)
                        .setSubCalSize(14)
                        .setSubmitColor(getResources().getColor(R.color.pre_color))
                        .setCancelColor(getResources().getColor(R.color.mineedit_second))
                        .build();
                pvOptions.setPicker(opts);//添加数据
                pvOptions.show();
            }
        });

        etInputValue.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // The fallback is the option's default, or 1 when there is none.
                    int def = 1;
                    if (mPackOpt != null && mPackOpt.getDef() != null) {
                        def = mPackOpt.getDef();
                    }
                    int value = CommonUtil.convertInt(etInputValue.getText().toString().trim());
                    // A value that converts to 0 is rejected: the field is reset to the default
                    // and the default is reported. Any other value is reported as typed. Example:
                    // with default 3, text "0" shows "3" and reports 3, while text "4" reports 4.
                    if (value == 0) {
                        Tip.tipshort("不能为0");
                        etInputValue.setText("" + def);
                    } else {
                        def = value;
                    }
                    if (onPackOptViewListener != null) {
                        onPackOptViewListener.onValueChange(def);
                    }
                }
                if (hasFocus) {
                    // Deferred 50 ms from the focus callback instead of running inside it.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //edittext光标设置在文字后
                            etInputValue.setSelection(etInputValue.getText().toString().length());
                        }
                    }, 50);
                }
            }
        });
    }

    /**
     * @param packOpt 规格选项
     * @param value   当前值
     */
    public void setValue(WrapSpec.SpecsBean.PacksBean.PackOptBean packOpt, String prefix, String suffix, Integer value) {
        this.mPackOpt = packOpt;
        // All three value views are hidden first, so only the one matching the type is shown; an
        // unknown type leaves none visible.
        etInputValue.setVisibility(GONE);
        tvSelectValue.setVisibility(GONE);
        tvConstValue.setVisibility(GONE);
        String type = packOpt.getType();
        packOpt.getDef();
        packOpt.getVal();

        tvPrefix.setText(prefix);
        tvSuffix.setText(suffix);

        if ("input".equals(type)) {
            etInputValue.setVisibility(VISIBLE);
            etInputValue.setText("" + value);
        } else if ("select".equals(type)) {
            tvSelectValue.setVisibility(VISIBLE);
            tvSelectValue.setText("" + value);
        } else if ("const".equals(type)) {
            tvConstValue.setVisibility(VISIBLE);
            tvConstValue.setText("" + value);
        }
    }

    @Override
    public void clearFocus() {
        // The parent's clearFocus is not called. Only the input field gives up focus, which runs
        // the validation and report above.
        if (etInputValue.hasFocus()) {
            etInputValue.clearFocus();
        }
    }

    /**
     * Receives the current number whenever the picker confirms a choice or the input loses focus.
     */
    public interface OnPackOptViewListener {
        void onValueChange(Integer value);
    }
}
