/*
 * Runs the live-streaming features through the app's screens as the seed account. For each test a
 * RoomPeer on the same room's socket plays the other side, so the test can send socket messages
 * into the room and read the ones the app sends. logIn prepares every test: the teenager password,
 * the login, the main-screen intent kept for later, camera and audio granted, and external storage
 * present. Screens built by open() and startLive() go into rooms, and peers made by peer() go into
 * peers. leave() closes the app's socket and every peer first, then destroys the screens. Socket
 * traffic arrives on other threads, so checks that depend on it go through await(), which settles
 * and polls a condition for up to 10 seconds.
 */
package com.ixvera.villagegoods.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.villagegoods.MainActivity;
import com.ixvera.stub.backend.LiveSocket;
import com.ixvera.villagegoods.StartRule;
import com.ixvera.villagegoods.home.HomeFragment;
import com.ixvera.villagegoods.home.LiveFragment;
import com.ixvera.villagegoods.home.ReportActivity;
import com.ixvera.villagegoods.live.bean.SocketMessage;
import com.ixvera.villagegoods.live.utils.SocketIoUtils;
import com.ixvera.villagegoods.login.LoginActivityTest;
import com.ixvera.villagegoods.mall_lib.CommodityDetActivity;
import com.ixvera.villagegoods.mall_lib.MallJobsTest;
import com.ixvera.villagegoods.mall_lib.select.LiveAddGoodsActivity;
import com.ixvera.villagegoods.mall_lib.select.SelectGoodsFragment;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.rtmp.TXLivePusher;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The live jobs (L1-L7) through the app's screens as the seed account, each against the server
 * stand-in and a second connection to the room's socket (the other side: the seed room's anchor,
 * user 2, or a viewer of the account's own room).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {

    @Rule
    public StartRule start = new StartRule();

    /**
     * Every RoomPeer made by peer(), closed in leave().
     */
    private final List<RoomPeer> peers = new ArrayList<>();
    /**
     * Controllers of the screens built by open() and startLive(), destroyed in leave() after the
     * sockets close.
     */
    private final List<ActivityController<?>> rooms = new ArrayList<>();
    /**
     * getNextStartedActivity removes the intent from the queue, so it is kept here for the tests
     * that build MainActivity later.
     */
    private Intent mainIntent;

    @BeforeClass
    public static void startBackend() {
        StartRule.startBackend();
    }

    @Before
    public void logIn() throws Exception {
        // A saved teenager password keeps the evening prompt away, as in the video tests.
        SPUtils.getInstance().put(RuntimeEnvironment.getApplication(), "TeenagerSwitch", "1234");
        LoginActivityTest.logIn("13800000001", "123456");
        mainIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Granted up front so the broadcast screen can use the camera and microphone; the camera
        // test denies them again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // A phone has external storage: the cover picker asks whether the app may manage it.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /** The sockets close first, and what they brought is handled while the screens are still up. */
    @After
    public void leave() throws InterruptedException {
        SocketIoUtils.getInstance().onDestroy();
        peers.forEach(RoomPeer::close);
        // The 100 ms pause lets the closes reach the app's socket threads before settling handles
        // what they brought.
        Thread.sleep(100);
        StartRule.settle();
        for (ActivityController<?> room : rooms) {
            room.pause().stop().destroy();
        }
    }

    /** The video tab's 直播 lists the live rooms; entering one opens it as a viewer, in the room. */
    @Test
    public void theLiveTabOpensARoomAsViewer() throws Exception {
        // The anchor, user 2, on stream 2, the seed room.
        RoomPeer anchor = peer("2", "2");
        MainActivity main = open(MainActivity.class, mainIntent);
        StartRule.click(main, R.id.tab_home_live);
        // The live tab lives inside HomeFragment's child fragments, so the LiveFragment is
        // searched for there to reach its page.
        HomeFragment home = MallJobsTest.fragment(main, HomeFragment.class);
        View page = home.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof LiveFragment)
                .findFirst().get().getView();
        assertEquals("田园直播间", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
        page.findViewById(R.id.ll_go_living).performClick();

        LiveActivity room = (LiveActivity) StartRule.next();
        assertEquals("田园小厨", text(room, R.id.tv_anchorName));
        // Entering sends a SendMsg from uid 1 that the anchor's connection receives, and the room
        // record then lists user 1 as its only viewer.
        assertEquals("1", anchor.next("SendMsg").uid);
        assertEquals(Collections.singletonList("1"), room("2").get("viewers"));
    }

    /** The release menu's 开直播: title, cover uploaded, goods picked, agreement; the room opens. */
    @Test
    public void theReleaseMenuStartsABroadcast() throws Exception {
        MainActivity main = open(MainActivity.class, mainIntent);
        // iv_home_release opens the release dialog, whose 开直播 entry starts the broadcast screen.
        StartRule.click(main, R.id.iv_home_release);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_release_live).performClick();
        LiveTelecastActivity telecast = (LiveTelecastActivity) StartRule.next();
        StartRule.click(telecast, R.id.tv_agreement_live);
        // The agreement link starts a page titled 直播协议; the test reads that intent without
        // building the page.
        assertEquals("直播协议", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("title"));

        LiveActivity room = startLive(telecast);

        // Stream 1 is the seed account's own room. The record holds the title typed, a thumb under
        // /uploads/ from the cover upload, goods 102 picked in startLive, and status 1, which
        // startLive waits for.
        Map<String, Object> record = room("1");
        assertEquals("乡村直播", record.get("title"));
        assertTrue(String.valueOf(record.get("thumb")).contains("/uploads/"));
        assertEquals(Collections.singletonList("102"), record.get("goods_ids"));
        assertEquals(1, record.get("status"));
        assertTrue(telecast.isFinishing());
        assertEquals("示例用户", text(room, R.id.tv_anchorName));
    }

    /** With the camera request closed unanswered there is no preview, and the broadcast still starts. */
    @Test
    public void theBroadcastStartsAfterTheCameraRequestIsClosed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        LiveTelecastActivity telecast = open(LiveTelecastActivity.class, null);
        // The latest dialog, the camera request per the test's name, is closed with back and left
        // unanswered.
        ShadowDialog.getLatestDialog().onBackPressed();
        startLive(telecast);
        assertTrue(telecast.isFinishing());
    }

    /** The anchor's camera, microphone and beauty; goods put on show reach the room; the end. */
    @Test
    public void theAnchorRunsAndEndsTheBroadcast() throws Exception {
        LiveActivity room = startLive(open(LiveTelecastActivity.class, null));
        RoomPeer viewer = peer("2", "1");
        // The room doesn't expose its pusher, so mLivePusher is read by reflection; the checks
        // below read its fields the same way.
        TXLivePusher pusher = ReflectionHelpers.getField(room, "mLivePusher");
        assertTrue(pusher.isPushing());

        StartRule.click(room, R.id.iv_live_switch_camera);
        // Switching the camera leaves frontCamera false in the pusher's config.
        assertFalse(ReflectionHelpers.<Boolean>getField(pusher.getConfig(), "frontCamera"));
        StartRule.click(room, R.id.iv_anchor_beauty);
        assertEquals(View.VISIBLE, room.findViewById(R.id.beauty_panel).getVisibility());
        // iv_anchor_controller opens the anchor's popup; its audio switch mutes the pusher.
        StartRule.click(room, R.id.iv_anchor_controller);
        clickInPopup(R.id.tv_switch_audio);
        assertTrue(ReflectionHelpers.<Boolean>getField(pusher, "mute"));

        StartRule.click(room, R.id.iv_shopping_car);
        // The first row of the room's goods is goods 102, the one picked in startLive. Putting it
        // on show sends LiveModGoods with action 1 to the viewer and sets the record's selling to
        // 102.
        clickRow(popup().getContentView(), R.id.rv_room_goods, 0);
        SocketMessage show = viewer.next("LiveModGoods");
        assertEquals("1", show.action);
        assertEquals("土鸡蛋", show.goods_name);
        // The purchase bar shows up later than the socket message, so the test waits for it.
        await("the goods on show", () -> room.findViewById(R.id.ll_purchase_goods).getVisibility() == View.VISIBLE);
        assertEquals("102", room("1").get("selling"));

        StartRule.click(room, R.id.iv_channel_close);
        // After the close is confirmed, the viewer gets CloseLive addressed to user 1 and the
        // record's status becomes 2.
        confirm();
        assertEquals("1", viewer.next("CloseLive").touid);
        assertEquals(2, room("1").get("status"));
        // tv_live_data on the end dialog finishes the room and opens LiveEndActivity, which counts
        // the one viewer.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_live_data).performClick();
        StartRule.settle();
        assertTrue(room.isFinishing());
        Activity end = StartRule.next();
        assertEquals(LiveEndActivity.class, end.getClass());
        assertEquals("1", text(end, R.id.tv_live_end_people));
    }

    /** A viewer's chat reaches the room; following the anchor, the share panel, gifts shown. */
    @Test
    public void aViewerChatsFollowsSharesAndSeesGifts() throws Exception {
        RoomPeer anchor = peer("2", "2");
        // watch returns only after the anchor has read the entry message, so later next calls read
        // what comes after it.
        LiveActivity room = watch(anchor);

        // rl_input opens the input popup; the sent text reaches the anchor as a SendMsg with ct
        // set to the text and uname to the sender.
        StartRule.click(room, R.id.rl_input);
        View input = popup().getContentView();
        ((EditText) input.findViewById(R.id.ed_reply)).setText("今天的菜新鲜吗");
        input.findViewById(R.id.tv_send).performClick();
        StartRule.settle();
        SocketMessage chat = anchor.next("SendMsg");
        assertEquals("今天的菜新鲜吗", chat.ct);
        assertEquals("示例用户", chat.uname);
        // The row shows up in the app's own chat list later, so it is awaited in the form chatRows
        // builds, uname and ct joined by a full-width colon.
        await("the chat line in the room", () -> chatRows(room).contains("示例用户：今天的菜新鲜吗"));

        StartRule.click(room, R.id.tv_anchor_focus);
        // owner_id is compared with 1L, so the store keeps the viewer's id as a Long, while
        // user_id is the string "2".
        assertNotNull(start.backend.store.first("follows", r -> "2".equals(r.get("user_id")) && r.get("owner_id").equals(1L)));
        assertEquals("1粉丝", text(room, R.id.tv_number));

        // For a viewer, iv_anchor_controller opens the share dialog. Its report entry starts
        // ReportActivity with obj_id 2, the anchor; the test only reads the intent.
        StartRule.click(room, R.id.iv_anchor_controller);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        share.findViewById(R.id.tv_share_report).performClick();
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("2", report.getStringExtra("obj_id"));

        // A gift sent from the anchor's side, two flowers, so the bar shows x2. tv_gift_count may
        // not exist until the bar fills in its row, hence the null check before reading it.
        anchor.send(gift());
        await("the gift in the gift bar", () -> {
            View bar = room.findViewById(R.id.galt_little_gift);
            return bar.findViewById(R.id.tv_gift_count) != null && "x2".equals(text(bar, R.id.tv_gift_count));
        });
        assertEquals("送出 鲜花", text(room.findViewById(R.id.galt_little_gift), R.id.tv_gift_name));
    }

    /** A muted viewer's chat sent from the keyboard is held back, as from the input box. */
    @Test
    public void aMutedViewersKeyboardChatIsHeldBack() throws Exception {
        // A mute for user 1 in stream 2 lasting 600,000 ms (ten minutes) from now, stored before
        // entering so the room finds it.
        start.backend.store.add("live_mutes", new HashMap<>(Map.of("stream", "2", "user_id", "1", "until", System.currentTimeMillis() + 600_000)));
        LiveActivity room = watch(peer("2", "2"));

        EditText input = room.findViewById(R.id.et_input);
        input.setText("今天的菜新鲜吗");
        // Sends through the keyboard's send action, not the input popup; the app answers with the
        // toast 禁言中.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        StartRule.settle();
        assertEquals("禁言中", ShadowToast.getTextOfLatestToast());
    }

    /** The anchor mutes (and lifts it in the mute list), kicks and blocks a viewer; the user list. */
    @Test
    public void theAnchorModeratesTheRoom() throws Exception {
        LiveActivity room = startLive(open(LiveTelecastActivity.class, null));
        RoomPeer viewer = peer("2", "1");
        // The viewer's avatar shows in iv_top_one once the room has counted its entry.
        await("the viewer's avatar", () -> room.findViewById(R.id.iv_top_one).getVisibility() == View.VISIBLE);

        StartRule.click(room, R.id.tv_live_people_num);
        Activity users = StartRule.next();
        // The user list holds one user, the peer.
        assertEquals(1, ((RecyclerView) users.findViewById(R.id.rv_user)).getAdapter().getItemCount());

        // Avatar popup, then user control, ban and ten minutes: the viewer gets ShutUpUser
        // addressed to 2, and a live_mutes row for user 2 is stored.
        StartRule.click(room, R.id.iv_top_one);
        assertEquals("田园小厨", text(popup().getContentView(), R.id.tv_live_user_name));
        clickInPopup(R.id.tv_live_user_control);
        clickInPopup(R.id.tv_user_ban);
        clickInPopup(R.id.tv_ban_ten_minutes);
        assertEquals("2", viewer.next("ShutUpUser").touid);
        assertNotNull(start.backend.store.first("live_mutes", r -> "2".equals(r.get("user_id"))));

        StartRule.click(room, R.id.iv_anchor_controller);
        clickInPopup(R.id.tv_ban_list);
        Activity mutes = StartRule.next();
        assertEquals("禁言列表(1)", text(mutes, R.id.tv_ban_total));
        // The mute list counts 1. clickRow with -1 taps tv_ban on the first row to lift the mute,
        // and after the confirm the count is 0 and the row is gone.
        clickRow(mutes.getWindow().getDecorView(), R.id.rv_ban, -1);
        confirm();
        assertEquals("禁言列表(0)", text(mutes, R.id.tv_ban_total));
        assertNull(start.backend.store.first("live_mutes", r -> "2".equals(r.get("user_id"))));

        StartRule.click(room, R.id.iv_top_one);
        clickInPopup(R.id.tv_live_user_control);
        clickInPopup(R.id.tv_user_report);
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The report entry on a viewer starts the report screen with report_type 3.
        assertEquals(3, report.getIntExtra("report_type", 0));
        StartRule.click(room, R.id.iv_top_one);
        clickInPopup(R.id.tv_live_user_control);
        // The kick, once confirmed, sends KickUser addressed to 2 and stores a live_kicks row.
        clickInPopup(R.id.tv_user_kick);
        confirm();
        assertEquals("2", viewer.next("KickUser").touid);
        assertNotNull(start.backend.store.first("live_kicks", r -> "2".equals(r.get("user_id"))));
    }

    /** The goods the anchor puts on show reach a viewer, who opens their page from the room. */
    @Test
    public void aViewerOpensTheGoodsOnShow() throws Exception {
        RoomPeer anchor = peer("2", "2");
        LiveActivity room = watch(anchor);
        // The room opens with the goods the seed record has on show, 高山土豆.
        assertEquals("高山土豆", text(room, R.id.tv_goods_name));

        // The show message is built with the app's own SocketBroadcastManager, so it has the app's
        // format, here for goods 102 named 土鸡蛋.
        anchor.send(com.ixvera.villagegoods.live.utils.SocketBroadcastManager.liveModGoods("1", "102", "土鸡蛋", "", "", "19.90", "25.87"));
        await("the goods put on show", () -> "土鸡蛋".equals(text(room, R.id.tv_goods_name)));
        // The purchase bar opens CommodityDetActivity for goods 102 and passes the room's stream,
        // 2.
        StartRule.click(room, R.id.ll_purchase_goods);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommodityDetActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("102", page.getStringExtra("id"));
        assertEquals("2", page.getStringExtra("stream"));

        StartRule.click(room, R.id.iv_shopping_car);
        // The first row of the shopping cart's list is goods 101, opened the same way.
        clickRow(popup().getContentView(), R.id.rv_room_goods, 0);
        assertEquals("101", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("id"));
    }

    /** After the live, its figures (viewers, gifts) and the gifts received, as the room had them. */
    @Test
    public void afterTheLiveTheStatsAndGiftsShow() throws Exception {
        LiveActivity room = startLive(open(LiveTelecastActivity.class, null));
        RoomPeer viewer = peer("2", "1");
        // The viewer's gift of two flowers worth 20.00; waiting for the gift bar makes sure the
        // room has counted it before the close.
        viewer.send(gift());
        await("the gift in the gift bar", () -> room.findViewById(R.id.galt_little_gift).findViewById(R.id.tv_gift_count) != null);

        StartRule.click(room, R.id.iv_channel_close);
        confirm();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_live_data).performClick();
        Activity end = StartRule.next();
        // One viewer, 20.00 in gifts, and a duration of the form 0:00:ss, which holds while the
        // test takes under a minute.
        assertEquals("1", text(end, R.id.tv_live_end_people));
        assertEquals("20.00", text(end, R.id.tv_live_end_gift));
        assertTrue(text(end, R.id.tv_live_end_time).matches("0:00:\\d\\d"));

        StartRule.click(end, R.id.ll_end_gift);
        Activity gifts = StartRule.next();
        View row = ((RecyclerView) gifts.findViewById(R.id.rv_content)).getLayoutManager().findViewByPosition(0);
        // A gift-list row joins the sender, 送出, the gift name and the count.
        assertEquals("田园小厨 送出 鲜花 x2", text(row, R.id.tv_gift_name));
    }

    /** A gift as another member sends it: two flowers worth 20. */
    private static String gift() {
        // A socket payload whose msg holds one SendGift message. Its ct is itself a JSON string,
        // hence the double escaping; number 2 and total_fee 20.00 give the x2 and 20.00 checked
        // elsewhere.
        return "{\"msg\":[{\"_method_\":\"SendGift\",\"action\":\"0\",\"msgtype\":\"1\",\"uid\":\"2\",\"uname\":\"田园小厨\",\"uhead\":\"\","
                + "\"ct\":\"{\\\"id\\\":\\\"2\\\",\\\"gift_id\\\":\\\"7\\\",\\\"gift_name\\\":\\\"鲜花\\\",\\\"gift_thumb\\\":\\\"\\\",\\\"number\\\":2,\\\"total_fee\\\":\\\"20.00\\\"}\"}]}";
    }

    /** The seed room of anchor 2 as a viewer (as the live tab opens it), once the room knows. */
    private LiveActivity watch(RoomPeer anchor) throws Exception {
        // isAnchor false with Anchor_ID 2 opens the seed room as a viewer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra("isAnchor", false).putExtra("Anchor_ID", "2");
        LiveActivity room = open(LiveActivity.class, intent);
        // The anchor's peer reads the viewer's entry SendMsg, which shows the room has joined
        // before the test goes on.
        anchor.next("SendMsg");
        return room;
    }

    /** Fills the broadcast screen (title, a cover picked, the second goods), starts: the room, live. */
    private LiveActivity startLive(LiveTelecastActivity telecast) throws Exception {
        ((EditText) telecast.findViewById(R.id.ed_live_title)).setText("乡村直播");
        // A 4096-byte file in the cache dir serves as the cover picture.
        File cover = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        Files.write(cover.toPath(), new byte[4096]);
        // The cover tap starts the picker with request code 100. The test answers it with a
        // picture-selector result holding the file, which the screen then uploads.
        StartRule.click(telecast, R.id.iv_live_pic);
        ShadowActivity.IntentForResult album = forResult(telecast, 100);
        LocalMedia picked = LocalMedia.generateLocalMedia(cover.getPath(), "image/png");
        picked.setRealPath(cover.getPath());
        ArrayList<LocalMedia> selection = new ArrayList<>(Collections.singletonList(picked));
        shadowOf(telecast).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, selection));
        StartRule.settle();

        // The goods picker is built for real from the intent sent with request code 101. Row 1 of
        // its list is picked, tv_add_ok sets the result, and that result is handed back to the
        // broadcast screen.
        StartRule.click(telecast, R.id.tv_goods_name);
        ShadowActivity.IntentForResult goods = forResult(telecast, 101);
        LiveAddGoodsActivity picker = open(LiveAddGoodsActivity.class, goods.intent);
        clickRow(MallJobsTest.fragment(picker, SelectGoodsFragment.class).getView(), R.id.rv_content, 1);
        picker.findViewById(R.id.tv_add_ok).performClick();
        shadowOf(telecast).receiveResult(goods.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        StartRule.settle();

        // tv_live_show starts LiveActivity, which is built from that intent and kept in rooms.
        StartRule.click(telecast, R.id.tv_live_show);
        ActivityController<LiveActivity> room = Robolectric.buildActivity(LiveActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        rooms.add(room);
        // Returns only once room 1's status is 1 and the socket server counts one member on stream
        // 1, the anchor.
        await("the broadcast", () -> Integer.valueOf(1).equals(room("1").get("status")));
        await("the anchor in the room", () -> LiveSocket.members("1") == 1);
        return room.get();
    }

    /** Taps the confirm dialog's positive button; its listener runs from the looper and may send a request. */
    private static void confirm() throws InterruptedException {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Settled twice: the first round runs the listener from the looper, the second lets the
        // response to any request it sent be handled.
        StartRule.settle();
        StartRule.settle();
    }

    /** The screen the activity started for this result. */
    private static ShadowActivity.IntentForResult forResult(Activity activity, int requestCode) {
        // Each getNext call removes one entry, so earlier launches are skipped until the request
        // code matches; an empty queue gives null and fails the assertion.
        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(activity).getNextStartedActivityForResult();
        } while (started != null && started.requestCode != requestCode);
        assertNotNull("nothing started for " + requestCode, started);
        return started;
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        // setup runs create, start and resume; the controller is kept so leave() can destroy the
        // screen.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        rooms.add(controller);
        StartRule.settle();
        return controller.get();
    }

    private RoomPeer peer(String uid, String stream) throws Exception {
        // Kept in peers so leave() closes it even when the test fails.
        RoomPeer peer = new RoomPeer(uid, stream);
        peers.add(peer);
        return peer;
    }

    private Map<String, Object> room(String stream) {
        // Null when no live_rooms row has that stream.
        return start.backend.store.first("live_rooms", r -> stream.equals(r.get("stream")));
    }

    private static PopupWindow popup() {
        // The latest PopupWindow shown anywhere in the application.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void clickInPopup(int id) throws InterruptedException {
        popup().getContentView().findViewById(id).performClick();
        StartRule.settle();
    }

    /** Lays the list out and taps its row (or, for -1, the first row's tv_ban). */
    private static void clickRow(View root, int listId, int position) throws InterruptedException {
        RecyclerView list = root.findViewById(listId);
        // measure(0, 0) passes UNSPECIFIED specs, and the 1080 by 1920 layout then creates the row
        // view holders.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Math.max turns -1 into row 0, whose tv_ban is tapped instead of the whole row.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(Math.max(0, position));
        (position < 0 ? row.itemView.findViewById(R.id.tv_ban) : row.itemView).performClick();
        StartRule.settle();
    }

    private static List<String> chatRows(LiveActivity room) {
        List<String> rows = new ArrayList<>();
        RecyclerView chat = room.findViewById(R.id.rcv_channel_chat);
        for (SocketMessage message : ((com.ixvera.villagegoods.live.adapter.ChatListAdapter) chat.getAdapter()).getData()) {
            // Gives rows such as 示例用户：今天的菜新鲜吗, joined with a full-width colon.
            rows.add(message.uname + "：" + message.ct);
        }
        return rows;
    }

    private static String text(Object where, int id) {
        // Takes an Activity or a View as the root; anything else throws ClassCastException.
        View view = where instanceof Activity ? ((Activity) where).findViewById(id) : ((View) where).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        // Polls for up to 10,000 ms. Each round settles first so posted work runs, then checks, so
        // a condition met at the deadline still passes. After a failed check it fails with the
        // message if the time is up, or else sleeps 20 ms so socket threads can deliver.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            StartRule.settle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("waited for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
