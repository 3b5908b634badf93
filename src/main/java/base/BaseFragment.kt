package base

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.util.PreferencesUtils

/**
 * Base of the three tabs: inflates getLayoutId through data binding, then runs initView and
 * initListener once the view exists.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {
    lateinit var binding: B

    abstract fun getLayoutId(): Int

    open fun initView() {}

    open fun initListener() {}

    open fun updateAdsView() {}

    /** Called by MainActivity each time this tab is selected. */
    open fun onTabShown() {
        updateAdsView()
    }

    fun preferences(): SharedPreferences = PreferencesUtils.getPreferences(requireContext())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }
}
