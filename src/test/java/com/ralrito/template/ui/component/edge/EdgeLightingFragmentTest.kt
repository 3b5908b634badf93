/*
 * Tests the edge-lighting tab as MainActivity hosts it: overlay-permission dialogs, the on/off
 * switch, the five border shapes and their sliders, the colour list, the hole position and size,
 * and the border view's lifecycle. Each test writes the flags it needs into the shared
 * PresetRepository, launches MainActivity, opens the tab and reads results back from the stored
 * preferences, the fragment's binding and the GradientBorderView that MainActivity.viewEdge holds.
 * Outlines are compared as point lists taken from the border's paths, so a setting change counts
 * as applied only if the drawing changes.
 */
package com.ralrito.template.ui.component.edge

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.gradient.GradientBorderView
import app.util.AppUtils
import com.ralrito.template.app.GlobalApp
import com.ralrito.template.ui.component.main.MainActivity
import com.ralrito.template.ui.custom.horizontalseekbar.SeekbarHorizontal
import com.tools.sound.booster.equalizer2.R
import data.PresetRepository
import dialog.PermissionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import utils.SettingsObserver

/**
 * The edge tab as MainActivity hosts it, shown through MainActivity.showEdgeTab.
 */
@RunWith(RobolectricTestRunner::class)
class EdgeLightingFragmentTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var fragment: EdgeLightingFragment
    /**
     * Both are getters, read again on every use, so they follow the store replaced in setUp and
     * the view of the latest launch.
     */
    private val prefs get() = PresetRepository.instance.prefs
    private val border: GradientBorderView get() = MainActivity.viewEdge.viewGradient

    @Before
    fun setUp() {
        // Overlay permission starts denied; tests that need it grant it after launch.
        ShadowSettings.setCanDrawOverlays(false)
        // The shared store and AppUtils live for the whole process: point them at this test's store.
        PresetRepository.instance = PresetRepository(RuntimeEnvironment.getApplication())
        AppUtils.preferences = PresetRepository.instance
    }

    /**
     * The flags are committed synchronously before the activity is built, so the fragment reads
     * them when it is created; single fails if the tab did not add exactly one
     * EdgeLightingFragment.
     */
    private fun launch(drawOverApps: Boolean = false, shape: Int = 0) {
        prefs.edit().putBoolean("DRAWOTHERAPP", drawOverApps).putInt("POSITON_VIEWSCREN_BORDER", shape).commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        MainActivity.showEdgeTab(activity)
        idle()
        fragment = activity.supportFragmentManager.fragments.filterIsInstance<EdgeLightingFragment>().single()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    /** Draws the border view once and returns its outline (frame, then hole) as points. */
    private fun outline(): List<Float> {
        // Drawing on a bare Canvas rebuilds both paths; approximate returns triples of fraction, x
        // and y, so equal lists mean an identical outline.
        border.onDraw(Canvas())
        return border.borderPath.approximate(0.5f).toList() + border.cornerPath.approximate(0.5f).toList()
    }

    /**
     * Null when no activity was started for a result.
     */
    private fun startedAction(): String? = shadowOf(activity).nextStartedActivityForResult?.intent?.action

    @Test
    fun withoutOverlayPermissionTheDialogsOpenOverlaySettingsThroughTheLaunchers() {
        launch()
        val binding = fragment.binding
        // Without permission the switch shows the dialog, leaves the light off and keeps the
        // settings cover visible.
        click(binding.edgeLighting)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is PermissionDialog && dialog.isShowing)
        assertFalse(prefs.getBoolean("ONOFFEDGE", false))
        assertEquals(View.VISIBLE, binding.disabledSettings.visibility)
        // Allowing sends the user to the overlay-permission settings screen.
        click(dialog.findViewById(R.id.txt_allow)!!)
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, startedAction())

        // The overlay switch asks through its own dialog: settingsLauncher, then overlayLauncher.
        click(binding.imvOverlay)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.txt_allow)!!)
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
        // The request targets this app through a package URI.
        assertEquals("package:" + activity.packageName, settings.dataString)
        // Returning RESULT_OK while permission is still denied makes the second launcher open the
        // same settings screen again.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null)
        idle()
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, startedAction())
    }

    @Test
    fun withOverlayPermissionTheSwitchTurnsTheLightOnAndOff() {
        launch()
        // Permission is granted only after launch, so the fragment must check it at click time,
        // not at start.
        ShadowSettings.setCanDrawOverlays(true)
        // Counts KEY_ON_EDGE broadcasts sent through LocalBroadcastManager.
        var broadcasts = 0
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                broadcasts++
            }
        }, IntentFilter("KEY_ON_EDGE"))
        val binding = fragment.binding
        click(binding.imvOverlay)
        assertTrue(prefs.getBoolean("DRAWOTHERAPP", false))

        // The switch reads the flag the overlay row has just stored: no dialog.
        click(binding.edgeLighting)
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        assertTrue(prefs.getBoolean("ONOFFEDGE", false))
        assertEquals(View.VISIBLE, MainActivity.viewEdge.visibility)
        assertEquals(View.GONE, binding.disabledSettings.visibility)
        // The title toggles the light too, here from on back to off.
        click(binding.tvTitle)
        assertFalse(prefs.getBoolean("ONOFFEDGE", false))
        assertEquals(View.GONE, MainActivity.viewEdge.visibility)
        assertEquals(View.VISIBLE, binding.disabledSettings.visibility)
        // Three KEY_ON_EDGE broadcasts arrive over the overlay click and the two switch clicks.
        assertEquals(3, broadcasts)
    }

    @Test
    fun pickingAShapeStoresItShowsItsRowsAndPreviewAndRedrawsTheOutline() {
        launch(drawOverApps = true)
        val b = fragment.binding
        // A shape's index in these lists is the value stored under POSITON_VIEWSCREN_BORDER, 0 to
        // 4.
        val shapes = listOf(b.edgeFull, b.edgeWarterDrop, b.edgeHolo, b.edgeNotch, b.edgeWarterU)
        val previews = listOf(R.drawable.bg_full, R.drawable.bg_water_v, R.drawable.bg_holo, R.drawable.bg_notch, R.drawable.bg_water_u)
        val rows = listOf(b.layoutView1, b.layoutView2, b.layoutView3, b.layoutView4, b.layoutView5, b.layoutHoloSetting, b.layoutHolo)
        // Which of layoutView1..5, layoutHoloSetting and layoutHolo each shape shows.
        val shown = listOf("0000000", "1000000", "0000011", "1111100", "1010000")
        val outlines = HashSet<List<Float>>()
        for (i in shapes.indices) {
            click(shapes[i])
            assertEquals(i, prefs.getInt("POSITON_VIEWSCREN_BORDER", -1))
            // Exactly one shape, the one just clicked, stays selected.
            assertTrue(shapes.all { it.isSelected == (it == shapes[i]) })
            assertEquals(previews[i], shadowOf(b.layoutShapePreview.background).createdFromResId)
            assertEquals(shown[i], rows.joinToString("") { if (it.isShown) "1" else "0" })
            outlines.add(outline())
        }
        // Five distinct outlines prove every shape draws differently.
        assertEquals(5, outlines.size)
    }

    @Test
    fun eachSliderChangesTheSettingItNamesAndTheOutline() {
        launch(drawOverApps = true)
        val b = fragment.binding
        val w = GlobalApp.screenWidth
        // Takes the outline, moves the slider, checks the named field within 0.01 and then that
        // the outline changed, so every slider must also redraw the border.
        fun slide(seek: SeekbarHorizontal, progress: Int, expected: Float, field: () -> Float) {
            val before = outline()
            seek.progress = progress
            assertEquals(expected, field(), 0.01f)
            assertNotEquals(before, outline())
        }
        // Reads the border's current configuration, or its default when none is set.
        val s = { border.getConfigOrDefault() }
        click(b.edgeFull)
        // Both radii reach w/7 at 100, so 50 gives half of that, w/14.
        slide(b.seekbarTopRadius, 100, w / 7f, { s().topRadius })
        slide(b.seekBarBottomRadius, 50, w / 14f, { s().bottomRadius })
        // A width of 40 becomes a stroke of 20, and speed 35 becomes 3.
        b.seekBarWidthEdge.progress = 40
        assertEquals(20f, border.strokePaint.strokeWidth, 0f)
        b.seekBarSpeed.progress = 35
        assertEquals(3, border.speed)
        click(b.edgeWarterDrop)
        slide(b.seek1, 20, w / 10f, { s().holeWidth })
        click(b.edgeNotch)
        // On the notch, dropWidth reaches 2w/3 at 100 and neckTop at 30 is 0.3 of that width;
        // dropHeight and neckWidth use the integer quotients w/5 and w/10, and neckRadius at 50 is
        // half of w/10.
        slide(b.seek1, 100, w * 2f / 3, { s().dropWidth })
        slide(b.seek2, 30, w * 2f / 3 * 0.3f, { s().neckTop })
        slide(b.seek3, 100, (w / 5).toFloat(), { s().dropHeight })
        slide(b.seek4, 100, (w / 10).toFloat(), { s().neckWidth })
        slide(b.seek5, 50, (w / 10) / 2f, { s().neckRadius })
        click(b.edgeWarterU)
        // The U-shaped hole adds 100 pixels: holeWidth at 60 is w/5 + 100 and holeHeight at 100 is
        // w/8 + 100.
        slide(b.seek1, 60, w / 5f + 100, { s().holeWidth })
        slide(b.seek3, 100, w / 8f + 100, { s().holeHeight })
        // The border and MainActivity share one configuration object, so changes in either are
        // seen by both.
        assertTrue(s() === MainActivity.equalizerSettings)
    }

    @Test
    fun shapeSettingsAreStoredAsJsonOnPauseAndReadBackByTheBorderView() {
        launch(drawOverApps = true)
        click(fragment.binding.edgeNotch)
        fragment.binding.seek3.progress = 50
        // Pausing writes the configuration as JSON under MY_ITEMS; seek3 at 50 stores half of w/5
        // as dropHeight.
        controller.pause()
        assertTrue(prefs.getString("MY_ITEMS", "")!!.contains("\"dropHeight\":" + GlobalApp.screenWidth / 5 / 2f))
        // A fresh border view reads that JSON back rather than sharing the activity's object.
        val stored = GradientBorderView(activity).getConfigOrDefault()
        assertEquals(GlobalApp.screenWidth / 5 / 2f, stored.dropHeight, 0f)
    }

    @Test
    fun coloursAreAddedRemovedDownToThreeResetStoredAndDriveTheGradient() {
        launch(drawOverApps = true)
        val b = fragment.binding
        // A new repository on each call reads what is stored, not what the fragment keeps in
        // memory.
        val stored = { PresetRepository(activity).getColors() }
        val defaults = arrayListOf("#04FB49", "#FFC700", "#FF493E")
        assertEquals(defaults, stored())
        click(b.btnAddColor)
        click(b.btnAddColor)
        // Each add appends a copy of the last colour, so two adds give five colours, and the
        // adapter follows.
        assertEquals(defaults + "#FF493E" + "#FF493E", stored())
        assertEquals(5, fragment.colorAdapter!!.itemCount)
        // refresh reloads the gradient from the stored colours.
        border.refresh()
        assertEquals(5, border.gradientColors.size)

        click(b.btnRemoveColor)
        assertEquals(4, stored().size)
        // Edit mode relabels the button Done and shows a remove icon on each row.
        click(b.editLabel)
        assertEquals(activity.getString(R.string.done), b.editLabel.text.toString())
        // Measure and layout make the RecyclerView bind its first row; the lambda looks the row up
        // again after each click because rebinding may replace it.
        val remove = {
            b.rcvColor.measure(0, 0)
            b.rcvColor.layout(0, 0, 400, 100)
            b.rcvColor.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img_remove)!!
        }
        assertEquals(View.VISIBLE, remove().visibility)
        click(remove())
        assertEquals(arrayListOf("#FFC700", "#FF493E", "#FF493E"), stored())
        // The gradient follows the stored list as ARGB ints with full alpha, after the first
        // colour was removed.
        assertEquals(listOf(0xFFFFC700.toInt(), 0xFFFF493E.toInt(), 0xFFFF493E.toInt()), border.gradientColors.toList())
        // At three colours a remove changes nothing, in the store or in the adapter.
        click(remove())
        assertEquals(3, stored().size)
        assertEquals(3, fragment.colorAdapter!!.itemCount)

        click(b.btnResetColor)
        assertEquals(defaults, stored())
        // Reset writes the three defaults back and a new border view reads them.
        assertEquals(defaults, GradientBorderView(activity).colors)
    }

    @Test
    fun theStoredColoursAreListedOnEveryStart() {
        launch(drawOverApps = true)
        assertEquals(listOf("#04FB49", "#FFC700", "#FF493E"), fragment.colorAdapter!!.colors)
        click(fragment.binding.btnAddColor)
        // A full teardown and relaunch lists the stored colours, including the one added before.
        controller.pause().stop().destroy()
        launch(drawOverApps = true)
        assertEquals(listOf("#04FB49", "#FFC700", "#FF493E", "#FF493E"), fragment.colorAdapter!!.colors)
    }

    @Test
    fun thePositionControlAndTheArrowPadMoveTheHole() {
        // Shape 2 is the holo shape, which has a movable hole.
        launch(drawOverApps = true, shape = 2)
        val b = fragment.binding
        val w = GlobalApp.screenWidth
        // The first tap stores position 1 and centres the hole: leftOffset is w/2 - 3w/20, so with
        // w = 1000 it is 500 - 150 = 350, also stored under st3_left.
        click(b.imvPosition)
        assertEquals(1, prefs.getInt("position_radio", -1))
        assertEquals(w / 2 - w * 3 / 20, border.leftOffset)
        assertEquals(border.leftOffset, prefs.getInt("st3_left", -1))
        click(b.imvPosition)
        // Two more taps bring the offset back to 0.
        click(b.imvPosition)
        assertEquals(0, border.leftOffset)

        // Arrow pad children: up, down, left, right; each tap moves the hole one pixel.
        val pad = b.viewControlHolder
        // posDown is the vertical offset the hole starts from.
        val down = MainActivity.posDown
        repeat(3) { click(pad.getChildAt(3)) }
        repeat(2) { click(pad.getChildAt(1)) }
        // Three taps right and two taps down give leftOffset 3 and downOffset posDown + 2.
        assertEquals(3, border.leftOffset)
        assertEquals(down + 2, border.downOffset)
        val before = RectF()
        border.cornerPath.computeBounds(before, true)
        click(pad.getChildAt(2))
        click(pad.getChildAt(0))
        val after = RectF()
        border.cornerPath.computeBounds(after, true)
        // One tap left and one tap up move the drawn hole one pixel left and one pixel up.
        assertEquals(before.left - 1, after.left, 0.01f)
        assertEquals(before.top - 1, after.top, 0.01f)

        b.seekHoleWidth.progress = 75
        // Hole width progress 75 is drawn as a width of 50.
        assertEquals(50f, border.sizeWidth, 0f)
    }

    @Test
    fun theHoleTypeAndSizesAreStoredAsTheBorderDrawsThem() {
        launch(drawOverApps = true, shape = 2)
        val b = fragment.binding
        b.seekHoleHeight.progress = 70
        // Height progress 70 is stored as 40 and drawn at that size.
        assertEquals(40, prefs.getInt("st3_sizeh", -1))
        assertEquals(40f, border.sizeHeight, 0f)
        click(b.edgeNotchTwo)
        // The second hole type stores and draws a width of 120.
        assertEquals(120, prefs.getInt("st3_sizew", -1))
        assertEquals(120f, border.sizeWidth, 0f)
        // A round hole stays round when the holo shape is picked again.
        click(b.edgeNotchOne)
        click(b.edgeFull)
        click(b.edgeHolo)
        // The round hole type stays stored as 0 across the shape change, and its width is 40
        // again.
        assertEquals(0, prefs.getInt("Posittion_hole", -1))
        assertTrue(b.edgeNotchOne.isSelected)
        assertEquals(40f, border.sizeWidth, 0f)
    }

    @Test
    fun theBorderRotatesWhileOnScreenAndTheSettingsObserverGoesWithTheView() {
        launch()
        val container = MainActivity.viewEdge
        val parent = container.parent as ViewGroup
        // Robolectric ends endless animators after two rounds; coming back on screen starts it again.
        parent.removeView(container)
        parent.addView(container)
        // The rotation runs while the view is attached and stops when it is detached.
        assertTrue(border.animator.isStarted)
        parent.removeView(container)
        assertFalse(border.animator.isStarted)

        // Counts only SettingsObserver instances on Settings.System: one while the activity lives,
        // none after it is destroyed.
        val observers = { shadowOf(GlobalApp.instance.contentResolver).getContentObservers(Settings.System.CONTENT_URI).count { it is SettingsObserver } }
        assertEquals(1, observers())
        controller.pause().stop().destroy()
        assertEquals(0, observers())
    }
}
