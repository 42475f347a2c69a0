/*
 * Round trip of an IntentEntity between screens under the extra key "en": IntentPar starts the
 * target activity from a fragment with request code 280, getIntentPar reads the entity back, and
 * IntentFinish returns it with result code 2 and closes the activity.
 */
package app.khl.gdktxtech.app.view;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;

import app.khl.gdktxtech.app.entity.IntentEntity;

public class IntentResult<T> {


    public void IntentPar(Context context, Fragment fragment, Class<T> Class, IntentEntity en) {
        Intent intent = new Intent(context, Class);
        intent.putExtra("en", en);
        fragment.startActivityForResult(intent, 280);
    }

    public IntentEntity getIntentPar(Intent intent) {
        IntentEntity en = (IntentEntity) intent.getSerializableExtra("en");
        return en;
    }

    public void IntentFinish(Activity activity, IntentEntity en) {
        Intent intent = new Intent();
        intent.putExtra("en", en);
        activity.setResult(2, intent);
        activity.finish();
    }


}
