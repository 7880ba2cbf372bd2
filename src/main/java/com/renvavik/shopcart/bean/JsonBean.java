/*
 * Models one province for a picker: its name and a list of CityBean, each city holding its area
 * names as Strings. Implementing IPickerViewData lets the picker show the province name as the row
 * text.
 */
package com.renvavik.shopcart.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One province of province.json: its name and its cities, each with its districts.
 */
public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Exposes the field city under the name cityList and returns the stored list itself, so edits
     * made through it show in this bean.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    /**
     * Returns name unchanged, so a null name gives the picker null text.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
