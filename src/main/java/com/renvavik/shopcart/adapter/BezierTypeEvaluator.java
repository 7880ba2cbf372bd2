package com.renvavik.shopcart.adapter;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierTypeEvaluator implements TypeEvaluator<PointF> {
    private PointF mControllPoint;

    public BezierTypeEvaluator(PointF mControllPoint) {
        this.mControllPoint = mControllPoint;
    }

    @Override
    public PointF evaluate(float fraction, PointF pointF, PointF t1) {
        // Quadratic Bézier: B(t) = (1-t)²·start + 2t(1-t)·control + t²·end. At fraction 0.5 this
        // gives start/4 + control/2 + end/4.
        PointF point = new PointF();
        //通过贝塞尔曲线计算公式，计算出动画的运动点
        point.x = pointF.x*(1-fraction)*(1-fraction)+2*mControllPoint.x*fraction*(1-fraction)+fraction*fraction*t1.x;
        point.y = pointF.y*(1-fraction)*(1-fraction)+2*mControllPoint.y*fraction*(1-fraction)+fraction*fraction*t1.y;
        return point;
    }
}
