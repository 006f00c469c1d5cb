/*
 * Home screen fragment that wires eight sections to click handlers and routes photos chosen in a
 * picker either to an effect screen or to the editor. openToolsOrRequestPermissions asks for media
 * permissions through the launcher registered in onCreate when b_2.r returns false. Picker results
 * arrive in onActivityResult, which stores the intent in resultIntent, sets multiSelect by request
 * code (101 or 102) and can call openSelectedPhotos, which reads the picked images from
 * SharedState rather than from the intent. For a single photo, the effect name saved in
 * preferences under FrameUtils.effectKey picks the effect screen, started with request code 900 so
 * its result returns to onActivityResult. A purchase receiver is registered while the view is
 * built and unregistered in onDestroy, and updatePremium hides the two side panels.
 */
package app.binding;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import ads.AdsListener;

import binding.OptionsBinding;

import app.ads.AdHelpers;
import app.adutil.AdUtils;
import app.collage.CollageUtils;
import app.delegate.MultiTypeDelegate;
import app.editor.AbstractBase;
import app.editor.FrameUtils;
import app.editor.ImageItem;
import app.editor.StickerData;
import app.editor.ToolItem;
import app.ui.tagged.TaggedHolder;
import app.util.SharedState;
import webview.compat.CompatAdapter;

import christmas.photo.frame.christmasphotoframe.activities.EditorActivity;
import christmas.photo.frame.christmasphotoframe.frame.ImagePickerActivity;
import christmas.photo.frame.christmasphotoframe.layout.ArtLayout;
import christmas.photo.frame.christmasphotoframe.layout.DripLayout;
import christmas.photo.frame.christmasphotoframe.layout.NeonLayout;
import christmas.photo.frame.christmasphotoframe.layout.PixLabLayout;
import christmas.photo.frame.christmasphotoframe.layout.SplashLayout;
import christmas.photo.frame.christmasphotoframe.layout.WingLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.measurement.K1_2;

import views.ViewUtils;

import java.io.File;
import java.util.ArrayList;

import android.support.v4.media.session.b_2;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Serves as the AdsListener through updatePremium and passes itself to
 * CollageUtils.registerPurchaseReceiver in onCreateView.
 */
public class HomeFragment extends Fragment implements AdsListener {
    /**
     * Host activity captured in onAttach; almost every launch, temp save and transition below goes
     * through it, so those methods need the fragment to be attached first.
     */
    public Activity activity;
    /**
     * Assigned only in onCreateView once every required view is found; updatePremium and the click
     * wiring read it, so they need the view to have been created.
     */
    public OptionsBinding binding;
    /**
     * Last non-null result data from onActivityResult; openSelectedPhotos only checks it for null
     * and takes the picked images from SharedState instead.
     */
    public Intent resultIntent;
    /**
     * Set to 1 when a request 102 result with data arrives.
     */
    public int stage = 0;
    /**
     * Chooses the branch in openSelectedPhotos: true after a 101 result, where every picked path
     * is passed on, and false after 102 or a finished 900 result, where only the first image is
     * used.
     */
    public boolean multiSelect = false;
    /**
     * Filled in onCreate, since registerForActivityResult must be called before the fragment is
     * started; permission results go to a PermissionResultCallback for this fragment.
     */
    public ActivityResultLauncher<String[]> permissionLauncher;
    public HomeFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for the launches and transitions below; openImagePicker uses getActivity() instead.
        this.activity = activity;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registering during creation keeps the launcher ready for the later launch call in
        // openToolsOrRequestPermissions.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this));
    }

    /**
     * Does nothing unless onActivityResult has stored a result intent and SharedState holds a
     * picked list; otherwise it sends the images to the grid flow, an effect screen or the editor.
     */
    public final void openSelectedPhotos() {
        if (this.resultIntent != null) {
            ArrayList<ImageItem> picked = SharedState.getInstance().items;
            if (picked != null) {
                // Multi-select collects every picked path in order and hands the list, with the
                // Interstitial_Grid_Picker key, to b_2.O wrapped in a K1_2; the single-photo code
                // below is skipped.
                if (this.multiSelect) {
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (int i = 0; i < picked.size(); i++) {
                        arrayList.add(picked.get(i).path);
                    }
                    b_2.O(this.activity, "Interstitial_Grid_Picker",
                            new K1_2(26, this, arrayList, false));
                    return;
                }
                // Single selection uses only the first picked item, so the list must not be empty
                // here, as get(0) throws IndexOutOfBoundsException on an empty list.
                ImageItem imageItem2 = picked.get(0);
                // The stored effect name picks the target screen below; any value outside the six
                // labels, including the default returned when nothing is stored, ends in the
                // editor branch.
                String selectedName = utils.ViewUtils.preferences.getString(FrameUtils.effectKey, "");
                File file = new File(imageItem2.path);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // BitmapFactory.decodeFile returns null when the file can't be decoded, so source
                // may be null in every branch below.
                Bitmap source = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                String layoutType = selectedName;
                // Two-step dispatch: the name becomes a branch number, e.g. "Wing" gives 4 and
                // WingLayout, "Splash-SQ" gives 0 and SplashLayout, and -1 stays for any other
                // name and selects the default branch.
                int case_index = -1;
                switch (layoutType) {
                    case "Art":
                        case_index = 1;
                        break;
                    case "Drip":
                        case_index = 2;
                        break;
                    case "Neon":
                        case_index = 3;
                        break;
                    case "Pix-Lab":
                        case_index = 5;
                        break;
                    case "Splash-SQ":
                        case_index = 0;
                        break;
                    case "Wing":
                        case_index = 4;
                        break;
                }
                switch (case_index) {
                    case 0:
                        // Splash-SQ only parks the bitmap in AdHelpers.cachedBitmap;
                        // onActivityResult later opens EditorActivity for a "done" result only
                        // while that field is non-null.
                        AdHelpers.cachedBitmap = source;
                        // Request code 900 sends the effect screen's result back to the 900 branch
                        // of onActivityResult; every effect branch, 0 to 5, uses it.
                        startActivityForResult(new Intent(this.activity, SplashLayout.class), 900);
                        this.activity.overridePendingTransition(2130772008, 2130772010);
                        return;
                    case 1:
                        // Branches 1 to 5 keep the same order: null goes to the cropped and mask
                        // temp saves, the bitmap goes to the screen's static setter or field and
                        // to the original temp save, then the screen starts with code 900.
                        AdUtils.saveTempCroppedBitmap(this.activity, null);
                        AdUtils.saveTempCroppedMaskBitmap(this.activity, null);
                        ArtLayout.setFaceBitmap(source);
                        AdUtils.saveTempOriginalBitmap(this.activity, source);
                        startActivityForResult(new Intent(this.activity, ArtLayout.class), 900);
                        this.activity.overridePendingTransition(2130772008, 2130772010);
                        return;
                    case 2:
                        AdUtils.saveTempCroppedBitmap(this.activity, null);
                        AdUtils.saveTempCroppedMaskBitmap(this.activity, null);
                        DripLayout.setFaceBitmap(source);
                        AdUtils.saveTempOriginalBitmap(this.activity, source);
                        startActivityForResult(new Intent(this.activity, DripLayout.class), 900);
                        this.activity.overridePendingTransition(2130772008, 2130772010);
                        return;
                    case 3:
                        AdUtils.saveTempCroppedBitmap(this.activity, null);
                        AdUtils.saveTempCroppedMaskBitmap(this.activity, null);
                        NeonLayout.setFaceBitmap(source);
                        AdUtils.saveTempOriginalBitmap(this.activity, source);
                        startActivityForResult(new Intent(this.activity, NeonLayout.class), 900);
                        this.activity.overridePendingTransition(2130772008, 2130772010);
                        return;
                    case 4:
                        AdUtils.saveTempCroppedBitmap(this.activity, null);
                        AdUtils.saveTempCroppedMaskBitmap(this.activity, null);
                        // Wing and Pix-Lab take the bitmap through a static field rather than a
                        // setFaceBitmap call.
                        WingLayout.pendingBitmap = source;
                        AdUtils.saveTempOriginalBitmap(this.activity, source);
                        startActivityForResult(new Intent(this.activity, WingLayout.class), 900);
                        this.activity.overridePendingTransition(2130772008, 2130772010);
                        return;
                    case 5:
                        AdUtils.saveTempCroppedBitmap(this.activity, null);
                        AdUtils.saveTempCroppedMaskBitmap(this.activity, null);
                        PixLabLayout.sharedBitmap = source;
                        AdUtils.saveTempOriginalBitmap(this.activity, source);
                        startActivityForResult(new Intent(this.activity, PixLabLayout.class), 900);
                        this.activity.overridePendingTransition(2130772008, 2130772010);
                        return;
                    default:
                        // No effect name matched, so the editor opens with the image path under
                        // SELECTED_PHOTOS; startActivity is used, so no result comes back to this
                        // fragment.
                        Intent intent = new Intent(this.activity, EditorActivity.class);
                        intent.putExtra("SELECTED_PHOTOS", imageItem2.path);
                        startActivity(intent);
                        return;
                }
            }
        }
    }

    /**
     * When b_2.r returns true, the tools flow goes to b_2.O with the Interstitial_Tools key;
     * otherwise this only requests permissions and returns, leaving the outcome to
     * PermissionResultCallback.
     */
    public final void openToolsOrRequestPermissions() {
        if (!b_2.r(this.activity)) {
            String[] permission;
            // Permissions by API level: 34 and above ask for user-selected and full image access,
            // 33 for READ_MEDIA_IMAGES only, anything lower for WRITE_EXTERNAL_STORAGE; e.g. an
            // API 33 device gets a one-element array.
            if (Build.VERSION.SDK_INT >= 34) {
                permission = new String[]{Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                permission = Build.VERSION.SDK_INT == 33 ? new String[]{Manifest.permission.READ_MEDIA_IMAGES} : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }
            this.permissionLauncher.launch(permission);
            return;
        }
        b_2.O(this.activity, "Interstitial_Tools", new RecyclerAdapterBridge(this));
    }

    /**
     * Fills a StickerData config, sends it to the picker and waits for a result;
     * selectedOptionPosition becomes the request code, maxCount is carried in textColor and locked
     * in locked.
     */
    public final void openImagePicker(int selectedOptionPosition, int maxCount, boolean locked) {
        ArrayList<ImageItem> arrayList = new ArrayList<>();
        Resources resources = getContext().getResources();
        StickerData imagePickerConfig = new StickerData();
        imagePickerConfig.enabled = false;
        imagePickerConfig.locked = true;
        imagePickerConfig.animated = true;
        imagePickerConfig.visible = true;
        imagePickerConfig.textColor = Integer.MAX_VALUE;
        imagePickerConfig.imagePath = resources.getString(2131886491);
        imagePickerConfig.thumbPath = resources.getString(2131886501);
        imagePickerConfig.url = resources.getString(2131886502);
        imagePickerConfig.fontName = resources.getString(2131886497);
        imagePickerConfig.background = ToolItem.CAMERA;
        imagePickerConfig.selected = false;
        imagePickerConfig.mirrored = false;
        imagePickerConfig.items = new ArrayList<>();
        imagePickerConfig.category = "#0D0D0E";
        imagePickerConfig.title = "#0D0D0E";
        imagePickerConfig.description = "#ffffff";
        imagePickerConfig.subtitle = "#ffffff";
        imagePickerConfig.text = "#f2f2f2";
        imagePickerConfig.name = "#0D0D0E";
        imagePickerConfig.enabled = false;
        imagePickerConfig.locked = locked;
        imagePickerConfig.animated = true;
        imagePickerConfig.visible = false;
        imagePickerConfig.thumbPath = getString(2131886132);
        imagePickerConfig.url = getString(2131886702);
        imagePickerConfig.imagePath = getString(2131886491);
        imagePickerConfig.fontName = getString(2131886815);
        // textColor carries the caller's maxCount and opacity the caller's position; opacity is
        // read back below to form the request code.
        imagePickerConfig.textColor = maxCount;
        imagePickerConfig.background = new ToolItem("");
        imagePickerConfig.items = arrayList;
        imagePickerConfig.selected = true;
        imagePickerConfig.opacity = selectedOptionPosition;
        imagePickerConfig.mirrored = true;
        Intent intent = !imagePickerConfig.enabled ? new Intent(getActivity(), ImagePickerActivity.class) : new Intent(getActivity(), AbstractBase.class);

        // The whole config travels as a single extra under ImagePickerConfig, so StickerData has
        // to be a type that Intent extras accept.
        intent.putExtra("ImagePickerConfig", imagePickerConfig);
        if (imagePickerConfig.enabled) {
            intent.addFlags(65536);
        }
        // A zero position maps to request code 100, e.g. position 0 gives 100 and position 2 gives
        // 2; onActivityResult has branches only for 101, 102 and 900.
        int requestCode = imagePickerConfig.opacity;
        if (requestCode == 0) {
            requestCode = 100;
        }
        if (!imagePickerConfig.enabled) {
            startActivityForResult(intent, requestCode);
        } else {
            getActivity().overridePendingTransition(0, 0);
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Results without data are ignored. Request 102 switches to single-photo mode and stage 1,
     * then calls openSelectedPhotos directly when b_2.t() returns true, or passes a
     * PermissionResultCallback to b_2.O otherwise; 101 opens the photos in multi-select mode.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent leaves resultIntent, multiSelect and stage as they were.
        if (data != null) {
            this.resultIntent = data;
            if (requestCode == 102) {
                this.multiSelect = false;
                this.stage = 1;
                if (b_2.t()) {
                    openSelectedPhotos();
                } else {
                    b_2.O(this.activity, "Interstitial_Tools", new PermissionResultCallback(this));
                }
            } else if (requestCode != 900 || resultCode != -1) {
                if (requestCode == 101) {
                    this.multiSelect = true;
                    openSelectedPhotos();
                }
            } else if (data.getStringExtra("MESSAGE").equals("done")) {
                this.multiSelect = false;
                // In this class only the Splash-SQ branch of openSelectedPhotos assigns
                // AdHelpers.cachedBitmap, so the editor opens here only while that field holds a
                // bitmap.
                if (AdHelpers.cachedBitmap != null) {
                    startActivity(new Intent(this.activity, EditorActivity.class));
                }
            }
        }
    }

    /**
     * Inflates the home layout, looks up each required view by ID, builds OptionsBinding from
     * them, then attaches the click listeners and calls b_2.Q; any missing view throws a
     * NullPointerException naming the missing resource.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131558666, viewGroup, false);
        // i is set before each lookup so the throw after the block reports the ID that failed;
        // e.g. if the third lookup finds nothing, i still holds that third ID when control leaves
        // the block.
        int i = 2131361912;
        // Leaving this block means a required view of the root layout is missing.
        views:
        {
            RelativeLayout relativeLayout = (RelativeLayout) ViewUtils.findChildViewById(i, inflate);
            if (relativeLayout != null) {
                i = 2131361913;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewUtils.findChildViewById(i, inflate);
                if (relativeLayout2 != null) {
                    i = 2131363292;
                    LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildViewById(i, inflate);
                    if (linearLayout != null) {
                        i = 2131363294;
                        LinearLayout linearLayout2 = (LinearLayout) ViewUtils.findChildViewById(i, inflate);
                        if (linearLayout2 != null) {
                            i = 2131363630;
                            // This view and the TextViews further down are only checked to exist;
                            // none of them is passed to the binding.
                            if ((RelativeLayout) ViewUtils.findChildViewById(i, inflate) != null) {
                                i = 2131363632;
                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewUtils.findChildViewById(i, inflate);
                                if (relativeLayout3 != null) {
                                    i = 2131363633;
                                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewUtils.findChildViewById(i, inflate);
                                    if (relativeLayout4 != null) {
                                        i = 2131363635;
                                        RelativeLayout relativeLayout5 = (RelativeLayout) ViewUtils.findChildViewById(i, inflate);
                                        if (relativeLayout5 != null) {
                                            i = 2131363636;
                                            RelativeLayout relativeLayout6 = (RelativeLayout) ViewUtils.findChildViewById(i, inflate);
                                            if (relativeLayout6 != null) {
                                                i = 2131363638;
                                                RelativeLayout relativeLayout7 = (RelativeLayout) ViewUtils.findChildViewById(i, inflate);
                                                if (relativeLayout7 != null) {
                                                    i = 2131363639;
                                                    RelativeLayout relativeLayout8 = (RelativeLayout) ViewUtils.findChildViewById(i, inflate);
                                                    if (relativeLayout8 != null) {
                                                        i = 2131363641;
                                                        RelativeLayout relativeLayout9 = (RelativeLayout) ViewUtils.findChildViewById(i, inflate);
                                                        if (relativeLayout9 != null) {
                                                            i = 2131363643;
                                                            RelativeLayout relativeLayout10 = (RelativeLayout) ViewUtils.findChildViewById(i, inflate);
                                                            if (relativeLayout10 != null) {
                                                                i = 2131363871;
                                                                // The addon card is a nested layout: its children
                                                                // are looked up inside it, and addonViewId tracks
                                                                // them so a missing child is reported through the
                                                                // card's own resources.
                                                                View addonCard = ViewUtils.findChildViewById(i, inflate);
                                                                if (addonCard != null) {
                                                                    int addonViewId = 2131362783;
                                                                    if ((CardView) ViewUtils.findChildViewById(addonViewId, addonCard) != null) {
                                                                        addonViewId = 2131363463;
                                                                        if ((LinearLayout) ViewUtils.findChildViewById(addonViewId, addonCard) != null) {
                                                                            addonViewId = 2131363872;
                                                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewUtils.findChildViewById(addonViewId, addonCard);
                                                                            if (shimmerFrameLayout != null) {
                                                                                RelativeLayout addonRoot = (RelativeLayout) addonCard;
                                                                                // The shimmer found inside the card is wrapped in a
                                                                                // CompatAdapter with false, and that adapter is what
                                                                                // the binding receives.
                                                                                CompatAdapter compatAdapter = new CompatAdapter(shimmerFrameLayout, false);
                                                                                i = 2131363874;
                                                                                View includedLayout = ViewUtils.findChildViewById(i, inflate);
                                                                                if (includedLayout != null) {
                                                                                    // The included layout is bound by
                                                                                    // MultiTypeDelegate.bind, and the result goes to the
                                                                                    // binding.
                                                                                    MultiTypeDelegate multiTypeDelegateD = MultiTypeDelegate.bind(includedLayout);
                                                                                    i = 2131364096;
                                                                                    if ((TextView) ViewUtils.findChildViewById(i, inflate) != null) {
                                                                                        i = 2131364107;
                                                                                        if ((TextView) ViewUtils.findChildViewById(i, inflate) != null) {
                                                                                            i = 2131364118;
                                                                                            if ((TextView) ViewUtils.findChildViewById(i, inflate) != null) {
                                                                                                i = 2131364120;
                                                                                                if ((TextView) ViewUtils.findChildViewById(i, inflate) != null) {
                                                                                                    i = 2131364138;
                                                                                                    if ((TextView) ViewUtils.findChildViewById(i, inflate) != null) {
                                                                                                        i = 2131364153;
                                                                                                        if ((TextView) ViewUtils.findChildViewById(i, inflate) != null) {
                                                                                                            i = 2131364171;
                                                                                                            if ((TextView) ViewUtils.findChildViewById(i, inflate) != null) {
                                                                                                                i = 2131364180;
                                                                                                                if ((TextView) ViewUtils.findChildViewById(i, inflate) != null) {
                                                                                                                    i = 2131364233;
                                                                                                                    if ((TextView) ViewUtils.findChildViewById(i, inflate) != null) {
                                                                                                                        // The root is cast to LinearLayout, so the layout's
                                                                                                                        // top-level element must be a LinearLayout or this
                                                                                                                        // throws ClassCastException.
                                                                                                                        this.binding = new OptionsBinding(
                                                                                                                                (LinearLayout) inflate,
                                                                                                                                relativeLayout,
                                                                                                                                relativeLayout2,
                                                                                                                                linearLayout,
                                                                                                                                linearLayout2,
                                                                                                                                relativeLayout3,
                                                                                                                                relativeLayout4,
                                                                                                                                relativeLayout5,
                                                                                                                                relativeLayout6,
                                                                                                                                relativeLayout7,
                                                                                                                                relativeLayout8,
                                                                                                                                relativeLayout9,
                                                                                                                                relativeLayout10,
                                                                                                                                compatAdapter,
                                                                                                                                multiTypeDelegateD
                                                                                                                        );

                                                                                                                        // Registered here with this fragment as the listener
                                                                                                                        // and unregistered in onDestroy.
                                                                                                                        CollageUtils.registerPurchaseReceiver(this.activity, this);
                                                                                                                        // Section indices don't follow the section names:
                                                                                                                        // sectionTwo 0, sectionFour 1, sectionSix 2,
                                                                                                                        // sectionThree 3, sectionSeven 4, sectionFive 5,
                                                                                                                        // sectionEight 6, sectionOne 7.
                                                                                                                        this.binding.sectionTwo.setOnClickListener(new EffectClickListener(this, 0));
                                                                                                                        this.binding.sectionFour.setOnClickListener(new EffectClickListener(this, 1));
                                                                                                                        this.binding.sectionSix.setOnClickListener(new EffectClickListener(this, 2));
                                                                                                                        this.binding.sectionThree.setOnClickListener(new EffectClickListener(this, 3));
                                                                                                                        this.binding.sectionSeven.setOnClickListener(new EffectClickListener(this, 4));
                                                                                                                        this.binding.sectionFive.setOnClickListener(new EffectClickListener(this, 5));
                                                                                                                        this.binding.sectionEight.setOnClickListener(new EffectClickListener(this, 6));
                                                                                                                        this.binding.sectionOne.setOnClickListener(new EffectClickListener(this, 7));
                                                                                                                        // Hands the middle row, the settingsStore target,
                                                                                                                        // the Native_Tools_Top key, a layout ID and a
                                                                                                                        // TaggedHolder for this fragment to b_2.Q; the cast
                                                                                                                        // requires that target to be a ShimmerFrameLayout.
                                                                                                                        b_2.Q(this.activity, this.binding.middleRow,
                                                                                                                                (ShimmerFrameLayout) this.binding.settingsStore.target, "Native_Tools_Top", 2131558930,
                                                                                                                                new TaggedHolder(this, 27));
                                                                                                                        // headerRow is what the framework receives as this
                                                                                                                        // fragment's view.
                                                                                                                        return this.binding.headerRow;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // Reached when the card's children were all found
                                                                                // but a later root-level view was missing; breaking
                                                                                // out falls through to the final throw, where i
                                                                                // names that view.
                                                                                break views;
                                                                            }
                                                                        }
                                                                    }
                                                                    // A missing child of the addon card is reported here
                                                                    // with addonViewId rather than i.
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(addonCard.getResources().getResourceName(addonViewId)));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreateView, using the same activity reference captured in
        // onAttach.
        CollageUtils.unregisterPurchaseReceiver(this.activity, this);
    }

    /**
     * Hides both side panels through the binding, so it needs onCreateView to have completed
     * first.
     */
    @Override // app.premium.AdsListener
    public final void updatePremium() {
        this.binding.leftPanel.setVisibility(8);
        this.binding.rightPanel.setVisibility(8);
    }
}
