// Stand-in for Android-PickerView (com.bigkoo.pickerview) OptionsPickerView: up to three wheels of
// items, linked (setPicker: each column lists the children of the one before) or not (setNPicker).
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1, wheel2, wheel3;
    private List<T> items1;
    private List<List<T>> linked2;
    private List<List<List<T>>> linked3;
    private List<T> plain2, plain3;
    private boolean linked = true;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel(options.cyclic1);
        wheel2 = addWheel(options.cyclic2);
        wheel3 = addWheel(options.cyclic3);
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> {
            if (linked && picker == wheel1) {
                setWheelItems(wheel2, labels(column2()), 0);
                setWheelItems(wheel3, labels(column3()), 0);
            } else if (linked && picker == wheel2) {
                setWheelItems(wheel3, labels(column3()), 0);
            }
            if (mPickerOptions.optionsSelectChangeListener != null) {
                mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(
                        selected(wheel1), selected(wheel2), selected(wheel3));
            }
        };
        wheel1.setOnValueChangedListener(onChange);
        wheel2.setOnValueChangedListener(onChange);
        wheel3.setOnValueChangedListener(onChange);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        items1 = options1Items;
        linked2 = options2Items;
        linked3 = options3Items;
        refresh();
    }

    // Raw lists, as the callers hand in lists of any item type to a picker of any type.
    @SuppressWarnings("unchecked")
    public void setNPicker(List options1Items, List options2Items, List options3Items) {
        linked = false;
        items1 = options1Items;
        plain2 = options2Items;
        plain3 = options3Items;
        refresh();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        refresh();
    }

    private void refresh() {
        setWheelItems(wheel1, labels(items1), mPickerOptions.option1);
        setWheelItems(wheel2, labels(column2()), mPickerOptions.option2);
        setWheelItems(wheel3, labels(column3()), mPickerOptions.option3);
    }

    private List<T> column2() {
        if (!linked) return plain2;
        int i = selected(wheel1);
        return linked2 != null && i < linked2.size() ? linked2.get(i) : null;
    }

    private List<T> column3() {
        if (!linked) return plain3;
        int i = selected(wheel1), j = selected(wheel2);
        if (linked3 == null || i >= linked3.size() || linked3.get(i) == null || j >= linked3.get(i).size()) return null;
        return linked3.get(i).get(j);
    }

    private static List<String> labels(List<?> items) {
        if (items == null) return null;
        List<String> out = new ArrayList<>(items.size());
        for (Object o : items) {
            out.add(o instanceof IPickerViewData ? ((IPickerViewData) o).getPickerViewText() : String.valueOf(o));
        }
        return out;
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(selected(wheel1), selected(wheel2), selected(wheel3), clickView);
        }
    }
}
