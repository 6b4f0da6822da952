/*
 * Shows the book as swipeable, zoomable page images, opening at the page named by the launching
 * intent. onCreate loads a banner ad and attaches a PageAdapter to the pager. It then reads the
 * "book_id" and "book_name" extras: the id becomes the starting pager index and the name becomes a
 * custom action bar title. PageAdapter builds each page on demand as a PhotoView showing the
 * matching mipmap image. The up arrow acts like back, and the banner is destroyed with the
 * activity.
 */
package ahsan.khilji.maths2oxfordkeybook;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class BookClass extends AppCompatActivity {


    /**
     * Every page build writes this field, so it ends up pointing at the most recently built page,
     * which is not necessarily the one on screen because the pager also builds neighbouring pages.
     */
    private PhotoView photoView;
    private ViewPager viewPager;

    private InterstitialAd interstitialAd = null;
    private AdView mAdView;
    String bookId;
    String bookName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ghusy_viewpager);
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        viewPager = findViewById(R.id.ghusa_viewpagerid);

        PageAdapter pageAdapter = new PageAdapter(BookClass.this);

        // The adapter has to be set before setCurrentItem below, since ViewPager ignores a
        // current-item change while it has no adapter.
        viewPager.setAdapter(pageAdapter);



        // ContentAdapter's click handler puts both extras; a missing or non-numeric "book_id"
        // makes the parseInt below throw, so the activity fails to start.
        bookId = getIntent().getStringExtra("book_id");
        bookName = getIntent().getStringExtra("book_name");
        // "book_id" is the index of the page the chapter starts on
        int startPage = Integer.parseInt(bookId);

        // ViewPager clamps the index to 0..getCount()-1, so with 79 pages any value above 78 lands
        // on the last page.
        viewPager.setCurrentItem(startPage);
        // Resolves to the setTitle(String) overload below rather than
        // Activity.setTitle(CharSequence), because bookName is declared as String.
        setTitle(bookName);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the up arrow enabled in setTitle; routing it to onBackPressed
        // returns to whichever screen started this one, and returning true marks the event
        // handled.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before super.onDestroy() so it releases its resources while the
        // activity is still alive.
        mAdView.destroy();
        super.onDestroy();
    }


    /**
     * Pager adapter over a fixed list of 79 page images. Page n shows pageImages[n], so
     * book_id "74" opens math_075.
     */
    public class PageAdapter extends PagerAdapter {


        private LayoutInflater layoutInflater;
        private Context context;
        private int position = 1;


        private Integer[] pageImages = {
                R.mipmap.math_001, R.mipmap.math_002, R.mipmap.math_003, R.mipmap.math_004, R.mipmap.math_005, R.mipmap.math_006, R.mipmap.math_007, R.mipmap.math_008,
                R.mipmap.math_009, R.mipmap.math_010, R.mipmap.math_011, R.mipmap.math_012, R.mipmap.math_013, R.mipmap.math_014, R.mipmap.math_015, R.mipmap.math_016,
                R.mipmap.math_017, R.mipmap.math_018, R.mipmap.math_019, R.mipmap.math_020, R.mipmap.math_021, R.mipmap.math_022, R.mipmap.math_023, R.mipmap.math_024,
                R.mipmap.math_025,R.mipmap.math_026,R.mipmap.math_027,R.mipmap.math_028,R.mipmap.math_029,R.mipmap.math_030,R.mipmap.math_031,R.mipmap.math_032,
                R.mipmap.math_033,R.mipmap.math_034,R.mipmap.math_035,R.mipmap.math_036,R.mipmap.math_037,R.mipmap.math_038,R.mipmap.math_039,R.mipmap.math_040,
                R.mipmap.math_041,R.mipmap.math_042,R.mipmap.math_043,R.mipmap.math_044,R.mipmap.math_045,R.mipmap.math_046,R.mipmap.math_047,R.mipmap.math_048,
                R.mipmap.math_049,R.mipmap.math_050,R.mipmap.math_051,R.mipmap.math_052,R.mipmap.math_053,R.mipmap.math_054,R.mipmap.math_055,R.mipmap.math_056,
                R.mipmap.math_057,R.mipmap.math_058,R.mipmap.math_059,R.mipmap.math_060,R.mipmap.math_061,R.mipmap.math_062,R.mipmap.math_063,R.mipmap.math_064,
                R.mipmap.math_065,R.mipmap.math_066,R.mipmap.math_067,R.mipmap.math_068,R.mipmap.math_069,R.mipmap.math_070,R.mipmap.math_071,R.mipmap.math_072,
                R.mipmap.math_073,R.mipmap.math_074,R.mipmap.math_075,R.mipmap.math_076,R.mipmap.math_077,R.mipmap.math_078,R.mipmap.math_079
        };


        public PageAdapter(Context context) {

            this.context = context;
        }

        @Override
        public int getCount() {
            return pageImages.length;
        }


        /**
         * The pager calls this for each position it needs, the current page and its neighbours;
         * the inflated root is returned as the page key, which isViewFromObject and destroyItem
         * rely on.
         */
        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {


            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final View view = layoutInflater.inflate(R.layout.ghusy_viewpager, null);

            photoView = view.findViewById(R.id.photoview_id_ghusa);

            photoView.setImageResource(pageImages[position]);


            container.addView(view, 0);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


    /**
     * Builds a white 20sp TextView (setTextSize takes sp by default) and installs it as the action
     * bar's custom view in place of the standard title; needs a theme with an action bar, since
     * getSupportActionBar() returns null otherwise.
     */
    public void setTitle(String title) {
        TextView tv = new TextView(this);
        tv.setText(title);
        tv.setTextSize(20);
        tv.setLayoutParams(new LinearLayout.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT));
        tv.setGravity(Gravity.LEFT);
        tv.setTextColor(Color.WHITE);

        // setDisplayOptions replaces every display flag at once, turning off the standard title;
        // the up-arrow flags come after it because setting them first would clear them here.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(tv);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

}
