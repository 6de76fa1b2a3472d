/*
 * Runs a two-page onboarding ViewPager that shows Skip on page 0 and Done on page 1, and recolours
 * two indicator views as pages change. On create it switches the notification and special prefs on
 * and tracks both the onboarding view and the app's first open. Both buttons end in onDonePressed,
 * which records onboarding as shown, finishes this activity and starts either the interstitial
 * screen or the main screen with this intent's extras. Skip updates both fresh and batch
 * categories, while Done updates only fresh ones. onSafeCreate dereferences fcbTracking, which
 * only the injected setter assigns, so injection must come first.
 */
package com.jalnenix.fcb.screens.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.jalnenix.fcb.R;
import com.jalnenix.fcb.model.bootstrap.Bootstrap;
import com.jalnenix.fcb.model.bootstrap.BootstrapPushParameters;
import com.jalnenix.fcb.screens.BaseMainActivity;
import com.jalnenix.fcb.screens.FcbActivity;
import com.jalnenix.fcb.screens.interstitial.InterstitialActivity;
import com.jalnenix.fcb.screens.settings.simplified.NotificationManager;
import com.jalnenix.fcb.ui.OnboardingPageTransformer;
import com.jalnenix.fcb.utils.helper.PrefsHelper;
import com.jalnenix.fcb.utils.tracking.FcbTracking;
import com.jalnenix.fcb.utils.tracking.TrackingUtils;

import javax.inject.Inject;

public class FcbOnboardingActivity extends FcbActivity {

  @Inject public BootstrapPushParameters bootstrapPushParameters;

  @Inject public Bootstrap bootstrap;

  /**
   * Injection by setter is needed because the field is private; the injector reaches it through
   * injectSetFcbTracking.
   */
  @Inject public void setFcbTracking(FcbTracking fcbTracking) {
    this.fcbTracking = fcbTracking;
  }

  private FcbTracking fcbTracking;

  /**
   * NEW_TASK together with CLEAR_TASK makes onboarding the root of a fresh task, clearing earlier
   * activities from it. When args is non-null its entries become extras, which onDonePressed later
   * forwards to the next screen.
   */
  public static Intent createIntentForLaunch(@NonNull Context context, @Nullable Bundle args) {
    Intent intent = new Intent(context, FcbOnboardingActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    if (args != null) {
      intent.putExtras(args);
    }
    return intent;
  }

  @Override protected void onSafeCreate(Bundle savedInstanceState) {
    setContentView(R.layout.activity_onboarding);
    final PrefsHelper prefsHelper = PrefsHelper.INSTANCE;
    // Both prefs are set to true on every onSafeCreate. Either exit button therefore leaves
    // notifications and special enabled.
    prefsHelper.setNotificationsEnabled(this, true);
    prefsHelper.setSpecialEnabled(this, true);
    final TextView btnSkip = findViewById(R.id.btnSkip);
    final TextView btnDone = findViewById(R.id.btnDone);

    btnSkip.setOnClickListener(view -> onSkipPressed());
    // With null push parameters, Done goes straight to onDonePressed. Otherwise it updates only
    // the fresh categories, never the batch ones.
    btnDone.setOnClickListener(view -> {
      if (bootstrapPushParameters != null) {
        NotificationManager.Companion
            .getInstance()
            .updateFreshCategoriesLocally(this, bootstrapPushParameters);
      }
      onDonePressed();
    });

    OnboardingPagerAdapter pagerAdapter =
        new OnboardingPagerAdapter(getSupportFragmentManager());

    ViewPager viewPager = findViewById(R.id.onboardingViewPager);
    viewPager.setAdapter(pagerAdapter);
    viewPager.setPageTransformer(false, new OnboardingPageTransformer());

    // The colours are read once here and captured by the listener below.
    final int indicatorSelectedColor = getResources().getColor(R.color.onboarding_indicator_selected);
    final int indicatorUnselectedColor = getResources().getColor(R.color.onboarding_indicator_unselected);

    final View indicator1 = findViewById(R.id.onboardingIndicator1);
    final View indicator2 = findViewById(R.id.onboardingIndicator2);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int i, float v, int i1) { }

      // Only positions 0 and 1 are handled. Any other index leaves the buttons and indicators as
      // they were.
      @Override public void onPageSelected(int i) {
        switch (i) {
          case 0:
            btnSkip.setVisibility(View.VISIBLE);
            btnDone.setVisibility(View.INVISIBLE);
            indicator1.setBackgroundColor(indicatorSelectedColor);
            indicator2.setBackgroundColor(indicatorUnselectedColor);
            break;
          case 1:
            btnSkip.setVisibility(View.INVISIBLE);
            btnDone.setVisibility(View.VISIBLE);
            indicator1.setBackgroundColor(indicatorUnselectedColor);
            indicator2.setBackgroundColor(indicatorSelectedColor);
            break;
        }
      }

      @Override public void onPageScrollStateChanged(int position) {}
    });

    // Both events are sent on every onSafeCreate call, not only once per install.
    fcbTracking.trackOnboarding();

    TrackingUtils.trackEventAppFirstOpen(this);
  }

  private void onSkipPressed() {
    // Skip covers everything Done does and also pushes the batch categories, so skipping still
    // applies the push defaults.
    if (bootstrapPushParameters != null) {
      NotificationManager.Companion.getInstance()
          .updateFreshCategoriesLocally(this, bootstrapPushParameters);
      NotificationManager.Companion.getInstance()
          .updateBatchCategories(this, bootstrapPushParameters);
    }
    onDonePressed();
  }

  private void onDonePressed() {
    // The three flags are written before finish so that the next launch sees onboarding as done.
    PrefsHelper.INSTANCE.setOnboardingShown(this, true);
    PrefsHelper.INSTANCE.setFirstTimeRun(this);
    PrefsHelper.INSTANCE.setNotificationsMigrated(this);

    // The value is read before finish. finish only marks the activity as finishing, so
    // startActivity below still runs from this context.
    String interstitial = PrefsHelper.INSTANCE.getInterstitial(this);
    finish();

    // The interstitial screen opens only when the stored string is non-empty and the display
    // duration is above 0. For example, a stored value with a duration of 0 leads to the main
    // screen. Because of short-circuiting, bootstrap.getInterstitial() is evaluated only after the
    // string check passes.
    if (!TextUtils.isEmpty(interstitial) && bootstrap.getInterstitial().getDisplayDuration() > 0) {
      startActivity(InterstitialActivity.createIntentForLaunch(this, getIntent().getExtras()));
    }
    else {
      startActivity(BaseMainActivity.Companion.createIntentForLaunch(this, getIntent().getExtras()));
    }
  }

  /**
   * The pages are hosted by the ViewPager adapter, so 0 is returned here rather than a layout view
   * id.
   */
  @Override protected int getRouterContainerId() {
    return 0;
  }

  /**
   * The parent's injection runs first, and then the activity component sets this class's three
   * members.
   */
  @Override protected void inject() {
    super.inject();
    getActivityComponent().inject(this);
  }
}
