package compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The splash screen's base: AppCompatActivity itself.
 */
public abstract class BaseCompatActivity extends AppCompatActivity {
}
