/*
 * Fresco image view that draws through a matrix held by an Attacher, which turns pinch, drag,
 * fling and double-tap gestures into zoom and pan. setPhotoUri builds a downsampled request and,
 * once the final image arrives, passes its decoded size to the Attacher, which resets the zoom and
 * recentres the image. Every touch goes to the Attacher, and onDraw applies its matrix around the
 * normal drawing.
 */
package cn.alnotia.tools.album.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * 可缩放、拖动的图片控件(Fresco)。
 * 双指缩放、双击放大,放大后可拖动和快速滑动;单击回调OnPhotoTapListener/OnViewTapListener,
 * 长按为控件的长按事件。
 */
public class PhotoDraweeView extends SimpleDraweeView {

    /**
     * Created in init by every constructor, so it exists before any touch or draw.
     */
    private Attacher mAttacher;

    public PhotoDraweeView(Context context) {
        super(context);
        init();
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The whole photo is shown at scale 1; zooming works on top of this fit.
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        mAttacher = new Attacher(this);
    }

    /**
     * 加载图片,按 width x height 缩小解码
     */
    public void setPhotoUri(Uri uri, int width, int height) {
        // No caller context and no load listener.
        setPhotoUri(uri, null, width, height, null);
    }

    /**
     * 加载图片,按 width x height 缩小解码,加载结果回调listener
     *
     * @param context 调用方,作为Fresco请求的callerContext
     */
    public void setPhotoUri(Uri uri, Context context, int width, int height, final OnDraweeViewLoadListener listener) {
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
        // A zero or negative size skips resizing, so the photo is decoded at full size.
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        ImageRequest request = builder.build();
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setCallerContext(context)
                .setImageRequest(request)
                .setOldController(getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        // Each new image resets the zoom to scale 1 with that image's real size,
                        // so the bounds checks measure the right rectangle.
                        if (imageInfo != null) {
                            mAttacher.update(imageInfo.getWidth(), imageInfo.getHeight());
                        }
                        // Success is reported even when no image info came with the result.
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        if (listener != null) {
                            listener.onFailed();
                        }
                    }
                })
                .build();
        setController(controller);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mAttacher.setOnPhotoTapListener(listener);
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        mAttacher.setOnViewTapListener(listener);
    }

    /**
     * 缩放到指定比例(1为原始大小),以(focalX, focalY)为中心
     */
    public void zoomTo(float scale, float focalX, float focalY) {
        mAttacher.setScale(scale, focalX, focalY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The Attacher always returns true, so this view takes every touch event and shares drags
        // with its parent only through requestDisallowInterceptTouchEvent.
        return mAttacher.onTouch(this, event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring around concat keeps the zoom matrix from affecting anything drawn
        // after this view's image.
        int saveCount = canvas.save();
        canvas.concat(mAttacher.getDrawMatrix());
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }

    /**
     * 图片加载结果的监听
     */
    public interface OnDraweeViewLoadListener {
        /**
         * Called from Fresco's failure callback.
         */
        void onFailed();

        void onSuccess();
    }
}
