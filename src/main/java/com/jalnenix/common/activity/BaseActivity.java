package com.jalnenix.common.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This class is a base activity which should be used as base for all
 * activities of the application.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are set before fragments
        // restored during that call can use them.
        inject();
        super.onCreate(savedInstanceState);
    }

    protected abstract void inject();
}
