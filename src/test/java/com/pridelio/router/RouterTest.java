/*
 * Exercises RouterClient route interfaces and the aspects driven by @Login and
 * @AndroidRuntimePermission, under Robolectric. A route method either starts an activity, which
 * the test reads back from the application shadow with nextStarted, or returns an Intent or
 * Fragment without starting anything. The two nested classes give each annotation a method to
 * guard, and their counters show whether the method body ran.
 */
package com.pridelio.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pridelio.aop.annotation.AndroidRuntimePermission;
import com.pridelio.aop.annotation.Login;
import com.pridelio.base.BaseFrameworkTest;
import com.pridelio.base.BasePresenter;
import com.pridelio.base.BaseView;
import com.pridelio.mall.liverouter.ILiveRouter;
import com.pridelio.mall.router.ShopRouter;
import com.pridelio.mall.shopPlugin.view.fragment.CartFragment;
import com.pridelio.mall.shopPlugin.view.fragment.CategoryFragment;
import com.pridelio.mall.userPlugin.UserRouter;
import com.pridelio.stub.server.MallServer;
import com.pridelio.testing.AppTestSupport;
import com.pridelio.testing.WithMallServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RouterTest extends WithMallServer {

    /** A presenter with a @Login method: woven by the build, it runs only for a logged-in user. */
    public static class OrdersPresenter extends BasePresenter<BaseView> {
        /**
         * Counts runs of openOrders. A value still at 0 after a call shows that the aspect blocked
         * it.
         */
        int opened;

        public OrdersPresenter(BaseView view) {
            super(view);
        }

        /**
         * With leadLogin set, the test expects a blocked call to start LoginActivity.
         */
        @Login(leadLogin = true)
        public void openOrders() {
            opened++;
        }
    }

    /** An Activity with a method that needs the camera permission. */
    public static class CameraActivity extends FragmentActivity {
        /**
         * Counts runs of takePhoto, so a blocked call leaves it unchanged.
         */
        int taken;

        @AndroidRuntimePermission({Manifest.permission.CAMERA})
        public void takePhoto() {
            taken++;
        }
    }

    @Test
    public void routesCarryComponentExtrasAndRequestCode() {
        // The goods-detail route must target the shopPlugin package and map each argument to a
        // named extra: type 0, goodsId "g1", promotionId "p1" and secKillId "s1".
        RouterClient.get(ShopRouter.class).startGoodsDetailActivity(AppTestSupport.app(), 0, "g1", "p1", "s1");
        Intent detail = AppTestSupport.nextStarted();
        assertEquals("com.pridelio.mall.shopPlugin", detail.getComponent().getPackageName());
        assertEquals("com.pridelio.mall.shopPlugin.view.activity.GoodsDetailActivity", detail.getComponent().getClassName());
        assertEquals(0, detail.getIntExtra("type", -1));
        assertEquals("g1", detail.getStringExtra("goodsId"));
        assertEquals("p1", detail.getStringExtra("promotionId"));
        assertEquals("s1", detail.getStringExtra("secKillId"));

        // The url list travels as a Serializable extra and must come back equal in content,
        // together with position 1.
        ArrayList<String> urls = new ArrayList<>(Arrays.asList("a", "b"));
        RouterClient.get(ShopRouter.class).startImageGalleryActivity(AppTestSupport.app(), urls, 1);
        Intent gallery = AppTestSupport.nextStarted();
        assertEquals(urls, gallery.getSerializableExtra("urls"));
        assertEquals(1, gallery.getIntExtra("position", -1));

        // The select-menu route needs an activity. It must start for result with request code 9527
        // and an "id" extra, and the same Intent must also appear among the application's started
        // Intents.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouterClient.get(ShopRouter.class).startSelectMenuActivity(activity, "m1");
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9527, forResult.requestCode);
        assertEquals("m1", forResult.intent.getStringExtra("id"));
        assertEquals(forResult.intent, AppTestSupport.nextStarted());

        // startStartLiveActivity only builds and returns the Intent, so the caller decides how to
        // launch it.
        Intent live = RouterClient.get(ILiveRouter.class).startStartLiveActivity(activity);
        assertEquals("com.pridelio.mall.livePlugin.radiolive.view.StartLiveActivity", live.getComponent().getClassName());
        assertNull("an Intent route starts nothing", AppTestSupport.nextStarted());
    }

    @Test
    public void loginAndRealNameRoutesLeadToTheirScreens() {
        // Logged out, the wallet route leads to LoginActivity instead of the wallet.
        RouterClient.get(UserRouter.class).startWalletActivity(AppTestSupport.app());
        assertEquals("com.pridelio.mall.userPlugin.view.LoginActivity", AppTestSupport.nextStarted().getComponent().getClassName());

        AppTestSupport.login("u200", "t200");
        RouterClient.get(UserRouter.class).startWalletActivity(AppTestSupport.app());
        assertEquals("com.pridelio.mall.userPlugin.view.WalletActivity", AppTestSupport.nextStarted().getComponent().getClassName());

        // u200 has no real-name verification: the payment route leads to the wallet instead.
        RouterClient.get(ShopRouter.class).startMergePayActivity(AppTestSupport.app(), "o1", 9.5f, 1);
        assertEquals("com.pridelio.mall.userPlugin.view.WalletActivity", AppTestSupport.nextStarted().getComponent().getClassName());
        // Exactly one Intent is started, so the payment screen is not opened next to the wallet.
        assertNull(AppTestSupport.nextStarted());
    }

    @Test
    public void fragmentRoutesReturnTheShopPluginsFragments() {
        // Fragment routes return instances of the shop plug-in's classes and must start nothing.
        Object category = RouterClient.get(ShopRouter.class).getCategoryFragment();
        Object cart = RouterClient.get(ShopRouter.class).getCartFragment();
        assertTrue(category instanceof CategoryFragment);
        assertTrue(cart instanceof CartFragment);
        assertNull(AppTestSupport.nextStarted());
    }

    @Test
    public void wovenLoginAspectGuardsAPresenterMethod() {
        // RecordingActivity from BaseFrameworkTest serves as the presenter's view. While logged
        // out, the guarded call must skip its body and start LoginActivity.
        BaseFrameworkTest.RecordingActivity activity = Robolectric.buildActivity(BaseFrameworkTest.RecordingActivity.class).setup().get();
        OrdersPresenter presenter = new OrdersPresenter(activity);
        presenter.openOrders();
        assertEquals(0, presenter.opened);
        assertEquals("com.pridelio.mall.userPlugin.view.LoginActivity", AppTestSupport.nextStarted().getComponent().getClassName());

        // After u100 logs in, the same call runs its body exactly once.
        AppTestSupport.login("u100", "t100");
        presenter.openOrders();
        assertEquals(1, presenter.opened);
    }

    @Test
    public void permissionAspectRunsTheMethodOnlyWhenGranted() {
        // Without the permission, takePhoto must request CAMERA through a fragment tagged
        // PermissionUtils and not run yet. Handing that fragment a denied result must keep the
        // body from running.
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        activity.takePhoto();
        assertEquals("asked, not run yet", 0, activity.taken);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        Fragment asking = activity.getSupportFragmentManager().findFragmentByTag("PermissionUtils");
        asking.onRequestPermissionsResult(0x5a, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("denied", 0, activity.taken);

        // Once CAMERA is granted at application level, the call runs immediately, with no request
        // in between.
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.CAMERA);
        activity.takePhoto();
        assertEquals(1, activity.taken);
    }
}
