/*
 * Shows saved bookmarks in a list, one row per Bookmark labelled with its page number. Tapping a
 * row navigates to the book screen at that page, and tapping the row's cancel icon hands control
 * to a BookmarkCancelListener built around this adapter. The package-visible fields are shared
 * state that BookmarkRemover reads and changes through that listener chain when a bookmark is
 * deleted.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.nextguidance.dajjali.fitna.moftitaqiusmani.R;

import java.util.ArrayList;

import data.Bookmark;
import data.BookmarkStore;

public class BookmarkAdapter extends BaseAdapter {
    Context context;
    /**
     * Raw type, so every read casts to Bookmark; removals made through this field change what
     * getCount reports.
     */
    public ArrayList bookmarks;
    Activity activity;
    /**
     * Not set here; BookmarkRemover assigns a fresh store before deleting.
     */
    BookmarkStore store;

    public BookmarkAdapter(Context context, ArrayList<Bookmark> bookmarks, Activity activity) {
        this.context = context;
        this.bookmarks = bookmarks;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return bookmarks.size();
    }

    @Override
    public Object getItem(int position) {
        return bookmarks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.bookmark_adapter_layout, parent, false);
        }
        TextView pageNumberText = convertView.findViewById(R.id.bookmarkPageNumber);
        ImageView cancelButton = convertView.findViewById(R.id.cancelBookmark);
        LinearLayout bookmarkLayout = convertView.findViewById(R.id.bookmarkLayout);

        Bookmark bookmark = (Bookmark) bookmarks.get(position);
        pageNumberText.setText("Page Number : " + bookmark.getPageNumber());
        // Rewritten on each bind, so a recycled row's button carries its current index.
        cancelButton.setTag(position);

        bookmarkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavController navController = Navigation.findNavController(activity, R.id.fragment);
                Bundle bundle = new Bundle();
                bundle.putString("pageNumber", "bookmark");
                // The page number is parsed from text here, so a non-numeric value throws
                // NumberFormatException when tapped; the "pageNumber" key carries the source label
                // "bookmark", where PageAdapter sends "page".
                bundle.putInt("pageBypageNumber", Integer.parseInt(bookmark.getPageNumber()));
                navController.navigate(R.id.bookFragment, bundle);


            }
        });
        cancelButton.setOnClickListener(new BookmarkCancelListener(this));

        return convertView;
    }
}
