/*
 * Computes f²((k+1)f+k)+1 with f = input−1, which runs from 0 at input 0 to 1 at input 1.
 */
package cc.e_hl.shop.utils;

import android.view.animation.LinearInterpolator;

public class OverShootInterpolator extends LinearInterpolator {
    private float factor;

    public OverShootInterpolator() {
        this.factor = 2.0f;
    }

    public OverShootInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        float f = input - 1.0f;
        // It overshoots past 1 on the way: with k=2 and input 0.8, f is −0.2 and the result is
        // 1.056.
        return f * f * ((this.factor + 1.0f) * f + this.factor) + 1.0f;
    }

}
