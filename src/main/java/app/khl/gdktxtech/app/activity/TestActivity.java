/*
 * Shows an input form with a title bar, five text fields, an album picker and a submit button. A
 * tap on the button checks that all five fields are filled, in order. The first field that is
 * empty after trimming triggers a short toast, and the later fields are not read. When all five
 * have text, the check ends and nothing more happens.
 */
package app.khl.gdktxtech.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.khl.gdktxtech.com.khcome.R;
import app.khl.gdktxtech.com.utils.view.FarmTitleView;

import cn.alnotia.tools.album.view.AlbumSelectedView;

public class TestActivity extends Activity {
    private AlbumSelectedView mAlbumSelectedView;
    private EditText mEdInput1;
    private EditText mEdInput2;
    private EditText mEdInput3;
    private EditText mEdInput4;
    private EditText mEdInput5;
    private TextView mTvButton;
    private FarmTitleView mTitleView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diary_upload_fragment);
        initView();
    }

    /**
     * Views must be found after setContentView in onCreate, since every lookup reads from that
     * layout.
     */
    private void initView() {

        mTitleView =  (FarmTitleView)findViewById(R.id.mTitleView);

        mEdInput1 =  (EditText)findViewById(R.id.mEdInput1);
        mEdInput2 =  (EditText)findViewById(R.id.mEdInput2);
        mEdInput3 =  (EditText)findViewById(R.id.mEdInput3);
        mEdInput4 =  (EditText)findViewById(R.id.mEdInput4);
        mEdInput5 =  (EditText)findViewById(R.id.mEdInput5);

        mAlbumSelectedView = (AlbumSelectedView)findViewById(R.id.mAlbumSelectedView);

        mTvButton =  (TextView)findViewById(R.id.mTvButton);
        // The button is a TextView, and its click listener is the only caller of submit.
        mTvButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * Nested checks stop at the first empty field. For example, if field 1 is "a" and field 2 is "
     * ", trimming makes field 2 empty, so the toast shows and fields 3 to 5 are never read. Every
     * empty case shows the same message, whichever field caused it.
     */
    private void submit() {
        String mEdInput1String= mEdInput1.getText().toString().trim();

        if (TextUtils.isEmpty(mEdInput1String)) {
            Toast.makeText(this, "请输入", Toast.LENGTH_SHORT).show();
        } else {
            String mEdInput2String= mEdInput2.getText().toString().trim();
            if (TextUtils.isEmpty(mEdInput2String)) {
                Toast.makeText(this, "请输入", Toast.LENGTH_SHORT).show();
            } else {
                String mEdInput3String= mEdInput3.getText().toString().trim();
                if (TextUtils.isEmpty(mEdInput3String)) {
                    Toast.makeText(this, "请输入", Toast.LENGTH_SHORT).show();
                } else {
                    String mEdInput4String= mEdInput4.getText().toString().trim();
                    if (TextUtils.isEmpty(mEdInput4String)) {
                        Toast.makeText(this, "请输入", Toast.LENGTH_SHORT).show();
                    } else {
                        String mEdInput5String= mEdInput5.getText().toString().trim();
                        if (TextUtils.isEmpty(mEdInput5String)) {
                            Toast.makeText(this, "请输入", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }
}
