/*
 * Tests the chapter list. It checks that there are 15 rows and that tapping row 2 starts BookClass
 * with book_id "12" and the row's own title. It checks that a second tap, on row 0, starts nothing
 * until the activity comes back to the front. After a pause, stop and resume, the last row must
 * open "74" with "Answer Unit 7", which also ties the first and last positions to their ids.
 */
package ahsan.khilji.maths2oxfordkeybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void rowOpensItsChapterOnceUntilTheUserComesBack() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        RecyclerView list = main.findViewById(R.id.recyclerview_content);
        assertEquals(15, list.getAdapter().getItemCount());

        assertOpens(main, row(list, 2), "12", "Number Operations");
        row(list, 0).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        // resume calls MainActivity.onResume, which is what lets the adapter take taps again.
        controller.pause().stop().restart().start().resume();
        assertOpens(main, row(list, 14), "74", "Answer Unit 7");
    }

    private static View row(RecyclerView list, int position) {
        // Rows off screen have no view holder, so findViewHolderForAdapterPosition gives null for
        // them. Scrolling first and then draining the looper lets RecyclerView lay out the row.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertOpens(MainActivity main, View row, String bookId, String bookName) {
        assertEquals(bookName, ((TextView) row.findViewById(R.id.content_text)).getText().toString());
        row.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BookClass.class.getName(), intent.getComponent().getClassName());
        assertEquals(bookId, intent.getStringExtra("book_id"));
        assertEquals(bookName, intent.getStringExtra("book_name"));
    }
}
