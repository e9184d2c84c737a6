/*
 * Robolectric tests check three things: the launcher opens MainActivity, which switches from its
 * manifest splash theme to the app theme; installed package data matches BuildConfig; and every R
 * constant maps back to its resource type and name.
 */
package com.pelnolia.friendstrivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void launcherStartsMainActivityUnderSplashThenAppTheme() throws Exception {
    PackageManager pm = app.getPackageManager();
    Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // setup() drives the activity through create, start and resume, so the setTheme call in
    // onCreate has run before attributes are read.
    Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

    assertFalse(activity.isFinishing());
    assertEquals("Friends Trivia", activity.getTitle().toString());
    // The manifest still records the splash theme; only the live activity's theme changes.
    assertEquals(R.style.Theme_App_SplashScreen, pm.getActivityInfo(activity.getComponentName(), 0).getThemeResource());
    TypedArray theme = activity.obtainStyledAttributes(
        new int[] {android.R.attr.editTextBackground, android.R.attr.windowBackground});
    assertEquals(R.drawable.rn_edit_text_material, theme.getResourceId(0, 0));
    // A window background equal to the splash colour would mean the splash theme was still
    // applied.
    assertNotEquals(R.color.splashscreen_background, theme.getResourceId(1, 0));
  }

  @Test
  public void installedPackageMatchesBuildConfig() throws Exception {
    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }

  @Test
  public void everyIdInRResolvesToItsTypeAndName() throws Exception {
    Resources res = app.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // R fields are static, so no instance is passed.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Resource names may contain dots, which R spells as underscores, e.g.
        // Theme.App.SplashScreen becomes Theme_App_SplashScreen.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }
}
