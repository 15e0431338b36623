/*
 * Reads the bundled region JSON through GetJsonDataUtil into one shared JSONArray, which the
 * region pickers then query through getProvinceListData. loadCityData has to run before any picker
 * opens; until then, and after a parse failure, the array is empty rather than null.
 */
package com.alberio.yaoxia.widget.citypicker.utils;

import android.content.Context;

import com.alberio.yaoxia.utils.GetJsonDataUtil;
import com.alberio.yaoxia.utils.Mlog;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Loads the region list (assets/china_city_data.json: provinces with their cities and each city's districts,
 * every entry {"code", "name", "cityList"}) once at start-up and keeps it for the region pickers.
 */
public class CityListLoader {

    public static final String CITY_DATA = "china_city_data.json";

    /**
     * Created lazily and shared process-wide, so every caller sees the same loaded data.
     */
    private static CityListLoader instance;
    private JSONArray provinces = new JSONArray();

    public static synchronized CityListLoader getInstance() {
        if (instance == null) {
            instance = new CityListLoader();
        }
        return instance;
    }

    public void loadCityData(Context context) {
        try {
            provinces = new JSONArray(new GetJsonDataUtil().getJson(context, CITY_DATA));
        } catch (JSONException e) {
            Mlog.e("CityListLoader", "loadCityData: " + e);
            // A failed parse also discards any list loaded earlier, which leaves the pickers with
            // no provinces.
            provinces = new JSONArray();
        }
    }

    /**
     * The provinces loaded by loadCityData (empty before it or when the file is unreadable).
     */
    public JSONArray getProvinceListData() {
        return provinces;
    }
}
