package com.obvalor.customPhotoPicker

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.VideoCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvalor.R
import com.obvalor.customPhotoPicker.utils.GeneralUtils
import com.obvalor.customPhotoPicker.utils.PickerOptions
import com.obvalor.databinding.ActivityPickerBinding

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.jvm.internal.Ref

/**
 * Camera and gallery picker. A tap on the shutter takes a photo, holding it records a video (up
 * to the options' duration, unless videos are excluded) until released. The device's photos and
 * videos show in a strip over the camera and, grouped by day, in a sheet dragged up from below.
 * The result carries the picked items as Uri strings in the "PICKED_MEDIA_LIST" extra.
 */
class PickerOld : AppCompatActivity() {

    lateinit var mBinding: ActivityPickerBinding
    lateinit var mPickerOptions: PickerOptions

    /** Gallery rows of the bottom sheet, date headers included. */
    val galleryImageList = ArrayList<MediaModel>()
    var mBottomMediaAdapter: MediaAdapter? = null
    var mInstantMediaAdapter: MediaAdapter? = null

    var isTakingVideo = false
    var mVideoCounterHandler: Handler? = null

    /**
     * Shows the recording time once a second, and stops the recording when the longest allowed
     * duration is reached.
     */
    val mVideoCounterRunnable: Runnable = object : Runnable {
        override fun run() {
            mBinding.textViewVideoTimer.text =
                String.format(Locale.US, "%02d:%02d", videoSeconds / 60, videoSeconds % 60)
            mBinding.progressbarVideoCounter.progress = videoSeconds
            if (videoSeconds >= mPickerOptions.maxVideoDuration) {
                stopVideo()
                return
            }
            videoSeconds++
            mVideoCounterHandler?.postDelayed(this, 1000)
        }
    }

    private var videoSeconds = 0
    private var imageCapture: ImageCapture? = null
    private var videoCapture: VideoCapture? = null
    private var isFrontCamera = false
    private var flashMode = ImageCapture.FLASH_MODE_OFF
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityPickerBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mPickerOptions = intent.getSerializableExtra("PICKER_OPTIONS") as PickerOptions

        setListeners()
        setGallery()
        setBottomSheet()
        startCamera()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setListeners() {
        mBinding.imageViewClick.setOnClickListener { takePhoto() }
        mBinding.imageViewClick.setOnLongClickListener {
            if (!mPickerOptions.excludeVideos) startVideo()
            true
        }
        // Releasing the held shutter ends the recording. The touch is not consumed, so taps and
        // long presses still reach their listeners.
        mBinding.imageViewClick.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP && isTakingVideo) stopVideo()
            false
        }
        mBinding.imageViewFlash.setOnClickListener { toggleFlash() }
        mBinding.imageViewChangeCamera.setOnClickListener {
            isFrontCamera = !isFrontCamera
            startCamera()
        }
        mBinding.imageViewBack.setOnClickListener { onBackPressed() }
        mBinding.imageViewArrowUp.setOnClickListener {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        mBinding.constraintCheck.setOnClickListener { returnSelected() }
        mBinding.imageViewCheck.setOnClickListener { returnSelected() }
        mBinding.textViewOk.setOnClickListener { returnSelected() }
        mBinding.imageViewTick.setOnClickListener { returnSelected() }
    }

    /**
     * Reads the gallery newest first and puts a date header before each day's items. The strip
     * shows the same items without the headers. Both adapters are set even when the gallery can't
     * be read, since the sheet callback reads their counts.
     */
    private fun setGallery() {
        val headerFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        ImageVideoCursorLoader.load(this)?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val typeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
            val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED)
            var lastHeader: String? = null
            while (cursor.moveToNext()) {
                val isVideo = cursor.getInt(typeColumn) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                val uri = ContentUris.withAppendedId(
                    if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    cursor.getLong(idColumn)
                )
                // DATE_ADDED is in seconds.
                val header = headerFormat.format(Date(cursor.getLong(dateColumn) * 1000))
                if (header != lastHeader) {
                    galleryImageList.add(MediaModel("", false, header))
                    lastHeader = header
                }
                galleryImageList.add(MediaModel(uri.toString(), isVideo))
            }
        }

        mInstantMediaAdapter = MediaAdapter(galleryImageList.filter { it.headerDate == null }) { onMediaClick(it) }
        mBinding.recyclerViewInstantMedia.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerViewInstantMedia.adapter = mInstantMediaAdapter

        val bottomAdapter = MediaAdapter(galleryImageList) { onMediaClick(it) }
        mBottomMediaAdapter = bottomAdapter
        val gridLayoutManager = GridLayoutManager(this, SPAN_COUNT)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (bottomAdapter.isHeader(position)) SPAN_COUNT else 1
        }
        mBinding.recyclerViewBottomSheetMedia.layoutManager = gridLayoutManager
        mBinding.recyclerViewBottomSheetMedia.adapter = bottomAdapter
    }

    private fun setBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.bottomSheet)
        bottomSheetBehavior.addBottomSheetCallback(
            BottomSheetSlideCallback(Ref.BooleanRef(), Ref.BooleanRef(), this)
        )
        // Starts in the collapsed look: camera controls shown, sheet top bar hidden.
        GeneralUtils.manipulateBottomSheetVisibility(this, 0f, mBinding, 0)
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(mBinding.viewFinder.surfaceProvider)
            imageCapture = ImageCapture.Builder().setFlashMode(flashMode).build()
            val cameraSelector =
                if (isFrontCamera) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
            try {
                cameraProvider.unbindAll()
                if (mPickerOptions.excludeVideos) {
                    cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture)
                } else {
                    videoCapture = VideoCapture.Builder().build()
                    cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture, videoCapture)
                }
            } catch (exc: Exception) {
                Log.e("Picker", "Use case binding failed", exc)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun takePhoto() {
        if (isTakingVideo) return
        val photoFile = File(getOutputDirectory(), newFileName() + ".jpg")
        imageCapture?.takePicture(
            ImageCapture.OutputFileOptions.Builder(photoFile).build(),
            ContextCompat.getMainExecutor(this),
            TakePhotoSavedCallback(photoFile, this)
        )
    }

    @SuppressLint("MissingPermission")
    private fun startVideo() {
        val capture = videoCapture ?: return
        val videoFile = File(getOutputDirectory(), newFileName() + ".mp4")
        isTakingVideo = true
        videoSeconds = 0
        mBinding.progressbarVideoCounter.max = mPickerOptions.maxVideoDuration
        mBinding.constraintTimer.visibility = View.VISIBLE
        mBinding.imageViewRed.visibility = View.VISIBLE
        mBinding.imageViewVideoRedBg.visibility = View.VISIBLE
        mVideoCounterHandler = Handler(Looper.getMainLooper())
        mVideoCounterHandler?.post(mVideoCounterRunnable)
        // The saved callback stops the counter, returns the video and closes the picker.
        capture.startRecording(
            VideoCapture.OutputFileOptions.Builder(videoFile).build(),
            ContextCompat.getMainExecutor(this),
            TakeVideoSavedCallback(videoFile, this)
        )
    }

    private fun stopVideo() {
        mVideoCounterHandler?.removeCallbacks(mVideoCounterRunnable)
        mBinding.constraintTimer.visibility = View.GONE
        mBinding.imageViewRed.visibility = View.GONE
        mBinding.imageViewVideoRedBg.visibility = View.GONE
        videoCapture?.stopRecording()
    }

    private fun toggleFlash() {
        flashMode = if (flashMode == ImageCapture.FLASH_MODE_OFF) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
        imageCapture?.flashMode = flashMode
        mBinding.imageViewFlash.isSelected = flashMode == ImageCapture.FLASH_MODE_ON
    }

    /**
     * With a maximum of one item a tap returns it at once. Otherwise a tap picks or drops the item,
     * and a new pick is ignored once the maximum is reached.
     */
    private fun onMediaClick(model: MediaModel) {
        if (mPickerOptions.maxCount == 1) {
            model.isSelected = true
            returnSelected()
            return
        }
        if (!model.isSelected && selectedCount() >= mPickerOptions.maxCount) return
        model.isSelected = !model.isSelected
        val count = selectedCount()
        mInstantMediaAdapter?.setImageCount(count)
        mBottomMediaAdapter?.setImageCount(count)
        mInstantMediaAdapter?.notifyDataSetChanged()
        mBottomMediaAdapter?.notifyDataSetChanged()
        mBinding.textViewImageCount.text = count.toString()
        GeneralUtils.manipulateBottomSheetVisibility(
            this,
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) 1f else 0f,
            mBinding,
            count
        )
    }

    private fun selectedCount(): Int = galleryImageList.count { it.isSelected }

    private fun returnSelected() {
        val pickedList = ArrayList<String>()
        for (model in galleryImageList) {
            if (model.isSelected) pickedList.add(model.contentUrl)
        }
        if (pickedList.isEmpty()) return
        val returnIntent = Intent()
        returnIntent.putExtra("PICKED_MEDIA_LIST", pickedList)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    /**
     * The app's folder in shared media storage, so the media scan in the saved callbacks can list
     * the file; the app's own files folder when there is none.
     */
    private fun getOutputDirectory(): File {
        val mediaDir = externalMediaDirs.firstOrNull()?.let {
            File(it, getString(R.string.app_name)).apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists()) mediaDir else filesDir
    }

    private fun newFileName(): String =
        SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis())

    override fun onBackPressed() {
        // Back first closes an open sheet, and only then leaves the picker.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoCounterHandler?.removeCallbacks(mVideoCounterRunnable)
    }

    companion object {
        private const val SPAN_COUNT = 3
    }
}
