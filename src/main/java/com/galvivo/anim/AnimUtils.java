/*
 * Starts one-shot view animations (fade, scale, rotate, slide) on the view itself and reports
 * start and end through an optional AnimListener. The fade and scale helpers wrap their animation
 * in an AnimationSet that shares its interpolator and then start it; the rotation and slide
 * helpers start theirs directly. startRotation with repeat on pairs with decelerateOnRepeat, which
 * turns an endless spin into one final slowing turn.
 */
package com.galvivo.anim;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Util for animation
 */
public class AnimUtils {

    /**
     * Callback base with empty defaults, so callers override only the events they need; the
     * helpers here call onStart and onEnd but never onProgress.
     */
    public static abstract class AnimListener {

        public void onStart(View v) {

        }

        public void onEnd(View v) {

        }

        public void onProgress(View v, int progress) {

        }
    }

    /**
     * Fades view from fully transparent to opaque over duration milliseconds. A null view returns
     * false without starting anything, and the started path also returns false, so the result
     * never tells the two apart.
     */
    public static boolean fadeIn(final View view, long duration, final AnimListener animListener) {
        if (view == null) return false;
        final AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(duration);
        alphaAnimation.startNow();
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation anim) {
                if (animListener != null)
                    animListener.onStart(view);
            }

            @Override
            public void onAnimationRepeat(Animation anim) {

            }

            @Override
            public void onAnimationEnd(Animation anim) {
                if (animListener != null)
                    animListener.onEnd(view);
            }

        });

        AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(alphaAnimation);
        view.startAnimation(animSet);
        animSet.start();
        return false;
    }

    /**
     * Same fade-in with a fixed 200 ms duration.
     */
    public static boolean fadeInDefault(final View view, final AnimListener animListener) {
        return fadeIn(view, 200, animListener);
    }

    /**
     * Mirror of fadeIn, from opaque to transparent; a null view likewise returns false.
     */
    public static boolean fadeOut(final View view, long duration, final AnimListener animListener) {
        if (view == null) return false;
        final AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(duration);
        alphaAnimation.startNow();
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation anim) {
                if (animListener != null)
                    animListener.onStart(view);
            }

            @Override
            public void onAnimationRepeat(Animation anim) {

            }

            @Override
            public void onAnimationEnd(Animation anim) {
                if (animListener != null)
                    animListener.onEnd(view);
            }

        });

        AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(alphaAnimation);
        view.startAnimation(animSet);
        animSet.start();
        return false;
    }

    public static boolean fadeOutDefault(final View view, final AnimListener animListener) {
        return fadeOut(view, 200, animListener);
    }

    /**
     * Turns view once through 360 degrees in 300 ms at constant speed about its center. Integer
     * division sets the pivot, so a 101 by 51 px view pivots at (50, 25). Before layout both sizes
     * are 0, and the pivot is the top-left corner.
     */
    public static void spin(View view) {
        view.setPivotX(view.getWidth() / 2);
        view.setPivotY(view.getHeight() / 2);

        RotateAnimation anim = new RotateAnimation(0, 360, view.getPivotX(), view.getPivotY());
        anim.setDuration(300);
        anim.setInterpolator(new LinearInterpolator());
        view.startAnimation(anim);
    }

    /**
     * Scales both axes from start to end over 200 ms about the view's center (0.5 of its own
     * size); for example, start 0 and end 1 grows the view from a point. Returns the inner
     * ScaleAnimation, not the set that actually runs.
     */
    public static Animation scaleAnimate(final View view, float start, float end, final AnimListener animListener) {
        //动画持续时间200ms
        final int duration = 200;
        ScaleAnimation animation = new ScaleAnimation(start, end, start, end,
                Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
        animation.setDuration(duration);
        animation.startNow();
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation anim) {
                if (animListener != null)
                    animListener.onStart(view);
            }

            @Override
            public void onAnimationRepeat(Animation anim) {

            }

            @Override
            public void onAnimationEnd(Animation anim) {
                if (animListener != null)
                    animListener.onEnd(view);
            }

        });

        AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(animation);
        view.startAnimation(animSet);
        animSet.start();
        return animation;
    }

    /**
     * Fixed scale-in from 80% to full size in 200 ms about the center, with the same listener
     * forwarding as scaleAnimate.
     */
    public static Animation bounceIn(final View view, final AnimListener animListener) {
        //动画持续时间200ms
        final int duration = 200;
        ScaleAnimation animation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        animation.startNow();
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation anim) {
                if (animListener != null)
                    animListener.onStart(view);
            }

            @Override
            public void onAnimationRepeat(Animation anim) {

            }

            @Override
            public void onAnimationEnd(Animation anim) {
                if (animListener != null)
                    animListener.onEnd(view);
            }

        });

        AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(animation);
        view.startAnimation(animSet);
        animSet.start();
        return animation;
    }

    /**
     * Brief press effect that scales from 94% to full size in 120 ms, with no listener. Unlike the
     * fades there is no null check, so view must be non-null; the result is always false.
     */
    public static boolean pressFeedback(final View view) {
        //动画持续时间120ms
        final int duration = 120;
        ScaleAnimation animation = new ScaleAnimation(0.94f, 1.0f, 0.94f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        animation.startNow();

        AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(animation);
        view.startAnimation(animSet);
        animSet.start();
        return false;
    }

    /**
     * Rotates once per duration milliseconds about the view's center. With repeat the count is -1
     * (infinite), so the view spins until the animation is cancelled; fillAfter keeps the final
     * angle once it stops. The returned animation lets the caller cancel or adjust it.
     */
    public static RotateAnimation startRotation(View view, long duration, boolean repeat) {
        view.setPivotX(view.getWidth() / 2);
        view.setPivotY(view.getHeight() / 2);

        RotateAnimation anim = new RotateAnimation(0, 360, view.getPivotX(), view.getPivotY());
        anim.setDuration(duration);
        anim.setRepeatCount(repeat ? -1 : 0);
        anim.setFillAfter(true);
        anim.setInterpolator(new LinearInterpolator());
        view.startAnimation(anim);
        return anim;
    }

    /**
     * Shifts the drawing horizontally from from to to pixels in 300 ms; fillAfter keeps it drawn
     * at to, while its layout position stays where it was.
     */
    public static TranslateAnimation slideHorizontal(View view, int from, int to) {
        TranslateAnimation anim = new TranslateAnimation(from, to, 0, 0);
        anim.setDuration(300);
        anim.setFillAfter(true);
        anim.setInterpolator(new LinearInterpolator());
        view.startAnimation(anim);
        return anim;
    }

    /**
     * Acts only when the view's current animation is a RotateAnimation, such as one from
     * startRotation; a set from the scale or fade helpers is ignored. The new listener replaces
     * any listener already on that rotation.
     */
    public static void decelerateOnRepeat(View view) {
        if (view.getAnimation() == null) {
            return;
        }
        if (view.getAnimation() instanceof RotateAnimation) {
            final View finalMView = view;
            ((RotateAnimation) view.getAnimation()).setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                // At the next repeat boundary the endless spin is cancelled, and one non-repeating
                // turn of the same duration starts and slows to a stop under the decelerate
                // interpolator.
                @Override
                public void onAnimationRepeat(Animation animation) {
                    animation.cancel();
                    RotateAnimation anim = startRotation(finalMView, animation.getDuration(), false);
                    anim.setInterpolator(new DecelerateInterpolator());
                }
            });
        }
    }
}
