/*
 * The single test chains screens through two helpers. next polls the previous activity for the
 * intent it started while moving the clock forward. open checks that the intent names the expected
 * screen, builds that screen with the same intent and lets it settle for 100 ms. Each screen is
 * then driven through its view binding and public fields, and the printed lines form the run's
 * log. All time passes through idle, so delayed work in the app runs only as the walk advances the
 * clock.
 */
package com.tools.sound.booster.equalizer2.tools;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import com.ralrito.template.ui.component.language.LanguageActivity;
import com.ralrito.template.ui.component.main.MainActivity;
import com.ralrito.template.ui.component.onboarding.OnBoardingActivity;
import com.ralrito.template.ui.component.permision.PermissionActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import databinding.LanguageBinding;
import databinding.OnboardingBinding;
import databinding.PermissionBinding;

/**
 * Not a unit test (its name does not end in Test): the start command. Launches the app from the
 * manifest's LAUNCHER activity inside a Robolectric sandbox as Android would, lets the splash run
 * on, then walks language → onboarding → permission → main, printing each screen it reaches.
 * Run from the command line via main() (mvn -q test-compile exec:java).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the launcher the way a home screen would: an ACTION_MAIN intent with
        // CATEGORY_LAUNCHER, limited to this package and answered from the manifest.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        System.out.println("Launcher activity: " + info.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        // The launch intent is handed to the activity, so it starts with the same action and
        // category as a real launch.
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Screen: " + splash.getClass().getSimpleName() + " (consent, remote config, banner)");

        LanguageActivity language = open(LanguageActivity.class, next(splash));
        LanguageBinding languageBinding = (LanguageBinding) language.getBinding();
        // tvDone is clicked once with nothing selected to print the toast it shows. Then a row is
        // chosen and tvDone is clicked again to move on.
        languageBinding.tvDone.performClick();
        System.out.println("  confirm with no language: toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        // Clicks the first row view of the language list. The chosen entry is then read back from
        // selectedLanguage.
        languageBinding.rcvLanguage.getChildAt(0).performClick();
        System.out.println("  selected " + language.selectedLanguage.languageName + " (" + language.selectedLanguage.languageCode + ")");
        languageBinding.tvDone.performClick();

        OnBoardingActivity onBoarding = open(OnBoardingActivity.class, next(language));
        OnboardingBinding onBoardingBinding = (OnboardingBinding) onBoarding.getBinding();
        // Next is clicked once per adapter page, and each 300 ms idle lets the page change run
        // before currentPage and the button text are printed. With three pages this prints pages 1
        // to 3, and next(onBoarding) then needs the last click to have left the screen.
        for (int page = 0; page < onBoarding.adapter.getItemCount(); page++) {
            System.out.println("  page " + (onBoarding.currentPage + 1) + ": \"" + onBoardingBinding.btnNext.getText() + "\"");
            onBoardingBinding.btnNext.performClick();
            idle(300);
        }

        PermissionActivity permission = open(PermissionActivity.class, next(onBoarding));
        PermissionBinding permissionBinding = (PermissionBinding) permission.getBinding();
        permissionBinding.swAudioRecord.performClick();
        // Robolectric records the runtime permission request instead of showing a system dialog,
        // and it is read back here.
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        System.out.println("  asked for " + String.join(", ", request.requestedPermissions));
        // The permissions are granted in the shadow application first, then the result is reported
        // to the activity. A new int array is all zeros, and 0 is PERMISSION_GRANTED for each
        // entry.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        System.out.println("  granted; finish shown: " + (permissionBinding.imvFinish.getVisibility() == View.VISIBLE));
        permissionBinding.imvFinish.performClick();

        open(MainActivity.class, next(permission));
        System.out.println("Record audio granted: " + (app.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == 0));
    }

    /** Advances the clock in small steps until the activity starts another one. */
    private static Intent next(Activity from) {
        // Checks every 100 ms of clock for up to 30 s, which is 300 checks. Checking before idling
        // returns at once an intent already started during setup.
        for (int waited = 0; waited < 30_000; waited += 100) {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            idle(100);
        }
        throw new AssertionError(from.getClass().getSimpleName() + " started no activity within 30 s");
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails at once with both class names when the app started a different screen than the
        // walk expects.
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getName() + " but " + intent.getComponent().getClassName() + " was started");
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle(100);
        System.out.println("Screen: " + screen.getSimpleName());
        return activity;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the walk outside an IDE runner: it runs the class through JUnitCore, prints each
     * failure trace to stderr and exits with 0 on success and 1 otherwise.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(LaunchApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
