package com.dornenex.breadcollage.app.base.utils;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's activities (the Hilt_* activities and WebViewActivity extend it).
 */
public abstract class BaseActivity extends AppCompatActivity {
}
