/*
 * Binds the views of one inflated layout to the typed fields of ActivityAgreementDianZiBinding,
 * without binding any data. A static table gives each view id a slot from 1 to 76. mapBindings
 * walks the inflated hierarchy and fills a 77-slot array, with slot 0 holding the root. The
 * private constructor casts every slot to its widget type and hands the views to the superclass.
 * After that only a dirty flag changes: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alberio.yaoxia.R;

@SuppressWarnings("unchecked")
public class ActivityAgreementDianZiBindingImpl extends ActivityAgreementDianZiBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root view; the highest slot here, 76,
        // is why the constructor passes an array size of 77.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.dianzi_title_rl lands in slot 1, and the constructor casts that slot
        // to RelativeLayout.
        sViewsWithIds.put(R.id.dianzi_title_rl, 1);
        // R.id.back goes to slot 2, which the constructor reads back as a LinearLayout.
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.dtitle, 3);
        sViewsWithIds.put(R.id.myscroview, 4);
        sViewsWithIds.put(R.id.mline, 5);
        sViewsWithIds.put(R.id.ll_look_consultation, 6);
        sViewsWithIds.put(R.id.user_info, 7);
        sViewsWithIds.put(R.id.parient_tel, 8);
        sViewsWithIds.put(R.id.parent_name, 9);
        sViewsWithIds.put(R.id.select_sex, 10);
        sViewsWithIds.put(R.id.generder, 11);
        sViewsWithIds.put(R.id.setx_line, 12);
        sViewsWithIds.put(R.id.patage, 13);
        sViewsWithIds.put(R.id.ll_moon_age, 14);
        sViewsWithIds.put(R.id.et_moon_age, 15);
        sViewsWithIds.put(R.id.tv_age_hint, 16);
        sViewsWithIds.put(R.id.zeditText, 17);
        sViewsWithIds.put(R.id.editText, 18);
        sViewsWithIds.put(R.id.tv_look_case, 19);
        sViewsWithIds.put(R.id.tv_hint_update, 20);
        sViewsWithIds.put(R.id.tv_case_hint, 21);
        sViewsWithIds.put(R.id.rlv_case, 22);
        sViewsWithIds.put(R.id.prekf, 23);
        sViewsWithIds.put(R.id.re_line, 24);
        sViewsWithIds.put(R.id.ll_agreement_rp, 25);
        sViewsWithIds.put(R.id.tv_agreement_rp_name, 26);
        sViewsWithIds.put(R.id.im_minus, 27);
        sViewsWithIds.put(R.id.et_rp_num, 28);
        sViewsWithIds.put(R.id.im_add, 29);
        sViewsWithIds.put(R.id.method_et, 30);
        sViewsWithIds.put(R.id.out_text, 31);
        sViewsWithIds.put(R.id.in_text, 32);
        sViewsWithIds.put(R.id.prty_view, 33);
        sViewsWithIds.put(R.id.spe_line, 34);
        sViewsWithIds.put(R.id.day_num, 35);
        sViewsWithIds.put(R.id.mc_text, 36);
        sViewsWithIds.put(R.id.fh2, 37);
        sViewsWithIds.put(R.id.day_count_num, 38);
        sViewsWithIds.put(R.id.pre_unit, 39);
        sViewsWithIds.put(R.id.tv_plan_on, 40);
        sViewsWithIds.put(R.id.rlv_use_medicine, 41);
        sViewsWithIds.put(R.id.pre_template, 42);
        sViewsWithIds.put(R.id.note_et, 43);
        sViewsWithIds.put(R.id.php_remark, 44);
        sViewsWithIds.put(R.id.remark_text, 45);
        sViewsWithIds.put(R.id.jiantou2, 46);
        sViewsWithIds.put(R.id.pre_zhenf, 47);
        sViewsWithIds.put(R.id.se_text, 48);
        sViewsWithIds.put(R.id.addcon2, 49);
        sViewsWithIds.put(R.id.con_line, 50);
        sViewsWithIds.put(R.id.no_money, 51);
        sViewsWithIds.put(R.id.zhef_eduitext, 52);
        sViewsWithIds.put(R.id.zf_line, 53);
        sViewsWithIds.put(R.id.query_con, 54);
        sViewsWithIds.put(R.id.textView22, 55);
        sViewsWithIds.put(R.id.premoney, 56);
        sViewsWithIds.put(R.id.cost, 57);
        sViewsWithIds.put(R.id.jg_price, 58);
        sViewsWithIds.put(R.id.con_deail, 59);
        sViewsWithIds.put(R.id.con_deail_img, 60);
        sViewsWithIds.put(R.id.pre_detail, 61);
        sViewsWithIds.put(R.id.totle_ll, 62);
        sViewsWithIds.put(R.id.ori_price, 63);
        sViewsWithIds.put(R.id.goods_sum, 64);
        sViewsWithIds.put(R.id.powden_ll, 65);
        sViewsWithIds.put(R.id.addcon, 66);
        sViewsWithIds.put(R.id.bean_count, 67);
        sViewsWithIds.put(R.id.con_ll, 68);
        sViewsWithIds.put(R.id.servie_fee, 69);
        sViewsWithIds.put(R.id.process_price, 70);
        sViewsWithIds.put(R.id.coupon_count, 71);
        sViewsWithIds.put(R.id.go_update_protype, 72);
        sViewsWithIds.put(R.id.is_meshine, 73);
        sViewsWithIds.put(R.id.manufacturers2, 74);
        sViewsWithIds.put(R.id.isVib2, 75);
        // qd_btn takes the last slot, 76. A new view needs a new slot here, a larger array size in
        // the public constructor and a matching argument in the private one.
        sViewsWithIds.put(R.id.qd_btn, 76);
    }

    /**
     * mapBindings collects the views before this object exists, so the finished array can be
     * handed to the private constructor in a single this(...) call.
     */
    public ActivityAgreementDianZiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 77 slots cover index 0 for the root plus slots 1 to 76 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so the bindings array only ever comes from mapBindings with the table above.
     */
    private ActivityAgreementDianZiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; there are none here. Arguments follow the
        // superclass parameter order, not slot order, so slot 66 comes second and slot 2 fourth.
        // Each cast must match the widget class of that view in the layout, or construction throws
        // ClassCastException. Many neighbouring arguments share a type, so a wrong slot number
        // would compile and give a field the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[49]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[59]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[71]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[35]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.alberio.yaoxia.widget.StrokeTextView) bindings[3]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[15]
            , (com.alberio.yaoxia.widget.LastInputEditText) bindings[28]
            , (android.widget.TextView) bindings[37]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.TextView) bindings[64]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (com.alberio.yaoxia.widget.BrandTextView) bindings[73]
            , (com.alberio.yaoxia.widget.BrandTextView) bindings[75]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (com.alberio.yaoxia.widget.BrandTextView) bindings[74]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[47]
            , (com.alberio.yaoxia.widget.BrandTextView) bindings[23]
            , (android.widget.TextView) bindings[56]
            , (android.widget.LinearLayout) bindings[70]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[76]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[48]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[69]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[55]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            );
        // Clears the tag of the activityDianzi view now that the views have been mapped.
        this.activityDianzi.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Marks the binding dirty once so a first rebind runs; this replaces the all-ones initial
        // flag value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes of the flag consistent with the reads in hasPendingBindings and
        // executeBindings, which can run at a different time from this call.
        synchronized(this) {
                // Bit 0 is the only flag, because the layout has no variables or fields to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; once executeBindings has run, the flag is
            // 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps nothing, because the layout declares no
        // variables; a caller cannot tell from the result whether a variable exists.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field: with a local field count of 0 nothing is observed, so no field
        // change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag. There are no expressions, so no view is written and view contents
        // stay as the layout or the activity set them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
