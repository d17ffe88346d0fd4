/*
 * Tests TaskActivity's refusals against the Backend server (empty fields, a wrong password, the
 * server down) and that the toolbar's navigation button closes the screen. The flag screen is
 * checked for the same server-down toast. login starts a fresh screen and presses check without
 * waiting, so callers await the toast count themselves.
 */
package dorratra.java.infosec.fa2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import dorratra.java.infosec.FA2.R;
import dorratra.java.infosec.fa2.activity.SuccessFlagActivity;
import dorratra.java.infosec.fa2.activity.TaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    @Test
    public void refusedLoginsToastAndTheToolbarCloses() throws Exception {
        Backend.start(Backend.DEFAULT_SETTINGS);
        TaskActivity task = login("", "x");
        // Empty fields are refused before any request is sent, so the toast is already there
        // without waiting.
        assertEquals("Please enter details!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, task.findViewById(R.id.progress).getVisibility());

        task = login(Backend.settings().getProperty("user"), "wrong");
        // Toasts add up within a test. The empty-field toast came first, so a second toast marks
        // the server's reply.
        Backend.await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Wrong user or password", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, task.findViewById(R.id.progress).getVisibility());
        assertNull(shadowOf(task).getNextStartedActivity());

        // The navigation button is found by type among the toolbar's children and then clicked.
        Toolbar toolbar = task.findViewById(R.id.toolbarTask);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(task.isFinishing());
    }

    @Test
    public void serverDownToastsSomethingWentWrong() throws Exception {
        // Stopping the server leaves api.url on a closed port, so the login request fails.
        Backend.stop();
        TaskActivity task = login("user", "password");
        Backend.await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, task.findViewById(R.id.progress).getVisibility());

        // With no server, the flag fetch fails too and adds a second toast.
        SuccessFlagActivity flag = Robolectric.buildActivity(SuccessFlagActivity.class).setup().get();
        Backend.await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, flag.findViewById(R.id.progress).getVisibility());
    }

    private static TaskActivity login(String user, String password) {
        TaskActivity task = Robolectric.buildActivity(TaskActivity.class).setup().get();
        ((EditText) task.findViewById(R.id.etUsername)).setText(user);
        ((EditText) task.findViewById(R.id.etPassword)).setText(password);
        task.findViewById(R.id.btnCheckEncryptFlag).performClick();
        return task;
    }
}
