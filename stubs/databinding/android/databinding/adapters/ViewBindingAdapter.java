// Stand-in for android.databinding.adapters.ViewBindingAdapter from the data-binding adapters
// library (com.android.databinding:adapters), which no registry serves. Only setBackground is
// kept.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
