/*
 * Opens MainActivity only when launched with a data Uri whose scheme starts with
 * MyConfig.APP_SCHEME, otherwise closes at once; either way it finishes inside onCreate without
 * setting any layout.
 */
package com.lorrabex.bbpig.module.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lorrabex.bbpig.R;

import mylibrary.myconfig.MyConfig;
import mylibrary.myuntil.StringUtil;

public class EmptyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uri uri = getIntent().getData();
        if (uri != null) {
            // Concatenating with an empty string turns a null scheme into the text null, so
            // startsWith never receives null.
            String scheme = "" + uri.getScheme();
            if (!StringUtil.isEmpty(scheme) && scheme.startsWith(MyConfig.APP_SCHEME)) {
                goToMainActivity();
                return;
            }
        }
        finish();
    }

    private void goToMainActivity() {
        startActivity(new Intent(EmptyActivity.this, MainActivity.class));
        finish();
        overridePendingTransition(R.anim.push_right_in, R.anim.push_stand);
    }


}
