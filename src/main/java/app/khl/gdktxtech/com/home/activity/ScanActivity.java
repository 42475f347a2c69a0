/*
 * Empty BaseActivity subclass that adds no behaviour of its own.
 */
package app.khl.gdktxtech.com.home.activity;

import app.khl.gdktxtech.app.activity.BaseActivity;

public class ScanActivity extends BaseActivity {

}
