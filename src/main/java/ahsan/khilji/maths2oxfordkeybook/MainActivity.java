/*
 * Builds the chapter list screen: every name in CHAPTERS becomes a ContentModel with the same
 * chapter icon, and a ContentAdapter over that list fills a vertical RecyclerView. What a tap does
 * is left to the adapter. onResume is the only place that lets the adapter take taps again after
 * it has opened a chapter, so the adapter must be built in onCreate before that runs.
 */
package ahsan.khilji.maths2oxfordkeybook;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the book's chapters. ContentAdapter opens BookClass for a tapped row.
 */
public class MainActivity extends AppCompatActivity {

    // In the order of ContentAdapter's switch, whose cases send these names.
    private static final String[] CHAPTERS = {
            "Review and Assess 1", "Numbers", "Number Operations",
            "Measurements:Length,Wieght,and Capacity", "Time and Date", "Geometry",
            "Assess and Review 2", "WorkSeets", "Answer Unit 1", "Answer Unit 2", "Answer Unit 3",
            "Answer Unit 4", "Answer Unit 5", "Answer Unit 6", "Answer Unit 7"
    };

    /**
     * Kept as a field so onResume reaches the same adapter the RecyclerView uses; Android always
     * calls onCreate before onResume, so it is set by then.
     */
    private ContentAdapter contentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        List<ContentModel> modellist = new ArrayList<>();
        // A name's index here becomes its row's adapter position, which the adapter's switch maps
        // to a chapter. Row 2, "Number Operations", opens book_id "12", so moving a name without
        // changing the switch would open the wrong pages.
        for (String chapter : CHAPTERS) {
            modellist.add(new ContentModel(R.mipmap.ic_chapter, chapter));
        }
        contentAdapter = new ContentAdapter(modellist);

        RecyclerView recyclerView = findViewById(R.id.recyclerview_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(contentAdapter);
    }

    // ContentAdapter stops taking clicks once it opens BookClass; coming back re-enables them.
    @Override
    protected void onResume() {
        super.onResume();
        contentAdapter.setCanStart(true);
    }
}
