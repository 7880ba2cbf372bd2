// Stand-in for Android-PickerView's OptionsPickerView: three linked wheels (level 2 follows level 1, level 3 follows both).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    /**
     * The lists are only stored: the wheels are built from them on the first show(), and that
     * dialog is reused, so a later setPicker does not change wheels already shown, unlike the
     * library, which refills its wheels at once.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    @Override
    protected View createContent() {
        LinearLayout layout = new LinearLayout(mPickerOptions.context);
        wheel1 = addWheel(layout);
        wheel2 = addWheel(layout);
        wheel3 = addWheel(layout);
        setItems(wheel1, options1Items);
        setItems(wheel2, at(options2Items, 0));
        setItems(wheel3, at(at(options3Items, 0), 0));
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            setItems(wheel2, at(options2Items, newVal));
            setItems(wheel3, at(at(options3Items, newVal), 0));
        });
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) ->
                setItems(wheel3, at(at(options3Items, wheel1.getValue()), newVal)));
        return layout;
    }

    @Override
    protected void returnData() {
        // The library passes the tapped submit button as the view; this stub passes null.
        mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), null);
    }

    private NumberPicker addWheel(LinearLayout layout) {
        NumberPicker wheel = new NumberPicker(mPickerOptions.context);
        layout.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        return lists != null && index < lists.size() ? lists.get(index) : Collections.<E>emptyList();
    }

    // An empty level shows one blank row, so the wheel always has a value (0).
    private static void setItems(NumberPicker wheel, List<?> items) {
        String[] texts = new String[Math.max(1, items == null ? 0 : items.size())];
        texts[0] = "";
        for (int i = 0; items != null && i < items.size(); i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
    }
}
