/*
 * Robolectric tests for the shared base classes. A minimal BaseActivity subclass records finish
 * broadcasts and whether the presenter exists during setup. The tests check that broadcasts are
 * delivered until destroy, that a list adapter reports the clicked position, and that the
 * goods-number dialog validates its input. Each test builds its own activity through setup(),
 * which runs the lifecycle through resume before any assertion.
 */
package com.pridelio.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridelio.mall.homePlugin.R;
import com.pridelio.mall.homePlugin.model.CommonUtilBean;
import com.pridelio.mall.homePlugin.model.CommonUtilType;
import com.pridelio.mall.homePlugin.view.adapter.CommonUtilAdapter;
import com.pridelio.mall.homePlugin.widget.GoodsNumInputDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseFrameworkTest {

    /** A BaseActivity that records what reaches onFinishEvent. */
    public static class RecordingActivity extends BaseActivity<BasePresenter<BaseView>> {
        /**
         * Every intent that reached onFinishEvent, in arrival order; the first test counts them
         * before and after destroy.
         */
        final List<Intent> finishEvents = new ArrayList<>();
        /**
         * Set in initView to whether the presenter already exists, which shows that the base class
         * creates it earlier in its setup sequence.
         */
        boolean initialised;

        @Override
        protected int getLayoutId() {
            // Any existing layout serves; the tests only need a real content view.
            return R.layout.fragment_car;
        }

        @Override
        protected void initTitleBar() {
        }

        @Override
        protected void initView() {
            initialised = mBasePresenter != null;
        }

        @Override
        protected void initData() {
        }

        @Override
        protected BasePresenter<BaseView> createPresenter() {
            // Built with this activity, so the presenter's getContext() can be compared to it.
            return new BasePresenter<BaseView>(this);
        }

        @Override
        protected void onFinishEvent(Intent intent) {
            finishEvents.add(intent);
        }
    }

    @Test
    public void finishActionReachesOnFinishEventUntilDestroyed() {
        ActivityController<RecordingActivity> controller = Robolectric.buildActivity(RecordingActivity.class).setup();
        RecordingActivity activity = controller.get();
        assertTrue("presenter exists before initView", activity.initialised);
        assertEquals(activity, activity.mBasePresenter.getContext());

        // The action string and the extra reach onFinishEvent unchanged.
        Intent intent = new Intent("finish_action").putExtra("action", "logout");
        // sendBroadcastSync delivers before it returns, so the count can be checked right away.
        LocalBroadcastManager.getInstance(activity).sendBroadcastSync(intent);
        assertEquals(1, activity.finishEvents.size());
        assertEquals("logout", activity.finishEvents.get(0).getStringExtra("action"));

        // After destroy the same broadcast must not arrive, which shows the receiver is
        // unregistered on the destroy path.
        controller.destroy();
        LocalBroadcastManager.getInstance(activity).sendBroadcastSync(intent);
        assertEquals("unregistered on destroy", 1, activity.finishEvents.size());
    }

    @Test
    public void itemClickGivesTheClickedPosition() {
        RecordingActivity activity = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        // A plain RecyclerView set as the content view gives the adapter a real parent for its
        // item views.
        RecyclerView list = new RecyclerView(activity);
        activity.setContentView(list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        CommonUtilAdapter adapter = new CommonUtilAdapter(activity);
        adapter.setData(Arrays.asList(
                new CommonUtilBean(CommonUtilType.WALLET, R.mipmap.icon_qianbao, "钱包"),
                new CommonUtilBean(CommonUtilType.MILI, R.mipmap.icon_mili, "米粒"),
                new CommonUtilBean(CommonUtilType.COUPON, R.mipmap.icon_coupon, "优惠券")));
        final int[] clicked = {-1};
        adapter.setOnItemclicklistener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                clicked[0] = position;
            }
        });
        list.setAdapter(adapter);
        // Measuring and laying out at 1080x1920 makes the RecyclerView create its child views
        // without a running frame loop. The three short rows fit, so all three exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(3, list.getChildCount());
        // Clicking the third child must report position 2, its 0-based adapter index.
        list.getChildAt(2).performClick();
        assertEquals(2, clicked[0]);
        // getItem past the end returns null rather than throwing.
        assertNull(adapter.getItem(3));
    }

    @Test
    public void goodsNumDialogAcceptsOneToHundredOnly() {
        RecordingActivity activity = Robolectric.buildActivity(RecordingActivity.class).setup().get();
        final List<String> confirmed = new ArrayList<>();
        GoodsNumInputDialog dialog = new GoodsNumInputDialog(activity, R.layout.dialog_num_input,
                new GoodsNumInputDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(String goodsNum) {
                        confirmed.add(goodsNum);
                    }
                });
        dialog.show();
        // Runs posted main-thread work so the dialog's views are created and can be found.
        shadowOf(Looper.getMainLooper()).idle();
        EditText num = dialog.findViewById(R.id.et_num);
        View confirm = dialog.findViewById(R.id.tv_confirm);

        // An empty field shows the prompt toast and leaves the dialog open.
        num.setText("");
        confirm.performClick();
        assertEquals("请输入数量（1-100）", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // 0 and 101 lie just outside the accepted range of 1 to 100; each gives the other toast
        // and never reaches the confirm listener.
        for (String bad : new String[]{"0", "101"}) {
            num.setText(bad);
            confirm.performClick();
            assertEquals("请输入合法的数量（1-100）", ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
        }
        assertTrue(confirmed.isEmpty());

        // 100 is the upper bound and is accepted: the listener receives the text and the dialog
        // closes.
        num.setText("100");
        confirm.performClick();
        assertEquals(Arrays.asList("100"), confirmed);
        assertFalse(dialog.isShowing());
    }
}
