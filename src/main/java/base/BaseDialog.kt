package base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base of the app's dialogs: inflates getLayoutId through data binding when the dialog is
 * created, then runs initView and initListener.
 */
abstract class BaseDialog<B : ViewDataBinding>(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    lateinit var binding: B

    abstract fun getLayoutId(): Int

    open fun initView() {}

    open fun initListener() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        setContentView(binding.root)
        initView()
        initListener()
    }
}
