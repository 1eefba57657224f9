/*
 * Runs the screen that creates a family or edits an existing family's profile, depending on
 * whether a family record arrives in the launching intent. An avatar comes from the camera or the
 * gallery, goes through a crop step into a local file, and is then compressed and uploaded. The
 * server's guid for the image is stored in mGuid, which gates submission together with the name,
 * declaration and, in create mode only, the location ids. familyResponse picks the mode, and it is
 * read whenever validation, submission or back navigation runs. A timer-driven progress bar and
 * the upload request are tracked as disposables and released when the screen is destroyed.
 */
package com.pelrotia.matchmaker.hongniang.activity.createrealfa

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.talvetra.momo.android.view.CircleImageView
import com.talvetra.momo.android.view.dialog.ActionSheetItemListener
import com.talvetra.mmutil.toast.ToastUtil
import com.pelrotia.matchmaker.R
import com.pelrotia.matchmaker.bean.FamilyReponse
import com.pelrotia.matchmaker.bean.LocationResponse
import com.pelrotia.matchmaker.bean.UpLoadImg
import com.pelrotia.matchmaker.bind.base.BaseMVVMActivity
import com.pelrotia.matchmaker.util.LocationPicker
import com.pelrotia.matchmaker.util.StatisticsUtils
import com.pelrotia.matchmaker.framework.file.HnFileUtil
import com.pelrotia.matchmaker.framework.file.MomoDir
import com.pelrotia.matchmaker.hongniang.UserManager
import com.pelrotia.matchmaker.hongniang.dialogfragment.CreateFamilySuccessFragment
import com.pelrotia.matchmaker.hongniang.utils.AlbumUtil
import com.pelrotia.matchmaker.hongniang.utils.PhotoCompressor
import com.pelrotia.matchmaker.util.StringUtils
import com.talvetra.momo.android.view.dialog.ActionSheetDialog
import com.pelrotia.matchmaker.hongniang.view.ToolBarView
import com.pelrotia.matchmaker.image.ImageLoaderUtil
import com.pelrotia.matchmaker.net.ApiHelper
import com.pelrotia.matchmaker.net.response.ResponseTransformer
import com.pelrotia.matchmaker.net.schedulers.TheadHelper
import com.pelrotia.matchmaker.permission.PermissionCallback
import com.pelrotia.matchmaker.permission.PermissionHelper
import com.pelrotia.matchmaker.databinding.ActivityCreateFamliyBinding

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.io.File
import java.util.HashMap
import java.util.concurrent.TimeUnit

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * * @description: 创建真实家族
 *
 */
class CreateFamliyActivity : BaseMVVMActivity<ActivityCreateFamliyBinding, CreateFamliyViewModel>(),
    PermissionCallback {
    companion object {
        /**
         * Opens the screen in create mode: no family extra is attached and no result is expected
         * back.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, CreateFamliyActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * 编辑家族资料
         */
        @JvmStatic
        fun startEdit(activity: Activity, reponse: FamilyReponse?, requestCode: Int) {
            // A null record launches nothing. Otherwise the record travels as a serializable
            // extra, which onCreate reads to switch into edit mode, and the caller receives a
            // result under requestCode.
            reponse ?: return
            val intent = Intent(activity, CreateFamliyActivity::class.java)
            intent.putExtra("familyResponse", reponse)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun initLayoutId(): Int = R.layout.activity_create_famliy

    /**
     * Layout click handlers. An instance is handed to the binding in initListener.
     */
    interface ClickProxy {
        fun onAvatarClick()
        fun onCreateClick()
        fun onAreaClick()
    }

    /**
     * Camera output target. It is set just before each capture launch, read back when result 103
     * arrives, and cleared after cropping.
     */
    var photoUri: Uri? = null
    /**
     * File the crop step writes into and the upload reads from. A new one is created for every
     * camera or gallery result.
     */
    private var mImageFile: File? = null
    /**
     * Server guid of the uploaded avatar. In edit mode it starts as the existing avatar value, so
     * the family can be saved without uploading a new image.
     */
    private var mGuid: String? = null
    /**
     * Ticker that animates the upload progress bar. It is stopped when the upload finishes or the
     * activity is destroyed.
     */
    private var mSubscribe: Disposable? = null
    private var mUploadSubscribe: Disposable? = null

    private var familyResponse: FamilyReponse? = null
    /**
     * Empty until a location is resolved from the cached position or chosen in the picker. An
     * empty city both blocks create mode and lets the area row open the picker.
     */
    private var cityId: String = ""
    private var provinceId: String = ""
    private var regionId: String = ""

    /**
     * 设置按钮是否可点
     */
    private fun setNetEnable() {
        // Checks run in order, and the first failure disables the button. The location check
        // applies only in create mode, so edit mode needs just a name, a declaration and an avatar
        // guid.
        if (this.familyResponse == null && TextUtils.isEmpty(cityId)) {
            viewModel.btEnable.value = false
        } else if (TextUtils.isEmpty(findViewById<EditText>(R.id.tv_family_name).text)) {
            viewModel.btEnable.value = false
        } else if (TextUtils.isEmpty(findViewById<EditText>(R.id.tv_family_des).text)) {
            viewModel.btEnable.value = false
        } else if (TextUtils.isEmpty(mGuid)) {
            viewModel.btEnable.value = false
        } else {
            viewModel.btEnable.value = true
        }
    }

    private fun showSelectAvatar() {
        // Index 0 is the camera, 1 is the gallery, and 2 (cancel) falls through both branches and
        // does nothing.
        val actionSheetDialog =
            ActionSheetDialog(this, arrayOf("拍照", "从相册选取", "取消"))
        actionSheetDialog.setTitle("")
        showDialog(actionSheetDialog)
        actionSheetDialog.setOnItemClickListener(object : ActionSheetItemListener {
            override fun onItemClick(index: Int) {
                if (index == 0) { //拍照
                    // If any of the three permissions is missing, a request is made and this
                    // returns. onPermissionGranted with code 1000 then repeats the camera launch.
                    if (!requestPermission(
                            1000,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        return
                    }
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // On API 24 and later, read and write URI grants are added so the receiving
                    // camera app may access the output Uri.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    }
                    // The Uri is kept in a field because the camera result intent is not used to
                    // locate the photo. Request code 103 is matched in onActivityResult.
                    photoUri = AlbumUtil.createTempAvatarUri()
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    startActivityForResult(intent, 103)
                } else if (index == 1) { //从相册选择
                    // Code 1001 is answered by onPermissionGranted, which opens the gallery picker
                    // under request code 101.
                    if (!requestPermission(1001, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        return
                    }
                    val intent = AlbumUtil.createPickImageIntent()
                    startActivityForResult(intent, 101)
                }
            }

        })
    }

    /**
     * 上传头像
     */
    @SuppressLint("CheckResult")
    private fun upLoadAvatar(file: File) {
        findViewById<ProgressBar>(R.id.progressbar_upload).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.progressbar_upload).progress = 10
        // The progress does not measure bytes sent. It follows the tick count: tick n (from 0)
        // arrives about (n+1)×100 ms after subscribing, so the bar reads 9 about one second in.
        mSubscribe = Observable.interval(
            100, TimeUnit.MILLISECONDS
        ).subscribe { aLong ->
            val currentCount: Int = Integer.parseInt(aLong.toString() + "")
            findViewById<ProgressBar>(R.id.progressbar_upload).progress = currentCount
        }

        // The path is taken from a file Uri. A null or empty path returns without compressing or
        // uploading.
        val path = Uri.fromFile(file).path
        if (TextUtils.isEmpty(path) ||
            path == null
        ) {
            return
        }
        var decodeFile = BitmapFactory.decodeFile(path)
        // When the bitmap cannot be decoded yet, compression is tried once more after a one-second
        // delay on a Handler bound to the calling thread. The decoded bitmap itself is only used
        // for this check.
        if (decodeFile == null) {
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    val imagePath = PhotoCompressor.compressBitmapFile(
                        path,
                        thisActivity
                    )
                    if (!TextUtils.isEmpty(imagePath)) {
                        updateImage(File(imagePath))
                    } else {
                        findViewById<ProgressBar>(R.id.progressbar_upload).visibility =
                            View.GONE
                        ToastUtil.show("上传失败,请重试")
                    }
                }
            }, 1000)
        } else {
            // Compression returns a path to a new file. An empty result hides the progress bar and
            // shows the failure toast instead of uploading.
            val imagePath = PhotoCompressor.compressBitmapFile(
                path,
                thisActivity
            )
            if (!TextUtils.isEmpty(imagePath)) {
                updateImage(File(imagePath))
            } else {
                findViewById<ProgressBar>(R.id.progressbar_upload).visibility = View.GONE
                ToastUtil.show("上传失败,请重试")
            }
        }
    }

    private fun updateImage(file: File) {
        val map = HashMap<String, RequestBody>()
        // The map key closes one quoted value and opens a filename value, so a header built as
        // name="<key>" yields the part name image with the current millisecond count as its file
        // name.
        val key = "image\"; filename=\"" + System.currentTimeMillis()
        val body = RequestBody.create(
            MediaType.parse("image/png"),
            file
        )
        map[key] = body
        // Both ResponseTransformer.handleResult and TheadHelper.applySchedulers are applied before
        // subscribing. The two consumers below update the progress bar and toast from the
        // subscription callbacks.
        mUploadSubscribe = ApiHelper.getApiService()
            .upLoadImg(
                "1",
                "avatar", UserManager.getUserId(),
                ApiHelper.device_id, map
            ).compose(ResponseTransformer.handleResult())
            .compose(TheadHelper.applySchedulers())
            .subscribe(object : Consumer<UpLoadImg> {
                override fun accept(upLoadImg: UpLoadImg) {
                    // The fake progress ticker is stopped first on both success and failure so it
                    // no longer writes to the bar.
                    mSubscribe?.run {
                        if (!isDisposed)
                            dispose()
                    }
                    findViewById<ProgressBar>(R.id.progressbar_upload).visibility = View.GONE
                    ToastUtil.show("图片上传成功")
                    // Storing the guid and then calling setNetEnable is what can enable the submit
                    // button after a new avatar.
                    mGuid = upLoadImg.guid
                    setNetEnable()
                }
            }, object : Consumer<Throwable?> {
                override fun accept(throwable: Throwable?) {
                    mSubscribe?.run {
                        if (!isDisposed)
                            dispose()
                    }
                    findViewById<ProgressBar>(R.id.progressbar_upload).visibility = View.GONE
                    // On failure mGuid is left unchanged, so an earlier successful upload, or the
                    // avatar from edit mode, still counts.
                    ToastUtil.show("上传失败,请重试")
                }
            })
    }

    /**
     * 在头像缩略图目录中创建一个空图片文件，作为裁剪的输出
     */
    private fun createImageFile() {
        try {
            // The file is named by the current millisecond count with a .jpg suffix inside the
            // avatar-thumbnail directory. If construction or creation throws, only the toast is
            // shown, and the caller checks exists() before using the file.
            mImageFile = File(
                HnFileUtil.getMomoDir(MomoDir.TALVETRA_AVATAR_THUMB),
                "" + System.currentTimeMillis() + ".jpg"
            )
            mImageFile!!.createNewFile()
        } catch (e: Exception) {
            ToastUtil.showWithDuration("无法读取图片，请在设置中打开\"存储权限\"", 0)
        }
    }

    private fun createRoom() {
        // Validation order decides the message shown: with no avatar and an empty name, only the
        // avatar toast appears.
        if (TextUtils.isEmpty(mGuid)) {
            ToastUtil.show("请上传家族头像")
            return
        }

        if (TextUtils.isEmpty(viewModel.familyName.value)) {
            ToastUtil.show("请输入家族名称")
            return
        }

        if (TextUtils.isEmpty(viewModel.familyDes.value)) {
            ToastUtil.show("请填写家族宣言")
            return
        }

        if (this.familyResponse == null && TextUtils.isEmpty(cityId)) {
            ToastUtil.show("请开启定位，获取家族位置")
            return
        }

        val map = HashMap<String, Any>()
        // The not-null assertions rely on the emptiness checks above, which have already returned
        // for null or empty values.
        map["name"] = viewModel.familyName.value!!
        map["desc"] = viewModel.familyDes.value!!
        map["icon"] = mGuid!!
        // Edit mode sends familyId and no location fields. Create mode sends the three location
        // ids, where province and region may be empty strings if the source lacked them.
        if (this.familyResponse != null) {
            //编辑
            StatisticsUtils.onEvent("familydata_modify_confirm")
            map["familyId"] = this.familyResponse!!.familyId
            viewModel.updateProfileFamily(map)
        } else {
            //创建
            StatisticsUtils.onEvent("createfamily_data_create")
            map["provinceId"] = provinceId
            map["cityId"] = cityId
            map["regionId"] = regionId
            viewModel.createRoom(map)
        }
    }

    private fun getAddress() {
        // Only the cached location from UserManager is consulted, and only when fine-location
        // permission is already granted. Nothing is requested here.
        if (PermissionHelper.getInstance().hasPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) { //已打开定位权限
            val response = UserManager.getLocation()
            // A missing city, or the literal placeholder name checked here, leaves the address and
            // all ids untouched.
            if (response?.city != null && response.city?.name != "未知") {
                var address: String
                // Address rule: different province and city give Province·City, e.g. P and C give
                // P·C. When the two names match, the region is appended if present, e.g. C and R
                // give C·R, and otherwise the city alone is shown.
                if (response.city?.name != response.province.name) {
                    address = response.province?.name + "·" + response.city?.name
                } else {
                    if (response.region != null) {
                        address = response.city?.name + "·" + response.region?.name
                    } else {
                        address = response.city.name
                    }
                }
                viewModel.familyAddress.value = address
                cityId = response.city?.id ?: ""
                provinceId = response.province?.id ?: ""
                regionId = response.region?.id ?: ""
            }
        }
    }

    private fun initListener() {
        findViewById<ToolBarView>(R.id.toolbar_create_famliy).setOnBackClickListener(object :
            ToolBarView.OnBackClickListener {
            override fun onBackClick() {
                // The statistics event is sent only in edit mode. Both modes simply finish without
                // setting a result.
                if (familyResponse != null) {
                    StatisticsUtils.onEvent("familydata_modify_return")
                }
                this@CreateFamliyActivity.finish()
            }
        })

        binding.setPresenter(object : ClickProxy {
            override fun onAvatarClick() {
                showSelectAvatar()
            }

            override fun onCreateClick() {
                createRoom()
            }

            override fun onAreaClick() {
                // The picker opens only while no city id is known, so once a location is set from
                // the cached position or the picker, taps on the area row do nothing.
                if (TextUtils.isEmpty(cityId)) {
                    StatisticsUtils.onEvent("createfamily_data_area")
                    LocationPicker.Companion.showPicker(2, thisActivity, object :
                        LocationPicker.LocationCallback {
                        override fun onLocationSelected(response: LocationResponse?) {
                            if (response != null && response.city != null && StringUtils.isNotEmpty(response.city?.name)) {
                                val address: String
                                // Same address format as getAddress: Province·City, or City·Region
                                // when province and city names match, or the city alone.
                                if (response.city?.name != response.province.name) {
                                    address = response.province.name + "·" + response.city.name
                                } else {
                                    if (response.region != null) {
                                        address = response.city?.name + "·" + response.region?.name
                                    } else {
                                        address = response.city.name
                                    }
                                }
                                viewModel.familyAddress.value = address
                                cityId = response.city?.id ?: ""
                                // setNetEnable reads only cityId among the location fields, so the
                                // province and region ids being set just below do not affect this
                                // check.
                                setNetEnable()
                            }
                            // For any non-null response the three ids are overwritten, even when
                            // the city name was empty and no address was shown.
                            if (response != null) {
                                cityId = response.city?.id ?: ""
                                provinceId = response.province?.id ?: ""
                                regionId = response.region?.id ?: ""
                            }
                        }
                    }
                    )
                }
            }
        })

        findViewById<EditText>(R.id.tv_family_name).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Each edit re-runs the enablement check. The two unused callbacks are required by
                // TextWatcher.
                setNetEnable()
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
        findViewById<EditText>(R.id.tv_family_des).addTextChangedListener(object :
            TextWatcher {
            // Same re-check for the declaration field.
            override fun afterTextChanged(editable: Editable?) {
                setNetEnable()
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })
    }

    /**
     * Returns true when nothing is denied. Otherwise it starts a request and returns false, and
     * the answer arrives through the PermissionCallback methods with the same requestCode.
     */
    fun requestPermission(requestCode: Int, vararg permissions: String?): Boolean {
        if (PermissionHelper.getInstance().getDeniedPermissions(this, permissions).isEmpty()) {
            return true
        } else {
            PermissionHelper.getInstance().requestPermissions(this, permissions, requestCode)
            return false
        }
    }

    override fun onPermissionSkipped(requestCode: Int) {
    }

    override fun onPermissionGranted(requestCode: Int) {
        //同意权限
        if (requestCode == 1000) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            photoUri = AlbumUtil.createTempAvatarUri()
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
            startActivityForResult(intent, 103)
        } else if (requestCode == 1001) {
            val intent = AlbumUtil.createPickImageIntent()
            startActivityForResult(intent, 101)
        }
    }

    override fun onPermissionDenied(requestCode: Int) {
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results from any of the three steps are ignored, leaving the current
        // avatar and mGuid as they were.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Both capture paths lead into cropping. A fresh empty target file is created first,
            // and the crop launch is skipped if that file does not exist.
            101, 103 -> {
                //获取原图
                createImageFile()
                if (!mImageFile!!.exists()) {
                    return
                }

                var oldImageUri =
                    if (requestCode == 103) photoUri else data!!.data
                if (oldImageUri != null) {
                    val intent = AlbumUtil.createCropIntent(oldImageUri, mImageFile)
                    startActivityForResult(intent, 102)
                }
            }

            // Crop finished into mImageFile. The preview is shown immediately, and upload then
            // runs compression and sends the file; mGuid changes only after the server answers.
            102 -> { //裁剪
                photoUri = null
                if (mImageFile != null) {
                    ImageLoaderUtil.loadFileRounded(
                        thisActivity, mImageFile,
                        findViewById<CircleImageView>(R.id.iv_avatar_famliy)
                    );
                    this.findViewById<CircleImageView>(R.id.iv_avatar_famliy)
                        .setBackgroundColor(Color.TRANSPARENT);
                    this.findViewById<ImageView>(R.id.iv_repalce).visibility = View.VISIBLE;
                    //上传
                    upLoadAvatar(mImageFile!!)
                } else {
                    ToastUtil.show("截取头像失败");
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getAddress and initListener run before familyResponse is read. The listeners check
        // familyResponse only when they fire, so they see the value assigned below.
        binding.setViewModel(viewModel)
        getAddress()
        initListener()
        // Each createSuccess value shows the success dialog for its familyId. The edit path's
        // result is not observed here.
        viewModel.createSuccess.observe(this) { CreateFamilySuccessFragment.newInstance(it.familyId).show(supportFragmentManager) }

        val intent = intent
        this.familyResponse =
            intent?.getSerializableExtra("familyResponse") as FamilyReponse?

        viewModel.btContent.value = "创建家族"

        // Edit mode hides the address row, because updates send no location. It prefills the
        // fields, reuses the existing avatar as mGuid, and enables the button directly.
        if (this.familyResponse != null) {
            this.findViewById<LinearLayout>(R.id.ll_address).visibility = View.GONE
            this.mGuid = this.familyResponse!!.avatar

            viewModel.avatarUrl
                .setValue(this.familyResponse!!.avatar)
            viewModel.familyName
                .setValue(this.familyResponse!!.name)
            viewModel.familyDes
                .setValue(this.familyResponse!!.declaration)
            viewModel.btEnable.value = true

            viewModel.btContent.value = "确认修改"

            // The replace icon appears only when an avatar exists, and the placeholder background
            // is cleared so the loaded image shows.
            if (TextUtils.isEmpty(this.familyResponse!!.avatar)) {
                this.findViewById<ImageView>(R.id.iv_repalce).visibility = View.GONE;
            } else {
                this.findViewById<CircleImageView>(R.id.iv_avatar_famliy)
                    .setBackgroundColor(Color.TRANSPARENT);
                this.findViewById<ImageView>(R.id.iv_repalce).visibility = View.VISIBLE;
            }
            this.findViewById<ToolBarView>(R.id.toolbar_create_famliy)
                .setTitle("修改资料");

            ImageLoaderUtil.loadUrl(
                thisActivity,
                this.familyResponse!!.avatar
                ,
                this.findViewById<CircleImageView>(R.id.iv_avatar_famliy)
            )
        } else {
            StatisticsUtils.onEvent("createfamily_data")
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Both RxJava subscriptions are released here so neither the ticker nor the upload
        // callback touches views after destruction.
        mSubscribe?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        mUploadSubscribe?.dispose()
    }
}
