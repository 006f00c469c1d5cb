/*
 * Parses JSON responses for the frame browser and the sticker picker, using type to choose both
 * the parsing and the class that target is cast to. For a FrameSelectionFragment the types form a
 * chain: 0 stores categories in SharedState.entries and calls loadCategories, which sends a type 1
 * request unless SharedState.lists is already set; 1 stores SharedState.lists and calls
 * loadFrames, which sends a type 2 request; 2 saves the raw text and builds the tab pager.
 * onFailure takes each step without the data, so a failed step still passes on to the next one.
 * Any other type fills the sticker activity's pager and tab icons.
 */
package app.binding;

import android.support.v4.media.session.b_2;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import christmas.photo.frame.christmasphotoframe.frame.FrameCategory;
import christmas.photo.frame.christmasphotoframe.frame.ListSticker;
import christmas.photo.frame.christmasphotoframe.frame.StickerActivityLibSticker;
import christmas.photo.frame.christmasphotoframe.frame.TabIconIndicatorLibSticker;
import christmas.photo.frame.christmasphotoframe.model.AllCategoryFrames;

import app.base.BitmapScaler;
import app.editor.TabPagerAdapter;
import com.google.gson.Gson;
import app.util.SharedState;
import utils.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FrameResponseHandler extends BitmapScaler {

    // Selects which request this handler answers
    public final int type;

       /**
        * Cast per branch: a FrameSelectionFragment for types 0, 1 and 2, and a
        * StickerActivityLibSticker for any other type; a mismatched pair fails with
        * ClassCastException at the cast.
        */
       public final Object target;


    /**
     * FrameSelectionFragment pairs itself with 0, 1 or 2, so type and target must always be chosen
     * together.
     */
    public FrameResponseHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

        @Override
        public final void onResponse(String str) {
            switch (type) {

                case 2:

                    FrameSelectionFragment frameSelectionFragment1 = (FrameSelectionFragment) target;
                    // A null or empty body skips parsing and saving, but the progress bar is still
                    // hidden and the pager still built below.
                    if (str != null && !str.isEmpty()) {
                        // The raw JSON is saved under FRAME_RESPONSE before parsing, so it is
                        // stored even if Gson then throws on malformed text.
                        ViewUtils.putString("FRAME_RESPONSE",str);
                        FrameCategory[] frameCategories = new Gson().fromJson(str, FrameCategory[].class);
                        ArrayList<FrameCategory> arrayList = new ArrayList<FrameCategory>(Arrays.asList(frameCategories));
                        ArrayList<Object> filteredCategories = new ArrayList<>();

                        // Skips the Trending, Love and Birthday categories
                        if (!b_2.t()) {
                            // When b_2.t() is false, a placeholder Object goes in before every
                            // even index after 0, counted over the unfiltered list; with five
                            // categories and none skipped this gives cat0, cat1, placeholder,
                            // cat2, cat3, placeholder, cat4.
                            for (int i = 0; i < arrayList.size(); i++) {
                                if (i != 0 && i % 2 == 0) {
                                    filteredCategories.add(new Object());
                                }
                                // Titles must match exactly, case included, to be dropped.
                                if (!arrayList.get(i).getTitle().equals("Trending") && !arrayList.get(i).getTitle().equals("Love Photo Frame") && !arrayList.get(i).getTitle().equals("Birthday Photo Frame")) {
                                    filteredCategories.add(arrayList.get(i));
                                }
                            }
                        } else {
                            // When b_2.t() is true the same three titles are dropped, but no
                            // placeholders are added.
                            for (int j = 0; j < arrayList.size(); j++) {
                                if (!arrayList.get(j).getTitle().equals("Trending") && !arrayList.get(j).getTitle().equals("Love Photo Frame") && !arrayList.get(j).getTitle().equals("Birthday Photo Frame")) {
                                    filteredCategories.add(arrayList.get(j));
                                }
                            }
                        }
                    }
                    ((ProgressBar) frameSelectionFragment1.binding.progressBar).setVisibility(View.GONE);
                    // Reached whether or not the body had content, so the tabs are built even
                    // after an empty response.
                    FrameSelectionFragment.setupViewPager(frameSelectionFragment1);

                    return;

                case 1:
                    FrameSelectionFragment frameSelectionFragment = (FrameSelectionFragment) target;
                    // Unlike type 2, the progress bar is hidden only when the body has content;
                    // loadFrames runs in both cases.
                    if (str != null && !str.isEmpty()) {
                        AllCategoryFrames[] allCategoryFrames = new Gson().fromJson(str, AllCategoryFrames[].class);
                        ArrayList frames = new ArrayList<>(Arrays.asList(allCategoryFrames));
                        // An empty array leaves any earlier SharedState.lists in place instead of
                        // replacing it with an empty list.
                        if (!frames.isEmpty()) {
                            SharedState.getInstance().lists = frames;
                        }
                        ((ProgressBar) frameSelectionFragment.binding.progressBar).setVisibility(View.GONE);
                    }
                    // Continues the chain with the type 2 frame request.
                    frameSelectionFragment.loadFrames();

                    return;

                case 0:

                    FrameSelectionFragment frameSelectionFragment2 = (FrameSelectionFragment) target;
                    // An empty body keeps the fragment's previous categories list, which is still
                    // null if no response has filled it.
                    if (str != null && !str.isEmpty()) {
                        FrameCategory[] categories = new Gson().fromJson(str, FrameCategory[].class);
                        ArrayList arrayList = new ArrayList<FrameCategory>(Arrays.asList(categories));

                        // A non-empty body replaces categories with a fresh list, so a repeated
                        // response does not append duplicates.
                        frameSelectionFragment2.categories = new ArrayList<>();
                        // SharedState.entries is set only when the list has items; while it is
                        // non-null, onCreateView skips this request.
                        if (!arrayList.isEmpty()) {
                            frameSelectionFragment2.categories.addAll(arrayList);
                            SharedState.getInstance().entries = frameSelectionFragment2.categories;
                        }
                    }
                    // Continues the chain: loadCategories either calls loadFrames directly or
                    // sends the type 1 request.
                    frameSelectionFragment2.loadCategories();

                    return;
              
                default:
                    StickerActivityLibSticker stickerActivityLibSticker = (StickerActivityLibSticker) target;
                    stickerActivityLibSticker.progressView.setVisibility(View.GONE);

                    // The body is parsed without a null or empty check; Gson returns null for such
                    // input, and the next line turns that into an empty list.
                    ListSticker[] stickerArray = new Gson().fromJson(str, ListSticker[].class);
                    List arrayList2 = stickerArray == null ? new ArrayList<ListSticker>() : new ArrayList<ListSticker>(Arrays.asList(stickerArray));
                    stickerActivityLibSticker.stickerLists = arrayList2;
                    // Moves the selected folder to the front
                    if (arrayList2 != null && !arrayList2.isEmpty() && stickerActivityLibSticker.hasSelectedFolder) {
                        // The folder match ignores case, and the loop breaks right after the move,
                        // so the index shift caused by remove never matters; folders a, b, c with
                        // selectedFolder "C" become c, a, b.
                        String str2 = stickerActivityLibSticker.selectedFolder;
                        int size = arrayList2.size();
                        for (int i2 = 0; i2 < size; i2++) {
                            ListSticker listSticker = (ListSticker) arrayList2.get(i2);
                            if (listSticker.getFolder().equalsIgnoreCase(str2)) {
                                arrayList2.remove(i2);
                                arrayList2.add(0, listSticker);
                                break;
                            }
                        }
                    }
                    stickerActivityLibSticker.stickerLists = arrayList2;
                    if (arrayList2 != null && !arrayList2.isEmpty()) {
                        List<ListSticker> list = stickerActivityLibSticker.stickerLists;
                        if (list != null && !list.isEmpty()) {
                            // After the move above, the first list, whose name is shown here, is
                            // the selected folder.
                            stickerActivityLibSticker.titleText.setText(((ListSticker) stickerActivityLibSticker.stickerLists.get(0)).getName());
                        }
                        stickerActivityLibSticker.viewPager.setAdapter(new TabPagerAdapter(stickerActivityLibSticker, stickerActivityLibSticker.getSupportFragmentManager(), 1));
                        TabIconIndicatorLibSticker tabIconIndicatorLibSticker = stickerActivityLibSticker.tabIndicator;
                        ArrayList arrayList3 = new ArrayList();
                        // Collects one icon per sticker list, in list order, for setFolderIcon.
                        for (ListSticker listSticker2 : (List<ListSticker>) stickerActivityLibSticker.stickerLists) {
                            arrayList3.add(listSticker2.getIcon());
                        }
                        tabIconIndicatorLibSticker.setFolderIcon((String[]) arrayList3.toArray(new String[arrayList3.size()]));
                        stickerActivityLibSticker.tabIndicator.setViewPager(stickerActivityLibSticker.viewPager);
                        stickerActivityLibSticker.tabIndicator.setVisibility(View.VISIBLE);
                        // Jumps to the activity's currentPosition only after the adapter and
                        // indicator are attached; an empty list returns before any of this and
                        // leaves the indicator's visibility untouched.
                        stickerActivityLibSticker.viewPager.setCurrentItem(stickerActivityLibSticker.currentPosition);
                        return;
                    }
                    return;
            }
        }

        @Override
        public final void onFailure() {
            switch (this.type) {
                // Hides the progress bar and builds the pager, so the tabs appear even without
                // frame data.
                case 2:
                    FrameSelectionFragment frameSelectionFragment1 = (FrameSelectionFragment) target;
                    ((ProgressBar) frameSelectionFragment1.binding.progressBar).setVisibility(View.GONE);


                    FrameSelectionFragment.setupViewPager(frameSelectionFragment1);

                    return;
                   // Calls loadFrames before hiding the progress bar, the reverse of the success
                   // path, so the type 2 request is still sent.
                   case 1:
                    Log.d("TAG", "onFailure: ");
                    FrameSelectionFragment frameSelectionFragment = (FrameSelectionFragment) target;
                    frameSelectionFragment.loadFrames();
                    ((ProgressBar) frameSelectionFragment.binding.progressBar).setVisibility(View.GONE);

                    return;
                            // Leaves the progress bar alone; loadCategories hides it itself when
                            // SharedState.lists is set, and otherwise the type 1 handler does.
                            case 0:
                    Log.e( "TAG","onVolleyFailed: ");
                    FrameSelectionFragment frameSelectionFragment2 = (FrameSelectionFragment) target;
                    frameSelectionFragment2.loadCategories();
                    return;

               
                // A sticker failure only hides progressView; stickerLists and the pager keep
                // whatever they held before.
                default:
                    ((StickerActivityLibSticker) target).progressView.setVisibility(View.GONE);
                    return;
            }
        }
    }
