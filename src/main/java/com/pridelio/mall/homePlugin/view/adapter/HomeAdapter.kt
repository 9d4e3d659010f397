/*
 * Builds the home page list: each item's type picks a section holder, and that holder binds the
 * item's listBean into nested widgets (a looping banner, a category grid, horizontal lists, fixed
 * image tiles) and sends taps through RouterClient. The banner holder shares state with the
 * adapter. Its page listener stores the selected banner's colour in currentColor and reports it to
 * onBannerColorChangeListener, and setBannerBgColor later paints that colour onto the external
 * banner view. A listener passed to setOnBannerPageChangeListener is attached only by a banner
 * bind that happens after the call.
 */
package com.pridelio.mall.homePlugin.view.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.pridelio.base.BaseAdapter
import com.pridelio.image.ImageLoader
import com.pridelio.image.ImageService
import com.pridelio.mall.homePlugin.R
import com.pridelio.mall.http.bean.response.BannerBean
import com.pridelio.mall.http.bean.response.GoodCategory
import com.pridelio.mall.http.bean.response.HomeActivityBean
import com.pridelio.mall.http.bean.response.HomeBean
import com.pridelio.mall.http.bean.response.SkillGoods
import com.pridelio.mall.liverouter.ILiveRouter
import com.pridelio.mall.livehttp.model.LiveListBean
import com.pridelio.mall.router.CommonRouter
import com.pridelio.mall.router.ShopRouter
import com.pridelio.router.RouterClient
import com.pridelio.widget.banner.RatioBanner
import com.pridelio.widget.banner.listener.OnBannerClickListener
import com.pridelio.widget.banner.loader.ImageLoaderInterface

/**
 * bannerView is held only so setBannerBgColor can repaint its background; the list's own banner
 * row is a separate view inflated by BannerHolder.
 */
class HomeAdapter(context: Context, bannerView: View) :
    BaseAdapter<HomeBean<*>>(context) {

    private var mContext: Context? = context
    private var mBannerView: View? = bannerView
    /**
     * A hex string read by setBannerBgColor through Color.parseColor. Inside this class it is
     * replaced only after a successful parse in onPageSelected. A value assigned from outside is
     * not checked, so a malformed string would make setBannerBgColor throw.
     */
    var currentColor = "#392D85"
    /**
     * Only stored by setOnBannerPageChangeListener. It is applied to the RatioBanner during each
     * BannerHolder bind, and nothing is attached while it is null.
     */
    private var changeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Called from two places: displayImage passes each banner's raw colorHex, which may be null,
     * empty or malformed, and onPageSelected passes only colours that have already parsed.
     */
    var onBannerColorChangeListener: OnBannerColorChangeListener? = null

    companion object {

        /**
         * These values are matched against HomeBean.type in onCreateViewHolder. Any other value,
         * including the 0 that getItemViewType returns for a missing item, gets a NormalHolder.
         */
        const val TYPE_BANNER = 0x01
        const val TYPE_CATEGORY = 0x02
        const val TYPE_SKILL = 0x03
        const val TYPE_ACTIVITY = 0x04
        const val TYPE_HOT_LIVE = 0x05

    }
    override fun onCreateViewHolder(
        parent: ViewGroup?,
        viewType: Int,
        isItem: Boolean
    ): RecyclerViewHolder<*> {

        return when(viewType){
            TYPE_BANNER -> BannerHolder(parent, R.layout.item_home_banner)
            TYPE_CATEGORY -> CategoryHolder(parent, R.layout.item_home_category)
            TYPE_SKILL -> SkillHolder(parent, R.layout.item_home_skill)
            TYPE_ACTIVITY -> ActivityHolder(parent, R.layout.item_home_activity)
            TYPE_HOT_LIVE -> HomeLiveHolder(parent, R.layout.item_home_live)
            else -> NormalHolder(parent, R.layout.item_home_normal)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val homeBean = getItem(position)
        // A null item yields 0, which has no section of its own and therefore falls to the empty
        // NormalHolder.
        return homeBean?.type ?: 0
    }

    /**
     * A placeholder row for unknown types; it binds nothing, so it only shows whatever
     * item_home_normal contains.
     */
    inner class NormalHolder(parent: ViewGroup?, layoutId: Int) : RecyclerViewHolder<HomeBean<*>>(parent, layoutId){
        override fun setData(data: HomeBean<*>) {

        }

    }

    inner class BannerHolder(parent: ViewGroup?, layoutId: Int) : RecyclerViewHolder<HomeBean<BannerBean>>(parent, layoutId){
        // The colour listener of the last bind; a new bind replaces it, so listeners holding an
        // older list do not pile up on the pager.
        private var pageListener: ViewPager.OnPageChangeListener? = null

        /**
         * With null data nothing is reconfigured, and the banner keeps the images and listeners
         * from its previous bind.
         */
        override fun setData(data: HomeBean<BannerBean>?) {
            data?.run {
                val list = listBean
                // Sets images, loader and click handler on one RatioBanner. start() at the end
                // runs only after all of these are in place.
                itemView.findViewById<RatioBanner>(R.id.home_banner)
                    .setImages(list)
                    .setImageLoader(object : ImageLoaderInterface<ImageView, BannerBean> {
                        override fun createImageView(context: Context?): ImageView {
                            return ImageView(context)
                        }

                        override fun displayImage(
                            context: Context?,
                            path: BannerBean,
                            imageView: ImageView?
                        ) {
                            imageView?.run {
                                scaleType = ImageView.ScaleType.FIT_XY
                            }

                            // Loads adContent into the view with rounding value 8, after FIT_XY
                            // has stretched the view to fill the banner frame.
                            ImageLoader.image().setRoundImage(imageView, path.adContent, 8)
                            // Fires each time an image is displayed, with an unvalidated colour,
                            // so the listener must tolerate null or bad hex strings.
                            onBannerColorChangeListener?.onColorChange(path.colorHex)
                        }
                    }).setOnBannerClickListener(object : OnBannerClickListener {
                        override fun OnBannerClick(position: Int) {
                            // The click position is treated as one-based: position 1 maps to
                            // list[0], so for a three-image list positions 1 to 3 address indices
                            // 0 to 2.
                            val bannerBean = list[position - 1]
                            bannerBean?.run {
                                // targetType "0" opens a web page at adLink with a fixed title,
                                // and "1" opens goods detail using adLink and promotionId. Any
                                // other value makes the click do nothing.
                                if (targetType == "0") {
                                    RouterClient.get(CommonRouter::class.java).startWebActivity(mContext, adLink, "详情")
                                }else if (targetType == "1"){
                                    RouterClient.get(ShopRouter::class.java).startGoodsDetailActivity(mContext, 0, adLink, promotionId, "")
                                }
                            }
                        }
                    })
                // The external listener goes to RatioBanner's own setter, separate from the colour
                // listener added to the inner pager below.
                changeListener?.let {
                    itemView.findViewById<RatioBanner>(R.id.home_banner).setOnPageChangeListener(changeListener)
                }
                // Reaches the ViewPager inside RatioBanner by the id viewpager. Because the chain
                // is null-safe, a missing pager silently skips both the removal and the addition
                // of the colour listener.
                val pager = itemView.findViewById<RatioBanner>(R.id.home_banner)?.findViewById<ViewPager>(R.id.viewpager)
                // The removal must come before pageListener is reassigned, or the old reference is
                // lost and the old listener stays attached.
                pageListener?.let { pager?.removeOnPageChangeListener(it) }
                pageListener = object : ViewPager.OnPageChangeListener{
                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        try {
                            // Uses the same one-based mapping as clicks. With a list of size 3,
                            // position 3 reads index 2 and position 4 is skipped. Position 0 gives
                            // index -1, which throws and is swallowed by the catch below.
                            if (position <= list.size) {
                                val value = list[position - 1]
                                // An empty colour leaves currentColor and the listener untouched,
                                // so the previous page's colour stays in effect.
                                if (!TextUtils.isEmpty(value.colorHex)) {
                                    // throws on a malformed color, so it is never stored
                                    Color.parseColor(list[position - 1].colorHex)
                                    currentColor = list[position - 1].colorHex
                                    // Unlike the call in displayImage, this one always carries a
                                    // colour that Color.parseColor accepted.
                                    onBannerColorChangeListener?.onColorChange(currentColor)
                                }
                            }
                        } catch (e: Exception) {

                        }
                    }

                }
                // pageListener was assigned just above, so the non-null assertion holds here.
                pager?.addOnPageChangeListener(pageListener!!)
                itemView.findViewById<RatioBanner>(R.id.home_banner).start()
            }
        }
    }

    /**
     * Builds a new HomeCategoryAdapter on every bind in a five-column grid. A null listBean leaves
     * the RecyclerView with its previous layout manager and adapter.
     */
    inner class CategoryHolder(parent: ViewGroup?, layoutId: Int) : RecyclerViewHolder<HomeBean<GoodCategory>>(parent, layoutId){
        override fun setData(data: HomeBean<GoodCategory>?) {
            data?.run {
                val listBean = listBean

                listBean?.run {
                    itemView.findViewById<RecyclerView>(R.id.rlv_category).layoutManager = GridLayoutManager(context, 5)
                    val adapter = HomeCategoryAdapter(mContext!!, listBean)
                    itemView.findViewById<RecyclerView>(R.id.rlv_category).adapter = adapter
                }
            }
        }
    }

    /**
     * Lays the flash-sale goods out in a horizontal list with a fresh HomeSkillAdapter each bind.
     * listBean is passed on without a null check, and the "more" text opens the skill page.
     */
    inner class SkillHolder(parent: ViewGroup?, layoutId: Int) : RecyclerViewHolder<HomeBean<SkillGoods>>(parent, layoutId){
        override fun setData(data: HomeBean<SkillGoods>) {
            data.run {
                val listBean = listBean
                itemView.findViewById<RecyclerView>(R.id.rlv_skill)
                    .layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                val adapter = HomeSkillAdapter( mContext!!, listBean)
                itemView.findViewById<RecyclerView>(R.id.rlv_skill).adapter = adapter

                itemView.findViewById<TextView>(R.id.tv_more_skill).setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        RouterClient.get(ShopRouter::class.java).startSkillActivity(mContext)
                    }

                })
            }
        }
    }

    /**
     * Fills up to six fixed tiles in list order. Slot n is set only when the list has at least n
     * entries, so with four entries the fifth and sixth tiles are not touched by this bind. Each
     * tile becomes clickable only after its bitmap arrives.
     */
    inner class ActivityHolder(parent: ViewGroup?, layoutId: Int) : RecyclerViewHolder<HomeBean<HomeActivityBean>>(parent, layoutId){
        override fun setData(data: HomeBean<HomeActivityBean>) {
            data.run {
                val listBean = listBean
                listBean?.run {
                    if (listBean.size >= 1) {
                        ImageLoader.image().downloadBitmap(itemView.findViewById<ImageView>(R.id.iv_first), listBean[0].adContent, object : ImageService.BitmapDownloadListener {
                            override fun onResourceReady(bitmap: Bitmap?) {
                                // The scale type is set when the bitmap is ready rather than at
                                // bind time, so before loading the tile shows whatever the layout
                                // defines.
                                itemView.findViewById<ImageView>(R.id.iv_first).scaleType = ImageView.ScaleType.FIT_CENTER
                                itemView.findViewById<ImageView>(R.id.iv_first).setImageBitmap(bitmap)
                                itemView.findViewById<ImageView>(R.id.iv_first).setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        // The first tile always opens the luxury goods page,
                                        // whatever its entry's adLink says.
                                        RouterClient.get(ShopRouter::class.java).startLuxuryGoodsActivity(mContext)
                                    }

                                })
                            }

                        })
                    }
                    if (listBean.size >= 2) {
                        ImageLoader.image().downloadBitmap(itemView.findViewById<ImageView>(R.id.iv_second), listBean[1].adContent, object : ImageService.BitmapDownloadListener {
                            override fun onResourceReady(bitmap: Bitmap?) {
                                itemView.findViewById<ImageView>(R.id.iv_second).scaleType = ImageView.ScaleType.FIT_CENTER
                                itemView.findViewById<ImageView>(R.id.iv_second).setImageBitmap(bitmap)
                                itemView.findViewById<ImageView>(R.id.iv_second).setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        // The second and third tiles open the same super-value
                                        // page, told apart only by the argument "2" or "3".
                                        RouterClient.get(ShopRouter::class.java).startSuperValueActivity(mContext, "2")
                                    }

                                })
                            }

                        })
                    }
                    if (listBean.size >= 3) {
                        ImageLoader.image().downloadBitmap(itemView.findViewById<ImageView>(R.id.iv_third), listBean[2].adContent, object : ImageService.BitmapDownloadListener {
                            override fun onResourceReady(bitmap: Bitmap?) {
                                itemView.findViewById<ImageView>(R.id.iv_third).scaleType = ImageView.ScaleType.FIT_CENTER
                                itemView.findViewById<ImageView>(R.id.iv_third).setImageBitmap(bitmap)
                                itemView.findViewById<ImageView>(R.id.iv_third).setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        RouterClient.get(ShopRouter::class.java)
                                            .startSuperValueActivity(mContext, "3")
                                    }

                                })
                            }

                        })
                    }
                    if (listBean.size >= 4) {
                        ImageLoader.image().downloadBitmap(itemView.findViewById<ImageView>(R.id.iv_fouth), listBean[3].adContent, object : ImageService.BitmapDownloadListener {
                            override fun onResourceReady(bitmap: Bitmap?) {
                                itemView.findViewById<ImageView>(R.id.iv_fouth).scaleType = ImageView.ScaleType.FIT_CENTER
                                itemView.findViewById<ImageView>(R.id.iv_fouth).setImageBitmap(bitmap)
                                itemView.findViewById<ImageView>(R.id.iv_fouth).setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        // Tiles four to six open a category list with their own
                                        // entry's adLink and adName, which are read from the
                                        // captured list when the click happens.
                                        RouterClient.get(ShopRouter::class.java).startCategoryListActivity(mContext, listBean[3].adLink, listBean[3].adName)
                                    }

                                })
                            }

                        })
                    }
                    if (listBean.size >= 5) {
                        ImageLoader.image().downloadBitmap(itemView.findViewById<ImageView>(R.id.iv_fifth), listBean[4].adContent, object : ImageService.BitmapDownloadListener {
                            override fun onResourceReady(bitmap: Bitmap?) {
                                itemView.findViewById<ImageView>(R.id.iv_fifth).scaleType = ImageView.ScaleType.FIT_CENTER
                                itemView.findViewById<ImageView>(R.id.iv_fifth).setImageBitmap(bitmap)
                                itemView.findViewById<ImageView>(R.id.iv_fifth).setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        RouterClient.get(ShopRouter::class.java).startCategoryListActivity(mContext, listBean[4].adLink, listBean[4].adName)
                                    }

                                })
                            }
                        })
                    }
                    if (listBean.size >= 6) {
                        ImageLoader.image().downloadBitmap(itemView.findViewById<ImageView>(R.id.iv_sixth), listBean[5].adContent, object : ImageService.BitmapDownloadListener {
                            override fun onResourceReady(bitmap: Bitmap?) {
                                itemView.findViewById<ImageView>(R.id.iv_sixth).scaleType = ImageView.ScaleType.FIT_CENTER
                                itemView.findViewById<ImageView>(R.id.iv_sixth).setImageBitmap(bitmap)
                                itemView.findViewById<ImageView>(R.id.iv_sixth).setOnClickListener(object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        RouterClient.get(ShopRouter::class.java).startCategoryListActivity(mContext, listBean[5].adLink, listBean[5].adName)
                                    }

                                })
                            }
                        })
                    }
                }

            }
        }
    }

    /**
     * colorHex is nullable because displayImage forwards the banner's colour unchecked.
     */
    interface OnBannerColorChangeListener{
        fun onColorChange(colorHex: String?)
    }

    /**
     * true paints currentColor and false paints white. Nothing happens if mBannerView is null, and
     * a malformed currentColor throws from Color.parseColor.
     */
    fun setBannerBgColor(isShowColor: Boolean){
        if (isShowColor){
            mBannerView?.run { setBackgroundColor(Color.parseColor(currentColor)) }
        }else{
            mBannerView?.run { setBackgroundColor(Color.parseColor("#ffffff")) }

        }
    }

    /**
     * Only stores the listener. Call this before the banner row binds, or after calling it rebind
     * that row, for the listener to be attached.
     */
    fun setOnBannerPageChangeListener(onPageChangeListener: ViewPager.OnPageChangeListener){
        changeListener = onPageChangeListener
    }

    /**
     * Keeps one HomeLiveAdapter per holder for its whole life. Each bind hands that adapter the
     * new list instead of building another one.
     */
    inner class HomeLiveHolder(parent: ViewGroup?, layoutId: Int) : RecyclerViewHolder<HomeBean<LiveListBean>>(parent, layoutId){

        var liveAdapter: HomeLiveAdapter? = null

        init {
            // Uses the adapter's context, falling back to context if mContext is null.
            liveAdapter = HomeLiveAdapter(mContext?: context)
        }

        override fun setData(data: HomeBean<LiveListBean>?) {
            // The layout manager is replaced on every bind, while the adapter instance stays the
            // same one created in init.
            itemView.findViewById<RecyclerView>(R.id.rlv_live).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            itemView.findViewById<RecyclerView>(R.id.rlv_live).adapter = liveAdapter
            // The list may be null when data or its listBean is null, and it is passed to
            // HomeLiveAdapter.setData as it is.
            liveAdapter?.setData(data?.listBean)
            itemView.findViewById<TextView>(R.id.tv_more_live).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    // The "more" link opens the live main page with 0 as its second argument.
                    RouterClient.get(ILiveRouter::class.java).startLiveMainActivity(mContext, 0)
                }

            })
        }
    }
}
