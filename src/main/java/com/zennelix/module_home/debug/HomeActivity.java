/*
 * Standalone activity that only shows the home_activity_home layout, with no binding, view model
 * or listeners.
 */
package com.zennelix.module_home.debug;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zennelix.module_home.R;

public class HomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_home);
    }
}
