/*
 * Profile editing screen. It asks the presenter for the user's profile, and showUserInfo fills a
 * set of setting rows from it. Pickers, a date picker and two editor activities change those rows,
 * and each change calls collectChanges, which compares the rows with the loaded profile, records
 * differing values in changedValues and reveals the save button. Saving, or confirming the
 * unsaved-changes dialog on back, passes that map to the presenter, and a successful save finishes
 * the activity. The avatar goes from a camera or gallery result through a crop step to an upload,
 * and task-reward labels refresh after the profile loads and on every resume that follows a pause.
 */
package com.pelrotia.matchmaker.hongniang.activity;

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

import com.bigkoo.pickerview.c.TimePickerBuilder;
import com.bigkoo.pickerview.e.CustomListener;
import com.bigkoo.pickerview.e.OnTimeSelectListener;
import com.bigkoo.pickerview.g.TimePickerView;
import com.talvetra.mmutil.q.ToastUtil;
import com.talvetra.momo.android.view.dialog.ActionSheetItemListener;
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
import com.pelrotia.matchmaker.FileUtils;
import com.pelrotia.matchmaker.hongniang.activity.addwechat.AddWecahtActivity;
import com.pelrotia.matchmaker.hongniang.adapter.ProfileAdapter;
import com.pelrotia.matchmaker.hongniang.EventNotifier;
import com.pelrotia.matchmaker.hongniang.UserManager;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.ProfilePresenter;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.impl.ProfilePresenterImpl;
import com.pelrotia.matchmaker.hongniang.mvp.view.ProfileView;
import com.pelrotia.matchmaker.hongniang.utils.ProfileDataUtils;
import com.pelrotia.matchmaker.hongniang.utils.NewTaskLoader;
import com.pelrotia.matchmaker.hongniang.utils.CameraIntents;
import com.pelrotia.matchmaker.hongniang.utils.OptionsProvider;
import com.pelrotia.matchmaker.hongniang.view.CustomSettingItemView;
import com.pelrotia.matchmaker.hongniang.view.DialogUtils.ActionSheetDialog;
import com.pelrotia.matchmaker.hongniang.view.DialogUtils.AddressPickerDialog;
import com.pelrotia.matchmaker.hongniang.view.ConfirmDialog;
import com.pelrotia.matchmaker.hongniang.view.DialogUtils.OptionPickerDialog;
import com.pelrotia.matchmaker.AppContext;
import com.pelrotia.matchmaker.permission.PermissionCallback;
import com.pelrotia.matchmaker.view.AvatarView;
import com.pelrotia.matchmaker.view.LoadingDialog;
import com.pelrotia.matchmaker.router.protocol.GotoRouter;
import com.pelrotia.matchmaker.imageloader.ImageLoader;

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
 * 个人设置
 */
public class PersonalProfileEditActivityDemo2 extends GameBaseActivity implements View.OnClickListener,
        ProfileView,
        PermissionCallback, ProfileAdapter.OnProfileItemClickListener {

    /**
     * Request codes for the nickname and declaration editors; onActivityResult matches them to
     * read back the edited text under the same extra keys that onClick sent.
     */
    public static final int REQUEST_NICKNAME_EDIT = 300;
    public static final int REQUEST_DECLARATION_EDIT = 301;
    public static final int REQUEST_CODE_RESERVED = 302;


    /**
     * Setting rows. Their right-hand text is both what the user sees and what collectChanges
     * parses back, so display formats written elsewhere (the "cm" and "kg" suffixes, the "请选择"
     * placeholder) must stay in step with the parsing there.
     */
    private CustomSettingItemView nicknameItem;//昵称
    private CustomSettingItemView declarationItem;//宣言
    private CustomSettingItemView birthdayItem;//生日
    private CustomSettingItemView heightItem;//身高
    private CustomSettingItemView weightItem;//体重
    private CustomSettingItemView marriageItem;//婚姻
    private CustomSettingItemView housingItem;//住房
    private CustomSettingItemView incomeItem;//收入
    private CustomSettingItemView workAddressItem;//工作
    private CustomSettingItemView homeAddressItem;//家乡地址
    private CustomSettingItemView professionItem;//职业
    private CustomSettingItemView spouseItem;//择偶要求
    private CustomSettingItemView soundItem;//语音录制
    private CustomSettingItemView contactItem;//添加微信
    private CustomSettingItemView labelItem;//标签

    /**
     * headMask and headMessage overlay the avatar image; loadAvatar sets their colour and
     * visibility from the avatar review status.
     */
    private ImageView headImage;//头像
    private View headMask;
    private TextView headMessage;


    /**
     * The save button's visibility doubles as the unsaved-changes flag: collectChanges only ever
     * makes it VISIBLE, and onBackPressed and handleBackNavigation read it to decide whether to
     * prompt.
     */
    private TextView saveButton;
    private ProfilePresenter presenter;
    /**
     * Set only in showUserInfo. Until then collectChanges returns at once, because every
     * comparison needs this profile as its baseline.
     */
    private User currentUser;
    /**
     * Crop output file. It is created in createAvatarFile when a camera or gallery result arrives,
     * handed to the crop intent, and uploaded when request code 102 returns.
     */
    File avatarFile;
    public boolean startFromTadpole;
    /**
     * Camera temp-file URI recorded by startCamera and used as the crop input when result 103
     * arrives.
     */
    Uri imageUri;
    private TimePickerView timePicker;

    /**
     * Option lists filled on the first picker opening and reused on later openings.
     */
    private ArrayList<String> heightOptions = new ArrayList<>();
    private ArrayList<String> ageOptions = new ArrayList<>();
    private final ArrayList<String> weightOptions = new ArrayList<>();
    /**
     * Field name to new value, passed whole to presenter.saveProfile. Entries are added or
     * overwritten here; only height's entry is removed when it is set back to the loaded value, so
     * any other field changed and then set back keeps its earlier entry.
     */
    private final HashMap<String, Object> changedValues = new HashMap<>();
    /**
     * Only ever set to true, in onPause. The first onResume after onCreate therefore skips
     * refreshTasks, which showUserInfo already calls, while every resume after any pause refreshes
     * the task labels.
     */
    private boolean paused = false;


    /**
     * Runs after every edit. For each row it converts the displayed text back to the stored form,
     * compares it with currentUser.userProfile, puts differing values into changedValues under the
     * field name the presenter receives, and shows the save button. The placeholder "请选择" and
     * empty text count as unset. Nothing here hides the button again.
     */
    private void collectChanges() {
        if (currentUser == null || currentUser.userProfile == null) {
            return;
        }

        // A pending crop file alone is enough to show the save button, even though the file is not
        // added to changedValues.
        if (avatarFile != null) {
            saveButton.setVisibility(View.VISIBLE);
        }

        // The nickname is compared with equals on the row text itself, so the row must return a
        // non-null string here.
        String nickname = nicknameItem.getRightText();
        if (!nickname.equals(currentUser.userProfile.userName)) {
            saveButton.setVisibility(View.VISIBLE);
            changedValues.put("userName", nickname);
        }
        // From the date picker this text is yyyy-MM-dd; from showAgePicker it is an age option
        // string. Either way it is stored unchanged under "birthday".
        String birthday = birthdayItem.getRightText();
        if (StringUtils.isNotEmpty(birthday) && !birthday.equals("请选择")) {
            if (!StringUtils.isEqual(birthday, currentUser.userProfile.birthday)) {
                saveButton.setVisibility(View.VISIBLE);
                changedValues.put("birthday", birthday);
            }
        }

        String height = heightItem.getRightText();
        // Strips the two-letter unit added by showUserInfo and the height picker, so "170cm"
        // becomes "170" and parses to 170. Text that is not numeric after stripping would make
        // parseInt throw.
        if (StringUtils.isNotEmpty(height) && height.contains("cm")) height = height.substring(0, height.length() - 2);
        if (StringUtils.isNotEmpty(height) && !height.equals("请选择")) {
            // Example: the loaded height is 170. Picking 175 puts height=175 into the map; picking
            // 170 again removes the entry, while the save button stays visible.
            if (Integer.parseInt(height) != currentUser.userProfile.height) {
                saveButton.setVisibility(View.VISIBLE);
                changedValues.put("height", Integer.parseInt(height));
            } else {
                changedValues.remove("height");
            }
        }

        String weight = weightItem.getRightText();
        // Same unit stripping as for height, so "60kg" becomes 60. Unlike height, a weight set
        // back to the loaded value keeps its earlier map entry.
        if (StringUtils.isNotEmpty(weight) && weight.contains("kg")) weight = weight.substring(0, weight.length() - 2);
        if (StringUtils.isNotEmpty(weight) && !weight.equals("请选择")) {
            if (Integer.parseInt(weight) != currentUser.userProfile.weight) {
                saveButton.setVisibility(View.VISIBLE);
                changedValues.put("weight", Integer.parseInt(weight));
            }
        }

        String income = incomeItem.getRightText();
        if (StringUtils.isNotEmpty(income)) {
            // The row shows display text; salaryToValue turns it back into the stored salary form
            // so it can be compared with userProfile.salary, the reverse of salaryToText in
            // showUserInfo.
            income = ProfileDataUtils.salaryToValue(income);
            if (StringUtils.isNotEmpty(income) && !income.equals(currentUser.userProfile.salary)) {
                saveButton.setVisibility(View.VISIBLE);
                changedValues.put("salary", income);
            }
        }

        // Profession, home and work are compared through the row tag, which holds the raw
        // "~"-joined string. Their displayed text has parts dropped or "市" appended and cannot be
        // compared with the stored value.
        if (professionItem.getTag() != null) {
            String occupation = professionItem.getTag().toString();
            if (StringUtils.isNotEmpty(occupation) && !occupation.equals(currentUser.userProfile.profession)) {
                saveButton.setVisibility(View.VISIBLE);
                changedValues.put("profession", occupation);
            }
        }

        if (homeAddressItem.getTag() != null) {
            String homeAddress = homeAddressItem.getTag().toString();
            if (StringUtils.isNotEmpty(homeAddress) && !homeAddress.equals(currentUser.userProfile.homePlace)) {
                saveButton.setVisibility(View.VISIBLE);
                changedValues.put("homePlace", homeAddress);
            }
        }

        if (workAddressItem.getTag() != null) {
            String jobAddress = workAddressItem.getTag().toString();
            if (StringUtils.isNotEmpty(jobAddress) && !jobAddress.equals(currentUser.userProfile.workPlace)) {
                saveButton.setVisibility(View.VISIBLE);
                changedValues.put("workPlace", jobAddress);
            }
        }

        // The text is mapped to an integer code by marriageToCode and compared with the stored
        // int; the housing block below works the same way with housingToCode.
        String marriageStatus = marriageItem.getRightText();
        if (StringUtils.isNotEmpty(marriageStatus) && !marriageStatus.equals("请选择"))
            if (ProfileDataUtils.marriageToCode(marriageStatus) != currentUser.userProfile.marriageStatus) {
                saveButton.setVisibility(View.VISIBLE);
                changedValues.put("marriageStatus", ProfileDataUtils.marriageToCode(marriageStatus));
            }

        String houseStatus = housingItem.getRightText();
        if (StringUtils.isNotEmpty(houseStatus) && !houseStatus.equals("请选择"))
            if (ProfileDataUtils.housingToCode(houseStatus) != currentUser.userProfile.housingStatus) {
                saveButton.setVisibility(View.VISIBLE);
                changedValues.put("housingStatus", ProfileDataUtils.housingToCode(houseStatus));
            }

        // Empty declaration text is never recorded, so clearing the declaration does not register
        // as a change.
        String declaration = declarationItem.getRightText();
        if (StringUtils.isNotEmpty(declaration)) {
            if (StringUtils.isNotEmpty(declaration) && !declaration.equals(currentUser.userProfile.matchDeclaration)) {
                saveButton.setVisibility(View.VISIBLE);
                changedValues.put("matchDeclaration", declaration);
            }
        }
    }


    /**
     * Creates a timestamped .jpg in the avatar thumbnail directory as the crop target. avatarFile
     * is assigned only if the directory lookup succeeds. Any exception, including one from
     * createNewFile, ends in the storage-permission toast.
     */
    private void createAvatarFile() {
        try {
            avatarFile = new File(FileUtils.getDirectory(MomoDir.TALVETRA_AVATAR_THUMB),
                    System.currentTimeMillis() + ".jpg");
            avatarFile.createNewFile();
        } catch (Exception e) {
            ToastUtil.show("无法读取图片，请在设置中打开\"存储权限\"", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Produces the yyyy-MM-dd text that the birthday click handler later splits on "-" to reseed
     * the picker. The local string s is never used.
     */
    private String formatDate(Date date) {
        String s = "choice date millis: " + date.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Creates a temp .jpg, records its URI in imageUri and opens CameraActvitiy with the file path
     * under request code 103. If the directory lookup throws, temp stays null and nothing
     * launches. Because temp is assigned before createNewFile and getFileUri, an exception from
     * either still launches the camera, with imageUri left at its previous value.
     */
    private void startCamera() {
        File temp = null;
        try {
            String storagePath = FileUtils.getDirectory(MomoDir.TALVETRA_AVATAR_THUMB);
            temp = new File(storagePath, "IMG_" + System.currentTimeMillis() + ".jpg");
            if (!temp.exists()) temp.createNewFile();
            imageUri = CameraIntents.getFileUri(temp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (temp == null) return;
        CameraActvitiy.Companion.startForResult(PersonalProfileEditActivityDemo2.this, temp.getAbsolutePath(), 103);

    }

    /**
     * A source of 1000 opens the camera; any other value opens the gallery pick under request code
     * 101. Unlike showAvatarMenu, no permissions are checked on this path.
     */
    @Override
    public void onPhotoSourceSelected(int photoSource) {
        if (photoSource == 1000) {
            startCamera();
        } else {
            launchForResult(CameraIntents.getPickImageIntent(), 101);
        }
    }

    /**
     * Presenter callback telling the user that submitted content goes through review. Both
     * callbacks are empty, so either button only closes the dialog.
     */
    @Override
    public void showReviewNotice() {
        ConfirmDialog.show(PersonalProfileEditActivityDemo2.this, "", "你提交的内容需要经过官方审核，审核结果通过官方账号通知", "确认", "", new ConfirmDialog.ConfirmCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {

            }
        });
    }

    /**
     * Presenter callback that stores the user as the comparison baseline and fills the rows. Empty
     * strings and non-positive numbers are not written, so those rows keep the text from the
     * layout. It ends by showing the avatar and refreshing task labels.
     */
    @Override
    public void showUserInfo(User user) {
        if (user == null || user.userProfile == null) return;

        currentUser = user;
        nicknameItem.setRightText(user.userProfile.userName);

        if (StringUtils.isNotEmpty(user.userProfile.birthday)) {
            birthdayItem.setRightText(user.userProfile.birthday);
        }
        // A height of 0 or less counts as unset. 170 is shown as "170cm", the format
        // collectChanges and showHeightPicker strip again.
        if (user.userProfile.height > 0) {
            heightItem.setRightText(user.userProfile.height + "cm");
        }
        if (StringUtils.isNotEmpty(user.userProfile.salary)) {
            String showSalary = ProfileDataUtils.salaryToText(user.userProfile.salary);
            incomeItem.setRightText(showSalary);
        }

        if (user.userProfile.weight > 0) {
            weightItem.setRightText(user.userProfile.weight + "kg");
        }


        if (StringUtils.isNotEmpty(currentUser.userProfile.profession)) {
            // Profession is stored as "category~name". For "A~B" the row shows "B"; a value
            // without "~" shows as is. The tag keeps the raw string for comparison and for the
            // picker's preselection.
            String profession = currentUser.userProfile.profession.split("~").length > 1 ? currentUser.userProfile.profession.split("~")[1] : currentUser.
                    userProfile.profession.split("~")[0];
            professionItem.setRightText(profession);
            professionItem.setTag(currentUser.userProfile.profession);
        }

        if (StringUtils.isNotEmpty(currentUser.userProfile.homePlace)) {//家乡
            // Display rules: "X~X" shows "X市"; a value starting with "海外" with at least two parts
            // shows its second part; anything else drops every "~" and appends "市", so "A~B"
            // becomes "AB市". The same rules are repeated in showAddressPicker's listener and must
            // stay in step with this block.
            if (currentUser.userProfile.homePlace.split("~").length >= 2 && currentUser.userProfile.homePlace.split
                    ("~")[0].equals(currentUser.userProfile.homePlace.split("~")[1])) {
                homeAddressItem.setRightText(currentUser.userProfile.homePlace.split("~")[0] + "市");
            } else if (currentUser.userProfile.homePlace.startsWith("海外") && currentUser.userProfile.homePlace.split
                    ("~").length >= 2) {
                homeAddressItem.setRightText(currentUser.userProfile.homePlace.split("~")[1]);
            } else {
                homeAddressItem.setRightText(currentUser.userProfile.homePlace.replace("~", "") + "市");
            }
            homeAddressItem.setTag(currentUser.userProfile.homePlace);
        }

        // Same display rules as the home address, applied to the work place.
        if (StringUtils.isNotEmpty(currentUser.userProfile.workPlace)) {//工作地点
            if (currentUser.userProfile.workPlace.split("~").length >= 2 && currentUser.userProfile.workPlace.split
                    ("~")[0].equals(currentUser.userProfile.workPlace.split("~")[1])) {
                workAddressItem.setRightText(currentUser.userProfile.workPlace.split("~")[0] + "市");
            } else if (currentUser.userProfile.workPlace.startsWith("海外") && currentUser.userProfile.workPlace.split
                    ("~").length >= 2) {
                workAddressItem.setRightText(currentUser.userProfile.workPlace.split("~")[1]);
            } else {
                workAddressItem.setRightText(currentUser.userProfile.workPlace.replace("~", "") + "市");
            }
            workAddressItem.setTag(currentUser.userProfile.workPlace);
        }


        // Codes of 0 or less count as unset and leave the layout's text in place; the same holds
        // for housing below.
        if (currentUser.userProfile.marriageStatus > 0) {
            marriageItem.setRightText(ProfileDataUtils.marriageToText(currentUser.userProfile.marriageStatus));
        }

        if (currentUser.userProfile.housingStatus > 0) {
            housingItem.setRightText(ProfileDataUtils.housingToText(currentUser.userProfile.housingStatus));
        }
        if (StringUtils.isNotEmpty(currentUser.userProfile.matchDeclaration)) {
            declarationItem.setRightText(currentUser.userProfile.matchDeclaration);
        }

        // Passing false skips saving the user and sending the profileChanged broadcast.
        showAvatar(user.userProfile, false);
        // The header shows the not-yet-approved avatar URL, with its review overlay set inside
        // loadAvatar.
        loadAvatar(user.userProfile.noPassAvatarUrl);
        refreshTasks();
    }

    /**
     * Presenter callback after a successful save: toast, a "profileChanged" broadcast through
     * EventNotifier, then the activity finishes.
     */
    @Override
    public void onProfileSaved(User user) {
        showToast("更改成功");
        EventNotifier.send(AppContext.getContext(), "profileChanged", null);
        finish();
    }

    /**
     * Null or empty messages are ignored.
     */
    @Override
    public void showToast(String message) {
        if (!TextUtils.isEmpty(message)) ToastUtil.show(message, Toast.LENGTH_SHORT);
    }

    private void requestProfile() {
        presenter.loadProfile();
    }


    /**
     * Toolbar back follows the same rule as onBackPressed: a visible save button means unsaved
     * changes, so the user is asked first.
     */
    @Override
    protected void handleBackNavigation() {
        if (saveButton.getVisibility() == View.VISIBLE) showUnsavedDialog();
        else super.handleBackNavigation();
    }

    /**
     * Sets up the birthday picker. The selectable range runs from January 1 seventy years before
     * the current year to December 31 eighteen years before it, so only ages of roughly 18 to 70
     * can be chosen. Calendar months are 0-based here, so 0 is January and 11 is December.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);
        selectedDate.set(1996, 0, 1);
        Calendar startDate = Calendar.getInstance();
        startDate.set(currentYear - 70, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear - 18, 11, 31);
        // Each chosen date is written as yyyy-MM-dd into the birthday row and then collected.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                birthdayItem.setRightText(formatDate(date));
                collectChanges();
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePicker.H();
                                timePicker.f();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePicker.f();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .d(true)
                .k(20)
                .b();
    }

    /**
     * Must run before requestProfile, because showUserInfo writes into the rows found here. The
     * save button starts GONE, which marks the screen as unchanged.
     */
    private void initViews() {
        setTitle("编辑资料");
        initToolbar(false);
        initTimePicker();
        saveButton = findViewById(R.id.higame_common_toolbar_menu_text);
        saveButton.setBackgroundResource(R.drawable.bg_toolbar_menu);
        saveButton.setVisibility(View.GONE);
        saveButton.setText("完成");

        nicknameItem = this.findViewById(R.id.csiv_nickname);
        declarationItem = this.findViewById(R.id.csiv_declaration);
        birthdayItem = this.findViewById(R.id.csiv_birthday);
        heightItem = this.findViewById(R.id.csiv_height);
        weightItem = this.findViewById(R.id.csiv_weight);
        marriageItem = this.findViewById(R.id.csiv_marry);
        housingItem = this.findViewById(R.id.csiv_house);
        incomeItem = this.findViewById(R.id.csiv_income);
        workAddressItem = this.findViewById(R.id.csiv_work_address);
        homeAddressItem = this.findViewById(R.id.csiv_home_address);
        professionItem = this.findViewById(R.id.csiv_profession);

        spouseItem = this.findViewById(R.id.choose_spouse);
        soundItem = this.findViewById(R.id.record_sound);
        contactItem = this.findViewById(R.id.contact_way);
        labelItem = this.findViewById(R.id.set_label);

        headImage = this.findViewById(R.id.mine_head);
        headMask = this.findViewById(R.id.mine_head_mask);
        headMessage = this.findViewById(R.id.mine_head_message);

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
     * With updateProfileAvatar true it first persists currentUser through UserManager and
     * broadcasts profileChanged. It then builds an AvatarView: the default image when both avatar
     * URLs are empty, otherwise the not-yet-approved URL, marked as reviewing when
     * avatarPassStatus is "0". Tapping the view opens the avatar menu without the delete item.
     */
    private void showAvatar(UserProfile userProfile, boolean updateProfileAvatar) {
        if (updateProfileAvatar) {
            UserManager.saveUser(currentUser);
            EventNotifier.send(AppContext.getContext(), "profileChanged", null);
        }

        AvatarView avatarView = new AvatarView(this);
        if (StringUtils.isEmpty(userProfile.noPassAvatarUrl) && StringUtils.isEmpty(userProfile.passAvatarUrl)) {
            avatarView.showDefault();
            avatarView.setReviewing(false);
        } else {
            avatarView.setAvatar(userProfile.noPassAvatarUrl);
            avatarView.setReviewing(userProfile.avatarPassStatus.equals("0") ? true : false);
        }
        LinearLayout.LayoutParams curParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        avatarView.setLayoutParams(curParams);
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAvatarMenu(false);
            }
        });
    }

    /**
     * With showDelete, every item index moves down by one: "删除" becomes -1 and returns, so in both
     * layouts 0 is take photo and 1 is pick from album. For example, tapping "拍照" at index 1
     * becomes 0. The last item, "取消", matches no branch. When a permission is missing it is
     * requested, under 1000 for the camera or 1001 for the gallery, and the action is not started
     * here.
     */
    public void showAvatarMenu(boolean showDelete) {
        ActionSheetDialog actionSheetDialog;
        if (showDelete) {
            actionSheetDialog = new ActionSheetDialog(PersonalProfileEditActivityDemo2.this,
                    new String[]{"删除", "拍照", "从相册选取", "取消"}, 0, getResources().getColor(R.color.hn_color_bubbleGumPink), true);
        } else {
            actionSheetDialog = new ActionSheetDialog(PersonalProfileEditActivityDemo2.this, new String[]{"拍照", "从相册选取", "取消"}, true);
        }
        actionSheetDialog.setTitle("");
        attachDialog(actionSheetDialog);
        actionSheetDialog.setItemListener(new ActionSheetItemListener() {
            @Override
            public void onItemSelected(int which) {
                if (showDelete) which--;
                if (which == -1) {
                    return;
                }
                if (which == 0) {
                    if (checkPermissions(1000, "android.permission.CAMERA",
                            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"))
                        startCamera();
                    return;
                }
                if (which == 1) {
                    if (checkPermissions(1001, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        //从相册选取
                        launchForResult(CameraIntents.getPickImageIntent(), 101);
                    }
                }
            }
        });
    }

    /**
     * Picks the placeholder by sex ("1" gets one drawable, anything else the other). With a
     * non-empty URL it loads the image, rounds the mask to 35dp, and shows the darker mask and the
     * message only while avatarPassStatus is "0". With an empty URL it shows only the placeholder.
     * It reads currentUser.userProfile, so it needs showUserInfo to have run first.
     */
    public void loadAvatar(String avatarId) {//加载头像

        int placeHolder;
        if ("1".equals(currentUser.userProfile.sex)) {
            placeHolder = R.drawable.avatar_default_all_nan;
        } else {
            placeHolder = R.drawable.avatar_default_all_nv;
        }

        if (StringUtils.isNotEmpty(avatarId)) {
            ImageLoader.loadImage(this, avatarId, headImage, placeHolder);
            ViewUtils.setRoundCorner(headMask, ViewUtils.dpToPx(35));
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
            ImageLoader.loadImage(this, "", headImage, placeHolder);
            ViewUtils.setRoundCorner(headMask, ViewUtils.dpToPx(35));
            headMask.setBackgroundColor(Color.parseColor("#00000000"));
            headMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Offers ages instead of dates for the birthday row. The chosen age string is written into
     * birthdayItem and later saved under "birthday" by collectChanges. If nothing is preselected,
     * index 20 is used.
     */
    private void showAgePicker() {
        if (ageOptions.size() == 0) ageOptions = OptionsProvider.getAgeOptions();
        final OptionPickerDialog dialog;
        if (!StringUtils.isEmpty(heightItem.getRightText())) {
            dialog = new OptionPickerDialog(PersonalProfileEditActivityDemo2.this,
                    ageOptions, birthdayItem.getRightText(), "年龄(岁)");
        } else {
            dialog = new OptionPickerDialog(PersonalProfileEditActivityDemo2.this,
                    ageOptions, 20, "年龄(岁)");
        }
        dialog.setOnOptionSelectedListener(new OptionPickerDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int selectedIndex) {
                birthdayItem.setRightText(ageOptions.get(selectedIndex));
                collectChanges();
            }
        });
        dialog.showPicker();
    }

    /**
     * "不保存" sets RESULT_CANCELED and finishes, dropping changedValues. "保存" sends the map to the
     * presenter, and the screen closes only when onProfileSaved is called back.
     */
    private void showUnsavedDialog() {
        ConfirmDialog.show(PersonalProfileEditActivityDemo2.this, "有未提交的更改", "即将返回,是否保存更改？", "保存", "不保存", new ConfirmDialog.ConfirmCallback() {
            @Override
            public void onCancel() {
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void onConfirm() {
                presenter.saveProfile(changedValues);
            }
        });
    }

    /**
     * The default index is 20, or 35 when sex is "1". Existing row text is preselected with its
     * "cm" suffix stripped, and the listener checks the index against the list size before reading
     * it.
     */
    private void showHeightPicker() {
        if (heightOptions.size() == 0) heightOptions = OptionsProvider.getHeightOptions();
        int defaultIndex = 20;
        if (currentUser != null && currentUser.userProfile.sex.equals("1")) defaultIndex = 35;

        final OptionPickerDialog dialog;
        if (!StringUtils.isEmpty(heightItem.getRightText()) && !heightItem.getRightText()
                .equals("请选择")) {
            dialog = new OptionPickerDialog(PersonalProfileEditActivityDemo2.this,
                    heightOptions, heightItem.getRightText().substring(0, heightItem.getRightText().length() - 2), "身高(cm)");
        } else {
            dialog = new OptionPickerDialog(PersonalProfileEditActivityDemo2.this,
                    heightOptions, defaultIndex, "身高(cm)");
        }
        dialog.setOnOptionSelectedListener(new OptionPickerDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int selectedIndex) {
                if (CollectionUtils.isNotEmpty(heightOptions) && heightOptions.size() > selectedIndex) {
                    heightItem.setRightText(heightOptions.get(selectedIndex) + "cm");
                    collectChanges();
                }
            }
        });
        dialog.showPicker();
    }


    // pickerType: 1 家乡, 2 工作区域, 其他 职业
    private void showAddressPicker(final int pickerType) {
        // pickerType 1 is home and 2 is work, each with one column; any other value is profession
        // with two columns. The raw tag string preselects the current choice. The listener updates
        // profession only for type 3, which is the value onClick passes.
        int columnNum;
        String hintText;
        String selectedAddressRaw = "";
        switch (pickerType) {
            case 1: {
                columnNum = 1;
                hintText = "选择你的家乡";
                if (homeAddressItem.getTag() != null && !StringUtils.isEmpty(homeAddressItem.getTag().toString()))
                    selectedAddressRaw = homeAddressItem.getTag().toString();
                break;
            }
            case 2: {
                columnNum = 1;
                hintText = "选择你的工作区域";
                if (workAddressItem.getTag() != null && !StringUtils.isEmpty(workAddressItem.getTag().toString()))
                    selectedAddressRaw = workAddressItem.getTag().toString();
                break;
            }
            default: {
                columnNum = 2;
                hintText = "选择你的职业";
                if (professionItem.getTag() != null && !StringUtils.isEmpty(professionItem.getTag().toString()))
                    selectedAddressRaw = professionItem.getTag().toString();
                break;
            }
        }
        AddressPickerDialog addressPickerDialog = new AddressPickerDialog(PersonalProfileEditActivityDemo2.this, columnNum, selectedAddressRaw, hintText);
        addressPickerDialog.setOnAddressSelectedListener(new AddressPickerDialog.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(String selectedAddress) {
                // An empty selection changes nothing and does not run collectChanges. The
                // profession branch reads split("~")[1], so it relies on the picker returning a
                // "category~name" string.
                if (StringUtils.isNotEmpty(selectedAddress)) {
                    if (pickerType == 1) {
                        homeAddressItem.setTag(selectedAddress);
                        if (selectedAddress.split("~").length >= 2
                                && selectedAddress.split("~")[0].equals(selectedAddress.split("~")[1])) {
                            homeAddressItem.setRightText(selectedAddress.split("~")[0] + "市");
                        } else if (selectedAddress.startsWith("海外") && selectedAddress.split("~").length >= 2) {
                            homeAddressItem.setRightText(selectedAddress.split("~")[1]);
                        } else {
                            homeAddressItem.setRightText(selectedAddress.replace("~", "") + "市");
                        }
                    } else if (pickerType == 2) {
                        workAddressItem.setTag(selectedAddress);
                        if (selectedAddress.split("~").length >= 2
                                && selectedAddress.split("~")[0].equals(selectedAddress.split("~")[1])) {
                            workAddressItem.setRightText(selectedAddress.split("~")[0] + "市");
                        } else if (selectedAddress.startsWith("海外") && selectedAddress.split("~").length >= 2) {
                            workAddressItem.setRightText(selectedAddress.split("~")[1]);
                        } else {
                            workAddressItem.setRightText(selectedAddress.replace("~", "") + "市");
                        }
                    } else if (pickerType == 3) {
                        professionItem.setTag(selectedAddress);
                        professionItem.setRightText(selectedAddress.split("~")[1]);
                    }
                    collectChanges();
                }
            }
        });
        addressPickerDialog.showPicker();
    }

    /**
     * The option texts must be the ones housingToCode accepts in collectChanges. The current text
     * is preselected unless it is the placeholder, and index 0 is used otherwise.
     */
    private void showHousingPicker() {
        final ArrayList<String> options = new ArrayList<String>();
        options.add("已购房");//0
        options.add("未购房");//1
        options.add("父母一起住");//2
        final OptionPickerDialog dialog;
        if (!StringUtils.isEmpty(housingItem.getRightText()) && !housingItem.getRightText().equals("请选择")) {
            dialog = new OptionPickerDialog(PersonalProfileEditActivityDemo2.this,
                    options, housingItem.getRightText(), "住房情况");
        } else {
            dialog = new OptionPickerDialog(PersonalProfileEditActivityDemo2.this,
                    options, 0, "住房情况");
        }
        dialog.setOnOptionSelectedListener(new OptionPickerDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int selectedIndex) {
                housingItem.setRightText(options.get(selectedIndex));
                collectChanges();
            }
        });
        dialog.showPicker();
    }


    /**
     * Income options come from OptionsProvider. The current row text is preselected; an empty row
     * starts at index 4.
     */
    private void showIncomePicker() {//月收入
        final ArrayList<String> options = OptionsProvider.getIncomeOptions();
        final OptionPickerDialog dialog;
        if (!StringUtils.isEmpty(incomeItem.getRightText())) {
            dialog = new OptionPickerDialog(PersonalProfileEditActivityDemo2.this,
                    options, incomeItem.getRightText(), "月收入范围(元)");
        } else {
            dialog = new OptionPickerDialog(PersonalProfileEditActivityDemo2.this,
                    options, 4, "月收入范围(元)");
        }
        dialog.setOnOptionSelectedListener(new OptionPickerDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int selectedIndex) {
                incomeItem.setRightText(options.get(selectedIndex));
                collectChanges();
            }
        });
        dialog.showPicker();
    }

    /**
     * These texts must be the ones marriageToCode accepts in collectChanges. The current text is
     * preselected, and an empty row starts at index 0.
     */
    private void showMarriagePicker() {
        final ArrayList<String> options = new ArrayList<String>();
        options.add("未婚");
        options.add("离异");
        options.add("丧偶");
        final OptionPickerDialog dialog;
        if (!StringUtils.isEmpty(marriageItem.getRightText())) {
            dialog = new OptionPickerDialog(PersonalProfileEditActivityDemo2.this,
                    options, marriageItem.getRightText(), "婚姻状况");
        } else {
            dialog = new OptionPickerDialog(PersonalProfileEditActivityDemo2.this,
                    options, 0, "婚姻状况");
        }
        dialog.setOnOptionSelectedListener(new OptionPickerDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int selectedIndex) {
                marriageItem.setRightText(options.get(selectedIndex));
                collectChanges();
            }
        });
        dialog.showPicker();
    }

    /**
     * The weight list is "40" to "100", 61 entries. The default index is 10 ("50"), or 30 ("70")
     * when sex is "1". Existing row text is preselected with its "kg" suffix stripped.
     */
    private void showWeightPicker() {
        if (weightOptions.size() == 0) {
            for (int i = 40; i < 101; i++) weightOptions.add("" + i);
        }
        int defaultIndex = 10;
        if (currentUser != null && currentUser.userProfile.sex.equals("1")) defaultIndex = 30;

        final OptionPickerDialog dialog;
        if (!StringUtils.isEmpty(weightItem.getRightText()) && !weightItem.getRightText()
                .equals("请选择")) {
            dialog = new OptionPickerDialog(PersonalProfileEditActivityDemo2.this,
                    weightOptions, weightItem.getRightText().substring(0, weightItem
                    .getRightText().length() - 2), "体重(kg)");
        } else {
            dialog = new OptionPickerDialog(PersonalProfileEditActivityDemo2.this,
                    weightOptions, defaultIndex, "体重(kg)");
        }
        dialog.setOnOptionSelectedListener(new OptionPickerDialog.OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int selectedIndex) {
                weightItem.setRightText(weightOptions.get(selectedIndex) + "kg");
                collectChanges();
            }
        });
        dialog.showPicker();
    }


    /**
     * Upload callbacks from ProfileView are left empty, so upload results change nothing on this
     * screen through them.
     */
    @Override
    public void onAvatarsUploaded(ArrayList<UploadAvatarBean> updatedavatars) {
    }

    @Override
    public void onUploadError(int error) {
    }

    @Override
    public void onUploadProgress(int progress) {
    }

    /**
     * Loading display is delegated to LoadingDialog's static methods.
     */
    @Override
    public void hideLoading() {
        LoadingDialog.dismissLoading();
    }

    @Override
    public void showLoading(boolean isCancelable) {
        LoadingDialog.showLoading(this, "", isCancelable);
    }

    /**
     * Loads the task list and styles one label per known task id: 102 spouse, 104 voice, 143
     * declaration, 144 contact, and 103, 141, 142 and 106 section labels looked up by view id. Any
     * other id is ignored.
     */
    public void refreshTasks() {
        NewTaskLoader.load(re -> {
            for (NewTaskRe.TaskItem item : re.infos) {
                if (item.id == 102) {
                    //择偶要求
                    showTaskReward(spouseItem.getRightTextView(), item);
                } else if (item.id == 104) {
                    //语音自我介绍
                    showTaskReward(soundItem.getRightTextView(), item);
                } else if (item.id == 143) {
                    //婚恋宣言
                    if (item.status == 0 && TextUtils.isEmpty(
                            (String) changedValues.get("matchDeclaration"))) {
                        // The declaration reward shows only while the task is incomplete (status
                        // 0) and no unsaved declaration is pending. Otherwise the row's right text
                        // goes back to plain styling: no background, grey, size 15.
                        showTaskReward(declarationItem.getRightTextView(), item);
                    } else {
                        declarationItem.getRightTextView().setBackgroundResource(0);
                        declarationItem.getRightTextView().setTextColor(getResources().getColor(R.color.hn_color_blueyGrey));
                        declarationItem.getRightTextView().setTextSize(15);
                    }
                } else if (item.id == 144) {
                    //微信
                    showTaskReward(contactItem.getRightTextView(), item);
                } else if (item.id == 103) {
                    //个人信息
                    showTaskReward((TextView) findViewById(R.id.personal_info_reward), item);
                } else if (item.id == 141) {
                    //职业信息
                    showTaskReward((TextView) findViewById(R.id.personal_professional_reward), item);
                } else if (item.id == 142) {
                    //婚姻信息
                    showTaskReward((TextView) findViewById(R.id.personal_marriage_reward), item);
                } else if (item.id == 106) {
                    //上传头像
                    showTaskReward((TextView) findViewById(R.id.personal_upload_head), item);
                }
            }
        });

    }

    /**
     * 获取权限
     *
     * @param REQUESTCODE 请求权限请求码
     * @param permissions 所有需要获取的权限集合
     */
    public boolean checkPermissions(int REQUESTCODE, String... permissions) {
        // Returns true only when every listed permission is already granted. Otherwise it starts a
        // request with the given code and returns false, and the caller must not go on.
        if (!getPermissionChecker().hasPermissions(permissions)) {
            getPermissionChecker().requestPermissions(this, permissions, REQUESTCODE);
            return false;
        }
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Dispatch for every row, the save button and the header image registered in initViews.
        switch (view.getId()) {
            case R.id.csiv_nickname: {
                Intent intent = new Intent(AppContext.getContext(), NickNameEditActivity.class);
                intent.putExtra("nickname", nicknameItem.getRightText());
                launchForResult(intent, REQUEST_NICKNAME_EDIT);
                break;
            }
            case R.id.csiv_declaration: {
                Intent intent = new Intent(AppContext.getContext(), DeclaRationLoveActivity.class);
                intent.putExtra("hongniang_et_declaration", declarationItem.getRightText());
                launchForResult(intent, REQUEST_DECLARATION_EDIT);
                break;
            }
            case R.id.csiv_birthday: {
                // Reseeds the picker from the yyyy-MM-dd row text, turning the 1-based month into
                // Calendar's 0-based one: "1996-03-15" becomes (1996, 2, 15). Text that does not
                // split into three parts, such as the placeholder or an age string, leaves the
                // picker's date as it was.
                if (timePicker != null) {
                    if (StringUtils.isNotEmpty(birthdayItem.getRightText())) {
                        String[] date = birthdayItem.getRightText().split("-");
                        if (date.length == 3) {
                            int selectYear = Integer.parseInt(date[0]);
                            int selectMonth = (Integer.parseInt(date[1]) >= 1 ? Integer.parseInt(date[1]) - 1 : 0);
                            int selectDay = Integer.parseInt(date[2]);
                            Calendar selectedDate = Calendar.getInstance();
                            selectedDate.set(selectYear, selectMonth, selectDay);
                            timePicker.setDate(selectedDate);
                        }
                    }
                    timePicker.x();
                }
                break;
            }
            case R.id.csiv_height:
                showHeightPicker();
                break;
            case R.id.csiv_weight:
                showWeightPicker();
                break;
            case R.id.csiv_house:
                showHousingPicker();
                break;
            case R.id.csiv_home_address:
                showAddressPicker(1);
                break;
            case R.id.csiv_work_address:
                showAddressPicker(2);
                break;
            case R.id.csiv_profession:
                showAddressPicker(3);
                break;
            case R.id.csiv_marry:
                showMarriagePicker();
                break;
            case R.id.csiv_income:
                showIncomePicker();
                break;
            case R.id.higame_common_toolbar_menu_text:
                // The map is sent as it stands, even when only the avatar file made the button
                // visible and the map is empty.
                presenter.saveProfile(changedValues);
                break;
            case R.id.choose_spouse:
                GotoUtils.openUri(this, "goto://Blind_Date_Condition_Page_Protocol");
                break;
            case R.id.record_sound:
                // A voiceStatus of 2 blocks recording with a toast. The statistics event is
                // tracked in either case.
                if (null != currentUser && null != currentUser.userProfile && currentUser.userProfile.voiceStatus == 2) {
                    ToastUtil.show("语音审核中，请稍后");
                } else {
                    VoiceIntroduceActivity.start(this);
                }
                StatisticsUtils.trackEvent("custom4");
                break;
            case R.id.contact_way:
                StatisticsUtils.trackEvent("click_profile_wechatset");
                AddWecahtActivity.Companion.start(getActivity());
                break;
            case R.id.set_label:
                GotoUtils.openUri(this, "goto://TagSetting_Page_Protocol");
                break;
            case R.id.mine_head:
                UserAvatarActivity.start(this, "p_me");
                break;
            default:
                break;
        }
    }


    /**
     * A status of 1 hides the label. Otherwise it shows "title+N爱心" when heart rewards are on,
     * with the reward cast to int (for example 5.0 becomes "5"), or "title+reward元" with the
     * reward printed as is, followed by the pink reward styling.
     */
    public void showTaskReward(TextView textView, NewTaskRe.TaskItem task) {
        if (textView == null || task == null) {
            return;
        }
        if (task.status == 1) {
            textView.setText("");
            textView.setVisibility(View.GONE);
        } else {
            if (UserManager.getInstance().isHeartReward()) {
                int num = (int) task.reward;
                textView.setText(task.title + "+" + num + "爱心");
            } else {
                textView.setText(task.title + "+" + task.reward + "元");
            }
            textView.setPadding(30, 2, 30, 2);
            textView.setBackgroundResource(R.drawable.bg_fff4f8_radius_9dp);
            textView.setTextSize(13);
            textView.setTextColor(Color.parseColor("#ff377f"));
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Avatar flow: 103 (camera) or 101 (gallery) creates avatarFile and opens the crop intent
     * under 102, taking its input from imageUri or from the returned data URI; 102 uploads the
     * cropped file. The nickname and declaration results update their rows and collect changes.
     * Results other than OK go straight to super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        switch (requestCode) {
            case 103:
            case 101:
                createAvatarFile();
                // If the crop file could not be created, the method returns without calling super.
                if (!avatarFile.exists()) return;
                Uri inputUri = null;
                if (requestCode == 103) {
                    inputUri = imageUri;
                } else {
                    inputUri = data.getData();
                }

                if (inputUri != null) launchForResult(CameraIntents.getCropIntent(inputUri, avatarFile), 102);
                break;

            case 102:
                // The camera URI is dropped once cropping returns.
                imageUri = null;
                if (avatarFile == null) ToastUtil.show("截取头像失败");
                else presenter.uploadAvatar(avatarFile, 0);
                break;

            case REQUEST_DECLARATION_EDIT:
                String declaration = data.getStringExtra("hongniang_et_declaration");
                declarationItem.setRightText(declaration);
                collectChanges();
                break;

            case REQUEST_NICKNAME_EDIT:
                String nickname = data.getStringExtra("nickname");
                nicknameItem.setRightText(nickname);
                collectChanges();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Same unsaved-changes rule as handleBackNavigation.
     */
    @Override
    public void onBackPressed() {
        if (saveButton.getVisibility() == View.VISIBLE) {
            showUnsavedDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The presenter must exist before initViews and requestProfile, since loading answers through
     * showUserInfo into the views created here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.f().v(this);
        setContentView(R.layout.higame_activity_personnal_profile_edit_layout);
        presenter = new ProfilePresenterImpl(this, this);
        // Read from the launching intent; it defaults to false when the extra is absent.
        startFromTadpole = getIntent().getBooleanExtra("isStartFromTadpole", false);
        initViews();
        requestProfile();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.f().A(this);
    }

    /**
     * Runs on the main thread and is ignored until a profile has loaded, because loadAvatar reads
     * currentUser.userProfile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AvatarUpLoad avatarUpLoad) {//刷新头像
        if (null == currentUser || null == currentUser.userProfile) return;
        loadAvatar(avatarUpLoad.avatarPath);
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * Refreshes task labels only on resumes that follow a pause, so work finished in other screens
     * shows up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (paused) refreshTasks();
    }

    /**
     * Adapter item clicks are not handled on this screen.
     */
    @Override
    public void onItemClick(View view, int position, Object obj) {

    }
}
