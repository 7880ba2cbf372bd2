/*
 * Lets the user edit a profile made of avatar, nickname, birthday, sex and WeChat ID, prefilled
 * from Intent extras. A new avatar is chosen in a single-image picker with square crop once camera
 * permission is granted, then previewed, uploaded at once, and its returned URL kept in headUrl.
 * Birthday comes from a date-only picker that writes into mTvDay, and sex is tracked from the
 * radio group as "0" or "1". Submit copies the text fields back into the member strings, validates
 * them and sends all five values through the presenter, whose success callback showUserData closes
 * the screen.
 */
package com.renvavik.shopcart.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.TitleBar;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.renvavik.commonlibrary.http.RxHelper;
import com.renvavik.commonlibrary.utils.DialogUtils;
import com.renvavik.commonlibrary.utils.ImageLoaderHelper;
import com.renvavik.shopcart.GlideEngine;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.RetrofitUtils;
import com.renvavik.shopcart.contract.PersonalDetailsContract;
import com.renvavik.shopcart.presenter.PersonalDetailsPresenter;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonalDataActivity extends BaseActivity<PersonalDetailsPresenter> implements PersonalDetailsContract.View {

    @BindView(R.id.titlebar)
    TitleBar mTitlebar;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.et_nick_name)
    EditText mEtNickName;
    @BindView(R.id.tv_day)
    TextView mTvDay;
    @BindView(R.id.rg_man)
    RadioButton mRgMan;
    @BindView(R.id.rg_lady)
    RadioButton mRgLady;
    @BindView(R.id.rg_sex)
    RadioGroup mRgSex;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.ll_day)
    LinearLayout mLlDay;
    @BindView(R.id.ll_personal)
    LinearLayout mLlPersonal;
    @BindView(R.id.et_wechat)
    EditText mEtWechat;
    /**
     * Built once in initView by initTimePicker and shown from the birthday row.
     */
    private TimePickerView pvTime;

    /**
     * Result of the last picker run; only its first entry is used.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Local path of the cropped image last chosen, set in onActivityResult.
     */
    private String imagePath = null;

    /**
     * Avatar URL sent on submit; it starts as the "headUrl" extra and changes only when an upload
     * succeeds.
     */
    private String headUrl;
    /**
     * nickName, wechat and birthday start from extras and are overwritten from the views by
     * checkText just before submit.
     */
    private String nickName;
    /**
     * "0" stands for the lady button and "1" for the man button; this default is replaced by the
     * "sex" extra in initView.
     */
    private String sex = "1";
    private String wechat;
    private String birthday;

    private void initTimePicker() {
        // 可选范围：1980-01-01 至今天
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months count from 0, so 1-1 gives January.
        startDate.set(1980,1-1,1);
        // Copying only year, month and date from today makes today the last selectable day.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                LogUtils.d("date=====",TimeUtils.date2String(date));
                // The picked date goes only into mTvDay; the birthday field is read back from that
                // view in checkText.
                mTvDay.setText(TimeUtils.date2String(date,"yyyy-MM-dd"));
                TimeUtils.date2String(date, "yyyy-MM-dd");

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消").setSubmitText("确定").setTitleSize(20).setTitleText("")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleBgColor(getResources().getColor(R.color.color_day_bg))
                .setTitleColor(Color.LTGRAY)
                .setCancelColor(Color.WHITE)
                .setSubmitColor(Color.WHITE)
                .setBackgroundId(0x00FFFFFF).setBgColor(getResources().getColor(R.color.white))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content))
                .build();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    public void initView() {
        // The launching Intent must carry an extras bundle with these keys.
        headUrl = getIntent().getExtras().getString("headUrl");
        nickName = getIntent().getExtras().getString("nickName");
        birthday = getIntent().getExtras().getString("birthday");
        sex = getIntent().getExtras().getString("sex");
        wechat = getIntent().getExtras().getString("wechat");
        StatusBarUtil.setLightMode(this);
        mTitlebar.setTitle("个人资料");
        // Created here so it exists before a submit can call upUserData.
        mPresenter = new PersonalDetailsPresenter();
        initTimePicker();

        // Shows the current avatar URL in iv_head as a circular crop.
        ImageLoaderHelper.getInstance().loadCircleCrop(this, headUrl, iv_head);
        mEtNickName.setText(nickName);
        mTvDay.setText(birthday);
        mEtWechat.setText("" + wechat);
        // Only "0" checks the lady button; every other value checks the man button.
        if (sex.equals("0")) {
            mRgLady.setChecked(true);
        } else {
            mRgMan.setChecked(true);
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mRgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button back to the code the server receives as "ssex".
                if (mRgLady.isChecked()) {
                    sex = "0";
                }
                if (mRgMan.isChecked()) {
                    sex = "1";
                }
            }
        });
    }

    @Override
    protected void onRightClickListener(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void showError(Throwable e) {

    }

    @Override
    protected void retryStart() {

    }

    @Override
    protected int getTitleBar() {
        return R.id.titlebar;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker request is handled; cancels and other request
        // codes fall through.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                // Cropping is enabled in the picker, so the cropped file's path is used rather
                // than the original's.
                imagePath = selectList.get(0).getCutPath();
                Bitmap bitmap = ImageUtils.getBitmap(imagePath);
                // The preview updates before the upload, so if the upload fails, headUrl keeps the
                // previous URL and submit sends that one.
                iv_head.setImageBitmap(bitmap);
                uploadImg(imagePath);
            }
        }

    }

    @OnClick({R.id.ll_personal, R.id.ll_day, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_personal:
                // rxPermissions emits a boolean. true, meaning CAMERA was granted, opens the
                // picker, and false only shows a toast.
                rxPermissions.request(Manifest.permission.CAMERA)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                // Single-selection gallery with camera capture, a 1:1 crop under a
                                // circular dimmed overlay, and compression; the result returns to
                                // onActivityResult under CHOOSE_REQUEST.
                                PictureSelector.create(PersonalDataActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .theme(R.style.picture_default_style)
                                        .loadImageEngine(GlideEngine.createGlideEngine())
                                        .maxSelectNum(1)
                                        .minSelectNum(1)
                                        .selectionMode(PictureConfig.SINGLE)
                                        .previewImage(true)
                                        .previewVideo(false)
                                        .enablePreviewAudio(false)
                                        .isCamera(true)
                                        .enableCrop(true)
                                        .compress(true)
                                        .glideOverride(500, 500)
                                        .withAspectRatio(1, 1)
                                        .hideBottomControls(true)
                                        .isGif(false)
                                        .freeStyleCropEnabled(false)
                                        .circleDimmedLayer(true)
                                        .showCropFrame(false)
                                        .showCropGrid(false)
                                        .openClickSound(false)
                                        .previewEggs(false)
                                        .minimumCompressSize(100)
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                            } else {
                                ToastUtils.showShort("未获得必要权限，无法继续");
                            }
                        });

                break;
            case R.id.ll_day:
                // initTimePicker has already run in initView, so pvTime is built by the time this
                // row can be clicked.
                pvTime.show();
                break;

            case R.id.tv_submit:
                // checkText refreshes nickName, birthday and wechat from the views before the map
                // is built, so the request carries what is on screen.
                if (checkText()) {
                    Map<String, String> map = new HashMap<>();
                    // Server keys differ from the local names: nickName goes out as "username" and
                    // sex as "ssex", and wechat is sent even when empty.
                    map.put("avatar", headUrl);
                    map.put("birthday", birthday);
                    map.put("username", nickName);
                    map.put("ssex", sex);
                    map.put("wechatNumber", wechat);
                    mPresenter.upUserData(map);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Adds the shared loading dialog on top of the base class behaviour, and dismissLoading
        // hides it again.
        DialogUtils.getInstance().showLoading(this);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        DialogUtils.getInstance().hideLoading();
    }


    /**
     * First copies the trimmed view text into nickName, birthday and wechat. Checks then run in
     * the order avatar, nickname, birthday, and the first failure shows its toast and returns
     * false; wechat is not checked. For example, a nickname typed as three spaces trims to "" and
     * stops submission with the nickname prompt.
     */
    private boolean checkText() {
        nickName = mEtNickName.getText().toString().trim();
        birthday = mTvDay.getText().toString().trim();
        wechat = mEtWechat.getText().toString().trim();
        if (StringUtils.isEmpty(headUrl)) {
            ToastUtils.showShort("请上传头像");
            return false;
        }
        if (StringUtils.isEmpty(nickName)) {
            ToastUtils.showShort("请输入昵称");
            return false;
        }

        if (StringUtils.isEmpty(birthday)) {
            ToastUtils.showShort("请选择生日");
            return false;
        }

        return true;
    }


    /**
     * Uploads one image as a multipart part while the loading dialog shows; both the success
     * consumer and the error consumer hide the dialog.
     */
    private void uploadImg(String path) {
        DialogUtils.getInstance().showLoading(this);
        Map<String, RequestBody> params = new HashMap<>();
        File file = new File(path);
        params.put("file\"; filename=\"" + file.getName(), RequestBody.create(file, MediaType.parse("image/*")));
        RetrofitUtils.getApiService().uploadImg(params)
                .compose(RxHelper.handleMyResult())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<ArrayList<String>>() {
                    @Override
                    public void accept(ArrayList<String> imgUrl) throws Exception {
                        DialogUtils.getInstance().hideLoading();
                        ToastUtils.showShort("上传成功");
                        // Only the first returned URL is kept; an empty or null list still shows
                        // the success toast but leaves headUrl unchanged.
                        if (imgUrl != null && imgUrl.size() > 0) {
                            headUrl = imgUrl.get(0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        DialogUtils.getInstance().hideLoading();
                        ToastUtils.showShort("上传失败");
                        // After the dialog is hidden and the toast shown, the error goes to the
                        // shared handler.
                        handleThrowable(throwable);
                    }
                });
    }

    @Override
    public void showUserData(String info) {
        ToastUtils.showShort("修改成功");
        finish();
    }
}
