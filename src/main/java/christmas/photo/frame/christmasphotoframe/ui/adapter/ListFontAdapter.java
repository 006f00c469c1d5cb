/*
 * Feeds a list widget one row per typeface: fonts from the assets folder "fonts", optionally
 * followed by fonts read from files. loadAssetFonts rebuilds the list from assets, and
 * loadFontFiles calls it first and then appends the file fonts before refreshing the list. getView
 * draws each row in its own typeface with a 1-based index. A tap on a row applies that typeface to
 * the given EditText and hands it to the FontSelectListener.
 */
package christmas.photo.frame.christmasphotoframe.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.util.Logger;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.ui.listener.FontSelectListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ListFontAdapter extends BaseAdapter {

    private Context context;
    /**
     * Typefaces in row order; the index in this list is the row position used by getCount and
     * getView.
     */
    private ArrayList<Typeface> fonts = new ArrayList<>();
    private EditText editText;
    private FontSelectListener fontListener;
    private String sampleText;

    public ListFontAdapter(Context context, EditText editText, FontSelectListener fontListener) {
        this.context = context;
        this.editText = editText;
        this.fontListener = fontListener;
        // The list is filled before the adapter can be attached to any view, so no change
        // notification is needed here.
        loadAssetFonts();
    }

    /**
     * Replaces the list with one typeface per entry the asset manager lists under "fonts". If
     * listing throws IOException, the list stays empty.
     */
    public void loadAssetFonts() {
        fonts = null;
        fonts = new ArrayList<>();
        try {
            for (String name : context.getAssets().list("fonts")) {
                fonts.add(Typeface.createFromAsset(context.getAssets(), "fonts/" + name));
                Logger.log("ListFontAdapter",  "FONT NAME: " + name);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets to the asset fonts first, so repeated calls do not pile up file fonts; with 3 asset
     * fonts and files a.ttf and b.ttf, rows 1-3 are assets and rows 4 and 5 are a and b.
     */
    public void loadFontFiles(File[] files) {
        loadAssetFonts();
        for (File f : files) {
            try {
                fonts.add(Typeface.createFromFile(f.getAbsolutePath()));
            } catch (RuntimeException e) {
                // A file that is not a readable font is skipped.
                e.printStackTrace();
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fonts.size();
    }

    /**
     * No item object is exposed; getView reads typefaces straight from fonts by position.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when none is passed in for reuse, and its holder is kept as the
        // view tag so recycled rows skip the lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.pf_item_row_type, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        final Typeface typeface = fonts.get(position);
        holder.txtContent.setTypeface(typeface);
        // Without sample text the row keeps whatever text it already has, from the layout or from
        // an earlier binding.
        if (!TextUtils.isEmpty(sampleText)) {
            holder.txtContent.setText(sampleText);
        }
        // Position 0 shows "1.", position 4 shows "5.".
        holder.txtIndex.setText(String.valueOf(position + 1) + ".");
        // A fresh listener is set on every bind so a recycled row applies the typeface of its
        // current position, captured in the final local.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editText != null) editText.setTypeface(typeface);
                if (fontListener != null) {
                    fontListener.onTypefaceReady(typeface);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the index and sample text views of one row, filled in by ButterKnife from the row
     * view.
     */
    static class ViewHolder {
        @BindView(R.id.txtStt)
        TextView txtIndex;
        @BindView(R.id.txt_name)
        TextView txtContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
