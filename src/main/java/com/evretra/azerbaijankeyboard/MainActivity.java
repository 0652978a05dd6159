/*
 * Shows one screen whose button opens the system input method picker, so the user can choose which
 * enabled keyboard is active.
 */
package com.evretra.azerbaijankeyboard;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    Button button;

    InputMethodManager inputMethodManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        button = findViewById(R.id.button);

        // Each click looks the manager up again from the application context and keeps it in the
        // field; only the picker call below uses it.
        button.setOnClickListener(v -> {
            inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showInputMethodPicker();
        });
    }

}
