/*
 * Concrete binding that locates the layout's views once and hands them, cast to their declared
 * types, to the superclass constructor. A static table maps view ids to slots 2 through 99, and
 * mapBindings fills a 100-slot array from the root view using that table. The private constructor
 * then reads the slots in field order. The only state is mDirtyFlags, guarded by the instance
 * lock. invalidateAll sets it and schedules a rebind, and executeBindings clears it; no values are
 * bound to views.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alberio.yaoxia.R;

/**
 * Subclass that supplies the view lookup for the abstract binding and implements the rebinding
 * hooks; it holds no bound variables.
 */
public class ActivitySystemAgreedRpDetailBindingImpl extends ActivitySystemAgreedRpDetailBinding {

    /**
     * Null because no included layouts need resolving; it is passed straight to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry; those are
     * the two views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked example: the back id maps to slot 3, so mapBindings stores that view in
        // bindings[3]. The constructor passes bindings[3] as the sixth view argument, which
        // becomes the back field.
        sViewsWithIds.put(R.id.dianzi_title_rl, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.dtitle, 4);
        sViewsWithIds.put(R.id.tv_title_collect, 5);
        sViewsWithIds.put(R.id.myscroview, 6);
        sViewsWithIds.put(R.id.user_info, 7);
        sViewsWithIds.put(R.id.et_rp_name, 8);
        sViewsWithIds.put(R.id.zeditText, 9);
        sViewsWithIds.put(R.id.editText, 10);
        sViewsWithIds.put(R.id.et_rp_effect, 11);
        sViewsWithIds.put(R.id.prekf, 12);
        sViewsWithIds.put(R.id.queding, 13);
        sViewsWithIds.put(R.id.re_line, 14);
        sViewsWithIds.put(R.id.changep, 15);
        sViewsWithIds.put(R.id.p_img, 16);
        sViewsWithIds.put(R.id.m_line, 17);
        sViewsWithIds.put(R.id.chufang_ismachining, 18);
        sViewsWithIds.put(R.id.j_view, 19);
        sViewsWithIds.put(R.id.manufacturers, 20);
        sViewsWithIds.put(R.id.num_price, 21);
        sViewsWithIds.put(R.id.tv_look_drug_price, 22);
        sViewsWithIds.put(R.id.tv_provider_suspend, 23);
        sViewsWithIds.put(R.id.tv_ssd_hint, 24);
        sViewsWithIds.put(R.id.ll_drug_detail, 25);
        sViewsWithIds.put(R.id.total_weight, 26);
        sViewsWithIds.put(R.id.querylk, 27);
        sViewsWithIds.put(R.id.re_prescription, 28);
        sViewsWithIds.put(R.id.tv_rp_replace, 29);
        sViewsWithIds.put(R.id.tv_ed_rp, 30);
        sViewsWithIds.put(R.id.pre_line, 31);
        sViewsWithIds.put(R.id.chufang_lv, 32);
        sViewsWithIds.put(R.id.tv_klj_hint, 33);
        sViewsWithIds.put(R.id.obe_line, 34);
        sViewsWithIds.put(R.id.obe_et, 35);
        sViewsWithIds.put(R.id.rlv_obe, 36);
        sViewsWithIds.put(R.id.ll_add_obe, 37);
        sViewsWithIds.put(R.id.ll_take_method, 38);
        sViewsWithIds.put(R.id.tv_take_method, 39);
        sViewsWithIds.put(R.id.ll_spec, 40);
        sViewsWithIds.put(R.id.tv_spec_name, 41);
        sViewsWithIds.put(R.id.ll_pack, 42);
        sViewsWithIds.put(R.id.tv_pack, 43);
        sViewsWithIds.put(R.id.ll_spec_v616, 44);
        sViewsWithIds.put(R.id.tv_spec_v616, 45);
        sViewsWithIds.put(R.id.poline, 46);
        sViewsWithIds.put(R.id.conlistview, 47);
        sViewsWithIds.put(R.id.polistview, 48);
        sViewsWithIds.put(R.id.singin_text, 49);
        sViewsWithIds.put(R.id.singin, 50);
        sViewsWithIds.put(R.id.ar_qm, 51);
        sViewsWithIds.put(R.id.pre_taboo, 52);
        sViewsWithIds.put(R.id.taboo_et, 53);
        sViewsWithIds.put(R.id.ado_text, 54);
        sViewsWithIds.put(R.id.pre_template, 55);
        sViewsWithIds.put(R.id.note_et, 56);
        sViewsWithIds.put(R.id.php_remark, 57);
        sViewsWithIds.put(R.id.remark_text, 58);
        sViewsWithIds.put(R.id.jiantou2, 59);
        sViewsWithIds.put(R.id.rl_buy_limit, 60);
        sViewsWithIds.put(R.id.tv_limit_title, 61);
        sViewsWithIds.put(R.id.tv_buy_limit, 62);
        sViewsWithIds.put(R.id.jiantou3, 63);
        sViewsWithIds.put(R.id.pre_zhenf, 64);
        sViewsWithIds.put(R.id.se_text, 65);
        sViewsWithIds.put(R.id.addcon2, 66);
        sViewsWithIds.put(R.id.con_line, 67);
        sViewsWithIds.put(R.id.no_money, 68);
        sViewsWithIds.put(R.id.zhef_eduitext, 69);
        sViewsWithIds.put(R.id.zf_line, 70);
        sViewsWithIds.put(R.id.fw_zhenf, 71);
        sViewsWithIds.put(R.id.drug_service_fee, 72);
        sViewsWithIds.put(R.id.drug, 73);
        sViewsWithIds.put(R.id.drug_service_fee2, 74);
        sViewsWithIds.put(R.id.query_con, 75);
        sViewsWithIds.put(R.id.textView22, 76);
        sViewsWithIds.put(R.id.premoney, 77);
        sViewsWithIds.put(R.id.cost, 78);
        sViewsWithIds.put(R.id.jg_price, 79);
        sViewsWithIds.put(R.id.con_deail, 80);
        sViewsWithIds.put(R.id.con_deail_img, 81);
        sViewsWithIds.put(R.id.pre_detail, 82);
        sViewsWithIds.put(R.id.totle_ll, 83);
        sViewsWithIds.put(R.id.ori_price, 84);
        sViewsWithIds.put(R.id.goods_sum, 85);
        sViewsWithIds.put(R.id.powden_ll, 86);
        sViewsWithIds.put(R.id.addcon, 87);
        sViewsWithIds.put(R.id.bean_count, 88);
        sViewsWithIds.put(R.id.con_ll, 89);
        sViewsWithIds.put(R.id.servie_fee, 90);
        sViewsWithIds.put(R.id.process_price, 91);
        sViewsWithIds.put(R.id.coupon_count, 92);
        sViewsWithIds.put(R.id.go_update_protype, 93);
        sViewsWithIds.put(R.id.is_meshine, 94);
        sViewsWithIds.put(R.id.manufacturers2, 95);
        sViewsWithIds.put(R.id.isVib2, 96);
        sViewsWithIds.put(R.id.qd_btn, 97);
        sViewsWithIds.put(R.id.tv_agreed_kf, 98);
        sViewsWithIds.put(R.id.tv_agreed_share, 99);
    }
    /**
     * Starts with every bit set, so a binding is reported as pending from construction.
     * invalidateAll then sets the value to 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * 100 is the size of the slot array mapBindings returns, one more than the highest slot in the
     * table. A new table entry at 100 or above would need this size raised.
     */
    public ActivitySystemAgreedRpDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor, so all view lookup happens before the superclass
        // stores the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 100, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array is indexed by slot, and each slot holds the view found for that slot.
     */
    private ActivitySystemAgreedRpDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is tracked, which matches
        // onFieldChange always returning false. Each cast must match the view's real class: for
        // instance, bindings[87] (addcon) must be a TextView, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[88]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.alberio.yaoxia.widget.BrandTextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[80]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[89]
            , (com.alberio.yaoxia.widget.MyListView) bindings[47]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[92]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[74]
            , (com.alberio.yaoxia.widget.StrokeTextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.TextView) bindings[85]
            , (com.alberio.yaoxia.widget.BrandTextView) bindings[94]
            , (com.alberio.yaoxia.widget.BrandTextView) bindings[96]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[79]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[17]
            , (com.alberio.yaoxia.widget.BrandTextView) bindings[20]
            , (com.alberio.yaoxia.widget.BrandTextView) bindings[95]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[84]
            , (com.alberio.yaoxia.widget.CircleImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[46]
            , (com.alberio.yaoxia.widget.MyListView) bindings[48]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[64]
            , (com.alberio.yaoxia.widget.BrandTextView) bindings[12]
            , (android.widget.TextView) bindings[77]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[58]
            , (android.widget.RelativeLayout) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[69]
            );
        // The two views found without a table entry have their tags set to null once they are
        // stored, leaving their tags unused after construction.
        this.activityDianzi.setTag(null);
        this.mline.setTag(null);
        // Records this binding in the root view's tag, so that the binding can later be found
        // again from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only while holding this object's lock, here and in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; it schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored and the id is not checked, so every call returns true whatever id
        // or value is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never reports
        // a change or causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind: once it runs, hasPendingBindings returns
            // false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
}
