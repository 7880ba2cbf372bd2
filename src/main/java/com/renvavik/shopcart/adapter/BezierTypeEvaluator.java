/*
 * Gives a ValueAnimator PointF values that follow a quadratic Bézier curve from the start point,
 * bent toward a fixed control point, to the end point.
 */
package com.renvavik.shopcart.adapter;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierTypeEvaluator implements TypeEvaluator<PointF> {
    private PointF mControlPoint;

    public BezierTypeEvaluator(PointF mControlPoint) {
        this.mControlPoint = mControlPoint;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        // Each frame gets a new PointF.
        PointF point = new PointF();
        //通过贝塞尔曲线计算公式，计算出动画的运动点
        point.x = startValue.x*(1-fraction)*(1-fraction)+2*mControlPoint.x*fraction*(1-fraction)+fraction*fraction*endValue.x;
        point.y = startValue.y*(1-fraction)*(1-fraction)+2*mControlPoint.y*fraction*(1-fraction)+fraction*fraction*endValue.y;
        return point;
    }
}
