// Stand-in for Alipay SDK's H5PayActivity (the web checkout screen); here just a plain Activity.
package com.alipay.sdk.app;

import android.app.Activity;

public class H5PayActivity extends Activity {
}
