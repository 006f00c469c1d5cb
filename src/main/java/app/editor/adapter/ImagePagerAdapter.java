/*
 * ViewPager adapter that shows one image per entry of paths, loading remote addresses or local
 * files through the shared Glide RequestManager; a tap on an image is handled by
 * BackPressClickListener.
 */
package app.editor.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;
import android.view.ViewGroup;
import christmas.photo.frame.christmasphotoframe.R;

public final class ImagePagerAdapter
        extends PagerAdapter {

    public RequestManager glide;
    public ArrayList paths;

    @Override
    public final void destroyItem(ViewGroup viewPager, int position, Object obj) {
        View view = (View) obj;
        viewPager.removeView(view);
        // Clears any Glide load tied to the removed page view.
        this.glide.clear(view);
    }

    @Override
    public final int getCount() {
        return this.paths.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged every page is dropped
        // and rebuilt from paths.
        return -2;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewPager, int i) {
        Context context = viewPager.getContext();
        View it = LayoutInflater.from(context).inflate(R.layout._image_pager_item, viewPager, false);
        ImageView imageView = it.findViewById(R.id.image);
        String path = (String) this.paths.get(i);
        // Any path that starts with "http", https included, is parsed as a URL; any other path,
        // such as /storage/pic.jpg, is read as a file.
        Uri parse = path.startsWith("http") ? Uri.parse(path) : Uri.fromFile(new File(path));
        // The load is skipped when the context is an Activity that is destroyed or finishing; the
        // page is still added, but it stays empty.
        if (!(context instanceof Activity) || !((Activity) context).isDestroyed() && !((Activity) context).isFinishing()) {
            RequestOptions requestOptions = new RequestOptions();
            // Images are capped at 800x800 with no animation or transformation, and
            // thumbnail(0.1f) first shows a copy at a tenth of that size.
            requestOptions.dontAnimate().dontTransform().override(800, 800);
            this.glide.setDefaultRequestOptions(requestOptions).load(parse).thumbnail(0.1f).into(imageView);
        }
        imageView.setOnClickListener(new BackPressClickListener(context));
        viewPager.addView(it);

        return it;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
