/*
 * Forwards animation start and end to the stored AnimListener with the stored view, ignoring
 * repeats; both fields must be set before the animation starts.
 */
package com.galvivo.anim;

import android.view.View;
import android.view.animation.Animation;

class AnimUtils$6 implements Animation.AnimationListener{
AnimUtils.AnimListener listener;
View view;

@Override
public void onAnimationStart(Animation animation) {
        listener.onStart(view);
        }

@Override
public void onAnimationRepeat(Animation animation) {

        }

@Override
public void onAnimationEnd(Animation animation) {
        listener.onEnd(view);
        }

        }
