/*
 * Robolectric tests of the HTTP layer against the local stub mall server that WithMallServer
 * provides. They cover the common request parameters with and without a login, how a network
 * failure reaches the callback, the order of home sections from HomePresenter, and UserManager
 * login, refresh and delete reaching observers. Requests complete asynchronously, so each test
 * waits with AppTestSupport.waitUntil for a callback or view field to be set before it asserts.
 */
package com.pridelio.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pridelio.base.BasePresenter;
import com.pridelio.http.callback.ApiCallback;
import com.pridelio.http.exception.ApiException;
import com.pridelio.mall.BaseMallApp;
import com.pridelio.mall.homePlugin.IView.HomeView;
import com.pridelio.mall.homePlugin.presenter.HomePresenter;
import com.pridelio.mall.http.HomeApi;
import com.pridelio.mall.http.bean.UserBean;
import com.pridelio.mall.http.bean.response.HomeBean;
import com.pridelio.mall.http.bean.response.OrderCount;
import com.pridelio.mall.livehttp.model.LiveListBean;
import com.pridelio.mall.user.UserManager;
import com.pridelio.mall.user.UserObserver;
import com.pridelio.stub.server.MallServer;
import com.pridelio.testing.AppTestSupport;
import com.pridelio.testing.WithMallServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest extends WithMallServer {

    /** Records what reaches a callback. */
    static class Recorder<T> extends ApiCallback<T> {
        /**
         * Set by onSuccess or onFailure. code stays null until a failure arrives, which lets
         * answered() tell that one came.
         */
        T model;
        Integer code;
        String msg;

        @Override
        public void onSuccess(T model) {
            this.model = model;
        }

        @Override
        public void onFailure(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        @Override
        public void onCompleted() {
        }

        /**
         * Counts as answered once either outcome has arrived; for success this relies on a
         * non-null model.
         */
        boolean answered() {
            return model != null || code != null;
        }
    }

    /** A HomeView that keeps what the presenter hands it. */
    static class RecordingHomeView implements HomeView {
        /**
         * Null until initHomeData runs; the home-section test polls for it.
         */
        ArrayList<HomeBean<?>> sections;

        @Override
        public void initHomeData(ArrayList<HomeBean<?>> homeData) {
            sections = homeData;
        }

        @Override
        public void addLiveList(List<? extends LiveListBean> liveList) {
        }

        @Override
        public void getHomeDataFailed() {
        }

        @Override
        public void showErrorToast(String msg) {
        }
    }

    /**
     * Sends a call through BasePresenter.addApiCallback with a throwaway view, then blocks until
     * the recorder has an outcome.
     */
    private <T> Recorder<T> request(io.reactivex.Observable<? extends com.pridelio.http.model.IResponse<T>> call) {
        final Recorder<T> recorder = new Recorder<>();
        new BasePresenter<>(new RecordingHomeView()).addApiCallback(call, recorder);
        AppTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return recorder.answered();
            }
        });
        return recorder;
    }

    @Test
    public void commonParamsCarryTheLoggedInUserOrEmptyValues() {
        // While logged out, uid and token are present as empty strings, and the server refuses the
        // call with 401 and the re-login message.
        Map<String, String> loggedOut = BaseMallApp.getInstance().getCommonParams();
        assertEquals("", loggedOut.get("uid"));
        assertEquals("", loggedOut.get("token"));
        Recorder<OrderCount> refused = request(HttpApi.get(HomeApi.class).orderCount());
        assertEquals(Integer.valueOf(401), refused.code);
        assertEquals("登录已失效，请重新登录", refused.msg);

        // After login the same call succeeds, and the last request the stub recorded carries the
        // logged-in uid and token.
        AppTestSupport.login("u200", "t200");
        Recorder<OrderCount> counted = request(HttpApi.get(HomeApi.class).orderCount());
        assertEquals(3, counted.model.getWaitReceiveCount());
        // The last entry in the server's request log is the order-count call just made.
        MallServer.Request last = server.requests().get(server.requests().size() - 1);
        assertEquals("/api/mall/v1/order/count", last.path);
        assertEquals("u200", last.uid);
        assertEquals("t200", last.token);
    }

    @Test
    public void networkErrorReachesOnFailureWithItsMessage() {
        // With the server stopped the request fails to connect, and the callback gets
        // NETWORK_ERROR with a non-empty message.
        server.stop();
        Recorder<OrderCount> recorder = request(HttpApi.get(HomeApi.class).orderCount());
        assertEquals(Integer.valueOf(ApiException.NETWORK_ERROR), recorder.code);
        assertNotNull(recorder.msg);
        assertTrue(recorder.msg.length() > 0);
        // A new server is started and stored in the shared field for whatever runs after this
        // test.
        server = AppTestSupport.startServer();
    }

    @Test
    public void homeSectionsComeInOrderWithAtMostSixLives() {
        final RecordingHomeView view = new RecordingHomeView();
        // getHomeData fills the view asynchronously; the wait ends once initHomeData has set the
        // list.
        new HomePresenter(view).getHomeData();
        AppTestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.sections != null;
            }
        });
        List<Integer> types = new ArrayList<>();
        for (HomeBean<?> section : view.sections) {
            types.add(section.getType());
        }
        // Types arrive as 1, 2, 3, then 5 before 4. The type-5 section at index 3 holds six items
        // and the first section holds three.
        assertEquals(java.util.Arrays.asList(1, 2, 3, 5, 4), types);
        assertEquals(6, view.sections.get(3).getListBean().size());
        assertEquals(3, view.sections.get(0).getListBean().size());
    }

    @Test
    public void refreshAndDeleteReachTheObservers() throws InterruptedException {
        final List<String> events = new ArrayList<>();
        UserObserver observer = new UserObserver() {
            @Override
            public void onChange(UserBean user) {
                events.add("change " + user.getNickName());
            }

            @Override
            public void onDelete() {
                events.add("delete");
            }
        };
        // Registered before login, so the change event from the login is recorded.
        UserManager.getInstance().register(observer);
        AppTestSupport.login("u300", "t300");
        // Login loads the user's profile: the nickname, a microShop value of 2 and the token that
        // was passed in.
        assertEquals("米粉会员", UserManager.getInstance().get().getNickName());
        assertEquals(2, UserManager.getInstance().get().get("microShop"));
        assertEquals("t300", UserManager.getInstance().get().getToken());

        // an answer that comes after another login does not bring the earlier user back
        int sent = server.requests().size();
        UserManager.getInstance().refresh();
        // Waits until the refresh request has reached the server, so the stored user is swapped
        // while its answer is still pending.
        while (server.requests().size() == sent) {
            Thread.sleep(5);
        }
        // Stores user u200 directly in the preferences while the refresh answer for u300 is
        // pending.
        AppTestSupport.app().getSharedPreferences(UserManager.PREFS_NAME, 0).edit()
                .putString(UserManager.KEY_USER, "{\"id\":\"u200\",\"token\":\"t200\"}").commit();
        // Lets the pending answer arrive; the current user must still be u200 afterwards.
        AppTestSupport.settle();
        assertEquals("u200", UserManager.getInstance().get().getId());

        // delete() notifies observers, clears the user and ends the login. The expected events
        // show that the late refresh answer produced no second change event.
        UserManager.getInstance().delete();
        assertEquals(java.util.Arrays.asList("change 米粉会员", "delete"), events);
        assertNull(UserManager.getInstance().get());
        assertEquals(false, UserManager.getInstance().isLogin());
        // Unregistering keeps later tests from recording into this list.
        UserManager.getInstance().unregister(observer);
    }
}
