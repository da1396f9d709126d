package com.galvivo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.galvivo.base.CommonFragmentActivity;
import com.galvivo.net.url.UrlManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import server.AppServer;

/**
 * Robolectric as the app's host: the application the manifest names, the launcher activity, then
 * whatever each screen starts, with the app's stand-in server (stubs/server) started first and the app
 * pointed at it. After every step the screen on top (and a dialog over it) is drawn to
 * a PNG under target/start/, and what happened goes to target/start/start.log. The steps a user
 * takes come from the system property "steps", separated by ";": "tap:TEXT" (the view showing that
 * text), "tap:@id_name" or "tap:@id_name#N" (the N-th view with that id), "type:@id_name=TEXT",
 * "back", "wait:MILLIS", "scroll:N" (the first list on the screen to its N-th item) and
 * "slide:@id_name=PERCENT" (a finger slid over the view from its left edge to PERCENT of its width); "tab:CLASS" puts a new fragment of CLASS (one that TabHelper.createFragment
 * returns) in MainTabActivity's tab container as selectTab adds one, standing in for the hidden tab
 * name that picks it; "open:CLASS,NAME=VALUE,..." starts that activity by an explicit intent with those
 * extras (a VALUE "int:5", "long:5" or "bool:true" is put as that type, any other as text), or, for a
 * fragment CLASS, the CommonFragmentActivity page of that fragment with those arguments; "view:URI" opens
 * a link as another app does, with a VIEW intent to the activity whose filter takes it. Run it with
 * the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    static final File OUT = new File("target/start");

    static AppServer server;

    final Application app = RuntimeEnvironment.getApplication();
    final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private PrintWriter log;
    private int shot;
    private int served;

    /** Starts the app's stand-in server with the data file and points the app at it, before the app is made. */
    @BeforeClass
    public static void serve() throws IOException {
        serve(AppServer.fromFile(AppServer.DATA));
    }

    /** Starts the server and points the app at it; tests give it their own data. */
    public static AppServer serve(AppServer stand) throws IOException {
        server = stand.start();
        System.setProperty(UrlManager.HOST_PROPERTY, server.url());
        UrlManager.getInstance().init();
        return server;
    }

    @AfterClass
    public static void stopServing() {
        server.stop();
        System.clearProperty(UrlManager.HOST_PROPERTY);
        UrlManager.getInstance().setHost(null);
    }

    @Test
    public void run() throws Exception {
        start();
        for (String step : System.getProperty("steps", "").split(";")) {
            if (!step.trim().isEmpty()) {
                step(step.trim());
            }
        }
        log.close();
    }

    /** Opens the launcher activity and follows it until the screens settle. */
    AppHost start() throws IOException {
        OUT.mkdirs();
        for (File old : OUT.listFiles((dir, name) -> name.endsWith(".png"))) {
            old.delete();
        }
        // Room on the disks, as a phone has: Robolectric's StatFs reports none, and Aria checks it before a download.
        ShadowStatFs.registerStats("/", 1 << 16, 1 << 16, 1 << 16);
        log = new PrintWriter(new FileOutputStream(new File(OUT, "start.log")), true);
        log("application " + app.getClass().getName());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launcher);
        settle(3000);
        return this;
    }

    void step(String step) {
        log("step " + step);
        if (step.equals("back")) {
            top().onBackPressed();
        } else if (step.startsWith("wait:")) {
            settle(Long.parseLong(step.substring(5)));
            return;
        } else if (step.startsWith("tab:")) {
            showTab(step.substring(4));
        } else if (step.startsWith("open:")) {
            String[] parts = step.substring(5).split(",");
            Intent intent = new Intent().setClassName(app, parts[0]);
            for (int i = 1; i < parts.length; i++) {
                String[] extra = parts[i].split("=", 2);
                putExtra(intent, extra[0], extra[1]);
            }
            Class<?> type = classOf(parts[0]);
            if (Fragment.class.isAssignableFrom(type)) {
                // A page that CommonFragmentActivity hosts: its own intent builder names the fragment.
                CommonFragmentActivity.startFragmentWithArgs(top(), type.asSubclass(Fragment.class), intent.getExtras());
            } else {
                top().startActivity(intent);
            }
        } else if (step.startsWith("scroll:")) {
            RecyclerView list = firstList(top().getWindow().getDecorView());
            list.scrollToPosition(Integer.parseInt(step.substring(7)));
        } else if (step.startsWith("view:")) {
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(step.substring(5))).addCategory(Intent.CATEGORY_BROWSABLE);
            ActivityInfo info = app.getPackageManager().resolveActivity(link, 0).activityInfo;
            top().startActivity(link.setClassName(app, info.targetActivity != null ? info.targetActivity : info.name));
        } else if (step.startsWith("slide:")) {
            // A finger put down at the view's left edge and lifted at PERCENT of its width.
            String[] parts = step.substring(6).split("=", 2);
            View view = find(parts[0]);
            float x = view.getWidth() * Float.parseFloat(parts[1]) / 100, y = view.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x, y, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, x, y, 0));
        } else if (step.startsWith("type:")) {
            String[] parts = step.substring(5).split("=", 2);
            ((EditText) find(parts[0])).setText(parts[1]);
        } else if (step.startsWith("tap:")) {
            View view = find(step.substring(4));
            while (!view.isClickable() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
                view = (View) view.getParent();
            }
            if (view.getParent() instanceof AdapterView) {
                // A row of a list view: the list hears of its tap as an item click.
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
            } else {
                view.performClick();
            }
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        settle(1500);
    }

    /** The first list shown on the screen, as a user's swipe would scroll it. */
    private RecyclerView firstList(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Adds a new fragment of the class to the main screen's tab container, hiding the other tabs. */
    private void showTab(String className) {
        while (!(top() instanceof MainTabActivity)) {
            top().finish();
            settle(100);
        }
        try {
            Fragment fragment = Class.forName(className).asSubclass(Fragment.class).getDeclaredConstructor().newInstance();
            FragmentManager manager = ((MainTabActivity) top()).getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            for (Fragment other : manager.getFragments()) {
                transaction.hide(other);
            }
            transaction.add(com.qiyushijie.android.oppo.R.id.main_tab_container, fragment, className).commitAllowingStateLoss();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no tab fragment " + className, e);
        }
    }

    private static Class<?> classOf(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static void putExtra(Intent intent, String name, String value) {
        if (value.startsWith("int:")) {
            intent.putExtra(name, Integer.parseInt(value.substring(4)));
        } else if (value.startsWith("long:")) {
            intent.putExtra(name, Long.parseLong(value.substring(5)));
        } else if (value.startsWith("bool:")) {
            intent.putExtra(name, Boolean.parseBoolean(value.substring(5)));
        } else {
            intent.putExtra(name, value);
        }
    }

    Activity top() {
        return screens.peek().get();
    }

    /** Runs the main looper and the clock for about ms, following screens as they open and close. */
    void settle(long ms) {
        for (long waited = 0; waited < ms; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                open(next);
            }
            while (!screens.isEmpty() && top().isFinishing()) {
                log("closed " + top().getClass().getSimpleName());
                screens.pop().pause().stop().destroy();
                if (!screens.isEmpty()) {
                    screens.peek().restart().start().resume();
                }
            }
        }
        shoot();
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!screens.isEmpty()) {
                screens.peek().pause().stop();
            }
            log("opened " + type.getSimpleName());
            screens.push(Robolectric.buildActivity(type, intent).setup());
            shadowOf(Looper.getMainLooper()).idle();
            shoot();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view whose id name (after "@", with "#N" for the N-th) or whose text is given. */
    View find(String what) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
        int[] index = {0};
        String name = what;
        if (what.contains("#")) {
            index[0] = Integer.parseInt(what.substring(what.indexOf('#') + 1));
            name = what.substring(0, what.indexOf('#'));
        }
        View found = find(root, name, index);
        if (found == null) {
            throw new IllegalStateException("no view " + what + " on " + top().getClass().getSimpleName());
        }
        return found;
    }

    private View find(View view, String name, int[] index) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        boolean match = name.startsWith("@")
                ? view.getId() > 0 && name.substring(1).equals(idName(view))
                : view instanceof TextView && ((TextView) view).getText().toString().contains(name);
        if (match && index[0]-- == 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), name, index);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Draws the top screen, and a dialog showing over it, to the next PNG. */
    void shoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(OUT, String.format("%02d-%s.png", ++shot, top().getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder shown = new StringBuilder();
        if (top() instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) top()).getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    shown.append(' ').append(fragment.getClass().getSimpleName());
                }
            }
        }
        log("saved " + file.getName() + (shown.length() > 0 ? " showing" + shown : ""));
    }

    void log(String line) {
        while (server != null && served < server.answered.size()) {
            String request = server.answered.get(served++);
            log.println("server answered " + request);
        }
        log.println(line);
        System.out.println("[host] " + line);
    }
}
