package com.pelnolia.friendstrivia;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The launcher opens this activity under Theme.App.SplashScreen; the app itself runs under AppTheme.
    setTheme(R.style.AppTheme);
    // Kept after setTheme so that no view is inflated under the splash theme.
    super.onCreate(savedInstanceState);
  }
}
