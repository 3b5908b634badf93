/*
 * Drives the edge-lighting settings screen. It keeps the user's choices in PresetRepository and
 * pushes them straight to the shared border view held by MainActivity (viewEdge, its viewGradient
 * and equalizerSettings). initView seeds and loads the colour list, restores the selected border
 * shape, registers a settings observer and starts the native ad. initListener wires every switch,
 * shape tile, notch option, colour button and seekbar. Each seekbar writes a size derived from the
 * screen width into the shared settings and re-applies them. onResume and onDestroy send paired
 * in-app broadcasts with true and false. onPause saves the view's current config as JSON under
 * MY_ITEMS.
 */
package com.ralrito.template.ui.component.edge

import app.gradient.ColorAdapter
import ad.AdCallback
import ad.NativeAdManager
import ah.AdsHelper
import android.content.Intent
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import base.BaseFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralrito.template.app.GlobalApp
import com.ralrito.template.ui.component.main.MainActivity
import com.ralrito.template.ui.custom.horizontalseekbar.SeekbarHorizontal
import com.tools.sound.booster.equalizer2.R
import databinding.EdgeFragmentBinding
import dialog.PermissionDialog
import app.gradient.ActionClickListener
import app.gradient.ColorListRemover
import app.gradient.ContextClickListener
import app.gradient.ContextPanelClickListener
import app.gradient.DialogDismissListener
import app.gradient.EdgeToggleClickListener
import app.gradient.EditToggleListener
import app.net.hide
import app.net.show
import app.util.AppUtils
import app.util.BroadcastUtils
import app.util.PreferencesUtils
import com.google.gson.Gson
import data.PresetRepository
import gam.GamAdManager
import listener.OnProgressChangeListener
import utils.SettingsObserver

/**
 * A fragment bound to EdgeFragmentBinding; as an AdCallback it is told by NativeAdManager when a
 * native ad loads or fails.
 */
class EdgeLightingFragment : BaseFragment<EdgeFragmentBinding>(), AdCallback {
    @JvmField var isEdgeLightingOn = false
    @JvmField var isEditingColors = false
    /** The stored DRAWOTHERAPP flag, read each time, so the switch sees what the overlay row stored. */
    private val isDrawOverOtherApps get() = shareUtil.getBoolean("DRAWOTHERAPP", false)
    /**
     * The working colour list; the add, remove and reset buttons change it in place, save it and
     * hand it to the adapter again.
     */
    @JvmField var colors: ArrayList<String> = ArrayList()
    @JvmField var colorAdapter: ColorAdapter? = null

    lateinit var shareUtil: PresetRepository
    private var overlayPermissionDialog: PermissionDialog? = null
    private var settingsObserver: SettingsObserver? = null
    /**
     * Registered during construction, because the AndroidX result API only accepts registrations
     * made before the fragment is created.
     */
    @JvmField var settingsLauncher: ActivityResultLauncher<Intent>
    private var overlayLauncher: ActivityResultLauncher<Intent>

    init {
        // When the launched screen returns, its result is ignored and the overlay permission
        // settings open next through overlayLauncher. overlayLauncher is only read when this
        // callback runs, after the init block has assigned it.
        settingsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ ->
            context?.let { AppUtils.openPermissionSettings(it, overlayLauncher) }
        }
        // On return from the overlay settings, only the overlay switch image is refreshed from the
        // stored DRAWOTHERAPP flag.
        overlayLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { _ ->
            setSwitchImage(binding.imvOverlay, isDrawOverOtherApps)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.edge_fragment
    }

    override fun initView() {

        // shareUtil must be set here first, because initListener, onResume and onPause all use the
        // lateinit property.
        shareUtil = PresetRepository(context)
        binding.tvTitle.paint.shader = AppUtils.createAccentShader()

        // The three default colours are saved only while no colours are stored yet.
        if (shareUtil.getColors().isEmpty()) {
            val defaultColors = ArrayList<String>()
            defaultColors.add("#04FB49")
            defaultColors.add("#FFC700")
            defaultColors.add("#FF493E")

            shareUtil.saveColors(defaultColors)
        }
        // From here on, colors refers to the list returned by getColors, which the adapter lists.
        colors = shareUtil.getColors()
        // The adapter gets the same list object that colors holds, and the remove listener is
        // attached before the adapter reaches the RecyclerView.
        val adapter = ColorAdapter()
        adapter.setColors(colors)
        colorAdapter = adapter
        colorAdapter?.removeListener = ColorListRemover(this)
        binding.rcvColor.adapter = colorAdapter

        // Stored shape codes map to tiles as 0 full, 1 water drop, 2 holo, 3 notch and 4 water U;
        // any other value selects no tile.
        when (MainActivity.viewScreenBorderPosition) {
            0 -> selectShapeChange(binding.edgeFull)
            1 -> selectShapeChange(binding.edgeWarterDrop)
            2 -> selectShapeChange(binding.edgeHolo)
            3 -> selectShapeChange(binding.edgeNotch)
            4 -> selectShapeChange(binding.edgeWarterU)
        }

        // This is registered on the application's content resolver and watches every setting under
        // Settings.System, child URIs included. onDestroyView unregisters it.
        val contentObserver = SettingsObserver(Handler())
        // Kept in a field so onDestroyView can unregister the same instance. A Handler built with
        // no argument runs callbacks on the looper of the calling thread.
        settingsObserver = contentObserver

        val mContentResolver = GlobalApp.instance.contentResolver

        mContentResolver.registerContentObserver(
            Settings.System.CONTENT_URI,
            true,
            contentObserver
        )

        // Registering as callback makes onAdLoaded run loadNativeAd again once an ad
        // arrives.
        NativeAdManager.callback = this
        // Runs once now; later runs come from onAdLoaded.
        loadNativeAd()
    }

    override fun initListener() {
        context?.let { ctx ->
            overlayPermissionDialog = PermissionDialog(ctx) {
                AppUtils.openPermissionSettings(ctx, overlayLauncher)
            }
        }

        val sharedPref = shareUtil.prefs
        // Throws if prefs is null.
        isEdgeLightingOn = sharedPref!!.getBoolean("ONOFFEDGE", false)
        // The global edge view and this screen's disabled-settings cover are toggled opposite to
        // each other, so the cover shows exactly while edge lighting is off.
        if (isEdgeLightingOn) {
            MainActivity.viewEdge.visibility = View.VISIBLE
            binding.disabledSettings.visibility = View.GONE
        } else {
            MainActivity.viewEdge.visibility = View.GONE
            binding.disabledSettings.visibility = View.VISIBLE
        }
        binding.imvOverlay.setOnClickListener(ActionClickListener(this, 0))
        binding.edgeLighting.setOnClickListener {
            // Without the overlay permission the permission dialog is shown instead
            if (!isDrawOverOtherApps) {
                overlayPermissionDialog?.show()
                return@setOnClickListener
            }
            // The toggle work itself is passed to EdgeToggleClickListener, which receives the
            // tapped view.
            EdgeToggleClickListener(this).onClick(it)
        }
        // A tap on the title is forwarded as a click on the switch, so it goes through the same
        // permission check.
        binding.tvTitle.setOnClickListener { binding.edgeLighting.performClick() }

        binding.imvPosition.setOnClickListener {
            // Cycles the stored radio 0, 1, 2, 0; a missing key counts as 0, so the first tap
            // selects 1.
            setPositionRadio((shareUtil.getInt("position_radio", 0) + 1) % 3)
        }
        binding.edgeWarterU.setOnClickListener {
            selectShapeChange(it)
        }
        binding.edgeWarterDrop.setOnClickListener(ContextClickListener(this, 0))
        binding.edgeHolo.setOnClickListener(ContextPanelClickListener(this, 0))
        binding.edgeNotch.setOnClickListener(DialogDismissListener(this, 0))
        binding.edgeFull.setOnClickListener {
            selectShapeChange(it)
        }
        // Set click listeners for shape selection radio buttons
        binding.edgeNotchOne.setOnClickListener {
            // The round option stores hole type 0 and copies st3_sizeh into st3_sizew, so width
            // equals height. For example, a stored height of 40 gives 40 by 40.
            selectNotchShape(binding.edgeNotchOne)
            shareUtil.putInt("Posittion_hole", 0)
            val holeHeight = shareUtil.getInt("st3_sizeh", 0)
            shareUtil.putInt("st3_sizew", holeHeight)
            MainActivity.viewEdge.viewGradient.setHoleWidth(holeHeight.toFloat())
            MainActivity.viewEdge.viewGradient.setHoleHeight(holeHeight.toFloat())
        }

        // The second option stores hole type 1 and sets the width to three times st3_sizeh. A
        // height of 40 gives a width of 120. The height on the view is left as it is.
        binding.edgeNotchTwo.setOnClickListener {
            selectNotchShape(binding.edgeNotchTwo)
            shareUtil.putInt("Posittion_hole", 1)
            val holeHeight = shareUtil.getInt("st3_sizeh", 0)
            shareUtil.putInt("st3_sizew", holeHeight * 3)
            MainActivity.viewEdge.viewGradient.setHoleWidth((holeHeight * 3).toFloat())
        }

        // The arrow control is enabled and driven by GradientControlListener, which nudges the
        // hole offsets one pixel per tap.
        binding.viewControlHolder.setEnable(true)
        binding.viewControlHolder.setOnControl(GradientControlListener())
        binding.editLabel.setOnClickListener(EditToggleListener(this))
        binding.btnAddColor.setOnClickListener {
            // The new colour repeats the last one. With an empty list nothing is added, because
            // there is nothing to copy.
            val lastColor = colors.lastOrNull() ?: return@setOnClickListener
            colors.add(lastColor)
            shareUtil.saveColors(colors)
            colorAdapter?.setColors(colors)
        }

        binding.btnRemoveColor.setOnClickListener {
            // Removes the last colour only; an empty list is left untouched and nothing is saved.
            if (colors.isNotEmpty()) {
                colors.removeAt(colors.lastIndex)
                shareUtil.saveColors(colors)
                colorAdapter?.setColors(colors)
            }
        }

        binding.btnResetColor.setOnClickListener {
            // Resets to the three default colours and saves them. The list is then refilled from
            // getColors, so the adapter shows what was stored. The same list object is reused, not
            // replaced.
            colors.clear()
            colors.add("#04FB49")
            colors.add("#FFC700")
            colors.add("#FF493E")

            shareUtil.saveColors(colors)
            colors.clear()
            colors.addAll(shareUtil.getColors())
            colorAdapter?.setColors(colors)
        }

        // Each seekbar listener below turns off the outer scroll view's scrolling while a thumb is
        // dragged and turns it back on at release. Most of them forward the value to
        // applySeekValue.
        binding.seekBarWidthEdge.setOnProgressChangeListener(object : OnProgressChangeListener {
            override fun onStartTrackingTouch() {
                binding.scrollView.setScrollingEnabled(false)
            }

            override fun onStopTrackingTouch() {
                binding.scrollView.setScrollingEnabled(true)
            }

            override fun onProgressChanged(seekHorizontal: View, progress: Int, dp: Int) {
                applySeekValue(binding.seekBarWidthEdge, progress)
            }
        })
        binding.seekBarSpeed.setOnProgressChangeListener(object : OnProgressChangeListener {
            override fun onStartTrackingTouch() {
                binding.scrollView.setScrollingEnabled(false)
            }

            override fun onStopTrackingTouch() {
                binding.scrollView.setScrollingEnabled(true)
            }

            override fun onProgressChanged(seekHorizontal: View, progress: Int, dp: Int) {
                applySeekValue(binding.seekBarSpeed, progress)
            }
        })


        binding.seekbarTopRadius.setOnProgressChangeListener(object : OnProgressChangeListener {
            override fun onStartTrackingTouch() {
                binding.scrollView.setScrollingEnabled(false)
            }

            override fun onStopTrackingTouch() {
                binding.scrollView.setScrollingEnabled(true)
            }

            override fun onProgressChanged(seekHorizontal: View, progress: Int, dp: Int) {
                applySeekValue(binding.seekbarTopRadius, progress)
            }
        })


        binding.seekBarBottomRadius.setOnProgressChangeListener(object : OnProgressChangeListener {
            override fun onStartTrackingTouch() {
                binding.scrollView.setScrollingEnabled(false)
            }

            override fun onStopTrackingTouch() {
                binding.scrollView.setScrollingEnabled(true)
            }

            override fun onProgressChanged(seekHorizontal: View, progress: Int, dp: Int) {
                applySeekValue(binding.seekBarBottomRadius, progress)
            }
        })


        binding.seek1.setOnProgressChangeListener(object : OnProgressChangeListener {
            override fun onStartTrackingTouch() {
                binding.scrollView.setScrollingEnabled(false)
            }

            override fun onStopTrackingTouch() {
                binding.scrollView.setScrollingEnabled(true)
            }

            override fun onProgressChanged(seekHorizontal: View, progress: Int, dp: Int) {
                applySeekValue(binding.seek1, progress)
            }
        })

        binding.seek2.setOnProgressChangeListener(object : OnProgressChangeListener {
            override fun onStartTrackingTouch() {
                binding.scrollView.setScrollingEnabled(false)
            }

            override fun onStopTrackingTouch() {
                binding.scrollView.setScrollingEnabled(true)
            }

            override fun onProgressChanged(seekHorizontal: View, progress: Int, dp: Int) {
                applySeekValue(binding.seek2, progress)
            }
        })

        binding.seek3.setOnProgressChangeListener(object : OnProgressChangeListener {
            override fun onStartTrackingTouch() {
                binding.scrollView.setScrollingEnabled(false)
            }

            override fun onStopTrackingTouch() {
                binding.scrollView.setScrollingEnabled(true)
            }

            override fun onProgressChanged(seekHorizontal: View, progress: Int, dp: Int) {
                applySeekValue(binding.seek3, progress)
            }
        })

        binding.seek4.setOnProgressChangeListener(object : OnProgressChangeListener {
            override fun onStartTrackingTouch() {
                binding.scrollView.setScrollingEnabled(false)
            }

            override fun onStopTrackingTouch() {
                binding.scrollView.setScrollingEnabled(true)
            }

            override fun onProgressChanged(seekHorizontal: View, progress: Int, dp: Int) {
                applySeekValue(binding.seek4, progress)
            }
        })

        binding.seek5.setOnProgressChangeListener(object : OnProgressChangeListener {
            override fun onStartTrackingTouch() {
                binding.scrollView.setScrollingEnabled(false)
            }

            override fun onStopTrackingTouch() {
                binding.scrollView.setScrollingEnabled(true)
            }

            override fun onProgressChanged(seekHorizontal: View, progress: Int, dp: Int) {
                applySeekValue(binding.seek5, progress)
            }
        })

        binding.seekHoleDown.setOnProgressChangeListener(object : OnProgressChangeListener {
            override fun onStartTrackingTouch() {
                binding.scrollView.setScrollingEnabled(false)
            }

            override fun onStopTrackingTouch() {
                binding.scrollView.setScrollingEnabled(true)
            }

            override fun onProgressChanged(seekHorizontal: View, progress: Int, dp: Int) {
                // The offset is progress hundredths of the screen width, with the division by 100
                // done before the multiplication.
                MainActivity.viewEdge.viewGradient.setHoleDownOffset(
                    GlobalApp.screenWidth / 100 * progress
                )
            }
        })

        binding.seekHoleLeft.setOnProgressChangeListener(object : OnProgressChangeListener {

            override fun onStartTrackingTouch() {
                binding.scrollView.setScrollingEnabled(false)
            }

            override fun onStopTrackingTouch() {
                binding.scrollView.setScrollingEnabled(true)
            }

            override fun onProgressChanged(seekHorizontal: View, progress: Int, dp: Int) {
                MainActivity.viewEdge.viewGradient.setHoleLeftOffset(
                    GlobalApp.screenWidth / 100 * progress
                )
            }
        })

        binding.seekHoleWidth.setOnProgressChangeListener(object : OnProgressChangeListener {

            override fun onStartTrackingTouch() {
                binding.scrollView.setScrollingEnabled(false)
            }

            override fun onStopTrackingTouch() {
                binding.scrollView.setScrollingEnabled(true)
            }

            override fun onProgressChanged(seekHorizontal: View, progress: Int, dp: Int) {
                // Hole type 1, also the default when none is stored, changes the width only. The
                // size is (progress - 50) * 2, so 50 gives 0, 75 gives 50, 100 gives 100 and
                // anything below 50 gives a negative size.
                val holeType = shareUtil.getInt("Posittion_hole", 1)
                if (holeType == 1) {
                    MainActivity.viewEdge.viewGradient.setHoleWidth(((progress - 50) * 2).toFloat())
                    shareUtil.putInt("st3_sizew", ((progress - 50) * 2))
                } else {
                    // A round hole keeps width and height equal
                    MainActivity.viewEdge.viewGradient.setHoleWidth(
                        ((progress - 50) * 2).toFloat()
                    )
                    MainActivity.viewEdge.viewGradient.setHoleHeight(
                        ((progress - 50) * 2).toFloat()
                    )
                    shareUtil.putInt("st3_sizew", ((progress - 50) * 2))
                    shareUtil.putInt("st3_sizeh", ((progress - 50) * 2))
                }

            }
        })
        binding.seekHoleHeight.setOnProgressChangeListener(object : OnProgressChangeListener {

            override fun onStartTrackingTouch() {
                binding.scrollView.setScrollingEnabled(false)
            }

            override fun onStopTrackingTouch() {
                binding.scrollView.setScrollingEnabled(true)
            }

            override fun onProgressChanged(seekHorizontal: View, progress: Int, dp: Int) {
                // Height uses the same (progress - 50) * 2 scale as the width bar, is stored as
                // st3_sizeh and ignores the hole type.
                MainActivity.viewEdge.viewGradient.setHoleHeight(((progress - 50) * 2).toFloat())
                shareUtil.putInt("st3_sizeh", ((progress - 50) * 2))
            }
        })
    }

    override fun updateAdsView() {
        // Only the container's visibility follows whether an edge-lighting ad is cached; its
        // content is filled by loadNativeAd.
        if (NativeAdManager.edgeLightingAd == null) {
            binding.frAds.hide()
        } else {
            binding.frAds.show()

        }
    }


    fun selectShapeChange(view: View) {
        // Every tile is deselected and every setting row hidden first. The chosen shape then
        // re-shows only its own rows and labels, so no rows from the previous shape remain.
        val shapeViews = listOf(
            binding.edgeFull,
            binding.edgeHolo,
            binding.edgeNotch,
            binding.edgeWarterDrop,
            binding.edgeWarterU,
            binding.edgeNotchOne,
            binding.edgeNotchTwo
        )
        val settingRows = listOf(
            binding.layoutView1,
            binding.layoutView2,
            binding.layoutView3,
            binding.layoutView4,
            binding.layoutView5
        )
        settingRows.forEach {
            it.hide()
        }
        shapeViews.forEach {
            it.select(false)
        }
        // The cast throws if a view other than a ViewScreenShape is passed.
        val shape = view as ViewScreenShape
        shape.select(true)
        // The code chosen below, 0 to 4, is stored under POSITON_VIEWSCREN_BORDER, which
        // applySeekValue reads back to decide what seek1 to seek3 mean.
        var position = 0
        if (view == binding.edgeFull) {
            binding.layoutShapePreview.setBackgroundResource(R.drawable.bg_full)
        } else if (view == binding.edgeWarterDrop) {
            binding.layoutView1.show()
            binding.layoutShapePreview.setBackgroundResource(R.drawable.bg_water_v)
            binding.tvSeek1.text = getText(R.string.txt_width_water_v)
            position = 1
        } else if (view == binding.edgeHolo) {
            binding.layoutShapePreview.setBackgroundResource(R.drawable.bg_holo)
            binding.layoutHolo.show()
            position = 2
        } else if (view == binding.edgeNotch) {
            binding.layoutShapePreview.setBackgroundResource(R.drawable.bg_notch)
            settingRows.forEach {
                it.show()
            }
            binding.tvSeek1.text = getText(R.string.txt_width_up)
            binding.tvSeek2.text = getText(R.string.bottom_width)
            binding.tvSeek3.text = getText(R.string.txt_height)
            binding.tvSeek4.text = getText(R.string.txt_top_radius)
            binding.tvSeek5.text = getText(R.string.txt_bottom_radius)
            position = 3
        } else {
            binding.layoutShapePreview.setBackgroundResource(R.drawable.bg_water_u)
            binding.layoutView1.show()
            binding.layoutView3.show()
            binding.tvSeek1.text = getText(R.string.txt_width)
            binding.tvSeek3.text = getText(R.string.txt_height)
            position = 4
        }
        // The hole and notch settings are shown only for the holo shape and are hidden for every
        // other shape. They start from the stored hole type (1 when none is stored).
        if (position == 2) {
            // Hole type 0 restores the round option; any other stored value restores the second
            // option.
            setupHoleSettings(if (shareUtil.getInt("Posittion_hole", 1) == 0) binding.edgeNotchOne else binding.edgeNotchTwo)
        } else {
            binding.layoutNotch.hide()
            binding.layoutHoloSetting.hide()
        }
        shareUtil.putInt("POSITON_VIEWSCREN_BORDER", position)
        // Redraws the border view so the new shape and hole sizes show at once.
        MainActivity.viewEdge.viewGradient.invalidate()
    }

    /**
     * Writes the value of the given seekbar into the shared shape settings,
     * scaled to the screen width and depending on the selected shape.
     */
    fun applySeekValue(horizontal: SeekbarHorizontal, progress: Int) {
        // The shape code is re-read on every change, with 1 as the default, and copied into
        // MainActivity before the branches below use it.
        MainActivity.viewScreenBorderPosition = preferences().getInt("POSITON_VIEWSCREN_BORDER", 1)
        val width = GlobalApp.screenWidth
        val twoThirdsWidth = width * 2.0f / 3.0f
        val fifthWidth = (width / 5).toFloat()
        val tenthWidth = (width / 10).toFloat()
        if (horizontal == binding.seekbarTopRadius) {
            // Both radii are up to a seventh of the screen width. At 1080 wide and progress 50
            // this is 1080 / 7 * 0.5, about 77.1.
            MainActivity.equalizerSettings!!.topRadius = GlobalApp.screenWidth / 7.0f * progress / 100.0f
        } else if (horizontal == binding.seekBarBottomRadius) {
            MainActivity.equalizerSettings!!.bottomRadius = GlobalApp.screenWidth / 7.0f * progress / 100.0f
        } else if (horizontal == binding.seekBarWidthEdge) {
            // Progress 0 returns early, so applyConfig is not called and the previous stroke width
            // stays. Otherwise the width is half the progress, so 9 gives 4.5.
            if (progress == 0) {
                return
            }
            MainActivity.equalizerSettings!!.strokeWidth = progress / 2.0f
        } else if (horizontal == binding.seekBarSpeed) {
            // Values under 10 return without applying anything. Integer division keeps the speed
            // whole, so progress 35 gives 3 and the lowest accepted speed is 1.
            if (progress < 10) {
                return
            }
            val speed = progress / 10
            MainActivity.equalizerSettings!!.speed = speed
            MainActivity.viewEdge.viewGradient.setGradientSpeed(speed)
        }
        // seek1 means something different for each shape: half the width for code 1, a third for
        // code 4, and two thirds of the width for the notch top otherwise (1080 wide at progress
        // 50 gives 360). The slot sizes of code 4 are stored 100 above the drawn size, as the
        // border view reads them.
        if (horizontal == binding.seek1) {
            when (MainActivity.viewScreenBorderPosition) {
                1 -> MainActivity.equalizerSettings!!.holeWidth = GlobalApp.screenWidth / 2.0f * progress.toFloat() / 100
                4 -> MainActivity.equalizerSettings!!.holeWidth = GlobalApp.screenWidth / 3.0f * progress.toFloat() / 100 + 100
                else -> MainActivity.equalizerSettings!!.dropWidth = progress * twoThirdsWidth / 100
            }
        } else if (horizontal == binding.seek2) {
            // For the notch, code 3, the neck top runs up to two thirds of the width. Other shapes
            // use a quarter, so 1080 at progress 50 gives 135.
            if (MainActivity.viewScreenBorderPosition == 3) {
                MainActivity.equalizerSettings!!.neckTop = progress * twoThirdsWidth / 100
            } else {
                MainActivity.equalizerSettings!!.neckTop = GlobalApp.screenWidth / 4.0f * progress / 100
            }
        } else if (horizontal == binding.seek3) {
            // The notch height runs up to a fifth of the width, so 1080 at 50 gives 108. Other
            // shapes set holeHeight to an eighth plus 100, so 1080 at 50 gives 167.5.
            if (MainActivity.viewScreenBorderPosition == 3) {
                MainActivity.equalizerSettings!!.dropHeight = progress * fifthWidth / 100
            } else {
                MainActivity.equalizerSettings!!.holeHeight = GlobalApp.screenWidth / 8.0f * progress / 100 + 100
            }
        } else if (horizontal == binding.seek4) {
            // seek4 and seek5 both run up to a tenth of the width, so 1080 at progress 50 gives
            // 54, whatever the shape.
            MainActivity.equalizerSettings!!.neckWidth = progress * tenthWidth / 100
        } else if (horizontal == binding.seek5) {
            MainActivity.equalizerSettings!!.neckRadius = progress * tenthWidth / 100
        }
        // Runs after either chain of branches, so every accepted change is applied to the view
        // with the whole settings object.
        MainActivity.viewEdge.viewGradient.applyConfig(MainActivity.equalizerSettings)
    }

    /**
     * Keeps the two notch options mutually exclusive; it changes only the selection state, not the
     * stored values.
     */
    fun selectNotchShape(selectedView: ViewScreenShape) {
        // Reset all notch shape options to unselected state
        listOf(binding.edgeNotchOne, binding.edgeNotchTwo).forEach {
            it.select(false)
        }

        // Select the chosen option
        selectedView.select(true)

    }


    fun setPositionRadio(radio: Int) {
        // The radio is written through shareUtil here and through PreferencesUtils below. A value
        // outside 0 to 2 keeps the current posLeft but is still stored.
        shareUtil.putInt("position_radio", radio)
        when (radio) {
            0 -> {
                MainActivity.posLeft = 0
            }

            1 -> {
                // The centre position is half the width minus three twentieths. At 1080 wide this
                // is 540 - 162 = 378.
                MainActivity.posLeft = GlobalApp.screenWidth / 2 - GlobalApp.screenWidth * 3 / 20
            }

            2 -> {
                // The right position is the width minus two times three twentieths. At 1080 wide
                // this is 1080 - 324 = 756.
                MainActivity.posLeft = GlobalApp.screenWidth - GlobalApp.screenWidth * 3 / 20 * 2
            }
        }
        PreferencesUtils.put(
            preferences(),
            "position_radio",
            radio
        )
        PreferencesUtils.put(
            preferences(),
            "st3_left",
            MainActivity.posLeft
        )
        // The arrow control of GradientControlListener later moves from this posLeft one pixel at
        // a time.
        MainActivity.viewEdge.viewGradient.setHoleLeftOffset(MainActivity.posLeft)
    }


    override fun onResume() {
        super.onResume()

        // Re-read on every resume, so a change made elsewhere while the screen was paused shows on
        // both switches.
        isEdgeLightingOn = shareUtil.getBoolean("ONOFFEDGE", false)

        setSwitchImage(binding.edgeLighting, isEdgeLightingOn)
        setSwitchImage(binding.imvOverlay, isDrawOverOtherApps)

        val viewEdge = MainActivity.viewEdge
        // The refresh and the update broadcast are sent only while the shared edge view is
        // visible.
        if (viewEdge.visibility == View.VISIBLE) {
            MainActivity.viewEdge.viewGradient.refresh()
            val intent1 = Intent(
                "ACTION_UPDATE_ALL_EDGE_LIGHTING"
            )

            BroadcastUtils.sendBroadcast(viewEdge.context, intent1)
        }

        // This flag is true while the screen is resumed; onDestroy sends the same action with
        // false.
        context?.let {
            val intent = Intent("ACTION_CHECK_VIEW_EDGE_LIGHTING_IN_APP")
            intent.putExtra("INTENT_CHECK_EDGE_LIGHTING_IN_APP", true)
            BroadcastUtils.sendBroadcast(it, intent)
        }
    }


    fun setSwitchImage(switchView: ImageView, isOn: Boolean) {
        val imageResId = if (isOn) R.drawable.img_switch_on else R.drawable.img_switch_off
        switchView.setImageResource(imageResId)
    }

    /**
     * Each ad load reported by NativeAdManager rebuilds the ad area from the cached ad.
     */
    override fun onAdLoaded() {
        loadNativeAd()
    }

    override fun onAdFailed() {
    }

    fun loadNativeAd() {
        val activity = activity ?: return
        // When ads may not be shown, the container stays hidden and no ad view is built.
        if (!AdsHelper.canShowAds(activity)) {
            binding.frAds.hide()
            return
        }
        // Load native ad if available
        binding.frAds.show()
        if (NativeAdManager.edgeLightingAd != null) {
            // A shimmer placeholder goes in first; the shimmer view found in it is passed along
            // with the container to populateNativeAd.
            showShimmerAd()
            val view = view
            val viewShimmerAd = view?.findViewById<ShimmerFrameLayout?>(R.id.shimmer_small)
            GamAdManager.getInstance().populateNativeAd(
                activity,
                NativeAdManager.edgeLightingAd,
                binding.frAds,
                viewShimmerAd
            )
        } else {
            binding.frAds.hide()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the observer registered in initView; a null field, when initView never ran,
        // skips the call.
        settingsObserver?.let { GlobalApp.instance.contentResolver.unregisterContentObserver(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared only if it still points at this fragment, so a newer
        // registration is left in place.
        if (NativeAdManager.callback === this) NativeAdManager.callback = null
        context?.let {
            val intent = Intent("ACTION_CHECK_VIEW_EDGE_LIGHTING_IN_APP")
            intent.putExtra("INTENT_CHECK_EDGE_LIGHTING_IN_APP", false)
            BroadcastUtils.sendBroadcast(it, intent)
        }
    }


    override fun onPause() {
        super.onPause()
        val util = shareUtil
        // The view's current config, or its default, is turned to JSON with Gson and saved as
        // MY_ITEMS. apply writes to disk in the background.
        val items = MainActivity.viewEdge.viewGradient.getConfigOrDefault()

        val sharedPref = util.prefs
        val mEditor = sharedPref!!.edit()
        mEditor.putString(
            "MY_ITEMS", Gson().toJson(items)
        )
        mEditor.apply()
    }


    fun showShimmerAd() {
        // Old children are removed first, so repeated loads from onAdLoaded never stack
        // placeholders.
        binding.frAds.removeAllViews()
        val inflater = LayoutInflater.from(context)
        val shimmerLayout = inflater.inflate(R.layout.shimmer_ads_small, null, false)
        binding.frAds.addView(shimmerLayout)
    }

    /**
     * Shows the hole panels and sizes the hole from the stored st3 values for the given option,
     * then stores that option as Posittion_hole.
     */
    fun setupHoleSettings(defaultNotch: ViewScreenShape) {
        // Show hole settings layout
        binding.layoutNotch.show()
        binding.layoutHoloSetting.show()


        val sizeH = shareUtil.getInt("st3_sizeh", 0).toFloat()
        var sizeW = shareUtil.getInt("st3_sizew", 0).toFloat()
        var hole = 1


        // Select appropriate notch based on size settings
        if (defaultNotch == binding.edgeNotchOne) {
            // The round option forces width to equal height. For the other option, equal stored
            // sizes are stretched so the width is triple: 40 and 40 become 120 by 40, while 90 by
            // 40 stays as is.
            hole = 0
            sizeW = sizeH
        } else {
            if (sizeH == sizeW) {
                sizeW = sizeH * 3
            }
        }

        // Apply settings
        MainActivity.viewEdge.viewGradient.setHoleWidth(sizeW)
        MainActivity.viewEdge.viewGradient.setHoleHeight(sizeH)



        PreferencesUtils.put(
            preferences(),
            "Posittion_hole",
            hole
        )
        // The hole type is read back after being written, and the option that matches it is
        // selected.
        val position =
            preferences().getInt("Posittion_hole", 0)
        if (position == 0) {
            //Hole OR Notch
            selectNotchShape(binding.edgeNotchOne)
        } else if (position == 1) {
            selectNotchShape(binding.edgeNotchTwo)
        }
        MainActivity.viewEdge.viewGradient.invalidate()
    }


    /**
     * A nested, not inner, class: it keeps no reference to the fragment and changes only
     * MainActivity's static offsets and the border view.
     */
    class GradientControlListener : ViewControlHolder.OnControlListener {
        override fun onMoveDown() {
            // Each tap moves the hole one pixel: posDown grows by one first, and the view is given
            // the new value.
            MainActivity.viewEdge.viewGradient.setHoleDownOffset(++MainActivity.posDown)
        }

        /**
         * Left and right move posLeft by one pixel, down adds one to posDown and up subtracts one.
         * Each new value is passed to the view right away.
         */
        override fun onMoveLeft() {
            MainActivity.viewEdge.viewGradient.setHoleLeftOffset(--MainActivity.posLeft)
        }

        override fun onMoveUp() {
            MainActivity.viewEdge.viewGradient.setHoleDownOffset(--MainActivity.posDown)
        }

        override fun onMoveRight() {
            MainActivity.viewEdge.viewGradient.setHoleLeftOffset(++MainActivity.posLeft)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
