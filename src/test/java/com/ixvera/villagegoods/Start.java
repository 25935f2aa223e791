package com.ixvera.villagegoods;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The start command (README): runs the app in Robolectric as a phone starts it. The server
 * stand-in starts first and the app is pointed at it; Robolectric creates AppApplication from the
 * manifest; the manifest's launcher activity opens, and each screen the app opens next is opened in
 * turn and printed (its activity and the texts it shows). Taps, given in the system property
 * "taps" (comma-separated), are made one by one on the screen reached:
 * agree (the agreement dialog), skip (the guide), login[:phone:password] (default the seeded
 * 13800000001 / 123456), tab:N (0 to 4 on the main screen, or the screen's own tab bar), click:view_id[:n] and
 * type:view_id[:n]=text (the n-th shown view of that id, in the popup or dialog shown when it holds
 * one, else on the screen; a word that is no id finds the view showing it; the field takes the focus
 * first, and a view that is no text field is typed into key by key), enter:view_id[:n] (the
 * keyboard's action key on that field), touch:view_id[:n] (a tap at its right end, as on a star
 * bar, on the view nearest that point), swipe:view_id[:n] (a finger drawn up over the list: its
 * next page), dialog:view_id (in the dialog shown last), ok (the alert's confirm button),
 * text:words and long:words (tap or long-press the row or button showing these words, the rest of the tap, as its whole text or one of its
 * lines, a list's row included),
 * item:list_id:N[:view_id] or row:list_id[:N] (tap the Nth row, default the first, of the shown lists
 * of that id, or that view in it when it shows),
 * hold:list_id:N (long-press the row), back, grant (the user allows camera, storage and location in
 * the phone's settings), pick:path (the album, or the system's picker a screen asked, answers
 * with that file), picture (the picture picker answers with a picture; both answer the listener
 * the screen gave the picker, else its result),
 * place:province:city:district:street (where the phone is: its location fix, and what every
 * Geocoder finds), link:URI (the link opened from another app). A screen that finishes is destroyed
 * and its result goes to the screen that asked for it; the screen below shows again. Each toast
 * shown is printed, those utilcodex's ToastUtils shows in a view of its own too. A tap on a view
 * that doesn't show says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Start.Places.class)
public class Start {

    private static final String SEEDED_PHONE = "13800000001";
    private static final String SEEDED_PASSWORD = "123456";

    private Activity screen;
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    /** For each screen started for a result: the screen that started it and the intent. */
    private final Map<ActivityController<? extends Activity>, Object[]> requests = new HashMap<>();
    private final Set<ActivityController<? extends Activity>> paused = new HashSet<>();
    private Dialog dialog;
    private PopupWindow popup;
    private Toast toast;
    /** The screen that asked the system's picker for a file, and its intent, or null. */
    private Object[] systemPicker;
    /** Where the phone is (the place tap), which its GPS tells each second, or null. */
    private Location here;

    @BeforeClass
    public static void startBackend() {
        StartRule.startBackend();
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("server stand-in: " + System.getProperty("api.host"));
        // The phone's shared storage (Robolectric gives none); the user has allowed what the app
        // asks for: its manifest's permissions and the album's.
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        follow();
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (screen == null || tap.trim().isEmpty()) {
                continue;
            }
            System.out.println("-- tap " + tap.trim());
            // A link's and words' taps take the rest as one (words may hold ':').
            String[] whole = tap.trim().split(":", 2);
            tap(whole[0].matches("link|text|long") && whole.length > 1 ? whole : tap.trim().split("[:=]"));
            follow();
        }
    }

    private void tap(String[] tap) throws Exception {
        switch (tap[0]) {
            case "agree":
                click(dialog.getWindow().getDecorView(), "ll_check_agreement", 0);
                click(dialog.getWindow().getDecorView(), "tv_garee", 0);
                break;
            case "skip":
                click(root(), "tv_skip", 0);
                break;
            case "login":
                type("et_phone", 0, tap.length > 2 ? tap[1] : SEEDED_PHONE);
                type("et_password", 0, tap.length > 2 ? tap[2] : SEEDED_PASSWORD);
                click(root(), "tv_login", 0);
                break;
            case "tab":
                // A screen's own tab bar (id tabLayout, as the mall's), else the main screen's tabs.
                View tabs = find(root(), "tabLayout", 0);
                if (tabs != null) {
                    ((ViewGroup) ((ViewGroup) tabs).getChildAt(0)).getChildAt(Integer.parseInt(tap[1])).performClick();
                    StartRule.settle();
                    break;
                }
                click(root(), new String[]{"ll_family_tab", "ll_food_tab", "ll_video_tab", "ll_drink_tab", "ll_mine_tab"}[Integer.parseInt(tap[1])], 0);
                break;
            case "click":
                click(over(tap[1]), tap[1], tap.length > 2 ? Integer.parseInt(tap[2]) : 0);
                break;
            case "type":
                type(tap[1], tap.length > 3 ? Integer.parseInt(tap[2]) : 0, tap.length > 2 ? tap[tap.length - 1] : "");
                break;
            case "enter":
                // The keyboard's action key (search, send...) on the field, which has the focus.
                TextView field = (TextView) shown(tap[1], tap.length > 2 ? Integer.parseInt(tap[2]) : 0);
                if (field == null) {
                    break;
                }
                focus(field);
                int key = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                field.onEditorAction(key == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : key);
                StartRule.settle();
                break;
            case "swipe":
            case "touch":
                View shownView = shown(tap[1], tap.length > 2 ? Integer.parseInt(tap[2]) : 0);
                if (shownView != null && tap[0].equals("swipe")) {
                    swipe(shownView);
                } else if (shownView != null) {
                    touch(shownView);
                }
                break;
            case "back":
                screen.onBackPressed();
                break;
            case "grant":
                MineTab.grant();
                break;
            case "picture":
                answer(MineTab.picked().getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION));
                break;
            case "place":
                // Where the phone is: what every Geocoder finds (province, city, district, street) at
                // a fix the phone's GPS gives from now on.
                Address place = new Address(Locale.CHINA);
                place.setAdminArea(tap[1]);
                place.setLocality(tap[2]);
                place.setSubLocality(tap[3]);
                place.setThoroughfare(tap[4]);
                place.setFeatureName(tap[4]);
                place.setLatitude(30.25);
                place.setLongitude(120.17);
                Places.found = List.of(place);
                here = new Location(LocationManager.GPS_PROVIDER);
                here.setLatitude(place.getLatitude());
                here.setLongitude(place.getLongitude());
                here.setAccuracy(10);
                locate();
                break;
            case "dialog":
                click(dialog.getWindow().getDecorView(), tap[1], 0);
                break;
            case "ok":
                click(over("button1"), "button1", 0);
                break;
            case "text":
            case "long":
                if (!StartRule.tapText(over(tap[1]), tap[1], tap[0].equals("long"))) {
                    System.out.println("nothing to tap shows " + tap[1]);
                }
                break;
            case "item":
            case "row":
            case "hold":
                // The Nth row of the shown lists of that id (a list a row holds counts on from the last).
                List<View> rows = new ArrayList<>();
                rows(over(tap[1]), id(tap[1]), rows);
                int n = tap.length > 2 ? Integer.parseInt(tap[2]) : 0;
                if (n >= rows.size()) {
                    System.out.println("no row " + n + " in " + tap[1] + " here");
                    break;
                }
                View row = rows.get(n);
                if (!"hold".equals(tap[0])) {
                    // Only a view of the row that shows takes the tap.
                    View inRow = tap.length > 3 ? find(row, tap[3], 0) : row;
                    if (inRow == null) {
                        System.out.println("no view " + tap[3] + " in row " + n + " of " + tap[1] + " here");
                        break;
                    }
                    inRow.performClick();
                } else {
                    row.performLongClick();
                }
                StartRule.settle();
                break;
            case "pick":
                if (systemPicker != null && !isPicker(screen)) {
                    // The system's picker answers with this file of the machine.
                    shadowOf((Activity) systemPicker[0]).receiveResult((Intent) systemPicker[1], Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(tap[1]))));
                    systemPicker = null;
                    StartRule.settle();
                    break;
                }
                // The album's screen answers with this file of the machine (the gallery here is empty).
                ArrayList<LocalMedia> picked = new ArrayList<>();
                picked.add(LocalMedia.generateLocalMedia(screen, tap[1]));
                answer(picked);
                break;
            case "link":
                Application app = RuntimeEnvironment.getApplication();
                Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(tap[1])).setPackage(app.getPackageName());
                ActivityInfo target = app.getPackageManager().resolveActivity(view, 0).activityInfo;
                screen.startActivity(view.setClassName(target.packageName, target.name));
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
            // As the system does, a screen that finished is destroyed, and its result goes to the
            // screen that started it for one.
            opened.removeIf(controller -> {
                Activity done = controller.get();
                if (!done.isFinishing()) {
                    return false;
                }
                Object[] request = requests.remove(controller);
                if (request != null && !((Activity) request[0]).isDestroyed()) {
                    shadowOf((Activity) request[0]).receiveResult((Intent) request[1], shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
                controller.pause().stop().destroy();
                return true;
            });
            if (screen != null && screen.isDestroyed() && !opened.isEmpty()) {
                // Back on the screen below, which shows again.
                ActivityController<? extends Activity> below = opened.get(opened.size() - 1);
                if (paused.remove(below)) {
                    below.resume();
                }
                screen = below.get();
                System.out.println("== back to " + screen.getClass().getSimpleName());
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Dialog latest = ShadowDialog.getLatestDialog();
            PopupWindow latestPopup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            if (next != null) {
                if (!open(next)) {
                    return;
                }
                quiet = 0;
            } else if (latest != null && latest != dialog && latest.isShowing()) {
                dialog = latest;
                print("dialog " + dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView());
                quiet = 0;
            } else if (latestPopup != null && latestPopup != popup && latestPopup.isShowing()) {
                popup = latestPopup;
                print("popup " + popup.getClass().getSimpleName(), popup.getContentView());
                quiet = 0;
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                locate();
                // Real time too, for what comes from other threads (uploads, the live room's socket).
                Thread.sleep(100);
                quiet++;
            }
        }
        String latestToast = ShadowToast.getTextOfLatestToast();
        Toast latest = ShadowToast.getLatestToast();
        if ((latestToast == null || latestToast.isEmpty()) && latest != null && latest.getView() != null) {
            // utilcodex's ToastUtils shows its words in a view of its own.
            List<String> words = new ArrayList<>();
            collect(latest.getView(), words, false);
            latestToast = words.isEmpty() ? null : String.join(" ", words);
        }
        // Each toast shown, the same words again too.
        if (latestToast != null && latest != toast) {
            toast = latest;
            System.out.println("   toast: " + latestToast);
        }
        if (screen != null) {
            print("screen " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finishing)" : ""),
                    screen.getWindow().getDecorView());
        }
    }

    private boolean open(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            System.out.println("== " + intent + ": outside the app");
            ShadowActivity.IntentForResult asked = screen == null ? null : shadowOf(screen).peekNextStartedActivityForResult();
            if (asked != null && asked.intent == intent && (Intent.ACTION_GET_CONTENT.equals(intent.getAction()) || Intent.ACTION_PICK.equals(intent.getAction()))) {
                // The system's picker, which a pick tap answers.
                shadowOf(screen).getNextStartedActivityForResult();
                systemPicker = new Object[]{screen, intent};
            }
            return true;
        }
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("== " + name + ": not in the build");
            screen = null;
            return false;
        }
        ShadowActivity.IntentForResult forResult = screen == null ? null : shadowOf(screen).peekNextStartedActivityForResult();
        Activity caller = screen;
        for (ActivityController<? extends Activity> below : opened) {
            // The screen covered by the new one pauses.
            if (below.get() == screen && !screen.isFinishing() && paused.add(below)) {
                below.pause();
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        if (forResult != null && forResult.intent == intent) {
            shadowOf(caller).getNextStartedActivityForResult();
            requests.put(controller, new Object[]{caller, intent});
        }
        screen = controller.get();
        System.out.println("== " + type.getSimpleName());
        return true;
    }

    private void print(String title, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts, true);
        System.out.println("   " + title + ": " + String.join(" | ", texts));
    }

    /** The words a view and those it holds show; only those on the screen when shownOnly (not so for a toast's own view). */
    private static void collect(View view, List<String> texts, boolean shownOnly) {
        if (shownOnly && !view.isShown()) {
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
                collect(((ViewGroup) view).getChildAt(i), texts, shownOnly);
            }
        }
    }

    /** The view takes the focus, as on a touch; Robolectric keeps the screen's own focused view apart. */
    private void focus(View view) {
        view.requestFocus();
        if (view.getRootView() == root()) {
            shadowOf(screen).setCurrentFocus(view);
        }
    }

    /** The n-th shown view of this id (or words) where a tap goes, else null, saying so. */
    private View shown(String id, int n) {
        View view = find(over(id), id, n);
        if (view == null) {
            System.out.println("no view " + id + " here");
        }
        return view;
    }

    private void type(String id, int n, String text) {
        View view = shown(id, n);
        if (view == null) {
            return;
        }
        // As a touch does, the field takes the focus first.
        focus(view);
        if (view instanceof EditText) {
            ((EditText) view).setText(text);
            return;
        }
        for (char c : text.toCharArray()) {
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.keyCodeFromString("KEYCODE_" + c)));
        }
    }

    /**
     * The picker answers with these pictures: the listener the screen handed it (its
     * forResult(OnResultCallbackListener) form), else the screen that asked for its result.
     */
    private void answer(ArrayList<LocalMedia> picked) {
        if (!isPicker(screen)) {
            System.out.println("no picker here");
            return;
        }
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        if (config.isResultListenerBack && config.onResultCallListener != null) {
            config.onResultCallListener.onResult(picked);
        } else {
            screen.setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        }
        screen.finish();
    }

    /**
     * A fingertip's tap at the view's right end, at its top, as on a star bar: it lands on the view
     * nearest that point at each level (a row's switch, where the point is in the row's padding).
     */
    private static void touch(View view) throws InterruptedException {
        float x = view.getWidth() - 1, y = 1;
        int left = 0, top = 0;
        for (View at = view; at instanceof ViewGroup; ) {
            View nearest = null;
            float best = Float.MAX_VALUE;
            for (int i = 0; i < ((ViewGroup) at).getChildCount(); i++) {
                View child = ((ViewGroup) at).getChildAt(i);
                float dx = Math.max(0, Math.max(left + child.getLeft() - x, x - (left + child.getRight() - 1)));
                float dy = Math.max(0, Math.max(top + child.getTop() - y, y - (top + child.getBottom() - 1)));
                if (child.getVisibility() == View.VISIBLE && dx * dx + dy * dy < best) {
                    best = dx * dx + dy * dy;
                    nearest = child;
                }
            }
            if (nearest == null) {
                break;
            }
            left += nearest.getLeft();
            top += nearest.getTop();
            x = Math.max(left, Math.min(x, left + nearest.getWidth() - 1));
            y = Math.max(top, Math.min(y, top + nearest.getHeight() - 1));
            at = nearest;
        }
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        StartRule.settle();
    }

    private static boolean isPicker(Activity screen) {
        return screen.getClass().getName().startsWith("com.luck.picture.lib.");
    }

    /** A finger drawn up over the list, from near its bottom to near its top: its next page. */
    private static void swipe(View list) throws InterruptedException {
        float x = list.getWidth() / 2f, from = list.getHeight() * 7 / 8f, to = list.getHeight() / 8f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, x, to, 0));
        StartRule.settle();
    }

    /** The phone's GPS and network tell where it is (the place tap), to whoever listens. */
    private void locate() {
        if (here == null) {
            return;
        }
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(manager).simulateLocation(provider, here);
        }
    }

    /** Android's Geocoder on this phone: every one finds the place of the place tap, whatever it is asked. */
    @Implements(Geocoder.class)
    public static class Places {
        static List<Address> found = new ArrayList<>();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            return found.subList(0, Math.min(max, found.size()));
        }

        @Implementation(minSdk = 33)
        protected void getFromLocation(double latitude, double longitude, int max, Geocoder.GeocodeListener listener) {
            listener.onGeocode(getFromLocation(latitude, longitude, max));
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            return getFromLocation(0, 0, max);
        }

        @Implementation(minSdk = 33)
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            listener.onGeocode(getFromLocation(0, 0, max));
        }
    }

    private View root() {
        return screen.getWindow().getDecorView();
    }

    /** Where a tap on this view goes: the popup or dialog shown over the screen when it holds it, else the screen. */
    private View over(String id) {
        if (popup != null && popup.isShowing() && find(popup.getContentView(), id, 0) != null) {
            return popup.getContentView();
        }
        if (dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), id, 0) != null) {
            return dialog.getWindow().getDecorView();
        }
        return root();
    }

    /**
     * The n-th (from 0) shown view of this id (a hidden page can hold the same ids), or else of those
     * whose text this is (views a stand-in builds have no id): the row or button that holds it.
     */
    private static View find(View root, String idOrText, int n) {
        List<View> found = new ArrayList<>();
        StartRule.shown(root, v -> (id(idOrText) != 0 ? v.getId() == id(idOrText)
                : StartRule.shows(v, idOrText)) && found.add(v) && found.size() > n);
        View view = found.size() > n ? found.get(n) : null;
        while (view != null && id(idOrText) == 0 && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void rows(View view, int id, List<View> rows) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof RecyclerView) {
            // Every list as far as a user scrolls it: a phone's screen of rows.
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
            if (view.getId() == id) {
                for (int i = 0; i < ((RecyclerView) view).getChildCount(); i++) {
                    rows.add(((RecyclerView) view).getChildAt(i));
                }
                return;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            rows(((ViewGroup) view).getChildAt(i), id, rows);
        }
    }

    private static void click(View root, String id, int n) throws InterruptedException {
        if (id(id) == 0 && n == 0 && StartRule.tapText(root, id, false)) {
            return;
        }
        View view = find(root, id, n);
        if (view == null) {
            System.out.println("no view " + id + " here");
            return;
        }
        view.performClick();
        StartRule.settle();
    }

    private static int id(String name) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        return id != 0 ? id : app.getResources().getIdentifier(name, "id", "android");
    }
}
