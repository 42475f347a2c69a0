/*
 * A RelativeLayout subclass that adds no behaviour; its three standard constructors let it be
 * declared in XML with or without a style attribute.
 */
package app.khl.gdktxtech.merchant.sale.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SaleInformationView extends RelativeLayout {

    public SaleInformationView(Context context) {
        super(context);
    }

    public SaleInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SaleInformationView(Context context,
                               AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
