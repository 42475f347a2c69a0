/*
 * Caps the displayed size of a Fresco drawee view at a maximum width and height, scaling an
 * oversized image down while keeping its aspect ratio. The limits come from XML attributes read in
 * initUI and, from API 16, from any ImageView max width or height set on the view. setImageURI
 * builds a controller carrying the shared listener, so every intermediate and final image Fresco
 * delivers passes its dimensions to updateViewSize, which rewrites the layout params and requests
 * a layout.
 */
package cn.alnotia.view.imageview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;

import cn.alnotia.R;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * 固定view的最大高和宽
 * eg:设置最大显示区域为 240 * 320 ,超过此区域就只显示 240 * 320
 */
public class MaxBorderDraweeView extends SimpleDraweeView {

    /**
     * Pixel limits that stay 0 until initUI reads attributes; updateViewSize may overwrite them
     * each time an image arrives.
     */
    private           int                    maxWidth  = 0;
    private           int                    maxHeight = 0;
    /**
     * One listener shared by every controller built in setImageURI, so resizing follows each image
     * the pipeline sets, including low-resolution intermediate ones.
     */
    private final     ControllerListener     listener  = new BaseControllerListener<ImageInfo>() {
        @Override
        public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {

            updateViewSize(imageInfo);
        }

        @Override
        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
            updateViewSize(imageInfo);
        }
    };


    public MaxBorderDraweeView(Context context) {
        super(context);
        initUI(context, null);
    }

    public MaxBorderDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context, attrs);
    }

    public MaxBorderDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initUI(context, attrs);
    }

    @TargetApi(21)
    public MaxBorderDraweeView(Context context, AttributeSet attrs, int defStyleAttr, int
            defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context, attrs);
    }

    public MaxBorderDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        initUI(context, null);
    }

    /**
     * With attrs null, as from the Context-only and hierarchy constructors, both limits stay 0.
     */
    private void initUI(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray resources = context.obtainStyledAttributes(attrs, R.styleable
                    .MaxBorderDraweeView);
            // A nonzero id means the attribute references a dimension resource, which is resolved
            // through Resources; otherwise the inline dimension is read, defaulting to 0 when
            // absent.
            int max_width_id = resources.getResourceId(R.styleable.MaxBorderDraweeView_max_border_width, 0);
            if (max_width_id > 0) {
                maxWidth = resources.getResources().getDimensionPixelSize(max_width_id);
            } else {
                maxWidth = resources.getDimensionPixelSize(R.styleable.MaxBorderDraweeView_max_border_width, 0);
            }

            int max_height_id = resources.getResourceId(R.styleable.MaxBorderDraweeView_max_border_height, 0);
            if (max_height_id > 0) {
                maxHeight = resources.getResources().getDimensionPixelSize(max_height_id);
            } else {
                maxHeight = resources.getDimensionPixelSize(R.styleable.MaxBorderDraweeView_max_border_height, 0);
            }

            // The TypedArray must be recycled after reading and not used afterwards.
            resources.recycle();
        }
    }

    @Override
    public void setImageURI(Uri uri, Object callerContext) {
        // The listener is attached before building, so the new controller reports each image's
        // size back to updateViewSize.
        final PipelineDraweeControllerBuilder controllerBuilder = (PipelineDraweeControllerBuilder)
                ((PipelineDraweeControllerBuilder) getControllerBuilder()).setControllerListener(listener).setCallerContext(callerContext);
        // 设置oldController，复用旧的controller
        controllerBuilder.setOldController(getController());

        controllerBuilder.setUri(uri);

        DraweeController build = controllerBuilder.build();
        setController(build);
    }


    /**
     * Expects getLayoutParams to be non-null, so the view should already have layout params from
     * its parent before an image arrives; image pixel sizes are copied straight into those params.
     */
    void updateViewSize(@Nullable ImageInfo imageInfo) {

        if (imageInfo != null) {
            int trueWidth = imageInfo.getWidth();
            int trueHeight = imageInfo.getHeight();
            Log.i("TCJ", "trueWidth-->" + trueWidth + " " + " trueHeight-->" + trueHeight);

            // On API 16 and above, an ImageView max width or height that has been set
            // replaces the value read in initUI.
            if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.JELLY_BEAN) {
                if (getMaxWidth() != Integer.MAX_VALUE) {
                    maxWidth = getMaxWidth();
                }
                if (getMaxHeight() != Integer.MAX_VALUE) {
                    maxHeight = getMaxHeight();
                }
            }
            // Width overflow is checked first: with limits 240x320 and a 480x960 image, scale is
            // 0.5 and heightScale is 480.
            if (imageInfo.getWidth() > maxWidth) {
                float scale = maxWidth / (float) imageInfo.getWidth();
                int heightScale = (int) (imageInfo.getHeight() * scale);
                // Height still exceeds the limit after fitting the width: scale1 = 320/480, so the
                // width becomes (int)(240*0.667) = 160 and the view is 160x320.
                if(heightScale > maxHeight){
                    float scale1 = maxHeight/(float)heightScale;
                    int widthScale = (int) (maxWidth * scale1);
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    layoutParams.width = widthScale;
                    layoutParams.height = maxHeight;
                    requestLayout();
                }
               else{
                    // Height fits once the width is capped, e.g. a 480x400 image becomes 240x200.
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();
                    layoutParams.width = maxWidth;
                    layoutParams.height = heightScale;
                    requestLayout();
                }
            }
           else if (imageInfo.getHeight() > maxHeight) {
                float scale = maxHeight / (float) (imageInfo.getHeight());
                int widthScale = (int) (scale * imageInfo.getWidth());
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.width = widthScale;
                layoutParams.height = maxHeight;
                requestLayout();
            } else {
                // Within both limits, the view takes the image's own size.
                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                layoutParams.width = imageInfo.getWidth();
                layoutParams.height = imageInfo.getHeight();
                requestLayout();
            }
        }
    }
}
