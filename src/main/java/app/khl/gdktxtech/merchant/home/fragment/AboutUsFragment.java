/*
 * Shows an about-us page whose layout binds back to this fragment for a back button, a version
 * string and a phone call. call() reads the number shown on screen, stores it in the telephone
 * field and asks for confirmation in a dialog. On confirmation it places the call at once, or
 * first requests CALL_PHONE on Android M and later. onRequestPermissionsResult then reads the same
 * telephone field to place the call once the permission is granted, so call() must run first.
 */
package app.khl.gdktxtech.merchant.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;

import app.khl.gdktxtech.app.application.App;
import app.khl.gdktxtech.app.fragment.BaseFragment;
import app.khl.gdktxtech.app.utils.LogUtils;
import app.khl.gdktxtech.app.view.SingleToast;
import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.khcome.databinding.AboutUsActivityBinding;
import app.khl.gdktxtech.merchant.order.dialog.DeleteAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 关于我们
 **/
public class AboutUsFragment extends BaseFragment {

    private AboutUsActivityBinding binding;

    @Override
    protected int getContentViewId() {
        return R.layout.about_us_activity;
    }

    @Override
    protected void initUI() {
        // view is the layout inflated from getContentViewId; binding it here and passing this
        // fragment lets the layout's click handlers and getVersion reach this class.
        binding = DataBindingUtil.bind(view);
        binding.setFragment(this);
    }

    public void onClickGoBlack(){
        finish();
    }

    /**
     * Shared with onRequestPermissionsResult, which runs later and has no other way to learn the
     * number the user confirmed.
     */
    private String telephone = "";
    public void call(){
        // The number comes from the text of the telPhone view rather than from a constant, so
        // whatever the layout shows is what gets dialed.
        telephone = binding.telPhone.getText().toString();
        if (!TextUtils.isEmpty(telephone)) {
            new DeleteAlertDialog(context).builder()
                    .setMsg(telephone)
                    .setPositiveButton("放弃", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setNegativeButton("拨打", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                List<String> permissionsList = new ArrayList<>();
                                // Before M, CALL_PHONE is granted at install time; from M on it
                                // must be checked at runtime before ACTION_CALL starts.
                                if (context.checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    permissionsList.add(Manifest.permission.CALL_PHONE);
                                }
                                if (permissionsList.size() != 0) {
                                    LogUtils.i("TCJ", "permissionsList.size()->" + permissionsList.size());
                                    // The fragment's own requestPermissions is used, so the answer
                                    // arrives at this fragment's onRequestPermissionsResult under
                                    // REQUEST_PERMISSION_CODE; no call is placed on this path
                                    // until then.
                                    requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), REQUEST_PERMISSION_CODE);
                                } else {
                                    Uri data = Uri.parse("tel:" + telephone);
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_CALL);
                                    intent.setData(data);
                                    startActivity(intent);
                                }
                            } else {
                                Uri data = Uri.parse("tel:" + telephone);
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_CALL);
                                intent.setData(data);
                                startActivity(intent);
                            }
                        }
                    })
                    .show()
            ;
        } else {
            SingleToast.show(context, "获取手机号失败，请重试！");
        }
    }

    /**
     * Arbitrary request code, used only to match the permission answer to the request made in
     * call().
     */
    private final int REQUEST_PERMISSION_CODE = 10123;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // Only CALL_PHONE was requested, so grantResults[0] is its answer; a denial or an
            // empty array (a cancelled request) places no call.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (TextUtils.isEmpty(telephone))
                    return;
                Uri data = Uri.parse("tel:" + telephone);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                intent.setData(data);
                startActivity(intent);
            }
        }
    }

    public String getVersion() {
        String name = App.getInstance().getVersionName();
        // Falls back to a fixed "v1.0.0" label when the application reports no version name.
        if (name == null || "".equals(name)) {
            return "客汇来 v1.0.0";
        }
        return "客汇来 v" + name;
    }
}
