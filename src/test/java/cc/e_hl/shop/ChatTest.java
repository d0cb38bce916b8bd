/*
 * Exercises the chat screens, which run on the Hyphenate chat client. In one test a buyer signed
 * in as one user sends text to another user's id, and the test reads the message back from the
 * client's conversation store. In the other, a message sent earlier from the other account must
 * appear in the conversation list, and tapping it must start the chat with that sender. LiveTest
 * supplies the sign-in and click helpers, and first() finds views by their class.
 */
package cc.e_hl.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import cc.e_hl.shop.activity.ConversationListActivity;
import cc.e_hl.shop.activity.OnlineServiceActivity;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Chat: with customer service, a seller or the live assistant, and the conversation list. */
public class ChatTest extends AppTest {

    /** The buyer writes to the seller (as from a live room's "deal" button); the message shows in the conversation. */
    @Test
    public void sentMessageShowsInTheConversation() throws Exception {
        LiveTest.signIn("13800000001");
        // The UseID extra names the chat partner; the conversation is later looked up by the same
        // id, 1002.
        OnlineServiceActivity a = Robolectric.buildActivity(OnlineServiceActivity.class, new Intent().putExtra("UseID", "1002")).setup().get();
        waitForText(a, "1002");
        EditText input = first(a.getWindow().getDecorView(), EditText.class);
        input.setText("这只手镯还有货吗");
        LiveTest.click(LiveTest.viewWithText(a.getWindow().getDecorView(), "发送"));
        waitForText(a, "这只手镯还有货吗");
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("1002").getLastMessage();
        assertEquals("这只手镯还有货吗", ((EMTextMessageBody) sent.getBody()).getMessage());
        // Signing in with 13800000001 makes the buyer chat user 1001, so the message's sender is
        // that id.
        assertEquals("1001", sent.getFrom());
    }

    /** The conversation list shows a seller's message, and a tap opens the chat with him. */
    @Test
    public void conversationListShowsAndOpensAChat() throws Exception {
        LiveTest.signIn("13900000002");
        // Signed in as the seller first, a message is sent to 1001 so that the buyer's list has a
        // conversation to show.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("您好，今晚八点开播", "1001"));
        LiveTest.signIn("13800000001");
        ConversationListActivity a = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        waitForText(a, "您好，今晚八点开播");
        ListView list = first(a.getWindow().getDecorView(), ListView.class);
        int i = 0;
        while (!texts(list.getChildAt(i)).contains("您好，今晚八点开播")) i++;
        list.performItemClick(list.getChildAt(i), i, i);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OnlineServiceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("UseID"));
    }

    /**
     * Depth-first, pre-order search: returns the view itself if it is of the type, otherwise the
     * first match in child order, or null when the subtree has none.
     */
    static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T f = first(((ViewGroup) v).getChildAt(i), type);
            if (f != null) return f;
        }
        return null;
    }
}
