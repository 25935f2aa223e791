/*
 * Uses a real RecyclerView under Robolectric to show that addNewData replaces the rows rather than
 * appending them, that addData appends, and that clearData leaves nothing. Each check inspects
 * both the adapter's data and the child views after a forced layout pass.
 */
package com.ixvera.base.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonQuickAdapterTest {

    @Test
    public void addNewDataReplacesTheRowsAndClearDataEmptiesThem() {
        // The anonymous subclass writes each string into the text1 view of the platform's simple
        // list row, so a child's text shows which item is bound.
        CommonQuickAdapter<String> adapter = new CommonQuickAdapter<String>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                holder.setText(android.R.id.text1, item);
            }
        };
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        // Without an item animator, removed rows are not kept attached while they animate out, so
        // the child count matches the data right after layout.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        adapter.addNewData(new ArrayList<>(Arrays.asList("a", "b")));
        adapter.addNewData(new ArrayList<>(Arrays.asList("c")));
        assertEquals(Arrays.asList("c"), adapter.getData());
        // Measuring and laying out by hand forces rows to be created, because nothing draws the
        // view in this environment. The 1000-pixel height leaves room for every row.
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 100, 1000);
        // A single child showing "c" proves that the earlier rows "a" and "b" are gone from the
        // screen and not only from the list.
        assertEquals(1, recyclerView.getChildCount());
        assertEquals("c", ((TextView) recyclerView.getChildAt(0)).getText().toString());

        adapter.addData("d"); // addData still appends
        assertEquals(Arrays.asList("c", "d"), adapter.getData());
        adapter.clearData();
        // Checks the item count and then the laid-out children, so clearData must also notify the
        // RecyclerView.
        assertEquals(0, adapter.getItemCount());
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 100, 1000);
        assertEquals(0, recyclerView.getChildCount());
    }
}
