/*
 * Lists love and birthday photo frames taken from a cached JSON response and opens the chosen
 * frame in the photo editor. onCreateView binds the layout, parses the stored FRAME_RESPONSE
 * string into FrameCategory objects, picks two categories by title, and gives each RecyclerView an
 * adapter of frame models. A tap reaches loadFrame through FrameSelectListener. A frame already
 * saved under the app's files directory opens at once; otherwise DownloadFrameActivity is started
 * and onActivityResult opens the downloaded file. The activity field set in onAttach is needed by
 * each of these steps.
 */
package app.binding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.frame.DownloadFrameActivity;
import christmas.photo.frame.christmasphotoframe.frame.FrameCategory;
import christmas.photo.frame.christmasphotoframe.frame.PhotoEditorActivity;
import christmas.photo.frame.christmasphotoframe.model.ListFrameModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import app.background.AppBroadcastReceiver;
import views.ViewUtils;
import app.editor.EditorMode;
import app.editor.EffectType;
import app.editor.FrameListAdapter;
import com.google.gson.Gson;
import app.messaging.MultiPurposeHolder;

public class FrameListFragment2 extends Fragment {
  public Activity activity;
  public MultiPurposeHolder binding;
  public FrameListAdapter birthdayAdapter;
  public FrameCategory birthdayCategory;
  /**
   * Number of frames built per category; it stays 0 until a category is found and is then 2.
   * openEditor passes it on as a string extra.
   */
  public int frameCount;
  public FrameListAdapter loveAdapter;
  public FrameCategory loveCategory;
  public long pendingTime;

  public FrameListFragment2() {
    int i = 0;
    this.frameCount = i;
    this.loveCategory = null;
    this.birthdayCategory = null;
    this.pendingTime = 0;
  }

  /**
   * Starts PhotoEditorActivity in photo-frame mode, opening on the tattoo tab, with the frame's
   * file path and folder; afterwards it resets the STICKER_INDEX_PAGE preference to 0.
   */
  public final void openEditor(String str, String str2) {
    Intent intent = new Intent(this.activity, PhotoEditorActivity.class);
    intent.putExtra("BUNDLE_KEY_PATH_FILE_FRAME", str);
    intent.putExtra("folder", str2);
    intent.putExtra("framenumber", String.valueOf(this.frameCount));
    intent.putExtra("BUNDLE_KEY_TYPE_PHOTO_EDITOR", EditorMode.PHOTO_FRAME);
    intent.putExtra("IS_SORT_TAB", false);
    intent.putExtra("BUNDLE_KEY_FIRST_TAB_NAME", EffectType.TATTOO);
    startActivity(intent);
    utils.ViewUtils.putInt(0, "STICKER_INDEX_PAGE");
  }

  public final void loadFrame(int i, String str) {
    // Example: position 3 in folder "love" gives <filesDir>/love/.image_3.png, so the file checked
    // must be named exactly after the tapped position.
    String format = String.format(Locale.getDefault(), this.activity.getFilesDir().getAbsolutePath() + "/" + str + "/.image_%d.png", Integer.valueOf(i));
    if (new File(format).exists()) {
      openEditor(format, str);
    } else if (AppBroadcastReceiver.hasInternetCapability()) {
      Intent intent = new Intent(this.activity, DownloadFrameActivity.class);
      intent.putExtra("FOLDERNAME", str);
      intent.putExtra("POSITION", i);
      intent.putExtra("FRAMENUMBER", "2");
      // Request code 1111 is what onActivityResult matches in order to open the downloaded frame.
      startActivityForResult(intent, 1111);
    }
  }

  @Override // androidx.fragment.app.Fragment
  public final void onActivityResult(int i, int i2, Intent intent) {
    super.onActivityResult(i, i2, intent);
    // Only a non-null intent under request 1111 opens the editor; the path and folder are read
    // from extras set by the download screen.
    if (i == 1111 && intent != null) {
      openEditor(intent.getStringExtra("BUNDLE_KEY_FRAME_PATH"), intent.getStringExtra("foldername"));
    }
  }

  @Override // androidx.fragment.app.Fragment
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The context has to be an Activity, otherwise this cast throws; the field is used later to
    // start intents and to build the adapters.
    this.activity = (Activity) context;
  }

  @Override // androidx.fragment.app.Fragment
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    View inflate = layoutInflater.inflate(R.layout.fragment_frame_list, viewGroup, false);
    // The required views are checked one by one, and i always holds the ID being checked, so the
    // exception at the end names the first view that was missing.
    int i = R.id.imageButton2;
    if (((ImageView) ViewUtils.findChildViewById(i, inflate)) != null) {
      i = R.id.imageButton3;
      if (((ImageView) ViewUtils.findChildViewById(i, inflate)) != null) {
        i = R.id.recyclerViewBirthdayFrame;
        RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(i, inflate);
        if (recyclerView != null) {
          i = R.id.recyclerViewLoveFrame;
          RecyclerView recyclerView2 = (RecyclerView) ViewUtils.findChildViewById(i, inflate);
          if (recyclerView2 != null) {
            i = R.id.rlChristmasFrameClick;
            RelativeLayout relativeLayout = (RelativeLayout) ViewUtils.findChildViewById(i, inflate);
            if (relativeLayout != null) {
              i = R.id.rlNewFrameClick;
              RelativeLayout relativeLayout2 = (RelativeLayout) ViewUtils.findChildViewById(i, inflate);
              if (relativeLayout2 != null) {
                // The holder keeps the root ScrollView as primary, which is returned at the end.
                // Below, secondary is used as the birthday list and tertiary as the love list.
                this.binding = new MultiPurposeHolder((ScrollView) inflate, recyclerView, recyclerView2, relativeLayout, relativeLayout2);
                relativeLayout.setOnClickListener(new MainClickListener(this, 0));
                ((RelativeLayout) this.binding.quaternary).setOnClickListener(new MainClickListener(this, 1));
                // An empty string means no response is cached; both lists then keep no adapter.
                String string = utils.ViewUtils.preferences.getString("FRAME_RESPONSE", "");
                if (!string.isEmpty()) {
                  // Gson turns the cached JSON array into FrameCategory objects; a malformed
                  // string throws here and stops view creation.
                  ArrayList arrayList = new ArrayList(Arrays.asList((FrameCategory[]) new Gson().fromJson(string, FrameCategory[].class)));
                  int i4 = 0;
                  while (true) {
                    if (i4 >= arrayList.size()) {
                      break;
                    } else if (((FrameCategory) arrayList.get(i4)).getTitle().equals("Love Photo Frame")) {
                      this.loveCategory = (FrameCategory) arrayList.get(i4);
                      break;
                    } else {
                      i4++;
                    }
                  }
                  FrameCategory frameCategory = this.loveCategory;
                  if (frameCategory != null) {
                    this.frameCount = 2;
                    // The parsed list is reused: it is cleared and refilled with one model per
                    // frame, numbered from 1. With frameCount 2 it holds frames 1 and 2 of the
                    // category's folder.
                    arrayList.clear();
                    for (int i5 = 0; i5 < this.frameCount; i5++) {
                      arrayList.add(new ListFrameModel(frameCategory.getFolder(), i5 + 1));
                    }
                    this.loveAdapter = new FrameListAdapter(this.activity, arrayList, this.loveCategory.getRatio(), true, new FrameSelectListener(this, 1));
                    a_2.y(0, (RecyclerView) this.binding.tertiary);
                    ((RecyclerView) this.binding.tertiary).setAdapter(this.loveAdapter);
                  }
                }
                // The same preference is parsed again for the birthday category, so this block
                // does not depend on whether the love category was found.
                String string2 = utils.ViewUtils.preferences.getString("FRAME_RESPONSE", "");
                if (!string2.isEmpty()) {
                  ArrayList arrayList2 = new ArrayList(Arrays.asList((FrameCategory[]) new Gson().fromJson(string2, FrameCategory[].class)));
                  int i6 = 0;
                  while (true) {
                    if (i6 >= arrayList2.size()) {
                      break;
                    } else if (((FrameCategory) arrayList2.get(i6)).getTitle().equals("Birthday Photo Frame")) {
                      this.birthdayCategory = (FrameCategory) arrayList2.get(i6);
                      break;
                    } else {
                      i6++;
                    }
                  }
                  FrameCategory frameCategory2 = this.birthdayCategory;
                  if (frameCategory2 != null) {
                    // frameCount is shared by both blocks; it ends at 2 if either category is
                    // found.
                    this.frameCount = 2;
                    arrayList2.clear();
                    for (int i7 = 0; i7 < this.frameCount; i7++) {
                      arrayList2.add(new ListFrameModel(frameCategory2.getFolder(), i7 + 1));
                    }
                    this.birthdayAdapter = new FrameListAdapter(this.activity, arrayList2, this.birthdayCategory.getRatio(), true, new FrameSelectListener(this, 0));
                    a_2.y(0, (RecyclerView) this.binding.secondary);
                    ((RecyclerView) this.binding.secondary).setAdapter(this.birthdayAdapter);
                  }
                }
                return (ScrollView) this.binding.primary;
              }
            }
          }
        }
      }
    }
    // Reached only when a required view is absent; getResourceName turns the last checked ID into
    // its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }
}
