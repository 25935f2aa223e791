package com.ixvera.villagegoods;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvera.villagegoods.login.LoginActivityTest;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * For tests of the jobs reached from the Mine tab: an account logs in on the login screen, the
 * main screen shows its Mine tab and an entry is tapped; then the screens that follow are tapped,
 * their tabs switched and pictures picked, as a user does.
 */
public class MineTab {

    /** The screen that the Mine tab's entry opens for the account of phone (password 123456). */
    public static Activity open(String phone, int entry) throws Exception {
        Activity main = logIn(phone);
        StartRule.click(main, R.id.ll_mine_tab);
        StartRule.click(main, entry);
        return StartRule.next();
    }

    /** The main screen of the account of phone (password 123456). */
    public static Activity logIn(String phone) throws Exception {
        LoginActivityTest.logIn(phone, "123456");
        return StartRule.next();
    }

    public static void tap(View view) throws InterruptedException {
        view.performClick();
        StartRule.settle();
    }

    /** Taps tab index of the screen's tab strip (R.id.tabLayout). */
    public static void tab(Activity screen, int index) throws InterruptedException {
        tap(((ViewGroup) ((ViewGroup) screen.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(index));
    }

    /** The page a tabbed screen shows now. */
    public static View page(FragmentActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.isResumed() && fragment.getUserVisibleHint() && fragment.getView() != null && fragment.getView().isShown()) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    /** The first view with this id that is shown under root. */
    public static View shown(View root, int id) {
        return StartRule.shown(root, v -> v.getId() == id);
    }

    /** The row of the list at position, scrolled to. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        StartRule.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> rows(View root, int listId) {
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) root.findViewById(listId)).getAdapter()).getData();
    }

    /** The user lets the app use the camera, storage and location (in the phone's settings). */
    public static void grant() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowEnvironment.addExternalDir("external");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** Taps the view that opens the picture picker and answers it with one picture. */
    public static void pickPicture(Activity screen, int picker) throws Exception {
        // The picker takes taps less than 600 ms apart as one double tap and opens once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(screen.findViewById(picker));
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, picked());
        StartRule.settle();
    }

    /** What the picture picker hands back when a picture (a 2 kB file) is picked. */
    public static Intent picked() throws Exception {
        File file = File.createTempFile("picked", ".png");
        Files.write(file.toPath(), new byte[2048]);
        LocalMedia picture = LocalMedia.create();
        picture.setPath(file.getPath());
        picture.setRealPath(file.getPath());
        return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, new ArrayList<>(List.of(picture)));
    }
}
