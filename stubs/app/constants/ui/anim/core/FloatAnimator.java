// Stand-in for the UI library's float animator: a RangeAnimator over float values.
package app.constants.ui.anim.core;

public class FloatAnimator extends RangeAnimator {
    public interface UpdateListener {
        void onAnimationUpdate(FloatAnimator animator);
    }

    public static FloatAnimator ofFloat(float... values) {
        FloatAnimator a = new FloatAnimator();
        a.setFloatValues(values);
        return a;
    }

    public void setFloatValues(float... values) {
        animator.setFloatValues(values);
    }

    public void addUpdateListener(final UpdateListener listener) {
        animator.addUpdateListener(animation -> listener.onAnimationUpdate(FloatAnimator.this));
    }
}
