/*
 * Tests the blacklist screen after logging in both the account and the IM SDK through
 * AccountManger.loginTim. The first test loads the list, searches by name through the keyboard
 * search action, and removes the row. The second blocks a user in the IM SDK, removes that row on
 * screen, and reads the IM blacklist back. Requests are awaited with Requests.awaitAll, and the
 * main looper is idled so posted callbacks update the adapter before each assertion.
 */
package com.ixvera.villagegoods.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.network.Requests;
import com.ixvera.villagegoods.SeedAccount;
import com.ixvera.villagegoods.base.manager.AccountManger;
import com.ixvera.villagegoods.settings.adapter.BlackListAdapter;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The blacklist lists the blocked users and finds them by name; a row's action goes to IM and takes the row away. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlackListActivityTest {

    @Test
    public void listsTheBlockedUserAndActsOnTheRow() throws Exception {
        SeedAccount.logIn();
        // The IM login happens before the screen is built, so the screen's IM calls run on a
        // logged-in SDK.
        AccountManger.getInstance().loginTim();
        BlackListActivity activity = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        Requests.awaitAll();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        BlackListAdapter adapter = (BlackListAdapter) list.getAdapter();
        assertEquals(1, adapter.getData().size());
        // The seeded blacklist has one user, read through the adapter's data field.
        assertEquals("小李", adapter.getData().get(0).user_nickname);

        EditText search = activity.findViewById(R.id.ed_black_search);
        search.setText("小张");
        // onEditorAction with IME_ACTION_SEARCH runs the search just as the keyboard's search key
        // would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Requests.awaitAll();
        shadowOf(Looper.getMainLooper()).idle();
        // A name not on the list empties the adapter; a single character of the blocked name is
        // then enough to find it again.
        assertEquals(0, adapter.getData().size());
        search.setText("李");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Requests.awaitAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adapter.getData().size());
        // The adapter's data changed, so the list is laid out again before its first holder is
        // looked up.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_remove).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The removed row leaves the adapter empty.
        assertEquals(0, adapter.getData().size());
    }

    @Test
    public void theRowsActionTakesTheUserOffTheImBlacklist() throws Exception {
        SeedAccount.logIn();
        AccountManger.getInstance().loginTim();
        // The result callbacks are left empty. The block shows up only through the screen built
        // next, whose first row is then removed.
        V2TIMManager.getFriendshipManager().addToBlackList(Collections.singletonList("cp2"), new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendOperationResult> results) {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        BlackListActivity activity = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        Requests.awaitAll();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_remove).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // blocked is read straight after getBlackList returns, so the callback is expected to have
        // filled it by then.
        List<String> blocked = new ArrayList<>();
        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> users) {
                for (V2TIMUserFullInfo user : users) blocked.add(user.getUserID());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // The user removed on screen must no longer be on the IM blacklist.
        assertFalse(blocked.contains("cp2"));
    }
}
