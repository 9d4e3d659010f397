/*
 * Shows a centered quantity dialog that accepts a whole number from 1 to 100, shows an error toast
 * otherwise, and hands the entered text to a confirm listener before closing. The back key and
 * outside touches cannot close it, so only confirm with a valid value or cancel dismisses it.
 */
package com.pridelio.mall.homePlugin.widget

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import com.pridelio.base.toast.ToastManager
import com.pridelio.mall.homePlugin.R
import com.pridelio.mall.widget.dialog.CustomBottomSelectDialog

class GoodsNumInputDialog(context: Context, layoutId: Int, onConfirmClickListener: GoodsNumInputDialog.OnConfirmClickListener)
    : CustomBottomSelectDialog(context, layoutId) {

    var confirmClickListener : GoodsNumInputDialog.OnConfirmClickListener = onConfirmClickListener

    override fun initView(customBottomSelectDialog: CustomBottomSelectDialog) {
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val goodsNum = findViewById<EditText>(R.id.et_num).text.toString()
            // An empty field is rejected before parsing.
            if (TextUtils.isEmpty(goodsNum)) {
                ToastManager.getInstance().showErrorToast(context, "请输入数量（1-100）", 0)
            } else {
                var num = Integer.parseInt(goodsNum)
                if (num <= 0 || num > 100) {
                    ToastManager.getInstance().showErrorToast(context, "请输入合法的数量（1-100）", 0)
                } else {
                    // Passes the text as typed, so "007" is delivered as "007", not "7".
                    confirmClickListener.onConfirmClick(goodsNum)
                    this.dismiss()
                }
            }
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            this.dismiss()
        }
        setCanceledOnTouchOutside(false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Centers the window after super.onCreate has run.
        window.attributes.gravity = Gravity.CENTER
    }

    /**
     * 重写键盘事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consuming back keeps the dialog open; other keys go to the default handling.
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> //监控 back 键
                true
            else -> super.onKeyDown(keyCode, event)
        }
    }

    interface OnConfirmClickListener{

        fun onConfirmClick(goodsNum: String)

    }

}
