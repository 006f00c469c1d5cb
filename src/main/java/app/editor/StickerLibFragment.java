/*
 * Fragment that shows one ListSticker's images in a three-column grid and passes taps to its host
 * activity. onAttach requires the host to implement OnStickerClickListenerLibSticker. The sticker
 * field must be set before onCreateView, which builds the StickerAdapter from it. A tap stores a
 * DragPositionHolder on the host as pendingSticker, then either adds it at once or first requests
 * storage or media permission with code 1111.
 */
package app.editor;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.b_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;

import app.background.AppBroadcastReceiver;
import app.sticker.DragPositionHolder;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.frame.ListSticker;
import christmas.photo.frame.christmasphotoframe.frame.StickerActivityLibSticker;

public class StickerLibFragment extends BaseFragment implements AdapterView.OnItemClickListener
{
    public View rootView;
    public GridView gridView;
    public OnStickerClickListenerLibSticker callback;
    /**
     * Must be set before onCreateView; while it is null, the grid gets no adapter and stays empty.
     */
    public ListSticker sticker;

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);

        try
        {
            // A host that does not implement the interface fails here with a RuntimeException
            // instead of at click time.
            this.callback = (OnStickerClickListenerLibSticker) context;
        }
        catch (ClassCastException e)
        {
            throw new RuntimeException("Host activity must be implement OnStickerClickListenerLibSticker");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        this.rootView = layoutInflater.inflate(R.layout.lib_sticker_fragment, viewGroup, false);
        this.gridView = (GridView) this.rootView.findViewById(R.id.grid_view);
        this.gridView.setOnItemClickListener(this);
        this.gridView.setNumColumns(3);

        if (this.sticker != null)
        {
            GridView gridView = this.gridView;
            FragmentActivity activity = getActivity();
            ListSticker sticker = this.sticker;
            StickerAdapter adapter = new StickerAdapter();

            adapter.context = activity;
            adapter.sticker = sticker;
            adapter.inflater = LayoutInflater.from(activity);
            // getTotalImage must be a decimal string, because a non-numeric value makes parseInt
            // throw NumberFormatException.
            adapter.count = Integer.parseInt(sticker.getTotalImage());
            adapter.prefix = sticker.getFolder();

            gridView.setAdapter(adapter);
        }
        return this.rootView;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        StickerAdapter adapter = (StickerAdapter) adapterView.getAdapter();

        // Taps are ignored when there is no callback or when AppBroadcastReceiver reports no
        // internet capability.
        if (this.callback != null && AppBroadcastReceiver.hasInternetCapability())
        {
            OnStickerClickListenerLibSticker callback = this.callback;
            ListSticker listSticker = adapter.sticker;
            // The callback is cast to StickerActivityLibSticker, so a host that only implements
            // the interface throws ClassCastException here.
            StickerActivityLibSticker sticker = (StickerActivityLibSticker) callback;

            sticker.getClass();

            if (listSticker != null)
            {
                DragPositionHolder holder = new DragPositionHolder(8, (byte) 0);
                // Grid positions start at 0 but the holder stores them from 1, so the first cell
                // gives 1.
                holder.position = i + 1;
                holder.sticker = listSticker;
                sticker.pendingSticker = holder;

                // storage permission is needed before the sticker is added
                if (b_2.r(sticker))
                {
                    sticker.addPendingSticker();
                }
                else if (Build.VERSION.SDK_INT >= 33)
                {
                    // From API 33 the request is for READ_MEDIA_IMAGES, and below that for
                    // WRITE_EXTERNAL_STORAGE; both use code 1111, and the holder stays in
                    // pendingSticker meanwhile.
                    sticker.requestPermissions(new String[]{"android.permission.READ_MEDIA_IMAGES"}, 1111);
                    return;
                }
                else
                {
                    sticker.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1111);
                    return;
                }
            }
        }
    }
}
