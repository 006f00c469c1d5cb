/*
 * Full-screen dialog that previews filters on a bitmap and lets the user apply one to the collage.
 * The caller fills host, previewBitmap and filters before showing it. onCreateView builds an
 * AdjustmentAdapter over the filters, shows previewBitmap in the preview image and wires the apply
 * and close buttons. A filter pick arrives in applyFilter, which runs a BackgroundTask in mode 3
 * with the chosen path. ApplyClickListener2 later takes whatever bitmap the preview shows.
 */
package app.binding;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import callback.FilterSelectListener;
import app.editor.adapter.AdjustmentAdapter;
import app.filter.FilterResources;

import christmas.photo.frame.christmasphotoframe.activities.BackgroundTask;

import java.util.Arrays;
import java.util.List;

public class FilterFragment extends DialogFragment implements FilterSelectListener {
    /**
     * Must be a CollageActivity at run time, because ApplyClickListener2 casts it to one.
     */
    public EditorTouchListener host;
    public ImageView previewView;
    public Bitmap previewBitmap;
    /**
     * Emptied in onDestroy, so a list shared with the caller is cleared as well.
     */
    public List filters;

    @Override
    public final void applyFilter(String path) {
        // Each pick starts a new task. Nothing here cancels an earlier one.
        new BackgroundTask(this, 3).execute(path);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getDialog().getWindow().getAttributes().windowAnimations = 2131951908;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this runs before
        // inflation.
        getDialog().getWindow().requestFeature(1);
        getDialog().getWindow().setFlags(1024, 1024);
        View inflate = inflater.inflate(2131558654, container, false);

        RecyclerView recyclerView = inflate.findViewById(2131363616);
        List filtersList = this.filters;
        Context context = getContext();
        // The static FilterResources.filters array is wrapped as a list and passed along with the
        // caller's filters and this fragment as the selection listener.
        recyclerView.setAdapter(new AdjustmentAdapter(filtersList, this, context, Arrays.asList(FilterResources.filters)));

        ImageView imageView = inflate.findViewById(2131363010);
        this.previewView = imageView;
        imageView.setImageBitmap(this.previewBitmap);

        ((TextView) inflate.findViewById(2131363997)).setText("FILTER");

        inflate.findViewById(2131362922).setOnClickListener(new ApplyClickListener2(this));
        inflate.findViewById(2131362878).setOnClickListener(new CloseClickListener(this));
        return inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.filters.clear();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(-1, -1);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ViewCompat.MEASURED_STATE_MASK));
        }
    }
}
