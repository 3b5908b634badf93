package com.ralrito.template.ui.component.setting

import android.content.Intent
import app.gradient.TaggedClickListener
import app.media.BaseActivity
import app.util.AppUtils
import com.tools.sound.booster.equalizer2.R
import databinding.SettingBinding
import dialog.RatingDialog

/**
 * Settings, opened by MainActivity for result 2896: vibration, the equalizer band count, language,
 * a shortcut to the edge-lighting tab and the rating dialog. Leaving returns RESULT_OK; the edge row
 * adds the "edge" extra.
 */
class SettingActivity : BaseActivity<SettingBinding>() {
    @JvmField
    var vibrateEnabled = true

    /** On while the equalizer uses 5 bands: the switch stores IS10BANDS as its inverse. */
    @JvmField
    var isSwitchOn = false

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun initViews() {
        // Both defaults are those AppUtils reads: vibration on, 10 bands on.
        vibrateEnabled = AppUtils.preferences!!.getBoolean("IS_VIBRATE", true)
        isSwitchOn = !AppUtils.is10BandsEnabled()
        binding.vibrateSwitch.setImageResource(if (vibrateEnabled) R.drawable.img_switch_on else R.drawable.img_switch_off)
        binding.switchImage.setImageResource(if (isSwitchOn) R.drawable.img_switch_on else R.drawable.img_switch_off)
    }

    override fun setupClickListeners() {
        binding.vibrateSwitch.setOnClickListener(app.ui.ActionClickListener(this, 3))
        binding.switchImage.setOnClickListener(TaggedClickListener(this, 2))
        binding.layoutLanguage.setOnClickListener(app.gradient.ActionClickListener(this, 2))
        binding.layoutEdgeLighting.setOnClickListener {
            setResult(RESULT_OK, Intent().putExtra("edge", true))
            finish()
        }
        binding.layoutRate.setOnClickListener { RatingDialog(this).show() }
        binding.imgBack.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    companion object {
        const val INITIAL_STATE = 0
        const val DEFAULT_FLAG = 0
    }
}
