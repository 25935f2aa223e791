package com.ixvera.villagegoods;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): runs the app in Robolectric as a phone starts it. The server
 * stand-in starts first and the app is pointed at it; Robolectric creates AppApplication from the
 * manifest; the manifest's launcher activity opens, and each screen the app opens next is opened in
 * turn and printed (its activity and the texts it shows). Taps, given in the system property
 * "taps" (comma-separated), are made one by one on the screen reached:
 * agree (the agreement dialog), skip (the guide), login[:phone:password] (default the seeded
 * 13800000001 / 123456), tab:N (0 to 4 on the main screen), click:view_id, type:view_id=text,
 * text:words (taps the row or button showing these words, in the dialog shown or the screen), long:words (long
 * press, the same way), back. When the screen shown finishes, the walk is back on the screen below it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    private static final String SEEDED_PHONE = "13800000001";
    private static final String SEEDED_PASSWORD = "123456";

    private Activity screen;
    /** The screens opened and not finished, the last one shown. */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    private Dialog dialog;
    private String toast;

    @BeforeClass
    public static void startBackend() {
        StartRule.startBackend();
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("server stand-in: " + System.getProperty("api.host"));
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        follow();
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (screen == null || tap.trim().isEmpty()) {
                continue;
            }
            System.out.println("-- tap " + tap.trim());
            tap(tap.trim().split("[:=]"));
            follow();
        }
    }

    private void tap(String[] tap) throws InterruptedException {
        switch (tap[0]) {
            case "agree":
                click(dialog, "ll_check_agreement");
                click(dialog, "tv_garee");
                break;
            case "skip":
                click(screen, "tv_skip");
                break;
            case "login":
                type("et_phone", tap.length > 2 ? tap[1] : SEEDED_PHONE);
                type("et_password", tap.length > 2 ? tap[2] : SEEDED_PASSWORD);
                click(screen, "tv_login");
                break;
            case "tab":
                click(screen, new String[]{"ll_family_tab", "ll_food_tab", "ll_video_tab", "ll_drink_tab", "ll_mine_tab"}[Integer.parseInt(tap[1])]);
                break;
            case "back":
                screen.onBackPressed();
                StartRule.settle();
                break;
            case "click":
                click(dialog != null && dialog.isShowing() && dialog.findViewById(id(tap[1])) != null ? dialog : screen, tap[1]);
                break;
            case "text":
            case "long":
                tapText(tap[1], tap[0].equals("long"));
                break;
            case "type":
                type(tap[1], tap.length > 2 ? tap[2] : "");
                break;
            default:
                System.out.println("unknown tap " + tap[0]);
        }
    }

    /**
     * Lets the app run (requests answered, timers up to five quiet seconds) and opens each screen
     * it starts.
     */
    private void follow() throws Exception {
        int quiet = 0;
        while (quiet < 5) {
            StartRule.settle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Dialog latest = ShadowDialog.getLatestDialog();
            if (next != null) {
                if (!open(next)) {
                    return;
                }
                quiet = 0;
            } else if (latest != null && latest != dialog && latest.isShowing()) {
                dialog = latest;
                print("dialog " + dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView());
                quiet = 0;
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                quiet++;
            }
        }
        String latestToast = ShadowToast.getTextOfLatestToast();
        if (latestToast != null && !latestToast.equals(toast)) {
            toast = latestToast;
            System.out.println("   toast: " + toast);
        }
        if (screen != null) {
            print("screen " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finishing)" : ""),
                    screen.getWindow().getDecorView());
        }
        if (screen != null && screen.isFinishing()) {
            // The user is back on the screen below, which gets the result it asked for and resumes.
            Activity finished = screen;
            screens.removeIf(controller -> controller.get().isFinishing());
            if (!screens.isEmpty()) {
                ActivityController<? extends Activity> below = screens.get(screens.size() - 1).pause();
                try {
                    shadowOf(below.get()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                } catch (RuntimeException notStartedForResult) {
                    // Nothing to hand back.
                }
                screen = below.resume().get();
                StartRule.settle();
                print("back on " + screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
            }
        }
    }

    private boolean open(Intent intent) throws Exception {
        String name = intent.getComponent() == null ? String.valueOf(intent) : intent.getComponent().getClassName();
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("== " + name + ": not in the build");
            screen = null;
            return false;
        }
        screens.add(Robolectric.buildActivity(type, intent).setup());
        screen = screens.get(screens.size() - 1).get();
        System.out.println("== " + type.getSimpleName());
        return true;
    }

    private void print(String title, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("   " + title + ": " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText()
                    : view instanceof EditText && text.getHint() != null ? "[" + text.getHint() + "]" : "";
            if (shown.length() > 0) {
                texts.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private void tapText(String words, boolean longPress) throws InterruptedException {
        boolean tapped = dialog != null && dialog.isShowing() && StartRule.tapText(dialog.getWindow().getDecorView(), words, longPress);
        if (!tapped && !StartRule.tapText(screen.getWindow().getDecorView(), words, longPress)) {
            System.out.println("nothing to tap shows " + words);
        }
    }

    private void type(String id, String text) {
        ((EditText) screen.findViewById(id(id))).setText(text);
    }

    private static void click(Object where, String id) throws InterruptedException {
        View view = where instanceof Dialog ? ((Dialog) where).findViewById(id(id)) : ((Activity) where).findViewById(id(id));
        if (view == null) {
            System.out.println("no view " + id + " here");
            return;
        }
        view.performClick();
        StartRule.settle();
    }

    private static int id(String name) {
        Application app = RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }
}
