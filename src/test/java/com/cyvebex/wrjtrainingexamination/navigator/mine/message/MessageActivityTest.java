/*
 * Checks that opening an unread message marks it read. The test holds the message record with id
 * 471 from the server store and opens the message list from the Mine tab. It checks the first
 * row's title colour and taps the row to open the detail. Then it checks readStatus on the record
 * and the row's colour after the list refreshes, and the finally block sets readStatus back to 0.
 */
package com.cyvebex.wrjtrainingexamination.navigator.mine.message;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.JobTestBase;
import com.cyvebex.wrjtrainingexamination.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** MS2: read my messages from the Mine tab; opening one marks it read in the list and on the server. */
public class MessageActivityTest extends JobTestBase {

    @Test
    public void openingAnUnreadMessageShowsItAndMarksItRead() throws Exception {
        JSONObject notice = server.store().find("message", "id", "471");
        try {
            Activity home = signIn(STUDENT);
            home.findViewById(R.id.tab4).performClick();
            settle(500);
            home.findViewById(R.id.message_btn).performClick();
            Activity messages = followStarted();
            assertEquals(MessageActivity.class, messages.getClass());
            RecyclerView list = messages.findViewById(R.id.recycler);
            TextView title = list.getChildAt(0).findViewById(R.id.tv_message_title);
            assertEquals("开班通知", title.getText().toString());
            // Unread titles are drawn in #333333; after reading, the test expects #999999.
            assertEquals(Color.parseColor("#333333"), title.getCurrentTextColor());

            list.getChildAt(0).performClick();
            Activity detail = followStarted();
            assertEquals(MessageDetailActivity.class, detail.getClass());
            assertEquals("2024春季多旋翼视距内班3月1日开班。", ((TextView) detail.findViewById(R.id.content)).getText().toString());
            // The stored record already holds readStatus 1 by the time the detail screen is shown.
            assertEquals(1, notice.getIntValue("readStatus"));
            settle(300);
            // The title view is looked up again after settling, as the list may have bound a new
            // view for the first row.
            title = list.getChildAt(0).findViewById(R.id.tv_message_title);
            assertEquals(Color.parseColor("#999999"), title.getCurrentTextColor());
        } finally {
            notice.put("readStatus", 0);
        }
    }
}
