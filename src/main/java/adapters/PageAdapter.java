/*
 * Supplies a fixed grid of page previews from a PDF asset, each cell rendering one page in a
 * PDFView above a page label. Tapping a preview opens the book screen at that page through the
 * navigation controller. It passes the same bundle keys that BookmarkAdapter uses, but with the
 * source label "page".
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.nextguidance.dajjali.fitna.moftitaqiusmani.R;

public class PageAdapter extends BaseAdapter {
    private Context context;
    Activity activity;
    LayoutInflater inflater;
    /**
     * These hold only the views of the most recently built cell; each getView call overwrites
     * them.
     */
    PDFView pdfView;
    TextView  pageNumberText;

    public PageAdapter(Context context, Activity activity) {
        Log.d("positionAdapter"," position");
        this.context = context;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return 309; // fixed number of pages listed
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A new cell is inflated on every call and convertView is not reused, so each cell gets
        // its own PDFView and its own load.
        View viewPages = inflater.inflate(R.layout.page_adapter_layout, null);
        pdfView = viewPages.findViewById(R.id.pdf);
        pageNumberText = viewPages.findViewById(R.id.textViewPageNumber);
        LinearLayout pdfLayout = viewPages.findViewById(R.id.pdfLayout);

        // Positions are zero-based and labels one-based: position 0 yields pageNumber 1, which is
        // used for the label, for the page sent on tap, and for the page passed to pages() and
        // defaultPage().
        final int pageNumber=position+1;
        Log.d("positionAdapter",pageNumber+" position");

        // The asset name is the book_name string plus ".pdf"; pages(pageNumber) restricts the
        // loaded document to that single page, and FitPolicy.BOTH scales it to fit the view in
        // both directions.
        pdfView.fromAsset(context.getString(R.string.book_name) + ".pdf")
                .pages(pageNumber)
                .defaultPage(pageNumber)
                .pageFitPolicy(FitPolicy.BOTH).load();
        pageNumberText.setText("Page Number : "+pageNumber);

        pdfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavController navController = Navigation.findNavController(activity, R.id.fragment);
                Bundle bundle = new Bundle();
                bundle.putString("pageNumber", "page");
                bundle.putInt("pageBypageNumber", pageNumber);
                navController.navigate(R.id.bookFragment, bundle);

            }
        });

        return viewPages;

    }
}
