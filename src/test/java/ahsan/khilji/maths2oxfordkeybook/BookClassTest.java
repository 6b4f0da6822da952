/*
 * Starts BookClass the way the chapter list does, with book_id "12" and book_name extras. It
 * checks that the pager opens on page 12 of 79, that the action bar's custom title shows the name
 * and that the visible image is math_013. It then drags the pager left with synthetic touches,
 * lets the settle scroll finish and expects page 13 showing math_014. Last, it presses Up and
 * expects the activity to finish.
 */
package ahsan.khilji.maths2oxfordkeybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookClassTest {

    @Test
    public void opensAtTheChapterPageWithItsTitleSwipesAPageAndUpFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookClass.class)
                .putExtra("book_id", "12").putExtra("book_name", "Number Operations");
        BookClass book = Robolectric.buildActivity(BookClass.class, intent).setup().get();

        ViewPager pager = book.findViewById(R.id.ghusa_viewpagerid);
        assertEquals(12, pager.getCurrentItem());
        assertEquals(79, pager.getAdapter().getCount());
        TextView title = (TextView) book.getSupportActionBar().getCustomView();
        assertEquals("Number Operations", title.getText().toString());
        assertEquals(R.mipmap.math_013, shadowOf(shownPage(pager).getDrawable()).getCreatedFromResId());

        long start = SystemClock.uptimeMillis();
        // Sends DOWN at x 300, MOVEs at 250, 200, 150, 100 and 50, and UP at 0, each 50 ms after
        // the last. The finger moves 300 px left in 300 ms, which the test expects to carry the
        // pager to the next page.
        for (int x = 300; x >= 0; x -= 50) {
            int action = x == 300 ? MotionEvent.ACTION_DOWN
                    : x == 0 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pager.dispatchTouchEvent(MotionEvent.obtain(start, start + 300 - x, action, x, 100, 0));
        }
        // Moves Robolectric's paused clock a second ahead, past the end of the settle scroll, and
        // runs whatever was posted in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.computeScroll(); // as the next frame's draw does, once the scroll's time is up
        assertEquals(13, pager.getCurrentItem());
        assertEquals(R.mipmap.math_014, shadowOf(shownPage(pager).getDrawable()).getCreatedFromResId());

        shadowOf(book).clickMenuItem(android.R.id.home);
        assertTrue(book.isFinishing());
    }

    private static ImageView shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // Once the pager rests on a page, that page's left edge equals the pager's scroll
            // offset. The neighbouring pages kept in memory have other left edges, so this picks
            // the visible one.
            if (page.getLeft() == pager.getScrollX()) {
                return page.findViewById(R.id.photoview_id_ghusa);
            }
        }
        throw new AssertionError("no page is shown");
    }
}
