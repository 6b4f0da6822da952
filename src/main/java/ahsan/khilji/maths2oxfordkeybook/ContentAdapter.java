/*
 * Binds the chapter list to rows and turns a row click into a launch of BookClass. Each bound row
 * gets its icon and title from a ContentModel, a fresh click listener, and a fade-in when it sits
 * further down than any row bound before. The listener maps the row's current adapter position to
 * a starting page index and a title, passed as the "book_id" and "book_name" extras. A single
 * canStart flag, shared by all rows, lets only the first click through until setCanStart(true) is
 * called from outside.
 */
package ahsan.khilji.maths2oxfordkeybook;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter for the list of chapters; a click opens BookClass
 * at the chapter's first page.
 */
public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ContentViewHolder> {


    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastposition = -1;
    private List<ContentModel> modellist;
    /**
     * Shared across every row, so one accepted click blocks clicks on all rows, not just the
     * tapped one.
     */
    private boolean canStart = true;

    public ContentAdapter(List<ContentModel> modellist) {
        this.modellist = modellist;
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_content, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ContentViewHolder holder, int position) {

        // Each bind replaces the row's listener, so a recycled holder never keeps a listener from
        // its previous position.
        holder.setData(modellist.get(position).getImageResource(), modellist.get(position).getTitle());
        holder.relativeLayout.setMotionEventSplittingEnabled(true);
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Drops double taps, and taps on other rows after the first, which would otherwise
                // start several BookClass screens; the flag stays false after the launch until
                // setCanStart(true).
                if (canStart) {
                    canStart = false;
                Intent intent;
                // Uses the holder's position at click time rather than the bound position, which
                // may have shifted since binding. Each book_id is a page index in BookClass, so
                // "12" opens the image math_013.
                switch (holder.getAdapterPosition()) {

                    case 0:
                        intent = new Intent(v.getContext(), BookClass.class);
                        intent.putExtra("book_id", "0");
                        intent.putExtra("book_name", "Review and Assess 1");
                        break;
                    case 1:
                        intent = new Intent(v.getContext(), BookClass.class);
                        intent.putExtra("book_id", "2");
                        intent.putExtra("book_name", "Numbers");
                        break;
                    case 2:
                        intent = new Intent(v.getContext(), BookClass.class);
                        intent.putExtra("book_id", "12");
                        intent.putExtra("book_name", "Number Operations");
                        break;

                    case 3:
                        intent = new Intent(v.getContext(), BookClass.class);
                        intent.putExtra("book_id", "25");
                        intent.putExtra("book_name", "Measurements:Length,Wieght,and Capacity");
                        break;
                    case 4:
                        intent = new Intent(v.getContext(), BookClass.class);
                        intent.putExtra("book_id", "30");
                        intent.putExtra("book_name", "Time and Date");
                        break;
                    case 5:
                        intent = new Intent(v.getContext(), BookClass.class);
                        intent.putExtra("book_id", "35");
                        intent.putExtra("book_name", "Geometry");
                        break;
                    case 6:
                        intent = new Intent(v.getContext(), BookClass.class);
                        intent.putExtra("book_id", "38");
                        intent.putExtra("book_name", "Assess and Review 2");
                        break;

                    case 7:
                        intent = new Intent(v.getContext(), BookClass.class);
                        intent.putExtra("book_id", "40");
                        intent.putExtra("book_name", "WorkSeets");
                        break;
                    case 8:
                        intent = new Intent(v.getContext(), BookClass.class);
                        intent.putExtra("book_id", "62");
                        intent.putExtra("book_name", "Answer Unit 1");
                        break;

                    case 9:
                        intent = new Intent(v.getContext(), BookClass.class);
                        intent.putExtra("book_id", "62");
                        intent.putExtra("book_name", "Answer Unit 2");
                        break;
                    case 10:
                        intent = new Intent(v.getContext(), BookClass.class);
                        intent.putExtra("book_id", "66");
                        intent.putExtra("book_name", "Answer Unit 3");
                        break;
                    case 11:
                        intent = new Intent(v.getContext(), BookClass.class);
                        intent.putExtra("book_id", "68");
                        intent.putExtra("book_name", "Answer Unit 4");
                        break;
                    case 12:
                        intent = new Intent(v.getContext(), BookClass.class);
                        intent.putExtra("book_id", "70");
                        intent.putExtra("book_name", "Answer Unit 5");
                        break;
                    case 13:
                        intent = new Intent(v.getContext(), BookClass.class);
                        intent.putExtra("book_id", "73");
                        intent.putExtra("book_name", "Answer Unit 6");
                        break;
                    case 14:
                        intent = new Intent(v.getContext(), BookClass.class);
                        intent.putExtra("book_id", "74");
                        intent.putExtra("book_name", "Answer Unit 7");
                        break;
                    // Positions past 14 land here, which adds no extras to the intent.
                    default:
                        intent = new Intent(v.getContext(), BookClass.class);

                }
                v.getContext().startActivity(intent);
            }

            }
        });

        // Only rows beyond the furthest position reached fade in: binding 0 to 5 animates each
        // one, but scrolling back and rebinding 2 leaves it unanimated, since 2 is not greater
        // than 5.
        if (lastposition < position) {
            Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(),
                    android.R.anim.fade_in);
            holder.itemView.setAnimation(animation);
            lastposition = position;
        }
    }

    @Override
    public int getItemCount() {
        return modellist.size();
    }

    /**
     * Re-enables row clicks after a launch; nothing in this adapter resets the flag by itself.
     */
    public void setCanStart(boolean canStart) {
        this.canStart = canStart;
    }

    // Holds the icon, title and clickable row of one list_content item.
    public class ContentViewHolder extends RecyclerView.ViewHolder {

        ImageView contentIcon;
        TextView contentText;
        RelativeLayout relativeLayout;

        public ContentViewHolder(View itemView) {
            super(itemView);


            contentIcon = itemView.findViewById(R.id.icon_id);
            contentText = itemView.findViewById(R.id.content_text);
            relativeLayout = itemView.findViewById(R.id.linearlayout_content);


        }

        /**
         * Private, yet onBindViewHolder can still call it because Java lets an outer class reach
         * its inner class's private members.
         */
        private void setData(int imgresource, String titletext) {
            contentIcon.setImageResource(imgresource);
            contentText.setText(titletext);
        }


    }

}
