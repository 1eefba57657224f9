/*
 * Shows the signed-in user's profile as a list of editable rows, lets the user change each row
 * through pickers or child screens, and submits only the fields that differ from the loaded
 * profile. The presenter delivers the profile through showUser, which fills the rows and sets
 * currentUser as the baseline. Each pick or returned result updates a row and then calls
 * collectChangedFields, which diffs the rows against currentUser into pendingChanges and reveals
 * the save button. Saving hands that map to the presenter. A separate avatar flow goes from camera
 * or album through a crop to the presenter's file upload, and task-reward labels are drawn over
 * several rows.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.framework.utils.AppContext;
import com.talvetra.momo.android.view.dialog.ActionSheetDialog;
import com.talvetra.momo.android.view.dialog.ActionSheetItemListener;
import com.pelrotia.matchmaker.Configs;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.NewTaskRe;
import com.pelrotia.matchmaker.bean.UploadAvatarBean;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.bean.UserProfile;
import com.pelrotia.matchmaker.bean.eventbean.AvatarUpLoad;
import com.pelrotia.matchmaker.util.CollectionUtils;
import com.pelrotia.matchmaker.util.StatisticsUtils;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.ViewUtils;
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity;
import com.pelrotia.matchmaker.framework.file.MomoDir;
import com.pelrotia.matchmaker.hongniang.WXPageBroadCastAction;
import com.pelrotia.matchmaker.hongniang.UserManager;
import com.pelrotia.matchmaker.hongniang.activity.addwechat.AddWecahtActivity;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.UploadCallback;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.PersonalProfileEditPresenterImpl;
import com.pelrotia.matchmaker.hongniang.view2.UserView;
import com.pelrotia.matchmaker.hongniang.utils.AlbumUtil;
import com.pelrotia.matchmaker.hongniang.utils.CityUtil;
import com.pelrotia.matchmaker.hongniang.utils.NewTaskUtil;
import com.pelrotia.matchmaker.hongniang.utils.UserOptionUtils;
import com.pelrotia.matchmaker.hongniang.view.CustomSettingItemView;
import com.pelrotia.matchmaker.hongniang.view.ConfirmDialog;
import com.pelrotia.matchmaker.hongniang.view.dialog.CityPickerDialog;
import com.pelrotia.matchmaker.hongniang.view.dialog.CustomerPickerDialog;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.permission.PermissionCallback;
import com.pelrotia.matchmaker.view.AvatarView;
import com.pelrotia.matchmaker.view.LoadingDialog;
import com.pelrotia.matchmaker.router.GotoUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for every row, as the UserView the presenter reports to, and as the
 * PermissionCallback that resumes the camera or album flow once permissions are granted.
 */
public class PersonalProfileEditActivity extends GameBaseActivity implements View.OnClickListener, UserView, PermissionCallback {

    /**
     * Target file for the crop step. It is replaced by createAvatarFile before each crop. A
     * non-null value also makes collectChangedFields show the save button.
     */
    File avatarFile;
    /**
     * Built in onCreate with this activity as both arguments. It receives the pending map on save
     * and the cropped file for upload, and it answers through the UserView methods below.
     */
    private UploadCallback profilePresenter;
    /**
     * The baseline for every comparison in collectChangedFields and the source of sex and avatar
     * status for the avatar and picker defaults. Only showUser assigns it, so it stays null until
     * a profile arrives.
     */
    private User currentUser;
    /**
     * Filled from CityUtil on the first height pick and reused afterwards.
     */
    private ArrayList<String> heightOptions = new ArrayList<>();
    private ArrayList<String> ageOptions = new ArrayList<>();
    /**
     * Built once on the first weight pick with the strings "40" to "100".
     */
    private final ArrayList<String> weightOptions = new ArrayList<>();
    private TextView saveButton;

    public static final int REQUEST_NICKNAME = 300;
    public static final int REQUEST_DECLARATION = 301;
    public static final int REQUEST_PROFILE_OTHER = 302;

    /**
     * Maps server field names such as userName, height or workPlace to their new values.
     * collectChangedFields fills it, and the save button and the exit dialog send it as a whole to
     * onParamsReady. An entry stays once added, except height, which is removed again when it
     * matches the profile.
     */
    private final HashMap<String, Object> pendingChanges = new HashMap<>();

    private CustomSettingItemView nicknameItem;
    private CustomSettingItemView declarationItem;
    private CustomSettingItemView birthdayItem;
    private CustomSettingItemView heightItem;
    private CustomSettingItemView weightItem;
    private CustomSettingItemView marriageItem;
    private CustomSettingItemView housingItem;
    private CustomSettingItemView incomeItem;
    private CustomSettingItemView workAddressItem;
    private CustomSettingItemView homeAddressItem;
    private CustomSettingItemView professionItem;
    private CustomSettingItemView spouseItem;
    private CustomSettingItemView recordSoundItem;
    private CustomSettingItemView contactWayItem;
    private CustomSettingItemView setLabelItem;
    /**
     * The avatar image, a mask drawn over it, and a message shown together with the darker mask
     * while the avatar awaits review.
     */
    private ImageView avatarImage;
    private View avatarMask;
    private TextView avatarMessage;

    /**
     * Content Uri of the file the camera writes into. It is kept so the result for request 103 can
     * use it, because that branch does not read the returned Intent's data.
     */
    Uri cameraUri;
    /**
     * Built once in initViews. The birthday row click moves it to the row's current date before
     * showing it.
     */
    private TimePickerView birthdayPicker;
    /**
     * Read once in onCreate from the boolean extra "isStartFromTadpole", which defaults to false.
     */
    public boolean startedFromTadpole;

    /**
     * Set by onPause and read by onResume to tell the first resume from later ones.
     */
    private boolean paused = false;
    /**
     * Diffs each row's text, or its tag for the address and profession rows, against the loaded
     * profile and stores differing values under their server field names. It runs after every pick
     * and every returned result, so changes accumulate across calls. It never hides the save
     * button, so once a difference has shown the button it stays visible.
     */
    private void collectChangedFields() {
        // With no loaded profile there is nothing to compare against, so edits made before
        // showUser are recorded only on a later call.
        if (currentUser == null || currentUser.userProfile == null) {
            return;
        }
        // A pending avatar crop counts as an unsaved change even though it adds nothing to
        // pendingChanges.
        if(avatarFile != null){
            saveButton.setVisibility(View.VISIBLE);
        }
        String nicknameValue = nicknameItem.getRightText();
        // Unlike the other rows, an empty nickname is not filtered out before the comparison.
        if (!nicknameValue.equals(currentUser.userProfile.userName)) {
            saveButton.setVisibility(View.VISIBLE);
            pendingChanges.put("userName", nicknameValue);
        }


        String birthdayValue = birthdayItem.getRightText();
        // The placeholder text is never recorded as a birthday. The value stays in the
        // "yyyy-MM-dd" form that formatDate produces.
        if (StringUtils.isNotEmpty(birthdayValue) && !birthdayValue.equals("请选择") && !StringUtils.isEqual(birthdayValue, currentUser.userProfile.birthday)) {
            saveButton.setVisibility(View.VISIBLE);
            pendingChanges.put("birthday", birthdayValue);
        }

        String heightValue = heightItem.getRightText();
        // The row shows the unit, so the last two characters are cut off. For example "172cm"
        // becomes "172" before it is parsed.
        if (StringUtils.isNotEmpty(heightValue) && heightValue.contains("cm")) {
            heightValue = heightValue.substring(0, heightValue.length() - 2);
        }
        // The placeholder is excluded before parseInt runs. Any other text that is not a whole
        // number would throw NumberFormatException here.
        if (StringUtils.isNotEmpty(heightValue) && !heightValue.equals("请选择") && Integer.parseInt(heightValue) != currentUser.userProfile.height) {
            saveButton.setVisibility(View.VISIBLE);
            pendingChanges.put("height", Integer.parseInt(heightValue));
        } else {
            // A height that matches the profile again, or an empty or placeholder row, drops any
            // earlier height entry.
            pendingChanges.remove("height");
        }

        String weightValue = weightItem.getRightText();
        // Same unit stripping as height, so "65kg" becomes "65". A weight that matches the profile
        // again is not taken back out of the map.
        if (StringUtils.isNotEmpty(weightValue) && weightValue.contains("kg")) {
            weightValue = weightValue.substring(0, weightValue.length() - 2);
        }
        if (StringUtils.isNotEmpty(weightValue) && !weightValue.equals("请选择") && Integer.parseInt(weightValue) != currentUser.userProfile.weight) {
            saveButton.setVisibility(View.VISIBLE);
            pendingChanges.put("weight", Integer.parseInt(weightValue));
        }

        // The row holds display text from CityUtil. UserOptionUtils.toRangeValue turns it
        // into the stored form before the comparison, and an empty result is skipped.
        String salaryValue = incomeItem.getRightText();
        if (StringUtils.isNotEmpty(salaryValue)) {
            salaryValue = UserOptionUtils.toRangeValue(salaryValue);
            if (StringUtils.isNotEmpty(salaryValue) && !salaryValue.equals(currentUser.userProfile.salary)) {
                saveButton.setVisibility(View.VISIBLE);
                pendingChanges.put("salary", salaryValue);
            }
        }

        // The tag holds the raw "~"-joined value set by showUser or showAddressPicker, not the
        // shortened label, so that is what gets compared and sent.
        if(professionItem.getTag() != null){
            String professionValue = professionItem.getTag().toString();

            if (StringUtils.isNotEmpty(professionValue) && !professionValue.equals(currentUser.userProfile.profession)) {
                saveButton.setVisibility(View.VISIBLE);
                pendingChanges.put("profession", professionValue);
            }
        }

        if(homeAddressItem.getTag() != null){
            String homePlaceValue = homeAddressItem.getTag().toString();
            if (StringUtils.isNotEmpty(homePlaceValue) && !homePlaceValue.equals(currentUser.userProfile.homePlace)) {
                saveButton.setVisibility(View.VISIBLE);
                pendingChanges.put("homePlace", homePlaceValue);
            }
        }

        if(workAddressItem.getTag() != null){
            String workAddressValue = workAddressItem.getTag().toString();
            if (StringUtils.isNotEmpty(workAddressValue) && !workAddressValue.equals(currentUser.userProfile.workPlace)) {
                saveButton.setVisibility(View.VISIBLE);
                pendingChanges.put("workPlace", workAddressValue);
            }
        }

        String marriageValue = marriageItem.getRightText();
        // Compared as a status code, so the picker labels must be texts that
        // UserOptionUtils.maritalStatusToCode maps.
        if (StringUtils.isNotEmpty(marriageValue) && !marriageValue.equals("请选择") && UserOptionUtils.maritalStatusToCode(marriageValue) != currentUser.userProfile.marriageStatus) {
            saveButton.setVisibility(View.VISIBLE);
            pendingChanges.put("marriageStatus", UserOptionUtils.maritalStatusToCode(marriageValue));
        }

        String housingValue = housingItem.getRightText();
        // Compared as a status code, so the picker labels must be texts that
        // UserOptionUtils.housingStatusToCode maps.
        if (StringUtils.isNotEmpty(housingValue) && !housingValue.equals("请选择") && UserOptionUtils.housingStatusToCode(housingValue) != currentUser.userProfile.housingStatus) {
            saveButton.setVisibility(View.VISIBLE);
            pendingChanges.put("housingStatus", UserOptionUtils.housingStatusToCode(housingValue));
        }

        String declarationValue = declarationItem.getRightText();
        // An empty declaration is never recorded, so clearing the text does not reach the map.
        if (StringUtils.isNotEmpty(declarationValue)  && !declarationValue.equals(currentUser.userProfile.matchDeclaration)) {
            saveButton.setVisibility(View.VISIBLE);
            pendingChanges.put("matchDeclaration", declarationValue);
        }

    }

    /**
     * Uses a new timestamp-named file on each call, so every crop writes to a fresh file. Any
     * failure, such as the directory being unavailable, is caught and only reported with a
     * storage-permission toast.
     */
    private void createAvatarFile(){
        try {
            avatarFile = new File(Configs.getMomoDir(MomoDir.TALVETRA_AVATAR_THUMB), System.currentTimeMillis() + ".jpg");
            avatarFile.createNewFile();
        }catch (Exception e){
            ToastUtil.show("无法读取图片，请在设置中打开\"存储权限\"", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Formats the picked date as "yyyy-MM-dd", for example the fifth of January becomes "…-01-05".
     * The birthday click handler splits the row text on "-" and relies on this form.
     */
    private String formatDate(Date date) {
        String result = "choice date millis: " + date.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(date);
    }

    /**
     * Creates an empty target file in the avatar directory and converts it to a content Uri before
     * the camera screen starts. Any failure shows the storage toast and stops the flow before the
     * camera opens.
     */
    private void openCamera(){
        File file = null;
        try {
            file = new File(Configs.getMomoDir(MomoDir.TALVETRA_AVATAR_THUMB), "IMG_" + System.currentTimeMillis() + ".jpg");
            if (!file.exists()) {
                file.createNewFile();
            }
            // Stored so the request 103 branch of onActivityResult can pass it to the crop step.
            cameraUri = AlbumUtil.getUriForFile(file);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("无法读取图片，请在设置中打开\"存储权限\"", Toast.LENGTH_SHORT);
            return;
        }

        // Left at null only if an exception was caught, and that path has already returned.
        if (file == null) {
            return;
        }
        // 启动preview拍照界面
        FeedCameraActivity.Companion.start(this, file.getAbsolutePath(), 103);
    }

    /**
     * Delegates to the presenter's onCancel. Nothing here sets currentUser, which is assigned only
     * when showUser runs.
     */
    private void requestProfile() {
        profilePresenter.onCancel();
    }

    /**
     * Builds the year-month-day wheel once. Calendar months are zero-based, so month 0 with day 1
     * is January 1 and month 11 with day 31 is December 31.
     */
    private void initBirthdayPicker() {
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);
        // 默认选中日期1996年
        int defaultYear = 1996;
        // Sets January 1 of the default year as the initially selected date.
        selectedDate.set(defaultYear, 0, 1);

        // 选择器可选日期范围：起始日期为当前年份往前70年；结束日期为当前年份往前18年
        Calendar startDate = Calendar.getInstance();
        // If the current year is Y, the wheels allow dates from January 1 of Y-70 to December 31
        // of Y-18.
        startDate.set(currentYear - 70, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear - 18, 11, 31);
        OnTimeSelectListener onTimeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Writes the date in the "yyyy-MM-dd" form and diffs immediately, so a picked
                // birthday counts as a change without any further step.
                birthdayItem.setRightText(formatDate(date));
                collectChangedFields();
            }
        };


        CustomListener timeLayoutListener = new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView finish = v.findViewById(R.id.tv_finish);
                // 取消按钮
                ImageView cancel = v.findViewById(R.id.iv_cancel);
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the wheels' current date to onTimeSelectListener before
                        // the picker closes. The cancel button only dismisses it, so the row keeps
                        // its old text.
                        birthdayPicker.returnData();
                        birthdayPicker.dismiss();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        birthdayPicker.dismiss();
                    }
                });
            }
        };


        // Only the year, month and day wheels are enabled, all unit labels are empty, and the
        // custom layout supplies its own finish and cancel buttons.
        birthdayPicker = new TimePickerBuilder(this, onTimeSelectListener)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, timeLayoutListener)
                .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(true)
                .setContentTextSize(20)
                .build();
    }

    /**
     * Must run before requestProfile, because showUser and the pickers write into these views. The
     * save button starts hidden, and its visibility then serves as the unsaved-changes flag read
     * by the back handlers.
     */
    private void initViews() {
        setTitle("编辑资料");
        setToolbarDividerVisible(false);
        initBirthdayPicker();
        saveButton = findViewById(R.id.toolbar_save);
        saveButton.setBackgroundResource(R.drawable.bg_toolbar_menu);
        saveButton.setVisibility(View.GONE);
        saveButton.setText("完成");
        nicknameItem = findViewById(R.id.csiv_nickname);
        declarationItem = findViewById(R.id.csiv_declaration);
        birthdayItem = findViewById(R.id.csiv_birthday);
        heightItem = findViewById(R.id.csiv_height);
        weightItem = findViewById(R.id.csiv_weight);
        marriageItem = findViewById(R.id.csiv_marry);
        housingItem = findViewById(R.id.csiv_house);
        incomeItem = findViewById(R.id.csiv_income);
        workAddressItem = findViewById(R.id.csiv_work_address);
        homeAddressItem = findViewById(R.id.csiv_home_address);
        professionItem = findViewById(R.id.csiv_profession);
        spouseItem = findViewById(R.id.choose_spouse);
        recordSoundItem = findViewById(R.id.record_sound);
        contactWayItem = findViewById(R.id.contact_way);
        setLabelItem = findViewById(R.id.set_label);
        avatarImage = findViewById(R.id.mine_head);
        avatarMask = findViewById(R.id.mine_head_mask);
        avatarMessage = findViewById(R.id.mine_head_message);


        // Every row, the save button and the avatar image share the single onClick switch below,
        // which dispatches on view id.
        nicknameItem.setOnClickListener(this);
        declarationItem.setOnClickListener(this);
        birthdayItem.setOnClickListener(this);
        heightItem.setOnClickListener(this);
        weightItem.setOnClickListener(this);
        marriageItem.setOnClickListener(this);
        housingItem.setOnClickListener(this);
        incomeItem.setOnClickListener(this);
        workAddressItem.setOnClickListener(this);
        professionItem.setOnClickListener(this);
        homeAddressItem.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        spouseItem.setOnClickListener(this);
        recordSoundItem.setOnClickListener(this);
        contactWayItem.setOnClickListener(this);
        setLabelItem.setOnClickListener(this);
        avatarImage.setOnClickListener(this);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so AvatarUpLoad events reach
        // onMessageEvent only while this screen exists.
        EventBus.getDefault().register(this);

        setContentView(R.layout.higame_activity_personnal_profile_edit_layout);
        profilePresenter = new PersonalProfileEditPresenterImpl(this,this);
        // The presenter must exist before requestProfile, which calls into it.
        startedFromTadpole=getIntent().getBooleanExtra("isStartFromTadpole",false);
        // Views must be found before requestProfile, because showUser writes into them.
        initViews();
        requestProfile();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches views. It is ignored until a profile has loaded,
     * since loadAvatar reads the user's sex and avatar status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AvatarUpLoad event) {
        if(currentUser != null && currentUser.userProfile!=null){
            loadAvatar(event.avatarPath);
        }
    }

    //region 展示照片
    public void showAvatarMenu(boolean need_refresh) {
        // With need_refresh the sheet has four items starting with delete, otherwise three. The
        // listener then shifts the ids so that camera is always 0 and album is always 1.
        ActionSheetDialog actionSheetDialog;
        if (need_refresh) {
            actionSheetDialog = new ActionSheetDialog(this, new String[]{"删除", "拍照", "从相册选取", "取消"});
        } else {
            actionSheetDialog = new ActionSheetDialog(this, new String[]{"拍照", "从相册选取", "取消"});
        }
        actionSheetDialog.setTitle("");
        showDialog(actionSheetDialog);
        actionSheetDialog.setOnItemClickListener(new ActionSheetItemListener() {
            @Override
            public void onItemClick(int id) {


                if (need_refresh) {
                    // In the four-item sheet the delete item becomes -1 and the cancel item
                    // becomes 2. Neither matches a branch below, so both do nothing.
                    id--;
                }


                if (id == -1) {


                } else if (id == 0) {
                    // Request code 1000 marks the camera path. When permissions are still missing,
                    // onPermissionGranted resumes with openCamera after the user grants them.
                    if(checkAndRequestPermissions(1000, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                        openCamera();
                    }
                } else if (id == 1) {
                    // Request code 1001 marks the album path. Result 101 from the picker then goes
                    // on to the crop step in onActivityResult.
                    if(checkAndRequestPermissions(1001,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                        startActivityForResult(AlbumUtil.createPickImageIntent(), 101);
                    }
                }
            }
        });
    }

    //endregion


    public void loadAvatar(String url) {
        // Picks the default drawable by sex: "1" uses one image and any other value uses the
        // other. That drawable serves as the placeholder while the url loads, or as the whole
        // image when the url is empty.
        int gender;
        if ("1".equals(currentUser.userProfile.sex)) {
            gender = R.drawable.avatar_default_all_nan;
        } else {
            gender = R.drawable.avatar_default_all_nv;
        }

        if (StringUtils.isNotEmpty(url)) {
            ImageLoaderUtil.loadUrlWithPlaceholder(this, url, avatarImage, gender);
            // The mask is clipped to a rounded rectangle of 35dp so the overlay follows the
            // avatar's shape.
            ViewUtils.clipViewToRoundRect(avatarMask, ViewUtils.dpToPx(35f));
            avatarMask.setBackgroundColor(Color.parseColor("#00000000"));
            avatarMessage.setVisibility(View.GONE);
            // A pass status of "0" lays a black mask with alpha 0x4D, about 30 percent, over the
            // image and shows the message. Any other status keeps the mask transparent and hides
            // the message.
            if ("0".equals(currentUser.userProfile.avatarPassStatus)) {
                avatarMask.setBackgroundColor(Color.parseColor("#4D000000"));
                avatarMessage.setVisibility(View.VISIBLE);
            } else {
                avatarMask.setBackgroundColor(Color.parseColor("#00000000"));
                avatarMessage.setVisibility(View.GONE);
            }
        } else {
            // With no url, only the placeholder drawable shows, and the mask and message are
            // cleared.
            ImageLoaderUtil.loadUrlWithPlaceholder(this, "", avatarImage, gender);
            ViewUtils.clipViewToRoundRect(avatarMask, ViewUtils.dpToPx(35f));
            avatarMask.setBackgroundColor(Color.parseColor("#00000000"));
            avatarMessage.setVisibility(View.GONE);
        }


    }



    //region 各种picker


    private void showAgePicker() {
        CustomerPickerDialog picker;
        if (ageOptions.size() == 0) {
            ageOptions = CityUtil.getAgeOptions();
        }

        if (!StringUtils.isEmpty(heightItem.getRightText())) {
            picker = new CustomerPickerDialog(this, ageOptions, birthdayItem.getRightText(), "年龄(岁)");
        } else {
            picker = new CustomerPickerDialog(this, ageOptions, 20, "年龄(岁)");
        }
        picker.setListener(new CustomerPickerDialog.OnPickListener() {
            @Override
            public void onPick(int index) {
                birthdayItem.setRightText(ageOptions.get(index));
                collectChangedFields();
            }
        });
        picker.show();
    }

    /**
     * These labels are what collectChangedFields passes to UserOptionUtils.housingStatusToCode, so
     * they must be texts it maps. The picker preselects the current text, or index 0 when the row
     * is empty or shows the placeholder.
     */
    private void showHousingPicker() {
        ArrayList<String> options = new ArrayList<>();
        options.add("已购房");
        options.add("未购房");
        options.add("父母一起住");

        CustomerPickerDialog picker;
        if (!StringUtils.isEmpty(housingItem.getRightText()) && !housingItem.getRightText().equals("请选择")) {
            picker = new CustomerPickerDialog(this, options, housingItem.getRightText(), "住房情况");
        } else {
            picker = new CustomerPickerDialog(this, options, 0, "住房情况");
        }
        picker.setListener(new CustomerPickerDialog.OnPickListener() {
            @Override
            public void onPick(int index) {
                housingItem.setRightText(options.get(index));
                collectChangedFields();
            }
        });
        picker.show();
    }

    /**
     * Same rule as housing, using UserOptionUtils.maritalStatusToCode. An empty row preselects index
     * 0.
     */
    private void showMarriagePicker() {
        ArrayList<String> options = new ArrayList<>();
        options.add("未婚");
        options.add("离异");
        options.add("丧偶");

        CustomerPickerDialog picker;
        if (!StringUtils.isEmpty(marriageItem.getRightText())) {
            picker = new CustomerPickerDialog(this, options, marriageItem.getRightText(), "婚姻状况");
        } else {
            picker = new CustomerPickerDialog(this, options, 0, "婚姻状况");
        }
        picker.setListener(new CustomerPickerDialog.OnPickListener() {
            @Override
            public void onPick(int index) {
                marriageItem.setRightText(options.get(index));
                collectChangedFields();
            }
        });
        picker.show();
    }

    /**
     * Serves three rows with one dialog. Home (1) and work (2) use level 1 with their own titles.
     * Any other type opens the profession list at level 2. The current tag value, when present,
     * becomes the preselected entry.
     */
    private void showAddressPicker(int locationType) {
        /**
         * 1家乡
         * 2工作地址
         * 其他职业
         */
        String defaultValue = "";
        String title = "选择你的家乡";
        int level = 2;
        if (locationType == 1) {
            if (homeAddressItem.getTag() != null && !StringUtils.isEmpty(homeAddressItem.getTag().toString())) {
                defaultValue = homeAddressItem.getTag().toString();
            }
            // Home and work both open the picker at level 1, while profession keeps the default
            // level 2.
            level = 1;
        } else if (locationType == 2) {
            if (workAddressItem.getTag() != null && !StringUtils.isEmpty(workAddressItem.getTag().toString())) {
                defaultValue = workAddressItem.getTag().toString();
            }
            title = "选择你的工作区域";
            level = 1;
        } else {
            if (professionItem.getTag() != null && !StringUtils.isEmpty(professionItem.getTag().toString())) {
                defaultValue = professionItem.getTag().toString();
            }
            title = "选择你的职业";
        }

        CityPickerDialog addressPickerDialog = new CityPickerDialog(this, level, defaultValue, title);
        addressPickerDialog.setOnPickListener(new CityPickerDialog.OnCityPickListener() {
            @Override
            public void onPicked(String selectedProfession) {
                // An empty pick is ignored, so the row and the pending changes stay as they were.
                if (StringUtils.isNotEmpty(selectedProfession)) {
                    if (locationType == 1) {
                        // The tag keeps the raw "~"-joined value for collectChangedFields and for
                        // the next preselection, while the right text gets the shortened label.
                        homeAddressItem.setTag(selectedProfession);

                        // Label rule, which must match showUser: "A~A" shows "A市", a value
                        // starting with "海外" shows its second part, and anything else drops "~"
                        // and adds "市", so "A~B" shows "AB市".
                        if (selectedProfession.split("~").length >= 2 && selectedProfession.split("~")[0].equals(selectedProfession.split("~")[1])) {
                            homeAddressItem.setRightText(selectedProfession.split("~")[0] + "市");
                        } else if (selectedProfession.startsWith("海外") && selectedProfession.split("~").length >= 2) {
                            homeAddressItem.setRightText(selectedProfession.split("~")[1]);
                        } else {
                            homeAddressItem.setRightText(selectedProfession.replace("~", "") + "市");
                        }
                    } else if (locationType == 2) {
                        workAddressItem.setTag(selectedProfession);
                        if (selectedProfession.split("~").length >= 2 && selectedProfession.split("~")[0].equals(selectedProfession.split("~")[1])) {
                            workAddressItem.setRightText(selectedProfession.split("~")[0] + "市");
                        } else if (selectedProfession.startsWith("海外") && selectedProfession.split("~").length >= 2) {
                            workAddressItem.setRightText(selectedProfession.split("~")[1]);
                        } else {
                            workAddressItem.setRightText(selectedProfession.replace("~", "") + "市");
                        }
                    } else if (locationType == 3) {
                        professionItem.setTag(selectedProfession);
                        // Profession values must contain "~", because the label is the second part
                        // and split("~")[1] throws without it. showUser falls back to the
                        // first part instead.
                        professionItem.setRightText(selectedProfession.split("~")[1]);
                    }
                    // One diff covers all three row types, because collectChangedFields reads
                    // every tag.
                    collectChangedFields();
                }
            }
        });
        addressPickerDialog.show();
    }

    /**
     * Options are fetched fresh from CityUtil on each open. A non-empty row preselects the option
     * whose text matches it.
     */
    private void showIncomePicker() {
        CustomerPickerDialog picker;

        ArrayList<String> options = CityUtil.getIncomeOptions();

        if (!StringUtils.isEmpty(incomeItem.getRightText())) {
            picker = new CustomerPickerDialog(this, options, incomeItem.getRightText(), "月收入范围(元)");
        } else {
            // An empty row preselects index 4 of CityUtil.getIncomeOptions().
            picker = new CustomerPickerDialog(this, options, 4, "月收入范围(元)");
        }
        picker.setListener(new CustomerPickerDialog.OnPickListener() {
            @Override
            public void onPick(int index) {
                incomeItem.setRightText(options.get(index));
                collectChangedFields();
            }
        });
        picker.show();
    }
    private void showHeightPicker() {
        CustomerPickerDialog picker;
        if (heightOptions.size() == 0) {
            heightOptions = CityUtil.getHeightOptions();
        }
        // Default wheel position when the row is empty: index 35 for sex "1", index 20 otherwise.
        // The lookup requires a non-null userProfile and sex once currentUser is set.
        int idx = currentUser != null && currentUser.userProfile.sex.equals("1") ? 35 : 20;
        if (!StringUtils.isEmpty(heightItem.getRightText()) && !heightItem.getRightText().equals("请选择")) {
            // Drops the two-character "cm" suffix so the text matches a bare option string. For
            // example "165cm" selects "165".
            picker = new CustomerPickerDialog(this, heightOptions,
                    heightItem.getRightText().substring(0, heightItem.getRightText().length() - 2),
                    "身高(cm)");

        } else picker = new CustomerPickerDialog(this, heightOptions, idx, "身高(cm)");
        picker.setListener(new CustomerPickerDialog.OnPickListener() {
            @Override
            public void onPick(int index) {
                // Guards the lookup so an index outside the option list leaves the row unchanged.
                if (CollectionUtils.isNotEmpty(heightOptions) && heightOptions.size() > index) {
                    heightItem.setRightText(heightOptions.get(index) + "cm");
                    collectChangedFields();
                }
            }
        });
        picker.show();
    }

    private void showWeightPicker() {
        CustomerPickerDialog picker;
        if (weightOptions.size() == 0) {
            // Produces 61 entries, "40" to "100". Index 30 is therefore "70" and index 10 is "50",
            // which are the defaults below for sex "1" and for other users.
            for (int i = 40; i < 101; i++) {
                weightOptions.add("" + i);
            }
        }
        int idx = currentUser != null && currentUser.userProfile.sex.equals("1") ? 30 : 10;
        if (!StringUtils.isEmpty(weightItem.getRightText()) && !weightItem.getRightText().equals("请选择")) {
            picker = new CustomerPickerDialog(this, weightOptions,
                    weightItem.getRightText().substring(0, weightItem.getRightText().length() - 2),
                    "体重(kg)");
        } else picker = new CustomerPickerDialog(this, weightOptions, idx, "体重(kg)");
        picker.setListener(new CustomerPickerDialog.OnPickListener() {
            @Override
            public void onPick(int index) {
                // The unit is added back for display, and collectChangedFields strips it again
                // before parsing.
                weightItem.setRightText(weightOptions.get(index) + "kg");
                collectChangedFields();
            }
        });
        picker.show();
    }
    //endregion

    @Override
    protected void onPause() {
        super.onPause();
        // Never reset, so every resume after the first pause counts as a return to this screen.
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The first resume is skipped because showUser loads rewards itself. paused is
        // never cleared, so every resume after the first pause reloads them.
        if (paused) {
            loadTaskRewards();
        }
    }

    /**
     * 加载任务奖励
     */
    public void loadTaskRewards() {
        // Asks for the task list and maps each known task id to the row or label that shows its
        // reward. Ids with no branch are ignored. It runs after each showUser and on each later
        // resume, so labels follow task status changes made on other screens.
        NewTaskUtil.requestTaskInfo(new NewTaskUtil.NewTaskCallback() {
            @Override
            public void onTaskInfo(NewTaskRe sundryListRe) {
                // A failed request arrives as null: no reward is shown.
                if (sundryListRe == null) {
                    return;
                }
                for (NewTaskRe.TaskItem taskItem : sundryListRe.infos) {
                    //设置任务奖励
                    if (taskItem.id == 102) {
                        showRewardText(spouseItem.getRightTextView(), taskItem);
                        //录制语音
                    } else if (taskItem.id == 104) {
                        showRewardText(recordSoundItem.getRightTextView(), taskItem);
                        //择偶宣言
                    } else if (taskItem.id == 143) {
                        // The declaration reward shows only while the task is open (status 0) and
                        // no new declaration is pending. Otherwise the row falls back to its plain
                        // grey 15sp style, which undoes the pill styling that showRewardText
                        // applies.
                        if (taskItem.status == 0 && TextUtils.isEmpty((CharSequence) pendingChanges.get("matchDeclaration"))) {
                            showRewardText(declarationItem.getRightTextView(), taskItem);
                        } else {
                            declarationItem.getRightTextView().setBackgroundResource(0);
                            declarationItem.getRightTextView().setTextColor(getResources().getColor(R.color.hn_color_blueyGrey));
                            declarationItem.getRightTextView().setTextSize(15);
                        }
                        //微信设置
                    } else if (taskItem.id == 144) {
                        showRewardText(contactWayItem.getRightTextView(), taskItem);
                        //完善基本信息
                    } else if (taskItem.id == 103) {
                        // These reward labels are looked up by id on each callback. showRewardText
                        // ignores a null view, so a layout without one of them does not fail.
                        showRewardText((TextView) findViewById(R.id.personal_info_reward), taskItem);
                        //完善职业信息
                    } else if (taskItem.id == 141) {
                        showRewardText((TextView) findViewById(R.id.personal_professional_reward), taskItem);
                        //完善婚恋信息
                    } else if (taskItem.id == 142) {
                        showRewardText((TextView) findViewById(R.id.personal_marriage_reward), taskItem);
                        //上传头像
                    } else if (taskItem.id == 106) {
                        showRewardText((TextView) findViewById(R.id.personal_upload_head), taskItem);
                    }
                }

            }

        });


    }

    //region 权限申请
    public boolean checkAndRequestPermissions(int requestCode, String... permissions) {
        // Returns true when every listed permission is already held. Otherwise it asks for them
        // and returns false, and the flow continues in onPermissionGranted with the same request
        // code.
        if (!getPermissionChecker().checkPermissions(permissions)) {
            getPermissionChecker().checkAndRequestPermissions(this, permissions, requestCode);
            return false;
        }
        return true;
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Any code other than 1000, including 1001, resumes the album path.
        if (requestCode == 1000){
            openCamera();
        }else {
            startActivityForResult(AlbumUtil.createPickImageIntent(), 101);
        }
    }
    //endregion
    @SuppressLint("SetTextI18n")
    public void showRewardText(TextView textView, NewTaskRe.TaskItem taskItem) {

        // Either argument being null leaves the view untouched.
        if (textView == null || taskItem == null) return;

        // Status 1 hides the label and clears its text, while any other status shows the reward as
        // a pill.
        if (taskItem.status == 1) {
            textView.setText("");
            textView.setVisibility(View.GONE);
        } else {
            if (UserManager.getInstance().isLoveMode()) {
                // Love mode shows the reward as a whole number because the cast drops any
                // fractional part, for example 2.5 shows as 2. The other mode prints the value as
                // it is.
                textView.setText(taskItem.title + "+" + ((int) taskItem.reward) + "爱心");
            } else {
                textView.setText(taskItem.title + "+" + taskItem.reward + "元");
            }
            // Padding is in raw pixels, not dp, while the text size of 13 is in sp.
            textView.setPadding(30, 2, 30, 2);
            textView.setBackgroundResource(R.drawable.bg_fff4f8_radius_9dp);
            textView.setTextSize(13);
            textView.setTextColor(Color.parseColor("#ff377f"));
            textView.setVisibility(View.VISIBLE);
        }
    }


    //region 分发点击事件
    @Override
    public void onClick(View v) {
        Intent intent;

        // Each row opens its own picker or child screen, and all writes go back through
        // collectChangedFields. Only the save case submits pendingChanges.
        switch (v.getId()) {
            case R.id.csiv_nickname:
                intent = new Intent(AppContext.getContext(), NickNameEditActivity.class);
                // The current nickname goes out under "nickname", and the result is read back
                // under the same key in onActivityResult.
                intent.putExtra("nickname", nicknameItem.getRightText());
                startActivityForResult(intent, REQUEST_NICKNAME);
                break;
            case R.id.csiv_declaration:
                intent = new Intent(AppContext.getContext(), DeclaRationLoveActivity.class);
                intent.putExtra("hongniang_et_declaration", declarationItem.getRightText());
                startActivityForResult(intent, REQUEST_DECLARATION);
                break;
            case R.id.csiv_birthday:
                // Moves the wheels to the row's date before showing them. For example "1990-03-15"
                // sets year 1990, month index 2 and day 15. Text that does not split into three
                // parts keeps the last wheel position.
                if (birthdayPicker != null) {
                    if (StringUtils.isNotEmpty(birthdayItem.getRightText())) {
                        String[] split = birthdayItem.getRightText().split("-");
                        if (split.length == 3) {
                            Calendar calendar = Calendar.getInstance();
                            // Converts the one-based month in the text to Calendar's zero-based
                            // month and clamps anything below 1 to January.
                            int monthReal = Integer.parseInt(split[1]) >= 1 ? Integer.parseInt(split[1]) - 1 : 0;
                            calendar.set(Integer.parseInt(split[0]), monthReal, Integer.parseInt(split[2]));
                            birthdayPicker.setDate(calendar);
                        }
                    }
                    birthdayPicker.show();
                }
                break;
            case R.id.csiv_height:
                showHeightPicker();
                break;
            case R.id.csiv_weight:
                showWeightPicker();

                break;
            case R.id.csiv_marry:
                showMarriagePicker();
                break;
            case R.id.csiv_house:
                showHousingPicker();

                break;
            case R.id.csiv_income:
                showIncomePicker();
                break;
            case R.id.csiv_work_address:
                showAddressPicker(2);

                break;
            case R.id.csiv_profession:
                showAddressPicker(3);
                break;
            case R.id.csiv_home_address:
                showAddressPicker(1);

                break;
            case R.id.toolbar_save:
                // Submits whatever has accumulated, even if later edits returned some fields to
                // their original values.
                profilePresenter.onParamsReady(pendingChanges);

                break;
            case R.id.choose_spouse:
                GotoUtils.openUri(this,"goto://Blind_Date_Condition_Page_Protocol");
                break;
            case R.id.record_sound:
                // A voice status of 2 blocks opening the recorder and shows a waiting toast
                // instead. The statistics event is sent in both cases.
                if (currentUser != null && currentUser.userProfile != null && currentUser.userProfile.voiceStatus == 2) {
                    ToastUtil.show("语音审核中，请稍后");
                } else {
                    VoiceIntroduceActivity.start(this);
                }
                StatisticsUtils.onEvent("custom4");
                break;

            case R.id.contact_way:
                StatisticsUtils.onEvent("click_profile_wechatset");
                AddWecahtActivity.Companion.start(getActivityOriginContext());
                break;
            // The avatar image opens the separate avatar screen. The action sheet here opens only
            // through the AvatarView click handler.
            case R.id.mine_head:
                UserAvatarActivity.start(this,"p_me");
                break;
            case R.id.set_label:
                GotoUtils.openUri(this,"goto://TagSetting_Page_Protocol");
                break;


        }
    }

    public void onItemClick(View view, int position, Object data) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other results change nothing here but still reach super.
        if (resultCode == RESULT_OK) {
            // Nickname and declaration results write the returned text into the row and then diff
            // it. Requests 101 (album) and 103 (camera) start the crop step, and 102 (crop) hands
            // the file to the presenter.
            switch (requestCode) {
                case REQUEST_NICKNAME:
                    String nickValue = data.getStringExtra("nickname");
                    nicknameItem.setRightText(nickValue);
                    collectChangedFields();
                    break;
                case REQUEST_DECLARATION:
                    String declarationValue = data.getStringExtra("hongniang_et_declaration");
                    declarationItem.setRightText(declarationValue);
                    collectChangedFields();
                    break;

                case 101:  //图库
                case 103://拍照
                    // Each pick gets a fresh crop target, so an earlier crop file is never reused.
                    createAvatarFile();
                    // Returns before reaching super.onActivityResult when the target file could
                    // not be created.
                    if (!avatarFile.exists()) {
                        return;
                    }
                    // The camera writes into the file behind cameraUri, so that Uri is used for
                    // 103. The album returns its selection in the Intent's data.
                    Uri uri = requestCode == 103 ? this.cameraUri : data.getData();
                    if (uri != null) {
                        // The crop writes into avatarFile, and its result comes back as request
                        // 102.
                        startActivityForResult(AlbumUtil.createCropIntent(uri, avatarFile), 102);
                    }
                    break;

                case 102:
                    // Clears the camera Uri once the crop completes, so a later album pick cannot
                    // reuse it.
                    this.cameraUri = null;
                    if (avatarFile != null) {
                        // Hands over the file that the crop wrote. The second argument is 0 here.
                        profilePresenter.onFileReady(avatarFile, 0);
                    }else {
                        ToastUtil.show("截取头像失败");
                    }
                    break;



                default:
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    //endregion

    @Override
    public void onBackPressed() {
        // A visible save button means unsaved changes, so leaving asks for confirmation first.
        // Both the system back key and the toolbar arrow follow this rule.
        if (saveButton.getVisibility() == View.VISIBLE) {
            confirmExit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onToolbarBackClick() {
        if (saveButton.getVisibility() == View.VISIBLE) {
            confirmExit();
        } else {
            super.onToolbarBackClick();
        }
    }

    private void confirmExit() {
        // onConfirm leaves without saving and sets RESULT_CANCELED. onCancel saves, and the screen
        // then closes from showUserInfo.
        ConfirmDialog.show(this, "有未提交的更改", "即将返回,是否保存更改？", "不保存", "保存", new ConfirmDialog.ConfirmCallback() {
            @Override
            public void onConfirm() {
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void onCancel() {
                profilePresenter.onParamsReady(pendingChanges);

            }
        });
    }

    @Override
    public void onPermissionDenied(int pickPhotosRequestCode) {
    }

    @Override
    public void onPermissionSkipped(int requestCode) {
    }



    //region UI
    @Override
    public void setLoading(boolean isChange) {
        // isChange is passed straight to LoadingDialog.show. hideLoading and showError close the
        // dialog again.
        LoadingDialog.show(this, "", isChange);
    }

    @Override
    public void showToast(String string) {
        // Empty or null messages are dropped, so the presenter can call this unconditionally.
        if (!TextUtils.isEmpty(string)) {
            ToastUtil.show(string, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showError() {
        // An error only closes the loading dialog. The rows and pendingChanges are left as they
        // were, so the user can retry saving.
        hideLoading();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    public void showComplete() {
        // Purely informational: both callbacks are empty, so closing the dialog changes nothing on
        // this screen.
        ConfirmDialog.show(this, "", "你提交的内容需要经过官方审核，审核结果通过官方账号通知", "确认", null, new ConfirmDialog.ConfirmCallback() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void showUser(User user) {
        // A null user or profile is ignored, which leaves currentUser and all rows unchanged.
        if (user == null || user.userProfile == null) {
            return;
        }
        currentUser = user;
        // The nickname is always overwritten. The other rows are written only when the profile has
        // a value, so empty fields keep their layout text.
        nicknameItem.setRightText(user.userProfile.userName);
        if (StringUtils.isNotEmpty(user.userProfile.birthday)) {
            birthdayItem.setRightText(user.userProfile.birthday);
        }
        if (user.userProfile.height > 0) {
            heightItem.setRightText(user.userProfile.height + "cm");
        }
        if (StringUtils.isNotEmpty(user.userProfile.salary)) {
            // UserOptionUtils.formatRangeText turns the stored salary into display text, and
            // collectChangedFields turns it back with UserOptionUtils.toRangeValue. The two must
            // round-trip, or an untouched income row would count as a change.
            String salary = UserOptionUtils.formatRangeText(user.userProfile.salary);
            incomeItem.setRightText(salary);
        }
        if (user.userProfile.weight > 0) {
            weightItem.setRightText(user.userProfile.weight + "kg");
        }
        if (StringUtils.isNotEmpty(currentUser.userProfile.profession)) {
            // "A~B" shows "B", and a value without "~" shows the whole value. The tag keeps the
            // raw string.
            professionItem.setRightText(currentUser.userProfile.profession.split("~").length > 1 ? currentUser.userProfile.profession.split("~")[1] : currentUser.userProfile.profession.split("~")[0]);
            professionItem.setTag(currentUser.userProfile.profession);
        }
        if (StringUtils.isNotEmpty(currentUser.userProfile.homePlace)) {
            if (currentUser.userProfile.homePlace.split("~").length >= 2 && currentUser.userProfile.homePlace.split("~")[0].equals(currentUser.userProfile.homePlace.split("~")[1])) {
                homeAddressItem.setRightText(currentUser.userProfile.homePlace.split("~")[0] + "市");
            } else if (currentUser.userProfile.homePlace.startsWith("海外") && currentUser.userProfile.homePlace.split("~").length >= 2) {
                homeAddressItem.setRightText(currentUser.userProfile.homePlace.split("~")[1]);
            } else {
                homeAddressItem.setRightText(currentUser.userProfile.homePlace.replace("~", "") + "市");
            }
            // The raw value goes into the tag so the picker preselects it and collectChangedFields
            // compares against the same form.
            homeAddressItem.setTag(currentUser.userProfile.homePlace);
        }
        if (StringUtils.isNotEmpty(currentUser.userProfile.workPlace)) {
            if (currentUser.userProfile.workPlace.split("~").length >= 2 && currentUser.userProfile.workPlace.split("~")[0].equals(currentUser.userProfile.workPlace.split("~")[1])) {
                workAddressItem.setRightText(currentUser.userProfile.workPlace.split("~")[0] + "市");
            } else if (currentUser.userProfile.workPlace.startsWith("海外") && currentUser.userProfile.workPlace.split("~").length >= 2) {
                workAddressItem.setRightText(currentUser.userProfile.workPlace.split("~")[1]);
            } else {
                workAddressItem.setRightText(currentUser.userProfile.workPlace.replace("~", "") + "市");
            }
            workAddressItem.setTag(currentUser.userProfile.workPlace);
        }

        int marriageStatus = currentUser.userProfile.marriageStatus;

        // Zero counts as unset, so the marriage and housing rows are written only for positive
        // codes.
        if (marriageStatus > 0) {
            marriageItem.setRightText(UserOptionUtils.maritalCodeToText(marriageStatus));
        }
        int i = currentUser.userProfile.housingStatus;
        if (i > 0) {
            housingItem.setRightText(UserOptionUtils.housingCodeToText(i));
        }
        if (StringUtils.isNotEmpty(currentUser.userProfile.matchDeclaration)) {
            declarationItem.setRightText(currentUser.userProfile.matchDeclaration);
        }


        // The avatar view is built first and the main image loaded next. The reward request comes
        // last, after every row it may decorate has been filled.
        setupAvatarView(user.userProfile, false);
        loadAvatar(user.userProfile.noPassAvatarUrl);

        loadTaskRewards();

    }

    /**
     * Builds an AvatarView for the profile. With no avatar at all it shows the add state with
     * reviewing off. Otherwise it shows the not-yet-approved url and marks it as reviewing exactly
     * when avatarPassStatus is "0".
     */
    private void setupAvatarView(UserProfile userProfile, boolean isSelf) {
        // Only with isSelf is the user saved and "profileChanged" broadcast. showUser
        // passes false.
        if (isSelf) {
            UserManager.saveUser(currentUser);
            WXPageBroadCastAction.sendGlobalEvent(AppContext.getContext(), "profileChanged", null);
        }

        AvatarView avatarView = new AvatarView(this);
        if (StringUtils.isEmpty(userProfile.noPassAvatarUrl) && StringUtils.isEmpty(userProfile.passAvatarUrl)) {
            avatarView.showAddView();
            avatarView.setReviewing(false);
        } else {
            avatarView.setAvatar(userProfile.noPassAvatarUrl);
            avatarView.setReviewing("0".equals(userProfile.avatarPassStatus));
        }


        avatarView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));

        // Opens the three-item sheet of camera, album and cancel, with no delete item.
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击头像展示更多服务

                showAvatarMenu(false);
            }
        });

    }

    @Override
    public void showAvatars(ArrayList<UploadAvatarBean> avatarBeans) {

    }


    @Override
    public void showUserInfo(User user) {
        // Shows the success toast, tells other pages that the profile changed, and closes the
        // screen.
        showToast("更改成功");
        WXPageBroadCastAction.sendGlobalEvent(AppContext.getContext(), "profileChanged", null);
        finish();
    }
    //endregion
}
