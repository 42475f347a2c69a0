package app.khl.gdktxtech.app.fresco;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Loads network images into Fresco views, decoded at the size the view shows them.
 */
public class ImageLoader {

    /**
     * A null or empty url clears the view, so a recycled row does not keep the picture of the item
     * it showed before.
     *
     * @param width  target width in pixels
     * @param height target height in pixels
     */
    public static void loadImage(SimpleDraweeView view, String url, float width, float height) {
        if (TextUtils.isEmpty(url)) {
            view.setController(null);
            return;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions((int) width, (int) height))
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setImageRequest(request)
                .build();
        view.setController(controller);
    }
}
