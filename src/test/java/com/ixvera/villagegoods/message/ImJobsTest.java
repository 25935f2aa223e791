/*
 * Exercises the chat and contacts features reached from the family tab of MainActivity, against
 * the IM manager and the shared test backend. Each test first arranges IM state by logging in as
 * one of the IM users through as(). It then logs a phone account in via familyTab and drives the
 * screens by their visible text or view ids. Results are checked either through the IM manager's
 * own queries or through the backend's stored rows. imAtItsAccounts resets the IM and initialises
 * the SDKs before each test, and closeMain tears down the main activity and logs the account out
 * after it; familyTab also calls closeMain so a test can switch accounts.
 */
package com.ixvera.villagegoods.message;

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
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.google.zxing.client.android.CaptureActivity;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.villagegoods.AppApplication;
import com.ixvera.villagegoods.MainActivity;
import com.ixvera.villagegoods.R;
import com.ixvera.villagegoods.StartRule;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.login.LoginActivityTest;
import com.seltavex.pdfview.download.DownloadService;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The IM jobs, each from the family tab (MainActivity tab 0) of the seeded accounts
 * 13800000001 (IM "cp1", 示例用户) and 13800000002 ("cp2", 田园小厨). A tall screen shows a chat's cards at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ImJobsTest {

    @Rule
    public StartRule start = new StartRule();

    /**
     * One manager instance serves the whole class. Which user is logged in decides what queries
     * made through asked() see.
     */
    private static final V2TIMManager IM = V2TIMManager.getInstance();
    /**
     * Null until familyTab first runs. familyTab replaces it right after calling closeMain, so
     * each controller is torn down once.
     */
    private ActivityController<MainActivity> main;

    @BeforeClass
    public static void startBackend() {
        StartRule.startBackend();
    }

    @Before
    public void imAtItsAccounts() {
        // As the splash does once the agreement is accepted, and the utility library's provider.
        AppApplication.instance.initSdk();
        Utils.init(RuntimeEnvironment.getApplication());
        // Clears IM state left by an earlier test before this one arranges its own.
        IM.reset();
        // Written before any screen opens, so screens that read the TeenagerSwitch preference find
        // it already set.
        SPUtils.getInstance().put(RuntimeEnvironment.getApplication(), "TeenagerSwitch", "1234");
    }

    @After
    public void closeMain() {
        if (main != null) {
            main.pause().stop().destroy();
        }
        // Runs even when no activity was opened, so the next login starts with no account.
        AccountManger.getInstance().logout();
    }

    /** Logs the account of this phone in (the other one out) and opens the family tab. */
    private MainActivity familyTab(String phone) throws Exception {
        // Closing the previous main screen first is what lets one test switch between the two
        // phone accounts.
        closeMain();
        LoginActivityTest.logIn(phone, "123456");
        // Login only starts MainActivity. The test builds the activity from that same intent, so
        // it gets whatever extras login put on it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, next).setup();
        StartRule.settle();
        StartRule.click(main.get(), R.id.ll_family_tab);
        return main.get();
    }

    /** The user comes back to the main screen, which shows its tab anew. */
    private MainActivity backToMain() throws InterruptedException {
        // Pausing and resuming the live controller replays a return to the screen, which makes the
        // tab show its list anew.
        main.pause().resume();
        StartRule.settle();
        return main.get();
    }

    // The IM's state arranged as its users would have made it.

    private static void as(String user, Runnable actions) {
        // as() does not wait for anything, so it works only when the manager calls back before
        // returning; group() relies on this to read the new id. The NONE callback turns a login or
        // logout error into a failed test.
        IM.login(user, "sig", NONE);
        actions.run();
        IM.logout(NONE);
    }

    private static void befriend() {
        // A request from cp1 followed by cp2 accepting it leaves the two as friends on both sides.
        as("cp1", () -> V2TIMManager.getFriendshipManager().addFriend(new V2TIMFriendAddApplication("cp2"), ignore()));
        as("cp2", () -> V2TIMManager.getFriendshipManager().acceptFriendApplication("cp1", NONE));
    }

    /** A group of owner's with these members and a first message; answers its id. */
    private static String group(String owner, String name, String... members) {
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand the created id out.
        String[] id = new String[1];
        as(owner, () -> {
            V2TIMGroupInfo info = new V2TIMGroupInfo();
            info.setGroupName(name);
            info.setGroupType(V2TIMManager.GROUP_TYPE_PUBLIC);
            V2TIMManager.getGroupManager().createGroup(info, Arrays.asList(members), value(v -> id[0] = v));
            // Sent with a null receiver and the group id, so it is a group message. It reads id[0]
            // right after createGroup, so the creation callback must already have run.
            V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("大家好"), null, id[0], ignore());
        });
        return id[0];
    }

    private static String familyGroup() {
        // Owned by cp1 with cp2 as member, which the screens list as 家人群(2).
        return group("cp1", "家人群", "cp2");
    }

    /**
     * Shared callback for calls whose success carries nothing; any error fails the test at once
     * instead of being swallowed.
     */
    private static final V2TIMCallback NONE = new V2TIMCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String desc) {
            throw new AssertionError(code + " " + desc);
        }
    };

    /**
     * For calls whose answer is not needed but whose errors must still fail the test.
     */
    private static <T> V2TIMValueCallback<T> ignore() {
        return value(v -> {
        });
    }

    /**
     * Wraps a consumer into a value callback that hands it the success value and fails the test on
     * error.
     */
    private static <T> V2TIMValueCallback<T> value(java.util.function.Consumer<T> onValue) {
        return new V2TIMValueCallback<T>() {
            @Override
            public void onSuccess(T t) {
                onValue.accept(t);
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(code + " " + desc);
            }
        };
    }

    /** What the IM answers the user it is logged in as. */
    private static <T> T asked(java.util.function.Consumer<V2TIMValueCallback<T>> question) {
        // Returns what the manager passed to onSuccess, or null if the callback has not run by the
        // time question returns. The cast is unchecked, so a wrong T surfaces as a
        // ClassCastException where the result is used.
        Object[] answer = new Object[1];
        question.accept(value(v -> answer[0] = v));
        return (T) answer[0];
    }

    // Driving the screens.

    /** The shown view with these words in the top dialog, else in the activity. */
    private static View shown(Activity activity, String words) {
        // A showing dialog is searched first, so words present in both a dialog and the screen
        // behind it resolve to the dialog. A dismissed latest dialog is skipped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = dialog != null && dialog.isShowing() ? StartRule.withText(dialog.getWindow().getDecorView(), words) : null;
        return found != null ? found : StartRule.withText(activity.getWindow().getDecorView(), words);
    }

    /** Taps (or long-presses) what shows these words in the top dialog, else in the activity. */
    private static void tap(Activity activity, String words, boolean longPress) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The activity is tried only when the dialog is absent, hidden or lacks the words; the
        // assertion fails if neither has them.
        assertTrue("nothing shows " + words, dialog != null && dialog.isShowing() && StartRule.tapText(dialog.getWindow().getDecorView(), words, longPress)
                || StartRule.tapText(activity.getWindow().getDecorView(), words, longPress));
    }

    private static void tap(Activity activity, String words) throws InterruptedException {
        tap(activity, words, false);
    }

    private static void type(Activity activity, int id, String text) throws InterruptedException {
        ((EditText) activity.findViewById(id)).setText(text);
        StartRule.settle();
    }

    /** Flips the switch of a settings row. */
    private static void toggle(Activity activity, int row) throws InterruptedException {
        ViewGroup line = activity.findViewById(row);
        // Takes the switch to be the row's last child and clicks it directly, then lets pending
        // work settle.
        line.getChildAt(line.getChildCount() - 1).performClick();
        StartRule.settle();
    }

    /** Hands the result the finished screen set back to the screen that started it. */
    private static void returnResult(Activity from, Activity to) throws InterruptedException {
        // The screen must already have finished. Its result code and intent are handed over by
        // hand through receiveResult, with its own intent as the request.
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        StartRule.settle();
    }

    private Map<String, Object> stored(String collection, Predicate<Map<String, Object>> filter) {
        return start.backend.store.first(collection, filter);
    }

    @Test
    public void theFamilyTabLogsInToImListsConversationsAndPinsOrDeletesOneFromItsMenu() throws Exception {
        // cp2 sends cp1 a one-to-one message (receiver cp1, no group) before cp1 logs in, so the
        // conversation must already show on the family tab.
        as("cp2", () -> V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("在吗"), "cp1", null, ignore()));
        MainActivity main = familyTab("13800000001");
        // Opening the family tab has logged the IM in as cp1, the user for this phone.
        assertEquals("cp1", IM.getLoginUser());
        assertNotNull(shown(main, "在吗"));

        StartRule.click(main, R.id.iv_add);
        assertNotNull(shown(main, "创建群聊"));
        assertNotNull(shown(main, "扫一扫"));
        // The add menu is a dialog; it is dismissed so later taps fall through to the activity.
        ShadowDialog.getLatestDialog().dismiss();

        // A long press opens the conversation's menu. Pinning is checked under the conversation id
        // c2c_ plus the peer's id.
        tap(main, "田园小厨", true);
        tap(main, "置顶聊天");
        assertTrue(V2TIMManager.getConversationManager().isPinned("c2c_cp2"));

        tap(main, "田园小厨", true);
        tap(main, "删除会话");
        // After deletion, both the IM's conversation list and the screen's row are gone.
        assertTrue(ImJobsTest.<List<V2TIMConversation>>asked(c -> V2TIMManager.getConversationManager().getConversationList(c)).isEmpty());
        assertNull(shown(main, "田园小厨"));
    }

    @Test
    public void aFriendFoundBySearchIsAskedWithWordingAndRemarkAndAcceptsOnTheOtherAccount() throws Exception {
        MainActivity main = familyTab("13800000001");
        StartRule.click(main, R.id.iv_add);
        tap(main, "添加朋友");
        Activity add = StartRule.next();
        type(add, R.id.search_edit, "100002");
        StartRule.click(add, R.id.search_button);
        StartRule.click(add, R.id.friend_detail_area);
        Activity card = StartRule.next();
        // The found user's card shows how they were found, here by account search.
        assertNotNull(shown(card, "来自账号搜索"));
        StartRule.click(card, R.id.tv_addContact);
        Activity apply = StartRule.next();
        type(apply, R.id.add_wording_edit, "我是小王");
        type(apply, R.id.et_remarks, "小厨");
        StartRule.click(apply, R.id.tv_send);
        // The wording typed into the request is what the backend stores as apply_info on the
        // friend_applies row with class_id 2.
        assertEquals("我是小王", stored("friend_applies", r -> "2".equals(r.get("class_id"))).get("apply_info"));

        // The second account sees one pending request, shown as 新的朋友(1).
        main = familyTab("13800000002");
        StartRule.click(main, R.id.iv_contact);
        Activity contacts = StartRule.next();
        tap(contacts, "新的朋友(1)");
        Activity requests = StartRule.next();
        assertNotNull(shown(requests, "示例用户\n我是小王"));
        tap(requests, "同意");

        // Accepting makes cp1 a friend of cp2. The IM is then logged in as cp1 directly, to read
        // the remark cp1 gave cp2 when sending the request.
        assertTrue(V2TIMManager.getFriendshipManager().isFriend("cp1"));
        IM.login("cp1", "sig", NONE);
        assertEquals("小厨", V2TIMManager.getFriendshipManager().getFriendRemark("cp2"));
    }

    @Test
    public void aFriendsProfileSetsARemarkCallsOpensTheChatSettingsBlacklistsAndDeletes() throws Exception {
        befriend();
        MainActivity main = familyTab("13800000001");
        StartRule.click(main, R.id.iv_contact);
        tap(StartRule.next(), "田园小厨");
        Activity profile = StartRule.next();
        assertNotNull(shown(profile, "100002"));

        tap(profile, "设置备注");
        Activity remark = StartRule.next();
        type(remark, R.id.et_name, "老田");
        StartRule.click(remark, R.id.tv_complete);
        // The remark is both stored by the backend and set on the IM friend, and the profile shows
        // it at once.
        assertEquals("老田", stored("user_remarks", r -> "2".equals(r.get("friend_id"))).get("remarks"));
        assertEquals("老田", V2TIMManager.getFriendshipManager().getFriendRemark("cp2"));
        assertNotNull(shown(profile, "老田"));

        // Audio permission is granted so the call can start; the call itself is seen only in the
        // TUICalling log line naming cp2.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        StartRule.aSecondLater();
        tap(profile, "音视频通话");
        tap(profile, "语音通话");
        assertTrue(ShadowLog.getLogsForTag("TUICalling").stream().anyMatch(log -> log.msg.equals("AUDIO call to [cp2]")));

        StartRule.aSecondLater();
        StartRule.click(profile, R.id.btn_chat);
        Activity chat = StartRule.next();
        StartRule.click(chat, R.id.iv_right);
        Activity settings = StartRule.next();
        // Pinning from the chat settings uses the same c2c id as pinning from the conversation
        // menu.
        toggle(settings, R.id.lcv_top);
        assertTrue(V2TIMManager.getConversationManager().isPinned("c2c_cp2"));
        StartRule.click(settings, R.id.ll_avatar);
        profile = StartRule.next();

        profile.findViewById(R.id.iv_right).performClick();
        Activity more = StartRule.next();
        toggle(more, R.id.lcv_addBlack);
        // Blacklisting goes through the confirmation dialog; afterwards the IM blacklist holds one
        // user.
        tap(more, "确定");
        // The raw V2TIMValueCallback cast bridges the list type the manager's method declares and
        // the List<?> asked for here.
        assertEquals(1, ImJobsTest.<List<?>>asked(c -> V2TIMManager.getFriendshipManager().getBlackList((V2TIMValueCallback) c)).size());
        StartRule.click(more, R.id.tv_del);
        tap(more, "删除");
        // Deleting the friend also finishes the profile that opened the more screen.
        assertFalse(V2TIMManager.getFriendshipManager().isFriend("cp2"));
        assertTrue(profile.isFinishing());
    }

    /** Opens the share screen with the bundle a share dialog builds, and sends the card to the family group. */
    private static void shareToFamilyGroup(Object... typeAndExtras) throws Exception {
        // The first argument is the card type as an int, and the rest are key and value string
        // pairs. An odd count fails with an index error, and a non-String pair fails with a
        // ClassCastException.
        Bundle bundle = new Bundle();
        bundle.putInt("type", (Integer) typeAndExtras[0]);
        for (int i = 1; i < typeAndExtras.length; i += 2) {
            bundle.putString((String) typeAndExtras[i], (String) typeAndExtras[i + 1]);
        }
        ARouter.getInstance().build("/Chat/ShareToGroupActivity").with(bundle).navigation();
        Activity share = StartRule.next();
        // The family group shows with its member count, and the share screen finishes once the
        // card is sent.
        tap(share, "家人群(2)");
        tap(share, "发送");
        assertTrue(share.isFinishing());
    }

    /** Taps the card showing these words in the chat and answers the screen it starts. */
    private static Intent openCard(Activity chat, String words) throws InterruptedException {
        // Returns the next started intent without running it, so the chat stays on top for the
        // next card.
        tap(chat, words);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theFiveCardsAreSentShownAndOpenTheirScreens() throws Exception {
        // The recipe and live screens are other areas'; a card only needs its route to lead somewhere.
        for (String path : new String[]{"/cookbook/CookbookDetActivity", "/live/live"}) {
            String group = path.split("/")[1];
            LogisticsCenter.addRouteGroupDynamic(group, atlas -> atlas.putIfAbsent(path,
                    RouteMeta.build(RouteType.ACTIVITY, Activity.class, path.toLowerCase(), group, null, -1, Integer.MIN_VALUE)));
        }
        befriend();
        String group = familyGroup();
        MainActivity main = familyTab("13800000001");
        String cover = start.backend.url() + "/uploads/cover.png";
        // Four cards of types 5, 1, 2 and 3 follow the group's greeting, which makes the five
        // history messages asserted below.
        shareToFamilyGroup(5, "id", "101", "cover", cover, "title", "高山土豆", "price", "12.90");
        shareToFamilyGroup(1, "id", "7", "cover", cover, "title", "红烧肉", "viewVolume", "3", "collectionVolume", "1");
        shareToFamilyGroup(2, "id", "1", "cover", cover, "title", "清炒时蔬", "userNickName", "视频作者");
        shareToFamilyGroup(3, "id", "2", "cover", cover, "title", "山里直播", "userNickName", "主播");
        assertEquals(5, ImJobsTest.<List<?>>asked(c -> V2TIMManager.getMessageManager().getHistoryMessageList("group_" + group, (V2TIMValueCallback) c)).size());

        StartRule.click(main, R.id.iv_contact);
        tap(StartRule.next(), "田园小厨");
        StartRule.next().findViewById(R.id.iv_right).performClick();
        Activity more = StartRule.next();
        tap(more, "把他推荐给朋友");
        Activity pick = StartRule.next();
        tap(pick, "田园小厨");
        tap(pick, "确定");
        // The pick screen finishes with its choice. Handing it back makes the more screen send the
        // personal card and toast 发送成功.
        returnResult(pick, more);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

        tap(main, "家人群");
        Activity chat = StartRule.next();
        assertEquals("101", openCard(chat, "高山土豆").getStringExtra("id"));
        assertEquals("7", openCard(chat, "红烧肉").getStringExtra("id"));
        // The video and live cards carry their id under VideoId and Anchor_ID rather than id.
        assertEquals("1", openCard(chat, "视频作者").getStringExtra("VideoId"));
        assertEquals("2", openCard(chat, "山里直播").getStringExtra("Anchor_ID"));

        // The personal card went to the one-to-one chat with 田园小厨, reached from the main screen
        // once it shows its list anew.
        tap(backToMain(), "田园小厨");
        Intent card = openCard(StartRule.next(), "个人名片");
        assertEquals(PersonalDataActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("cp2", ((ContactItemBean) card.getSerializableExtra("content")).getId());
    }

    @Test
    public void aGroupIsCreatedWithAFoundUserAndAFileIsSharedIntoIt() throws Exception {
        MainActivity main = familyTab("13800000001");
        StartRule.click(main, R.id.iv_add);
        tap(main, "创建群聊");
        Activity create = StartRule.next();
        StartRule.click(create, R.id.tv_search);
        tap(create, "搜索所有用户");
        Activity search = StartRule.next();
        type(search, R.id.et_input, "田园");
        tap(search, "田园小厨");
        StartRule.click(search, R.id.tv_add);
        returnResult(search, create);
        StartRule.click(create, R.id.tv_complete);
        // Advances the main looper by a second, so delayed work after completing the group runs
        // before the IM is queried.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StartRule.settle();

        List<V2TIMGroupInfo> groups = asked(c -> V2TIMManager.getGroupManager().getJoinedGroupList(c));
        // With no name chosen, the group is named by its members' nicknames joined with 、, creator
        // first, and holds both members.
        assertEquals("示例用户、田园小厨", groups.get(0).getGroupName());
        assertEquals(2, groups.get(0).getMemberCount());
        // The backend records cp2's membership with cp1 as uid.
        assertEquals("cp1", stored("group_members", r -> "cp2".equals(r.get("user_id"))).get("uid"));

        // A file is added to the backend's uploads; its id forms the download path, and the shared
        // message must end up holding its bytes.
        Map<String, Object> file = start.backend.store.add("uploads", new HashMap<>(Map.of("bytes", "体检报告".getBytes())));
        file.put("path", start.backend.url() + "/uploads/" + file.get("id") + "-report.png");
        Bundle bundle = new Bundle();
        bundle.putInt("type", 4);
        bundle.putString("img", (String) file.get("path"));
        ARouter.getInstance().build("/Chat/ShareToGroupActivity").with(bundle).navigation();
        Activity share = StartRule.next();
        tap(share, "示例用户、田园小厨(2)");
        tap(share, "发送");
        // Sending a file starts a download service. The test runs that service itself, then polls
        // up to 50 times 100 ms, about five seconds, until the share screen finishes.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        for (int i = 0; i < 50 && !share.isFinishing(); i++) {
            Thread.sleep(100);
            StartRule.settle();
        }
        List<V2TIMMessage> history = asked(c -> V2TIMManager.getMessageManager().getHistoryMessageList("group_" + groups.get(0).getGroupID(), c));
        // The last message's local file must hold exactly the uploaded bytes.
        assertEquals("体检报告", new String(Files.readAllBytes(Paths.get(history.get(history.size() - 1).getPath())), StandardCharsets.UTF_8));
    }

    @Test
    public void theContactsReachMyGroupsGroupSearchTheImBlacklistAndInvitations() throws Exception {
        befriend();
        String group = familyGroup();
        // cp3 gets a nickname so the blacklist and invitation screens can show 小王.
        as("cp3", () -> {
            V2TIMUserFullInfo me = new V2TIMUserFullInfo();
            me.setNickname("小王");
            IM.setSelfInfo(me, NONE);
        });
        // cp1 turns on join approval and blacklists cp3, so cp2 inviting cp3 leaves an invitation
        // for cp1 to confirm, and the blacklist has one entry.
        as("cp1", () -> {
            V2TIMGroupInfo approval = new V2TIMGroupInfo();
            approval.setGroupID(group);
            approval.setGroupApproveOpt(V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH);
            V2TIMManager.getGroupManager().setGroupInfo(approval, NONE);
            V2TIMManager.getFriendshipManager().addToBlackList(Arrays.asList("cp3"), ignore());
        });
        as("cp2", () -> V2TIMManager.getGroupManager().inviteUserToGroup(group, Arrays.asList("cp3"), ignore()));
        MainActivity main = familyTab("13800000001");
        StartRule.click(main, R.id.iv_contact);
        Activity contacts = StartRule.next();

        tap(contacts, "我的群聊");
        Activity groups = StartRule.next();
        // The family group is the only group, so the header counts one.
        assertNotNull(shown(groups, "1个群聊"));
        tap(groups, "家人群(2)");
        assertEquals(group, StartRule.next().getIntent().getStringExtra("chatId"));

        StartRule.click(contacts, R.id.iv_search);
        Activity search = StartRule.next();
        type(search, R.id.search_edit, "家人");
        assertNotNull(shown(search, "家人群(2)"));

        tap(contacts, "通讯录黑名单");
        tap(StartRule.next(), "小王");
        // Flipping the blacklist switch on the blacklisted user's page removes them, leaving the
        // IM blacklist empty.
        toggle(StartRule.next(), R.id.lcv_addBlack);
        assertTrue(ImJobsTest.<List<?>>asked(c -> V2TIMManager.getFriendshipManager().getBlackList((V2TIMValueCallback) c)).isEmpty());

        tap(contacts, "群聊邀请");
        tap(StartRule.next(), "田园小厨 邀请1位朋友进群\n群聊: 家人群");
        Activity invitation = StartRule.next();
        assertNotNull(shown(invitation, "小王"));
        StartRule.click(invitation, R.id.tv_confirm);
        // Confirming the invitation adds cp3, bringing the group to 3 members.
        assertEquals(3, ImJobsTest.<List<V2TIMGroupInfo>>asked(c -> V2TIMManager.getGroupManager().getJoinedGroupList(c)).get(0).getMemberCount());
    }

    /** The family group's info page, from its chat in the family tab of 13800000001. */
    private Activity familyGroupInfo() throws Exception {
        // Friends and the family group are set up before logging in. The group's chat is then
        // opened from the tab, and its info page from the top-right button.
        befriend();
        familyGroup();
        tap(familyTab("13800000001"), "家人群");
        StartRule.click(StartRule.next(), R.id.iv_right);
        return StartRule.next();
    }

    @Test
    public void theGroupInfoPageRenamesRemarksSetsTheNicknameReportsAndManagesTheGroup() throws Exception {
        Activity info = familyGroupInfo();
        // The group id is read from the page so backend rows can be matched by group_im_id.
        String group = ((TextView) info.findViewById(R.id.group_account)).getText().toString();

        tap(info, "群聊名称");
        Activity name = StartRule.next();
        type(name, R.id.et_name, "我们一家");
        StartRule.click(name, R.id.tv_complete);
        // The name screen's result is handed back so the info page shows the new name.
        returnResult(name, info);
        assertNotNull(shown(info, "我们一家"));

        tap(info, "群备注");
        Activity remark = StartRule.next();
        type(remark, R.id.et_name, "老家");
        StartRule.click(remark, R.id.tv_confirm);
        assertEquals("老家", stored("group_remarks", r -> group.equals(r.get("group_im_id"))).get("remark"));

        tap(info, "我在本群的昵称");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_name)).setText("爸爸");
        tap(info, "完成");
        assertNotNull(shown(info, "爸爸"));

        tap(info, "投诉");
        Activity report = StartRule.next();
        StartRule.click(report, R.id.tv_type);
        tap(report, "欺诈骗钱");
        StartRule.click(report, R.id.tv_sumbit);
        // The reason tapped is stored by its id, which must be 2.
        assertEquals("2", stored("group_reports", r -> group.equals(r.get("group_im_id"))).get("groupreportreason_id"));

        tap(info, "群管理");
        // The switch on group management sets join approval, checked along with the rename from
        // earlier.
        StartRule.click(StartRule.next(), R.id.btnSwitch);
        List<V2TIMGroupInfoResult> results = asked(c -> V2TIMManager.getGroupManager().getGroupsInfo(Arrays.asList(group), c));
        assertEquals("我们一家", results.get(0).getGroupInfo().getGroupName());
        assertEquals(V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH, results.get(0).getGroupInfo().getGroupApproveOpt());
    }

    @Test
    public void allMembersOpenAFriendsProfileAndRemoveAMemberWhoseInfoTellsHowTheyJoined() throws Exception {
        Activity info = familyGroupInfo();
        String group = ((TextView) info.findViewById(R.id.group_account)).getText().toString();
        // Adds a member row for cp2 with type 1 and uid cp1, which the member's page is expected
        // to show as 邀请进群 by 示例用户.
        start.backend.store.add("group_members", new HashMap<>(Map.of("group_im_id", group, "user_id", "cp2", "type", "1", "uid", "cp1")));

        tap(info, "田园小厨");
        Activity member = StartRule.next();
        assertNotNull(shown(member, "邀请进群"));
        assertNotNull(shown(member, "示例用户"));

        tap(info, "查看全部群成员");
        Activity all = StartRule.next();
        tap(all, "田园小厨");
        Activity profile = StartRule.next();
        assertEquals("cp2", profile.getIntent().getStringExtra("userId"));
        assertNotNull(shown(profile, "田园小厨"));

        RecyclerView grid = all.findViewById(R.id.rv_content);
        // The grid item at adapter position 3 starts the removal picker. After picking cp2 and
        // confirming, the group keeps one member.
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        StartRule.settle();
        Activity pick = StartRule.next();
        tap(pick, "田园小厨");
        tap(pick, "确定");
        returnResult(pick, all);
        List<V2TIMGroupInfoResult> results = asked(c -> V2TIMManager.getGroupManager().getGroupsInfo(Arrays.asList(group), c));
        assertEquals(1, results.get(0).getGroupInfo().getMemberCount());
    }

    @Test
    public void theGroupsQrCardIsResetForwardedAndScannedToJoin() throws Exception {
        // A group owned by cp1 with no other members.
        String group = group("cp1", "邻居群");
        tap(familyTab("13800000001"), "邻居群");
        StartRule.click(StartRule.next(), R.id.iv_right);
        tap(StartRule.next(), "群二维码");
        Activity card = StartRule.next();
        assertNotNull(shown(card, "邻居群"));
        StartRule.click(card, R.id.iv_right);
        tap(card, "重置二维码");
        Map<String, Object> code = stored("group_cards", r -> group.equals(r.get("group_im_id")));
        // Resetting the code bumps the stored card's version to 2. The row's link is later fed to
        // the scanner.
        assertEquals(2, code.get("version"));

        StartRule.click(card, R.id.iv_right);
        tap(card, "转发给好友");
        Activity forward = StartRule.next();
        tap(forward, "邻居群");
        tap(forward, "发送");
        returnResult(forward, card);
        List<V2TIMMessage> history = asked(c -> V2TIMManager.getMessageManager().getHistoryMessageList("group_" + group, c));
        // The forwarded QR image is expected as the second history entry, after the greeting.
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, history.get(1).getElemType());

        MainActivity main = familyTab("13800000002");
        // Camera and phone state are granted so the scanner screen can open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        StartRule.click(main, R.id.iv_add);
        tap(main, "扫一扫");
        Activity scanning = StartRule.next();
        StartRule.click(scanning, R.id.iv_Album);
        Intent capture = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Instead of decoding a picture, the album result hands the scanning screen the stored
        // link under CaptureActivity.SCAN_RESULT.
        shadowOf(scanning).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.SCAN_RESULT, (String) code.get("link")));
        StartRule.settle();
        Activity join = StartRule.next();
        assertNotNull(shown(join, "邻居群"));
        StartRule.click(join, R.id.tv_join);
        assertEquals("加群成功", ShadowToast.getTextOfLatestToast());
        // Joining leaves cp2 in exactly one group.
        assertEquals(1, ImJobsTest.<List<?>>asked(c -> V2TIMManager.getGroupManager().getJoinedGroupList((V2TIMValueCallback) c)).size());
    }

    // The group picker's caller, the meal plan, is the cookbook's; here it opens from its route.

    @Test
    public void aPlanPicksOneOfTheGroupsTheUserOwns() throws Exception {
        String family = familyGroup();
        group("cp2", "邻居群", "cp1");
        familyTab("13800000001");
        // isOwner set to true limits the list to groups the user owns, so the group cp2 created is
        // not shown.
        ARouter.getInstance().build("/Conversation/SelectGroupActivity").withBoolean("isOwner", true).navigation();
        Activity select = StartRule.next();
        assertNull(shown(select, "邻居群(2)"));
        tap(select, "家人群(2)");
        StartRule.click(select, R.id.right_title);

        // Confirming returns RESULT_OK with the picked group's id under groupId.
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals(family, shadowOf(select).getResultIntent().getStringExtra("groupId"));
    }
}
