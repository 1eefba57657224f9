/*
 * Edits the signed-in user's matchmaking profile: the profile is requested through
 * ProfilePresenter, each field is shown in a setting row, and the rows change through picker
 * dialogs and child activities. Every picker callback and activity result writes the new display
 * text into its row and then calls collectChanges, which compares each row with the loaded User
 * and records differing fields in pendingChanges under the names sent to saveProfile. The save
 * button's visibility is the only dirty flag: back navigation asks to save or discard while it is
 * shown. Avatar changes run through a permission check, the camera or gallery, a crop into a fresh
 * file and presenter.uploadAvatar. Task reward badges are reloaded from NewTaskLoader after the
 * profile arrives and on every resume that follows a pause.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.momo.android.view.dialog.ActionSheetItemListener;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.NewTaskRe;
import com.pelrotia.matchmaker.bean.UploadAvatarBean;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.bean.UserProfile;
import com.pelrotia.matchmaker.bean.eventbean.AvatarUpLoad;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.ViewUtils;
import com.pelrotia.matchmaker.util.CollectionUtils;
import com.pelrotia.matchmaker.util.StatisticsUtils;
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity;
import com.pelrotia.matchmaker.framework.file.MomoDir;
import com.pelrotia.matchmaker.FileUtils;
import com.pelrotia.matchmaker.hongniang.activity.addwechat.AddWecahtActivity;
import com.pelrotia.matchmaker.hongniang.adapter.ProfileAdapter;
import com.pelrotia.matchmaker.hongniang.LocalBroadcasts;
import com.pelrotia.matchmaker.hongniang.UserManager;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.ProfilePresenter;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.ProfilePresenterImpl;
import com.pelrotia.matchmaker.hongniang.mvp.view.ProfileView;
import com.pelrotia.matchmaker.hongniang.utils.ProfileDataUtils;
import com.pelrotia.matchmaker.hongniang.utils.NewTaskLoader;
import com.pelrotia.matchmaker.hongniang.utils.CameraIntents;
import com.pelrotia.matchmaker.hongniang.utils.OptionsProvider;
import com.pelrotia.matchmaker.hongniang.view.CustomSettingItemView;
import com.pelrotia.matchmaker.hongniang.view.AddressPickerDialog;
import com.pelrotia.matchmaker.hongniang.view.ActionSheetDialog;
import com.pelrotia.matchmaker.hongniang.view.ConfirmDialog;
import com.pelrotia.matchmaker.hongniang.view.OptionPickerDialog;
import com.pelrotia.matchmaker.AppContext;
import com.pelrotia.matchmaker.permission.PermissionCallback;
import com.pelrotia.matchmaker.view.LoadingDialog;
import com.pelrotia.matchmaker.view.AvatarView;
import com.pelrotia.matchmaker.imageloader.ImageLoader;
import com.pelrotia.matchmaker.router.protocol.GotoRouter;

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
 * Serves as the presenter's view (profile loaded or saved, loading dialog, messages), as the click
 * listener for every row and the toolbar save button, and as the permission callback for the
 * avatar camera and gallery flows.
 */
public class PersonalProfileEditActivityDemo extends GameBaseActivity implements View.OnClickListener, ProfileView, PermissionCallback, ProfileAdapter.OnProfileItemClickListener {

    /**
     * Request codes for the nickname and declaration editor activities; onActivityResult reads the
     * "nickname" and "hongniang_et_declaration" extras back under these codes. The avatar flow
     * uses the literal codes 101 (gallery), 103 (camera) and 102 (crop) instead.
     */
    public static final int REQUEST_NICKNAME = 300;
    public static final int REQUEST_DECLARATION = 301;
    public static final int REQUEST_UNUSED = 302;

    /**
     * Each row's right text holds the displayed value. The address and profession rows also keep
     * the raw "~"-separated value in their view tag, and collectChanges compares that tag rather
     * than the shortened display text.
     */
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
    private CustomSettingItemView soundItem;
    private CustomSettingItemView contactItem;
    private CustomSettingItemView labelItem;
    private ImageView headImage;
    private View headMask;
    private TextView headMessage;
    private TextView saveButton;

    private ProfilePresenter presenter;
    /**
     * Assigned only in onProfileLoaded, and only when both the user and its profile are non-null;
     * collectChanges returns early until then, and showAvatar dereferences it without a check.
     */
    private User currentUser;
    /**
     * Crop output file for a new avatar, created in onActivityResult before the crop starts; once
     * it is non-null, collectChanges shows the save button even if no other field changed.
     */
    File tempAvatarFile;
    public boolean startFromTadpole;
    /**
     * Content URI of the file the camera writes into; set by openCamera, used as the crop source
     * for request 103 and cleared once the crop result arrives.
     */
    Uri cameraUri;
    /**
     * Option lists are filled the first time their picker opens and reused after that, so the
     * picker indexes stay stable for the life of the activity.
     */
    private ArrayList<String> heightOptions = new ArrayList<>();
    private ArrayList<String> ageOptions = new ArrayList<>();
    private final ArrayList<String> weightOptions = new ArrayList<>();
    /**
     * Field name to new value, filled only by collectChanges and handed whole to
     * presenter.saveProfile by both the save button and the exit dialog. Entries are added or
     * overwritten here and never cleared.
     */
    private final HashMap<String, Object> pendingChanges = new HashMap<>();
    private TimePickerView birthdayPicker;
    /**
     * Set on the first pause and never reset, so onResume reloads the task rewards on every resume
     * except the very first one.
     */
    private boolean paused = false;

    /**
     * Diffs every editable row against currentUser.userProfile. For each field whose row value
     * differs it shows the save button and puts the converted value into pendingChanges. Rows that
     * are empty or still show the 请选择 placeholder are skipped, so leaving a field unset never
     * queues a change.
     */
    private void collectChanges() {
        // Nothing can be compared before the profile has loaded, so edits made that early are not
        // recorded until a later call.
        if (currentUser == null || currentUser.userProfile == null) {
            return;
        }

        // A cropped avatar file counts as an unsaved change; the avatar itself is uploaded
        // separately and is not put in pendingChanges.
        if (tempAvatarFile != null) {
            saveButton.setVisibility(View.VISIBLE);
        }

        // Compared with plain equals and no placeholder check, so any difference, including an
        // empty nickname, is queued.
        String nickname = nicknameItem.getRightText();
        if (!nickname.equals(currentUser.userProfile.userName)) {
            saveButton.setVisibility(View.VISIBLE);
            pendingChanges.put("userName", nickname);
        }

        String birthdayStr = birthdayItem.getRightText();
        // StringUtils.isEqual is used because the stored birthday may be empty or null while the
        // row holds a formatted date.
        if (StringUtils.isNotEmpty(birthdayStr) && !birthdayStr.equals("请选择") && !StringUtils.isEqual(birthdayStr, currentUser.userProfile.birthday)) {
            saveButton.setVisibility(View.VISIBLE);
            pendingChanges.put("birthday", birthdayStr);
        }

        String heightStr = heightItem.getRightText();
        if (StringUtils.isNotEmpty(heightStr)) {
            // Height rows display "<n>cm"; dropping the last two characters turns "170cm" into
            // "170" so it can be parsed. The check is contains, but the cut always removes the
            // final two characters.
            if (heightStr.contains("cm")) {
                heightStr = heightStr.substring(0, heightStr.length() - 2);
            }
        }
        // The parsed number is compared with the int field; for example "170" against a stored 165
        // queues height = 170 as an Integer.
        if (StringUtils.isNotEmpty(heightStr) && !heightStr.equals("请选择") && Integer.parseInt(heightStr) != currentUser.userProfile.height) {
            saveButton.setVisibility(View.VISIBLE);
            pendingChanges.put("height", Integer.parseInt(heightStr));
        }

        String weightStr = weightItem.getRightText();
        if (StringUtils.isNotEmpty(weightStr)) {
            // Weight rows display "<n>kg"; "55kg" becomes "55" the same way as height.
            if (weightStr.contains("kg")) {
                weightStr = weightStr.substring(0, weightStr.length() - 2);
            }
        }
        if (StringUtils.isNotEmpty(weightStr) && !weightStr.equals("请选择") && Integer.parseInt(weightStr) != currentUser.userProfile.weight) {
            saveButton.setVisibility(View.VISIBLE);
            pendingChanges.put("weight", Integer.parseInt(weightStr));
        }

        String incomeStr = incomeItem.getRightText();
        if (StringUtils.isNotEmpty(incomeStr)) {
            // The row shows income text, but the profile stores a salary code, so the text is
            // mapped through ProfileDataUtils.toSalaryCode first; an empty code means the text was
            // not mapped and nothing is queued.
            String salaryId = ProfileDataUtils.toSalaryCode(incomeStr);
            if (StringUtils.isNotEmpty(salaryId) && !salaryId.equals(currentUser.userProfile.salary)) {
                saveButton.setVisibility(View.VISIBLE);
                pendingChanges.put("salary", salaryId);
            }
        }

        // Profession is read from the tag, the full "~" value, because the row text shows only the
        // second segment and could not be compared with the stored profession.
        if (professionItem.getTag() != null) {

            String professionStr = professionItem.getTag().toString();
            if (StringUtils.isNotEmpty(professionStr) && !professionStr.equals(currentUser.userProfile.profession)) {
                saveButton.setVisibility(View.VISIBLE);
                pendingChanges.put("profession", professionStr);
            }
        }

        // Home and work places also compare the raw tag value, since the row text is a derived
        // form such as "<city>市".
        if (homeAddressItem.getTag() != null) {
            String homePlaceStr = homeAddressItem.getTag().toString();
            if (StringUtils.isNotEmpty(homePlaceStr) && !homePlaceStr.equals(currentUser.userProfile.homePlace)) {
                saveButton.setVisibility(View.VISIBLE);
                pendingChanges.put("homePlace", homePlaceStr);
            }
        }

        if (workAddressItem.getTag() != null) {
            String workPlaceStr = workAddressItem.getTag().toString();
            if (StringUtils.isNotEmpty(workPlaceStr) && !workPlaceStr.equals(currentUser.userProfile.workPlace)) {
                saveButton.setVisibility(View.VISIBLE);
                pendingChanges.put("workPlace", workPlaceStr);
            }
        }

        String marriageStr = marriageItem.getRightText();
        // Marriage and housing text is mapped to the numeric status the profile stores before
        // comparing; the same conversion produces the value that is queued.
        if (StringUtils.isNotEmpty(marriageStr) && !marriageStr.equals("请选择") && ProfileDataUtils.toMarriageStatus(marriageStr) != currentUser.userProfile.marriageStatus) {
            saveButton.setVisibility(View.VISIBLE);
            pendingChanges.put("marriageStatus", ProfileDataUtils.toMarriageStatus(marriageStr));
        }

        String housingStr = housingItem.getRightText();
        if (StringUtils.isNotEmpty(housingStr) && !housingStr.equals("请选择") && ProfileDataUtils.toHousingStatus(housingStr) != currentUser.userProfile.housingStatus) {
            saveButton.setVisibility(View.VISIBLE);
            pendingChanges.put("housingStatus", ProfileDataUtils.toHousingStatus(housingStr));
        }

        // An empty declaration is never queued, so a declaration cannot be cleared from here.
        String declaration = declarationItem.getRightText();
        if (StringUtils.isNotEmpty(declaration) && !declaration.equals(currentUser.userProfile.matchDeclaration)) {
            saveButton.setVisibility(View.VISIBLE);
            pendingChanges.put("matchDeclaration", declaration);
        }
    }

    /**
     * Makes a new timestamp-named .jpg in the avatar thumbnail directory and stores it in
     * tempAvatarFile as the crop target. On failure it shows the storage-permission toast, and
     * onActivityResult then stops when the file does not exist.
     */
    private void createAvatarFile() {
        try {
            tempAvatarFile = new File(FileUtils.getDirectory(MomoDir.TALVETRA_AVATAR_THUMB), System.currentTimeMillis() + ".jpg");
            tempAvatarFile.createNewFile();
        } catch (Exception e) {
            ToastUtil.show("无法读取图片，请在设置中打开\"存储权限\"", 0);
        }
    }

    /**
     * Produces yyyy-MM-dd text; the birthday click handler later splits this same form on "-" to
     * restore the picker's position.
     */
    private String formatDate(Date date) {

        String message = "choice date millis: " + date.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Creates an "IMG_<millis>.jpg" file, keeps a shareable URI for it in cameraUri for the later
     * crop step, and launches CameraActvitiy with the file path under request code 103. Any
     * failure toasts and returns before the camera starts.
     */
    private void openCamera() {
        File avatarFile = null;
        try {
            avatarFile = new File(FileUtils.getDirectory(MomoDir.TALVETRA_AVATAR_THUMB), "IMG_" + System.currentTimeMillis() + ".jpg");
            if (!avatarFile.exists()) {
                avatarFile.createNewFile();
            }
            // The URI must be stored before the camera launches, because the 103 result carries no
            // data and the crop step reads only this field.
            cameraUri = CameraIntents.getUriForFile(avatarFile);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("无法读取图片，请在设置中打开\"存储权限\"", 0);
            return;
        }

        if (avatarFile == null) {
            return;
        }

        CameraActvitiy.Companion.start(this, avatarFile.getAbsolutePath(), 103);
    }

    /**
     * Asynchronous; the result comes back through onProfileLoaded, which fills the rows.
     */
    private void loadProfile() {
        presenter.requestProfile();

    }

    /**
     * Builds the birthday picker once, from initViews. The range runs from 1 January of (this year
     * − 70) to 31 December of (this year − 18); Calendar months are zero-based, so 0 is January
     * and 11 is December. The initial selection is the fixed default set on selectedDate, and
     * onClick replaces it with the row's date when one is set.
     */
    private void initBirthdayPicker() {
        Calendar selectedDate = Calendar.getInstance();
        int thisYear = selectedDate.get(Calendar.YEAR);
        selectedDate.set(1996, 0, 1);
        Calendar startDate = Calendar.getInstance();
        startDate.set(thisYear - 70, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(thisYear - 18, 11, 31);

        birthdayPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Each confirmed date is written as yyyy-MM-dd and diffed at once, so the save
                // button appears as soon as the birthday differs.
                birthdayItem.setRightText(formatDate(date));
                collectChanges();
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                birthdayPicker.H();
                                birthdayPicker.f();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                birthdayPicker.f();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .d(true)
                .k(20)
                .build();
    }

    /**
     * Must run before any picker, profile or avatar method, since each of them dereferences the
     * views looked up here; onCreate calls it after setContentView and before loadProfile.
     */
    private void initViews() {
        setTitle("编辑资料");
        setToolbarShadowEnabled(false);

        initBirthdayPicker();

        // The toolbar's menu button is reused as the save button. It starts GONE, and becoming
        // visible is what marks the form as changed.
        saveButton = findViewById(R.id.btn_menu1);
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
        soundItem = findViewById(R.id.record_sound);
        contactItem = findViewById(R.id.contact_way);
        labelItem = findViewById(R.id.set_label);

        headImage = findViewById(R.id.mine_head);
        headMask = findViewById(R.id.mine_head_mask);
        headMessage = findViewById(R.id.mine_head_message);
        // Every row, the save button and the head image route to the single onClick switch below.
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
        soundItem.setOnClickListener(this);
        contactItem.setOnClickListener(this);
        labelItem.setOnClickListener(this);
        headImage.setOnClickListener(this);
    }

    /**
     * When isChange is true, the current user is written to the UserManager cache and a
     * "profileChanged" local broadcast is sent; onProfileLoaded passes false, so a plain load
     * neither caches nor broadcasts.
     */
    private void bindAvatar(UserProfile userProfile, boolean isChange) {

        if (isChange) {
            //刷新个人信息缓存
            UserManager.saveUser(currentUser);
            LocalBroadcasts.send(AppContext.getContext(), "profileChanged", null);
        }

        AvatarView avatarView = new AvatarView(this);

        if (StringUtils.isEmpty(userProfile.noPassAvatarUrl) && StringUtils.isEmpty(userProfile.passAvatarUrl)) {
            avatarView.showEmpty();
            avatarView.setPendingStatus(false);
        } else {
            avatarView.setAvatar(userProfile.noPassAvatarUrl);
            avatarView.setPendingStatus(userProfile.avatarPassStatus.equals("0"));
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        avatarView.setLayoutParams(layoutParams);
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAvatarDialog(false);
            }
        });
    }

    private void showAgePicker() {
        if (ageOptions.size() == 0) {
            ageOptions = OptionsProvider.getAgeOptions();
        }
        OptionPickerDialog agePickerDialog;
        if (!StringUtils.isEmpty(heightItem.getRightText())) {
            agePickerDialog = new OptionPickerDialog(this, ageOptions, birthdayItem.getRightText(), "年龄(岁)");
        } else {
            agePickerDialog = new OptionPickerDialog(this, ageOptions, 20, "年龄(岁)");
        }

        agePickerDialog.setOnOptionSelectedListener(new OptionPickerDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position) {
                birthdayItem.setRightText(ageOptions.get(position));
                collectChanges();
            }
        });

        agePickerDialog.showPicker();
    }

    /**
     * Shown when leaving with the save button visible. Choosing save sends pendingChanges and
     * leaves the activity open until onProfileSaved finishes it; choosing discard sets
     * RESULT_CANCELED and finishes right away.
     */
    private void confirmExit() {
        ConfirmDialog.show(PersonalProfileEditActivityDemo.this, "有未提交的更改", "即将返回,是否保存更改？", "保存", "不保存", new ConfirmDialog.ConfirmCallback() {
            @Override
            public void onCancel() {
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void onConfirm() {
                presenter.saveProfile(pendingChanges);//保存
            }
        });
    }

    /**
     * Opens the height list from OptionsProvider. It preselects the current value with the "cm"
     * suffix removed, or else index 20, or index 35 when the profile's sex is "1".
     */
    private void showHeightPicker() {
        if (heightOptions.size() == 0) {
            heightOptions = OptionsProvider.getHeightOptions();
        }
        int heightDefVal = 20;
        if (currentUser != null && currentUser.userProfile.sex.equals("1")) {
            heightDefVal = 35;
        }

        OptionPickerDialog heightPickerDialog;
        if (!StringUtils.isEmpty(heightItem.getRightText()) && !heightItem.getRightText().equals("请选择")) {
            heightPickerDialog = new OptionPickerDialog(this, heightOptions, heightItem.getRightText().substring(0, heightItem.getRightText().length() - 2), "身高(cm)");
        } else {
            heightPickerDialog = new OptionPickerDialog(this, heightOptions, heightDefVal, "身高(cm)");
        }

        heightPickerDialog.setOnOptionSelectedListener(new OptionPickerDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position) {
                // Guards the index before reading, since the list is shared and filled lazily.
                if (CollectionUtils.isNotEmpty(heightOptions) && heightOptions.size() > position) {
                    // Appends "cm" again so the row matches the format that collectChanges strips.
                    heightItem.setRightText(heightOptions.get(position) + "cm");
                    collectChanges();
                }
            }
        });

        heightPickerDialog.showPicker();
    }


    /**
     * addressType 1 edits the home place, 2 the work place, and any other value the profession;
     * onClick passes 3 for profession. The matching row's tag preselects the dialog, and showType
     * is 1 for both address kinds and 2 for profession.
     */
    private void showAddressPicker(final int addressType) {
        int showType = 2;
        String defSelAddress = "";
        String title = "选择你的家乡";
        switch (addressType) {
            case 1:
                if (homeAddressItem.getTag() != null && !StringUtils.isEmpty(homeAddressItem.getTag().toString())) {
                    defSelAddress = homeAddressItem.getTag().toString();
                }
                title = "选择你的家乡";
                showType = 1;
                break;
            case 2:
                title = "选择你的工作区域";
                if (workAddressItem.getTag() != null && !StringUtils.isEmpty(workAddressItem.getTag().toString())) {
                    defSelAddress = workAddressItem.getTag().toString();
                }
                showType = 1;
                break;
            default:
                if (professionItem.getTag() != null && !StringUtils.isEmpty(professionItem.getTag().toString())) {
                    defSelAddress = professionItem.getTag().toString();
                }
                title = "选择你的职业";
                showType = 2;
                break;
        }

        AddressPickerDialog addressPickerDialog = new AddressPickerDialog(this, showType, defSelAddress, title);

        addressPickerDialog.setOnAddressSelectedListener(new AddressPickerDialog.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(String address) {
                if (StringUtils.isNotEmpty(address)) {
                    if (addressType == 1) {
                        homeAddressItem.setTag(address);
                        if (address.split("~").length >= 2 && address.split("~")[0].equals(address.split("~")[1])) {
                            homeAddressItem.setRightText(address.split("~")[0] + "市");
                        } else if (address.startsWith("海外") && address.split("~").length >= 2) {
                            homeAddressItem.setRightText(address.split("~")[1]);
                        } else {
                            homeAddressItem.setRightText(address.replace("~", "") + "市");
                        }
                    } else if (addressType == 2) {
                        workAddressItem.setTag(address);

                        if (address.split("~").length >= 2 && address.split("~")[0].equals(address.split("~")[1])) {
                            workAddressItem.setRightText(address.split("~")[0] + "市");
                        } else if (address.startsWith("海外") && address.split("~").length >= 2) {
                            workAddressItem.setRightText(address.split("~")[1]);
                        } else {
                            workAddressItem.setRightText(address.replace("~", "") + "市");
                        }
                    } else if (addressType == 3) {
                        professionItem.setTag(address);
                        // Profession display takes the second segment, so this branch relies on
                        // the dialog returning at least two segments.
                        professionItem.setRightText(address.split("~")[1]);
                    }

                    // Runs after the tag is set because collectChanges reads the tag, not the row
                    // text, for these three fields.
                    collectChanges();
                }
            }
        });

        addressPickerDialog.showPicker();
    }


    /**
     * Offers three fixed housing texts and preselects the current one, or else index 0. The chosen
     * text is later mapped by ProfileDataUtils.toHousingStatus, so changing these labels changes
     * what is saved.
     */
    private void showHousingPicker() {
        final ArrayList<String> housingOptions = new ArrayList<>();
        housingOptions.add("已购房");
        housingOptions.add("未购房");
        housingOptions.add("父母一起住");
        OptionPickerDialog housingPickerDialog;
        if (!StringUtils.isEmpty(housingItem.getRightText()) && !housingItem.getRightText().equals("请选择")) {
            housingPickerDialog = new OptionPickerDialog(this, housingOptions, housingItem.getRightText(), "住房情况");
        } else {
            housingPickerDialog = new OptionPickerDialog(this, housingOptions, 0, "住房情况");
        }

        housingPickerDialog.setOnOptionSelectedListener(new OptionPickerDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position) {

                housingItem.setRightText(housingOptions.get(position));
                collectChanges();
            }
        });

        housingPickerDialog.showPicker();
    }


    /**
     * Income options are fetched again on every open. The current text is preselected, or else
     * index 4, and the text is turned into a salary code only when collectChanges runs.
     */
    private void showIncomePicker() {
        final ArrayList<String> incomeOptions = OptionsProvider.getIncomeOptions();
        OptionPickerDialog incomePickerDialog;
        if (!StringUtils.isEmpty(incomeItem.getRightText())) {
            incomePickerDialog = new OptionPickerDialog(this, incomeOptions, incomeItem.getRightText(), "月收入范围(元)");
        } else {
            incomePickerDialog = new OptionPickerDialog(this, incomeOptions, 4, "月收入范围(元)");
        }

        incomePickerDialog.setOnOptionSelectedListener(new OptionPickerDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position) {
                incomeItem.setRightText(incomeOptions.get(position));
                collectChanges();
            }
        });

        incomePickerDialog.showPicker();
    }

    /**
     * Three fixed marriage texts; collectChanges maps the chosen one with
     * ProfileDataUtils.toMarriageStatus before saving.
     */
    private void showMarriagePicker() {
        final ArrayList<String> marriageOptions = new ArrayList<>();
        marriageOptions.add("未婚");
        marriageOptions.add("离异");
        marriageOptions.add("丧偶");
        OptionPickerDialog marriagePickerDialog;
        if (!StringUtils.isEmpty(marriageItem.getRightText())) {
            marriagePickerDialog = new OptionPickerDialog(this, marriageOptions, marriageItem.getRightText(), "婚姻状况");
        } else {
            marriagePickerDialog = new OptionPickerDialog(this, marriageOptions, 0, "婚姻状况");
        }

        marriagePickerDialog.setOnOptionSelectedListener(new OptionPickerDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position) {
                marriageItem.setRightText(marriageOptions.get(position));
                collectChanges();
            }
        });

        marriagePickerDialog.showPicker();
    }


    /**
     * The weight list holds 40 through 100 inclusive, 61 entries, so default index 10 is "50" and
     * index 30 (used when sex is "1") is "70". An existing value is preselected by its text with
     * "kg" removed.
     */
    private void showWeightPicker() {
        if (weightOptions.size() == 0) {
            for (int i = 40; i < 101; i++) {
                weightOptions.add(i + "");
            }
        }
        int weightDefVal = 10;
        if (currentUser != null && currentUser.userProfile.sex.equals("1")) {
            weightDefVal = 30;
        }
        OptionPickerDialog weightPickerDialog;
        if (!StringUtils.isEmpty(weightItem.getRightText()) && !weightItem.getRightText().equals("请选择")) {
            weightPickerDialog = new OptionPickerDialog(this, weightOptions, weightItem.getRightText().substring(0, weightItem.getRightText().length() - 2), "体重(kg)");
        } else {
            weightPickerDialog = new OptionPickerDialog(this, weightOptions, weightDefVal, "体重(kg)");
        }

        weightPickerDialog.setOnOptionSelectedListener(new OptionPickerDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position) {
                weightItem.setRightText(weightOptions.get(position) + "kg");
                collectChanges();
            }
        });

        weightPickerDialog.showPicker();
    }

    @Override
    public void onAvatarsUploaded(ArrayList<UploadAvatarBean> uploadAvatarBean) {

    }

    /**
     * 1000 is the camera request from showAvatarDialog; any other granted code, in practice 1001,
     * opens the gallery picker under request 101.
     */
    @Override
    public void onPermissionGranted(int requestCode) {
        if (requestCode == 1000) {
            openCamera();
        } else {
            startForResult(CameraIntents.pickImageIntent(), 101);
        }
    }

    /**
     * A single-button notice; both callbacks are empty, so it only informs the user.
     */
    @Override
    public void showReviewNotice() {
        ConfirmDialog.show(this, "", "你提交的内容需要经过官方审核，审核结果通过官方账号通知", "确认", "", new ConfirmDialog.ConfirmCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {

            }
        });
    }

    /**
     * Fills the rows from a loaded profile and ignores a null user or profile. Numeric fields are
     * written only when positive and strings only when non-empty, so unset fields keep the row's
     * default text and collectChanges skips them.
     */
    @Override
    public void onProfileLoaded(User user) {
        if (user != null && user.userProfile != null) {
            // Assigned before any row is filled, because showAvatar and later collectChanges calls
            // read currentUser.
            currentUser = user;
            nicknameItem.setRightText(user.userProfile.userName);
            if (StringUtils.isNotEmpty(user.userProfile.birthday)) {
                birthdayItem.setRightText(user.userProfile.birthday);
            }

            if (user.userProfile.height > 0) {
                heightItem.setRightText(user.userProfile.height + "cm");
            }

            if (StringUtils.isNotEmpty(user.userProfile.salary)) {
                String incomeDesc = ProfileDataUtils.toSalaryText(user.userProfile.salary);
                incomeItem.setRightText(incomeDesc);
            }

            if (user.userProfile.weight > 0) {
                weightItem.setRightText(user.userProfile.weight + "kg");
            }

            if (StringUtils.isNotEmpty(currentUser.userProfile.profession)) {
                // Shows the second "~" segment when there is one, otherwise the whole value; the
                // tag keeps the full string for comparison.
                professionItem.setRightText(currentUser.userProfile.profession.split("~").length > 1 ? currentUser.userProfile.profession.split("~")[1] : currentUser.userProfile.profession.split("~")[0]);
                professionItem.setTag(currentUser.userProfile.profession);
            }

            if (StringUtils.isNotEmpty(currentUser.userProfile.homePlace)) {

                // Uses the same display rules as the address picker callback, so loaded and newly
                // picked places read alike.
                if (currentUser.userProfile.homePlace.split("~").length >= 2 && currentUser.userProfile.homePlace.split("~")[0].equals(currentUser.userProfile.homePlace.split("~")[1])) {
                    homeAddressItem.setRightText(currentUser.userProfile.homePlace.split("~")[0] + "市");
                } else if (currentUser.userProfile.homePlace.startsWith("海外") && currentUser.userProfile.homePlace.split("~").length >= 2) {
                    homeAddressItem.setRightText(currentUser.userProfile.homePlace.split("~")[1]);
                } else {
                    homeAddressItem.setRightText(currentUser.userProfile.homePlace.replace("~", "") + "市");
                }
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

            // A status of 0 is treated as unset and leaves the row unchanged.
            if (currentUser.userProfile.marriageStatus > 0) {
                marriageItem.setRightText(ProfileDataUtils.toMarriageText(currentUser.userProfile.marriageStatus));
            }
            if (currentUser.userProfile.housingStatus > 0) {
                housingItem.setRightText(ProfileDataUtils.toHousingText(currentUser.userProfile.housingStatus));
            }
            if (StringUtils.isNotEmpty(currentUser.userProfile.matchDeclaration)) {
                declarationItem.setRightText(currentUser.userProfile.matchDeclaration);
            }
            // Binds the avatar without caching (false), shows the avatar awaiting review, and only
            // then loads task rewards, whose declaration badge depends on the rows filled above.
            bindAvatar(user.userProfile, false);
            showAvatar(user.userProfile.noPassAvatarUrl);
            loadTaskRewards();
        }
    }


    @Override
    public void onPermissionDenied(int position) {

    }

    @Override
    public void onPermissionCanceled(int resultCode) {

    }

    /**
     * Called after a save succeeds; it announces the change with the same "profileChanged"
     * broadcast and closes the screen without setting a result.
     */
    @Override
    public void onProfileSaved(User user) {
        showMessage("更改成功");
        LocalBroadcasts.send(AppContext.getContext(), "profileChanged", null);
        finish();
    }

    @Override
    public void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show(message, 0);
        }
    }

    /**
     * The toolbar back arrow follows the same rule as the system back key: confirm first when
     * there are unsaved changes.
     */
    @Override
    protected void onToolbarBack() {
        if (saveButton.getVisibility() == View.VISIBLE) {
            confirmExit();
        } else {

            super.onToolbarBack();
        }
    }

    /**
     * 加载差异化的新手任务
     */
    public void loadTaskRewards() {
        NewTaskLoader.load(newTaskRe -> {
            for (NewTaskRe.TaskItem taskitem : newTaskRe.infos) {
                if (taskitem.id == 102) {
                    applyTaskReward(spouseItem.getRightTextView(), taskitem);
                } else if (taskitem.id == 104) {
                    applyTaskReward(soundItem.getRightTextView(), taskitem);
                } else if (taskitem.id == 143) {
                    // The declaration row's right text view also shows the declaration itself. The
                    // badge appears only while the task is unfinished and no new declaration is
                    // pending; otherwise that view is restyled to the plain value look (no
                    // background, grey text, 15sp).
                    if (taskitem.status == 0 && TextUtils.isEmpty((CharSequence) pendingChanges.get("matchDeclaration"))) {
                        applyTaskReward(declarationItem.getRightTextView(), taskitem);
                    } else {
                        declarationItem.getRightTextView().setBackgroundResource(0);
                        declarationItem.getRightTextView().setTextColor(getResources().getColor(R.color.hn_color_blueyGrey));
                        declarationItem.getRightTextView().setTextSize(15f);
                    }
                } else if (taskitem.id == 144) {
                    applyTaskReward(contactItem.getRightTextView(), taskitem);
                } else if (taskitem.id == 103) {
                    applyTaskReward(findViewById(R.id.personal_info_reward), taskitem);
                } else if (taskitem.id == 141) {
                    applyTaskReward(findViewById(R.id.personal_professional_reward), taskitem);
                } else if (taskitem.id == 142) {
                    applyTaskReward(findViewById(R.id.personal_marriage_reward), taskitem);
                } else if (taskitem.id == 106) {
                    applyTaskReward(findViewById(R.id.personal_upload_head), taskitem);
                }
            }
        });
    }

    /**
     * Returns true only when every permission is already granted. Otherwise it starts a request
     * and returns false, and the outcome arrives later through onPermissionGranted with the same
     * request code.
     */
    public boolean checkPermissions(int requestCode, String... permission) {
        boolean has = true;
        if (!getPermissionChecker().hasPermissions(permission)) {
            has = false;
            getPermissionChecker().requestPermissions(this, permission, requestCode);
        }
        return has;
    }

    /**
     * 收完奖励后，消失此按钮
     */
    @SuppressLint("SetTextI18n")
    public void applyTaskReward(TextView tvReward, NewTaskRe.TaskItem task) {
        if (tvReward != null && task != null) {
            if (task.status == 1) {
                tvReward.setText("");
                tvReward.setVisibility(View.GONE);
            } else {
                if (UserManager.getInstance().isHeartRewardMode()) {
                    tvReward.setText(task.title + "+" + ((int) task.reward) + "爱心");
                } else {
                    tvReward.setText(task.title + "+" + task.reward + "元");
                }
                tvReward.setPadding(30, 2, 30, 2);
                tvReward.setBackgroundResource(R.drawable.bg_fff4f8_radius_9dp);
                tvReward.setTextSize(13f);
                tvReward.setTextColor(Color.parseColor("#ff377f"));
                tvReward.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The nickname editor returns its text under the same "nickname" key this activity
                // used to send the current value.
                case REQUEST_NICKNAME: {
                    String nickname = data.getStringExtra("nickname");
                    nicknameItem.setRightText(nickname);
                    collectChanges();
                }
                break;
                case REQUEST_DECLARATION: {
                    String declaration = data.getStringExtra("hongniang_et_declaration");
                    declarationItem.setRightText(declaration);
                    collectChanges();
                }
                break;

                // Gallery (101) and camera (103) results share one path. A fresh crop target is
                // created, the source is cameraUri for the camera or the returned data URI for the
                // gallery, and the crop is started under 102.
                case 101:
                case 103:
                    createAvatarFile();
                    if (!tempAvatarFile.exists()) {
                        // Returns without calling super when the crop target could not be created
                        // on disk.
                        return;
                    }
                    final Uri point;
                    if (requestCode == 103) {
                        point = cameraUri;
                    } else {
                        point = data.getData();
                    }
                    if (point != null) {
                        Intent cropIntent = CameraIntents.cropImageIntent(point, tempAvatarFile);
                        startForResult(cropIntent, 102);
                    }
                    break;
                // Crop finished: the camera URI is no longer needed, and the cropped file is
                // uploaded; the presenter reports the outcome through its view callbacks.
                case 102:
                    cameraUri = null;
                    if (tempAvatarFile != null) {
                        presenter.uploadAvatar(tempAvatarFile, 0);
                    } else {
                        ToastUtil.showText("截取头像失败");
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (saveButton.getVisibility() == View.VISIBLE) {
            confirmExit();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mine_head:
                UserAvatarActivity.start(this, "p_me");
                break;
            case R.id.csiv_birthday:
                if (birthdayPicker != null) {
                    // Restores the picker to the row's date. For a value like "YYYY-03-15" the
                    // month text 3 becomes Calendar month 2; a month below 1 is clamped to 0, and
                    // text that does not split into three parts keeps the picker's previous date.
                    if (StringUtils.isNotEmpty(birthdayItem.getRightText())) {
                        String[] birthdaySplit = birthdayItem.getRightText().split("-");
                        if (birthdaySplit.length == 3) {
                            Calendar selectedDate = Calendar.getInstance();
                            int month = 0;
                            if (Integer.parseInt(birthdaySplit[1]) >= 1) {
                                month = Integer.parseInt(birthdaySplit[1]) - 1;
                            }
                            selectedDate.set(Integer.parseInt(birthdaySplit[0]), month, Integer.parseInt(birthdaySplit[2]));
                            birthdayPicker.setDate(selectedDate);
                        }
                    }
                    birthdayPicker.x();
                }
                break;
            case R.id.csiv_work_address:
                showAddressPicker(2);
                break;
            case R.id.csiv_home_address:
                showAddressPicker(1);
                break;
            case R.id.csiv_profession:
                showAddressPicker(3);
                break;
            case R.id.csiv_income:
                showIncomePicker();
                break;
            case R.id.csiv_weight:
                showWeightPicker();
                break;
            case R.id.csiv_height:
                showHeightPicker();
                break;
            case R.id.csiv_marry:
                showMarriagePicker();
                break;
            case R.id.csiv_house:
                showHousingPicker();
                break;
            case R.id.choose_spouse:
                GotoUtils.openUri(PersonalProfileEditActivityDemo.this, "goto://Blind_Date_Condition_Page_Protocol");
                break;
            case R.id.record_sound:
                // A voice status of 2 blocks opening the voice editor with a toast; the statistics
                // event is logged in both cases.
                if (currentUser != null && currentUser.userProfile != null && currentUser.userProfile.voiceStatus == 2) {
                    ToastUtil.showText("语音审核中，请稍后");
                } else {
                    VoiceIntroduceActivity.start(PersonalProfileEditActivityDemo.this);
                }
                StatisticsUtils.logEvent("custom4");
                break;
            case R.id.set_label:
                GotoUtils.openUri(PersonalProfileEditActivityDemo.this, "goto://TagSetting_Page_Protocol");
                break;
            case R.id.contact_way:
                StatisticsUtils.logEvent("click_profile_wechatset");
                AddWecahtActivity.Companion.start(getActivity());
                break;
            case R.id.csiv_nickname:
                // The current nickname is passed to the editor, whose result returns under
                // REQUEST_NICKNAME to onActivityResult.
                Intent nicknameIntent = new Intent(AppContext.getContext(), NickNameEditActivity.class);
                nicknameIntent.putExtra("nickname", nicknameItem.getRightText());
                startForResult(nicknameIntent, REQUEST_NICKNAME);
                break;
            case R.id.csiv_declaration:
                Intent declarationIntent = new Intent(AppContext.getContext(), DeclaRationLoveActivity.class);
                declarationIntent.putExtra("hongniang_et_declaration", declarationItem.getRightText());
                startForResult(declarationIntent, REQUEST_DECLARATION);
                break;
            case R.id.btn_menu1:
                // Sends everything collectChanges has gathered; success finishes the activity
                // through onProfileSaved.
                presenter.saveProfile(pendingChanges);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.f().v(this);
        setContentView(R.layout.higame_activity_personnal_profile_edit_layout);
        presenter = new ProfilePresenterImpl(this, this);
        // Read from the "isStartFromTadpole" extra, false when absent.
        startFromTadpole = getIntent().getBooleanExtra("isStartFromTadpole", false);
        initViews();
        loadProfile();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.f().A(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AvatarUpLoad avatarUpLoad) {
        if (currentUser != null && currentUser.userProfile != null) {
            showAvatar(avatarUpLoad.avatarPath);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (paused) {
            loadTaskRewards();
        }

    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    public void showLoading(boolean cancel) {
        LoadingDialog.show(this, "", cancel);
    }

    @Override
    public void onItemClick(View view, int position, Object bindView) {

    }

    /**
     * Builds the avatar action sheet; when showAvatar is true a delete entry is placed first.
     * Camera needs three permissions under code 1000 and the gallery needs write storage under
     * code 1001; when they are already held the action starts at once, otherwise it waits for
     * onPermissionGranted.
     */
    public void showAvatarDialog(final boolean showAvatar) {
        final ActionSheetDialog actionDialog;
        if (showAvatar) {
            actionDialog = new ActionSheetDialog(this, new String[]{"删除", "拍照", "从相册选取", "取消"}, 0, getResources().getColor(R.color.hn_color_bubbleGumPink), true);
        } else {
            actionDialog = new ActionSheetDialog(this, new String[]{"拍照", "从相册选取", "取消"}, true);
        }
        actionDialog.setTitle("");
        showManagedDialog(actionDialog);
        actionDialog.setOnActionItemListener(new ActionSheetItemListener() {
            @Override
            public void onItemSelected(int position) {
                if (showAvatar) {
                    // Subtracting one lines up both layouts, so 0 is always the camera and 1 the
                    // gallery; the delete entry becomes -1, which does nothing here.
                    position -= 1;
                }
                switch (position) {
                    case -1:
                        break;
                    case 0:
                        if (checkPermissions(1000, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            openCamera();
                        }
                        break;
                    case 1:
                        if (checkPermissions(1001, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            startForResult(CameraIntents.pickImageIntent(), 101);
                        }
                        break;
                    default:
                }
            }
        });
    }

    /**
     * Requires currentUser to be loaded, since it reads sex and avatarPassStatus from it. The
     * default drawable depends on sex "1". A non-empty avatar is loaded over it, and status "0"
     * darkens the rounded 35dp mask with translucent black (alpha 0x4D, about 30%) and shows the
     * head message. An empty avatar loads an empty URL with the default drawable and clears the
     * mask.
     */
    public void showAvatar(String avatar) {
        int defaultImage;
        if ("1".equals(currentUser.userProfile.sex)) {
            defaultImage = R.drawable.avatar_default_all_nan;
        } else {
            defaultImage = R.drawable.avatar_default_all_nv;
        }
        if (StringUtils.isNotEmpty(avatar)) {
            ImageLoader.load(this, avatar, headImage, defaultImage);
            ViewUtils.setRoundCorner(headMask, ViewUtils.dpToPx(35));
            // The mask is cleared first so a previous review overlay does not linger; the branch
            // below then sets the final state.
            headMask.setBackgroundColor(Color.parseColor("#00000000"));
            headMessage.setVisibility(View.GONE);
            if ("0".equals(currentUser.userProfile.avatarPassStatus)) {
                headMask.setBackgroundColor(Color.parseColor("#4D000000"));
                headMessage.setVisibility(View.VISIBLE);
            } else {
                headMask.setBackgroundColor(Color.parseColor("#00000000"));
                headMessage.setVisibility(View.GONE);
            }
        } else {
            ImageLoader.load(this, "", headImage, defaultImage);
            ViewUtils.setRoundCorner(headMask, ViewUtils.dpToPx(35));
            headMask.setBackgroundColor(Color.parseColor("#00000000"));
            headMessage.setVisibility(View.GONE);
        }
    }
}
