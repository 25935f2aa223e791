/*
 * Runs the Mine tab's features end to end against the Backend, which is started once for the
 * class. Each test logs the seeded account in through openFromMine, opens the screen behind one
 * Mine entry and drives it with clicks and typed text. It then checks both the views and the rows
 * in the Backend's store. Every screen is opened through screen, which takes the app's next
 * started intent, builds and resumes it, and records the controller so closeScreens can destroy
 * it. Results between screens are passed by hand with giveResult. The PDF test also registers
 * DeviceFiles as the media provider and shadows PdfRenderer, so a written file can be listed and
 * paged.
 */
package com.ixvera.villagegoods.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.villagegoods.MainActivity;
import com.ixvera.villagegoods.ScanningActivity;
import com.ixvera.villagegoods.StartRule;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.login.LoginActivityTest;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIForwardSelectActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The Mine area's jobs, each from the seed account's Mine tab on the main screen, against
 * the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    /**
     * Gives each test the click and settle helpers and the backend whose store the assertions
     * read.
     */
    @Rule
    public StartRule start = new StartRule();

    @BeforeClass
    public static void startBackend() {
        // Starts the backend once, before any test and its rule run.
        StartRule.startBackend();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every controller opened by screen, so that closeScreens can pause, stop and destroy them all
     * once the test ends.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /**
     * The main screen from the latest openFromMine call; editTheProfile and
     * followAFanBackThenUnfollow go back to it, so openFromMine must run first.
     */
    private ActivityController<MainActivity> main;

    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> screen : screens) {
            screen.pause().stop().destroy();
        }
        AccountManger.getInstance().logoutTim();
    }

    /** A new avatar (uploaded), name, sex, birthday and signature are saved, and the Mine tab shows the name. */
    @Test
    public void editTheProfile() throws Exception {
        PersonalActivity personal = openFromMine(R.id.ll_user_info, PersonalActivity.class).get();
        assertEquals("示例用户", text(personal, R.id.edt_nick_name));

        // The avatar picker needs storage access, and the picture file is written into the
        // external files directory registered there.
        allFilesAccess();
        StartRule.click(personal, R.id.iv_header);
        click(ShadowDialog.getLatestDialog(), R.id.tv_album);
        // The picked picture is handed to the screen's onResult directly instead of coming back
        // through a picker result.
        personal.onResult(picked(file("avatar.png", "avatar picture")));
        type(personal, R.id.edt_nick_name, "新昵称");
        StartRule.click(personal, R.id.tv_sex);
        click(ShadowDialog.getLatestDialog(), R.id.tv_male);
        StartRule.click(personal, R.id.tv_birthday);
        click(ShadowDialog.getLatestDialog(), R.id.tv_finish);
        type(personal, R.id.edt_profile, "热爱生活");
        StartRule.click(personal, R.id.tv_submit);

        assertTrue(personal.isFinishing());
        Map<String, Object> me = me();
        assertEquals("新昵称", me.get("user_nickname"));
        // Choosing male is stored as the string "1".
        assertEquals("1", me.get("sex"));
        // No date is picked in the dialog, so the stored birthday is compared with whatever date
        // the screen shows.
        assertEquals(text(personal, R.id.tv_birthday), me.get("birthday"));
        assertEquals("热爱生活", me.get("autograph"));
        // The upload is looked up by the path saved as head_img, and its bytes must equal the file
        // written as avatar.png.
        assertArrayEquals("avatar picture".getBytes(StandardCharsets.UTF_8),
                (byte[]) start.backend.store.first("uploads", u -> u.get("path").equals(me.get("head_img"))).get("bytes"));
        // Pausing and resuming the main screen gives it the chance to show the new name; settle
        // waits for its requests before the text is read.
        main.pause().resume();
        StartRule.settle();
        assertEquals("新昵称", text(main.get(), R.id.tv_nickname));
    }

    /** The card shows the account; reset gives it a new code; scan opens the scanner; forward sends it to the chat picked. */
    @Test
    public void theQrCard() throws Exception {
        QRCodeActivity card = openFromMine(R.id.tv_qr_code, QRCodeActivity.class).get();
        assertEquals("示例用户", text(card, R.id.tv_nickName));

        menu(card, R.id.tv_rest);
        // After the reset, qr_version for this account must be 1.
        assertEquals(1L, me().get("qr_version"));

        menu(card, R.id.tv_scaning);
        assertEquals(ScanningActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        menu(card, R.id.tv_transmit);
        Intent forward = shadowOf(app).getNextStartedActivity();
        assertEquals(TUIForwardSelectActivity.class.getName(), forward.getComponent().getClassName());
        // The picker's answer maps each chosen conversation id to a flag; here the only entry is
        // cp2, set to false.
        HashMap<String, Boolean> chats = new HashMap<>(Map.of("cp2", false));
        shadowOf(card).receiveResult(forward, Activity.RESULT_OK, new Intent().putExtra("forward_select_conversation_key", chats));
        List<V2TIMMessage> sent = new ArrayList<>();
        // The card must now be the only message in the c2c_cp2 history, and it must be an image;
        // the asserts just after the call rely on the callback having run inside it.
        V2TIMManager.getMessageManager().getHistoryMessageList("c2c_cp2", new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                sent.addAll(messages);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        assertEquals(1, sent.size());
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, sent.get(0).getElemType());
    }

    /** The seeded fan is followed back (the two follow each other), then unfollowed in the follows list. */
    @Test
    public void followAFanBackThenUnfollow() throws Exception {
        FollowFansListActivity fans = openFromMine(R.id.ll_fans, FollowFansListActivity.class).get();
        assertEquals("粉丝(1)", text(fans, R.id.center_title));
        View fan = row(fans, R.id.rv_content, 0);
        assertEquals("田园小厨", text(fan, R.id.tv_name));
        assertEquals("+关注", text(fan, R.id.tv_btn));
        fan.findViewById(R.id.tv_btn).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.tv_confirm);
        // Account 1 is the logged-in user, so follows(1, 2) means the fan is now followed back.
        assertTrue(follows(1, 2));
        assertEquals("互关", text(row(fans, R.id.rv_content, 0), R.id.tv_btn));

        // Back on the main screen, the follows entry must list the single account followed above.
        StartRule.click(main.get(), R.id.ll_follow);
        FollowFansListActivity following = screen(FollowFansListActivity.class).get();
        assertEquals("关注(1)", text(following, R.id.center_title));
        row(following, R.id.rv_content, 0).findViewById(R.id.tv_btn).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.tv_confirm);
        // Unfollowing removes only the 1 to 2 row; the fan's own follow, 2 to 1, stays.
        assertFalse(follows(1, 2));
        assertTrue(follows(2, 1));
        assertEquals("关注(0)", text(following, R.id.center_title));
    }

    /** An entry is added with a photo and a two-level category, then its remark is edited. */
    @Test
    public void addAndEditKitchenStock() throws Exception {
        ActivityController<KitchenStockActivity> list = openFromMine(R.id.tv_kitchen, KitchenStockActivity.class);
        // The list starts empty, so its no-data view is shown.
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.ll_no_data).getVisibility());
        StartRule.click(list.get(), R.id.tv_stock_upload);
        KitchenStockAddActivity add = screen(KitchenStockAddActivity.class).get();

        StartRule.click(add, R.id.rl_classify);
        KitchenClassifySelectActivity classify = screen(KitchenClassifySelectActivity.class).get();
        // Row 1 on the left, then row 1 on the right, gives the category shown below and stored
        // later with two_type_id 22.
        row(classify, R.id.rv_left, 1).performClick();
        row(classify, R.id.rv_right, 1).performClick();
        StartRule.click(classify, R.id.tv_submit);
        // The category screen finishes with a result, which is passed back to the add screen by
        // hand.
        giveResult(classify, add);
        assertEquals("肉禽蛋-鸡蛋。", text(add, R.id.tv_classify_name));

        allFilesAccess();
        // The first upload cell opens the gallery; the gallery's answer is built with
        // PictureSelector.putIntentResult from the written eggs.png.
        row(add, R.id.rv_upload, 0).performClick();
        Intent gallery = shadowOf(app).getNextStartedActivity();
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked(file("eggs.png", "eggs"))));
        type(add, R.id.ed_kitchen_remark, "两盒");
        StartRule.click(add, R.id.tv_stock_upload);
        assertTrue(add.isFinishing());

        // Resuming the list lets it load again, and settle waits for the entries before the first
        // row is read.
        list.pause().resume();
        StartRule.settle();
        View entry = row(list.get(), R.id.rv_content, 0);
        assertEquals("肉禽蛋", text(entry, R.id.tv_title));
        assertEquals("备注：两盒", text(entry, R.id.tv_remarks));

        entry.findViewById(R.id.tv_kitchen_edit).performClick();
        KitchenStockAddActivity edit = screen(KitchenStockAddActivity.class).get();
        type(edit, R.id.ed_kitchen_remark, "一盒");
        StartRule.click(edit, R.id.tv_stock_upload);
        assertTrue(edit.isFinishing());
        // Only one stock row exists, so the first match is the edited entry: the remark has
        // changed while the category and photo are kept.
        Map<String, Object> stored = start.backend.store.first("kitchen_stock", r -> true);
        assertEquals("一盒", stored.get("remark"));
        assertEquals("22", stored.get("two_type_id"));
        // The first thumb path leads to the upload whose bytes must equal the file written as
        // eggs.png.
        String photo = (String) ((List<?>) stored.get("thumbs")).get(0);
        assertArrayEquals("eggs".getBytes(StandardCharsets.UTF_8),
                (byte[]) start.backend.store.first("uploads", u -> u.get("path").equals(photo)).get("bytes"));
    }

    /** A PDF found on the device is uploaded, opened page by page, and deleted. */
    @Test
    @Config(shadows = {PdfRendererOfTheFile.class, PdfRendererOfTheFile.Page.class})
    public void uploadViewAndDeleteAPdfReport() throws Exception {
        // The file holds TWO_PAGES, the two-page document that the shadow renderer counts.
        File pdf = file("体检报告.pdf", TWO_PAGES);
        // DeviceFiles reads this static field, so it is set before the provider is registered
        // under the media authority.
        DeviceFiles.pdf = pdf;
        Robolectric.setupContentProvider(DeviceFiles.class, "media");
        allFilesAccess();
        ActivityController<MedicalReportListActivity> list = openFromMine(R.id.tv_medical, MedicalReportListActivity.class);
        StartRule.click(list.get(), R.id.tv_uploadBtn);
        click(ShadowDialog.getLatestDialog(), R.id.tv_upload_pdf);
        PDFSearchActivity search = screen(PDFSearchActivity.class).get();
        RecyclerView found = search.findViewById(R.id.rv_pdf);
        // The PDF search fills its list off the main thread, so the row count is polled instead of
        // read once.
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        // The size text must be the byte length the provider reports, followed by B.
        assertEquals(pdf.length() + "B", text(row(search, R.id.rv_pdf, 0), R.id.tv_size));
        row(search, R.id.rv_pdf, 0).performClick();
        // Picking the row finishes the search screen; its result goes to the list, after which the
        // report must be in the store.
        giveResult(search, list.get());

        Map<String, Object> report = start.backend.store.first("medical_reports", r -> true);
        assertEquals("2", report.get("type"));
        assertEquals("体检报告.pdf", text(row(list.get(), R.id.rv_content, 0), R.id.tv_name));
        row(list.get(), R.id.rv_content, 0).performClick();
        MedicalReportDetActivity det = screen(MedicalReportDetActivity.class).get();
        RecyclerView pages = det.findViewById(R.id.content_rv);
        // The page list gets its adapter only after the file has been opened, so it is polled.
        waitFor(() -> pages.getAdapter() != null);
        // One row for each of the two pages counted by PdfRendererOfTheFile.
        assertEquals(2, pages.getAdapter().getItemCount());

        StartRule.click(det, R.id.tv_del);
        click(ShadowDialog.getLatestDialog(), R.id.tv_confirm);
        // Deleting finishes the detail screen; passing its result back to the list is what must
        // leave that list empty.
        giveResult(det, list.get());
        assertTrue(start.backend.store.find("medical_reports", r -> true).isEmpty());
        assertEquals(0, ((RecyclerView) list.get().findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }

    /** Logs the seed account in, opens the Mine tab and taps the entry: the screen it opens. */
    private <T extends Activity> ActivityController<T> openFromMine(int entry, Class<T> type) throws Exception {
        // A saved teenager password keeps the evening prompt away.
        SPUtils.getInstance().put(app, "TeenagerSwitch", "1234");
        LoginActivityTest.logIn("13800000001", "123456");
        main = screen(MainActivity.class);
        StartRule.click(main.get(), R.id.ll_mine_tab);
        StartRule.click(main.get(), entry);
        return screen(type);
    }

    /** The screen the app started next, which must be of this type, created and resumed. */
    private <T extends Activity> ActivityController<T> screen(Class<T> type) throws InterruptedException {
        // getNextStartedActivity returns null when no screen was started, which makes getComponent
        // throw; a screen of another type fails the assert instead.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        // Settle lets requests started while the screen opened finish before the caller reads it.
        StartRule.settle();
        return screen;
    }

    /** Hands what a finished screen answers back to the screen that started it. */
    private static void giveResult(Activity finished, Activity starter) throws InterruptedException {
        assertTrue(finished.isFinishing());
        // The finished screen's own intent stands for the request, paired with the result code and
        // result intent it set.
        shadowOf(starter).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        StartRule.settle();
    }

    private static void menu(QRCodeActivity card, int option) throws InterruptedException {
        // The card's menu opens from the title bar's right icon, and each option is a view in the
        // dialog that shows.
        StartRule.click(card, R.id.iv_right);
        click(ShadowDialog.getLatestDialog(), option);
    }

    private static void click(Dialog dialog, int id) throws InterruptedException {
        dialog.findViewById(id).performClick();
        // Every dialog click is settled, so its requests and posted work finish before the next
        // step.
        StartRule.settle();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The list's row at position, laid out. */
    private static View row(Activity screen, int list, int position) {
        RecyclerView view = screen.findViewById(list);
        view.measure(0, 0);
        // A 1000 by 2000 layout makes the list create its row views; without it, no view holder
        // exists and itemView throws.
        view.layout(0, 0, 1000, 2000);
        return view.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main thread until the condition holds (work off the main thread included). */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Tries at most 100 times, 50 ms apart, about five seconds, before the final assert fails.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            StartRule.settle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The app may manage all files (on the device's shared storage, which a phone has). */
    private void allFilesAccess() {
        // Registers the app's external files directory, where file writes its files, as external
        // storage.
        ShadowEnvironment.addExternalDir(app.getExternalFilesDir(null).getPath());
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    private Map<String, Object> me() {
        // The seeded account has id 1, stored as a Long, so the comparison needs 1L for equals to
        // match.
        return start.backend.store.first("users", u -> u.get("id").equals(1L));
    }

    private boolean follows(long owner, long user) {
        // Both ids go through String.valueOf, so a Long, an Integer or a String stored for them
        // compares the same.
        return start.backend.store.first("follows", r -> String.valueOf(r.get("owner_id")).equals(String.valueOf(owner))
                && String.valueOf(r.get("user_id")).equals(String.valueOf(user))) != null;
    }

    private File file(String name, String content) throws IOException {
        File file = new File(app.getExternalFilesDir(null), name);
        // The content is written as UTF-8 bytes, the same bytes the upload checks compare against.
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static ArrayList<LocalMedia> picked(File picture) {
        // The media is always declared as image/png, whatever the file holds.
        return new ArrayList<>(List.of(LocalMedia.generateLocalMedia(picture.getPath(), "image/png")));
    }

    /**
     * A minimal PDF with a catalog, a page tree with Count 2 and two pages of 200 by 280, the
     * sizes the shadow Page reports.
     */
    private static final String TWO_PAGES = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
            + "2 0 obj<</Type/Pages/Kids[3 0 R 4 0 R]/Count 2>>endobj\n"
            + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 280]>>endobj\n"
            + "4 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 280]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";

    /** The device's media index, holding one PDF file. */
    public static class DeviceFiles extends ContentProvider {
        /**
         * Set by the PDF test before the provider is created; every query reads it.
         */
        static File pdf;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // One row with id 1, the MIME type, the size in bytes, the modification time in
            // seconds (milliseconds divided by 1000) and the path, in projection's column order;
            // MatrixCursor.addRow throws unless projection has exactly five columns.
            cursor.addRow(new Object[]{1, "application/pdf", pdf.length(), pdf.lastModified() / 1000, pdf.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Android's PdfRenderer has no implementation under Robolectric: this one counts the file's
     * pages and draws nothing.
     */
    @Implements(PdfRenderer.class)
    public static class PdfRendererOfTheFile {
        /**
         * The PdfRenderer being shadowed, which openPage passes to each Page it builds.
         */
        @RealObject
        private PdfRenderer real;
        /**
         * The page count, found once when the renderer is constructed.
         */
        private int pages;

        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            try (FileInputStream in = new FileInputStream(input.getFileDescriptor())) {
                // Counts "/Type/Page" only where it is not followed by s, which skips the page
                // tree's "/Type/Pages": in TWO_PAGES objects 3 and 4 match and object 2 does not,
                // giving 2. ISO-8859-1 maps every byte to one character, so no input makes
                // decoding fail.
                Matcher page = Pattern.compile("/Type/Page[^s]").matcher(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
                while (page.find()) {
                    pages++;
                }
            }
        }

        @Implementation
        protected int getPageCount() {
            return pages;
        }

        @Implementation
        protected PdfRenderer.Page openPage(int index) {
            // Calls Page's (PdfRenderer, int) constructor by reflection; the Page shadow's empty
            // __constructor__ replaces its body.
            return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                    ClassParameter.from(PdfRenderer.class, real), ClassParameter.from(int.class, index));
        }

        @Implementation
        protected void close() {
        }

        @Implements(PdfRenderer.Page.class)
        public static class Page {
            @Implementation
            protected void __constructor__(PdfRenderer renderer, int index) {
            }

            @Implementation
            protected int getWidth() {
                // The width and height match the MediaBox of 200 by 280 in TWO_PAGES.
                return 200;
            }

            @Implementation
            protected int getHeight() {
                return 280;
            }

            /**
             * Leaves the bitmap untouched, so pages display blank.
             */
            @Implementation
            protected void render(Bitmap destination, Rect clip, Matrix transform, int renderMode) {
            }

            @Implementation
            protected void close() {
            }
        }
    }
}
