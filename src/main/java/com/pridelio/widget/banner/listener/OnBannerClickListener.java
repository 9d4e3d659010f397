package com.pridelio.widget.banner.listener;

public interface OnBannerClickListener {
    /**
     * @param position 1-based position of the clicked image
     */
    void OnBannerClick(int position);
}
