/*
 * Shows a Dialog anchored to the bottom with a title, a row of level tabs and a ListView; the
 * dialog is built once, on the first showCityPicker. State lives in chosen (the province, city and
 * district JSON objects) and level (0 provinces, 1 cities, 2 districts). items(level) reads the
 * list from the entry chosen one level up, showLevel fills the list and the tabs, and pick either
 * moves down a level or finishes. init(context) must come before showCityPicker, and setConfig
 * after the first show no longer changes the built title.
 */
package com.alberio.yaoxia.widget.jdselector;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.shouhuo.bean.CityBean;
import com.alberio.yaoxia.mvp.shouhuo.bean.CountyBean;
import com.alberio.yaoxia.mvp.shouhuo.bean.ProvinceBean;
import com.alberio.yaoxia.widget.citypicker.utils.CityListLoader;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The region picker at the bottom of the screen (JD style): a province list, then that province's cities, then
 * the city's districts, with the choices so far as tabs to go back to. Picking a district reports all three. The
 * regions come from CityListLoader; setDatas(code) opens on the district with that code.
 */
public class JDCityPicker {

    private Context context;
    private JDCityConfig config = new JDCityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private int districtCode;
    private Dialog dialog;
    private ListView listView;
    private LinearLayout tabs;
    /**
     * chosen[i] holds the pick at level i; pick clears every deeper entry, so a stale city or
     * district never survives a new parent choice.
     */
    private final JSONObject[] chosen = new JSONObject[3];
    private int level;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The district (by code) to open on; 0 opens on the province list.
     */
    public void setDatas(int districtCode) {
        this.districtCode = districtCode;
    }

    public void showCityPicker() {
        if (dialog == null) {
            build();
        }
        // Each opening starts from nothing, so picks from the last opening are not kept.
        chosen[0] = chosen[1] = chosen[2] = null;
        level = 0;
        // When the code is found, preselect shows the district list itself; otherwise the province
        // list is shown.
        if (!preselect()) {
            showLevel(0);
        }
        dialog.show();
    }

    private void build() {
        float d = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(context);
        title.setText(config.getTitle());
        title.setGravity(Gravity.CENTER);
        title.setTextSize(16);
        title.setTextColor(Color.parseColor("#202020"));
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * d)));
        tabs = new LinearLayout(context);
        root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (40 * d)));
        listView = new ListView(context);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (320 * d)));
        // The adapter's rows were built from items(level) in the same order, so the clicked row
        // index is also the array index.
        listView.setOnItemClickListener((parent, view, position, id) -> pick(items(level).optJSONObject(position)));
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(root);
        // Fires only when the dialog is cancelled; the dismiss() after a completed pick does not
        // call onCancel.
        dialog.setOnCancelListener(di -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Stretches the window to the full width along the bottom edge.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    /** The entries of a level: provinces, the chosen province's cities, or the chosen city's districts. */
    private JSONArray items(int level) {
        if (level == 0) {
            return CityListLoader.getInstance().getProvinceListData();
        }
        // A missing parent and a missing cityList both yield an empty array, never null.
        JSONArray list = chosen[level - 1] == null ? null : chosen[level - 1].optJSONArray("cityList");
        return list == null ? new JSONArray() : list;
    }

    private void pick(JSONObject item) {
        if (item == null) {
            return;
        }
        chosen[level] = item;
        // Going back through a tab and picking again drops the old deeper choices.
        for (int i = level + 1; i < 3; i++) {
            chosen[i] = null;
        }
        // Finishes at the district level, or when the picked entry has no children, such as a city
        // without districts.
        if (level == 2 || items(level + 1).length() == 0) {
            dialog.dismiss();
            if (listener != null) {
                // With no district level, the city object is reported again as the district, so
                // district then carries the city's code and name.
                listener.onSelected(province(chosen[0]), city(chosen[1]), county(chosen[2] != null ? chosen[2] : chosen[1]));
            }
            return;
        }
        showLevel(level + 1);
    }

    private void showLevel(int level) {
        this.level = level;
        JSONArray items = items(level);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            names.add(items.optJSONObject(i).optString("name"));
        }
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        tabs.removeAllViews();
        for (int i = 0; i <= level; i++) {
            final int tabLevel = i;
            TextView tab = new TextView(context);
            // Earlier levels show the name picked there; the current level shows the prompt text.
            tab.setText(i < level && chosen[i] != null ? chosen[i].optString("name") : "请选择");
            tab.setTextColor(Color.parseColor(i == level ? "#9D2A32" : "#202020"));
            tab.setGravity(Gravity.CENTER);
            // The padding is in raw pixels and is not scaled by density.
            tab.setPadding(24, 0, 24, 0);
            // Tapping an earlier tab reopens that level's list; chosen stays intact until the next
            // pick overwrites it.
            tab.setOnClickListener(v -> showLevel(tabLevel));
            tabs.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Opens on the district given to setDatas, with its province and city chosen; false when not found. */
    private boolean preselect() {
        if (districtCode == 0) {
            return false;
        }
        JSONArray provinces = items(0);
        // Searches every province, city and district in turn; the first district with a matching
        // code wins.
        for (int p = 0; p < provinces.length(); p++) {
            JSONArray cities = provinces.optJSONObject(p).optJSONArray("cityList");
            for (int c = 0; cities != null && c < cities.length(); c++) {
                JSONArray districts = cities.optJSONObject(c).optJSONArray("cityList");
                for (int k = 0; districts != null && k < districts.length(); k++) {
                    if (districts.optJSONObject(k).optInt("code") == districtCode) {
                        chosen[0] = provinces.optJSONObject(p);
                        chosen[1] = cities.optJSONObject(c);
                        // Leaves chosen[2] null, so the user still has to tap the district.
                        showLevel(2);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * The three converters copy code and name; a missing key gives 0 or an empty string through
     * optInt and optString.
     */
    private static ProvinceBean province(JSONObject o) {
        ProvinceBean bean = new ProvinceBean();
        bean.setCode(o.optInt("code"));
        bean.setName(o.optString("name"));
        return bean;
    }

    private static CityBean city(JSONObject o) {
        CityBean bean = new CityBean();
        bean.setCode(o.optInt("code"));
        bean.setName(o.optString("name"));
        return bean;
    }

    private static CountyBean county(JSONObject o) {
        CountyBean bean = new CountyBean();
        bean.setCode(o.optInt("code"));
        bean.setName(o.optString("name"));
        return bean;
    }
}
