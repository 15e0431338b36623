/*
 * Wires one screen's view tree to typed fields and keeps its included child layouts in step with
 * the screen. Two static tables, built once, tell the library how to walk the inflated tree: which
 * slots hold included layouts and which view ids go into which of the 111 slots of the bindings
 * array. The constructors fill that array, hand each slot to the superclass, register the 23 child
 * bindings and then schedule a first bind. The screen declares no variables of its own. Its dirty
 * flags only record that a child changed, and each pass of executeBindings forwards the work to
 * every child in a fixed order.
 */
package com.alberio.yaoxia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.alberio.yaoxia.BR;
import com.alberio.yaoxia.R;

/**
 * Every method that fans out to the children (invalidateAll, hasPendingBindings,
 * setLifecycleOwner, executeBindings) lists the same 23 included bindings. Any child added to the
 * layout has to be added to each of those lists, to onFieldChange and to a free dirty bit.
 */
public class ActivityFQABindingImpl extends ActivityFQABinding {

    /**
     * Built in the static block below and passed to mapBindings on every construction. It says
     * which slots are the parent containers of included layouts and which slots receive the child
     * bindings. The library reads it and never changes it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a resource view id to the slot in the bindings array where that view must land. Views
     * listed here have no binding expressions. mapBindings uses the table only to find them by id
     * while it walks the tree.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 111 must equal the count passed to mapBindings and be larger than the highest slot
        // used below, which is 110. Otherwise the tables would point past the end of the bindings
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(111);
        // Slot 1 is a container holding eight included layouts. The three arrays are matched by
        // position, so "layout_cjwt_fold2" goes to slot 10 with R.layout.layout_cjwt_fold2, and
        // the last one goes to slot 17. Reordering one array without the others would put a child
        // binding of the wrong type in a slot and break the cast in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"layout_cjwt_fold2", "layout_cjwt_fold4", "layout_cjwt_fold5", "layout_cjwt_fold6", "layout_cjwt_fold7", "layout_cjwt_fold8", "layout_cjwt_fold9", "layout_cjwt_fold10"},
            new int[] {10, 11, 12, 13, 14, 15, 16, 17},
            new int[] {R.layout.layout_cjwt_fold2,
                R.layout.layout_cjwt_fold4,
                R.layout.layout_cjwt_fold5,
                R.layout.layout_cjwt_fold6,
                R.layout.layout_cjwt_fold7,
                R.layout.layout_cjwt_fold8,
                R.layout.layout_cjwt_fold9,
                R.layout.layout_cjwt_fold10});
        // Container slot 2 gets two included layouts in slots 18 and 19.
        sIncludes.setIncludes(2, 
            new String[] {"layout_gyyxz_fold1", "layout_gyyxz_fold2"},
            new int[] {18, 19},
            new int[] {R.layout.layout_gyyxz_fold1,
                R.layout.layout_gyyxz_fold2});
        // Container slot 3 gets three included layouts in slots 20 through 22.
        sIncludes.setIncludes(3, 
            new String[] {"layout_hzgl_fold1", "layout_hzgl_fold2", "layout_hzgl_fold3"},
            new int[] {20, 21, 22},
            new int[] {R.layout.layout_hzgl_fold1,
                R.layout.layout_hzgl_fold2,
                R.layout.layout_hzgl_fold3});
        // Container slot 4 gets two included layouts in slots 23 and 24.
        sIncludes.setIncludes(4, 
            new String[] {"layout_szfw_fold1", "layout_szfw_fold2"},
            new int[] {23, 24},
            new int[] {R.layout.layout_szfw_fold1,
                R.layout.layout_szfw_fold2});
        // Container slot 5 gets the largest group after slot 1: six included layouts in slots 25
        // through 30.
        sIncludes.setIncludes(5, 
            new String[] {"layout_ghzzl_fold1", "layout_ghzzl_fold2", "layout_ghzzl_fold3", "layout_ghzzl_fold4", "layout_ghzzl_fold5", "layout_ghzzl_fold6"},
            new int[] {25, 26, 27, 28, 29, 30},
            new int[] {R.layout.layout_ghzzl_fold1,
                R.layout.layout_ghzzl_fold2,
                R.layout.layout_ghzzl_fold3,
                R.layout.layout_ghzzl_fold4,
                R.layout.layout_ghzzl_fold5,
                R.layout.layout_ghzzl_fold6});
        // Containers 6 and 7 each hold a single include, in slots 31 and 32. That closes the run
        // of child bindings at slot 32, so plain views start at slot 33.
        sIncludes.setIncludes(6, 
            new String[] {"layout_zhzx_fold1"},
            new int[] {31},
            new int[] {R.layout.layout_zhzx_fold1});
        sIncludes.setIncludes(7, 
            new String[] {"layout_zhsz_fold1"},
            new int[] {32},
            new int[] {R.layout.layout_zhsz_fold1});
        // Each put pairs a view id with its slot. A duplicate id would leave only the last slot,
        // and an id missing from the layout leaves its slot null.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 and 9 sit between the containers and the child bindings. They are handed to the
        // superclass as plain View objects, not as child bindings, because they do not appear in
        // any setIncludes call above.
        sViewsWithIds.put(R.id.il_cjwt1, 8);
        sViewsWithIds.put(R.id.il_cjwt3, 9);
        // Slots 33 to 35 hold the title bar, its back control and its title text. The constructor
        // casts them to RelativeLayout, LinearLayout and TextView.
        sViewsWithIds.put(R.id.mine_title, 33);
        sViewsWithIds.put(R.id.back, 34);
        sViewsWithIds.put(R.id.title_text, 35);
        // From here the ids come in triples of a row layout, an image and a view, in consecutive
        // slots. Row n of this first group starts at 36 + 3·(n−1). For example, row 10 starts at
        // 36 + 27 = 63, with its image at 64 and its view at 65, which matches the lines below.
        sViewsWithIds.put(R.id.ll_cjwt1, 36);
        sViewsWithIds.put(R.id.im_cjwt1, 37);
        sViewsWithIds.put(R.id.v_cjwt1, 38);
        sViewsWithIds.put(R.id.ll_cjwt2, 39);
        sViewsWithIds.put(R.id.im_cjwt2, 40);
        sViewsWithIds.put(R.id.v_cjwt2, 41);
        sViewsWithIds.put(R.id.ll_cjwt3, 42);
        sViewsWithIds.put(R.id.im_cjwt3, 43);
        sViewsWithIds.put(R.id.v_cjwt3, 44);
        sViewsWithIds.put(R.id.ll_cjwt4, 45);
        sViewsWithIds.put(R.id.im_cjwt4, 46);
        sViewsWithIds.put(R.id.v_cjwt4, 47);
        sViewsWithIds.put(R.id.ll_cjwt5, 48);
        sViewsWithIds.put(R.id.im_cjwt5, 49);
        sViewsWithIds.put(R.id.v_cjwt5, 50);
        sViewsWithIds.put(R.id.ll_cjwt6, 51);
        sViewsWithIds.put(R.id.im_cjwt6, 52);
        sViewsWithIds.put(R.id.v_cjwt6, 53);
        sViewsWithIds.put(R.id.ll_cjwt7, 54);
        sViewsWithIds.put(R.id.im_cjwt7, 55);
        sViewsWithIds.put(R.id.v_cjwt7, 56);
        sViewsWithIds.put(R.id.ll_cjwt8, 57);
        sViewsWithIds.put(R.id.im_cjwt8, 58);
        sViewsWithIds.put(R.id.v_cjwt8, 59);
        sViewsWithIds.put(R.id.ll_cjwt9, 60);
        sViewsWithIds.put(R.id.im_cjwt9, 61);
        sViewsWithIds.put(R.id.v_cjwt9, 62);
        sViewsWithIds.put(R.id.ll_cjwt10, 63);
        sViewsWithIds.put(R.id.im_cjwt10, 64);
        sViewsWithIds.put(R.id.v_cjwt10, 65);
        // The second group of triples continues the count right after slot 65, using slots 66 to
        // 71 for its two rows.
        sViewsWithIds.put(R.id.ll_gyyxz1, 66);
        sViewsWithIds.put(R.id.im_gyyxz1, 67);
        sViewsWithIds.put(R.id.v_gyyxz1, 68);
        sViewsWithIds.put(R.id.ll_gyyxz2, 69);
        sViewsWithIds.put(R.id.im_gyyxz2, 70);
        sViewsWithIds.put(R.id.v_gyyxz2, 71);
        // Three rows take slots 72 to 80, in the same row, image, view order.
        sViewsWithIds.put(R.id.ll_hzgl1, 72);
        sViewsWithIds.put(R.id.im_hzgl1, 73);
        sViewsWithIds.put(R.id.v_hzgl1, 74);
        sViewsWithIds.put(R.id.ll_hzgl2, 75);
        sViewsWithIds.put(R.id.im_hzgl2, 76);
        sViewsWithIds.put(R.id.v_hzgl2, 77);
        sViewsWithIds.put(R.id.ll_hzgl3, 78);
        sViewsWithIds.put(R.id.im_hzgl3, 79);
        sViewsWithIds.put(R.id.v_hzgl3, 80);
        // Two rows take slots 81 to 86.
        sViewsWithIds.put(R.id.ll_szfw1, 81);
        sViewsWithIds.put(R.id.im_szfw1, 82);
        sViewsWithIds.put(R.id.v_szfw1, 83);
        sViewsWithIds.put(R.id.ll_szfw2, 84);
        sViewsWithIds.put(R.id.im_szfw2, 85);
        sViewsWithIds.put(R.id.v_szfw2, 86);
        // Six rows take slots 87 to 104. Row k starts at 87 + 3·(k−1), so row 6 starts at 102.
        sViewsWithIds.put(R.id.ll_ghzzl1, 87);
        sViewsWithIds.put(R.id.im_ghzzl1, 88);
        sViewsWithIds.put(R.id.v_ghzzl1, 89);
        sViewsWithIds.put(R.id.ll_ghzzl2, 90);
        sViewsWithIds.put(R.id.im_ghzzl2, 91);
        sViewsWithIds.put(R.id.v_ghzzl2, 92);
        sViewsWithIds.put(R.id.ll_ghzzl3, 93);
        sViewsWithIds.put(R.id.im_ghzzl3, 94);
        sViewsWithIds.put(R.id.v_ghzzl3, 95);
        sViewsWithIds.put(R.id.ll_ghzzl4, 96);
        sViewsWithIds.put(R.id.im_ghzzl4, 97);
        sViewsWithIds.put(R.id.v_ghzzl4, 98);
        sViewsWithIds.put(R.id.ll_ghzzl5, 99);
        sViewsWithIds.put(R.id.im_ghzzl5, 100);
        sViewsWithIds.put(R.id.v_ghzzl5, 101);
        sViewsWithIds.put(R.id.ll_ghzzl6, 102);
        sViewsWithIds.put(R.id.im_ghzzl6, 103);
        sViewsWithIds.put(R.id.v_ghzzl6, 104);
        // The last two single-row groups use slots 105 to 110. Slot 110 is the highest index in
        // the table, which is why the array size is 111.
        sViewsWithIds.put(R.id.ll_zhzx1, 105);
        sViewsWithIds.put(R.id.im_zhzx1, 106);
        sViewsWithIds.put(R.id.v_zhzx1, 107);
        sViewsWithIds.put(R.id.ll_zhsz1, 108);
        sViewsWithIds.put(R.id.im_zhsz1, 109);
        sViewsWithIds.put(R.id.v_zhsz1, 110);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills a 111-element array using the two static
     * tables. Slot 0 is the root. Ids and includes that are not found in the tree leave their
     * slots null.
     */
    public ActivityFQABindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 111, sIncludes, sViewsWithIds));
    }
    /**
     * The 23 is the number of observed local fields, one for each child binding, and it must cover
     * the highest localFieldId used in onFieldChange (22). The casts below must follow the
     * superclass constructor's parameter order exactly. A slot given to the wrong parameter either
     * throws ClassCastException or quietly binds the wrong view to a field.
     */
    private ActivityFQABindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 23
            , (android.widget.LinearLayout) bindings[34]
            , (android.view.View) bindings[8]
            , (com.alberio.yaoxia.databinding.LayoutCjwtFold10Binding) bindings[17]
            , (com.alberio.yaoxia.databinding.LayoutCjwtFold2Binding) bindings[10]
            , (android.view.View) bindings[9]
            , (com.alberio.yaoxia.databinding.LayoutCjwtFold4Binding) bindings[11]
            , (com.alberio.yaoxia.databinding.LayoutCjwtFold5Binding) bindings[12]
            , (com.alberio.yaoxia.databinding.LayoutCjwtFold6Binding) bindings[13]
            , (com.alberio.yaoxia.databinding.LayoutCjwtFold7Binding) bindings[14]
            , (com.alberio.yaoxia.databinding.LayoutCjwtFold8Binding) bindings[15]
            , (com.alberio.yaoxia.databinding.LayoutCjwtFold9Binding) bindings[16]
            , (com.alberio.yaoxia.databinding.LayoutGhzzlFold1Binding) bindings[25]
            , (com.alberio.yaoxia.databinding.LayoutGhzzlFold2Binding) bindings[26]
            , (com.alberio.yaoxia.databinding.LayoutGhzzlFold3Binding) bindings[27]
            , (com.alberio.yaoxia.databinding.LayoutGhzzlFold4Binding) bindings[28]
            , (com.alberio.yaoxia.databinding.LayoutGhzzlFold5Binding) bindings[29]
            , (com.alberio.yaoxia.databinding.LayoutGhzzlFold6Binding) bindings[30]
            , (com.alberio.yaoxia.databinding.LayoutGyyxzFold1Binding) bindings[18]
            , (com.alberio.yaoxia.databinding.LayoutGyyxzFold2Binding) bindings[19]
            , (com.alberio.yaoxia.databinding.LayoutHzglFold1Binding) bindings[20]
            , (com.alberio.yaoxia.databinding.LayoutHzglFold2Binding) bindings[21]
            , (com.alberio.yaoxia.databinding.LayoutHzglFold3Binding) bindings[22]
            , (com.alberio.yaoxia.databinding.LayoutSzfwFold1Binding) bindings[23]
            , (com.alberio.yaoxia.databinding.LayoutSzfwFold2Binding) bindings[24]
            , (com.alberio.yaoxia.databinding.LayoutZhszFold1Binding) bindings[32]
            , (com.alberio.yaoxia.databinding.LayoutZhzxFold1Binding) bindings[31]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.ImageView) bindings[103]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[109]
            , (android.widget.ImageView) bindings[106]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[108]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[89]
            , (android.view.View) bindings[92]
            , (android.view.View) bindings[95]
            , (android.view.View) bindings[98]
            , (android.view.View) bindings[101]
            , (android.view.View) bindings[104]
            , (android.view.View) bindings[68]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[77]
            , (android.view.View) bindings[80]
            , (android.view.View) bindings[83]
            , (android.view.View) bindings[86]
            , (android.view.View) bindings[110]
            , (android.view.View) bindings[107]
            );
        // Registers each child binding as contained by this one, so that the library can link the
        // child to this parent. This must run after super() has assigned the fields, or these
        // references would still be null.
        setContainedBinding(this.ilCjwt10);
        setContainedBinding(this.ilCjwt2);
        setContainedBinding(this.ilCjwt4);
        setContainedBinding(this.ilCjwt5);
        setContainedBinding(this.ilCjwt6);
        setContainedBinding(this.ilCjwt7);
        setContainedBinding(this.ilCjwt8);
        setContainedBinding(this.ilCjwt9);
        setContainedBinding(this.ilGhzzl1);
        setContainedBinding(this.ilGhzzl2);
        setContainedBinding(this.ilGhzzl3);
        setContainedBinding(this.ilGhzzl4);
        setContainedBinding(this.ilGhzzl5);
        setContainedBinding(this.ilGhzzl6);
        setContainedBinding(this.ilGyyxz1);
        setContainedBinding(this.ilGyyxz2);
        setContainedBinding(this.ilHzgl1);
        setContainedBinding(this.ilHzgl2);
        setContainedBinding(this.ilHzgl3);
        setContainedBinding(this.ilSzfw1);
        setContainedBinding(this.ilSzfw2);
        setContainedBinding(this.ilZhsz1);
        setContainedBinding(this.ilZhzx1);
        // These seven containers are slots 1 to 7, the parents of the included layouts. Their tags
        // are cleared once mapping is done, so later getTag calls on them return null.
        this.llFQA.setTag(null);
        this.llGhzzl.setTag(null);
        this.llGyyxz.setTag(null);
        this.llHzgl.setTag(null);
        this.llSzfw.setTag(null);
        this.llZhsz.setTag(null);
        this.llZhzx.setTag(null);
        // Slot 0 is the root of the tree. This class keeps it as its own field because the
        // superclass constructor above does not take it as an argument.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that the library can find the binding again
        // from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches all 23 children and
        // requests a rebind.
        invalidateAll();
    }

    /**
     * Assigns, rather than ORs, the one bit (23) that belongs to no child, so any child bits
     * already set are dropped. That loses nothing, because executeBindings never reads individual
     * bits. Each child is then invalidated on its own, and requestRebind schedules a pass in which
     * executeBindings forwards to every child.
     */
    @Override
    public void invalidateAll() {
        // The lock guards only the flag word. The child calls below run outside it, so this
        // binding's monitor is not held while a child takes its own lock.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        ilCjwt2.invalidateAll();
        ilCjwt4.invalidateAll();
        ilCjwt5.invalidateAll();
        ilCjwt6.invalidateAll();
        ilCjwt7.invalidateAll();
        ilCjwt8.invalidateAll();
        ilCjwt9.invalidateAll();
        ilCjwt10.invalidateAll();
        ilGyyxz1.invalidateAll();
        ilGyyxz2.invalidateAll();
        ilHzgl1.invalidateAll();
        ilHzgl2.invalidateAll();
        ilHzgl3.invalidateAll();
        ilSzfw1.invalidateAll();
        ilSzfw2.invalidateAll();
        ilGhzzl1.invalidateAll();
        ilGhzzl2.invalidateAll();
        ilGhzzl3.invalidateAll();
        ilGhzzl4.invalidateAll();
        ilGhzzl5.invalidateAll();
        ilGhzzl6.invalidateAll();
        ilZhzx1.invalidateAll();
        ilZhsz1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's flags are non-zero or when any child still has
     * some. The checks stop at the first true. Only the local flag read runs under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilCjwt2.hasPendingBindings()) {
            return true;
        }
        if (ilCjwt4.hasPendingBindings()) {
            return true;
        }
        if (ilCjwt5.hasPendingBindings()) {
            return true;
        }
        if (ilCjwt6.hasPendingBindings()) {
            return true;
        }
        if (ilCjwt7.hasPendingBindings()) {
            return true;
        }
        if (ilCjwt8.hasPendingBindings()) {
            return true;
        }
        if (ilCjwt9.hasPendingBindings()) {
            return true;
        }
        if (ilCjwt10.hasPendingBindings()) {
            return true;
        }
        if (ilGyyxz1.hasPendingBindings()) {
            return true;
        }
        if (ilGyyxz2.hasPendingBindings()) {
            return true;
        }
        if (ilHzgl1.hasPendingBindings()) {
            return true;
        }
        if (ilHzgl2.hasPendingBindings()) {
            return true;
        }
        if (ilHzgl3.hasPendingBindings()) {
            return true;
        }
        if (ilSzfw1.hasPendingBindings()) {
            return true;
        }
        if (ilSzfw2.hasPendingBindings()) {
            return true;
        }
        if (ilGhzzl1.hasPendingBindings()) {
            return true;
        }
        if (ilGhzzl2.hasPendingBindings()) {
            return true;
        }
        if (ilGhzzl3.hasPendingBindings()) {
            return true;
        }
        if (ilGhzzl4.hasPendingBindings()) {
            return true;
        }
        if (ilGhzzl5.hasPendingBindings()) {
            return true;
        }
        if (ilGhzzl6.hasPendingBindings()) {
            return true;
        }
        if (ilZhzx1.hasPendingBindings()) {
            return true;
        }
        if (ilZhsz1.hasPendingBindings()) {
            return true;
        }
        // Reached only when the flags are zero and every one of the 23 children reports nothing
        // pending.
        return false;
    }

    /**
     * The layout declares no variables. This returns true for every variableId and ignores the
     * value, without storing anything or marking anything dirty.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * The superclass call comes first. The same owner is then passed to all 23 children, so
     * LiveData used inside any included layout observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ilCjwt2.setLifecycleOwner(lifecycleOwner);
        ilCjwt4.setLifecycleOwner(lifecycleOwner);
        ilCjwt5.setLifecycleOwner(lifecycleOwner);
        ilCjwt6.setLifecycleOwner(lifecycleOwner);
        ilCjwt7.setLifecycleOwner(lifecycleOwner);
        ilCjwt8.setLifecycleOwner(lifecycleOwner);
        ilCjwt9.setLifecycleOwner(lifecycleOwner);
        ilCjwt10.setLifecycleOwner(lifecycleOwner);
        ilGyyxz1.setLifecycleOwner(lifecycleOwner);
        ilGyyxz2.setLifecycleOwner(lifecycleOwner);
        ilHzgl1.setLifecycleOwner(lifecycleOwner);
        ilHzgl2.setLifecycleOwner(lifecycleOwner);
        ilHzgl3.setLifecycleOwner(lifecycleOwner);
        ilSzfw1.setLifecycleOwner(lifecycleOwner);
        ilSzfw2.setLifecycleOwner(lifecycleOwner);
        ilGhzzl1.setLifecycleOwner(lifecycleOwner);
        ilGhzzl2.setLifecycleOwner(lifecycleOwner);
        ilGhzzl3.setLifecycleOwner(lifecycleOwner);
        ilGhzzl4.setLifecycleOwner(lifecycleOwner);
        ilGhzzl5.setLifecycleOwner(lifecycleOwner);
        ilGhzzl6.setLifecycleOwner(lifecycleOwner);
        ilZhzx1.setLifecycleOwner(lifecycleOwner);
        ilZhsz1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId runs from 0 to 22 and selects the child that raised a change. Bit n of
     * mDirtyFlags belongs to field n, so case 15 ends up setting 0x8000, which is 1 shifted left
     * 15 places. Any id outside 0 to 22 returns false, which tells the library that no rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The order of the cases follows the dirty-flag table at the end of the class, not the
        // order in which the children are declared.
        switch (localFieldId) {
            case 0 :
                return onChangeIlCjwt2((com.alberio.yaoxia.databinding.LayoutCjwtFold2Binding) object, fieldId);
            case 1 :
                return onChangeIlHzgl3((com.alberio.yaoxia.databinding.LayoutHzglFold3Binding) object, fieldId);
            case 2 :
                return onChangeIlGhzzl6((com.alberio.yaoxia.databinding.LayoutGhzzlFold6Binding) object, fieldId);
            case 3 :
                return onChangeIlCjwt9((com.alberio.yaoxia.databinding.LayoutCjwtFold9Binding) object, fieldId);
            case 4 :
                return onChangeIlZhsz1((com.alberio.yaoxia.databinding.LayoutZhszFold1Binding) object, fieldId);
            case 5 :
                return onChangeIlGhzzl5((com.alberio.yaoxia.databinding.LayoutGhzzlFold5Binding) object, fieldId);
            case 6 :
                return onChangeIlCjwt8((com.alberio.yaoxia.databinding.LayoutCjwtFold8Binding) object, fieldId);
            case 7 :
                return onChangeIlHzgl1((com.alberio.yaoxia.databinding.LayoutHzglFold1Binding) object, fieldId);
            case 8 :
                return onChangeIlGyyxz1((com.alberio.yaoxia.databinding.LayoutGyyxzFold1Binding) object, fieldId);
            case 9 :
                return onChangeIlZhzx1((com.alberio.yaoxia.databinding.LayoutZhzxFold1Binding) object, fieldId);
            case 10 :
                return onChangeIlCjwt7((com.alberio.yaoxia.databinding.LayoutCjwtFold7Binding) object, fieldId);
            case 11 :
                return onChangeIlHzgl2((com.alberio.yaoxia.databinding.LayoutHzglFold2Binding) object, fieldId);
            case 12 :
                return onChangeIlCjwt6((com.alberio.yaoxia.databinding.LayoutCjwtFold6Binding) object, fieldId);
            case 13 :
                return onChangeIlGhzzl2((com.alberio.yaoxia.databinding.LayoutGhzzlFold2Binding) object, fieldId);
            case 14 :
                return onChangeIlCjwt5((com.alberio.yaoxia.databinding.LayoutCjwtFold5Binding) object, fieldId);
            case 15 :
                return onChangeIlCjwt10((com.alberio.yaoxia.databinding.LayoutCjwtFold10Binding) object, fieldId);
            case 16 :
                return onChangeIlGyyxz2((com.alberio.yaoxia.databinding.LayoutGyyxzFold2Binding) object, fieldId);
            case 17 :
                return onChangeIlGhzzl1((com.alberio.yaoxia.databinding.LayoutGhzzlFold1Binding) object, fieldId);
            case 18 :
                return onChangeIlCjwt4((com.alberio.yaoxia.databinding.LayoutCjwtFold4Binding) object, fieldId);
            case 19 :
                return onChangeIlSzfw2((com.alberio.yaoxia.databinding.LayoutSzfwFold2Binding) object, fieldId);
            case 20 :
                return onChangeIlGhzzl4((com.alberio.yaoxia.databinding.LayoutGhzzlFold4Binding) object, fieldId);
            case 21 :
                return onChangeIlSzfw1((com.alberio.yaoxia.databinding.LayoutSzfwFold1Binding) object, fieldId);
            case 22 :
                return onChangeIlGhzzl3((com.alberio.yaoxia.databinding.LayoutGhzzlFold3Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id for a change to the whole object. It then sets bit 0 and
     * returns true, so the caller schedules a rebind. Any other fieldId returns false and leaves
     * the flags untouched.
     */
    private boolean onChangeIlCjwt2(com.alberio.yaoxia.databinding.LayoutCjwtFold2Binding IlCjwt2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for field 1: BR._all sets 0x2, which is 1 shifted left once. Any other id
     * returns false.
     */
    private boolean onChangeIlHzgl3(com.alberio.yaoxia.databinding.LayoutHzglFold3Binding IlHzgl3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2 maps to bit 0x4.
     */
    private boolean onChangeIlGhzzl6(com.alberio.yaoxia.databinding.LayoutGhzzlFold6Binding IlGhzzl6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3 maps to bit 0x8.
     */
    private boolean onChangeIlCjwt9(com.alberio.yaoxia.databinding.LayoutCjwtFold9Binding IlCjwt9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4 maps to bit 0x10, which is 16 in decimal.
     */
    private boolean onChangeIlZhsz1(com.alberio.yaoxia.databinding.LayoutZhszFold1Binding IlZhsz1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5 maps to bit 0x20.
     */
    private boolean onChangeIlGhzzl5(com.alberio.yaoxia.databinding.LayoutGhzzlFold5Binding IlGhzzl5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6 maps to bit 0x40.
     */
    private boolean onChangeIlCjwt8(com.alberio.yaoxia.databinding.LayoutCjwtFold8Binding IlCjwt8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7 maps to bit 0x80, the top bit of the lowest byte.
     */
    private boolean onChangeIlHzgl1(com.alberio.yaoxia.databinding.LayoutHzglFold1Binding IlHzgl1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8 maps to bit 0x100, which is 1 shifted left 8 places.
     */
    private boolean onChangeIlGyyxz1(com.alberio.yaoxia.databinding.LayoutGyyxzFold1Binding IlGyyxz1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 9 maps to bit 0x200.
     */
    private boolean onChangeIlZhzx1(com.alberio.yaoxia.databinding.LayoutZhzxFold1Binding IlZhzx1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 10 maps to bit 0x400.
     */
    private boolean onChangeIlCjwt7(com.alberio.yaoxia.databinding.LayoutCjwtFold7Binding IlCjwt7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 11 maps to bit 0x800.
     */
    private boolean onChangeIlHzgl2(com.alberio.yaoxia.databinding.LayoutHzglFold2Binding IlHzgl2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 12 maps to bit 0x1000.
     */
    private boolean onChangeIlCjwt6(com.alberio.yaoxia.databinding.LayoutCjwtFold6Binding IlCjwt6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 13 maps to bit 0x2000.
     */
    private boolean onChangeIlGhzzl2(com.alberio.yaoxia.databinding.LayoutGhzzlFold2Binding IlGhzzl2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 14 maps to bit 0x4000.
     */
    private boolean onChangeIlCjwt5(com.alberio.yaoxia.databinding.LayoutCjwtFold5Binding IlCjwt5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 15 maps to bit 0x8000, which is 1 shifted left 15 places, or 32768.
     */
    private boolean onChangeIlCjwt10(com.alberio.yaoxia.databinding.LayoutCjwtFold10Binding IlCjwt10, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 16 maps to bit 0x10000.
     */
    private boolean onChangeIlGyyxz2(com.alberio.yaoxia.databinding.LayoutGyyxzFold2Binding IlGyyxz2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 17 maps to bit 0x20000.
     */
    private boolean onChangeIlGhzzl1(com.alberio.yaoxia.databinding.LayoutGhzzlFold1Binding IlGhzzl1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 18 maps to bit 0x40000.
     */
    private boolean onChangeIlCjwt4(com.alberio.yaoxia.databinding.LayoutCjwtFold4Binding IlCjwt4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 19 maps to bit 0x80000.
     */
    private boolean onChangeIlSzfw2(com.alberio.yaoxia.databinding.LayoutSzfwFold2Binding IlSzfw2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 20 maps to bit 0x100000.
     */
    private boolean onChangeIlGhzzl4(com.alberio.yaoxia.databinding.LayoutGhzzlFold4Binding IlGhzzl4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 21 maps to bit 0x200000.
     */
    private boolean onChangeIlSzfw1(com.alberio.yaoxia.databinding.LayoutSzfwFold1Binding IlSzfw1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 22 is the highest child bit, 0x400000. Bit 23, 0x800000, is left for invalidateAll.
     */
    private boolean onChangeIlGhzzl3(com.alberio.yaoxia.databinding.LayoutGhzzlFold3Binding IlGhzzl3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every flag before touching the children, without checking which bits were set,
     * because this screen has no expressions of its own. A child change that arrives while the
     * children below are running sets its bit again after this point, so the next pass still picks
     * it up.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each call lets the library run the child's pending bindings. The order matches the one
        // used in invalidateAll.
        executeBindingsOn(ilCjwt2);
        executeBindingsOn(ilCjwt4);
        executeBindingsOn(ilCjwt5);
        executeBindingsOn(ilCjwt6);
        executeBindingsOn(ilCjwt7);
        executeBindingsOn(ilCjwt8);
        executeBindingsOn(ilCjwt9);
        executeBindingsOn(ilCjwt10);
        executeBindingsOn(ilGyyxz1);
        executeBindingsOn(ilGyyxz2);
        executeBindingsOn(ilHzgl1);
        executeBindingsOn(ilHzgl2);
        executeBindingsOn(ilHzgl3);
        executeBindingsOn(ilSzfw1);
        executeBindingsOn(ilSzfw2);
        executeBindingsOn(ilGhzzl1);
        executeBindingsOn(ilGhzzl2);
        executeBindingsOn(ilGhzzl3);
        executeBindingsOn(ilGhzzl4);
        executeBindingsOn(ilGhzzl5);
        executeBindingsOn(ilGhzzl6);
        executeBindingsOn(ilZhzx1);
        executeBindingsOn(ilZhsz1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilCjwt2
        flag 1 (0x2L): ilHzgl3
        flag 2 (0x4L): ilGhzzl6
        flag 3 (0x8L): ilCjwt9
        flag 4 (0x10L): ilZhsz1
        flag 5 (0x20L): ilGhzzl5
        flag 6 (0x40L): ilCjwt8
        flag 7 (0x80L): ilHzgl1
        flag 8 (0x100L): ilGyyxz1
        flag 9 (0x200L): ilZhzx1
        flag 10 (0x400L): ilCjwt7
        flag 11 (0x800L): ilHzgl2
        flag 12 (0x1000L): ilCjwt6
        flag 13 (0x2000L): ilGhzzl2
        flag 14 (0x4000L): ilCjwt5
        flag 15 (0x8000L): ilCjwt10
        flag 16 (0x10000L): ilGyyxz2
        flag 17 (0x20000L): ilGhzzl1
        flag 18 (0x40000L): ilCjwt4
        flag 19 (0x80000L): ilSzfw2
        flag 20 (0x100000L): ilGhzzl4
        flag 21 (0x200000L): ilSzfw1
        flag 22 (0x400000L): ilGhzzl3
        flag 23 (0x800000L): null
    flag mapping end*/
}
