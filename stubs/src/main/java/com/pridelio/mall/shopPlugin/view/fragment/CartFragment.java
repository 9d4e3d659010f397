/*
 * Stand-in for the shop plug-in's cart screen, which lives in another plug-in apk not available
 * here. It only shows its title.
 */
package com.pridelio.mall.shopPlugin.view.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class CartFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(inflater.getContext());
        textView.setText("购物车");
        textView.setGravity(Gravity.CENTER);
        return textView;
    }
}
