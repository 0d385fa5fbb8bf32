// Stand-in for the maker's lotus module base screen.
package com.elvator.lotus.view.activity;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
