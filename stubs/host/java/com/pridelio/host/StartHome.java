/*
 * Stand-in for the host app's part in starting this plug-in: it brings up the mall server
 * stand-in, lets Robolectric create HomeApp and launch MainActivity (logged in as a user of the
 * stand-in's data when start.user and start.token are given, on the tab of start.index), runs the
 * main looper until the first requests have answered, and prints what the screen shows.
 *
 *   mvn -B test -Dtest=StartHome -Dstart.user=u200 -Dstart.token=t200 -Dstart.index=0
 */
package com.pridelio.host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pridelio.mall.homePlugin.MainActivity;
import com.pridelio.mall.homePlugin.R;
import com.pridelio.mall.user.UserManager;
import com.pridelio.stub.server.MallServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@Config(qualifiers = "w360dp-h1400dp")
@RunWith(RobolectricTestRunner.class)
public class StartHome {

    @Test
    public void start() throws Exception {
        MallServer server = MallServer.start(18765);
        try {
            String user = System.getProperty("start.user", "");
            if (!user.isEmpty()) {
                // where the login plug-in leaves the logged-in user
                RuntimeEnvironment.getApplication().getSharedPreferences(UserManager.PREFS_NAME, 0).edit()
                        .putString(UserManager.KEY_USER, "{\"id\":\"" + user + "\",\"token\":\""
                                + System.getProperty("start.token", "") + "\"}").commit();
            }
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
            String index = System.getProperty("start.index", "");
            if (!index.isEmpty()) {
                intent.putExtra("index", Integer.parseInt(index));
            }
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            runUntilQuiet(server);

            StringBuilder out = new StringBuilder("\n==== homePlugin MainActivity ====\n");
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (fragment.isAdded() && !fragment.isHidden()) {
                    out.append("open tab: ").append(fragment.getClass().getSimpleName()).append('\n');
                }
            }
            out.append("user: ").append(UserManager.getInstance().isLogin()
                    ? UserManager.getInstance().get().getNickName() : "(logged out)").append('\n');
            out.append("requests answered: ").append(server.requests().size()).append('\n');
            List<String> texts = new ArrayList<>();
            collectShownTexts(activity.findViewById(R.id.fl_main_content), texts);
            out.append("shown: ").append(String.join(" | ", texts)).append('\n');
            texts.clear();
            collectShownTexts(activity.findViewById(R.id.bottombar), texts);
            out.append("bottom bar: ").append(String.join(" | ", texts)).append('\n');
            System.out.println(out);
        } finally {
            server.stop();
        }
    }

    /** Runs the main looper until no request has come for half a second (ten seconds at most). */
    private static void runUntilQuiet(MallServer server) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        int seen = -1;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(10);
            if (server.requests().size() != seen) {
                seen = server.requests().size();
                quietSince = System.currentTimeMillis();
            }
        }
    }

    private static void collectShownTexts(View view, List<String> texts) {
        if (view == null || !view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShownTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
