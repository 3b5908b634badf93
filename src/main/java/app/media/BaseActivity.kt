package app.media

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.util.PreferencesUtils
import com.tools.sound.booster.equalizer2.R

/**
 * Base of every screen: inflates the layout of getLayoutId through data binding, opens the app's
 * shared preferences, then runs initViews and setupClickListeners. Fragments added through
 * addFragment go into R.id.frame_container and are switched with showFragment.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: B
    lateinit var preferences: SharedPreferences
    var fragments: ArrayList<Fragment> = ArrayList()

    abstract fun getLayoutId(): Int

    open fun initViews() {}

    open fun setupClickListeners() {}

    open fun onNoOp() {}

    open fun getActivity(): Activity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = PreferencesUtils.getPreferences(this)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        initViews()
        setupClickListeners()
    }

    /** Adds the fragment on top of the container and keeps it in fragments. */
    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        supportFragmentManager.beginTransaction().add(R.id.frame_container, fragment).commit()
    }

    /** Shows the fragment and hides every other one in fragments. */
    fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        for (other in fragments) {
            if (other !== fragment) transaction.hide(other)
        }
        transaction.show(fragment).commit()
    }
}
