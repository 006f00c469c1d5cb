/*
 * Language picker screen. `onCreate` checks every required view, then fills a one-column list from
 * `DataGenerator` and restores the saved row index. `applySelectedLanguage` maps that index to a
 * locale code, which `setAppLocale` persists and applies. `setAppLocale` also marks the language
 * as chosen and leaves for the main screen or, only when opened from launch, possibly a premium
 * prompt. The `isFromSplashKey` extra changes three things: it hides the `R.id.first` icon, makes
 * back exit the app, and enables the prompt.
 */
package christmas.photo.frame.christmasphotoframe.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.media.session.b_2;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import christmas.photo.frame.christmasphotoframe.R;
import christmas.photo.frame.christmasphotoframe.model.DataGenerator;
import christmas.photo.frame.christmasphotoframe.model.OptionTool;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;
import java.util.Locale;

import app.gallery.adapter.MultiTypeListAdapter;
import app.ads.AdHelpers;
import app.backgrounds.click.ActivityBinding;
import app.editor.FrameUtils;
import library.versions.DelegatingHolder;
import listing.ItemClickCallback;
import androidx.recyclerview.widget.DefaultItemAnimator;
import views.ViewUtils;

public class LanguageSelectionActivity extends BaseActivity {

    /**
     * Read from the `isFromSplashKey` intent extra in `onCreate`. It decides whether the
     * `R.id.first` icon is hidden and whether the premium prompt may appear after a choice.
     */
    public boolean fromLaunch=false;

    public ActivityBinding binding;
    public StaggeredGridLayoutManager layoutManager;
    /**
     * Static, so it outlives this activity instance. `onCreate` reads it from the `"Selection"`
     * preference, and `applySelectedLanguage` writes it back there.
     */
    public static int selectedLanguageIndex=0;
    public MultiTypeListAdapter adapter;

    /**
     * Does nothing until `onCreate` has built the adapter. The index is saved before the switch,
     * so the same row is restored next time. Indexes 0 to 18 map to codes in list order, for
     * example 7 gives `"in"`. Any other index is saved, but no locale is set and the screen stays
     * open.
     */
    public final void applySelectedLanguage() {
        if (adapter != null) {
            utils.ViewUtils.putInt(selectedLanguageIndex, "Selection");
            switch (selectedLanguageIndex) {
                case 0:
                    setAppLocale("en");
                    break;
                case 1:
                    setAppLocale("af");
                    break;
                case 2:
                    setAppLocale("hi");
                    break;
                case 3:
                    setAppLocale("zh");
                    break;
                case 4:
                    setAppLocale("de");
                    break;
                case 5:
                    setAppLocale("es");
                    break;
                case 6:
                    setAppLocale("fr");
                    break;
                case 7:
                    setAppLocale("in");
                    break;
                case 8:
                    setAppLocale("it");
                    break;
                case 9:
                    setAppLocale("ja");
                    break;
                case 10:
                    setAppLocale("ko");
                    break;
                case 11:
                    setAppLocale("ms");
                    break;
                case 12:
                    setAppLocale("nl");
                    break;
                case 13:
                    setAppLocale("pt");
                    break;
                case 14:
                    setAppLocale("ro");
                    break;
                case 15:
                    setAppLocale("ru");
                    break;
                case 16:
                    setAppLocale("sv");
                    break;
                case 17:
                    setAppLocale("th");
                    break;
                case 18:
                    setAppLocale("vi");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The code is stored under `"language_key"` and becomes the JVM default. The resources
     * configuration is updated so screens created after this use the new language.
     */
    public final void setAppLocale(String local){
        SharedPreferences prefs= PreferenceManager.getDefaultSharedPreferences(this);
        prefs.edit().putString("language_key", local).apply();
        Locale locale=new Locale(local);
        Locale.setDefault(locale);
        Resources resources=getResources();
        Configuration configuration=resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Sets the flag that `LoadingActivity.navigateNext` reads before showing this screen
        // again.
        utils.ViewUtils.putBoolean(FrameUtils.languageKey,true);
        if (fromLaunch) {
            // The prompt shows only while `b_2.t()` is false and `init_count` is below the limit,
            // which defaults to 5. Example with limit 5: count 4 shows the prompt and stores 5.
            // Next time 5 < 5 fails, so `MainActivity` opens instead.
            if (!b_2.t() && utils.ViewUtils.preferences.getInt("init_count", 0) < utils.ViewUtils.preferences.getInt("after_splash_premium_screen_show_count", 5)) {
                utils.ViewUtils.putInt(utils.ViewUtils.preferences.getInt("init_count", 0) + 1, "init_count");
                AdHelpers.showPremiumPrompt(this, "KEY_IS_FROM_LANGUAGE",true);
            }else {
                startActivity(new Intent(this, MainActivity.class));
            }
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Runs on every path, so back from the next screen does not return here.
        finish();
    }

    @Override
    public final void onBackPressed() {
        // When reached from the splash flow, back closes the whole task and ends the process
        // instead of returning to a loading screen that already finished itself.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean(FrameUtils.isFromSplashKey, false)) {
            finishAffinity();
            System.exit(0);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent. Each required child is then looked up in turn. `i` holds the
        // last id tried so the exception can name the missing one.
        View inflate = getLayoutInflater().inflate(R.layout.activity_language_selection, null, false);
        int i = R.id.add;
        if ((RelativeLayout) ViewUtils.findChildViewById(R.id.add, inflate) != null) {
            i = R.id.color;
            if ((RelativeLayout) ViewUtils.findChildViewById(R.id.color, inflate) != null) {
                i = R.id.first;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewUtils.findChildViewById(R.id.first, inflate);
                if (appCompatImageView != null) {
                    i = R.id.fourth;
                    LinearLayout linearLayout = (LinearLayout) ViewUtils.findChildViewById(R.id.fourth, inflate);
                    if (linearLayout != null) {
                        i = R.id.next;
                        View nextView = ViewUtils.findChildViewById(R.id.next, inflate);
                        if (nextView != null) {
                            DelegatingHolder bind = DelegatingHolder.bindView(nextView);
                            i = R.id.second;
                            if ((AppCompatTextView) ViewUtils.findChildViewById(R.id.second, inflate) != null) {
                                i = R.id.temp;
                                RecyclerView recyclerView = (RecyclerView) ViewUtils.findChildViewById(R.id.temp, inflate);
                                if (recyclerView != null) {
                                    i = R.id.third;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewUtils.findChildViewById(R.id.third, inflate);
                                    if (appCompatImageView2 != null) {
                                        // The binding fills its slots by position: first is the
                                        // `R.id.first` image, second the `R.id.fourth` layout,
                                        // third the `R.id.next` holder, fourth the `R.id.temp`
                                        // list and fifth the `R.id.third` image. Later code uses
                                        // these slot names.
                                        this.binding = new ActivityBinding((RelativeLayout) inflate, appCompatImageView, linearLayout, bind, recyclerView, appCompatImageView2);
                                        setContentView((RelativeLayout) inflate);
                                        List<OptionTool> languagesOption = DataGenerator.getLanguagesOption(this);
                                        if(getIntent().getExtras()!=null) {
                                            // Absent extras leave `fromLaunch` false, so the icon
                                            // shows and back behaves normally.
                                            fromLaunch= getIntent().getExtras().getBoolean(FrameUtils.isFromSplashKey, false);
                                            if (fromLaunch)
                                                b_2.M(this);
                                        }
                                        if(fromLaunch){
                                            ((AppCompatImageView) binding.first).setVisibility(View.GONE);
                                        }
                                        else {
                                            ((AppCompatImageView) binding.first).setVisibility(View.VISIBLE);
                                        }
                                        // Passes the `R.id.fourth` container and the shimmer
                                        // layout held by the `R.id.next` holder to `b_2.Q`, with
                                        // the `"Native_Language_Screen"` key and the native ad
                                        // layout.
                                        b_2.Q(LanguageSelectionActivity.this, (LinearLayout) binding.second, (ShimmerFrameLayout) ((DelegatingHolder) binding.third).delegate, "Native_Language_Screen", R.layout.ad_admob_nativead, null);
                                        // Defaults to 0, which `applySelectedLanguage` maps to
                                        // `"en"`.
                                        selectedLanguageIndex = utils.ViewUtils.preferences.getInt("Selection", 0);
                                        // One span, vertical: the grid behaves as a single-column
                                        // list with one row per language.
                                        layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
                                        ((RecyclerView) binding.fourth).setItemAnimator(new DefaultItemAnimator());
                                        ((RecyclerView) binding.fourth).setLayoutManager(layoutManager);
                                        Context applicationContext = getApplicationContext();

                                        // Type 6 and the item list and context are set on fields
                                        // after construction. The adapter is also kept on the
                                        // activity because `applySelectedLanguage` checks that it
                                        // exists.
                                        MultiTypeListAdapter adapter = new MultiTypeListAdapter(6);
                                        adapter.items = languagesOption;
                                        adapter.context = applicationContext;
                                        LanguageSelectionActivity.this.adapter = adapter;

                                        ((RecyclerView) binding.fourth).setAdapter(adapter);
                                        // After this line, the `R.id.third` image gets
                                        // `LanguageButtonListener` mode 0 and the `R.id.first`
                                        // icon gets mode 1.
                                        adapter.callback = new ItemClickCallback(26);


                                        ((AppCompatImageView) binding.fifth).setOnClickListener(new LanguageButtonListener(this, 0));

                                        ((AppCompatImageView) binding.first).setOnClickListener(new LanguageButtonListener(this, 1));

                                        // A complete build returns here; falling through means a
                                        // lookup failed.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // `i` still holds the id of the first view that was not found.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
