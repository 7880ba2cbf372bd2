/*
 * Shows a form for creating a new delivery address or editing an existing one, chosen by the
 * "type" intent extra. initView sets the titles, loads province, city and district lists from the
 * bundled province.json into three index-aligned lists for the region picker, and creates the
 * presenter. When editing, initData asks the presenter for the stored record and showAddressInfo
 * fills the form from it. On submit, checkAddress captures and validates the fields, then the
 * parameter map goes to saveAddress or upAddress. The success callbacks show a toast and close the
 * screen.
 */
package com.renvavik.shopcart.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.renvavik.commonlibrary.utils.DialogUtils;
import com.renvavik.commonlibrary.utils.StringUtils;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.AddressBean;
import com.renvavik.shopcart.bean.JsonBean;
import com.renvavik.shopcart.contract.AddAddressContract;
import com.renvavik.shopcart.presenter.AddAddressPresenter;
import com.renvavik.shopcart.utils.GetJsonDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class AddAddressActivity extends BaseActivity<AddAddressPresenter> implements AddAddressContract.View {
    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_address_details)
    EditText tv_address_details;
    @BindView(R.id.tv_name)
    EditText tv_name;
    @BindView(R.id.tv_phone)
    EditText tv_phone;
    @BindView(R.id.rg_sex)
    RadioGroup rg_sex;
    @BindView(R.id.rg_man)
    RadioButton rg_man;
    @BindView(R.id.rg_lady)
    RadioButton rg_lady;
    @BindView(R.id.cb_shop)
    CheckBox cb_shop;

    /**
     * Trimmed form values that checkAddress captures just before submit; address also receives the
     * picker's comma-joined result.
     */
    private String addressDetails;
    private String address;
    private String name;
    private String phone;
    /**
     * Mirrors the default flag of a loaded record, but the submitted value is read from cb_shop
     * instead.
     */
    private String status = "0";
    private String id;
    /**
     * Holds "1" or "0" and is kept in step with the radio buttons by initListener and
     * showAddressInfo; it starts at "1", so a form nobody touched submits "1".
     */
    private String sex = "1";
    /**
     * 0 creates a new address; any other value edits the record named by id.
     */
    private int type;
    private OptionsPickerView pvOptions;
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }
    private String newAddress;
    @Override
    public void initView() {
        // Both launches in AddressAuthorityActivity put "type", but only the edit launch puts
        // "id", so id stays null when creating and is sent only on the update path.
        type = getIntent().getExtras().getInt("type");
        id = getIntent().getExtras().getString("id");
        StatusBarUtil.setLightMode(this);
        if (type == 0){
            mTitlebar.setTitle("填写地址");
            tv_submit.setText("新建地址");
        }else{
            mTitlebar.setTitle("修改地址");
            tv_submit.setText("修改地址");
        }
        initJsonData();
        // The presenter is created here, so initData and the submit handler depend on initView
        // having run first.
        mPresenter = new AddAddressPresenter();
    }

    @OnClick({R.id.tv_submit,R.id.tv_address,R.id.cb_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // checkAddress also refreshes the captured fields, so the map below uses the text
                // as it is at this tap.
                if (checkAddress()) {
                    Map<String, String> param = new HashMap<>();
                    param.put("detailedAddress",addressDetails);//详细地址
                    param.put("mobile",phone);//手机号
                    param.put("receivingAddress",address);//收货地址
                    param.put("ssex",sex);//是否男
                    param.put("status",cb_shop.isChecked()?"1":"0");//是否为默认  1为默认 0不为默认
                    param.put("userName",name);//收货人姓名
                    if(type == 0){
                        mPresenter.saveAddress(param);
                    }else{
                        // Only updates carry the record id.
                        param.put("id",id);
                        mPresenter.upAddress(param);
                    }

                }
                break;
            case R.id.tv_address:
                // A new picker is built on each tap, using the lists that initJsonData filled.
                initOptionsPicker();
                break;
        }
    }

    private void initOptionsPicker() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            // Joins the province, city and district names with commas and uses an empty segment
            // for any level with no entries, so a province "P" with no cities gives "P,,".
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                address = (options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "") + "," +
                        (options2Items.size() > 0 && options2Items.get(options1).size() > 0 ?
                                options2Items.get(options1).get(options2) : "") + "," +
                        (options2Items.size() > 0
                                && options3Items.get(options1).size() > 0
                                && options3Items.get(options1).get(options2).size() > 0 ?
                                options3Items.get(options1).get(options2).get(options3) : "");
                // checkAddress later reads this label text back as the address.
                tv_address.setText(address);
            }
        })
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText("")
                .setOutSideCancelable(true)//点击外部dismiss default true
                .setTitleBgColor(getResources().getColor(R.color.color_day_bg))
                .setBackgroundId(0xFFFFFF) //设置外部遮罩颜色
                .setTitleColor(Color.LTGRAY)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setDividerColor(Color.BLACK)
                .setBgColor(getResources().getColor(R.color.white))
                .setTextColorCenter(Color.BLACK).setContentTextSize(20)
                .build();
        // The lists must stay index-aligned: entry i of the second and third lists belongs to
        // province i.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }
    private void initJsonData() {
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();//创建获取数据工具类对象
        String JsonData = getJsonDataUtil.getJson(this,"province.json");//调用getJson方法获取json数据字符串
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//调用parseData方法解析数据到JsonBean容器
        /*添加Json数据到3个集合*/
        options1Items = jsonBean;

        // For province i, this appends its city names to options2Items and, for each city, that
        // city's area names to options3Items, keeping both aligned with options1Items.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省
            ArrayList<String> cityList = new ArrayList<>();              //初始化当前省的城市集合
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//初始化当前省的地区集合
            /*遍历市*/
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                String CityName = jsonBean.get(i).getCityList().get(c).getName();//获取市的名字
                cityList.add(CityName);                                  //添加当前省的市集合

                ArrayList<String> area = new ArrayList<>();               //初始化当前市的地区集合
                area.addAll((jsonBean.get(i).getCityList().get(c).getArea()));
                Province_AreaList.add(area);                              //添加该省所有地区数据
            }
            // These two lists are appended to and never cleared, so a second call would duplicate
            // every province in them.
            options2Items.add(cityList);
            options3Items.add(Province_AreaList);
        }
    }
    /**
     * Converts each array element to a JsonBean with Gson. On any exception it prints the trace
     * and returns the entries parsed so far, so bad input gives a short or empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
    /**
     * These initializers run when the activity is constructed, before initView fills the lists.
     */
    private List<JsonBean> options1Items = new ArrayList<>();//省的集合
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//市的集合
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();//区的集合
    @Override
    public void initData() {
        // Edit mode only: requests the stored record, which comes back through showAddressInfo.
        if (type == 1){
            Map<String, String> param = new HashMap<>();
            param.put("id",id);
            mPresenter.getAddressInfo(param);
        }
    }

    @Override
    public void initListener() {
        rg_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // sex follows whichever button is checked; if neither is checked, it keeps its
                // previous value.
                if (rg_lady.isChecked()){
                    sex = "0";
                }
                if (rg_man.isChecked()){
                    sex = "1";
                }
            }
        });
    }

    @Override
    protected void onRightClickListener(View v) {
    }

    @Override
    protected void retryStart() {

    }

    @Override
    public void showError(Throwable e) {
        handleThrowable(e);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // AddAddressActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    public void showAddAddress() {
        // Both success callbacks close the screen. When it was launched from
        // AddressAuthorityActivity, that list reloads in its onResume.
        ToastUtils.showShort("添加成功");
        finish();
    }

    @Override
    public void showUpAddress() {
        ToastUtils.showShort("修改成功");
        finish();
    }

    @Override
    public void showAddressInfo(AddressBean model) {
        tv_name.setText(model.getUserName());
        tv_address.setText(model.getReceivingAddress());
        tv_address_details.setText(model.getDetailedAddress());
        tv_phone.setText(model.getMobile());
        // Any status other than 0 counts as the default address.
        if (model.getStatus() == 0) {
            cb_shop.setChecked(false);
            status = "0";
        } else {
            cb_shop.setChecked(true);
            status = "1";
        }
        // Only "0" selects the lady button; every other value selects man.
        if (model.getSsex().equals("0")){
            rg_lady.setChecked(true);
            sex = "0";
        }else{
            rg_man.setChecked(true);
            sex = "1";
        }
    }

    private boolean checkAddress() {
        // The fields are assigned before any check, so even a rejected submit overwrites them.
        addressDetails = tv_address_details.getText().toString().trim();
        address = tv_address.getText().toString().trim();
        name = tv_name.getText().toString().trim();
        phone = tv_phone.getText().toString().trim();
        // Checks run in order, and the first failure shows its toast and returns false; the phone
        // format check comes last.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(address)){
            ToastUtils.showShort("请选择地址");
            return false;
        }
        if (com.blankj.utilcode.util.StringUtils.isEmpty(addressDetails)) {
            ToastUtils.showShort("请填写详细地址");
            return false;
        }
        if (com.blankj.utilcode.util.StringUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入收货人姓名");
            return false;
        }
        if (com.blankj.utilcode.util.StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入收货人手机号");
            return false;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("请输入正确的手机号吗");
            return false;
        }
        return true;
    }
    @Override
    public void showLoading() {
        super.showLoading();
        // Also shows the shared DialogUtils loading dialog, which dismissLoading hides.
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }
}
