package com.alberio.yaoxia.prescription;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.app.utils.DrugsUtils;
import com.alberio.yaoxia.entity.CalRpPrice;
import com.alberio.yaoxia.entity.Classical;
import com.alberio.yaoxia.entity.Providers;
import com.alberio.yaoxia.entity.RpInfo;
import com.alberio.yaoxia.mvp.kaifang.SelectObeActivity;
import com.alberio.yaoxia.mvp.kaifang.adapter.ClassicalSearchTemplateAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.ConDetailLvAdapter;
import com.alberio.yaoxia.mvp.kaifang.adapter.ProvidersAdapter2;
import com.alberio.yaoxia.mvp.kaifang.entity.WrapSpec;
import com.alberio.yaoxia.widget.phone.ClassicalAdapter;
import com.alberio.yaoxia.utils.JSONUtils;
import com.alberio.yaoxia.widget.dialog.ReplaceDrugDialog;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pharmacy row of the process/pharmacy picker (online and photographed prescriptions): a pharmacy that lacks some of the
 * prescription's drugs names them instead of its price, one that has them all shows the price of a
 * dose, and a doctor's discount shows as 折 only below full price.
 */
@RunWith(RobolectricTestRunner.class)
public class PharmacyRowRulesTest {

    private static final String LACKING = "{\"id\":202,\"name3\":\"示例颗粒药房\",\"drug_price_each\":1.2,"
            + "\"shortage\":[{\"dic_id\":112},{\"dic_id\":113}],\"shortageNames\":[\"附子\",\"甘遂\"],\"shortageAltNames\":[]}";
    private static final String COMPLETE = "{\"id\":203,\"name3\":\"示例全能药房\",\"drug_price_each\":3.18,\"cost\":%d,"
            + "\"shortage\":[],\"shortageNames\":[],\"shortageAltNames\":[]}";

    private BaseViewHolder bind(String json, int drugCount) {
        List<Providers> list = new ArrayList<>();
        list.add(JSONUtils.fromJson(json, Providers.class));
        ProvidersAdapter2 adapter = new ProvidersAdapter2(R.layout.item_providers2, list, drugCount);
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        rv.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        rv.setAdapter(adapter);
        BaseViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder;
    }

    private static String text(BaseViewHolder h, int id) {
        return ((TextView) h.getView(id)).getText().toString();
    }

    @Test
    public void lackingDrugs_areNamedInsteadOfThePrice() {
        BaseViewHolder h = bind(LACKING, 3);
        assertEquals(View.GONE, h.getView(R.id.ll_price).getVisibility());
        assertEquals(View.VISIBLE, h.getView(R.id.ll_price2).getVisibility());
        assertEquals("药房缺少:附子、甘遂", text(h, R.id.to_price2));
        assertEquals("替换药材:无", text(h, R.id.to_price3));
    }

    @Test
    public void completePharmacy_showsThePriceOfADose_andTheDiscountBelowFullPrice() {
        BaseViewHolder h = bind(String.format(COMPLETE, 75), 3);
        assertEquals(View.VISIBLE, h.getView(R.id.ll_price).getVisibility());
        assertEquals("¥3.1800", text(h, R.id.to_price));
        assertEquals("7.5折", text(h, R.id.pro_cost));

        BaseViewHolder full = bind(String.format(COMPLETE, 100), 3);
        assertEquals(View.GONE, full.getView(R.id.pro_cost).getVisibility());
    }

    @Test
    public void noDrugsYet_hidesBothPriceLines() {
        BaseViewHolder h = bind(String.format(COMPLETE, 0), 0);
        assertEquals(View.GONE, h.getView(R.id.ll_price).getVisibility());
        assertEquals(View.GONE, h.getView(R.id.ll_price2).getVisibility());
    }

    /** The drug picker tags a decoction or granule dose outside 2-60 g; a dose of 0, of any scale as JSON brings it, is no dose. */
    @Test
    public void zeroDose_ofAnyScale_isNotTaggedAbnormal() {
        assertEquals(false, DrugsUtils.INSTANCE.isDoseException(1, new BigDecimal("0.00")));
        assertEquals(true, DrugsUtils.INSTANCE.isDoseException(1, new BigDecimal("1.5")));
    }

    /** A drug the pharmacy lacks, replaced by its alternative, keeps the same amount: the dose scales by the unit weights. */
    @Test
    public void replacedDrug_dose_isConvertedByTheUnitWeights() {
        RpInfo.SubRpsBean.DrugsBean drug = JSONUtils.fromJson("{\"dic_id\":112,\"dic_name\":\"附子\",\"unit_weight\":1,"
                + "\"dose\":9,\"alts\":[{\"dic_id\":120,\"dic_name\":\"制附片\",\"unit_weight\":3,\"price\":0.5}]}", RpInfo.SubRpsBean.DrugsBean.class);
        List<RpInfo.SubRpsBean.DrugsBean> drugs = new ArrayList<>();
        drugs.add(drug);
        ReplaceDrugDialog dialog = new ReplaceDrugDialog(Robolectric.buildActivity(android.app.Activity.class).setup().get(), drugs);
        dialog.show();
        dialog.findViewById(R.id.tv_replace).performClick();
        assertEquals(120, drug.getDic_id());
        assertEquals("3", drug.getDose().toPlainString());
    }

    /** The price detail's drug rows (one sub-prescription's list) show the drug's price, not a zero one. */
    @Test
    public void priceDetail_drugRows_showTheDrugsPrice() {
        CalRpPrice.SubRpsBean sub = JSONUtils.fromJson("{\"name\":\"方剂1\",\"num\":7,\"sub_total\":1,\"sub_weight_no_method\":63,"
                + "\"sub_drug_unit_price\":1.8,\"sub_drug_price\":\"12.6\",\"drugs\":[{\"pname\":\"党参\",\"unit\":\"g\",\"price\":0.2,\"dose\":\"9\"}]}",
                CalRpPrice.SubRpsBean.class);
        List<CalRpPrice.SubRpsBean> subs = new ArrayList<>();
        subs.add(sub);
        android.widget.ListView parent = new android.widget.ListView(RuntimeEnvironment.getApplication());
        View row = new ConDetailLvAdapter(subs, RuntimeEnvironment.getApplication()).getView(0, null, parent);
        android.widget.ListAdapter drugs = ((android.widget.ListView) row.findViewById(R.id.listview_item)).getAdapter();
        View drug = drugs.getView(0, null, parent);
        assertEquals("1.8000元", ((TextView) drug.findViewById(R.id.itme_price)).getText().toString());
    }

    /** A classical formula's row (list and search), recycled for a formula without a summary, no longer shows the other one's drugs. */
    @Test
    public void classicalRow_recycledForAFormulaWithoutSummary_showsNoOtherDrugs() {
        List<Classical.ClassicalBean> list = new ArrayList<>();
        for (String summary : new String[]{"党参,白术", ""}) {
            Classical.ClassicalBean bean = new Classical.ClassicalBean();
            bean.setName(summary.isEmpty() ? "空方" : "四君子汤");
            bean.setSummary(summary);
            list.add(bean);
        }
        for (android.widget.BaseAdapter adapter : new android.widget.BaseAdapter[]{
                new ClassicalAdapter(RuntimeEnvironment.getApplication(), list, new HashMap<>(), null),
                new ClassicalSearchTemplateAdapter(list, RuntimeEnvironment.getApplication(), null)}) {
            android.widget.ListView parent = new android.widget.ListView(RuntimeEnvironment.getApplication());
            View row = adapter.getView(0, null, parent);
            assertEquals(2, ((RecyclerView) row.findViewById(R.id.chufang_lv)).getAdapter().getItemCount());
            row = adapter.getView(1, row, parent);
            RecyclerView chips = row.findViewById(R.id.chufang_lv);
            assertEquals(0, chips.getAdapter() == null ? 0 : chips.getAdapter().getItemCount());
        }
    }

    /** The excipients screen confirmed without a new pick hands the caller its excipients with their amounts. */
    @Test
    public void excipients_confirmedWithoutANewPick_keepTheirAmounts() throws Exception {
        WrapSpec.SpecsBean.PacksBean.ExcipientsBean excipients = JSONUtils.fromJson("{\"values\":[\"适量\",\"50g\"],"
                + "\"names\":[{\"group\":\"糖类\",\"items\":[\"蜂蜜\",\"饴糖\"]}]}", WrapSpec.SpecsBean.PacksBean.ExcipientsBean.class);
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), SelectObeActivity.class)
                .putExtra("excipients", excipients).putExtra("obe", "蜂蜜:50g,饴糖:适量");
        SelectObeActivity a = Robolectric.buildActivity(SelectObeActivity.class, intent).setup().get();
        // xUtils drops a click within 300 ms of its last one; an earlier test's click on the same test clock may be that one
        java.lang.reflect.Field lastClick = Class.forName("org.xutils.view.EventListenerManager$DynamicHandler").getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        a.findViewById(R.id.eduit).performClick();
        assertEquals("蜂蜜:50g,饴糖:适量", shadowOf(a).getResultIntent().getStringExtra("obe"));
    }
}
