/*
 * Binds a grid of frame thumbnails. The row count comes from a numeric string. Each row builds a
 * remote frame URL and a thumbnail URL from FrameUtils templates, and checks whether the frame
 * image already exists in the app's files directory to hide or show a loading overlay. It then
 * attaches a click listener carrying the local file and remote URL, applies the saved aspect
 * ratio, and loads the thumbnail with Glide.
 */
package app.editor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.editor.adapter.ViewVisibilityListener;
import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import constraints.tracker.ProgressBinding;
import app.layout.LayoutInflaterUtils;
import utils.ViewUtils;

import java.io.File;
import java.util.Locale;
import androidx.recyclerview.widget.RecyclerView;

public class FrameAdapter extends RecyclerView.Adapter {

	public StringCallback holderFactory;
	public PhotoEditorActivity editor;
	public String folder;
	public String countText;
	public boolean hasMore;

	@Override
	public int getItemCount() {
		// An empty string gives zero rows. A non-numeric value makes parseInt throw
		// NumberFormatException, and a null countText throws NullPointerException at equals.
		String text = countText;
		if (!text.equals("")) {
			int n = Integer.parseInt(text);
			return n;
		}
		return 0;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
		FrameViewHolder holder = (FrameViewHolder) viewHolder;

		/**
		 * 프레임 경로
		 */
		String framePath = FrameUtils.domain 
							+ FrameUtils.framePath;


		/**
		 * 프레임 썸네일 경로
		 */
		String frameThumbPath = FrameUtils.domain + FrameUtils.frameThumbPath; 

		// Frame numbers are 1-based: position 0 becomes "1", and it is parsed back to an int for
		// the %d placeholders below.
		String frameId = String.valueOf(position + 1);

		// Each template receives the folder and then the frame number, so the full-size and
		// thumbnail URLs for one row always point at the same frame.
		String finalFilePath = String.format(Locale.ENGLISH, framePath, folder, Integer.parseInt(frameId));
		
		String finalFilePath2 = String.format(Locale.ENGLISH, frameThumbPath, folder, Integer.parseInt(frameId));
		
		// The literal %d stays in this path and is filled on the next line; position 2 in folder
		// "f" gives <filesDir>/f/.image_3.png.
		final String imagePath = editor.getFilesDir().getAbsolutePath() + "/" + folder + "/" + ".image_%d.png";

		 final String image = String.format(Locale.ENGLISH, imagePath, Integer.parseInt(frameId));
		 
		 File file =  new File(image);

		 // Holders are recycled, so both branches must set the overlay; otherwise a reused row
		 // could keep the previous frame's state.
		 if(file.exists()){
		 	
			 holder.loadingOverlay.setVisibility(View.GONE);
		 }else{
			 holder.loadingOverlay.setVisibility(View.VISIBLE);
		 }
		// The listener gets the file, its path, the position, the holder and the remote URL.
		SaveImageClickListener onClick2 = new SaveImageClickListener( this, file, image, position, holder, finalFilePath);

		holder.itemView.setOnClickListener(onClick2);
		// A stored empty ratio falls back to "4:3", while a missing key yields the default "3:4".
		String ratio = ViewUtils.preferences.getString("ratio", "3:4");
		if (ratio != null && !ratio.equals("")) {
			ProgressBinding.applyRatio(ratio, holder, editor);
		} else {
			ProgressBinding.applyRatio("4:3", holder, editor);
		}

		/**
		 * Glide : Thumnail img
		 */
		Glide.with(editor).load(finalFilePath2)
				.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
				.addListener(new ViewVisibilityListener(holder, View.GONE))
				.into(holder.image);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Child views are looked up once here and cached on the holder, so binding does no
		// findViewById calls.
		View view = LayoutInflaterUtils.inflate(parent, R.layout.list_apikey, parent, false);
		FrameViewHolder holder = new FrameViewHolder(view);
		holder.image = (ImageView) view.findViewById(R.id.imageview_path);
		holder.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
		holder.overlay = (RelativeLayout) view.findViewById(R.id.overlay);
		holder.loadingOverlay = (RelativeLayout) view.findViewById(R.id.loadingOverlay);
		holder.downloadProgress = (ProgressBar) view.findViewById(R.id.spinner);
		return holder;
	}

}
