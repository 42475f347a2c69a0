/*
 * Factory methods that build fresh view animations for flipping an arrow and for showing or hiding
 * a panel, each call returning a new object that lasts 500 ms. The static fields only keep the
 * most recent object each method built and are overwritten on the next call.
 */
package app.khl.gdktxtech.app.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class MyAnimationUtils {

    private static RotateAnimation rotateAnimation;
    private static AnimationSet showAnimationSet;
    private static AnimationSet hiddenAnimationSet;
    private static AnimationSet ArrowAnimationSet;

    public static RotateAnimation getArrowAnimationUp() {
        // Turns a half turn around the view's centre, and setFillAfter keeps the view at 180
        // degrees once it ends; getArrowAnimationDown then goes from 180 to 360, so the arrow
        // comes back to its starting look.
        rotateAnimation = new RotateAnimation(0, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(500);
        return rotateAnimation;
    }

    public static RotateAnimation getArrowAnimationDown() {

        rotateAnimation = new RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(500);
        return rotateAnimation;
    }

    /**
     * 出场动画移动并淡入
     */
    public static AnimationSet ShowAnimationSet() {
        showAnimationSet = new AnimationSet(true);
        // Slides in from 100 pixels above the final position while fading from transparent to
        // opaque; the set is built with true, so both parts share one interpolator.
        TranslateAnimation mShowAction = new TranslateAnimation(0, 0, -100, 0);
        mShowAction.setDuration(500);
        AlphaAnimation startAlphaAnimation = new AlphaAnimation(0, 1);
        startAlphaAnimation.setDuration(500);
        showAnimationSet.addAnimation(mShowAction);
        showAnimationSet.addAnimation(startAlphaAnimation);
        return showAnimationSet;
    }

    /**
     * 消失动画缩放并淡出
     */
    public static AnimationSet HiddenAnimationSet() {
        //缩放动画
        hiddenAnimationSet = new AnimationSet(true);
        // Shrinks the height from full to zero with the pivot at the top edge, so the view
        // collapses upward while it fades out.
        ScaleAnimation mHiddenScale = new ScaleAnimation(1, 1, 1, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        mHiddenScale.setDuration(500);
        AlphaAnimation stopAlphaAnimation = new AlphaAnimation(1, 0);
        stopAlphaAnimation.setDuration(500);
        hiddenAnimationSet.addAnimation(mHiddenScale);
        hiddenAnimationSet.addAnimation(stopAlphaAnimation);
        return hiddenAnimationSet;
    }
}
