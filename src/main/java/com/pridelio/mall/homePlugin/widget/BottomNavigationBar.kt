/*
 * Shows a bottom tab bar and keeps exactly one of the home, category, cart and mine tabs
 * highlighted with bold text, the selected color and the selected icon. Taps reach onClick, which
 * maps the tapped view to an index and routes it through onBottomBarClick to a selection method.
 * The live entry instead opens the live screen through the router and leaves the highlight
 * unchanged. Each selection method notifies the listener first, then resets all four tabs and
 * styles the chosen one.
 */
package com.pridelio.mall.homePlugin.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.pridelio.mall.homePlugin.R
import com.pridelio.mall.liverouter.ILiveRouter
import com.pridelio.router.RouterClient

/**
 * Builds its content in the three-argument constructor; the shorter constructors delegate to it,
 * so initView runs once per instance.
 */
class BottomNavigationBar : LinearLayout, View.OnClickListener {
    private var onBottomBarClickListener : BottomNavigationBar.OnBottomBarClickListener? = null

    /**
     * Default colors; initView overwrites them from XML attributes when an AttributeSet is
     * present, falling back to these same values.
     */
    private var normalColor = Color.parseColor("#2C2C2C")
    private var selectedColor = Color.parseColor("#FF4450")

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        initView(context, attributeSet)
    }

    /**
     * 初始化视图
     */
    @Suppress("DEPRECATION")
    private fun initView(context: Context, attr: AttributeSet?) {
        // Inflates the bar layout with this view as parent, so every findViewById below searches
        // the inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_bottom_navigation_bar, this)

        if (attr != null) {
            // Reads the first two entries of the BottomNavigationBar styleable by index, as the
            // normal and selected colors.
            val array = context.obtainStyledAttributes(attr, R.styleable.BottomNavigationBar, 0, 0)
            normalColor = array.getColor(0, Color.parseColor("#2C2C2C"))
            selectedColor = array.getColor(1, Color.parseColor("#FF4450"))

            array.recycle()
        }

        // Applies the home highlight as the initial state; the listener field is still null during
        // construction, so no callback fires here.
        this.onHomeClick()

        findViewById<LinearLayout>(R.id.ll_home).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_category).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_mine).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_live).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.ll_car).setOnClickListener(this)

    }

    /**
     * Identifies the tapped entry by comparing it with each child looked up again; the live entry
     * calls the router directly rather than going through index 2, with the same effect.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<LinearLayout>(R.id.ll_home)) {
            this.onBottomBarClick(0)
        } else if (v == findViewById<LinearLayout>(R.id.ll_category)) {
            this.onBottomBarClick(1)
        } else if (v == findViewById<LinearLayout>(R.id.ll_live)) {
            RouterClient.get(ILiveRouter::class.java).startLiveMainActivity(getContext(), 0)
        } else if (v == findViewById<RelativeLayout>(R.id.ll_car)) {
            this.onBottomBarClick(3)
        } else if (v == findViewById<LinearLayout>(R.id.ll_mine)) {
            this.onBottomBarClick(4)
        }
    }

    /**
     * Index 0, 1, 3 and 4 select home, category, cart and mine; 2 opens the live screen without
     * changing the selection; any other index does nothing.
     */
    fun onBottomBarClick(index: Int){
        when (index) {
            0 -> {
                this.onHomeClick()
            }
            1 -> {
                this.onCategoryClick()
            }
            2 -> {
                RouterClient.get(ILiveRouter::class.java).startLiveMainActivity(getContext(), 0)
            }
            3 -> {
                this.onCarClick()
            }
            4 -> {
                this.onMineClick()
            }

        }

    }

    /**
     * Shows the count badge: "120" becomes "99+", "7" stays "7"; null, empty or "0" hides it.
     */
    fun setCartNum(num: String?) {
        if (!TextUtils.isEmpty(num) && "0" != num) {
            if (num!!.toInt() > 99) {
                findViewById<TextView>(R.id.tv_message).text = "99+"
            } else {
                findViewById<TextView>(R.id.tv_message).text = num
            }
            findViewById<TextView>(R.id.tv_message).visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the badge's space in the layout, unlike GONE.
            findViewById<TextView>(R.id.tv_message).visibility = View.INVISIBLE
        }

    }

    /**
     * 选中我的
     */
    private fun onMineClick() {
        // Notifies before restyling; the listener sees position 3 for mine, while onBottomBarClick
        // uses index 4 for it.
        if (onBottomBarClickListener != null) {
            onBottomBarClickListener!!.onBottomBarClick(3)
        }
        resetViews()
        findViewById<TextView>(R.id.tv_mine).paint.isFakeBoldText = true
        setTextColor(findViewById(R.id.tv_mine), selectedColor)
        setImageResId(findViewById<ImageView>(R.id.iv_mine), R.mipmap.icon_mine_selected)
    }

    /**
     * 选中购物车
     */
    private fun onCarClick() {
        if (onBottomBarClickListener != null) {
            // Cart reports position 2 to the listener, although onBottomBarClick selects it with
            // index 3.
            onBottomBarClickListener!!.onBottomBarClick(2)
        }
        resetViews()
        findViewById<TextView>(R.id.tv_car).paint.isFakeBoldText = true
        setTextColor(findViewById(R.id.tv_car), selectedColor)
        setImageResId(findViewById<ImageView>(R.id.iv_cart), R.mipmap.icon_cart_selected)
    }

    /**
     * 选中分类
     */
    private fun onCategoryClick() {
        if (onBottomBarClickListener != null) {
            onBottomBarClickListener!!.onBottomBarClick(1)
        }
        resetViews()
        findViewById<TextView>(R.id.tv_category).paint.isFakeBoldText = true
        setTextColor(findViewById(R.id.tv_category), selectedColor)
        setImageResId(findViewById<ImageView>(R.id.iv_category), R.mipmap.icon_category_selected)
    }

    /**
     * 选中首页
     */
    private fun onHomeClick() {
        if (onBottomBarClickListener != null) {
            onBottomBarClickListener!!.onBottomBarClick(0)
        }
        resetViews()
        findViewById<TextView>(R.id.tv_home).paint.setFakeBoldText(true)
        setTextColor(findViewById(R.id.tv_home), selectedColor)
        setImageResId(findViewById<ImageView>(R.id.iv_home), R.mipmap.icon_home_selected)

    }

    /**
     * 重置全部View为未选中状态
     */
    private fun resetViews() {

        // Clears color, bold and selected icon on all four selectable tabs, so the caller only
        // needs to style one; the live entry is not touched.
        setTextColor(findViewById(R.id.tv_home), normalColor)
        setTextColor(findViewById(R.id.tv_category), normalColor)
        setTextColor(findViewById(R.id.tv_car), normalColor)
        setTextColor(findViewById(R.id.tv_mine), normalColor)

        findViewById<TextView>(R.id.tv_home).paint.setFakeBoldText(false)
        findViewById<TextView>(R.id.tv_category).paint.setFakeBoldText(false)
        findViewById<TextView>(R.id.tv_car).paint.setFakeBoldText(false)
        findViewById<TextView>(R.id.tv_mine).paint.setFakeBoldText(false)

        setImageResId(findViewById<ImageView>(R.id.iv_home), R.mipmap.icon_home_unselected)
        setImageResId(findViewById<ImageView>(R.id.iv_category), R.mipmap.icon_category_unselected)
        setImageResId(findViewById<ImageView>(R.id.iv_cart), R.mipmap.icon_cart_unselected)
        setImageResId(findViewById<ImageView>(R.id.iv_mine), R.mipmap.icon_mine_unselected)

    }

    private fun setImageResId(imageView: ImageView, resId: Int) {
        imageView.setImageResource(resId)
    }

    private fun setTextColor(textView: TextView, color: Int) {
        textView.setTextColor(color)
    }

    /**
     * Holds one listener; a later call replaces the previous one.
     */
    fun setOnBottomBarClickListener(onBottomBarClickListener: BottomNavigationBar.OnBottomBarClickListener) {
        this.onBottomBarClickListener = onBottomBarClickListener
    }

    /**
     * Receives positions 0 home, 1 category, 2 cart and 3 mine; the live entry never reports.
     */
    interface OnBottomBarClickListener {
        fun onBottomBarClick(position: Int)
    }

}
