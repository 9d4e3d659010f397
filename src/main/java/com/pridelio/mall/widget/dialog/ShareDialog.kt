/*
 * Builds a bottom sheet that shares one media object to the wx or wx circle target, or copies a
 * web link to the clipboard. The show and hide methods return the dialog, so calls can be chained
 * ahead of share. share binds every option to the given media object, hides the link option when
 * there is no url, and then shows the dialog. Calling share again rebinds the listeners to the new
 * object.
 */
package com.pridelio.mall.widget.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.pridelio.base.toast.ToastManager
import com.pridelio.mall.style.R
import com.pridelio.share.ShareServiceImpl
import com.pridelio.share.callback.ShareCallBack
import com.pridelio.share.media.ShareMediaObject
import com.pridelio.share.media.ShareWeb

class ShareDialog(context: Context) : CustomBottomSelectDialog(context, R.layout.dialog_share) {

    /**
     * Returns this so calls can be chained, for example setTitle(title).hideWx().share(media).
     */
    fun setTitle(title: String): ShareDialog {
        findViewById<TextView>(R.id.tvShareTitle).text = title
        return this
    }

    fun showWx(): ShareDialog {
        findViewById<LinearLayout>(R.id.llShareWx).visibility = View.VISIBLE
        return this
    }

    fun hideWx(): ShareDialog {
        findViewById<LinearLayout>(R.id.llShareWx).visibility = View.GONE
        return this
    }

    fun showWxCircle(): ShareDialog {
        findViewById<LinearLayout>(R.id.llShareWxCircle).visibility = View.VISIBLE
        return this
    }

    fun hideWxCircle(): ShareDialog {
        findViewById<LinearLayout>(R.id.llShareWxCircle).visibility = View.GONE
        return this
    }

    fun showLink(): ShareDialog {
        findViewById<LinearLayout>(R.id.llShareLink).visibility = View.VISIBLE
        return this
    }

    fun hideLink(): ShareDialog {
        findViewById<LinearLayout>(R.id.llShareLink).visibility = View.GONE
        return this
    }

    /**
     * The base dialog calls this hook. Only cancel is bound here, because the share options need
     * the media object that arrives later through share.
     */
    override fun initView(customBottomSelectDialog: CustomBottomSelectDialog) {
        findViewById<TextView>(R.id.tvBottomCancel).setOnClickListener {
            this@ShareDialog.dismiss()
        }
    }

    /**
     * Shares with no result callback.
     */
    fun share(shareMediaObject: ShareMediaObject): ShareDialog {
        return share(shareMediaObject, null)
    }

    /**
     * Each option runs its action and then dismisses, so a single tap closes the dialog. callBack
     * is passed through unchanged and may be null.
     */
    fun share(shareMediaObject: ShareMediaObject, callBack: ShareCallBack?): ShareDialog {
        findViewById<LinearLayout>(R.id.llShareWx).setOnClickListener {
            ShareServiceImpl.getInstance().wxShare(context, shareMediaObject, callBack)
            dismiss()
        }

        findViewById<LinearLayout>(R.id.llShareWxCircle).setOnClickListener {
            ShareServiceImpl.getInstance().wxCircleShare(context, shareMediaObject, callBack)
            dismiss()
        }
        // Only a ShareWeb carries a url to copy, so any other media hides the link option instead
        // of binding it.
        if (shareMediaObject is ShareWeb) {
            findViewById<LinearLayout>(R.id.llShareLink).setOnClickListener {
                // The url is read when the option is tapped, so it copies whatever value the
                // object holds at that moment.
                val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val mClipData = ClipData.newPlainText("Label", shareMediaObject.url)
                cm!!.setPrimaryClip(mClipData)
                ToastManager.instance.showRightToast(context, "复制成功", Toast.LENGTH_SHORT)

                dismiss()
            }
        } else {
            hideLink()
        }

        // Showing comes last, after every listener is set, so no option can be tapped before it is
        // bound.
        show()
        return this
    }
}
