package com.dornenex.breadcollage.app.work.collage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Size
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.fragment.NavHostFragment
import com.dornenex.breadcollage.app.work.databinding.ActivityCollageWorkBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.Result
import unnamed.ShareHelper
import unnamed.composeContent
import unnamed.errorMessage
import unnamed.notifyImageSaved
import unnamed.observeNonNull
import unnamed.toast

@AndroidEntryPoint
class CollageWorkActivity : Hilt_CollageWorkActivity() {

    private lateinit var binding: ActivityCollageWorkBinding
    private val viewModel: CollageWorkViewModel by viewModels()

    @Inject
    lateinit var shareHelper: ShareHelper

    /**
     * Registered as a property so it exists before the activity is started. Every result,
     * including a cancelled pick, goes to the work view with its result code.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            binding.workView.onImagePicked(it.resultCode, it.data)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollageWorkBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }

        binding.exitButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.exportButton.setOnClickListener {
            // Stays disabled until the export result arrives on sheet, so repeated taps cannot
            // start overlapping exports.
            it.isEnabled = false
            viewModel.export()
        }
        binding.resetButton.setOnClickListener {
            viewModel.setPageIndex(1)
        }
        binding.undoButton.setOnClickListener {
            viewModel.setPageIndex(0)
        }
        binding.redoButton.setOnClickListener {
            viewModel.setPageIndex(2)
        }

        val navController =
            (binding.editorFragment.getFragment<NavHostFragment>()).navController
        // The page value is a position in the nav graph's element order. Navigating only when the
        // destination differs avoids stacking the same screen again when the value is
        // re-delivered.
        viewModel.pageState.observe(this) { page ->
            val destination = navController.graph.elementAt(page)
            if (navController.currentDestination?.id != destination.id) {
                navController.navigate(destination.id)
            }
        }

        binding.menuRecyclerView.composeContent {
            MenuContent(viewModel)
        }
        // The collage is laid out inside this container, so its size decides the image size
        binding.workContainer.doOnLayout {
            // A container with no width or height cannot size the collage, so the screen closes
            // instead of loading.
            if (it.width > 0 && it.height > 0) {
                val size = Size(
                    it.width,
                    it.height
                )
                viewModel.loadImages(size)
            } else {
                finish()
            }
        }
        binding.workView.setOnStickerDelete(viewModel::deleteSticker)
        binding.workView.setOnStickerUpdate(viewModel::updateSticker)
        binding.workView.setOnStickerSelected {
            viewModel.selectSticker(it)
        }
        viewModel.selectedSticker.observe(this) {
            binding.workView.setStickerSelected(it)
        }
        binding.workView.setOnImageChange {
            viewModel.requestImageChange(it)
        }

        binding.menuLayout.composeContent {
            ToolbarContent(viewModel)
        }
        setUpObservers()
        shareHelper.register(this, supportFragmentManager, 2)
    }

    private fun setUpObservers() {
        viewModel.collageState.observeNonNull(this) { state ->
            binding.workView.setCollageState(state)
        }
        viewModel.menuExpanded.observe(this) {
            binding.menuRecyclerView.isVisible = it
        }
        viewModel.intentRequests.observeNonNull(this) {
            val intent = shareHelper.getImageIntent(
                this,
                multiSelect = false,
                forResult = true
            )
            activityLauncher.launch(intent)
        }
        viewModel.errors.observeNonNull(this) { throwable ->
            val error = errorMessage(throwable)
            toast(error)
            // Clearing the error stops the same toast from showing again when the observer is
            // attached anew, for example after rotation.
            viewModel.onErrorConsumed()
        }
        // This fires when there are no images to load, so the screen closes right away.
        viewModel.exportResult.observe(this) {
            finish()
        }
        viewModel.sheet.observeNonNull(this) {
            // Re-enabled for both success and failure so another export is possible.
            binding.exportButton.isEnabled = true

            when (it) {
                is Result.Success -> {
                    val bitmapResult = it.data
                    notifyImageSaved(this, bitmapResult, true)
                    val path = bitmapResult.file.canonicalPath

                    val pickerIntent = shareHelper.getImageIntent(
                        this,
                        1,
                        9,
                        nextIntent = Intent(this, CollageWorkActivity::class.java)
                            .putExtra("image_uris", emptyList<Uri>().toTypedArray())
                    )
                    // These flags let the picker and the next collage screen reuse an existing
                    // instance instead of piling new ones on the back stack.
                    pickerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    pickerIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

                    val shareIntent = shareHelper.getShareIntent(this, path, pickerIntent)
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(shareIntent)
                }

                is Result.Failure -> {
                    toast(it.exception.message.toString())
                }
            }
            // Clearing the result keeps the share screen from opening again when the observer is
            // re-attached.
            viewModel.onExportResultConsumed()
        }
        // The callback starts disabled, so back exits directly until a collage exists. After that
        // it asks for exit confirmation.
        val exitConfirmationCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                viewModel.confirmExit(1)
            }
        }
        onBackPressedDispatcher.addCallback(this, exitConfirmationCallback)
        viewModel.collageState.observe(this) {
            exitConfirmationCallback.isEnabled = it != null
        }
    }

}
